package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPprofitSchema;

/**
 * Row of table PrpCPprofitTg, which has the columns of PrpCPprofit; the fields and accessors come
 * from PrpCPprofitSchema.
 */
public class PrpCPprofitTgSchema extends PrpCPprofitSchema {
}
