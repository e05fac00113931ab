package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHitemAgri. It has the columns of PrpGJitemAgri, so all fields and accessors
 * come from PrpGJitemAgriSchema.
 */
public class PrpGJBHitemAgriSchema extends PrpGJitemAgriSchema {
}
