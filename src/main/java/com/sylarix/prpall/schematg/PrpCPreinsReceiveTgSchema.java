package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;

/**
 * Row of table PrpCPreinsReceiveTg, which has the columns of PrpCPreinsReceive; the fields and
 * accessors come from PrpCPreinsReceiveSchema.
 */
public class PrpCPreinsReceiveTgSchema extends PrpCPreinsReceiveSchema {
}
