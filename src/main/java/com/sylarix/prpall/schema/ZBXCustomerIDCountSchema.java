/*
 * Wraps one customer-count detail object under respData. It is created eagerly, so getRespData
 * returns non-null until setRespData stores null.
 */
package com.sylarix.prpall.schema;

public class ZBXCustomerIDCountSchema {
	public ZBXCustomerIDCountDetailSchema getRespData() {
		return respData;
	}

	public void setRespData(ZBXCustomerIDCountDetailSchema respData) {
		this.respData = respData;
	}
	
	private ZBXCustomerIDCountDetailSchema respData = new ZBXCustomerIDCountDetailSchema();

}
