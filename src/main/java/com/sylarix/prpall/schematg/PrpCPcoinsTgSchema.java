package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPcoinsSchema;

/**
 * Row of table PrpCPcoinsTg, which has the columns of PrpCPcoins; the fields and accessors come
 * from PrpCPcoinsSchema.
 */
public class PrpCPcoinsTgSchema extends PrpCPcoinsSchema {
}
