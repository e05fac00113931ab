/*
 * Holds the outcome of one product in an upload reply, with the same five String fields as
 * PolicyResultInfo: a policy number, a confirmation sequence number, a response code, an error
 * code and its description. All are null until set, and no field is derived from another. A reader
 * of the reply checks responseCode and the error fields itself.
 */
package com.sylarix.aip.webservice.server;

/**
 * Result of one uploaded product, as the agricultural insurance platform (AIP) answers.
 */
public class ProductResultInfo implements java.io.Serializable {
	private String policyNumber;
	private String confirmSequenceNo;
	private String responseCode;
	private String errorCode;
	private String errorDesc;

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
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
}
