package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHguaranty. It has the columns of PrpGJguaranty, so all fields and accessors
 * come from PrpGJguarantySchema.
 */
public class PrpGJBHguarantySchema extends PrpGJguarantySchema {
}
