package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;

/**
 * Row of table PrpCreinsReceiveTg, which has the columns of PrpCreinsReceive; the fields and
 * accessors come from PrpCreinsReceiveSchema.
 */
public class PrpCreinsReceiveTgSchema extends PrpCreinsReceiveSchema {
}
