package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHmainCredit. It has the columns of PrpGJmainCredit, so all fields and
 * accessors come from PrpGJmainCreditSchema.
 */
public class PrpGJBHmainCreditSchema extends PrpGJmainCreditSchema {
}
