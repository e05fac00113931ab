package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPdangerItemSchema;

/**
 * Row of table PrpPdangerItemTg, which has the columns of PrpPdangerItem; the fields and accessors
 * come from PrpPdangerItemSchema.
 */
public class PrpPdangerItemTgSchema extends PrpPdangerItemSchema {
}
