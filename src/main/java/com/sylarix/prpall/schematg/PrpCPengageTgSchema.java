package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPengageSchema;

/**
 * Row of table PrpCPengageTg, which has the columns of PrpCPengage; the fields and accessors come
 * from PrpCPengageSchema.
 */
public class PrpCPengageTgSchema extends PrpCPengageSchema {
}
