package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHinsuredExt. It has the columns of PrpGJinsuredExt, so all fields and
 * accessors come from PrpGJinsuredExtSchema.
 */
public class PrpGJBHinsuredExtSchema extends PrpGJinsuredExtSchema {
}
