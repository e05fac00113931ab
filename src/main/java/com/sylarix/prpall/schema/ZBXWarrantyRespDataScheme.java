/*
 * Wraps one warranty-check result under respData. It is created eagerly, so getRespData is
 * non-null until setRespData stores null.
 */
package com.sylarix.prpall.schema;

public class ZBXWarrantyRespDataScheme {

	public ZBXWarrantyCheckScheme getRespData() {
		return respData;
	}

	public void setRespData(ZBXWarrantyCheckScheme respData) {
		this.respData = respData;
	}

	private ZBXWarrantyCheckScheme respData = new ZBXWarrantyCheckScheme();
}
