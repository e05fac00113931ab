package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPrenewalSchema;

/**
 * Row of table PrpCPrenewalTg, which has the columns of PrpCPrenewal; the fields and accessors come
 * from PrpCPrenewalSchema.
 */
public class PrpCPrenewalTgSchema extends PrpCPrenewalSchema {
}
