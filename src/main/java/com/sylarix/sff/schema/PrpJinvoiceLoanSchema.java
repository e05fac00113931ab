package com.sylarix.sff.schema;

/**
 * <p>Title: PrpJinvoiceLoanSchema</p>
 * <p>Description: 表 PrpJinvoiceLoan (预开发票) 的一行 of the finance layer: the schema of
 * com.sylarix.prpall.schema, under the finance layer's name.</p>
 */
public class PrpJinvoiceLoanSchema extends com.sylarix.prpall.schema.PrpJinvoiceLoanSchema {
}
