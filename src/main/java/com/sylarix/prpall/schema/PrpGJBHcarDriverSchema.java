package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHcarDriver. It has the columns of PrpGJcarDriver, so all fields and accessors
 * come from PrpGJcarDriverSchema.
 */
public class PrpGJBHcarDriverSchema extends PrpGJcarDriverSchema {
}
