/*
 * Holds the platform's result for one uploaded endorsement: its endorsement number, an endorsement
 * sequence number, and its own response code, error code and description.
 */
package com.sylarix.aip.webservice.server;

/**
 * Result of one uploaded endorsement, as the agricultural insurance platform (AIP) answers.
 */
public class EndorsementResultInfo implements java.io.Serializable {
	private String endorsementNumber;
	private String endorsementSequenceNo;
	/**
	 * All fields are strings and null until set, so a missing code reads as null rather than as an
	 * empty string.
	 */
	private String responseCode;
	private String errorCode;
	private String errorDesc;

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getEndorsementSequenceNo() {
		return endorsementSequenceNo;
	}

	public void setEndorsementSequenceNo(String endorsementSequenceNo) {
		this.endorsementSequenceNo = endorsementSequenceNo;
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
