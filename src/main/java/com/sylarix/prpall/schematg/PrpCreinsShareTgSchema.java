package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCreinsShareSchema;

/**
 * Row of table PrpCreinsShareTg, which has the columns of PrpCreinsShare; the fields and accessors
 * come from PrpCreinsShareSchema.
 */
public class PrpCreinsShareTgSchema extends PrpCreinsShareSchema {
}
