package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCitemShipSchema;

/**
 * Row of table PrpCitemShipTg, which has the columns of PrpCitemShip; the fields and accessors come
 * from PrpCitemShipSchema.
 */
public class PrpCitemShipTgSchema extends PrpCitemShipSchema {
}
