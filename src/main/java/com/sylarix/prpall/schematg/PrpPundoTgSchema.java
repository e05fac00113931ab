package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPundoSchema;

/**
 * Row of table PrpPundoTg, which has the columns of PrpPundo; the fields and accessors come from
 * PrpPundoSchema.
 */
public class PrpPundoTgSchema extends PrpPundoSchema {
}
