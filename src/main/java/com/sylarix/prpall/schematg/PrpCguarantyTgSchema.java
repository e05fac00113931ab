package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCguarantySchema;

/**
 * Row of table PrpCguarantyTg, which has the columns of PrpCguaranty; the fields and accessors come
 * from PrpCguarantySchema.
 */
public class PrpCguarantyTgSchema extends PrpCguarantySchema {
}
