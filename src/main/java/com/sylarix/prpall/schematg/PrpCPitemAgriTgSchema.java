package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPitemAgriSchema;

/**
 * Row of table PrpCPitemAgriTg, which has the columns of PrpCPitemAgri; the fields and accessors
 * come from PrpCPitemAgriSchema.
 */
public class PrpCPitemAgriTgSchema extends PrpCPitemAgriSchema {
}
