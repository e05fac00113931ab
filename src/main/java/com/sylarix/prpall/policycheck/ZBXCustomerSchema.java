/*
 * Envelope that getDetail serializes to JSON, holding one detail as respData; a new instance
 * starts with an empty detail, not null.
 */
package com.sylarix.prpall.policycheck;

public class ZBXCustomerSchema {
	// 响应消息体
	private ZBXCustomerDetailSchema respData;

	public ZBXCustomerSchema() {
		respData = new ZBXCustomerDetailSchema();
	}

	public ZBXCustomerDetailSchema getRespData() {
		return respData;
	}

	public void setRespData(ZBXCustomerDetailSchema respData) {
		this.respData = respData;
	}

}
