package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCengageSchema;

/**
 * Row of table PrpCengageTg, which has the columns of PrpCengage; the fields and accessors come
 * from PrpCengageSchema.
 */
public class PrpCengageTgSchema extends PrpCengageSchema {
}
