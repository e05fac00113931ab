package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTbatchSchema;

/**
 * Row of table PrpTbatchTg, which has the columns of PrpTbatch; the fields and accessors come from
 * PrpTbatchSchema.
 */
public class PrpTbatchTgSchema extends PrpTbatchSchema {
}
