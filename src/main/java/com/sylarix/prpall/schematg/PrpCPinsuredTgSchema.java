package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPinsuredSchema;

/**
 * Row of table PrpCPinsuredTg, which has the columns of PrpCPinsured; the fields and accessors come
 * from PrpCPinsuredSchema.
 */
public class PrpCPinsuredTgSchema extends PrpCPinsuredSchema {
}
