package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;

/**
 * Row of table PrpCPprofitDetailTg, which has the columns of PrpCPprofitDetail; the fields and
 * accessors come from PrpCPprofitDetailSchema.
 */
public class PrpCPprofitDetailTgSchema extends PrpCPprofitDetailSchema {
}
