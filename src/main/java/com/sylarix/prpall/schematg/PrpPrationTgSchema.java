package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPrationSchema;

/**
 * Row of table PrpPrationTg, which has the columns of PrpPration; the fields and accessors come
 * from PrpPrationSchema.
 */
public class PrpPrationTgSchema extends PrpPrationSchema {
}
