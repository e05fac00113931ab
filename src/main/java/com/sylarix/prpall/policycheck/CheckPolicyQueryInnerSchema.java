/*
 * Holds the six request fields of one policy verification query as plain strings. No method
 * decrypts, checks or converts them, so each getter returns the value exactly as it was stored.
 */
package com.sylarix.prpall.policycheck;

/**
 * 保单验真查询请求: the fields of the request message (encrypted as they come), read from XML through
 * the Castor mapping.
 */
public class CheckPolicyQueryInnerSchema {
	/**
	 * Each field starts as "", so a field that was never set reads as "" rather than null.
	 */
	private String policyNo = "";
	private String queryFlag = "";
	private String insuredFlag = "";
	private String idType = "";
	private String customerId = "";
	private String verifyCode = "";

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getQueryFlag() {
		return queryFlag;
	}

	public void setQueryFlag(String queryFlag) {
		this.queryFlag = queryFlag;
	}

	public String getInsuredFlag() {
		return insuredFlag;
	}

	public void setInsuredFlag(String insuredFlag) {
		this.insuredFlag = insuredFlag;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
