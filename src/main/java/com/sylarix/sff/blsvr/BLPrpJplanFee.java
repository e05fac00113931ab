package com.sylarix.sff.blsvr;

import com.sylarix.sff.schema.PrpJplanFeeSchema;

/**
 * <p>Title: BLPrpJplanFee</p>
 * <p>Description: 表 PrpJplanFee (应收应付计划) 的业务逻辑层 of the finance layer: the prpall one
 * (query, setArr, save, ...), whose rows it hands out as finance PrpJplanFeeSchema objects.</p>
 */
public class BLPrpJplanFee extends com.sylarix.prpall.blsvr.tb.BLPrpJplanFee {
	/**
	 * The row at the index; a row read from the table comes as a finance schema holding its columns.
	 */
	public PrpJplanFeeSchema getArr(int index) throws Exception {
		// The parent's getArr gives the prpall schema type, which may or may not already be the
		// finance subclass.
		com.sylarix.prpall.schema.PrpJplanFeeSchema row = super.getArr(index);
		// A row that is already a finance schema is returned as it is, without a copy.
		if (row instanceof PrpJplanFeeSchema) {
			return (PrpJplanFeeSchema) row;
		}
		// Any other row is copied into a new finance schema, so callers always get the finance
		// type.
		PrpJplanFeeSchema schema = new PrpJplanFeeSchema();
		schema.setSchema(row);
		return schema;
	}
}
