package com.sylarix.sff.schema;

import com.sylarix.prpall.schema.PrpJXpayRefRecSchema;

/**
 * <p>Title: PrpJpayRefRecSchema</p>
 * <p>Description: 表 PrpJpayRefRec (实收实付记录) 的一行 of the finance layer: a receipt or payment
 * of a plan item with its invoice (visa) data. PrpJXpayRefRec, the finance query table, holds the
 * same record, so the columns are those of PrpJXpayRefRecSchema.</p>
 */
public class PrpJpayRefRecSchema extends PrpJXpayRefRecSchema {
}
