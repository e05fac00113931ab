package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHfeild. It has the columns of PrpGJfeild, so all fields and accessors come
 * from PrpGJfeildSchema.
 */
public class PrpGJBHfeildSchema extends PrpGJfeildSchema {
}
