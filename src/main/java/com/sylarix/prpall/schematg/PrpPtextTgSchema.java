package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPtextSchema;

/**
 * Row of table PrpPtextTg, which has the columns of PrpPtext; the fields and accessors come from
 * PrpPtextSchema.
 */
public class PrpPtextTgSchema extends PrpPtextSchema {
}
