/*
 * Holds the outcome for one item of a queried batch: its confirmation sequence and business
 * number, its serial number, and its own response code, error code and description.
 */
package com.sylarix.aip.webservice.server;

/**
 * Processing state of one item of an earlier batch, as the agricultural insurance platform (AIP)
 * reports it.
 */
public class AsyncResultInfo implements java.io.Serializable {
	private String confirmSequenceNo;
	private String bussinessNumber;
	/**
	 * serialNo is a boxed Integer and is null when absent, so unboxing it into an int without a
	 * check throws NullPointerException.
	 */
	private Integer serialNo;
	private String responseCode;
	private String errorCode;
	private String errorDesc;

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
	}

	public String getBussinessNumber() {
		return bussinessNumber;
	}

	public void setBussinessNumber(String bussinessNumber) {
		this.bussinessNumber = bussinessNumber;
	}

	public Integer getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Integer serialNo) {
		this.serialNo = serialNo;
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
