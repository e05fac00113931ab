package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPcontractpauseSchema;

/**
 * Row of table PrpPcontractpauseTg, which has the columns of PrpPcontractpause; the fields and
 * accessors come from PrpPcontractpauseSchema.
 */
public class PrpPcontractpauseTgSchema extends PrpPcontractpauseSchema {
}
