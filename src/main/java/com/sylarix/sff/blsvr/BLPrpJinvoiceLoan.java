package com.sylarix.sff.blsvr;

import com.sylarix.sff.schema.PrpJinvoiceLoanSchema;

/**
 * <p>Title: BLPrpJinvoiceLoan</p>
 * <p>Description: 表 PrpJinvoiceLoan (预开发票) 的业务逻辑层 of the finance layer: the one of
 * com.sylarix.prpall.visa.bl (query, save, cancel, ...), whose rows it hands out as finance
 * PrpJinvoiceLoanSchema objects.</p>
 */
public class BLPrpJinvoiceLoan extends com.sylarix.prpall.visa.bl.BLPrpJinvoiceLoan {
	/**
	 * The row at the index, as a finance schema holding its columns.
	 */
	public PrpJinvoiceLoanSchema getArr(int index) throws Exception {
		com.sylarix.prpall.schema.PrpJinvoiceLoanSchema row = super.getArr(index);
		// When the parent already holds a finance schema, that same object is returned, so changes
		// to it reach the held row.
		if (row instanceof PrpJinvoiceLoanSchema) {
			return (PrpJinvoiceLoanSchema) row;
		}
		// Otherwise a new schema gets a copy of the columns, and changes to it do not reach the
		// parent's row.
		PrpJinvoiceLoanSchema schema = new PrpJinvoiceLoanSchema();
		schema.setSchema(row);
		return schema;
	}
}
