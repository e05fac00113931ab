package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCitemAgriSchema;

/**
 * Row of table PrpCitemAgriTg, which has the columns of PrpCitemAgri; the fields and accessors come
 * from PrpCitemAgriSchema.
 */
public class PrpCitemAgriTgSchema extends PrpCitemAgriSchema {
}
