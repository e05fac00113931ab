package com.sylarix.aip.webservice.server;

/**
 * One batch to ask the agricultural insurance platform (AIP) about: batch number and item range.
 */
public class AsyncDto implements java.io.Serializable {
	private String queryBatchNo;
	/**
	 * The start and end index are text, not numbers. They bound the items of the batch to report
	 * on.
	 */
	private String startIndex;
	private String endIndex;

	public String getQueryBatchNo() {
		return queryBatchNo;
	}

	public void setQueryBatchNo(String queryBatchNo) {
		this.queryBatchNo = queryBatchNo;
	}

	public String getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public String getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(String endIndex) {
		this.endIndex = endIndex;
	}
}
