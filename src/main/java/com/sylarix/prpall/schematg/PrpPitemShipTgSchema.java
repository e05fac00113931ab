package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPitemShipSchema;

/**
 * Row of table PrpPitemShipTg, which has the columns of PrpPitemShip; the fields and accessors come
 * from PrpPitemShipSchema.
 */
public class PrpPitemShipTgSchema extends PrpPitemShipSchema {
}
