package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHitemCarExt. It has the columns of PrpGJitemCarExt, so all fields and
 * accessors come from PrpGJitemCarExtSchema.
 */
public class PrpGJBHitemCarExtSchema extends PrpGJitemCarExtSchema {
}
