package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPrationSchema;

/**
 * Row of table PrpCPrationTg, which has the columns of PrpCPration; the fields and accessors come
 * from PrpCPrationSchema.
 */
public class PrpCPrationTgSchema extends PrpCPrationSchema {
}
