package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCrenewalSchema;

/**
 * Row of table PrpCrenewalTg, which has the columns of PrpCrenewal; the fields and accessors come
 * from PrpCrenewalSchema.
 */
public class PrpCrenewalTgSchema extends PrpCrenewalSchema {
}
