package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHinsured. It has the columns of PrpGJinsured, so all fields and accessors come
 * from PrpGJinsuredSchema.
 */
public class PrpGJBHinsuredSchema extends PrpGJinsuredSchema {
}
