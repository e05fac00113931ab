package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTRiskFactorSchema;

/**
 * Row of table PrpTRiskFactorTg, which has the columns of PrpTRiskFactor; the fields and accessors
 * come from PrpTRiskFactorSchema.
 */
public class PrpTRiskFactorTgSchema extends PrpTRiskFactorSchema {
}
