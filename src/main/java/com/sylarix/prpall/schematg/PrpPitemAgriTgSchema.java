package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPitemAgriSchema;

/**
 * Row of table PrpPitemAgriTg, which has the columns of PrpPitemAgri; the fields and accessors come
 * from PrpPitemAgriSchema.
 */
public class PrpPitemAgriTgSchema extends PrpPitemAgriSchema {
}
