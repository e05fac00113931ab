package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPinsuredExtSchema;

/**
 * Row of table PrpPinsuredExtTg, which has the columns of PrpPinsuredExt; the fields and accessors
 * come from PrpPinsuredExtSchema.
 */
public class PrpPinsuredExtTgSchema extends PrpPinsuredExtSchema {
}
