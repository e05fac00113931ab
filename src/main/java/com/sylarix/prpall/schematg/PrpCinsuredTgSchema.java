package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCinsuredSchema;

/**
 * Row of table PrpCinsuredTg, which has the columns of PrpCinsured; the fields and accessors come
 * from PrpCinsuredSchema.
 */
public class PrpCinsuredTgSchema extends PrpCinsuredSchema {
}
