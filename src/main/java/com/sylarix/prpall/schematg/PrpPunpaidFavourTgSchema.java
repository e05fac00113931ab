package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPunpaidFavourSchema;

/**
 * Row of table PrpPunpaidFavourTg, which has the columns of PrpPunpaidFavour; the fields and
 * accessors come from PrpPunpaidFavourSchema.
 */
public class PrpPunpaidFavourTgSchema extends PrpPunpaidFavourSchema {
}
