package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCdangerItemSchema;

/**
 * Row of table PrpCdangerItemTg, which has the columns of PrpCdangerItem; the fields and accessors
 * come from PrpCdangerItemSchema.
 */
public class PrpCdangerItemTgSchema extends PrpCdangerItemSchema {
}
