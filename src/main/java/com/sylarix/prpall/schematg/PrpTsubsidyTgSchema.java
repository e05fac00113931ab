package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTsubsidySchema;

/**
 * Row of table PrpTsubsidyTg, which has the columns of PrpTsubsidy; the fields and accessors come
 * from PrpTsubsidySchema.
 */
public class PrpTsubsidyTgSchema extends PrpTsubsidySchema {
}
