package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPdangerTotSchema;

/**
 * Row of table PrpPdangerTotTg, which has the columns of PrpPdangerTot; the fields and accessors
 * come from PrpPdangerTotSchema.
 */
public class PrpPdangerTotTgSchema extends PrpPdangerTotSchema {
}
