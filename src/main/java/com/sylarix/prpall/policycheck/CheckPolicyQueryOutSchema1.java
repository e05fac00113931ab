package com.sylarix.prpall.policycheck;

/**
 * 保单验真错误结果: the error code and reason of the answer (encrypted), written to XML through the
 * Castor mapping; an empty code means no error.
 */
public class CheckPolicyQueryOutSchema1 {
	/**
	 * Starts empty, which means no error, so a new instance reports success until a code is set.
	 */
	private String errorCode = "";
	private String errorReason = "";

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}
}
