package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;

/**
 * Row of table PrpCPcoinsDetailTg, which has the columns of PrpCPcoinsDetail; the fields and
 * accessors come from PrpCPcoinsDetailSchema.
 */
public class PrpCPcoinsDetailTgSchema extends PrpCPcoinsDetailSchema {
}
