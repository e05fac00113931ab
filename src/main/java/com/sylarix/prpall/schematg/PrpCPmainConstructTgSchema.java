package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPmainConstructSchema;

/**
 * Row of table PrpCPmainConstructTg, which has the columns of PrpCPmainConstruct; the fields and
 * accessors come from PrpCPmainConstructSchema.
 */
public class PrpCPmainConstructTgSchema extends PrpCPmainConstructSchema {
}
