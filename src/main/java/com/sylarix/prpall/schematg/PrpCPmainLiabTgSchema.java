package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPmainLiabSchema;

/**
 * Row of table PrpCPmainLiabTg, which has the columns of PrpCPmainLiab; the fields and accessors
 * come from PrpCPmainLiabSchema.
 */
public class PrpCPmainLiabTgSchema extends PrpCPmainLiabSchema {
}
