package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHmainCoeff. It has the columns of PrpGJmainCoeff, so all fields and accessors
 * come from PrpGJmainCoeffSchema.
 */
public class PrpGJBHmainCoeffSchema extends PrpGJmainCoeffSchema {
}
