package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCmainLiabSchema;

/**
 * Row of table PrpCmainLiabTg, which has the columns of PrpCmainLiab; the fields and accessors come
 * from PrpCmainLiabSchema.
 */
public class PrpCmainLiabTgSchema extends PrpCmainLiabSchema {
}
