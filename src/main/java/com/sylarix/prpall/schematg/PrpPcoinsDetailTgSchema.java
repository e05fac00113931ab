package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;

/**
 * Row of table PrpPcoinsDetailTg, which has the columns of PrpPcoinsDetail; the fields and
 * accessors come from PrpPcoinsDetailSchema.
 */
public class PrpPcoinsDetailTgSchema extends PrpPcoinsDetailSchema {
}
