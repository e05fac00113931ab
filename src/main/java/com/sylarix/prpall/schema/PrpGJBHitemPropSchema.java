package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHitemProp. It has the columns of PrpGJitemProp, so all fields and accessors
 * come from PrpGJitemPropSchema.
 */
public class PrpGJBHitemPropSchema extends PrpGJitemPropSchema {
}
