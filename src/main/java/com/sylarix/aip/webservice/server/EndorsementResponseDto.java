/*
 * Carries the platform's answer to an endorsement upload: an overall response code, error code and
 * description, and the per-endorsement results.
 */
package com.sylarix.aip.webservice.server;

/**
 * Reply of the agricultural insurance platform (AIP) to an endorsement upload.
 */
public class EndorsementResponseDto implements java.io.Serializable {
	private String responseCode;
	private String errorCode;
	private String errorDesc;
	/**
	 * The result array is whatever the setter stored, possibly null. The getter hands back that
	 * same array without copying it.
	 */
	private EndorsementResultInfo[] endorsementResultInfoList;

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

	public EndorsementResultInfo[] getEndorsementResultInfoList() {
		return endorsementResultInfoList;
	}

	public void setEndorsementResultInfoList(EndorsementResultInfo[] endorsementResultInfoList) {
		this.endorsementResultInfoList = endorsementResultInfoList;
	}
}
