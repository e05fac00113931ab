package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHitemCargo. It has the columns of PrpGJitemCargo, so all fields and accessors
 * come from PrpGJitemCargoSchema.
 */
public class PrpGJBHitemCargoSchema extends PrpGJitemCargoSchema {
}
