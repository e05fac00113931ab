package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCdangerUnitSchema;

/**
 * Row of table PrpCdangerUnitTg, which has the columns of PrpCdangerUnit; the fields and accessors
 * come from PrpCdangerUnitSchema.
 */
public class PrpCdangerUnitTgSchema extends PrpCdangerUnitSchema {
}
