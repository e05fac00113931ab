package com.sylarix.prpall.policycheck;

import java.util.ArrayList;

/**
 * 政保险客户明细应答: the error code and reason, the request's serial, batch and group numbers, the
 * upload date and the customers of the group, turned into the respData object of the JSON reply.
 */
public class ZBXCustomerDetailSchema {
	/**
	 * Starts empty, and so does every text field.
	 */
	private String errorCode = "";
	private String errorReason = "";
	private String serialNo = "";
	private String uploadDate = "";
	private String batchNo = "";
	private String groupNo = "";
	/**
	 * Starts as an empty list, so a reply with no customers still carries an empty list. The
	 * setter keeps the given list itself, and the getter returns the live list.
	 */
	private ArrayList<ZBXCustomerListSchema> customerLevel = new ArrayList<ZBXCustomerListSchema>();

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

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public ArrayList<ZBXCustomerListSchema> getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(ArrayList<ZBXCustomerListSchema> customerLevel) {
		this.customerLevel = customerLevel;
	}
}
