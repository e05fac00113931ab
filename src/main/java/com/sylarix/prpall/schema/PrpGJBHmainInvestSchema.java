package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHmainInvest. It has the columns of PrpGJmainInvest, so all fields and
 * accessors come from PrpGJmainInvestSchema.
 */
public class PrpGJBHmainInvestSchema extends PrpGJmainInvestSchema {
}
