package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHinsuredNature. It has the columns of PrpGJinsuredNature, so all fields and
 * accessors come from PrpGJinsuredNatureSchema.
 */
public class PrpGJBHinsuredNatureSchema extends PrpGJinsuredNatureSchema {
}
