package com.sylarix.prpall.schema;

/**
 * Row of table PrpGJBHitemShip. It has the columns of PrpGJitemShip, so all fields and accessors
 * come from PrpGJitemShipSchema.
 */
public class PrpGJBHitemShipSchema extends PrpGJitemShipSchema {
}
