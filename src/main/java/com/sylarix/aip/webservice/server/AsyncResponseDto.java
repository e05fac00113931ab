/*
 * Carries the platform's answer to a batch state query: an overall response code, error code and
 * description, two counts, and one AsyncResultInfo per item reported.
 */
package com.sylarix.aip.webservice.server;

/**
 * Reply of the agricultural insurance platform (AIP) to a batch state query.
 */
public class AsyncResponseDto implements java.io.Serializable {
	private String responseCode;
	private String errorCode;
	private String errorDesc;
	/**
	 * Both counts are strings and null if never set, so a caller that compares or adds them must
	 * parse them first.
	 */
	private String currentCount;
	private String totalCount;
	private AsyncResultInfo[] asyncResultInfoList;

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

	public String getCurrentCount() {
		return currentCount;
	}

	public void setCurrentCount(String currentCount) {
		this.currentCount = currentCount;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public AsyncResultInfo[] getAsyncResultInfoList() {
		return asyncResultInfoList;
	}

	public void setAsyncResultInfoList(AsyncResultInfo[] asyncResultInfoList) {
		this.asyncResultInfoList = asyncResultInfoList;
	}

	/**
	 * Reads straight from the array. It throws NullPointerException when no list was set, and
	 * ArrayIndexOutOfBoundsException for i outside 0 to length minus 1.
	 */
	public AsyncResultInfo getAsyncResultInfoList(int i) {
		return asyncResultInfoList[i];
	}
}
