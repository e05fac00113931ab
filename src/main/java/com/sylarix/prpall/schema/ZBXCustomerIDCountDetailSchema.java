/*
 * Holds a customer-count result as seven string properties with plain getters and setters and no
 * other logic. Each field starts as an empty string. A getter therefore returns "" rather than
 * null until a setter stores another value, and that value may be null.
 */
package com.sylarix.prpall.schema;

public class ZBXCustomerIDCountDetailSchema {
	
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
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getUploadDate() {
		return uploadDate;
	}
	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}
	public String getBatchNo() {
		return batchNo;
	}
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	/**
	 * The counts are kept as text, not numbers. A caller that needs arithmetic must parse them and
	 * decide how to treat the empty default.
	 */
	public String getGroupCount() {
		return groupCount;
	}
	public void setGroupCount(String groupCount) {
		this.groupCount = groupCount;
	}
	public String getCustomerCount() {
		return customerCount;
	}
	public void setCustomerCount(String customerCount) {
		this.customerCount = customerCount;
	}

	// 错误代码
	private java.lang.String errorCode = "";
	// 错误信息
	private java.lang.String errorReason = "";
	// 流水号
	private java.lang.String serialNo = "";
	// JOB批次日期
	private java.lang.String uploadDate = "";
	// 批次号
	private java.lang.String batchNo = "";
	// 团体客户数量
	private java.lang.String groupCount = "";
	// 个人客户数量
	private java.lang.String customerCount = "";
}
