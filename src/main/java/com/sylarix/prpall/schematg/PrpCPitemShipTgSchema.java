package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPitemShipSchema;

/**
 * Row of table PrpCPitemShipTg, which has the columns of PrpCPitemShip; the fields and accessors
 * come from PrpCPitemShipSchema.
 */
public class PrpCPitemShipTgSchema extends PrpCPitemShipSchema {
}
