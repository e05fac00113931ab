package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHmainConstruct. It has the columns of PrpGJmainConstruct, so all fields and
 * accessors come from PrpGJmainConstructSchema.
 */
public class PrpGJBHmainConstructSchema extends PrpGJmainConstructSchema {
}
