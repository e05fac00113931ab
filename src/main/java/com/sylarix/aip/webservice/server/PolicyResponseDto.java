/*
 * Carries the platform's reply to a policy upload: a batch number, an overall response code with
 * an error code and description, and an array of per-policy PolicyResultInfo results. All fields
 * are plain properties with no checks, null until set.
 */
package com.sylarix.aip.webservice.server;

/**
 * Reply of the agricultural insurance platform (AIP) to a policy upload.
 */
public class PolicyResponseDto implements java.io.Serializable {
	private String batchNo;
	private String responseCode;
	private String errorCode;
	private String errorDesc;
	/**
	 * The array is stored and returned as the same object, so changes to its elements are seen by
	 * every holder; it may be null or empty.
	 */
	private PolicyResultInfo[] policyResultInfoList;

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public PolicyResultInfo[] getPolicyResultInfoList() {
		return policyResultInfoList;
	}

	public void setPolicyResultInfoList(PolicyResultInfo[] policyResultInfoList) {
		this.policyResultInfoList = policyResultInfoList;
	}
}
