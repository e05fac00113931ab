/*
 * Carries a batch number and a business number between the batch lookups and the status query;
 * both start as empty strings, not null.
 */
package com.sylarix.prpallzy.util;

public class QueryData {
	private String BatchNo="";  //传入的批次号
	private String BusinessNo="";  //传入的保单号，报案号，按费号
	public String getBatchNo() {
		return BatchNo;
	}
	public void setBatchNo(String batchNo) {
		BatchNo = batchNo;
	}
	public String getBusinessNo() {
		return BusinessNo;
	}
	public void setBusinessNo(String businessNo) {
		BusinessNo = businessNo;
	}

	
}
