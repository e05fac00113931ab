/*
 * Carries the platform's answer to a farmer list upload: an overall response code, error code and
 * description, and the FarmerResultInfo entries reported.
 */
package com.sylarix.aip.webservice.server;

/**
 * Reply of the agricultural insurance platform (AIP) to a farmer list upload.
 */
public class FarmerResponseDto implements java.io.Serializable {
	private String responseCode;
	private String errorCode;
	private String errorDesc;
	/**
	 * Null until the setter is called; the getter returns the stored array itself, not a copy.
	 */
	private FarmerResultInfo[] farmerResultInfoList;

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

	public FarmerResultInfo[] getFarmerResultInfoList() {
		return farmerResultInfoList;
	}

	public void setFarmerResultInfoList(FarmerResultInfo[] farmerResultInfoList) {
		this.farmerResultInfoList = farmerResultInfoList;
	}
}
