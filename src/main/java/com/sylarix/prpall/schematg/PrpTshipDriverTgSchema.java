package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTshipDriverSchema;

/**
 * Row of table PrpTshipDriverTg, which has the columns of PrpTshipDriver; the fields and accessors
 * come from PrpTshipDriverSchema.
 */
public class PrpTshipDriverTgSchema extends PrpTshipDriverSchema {
}
