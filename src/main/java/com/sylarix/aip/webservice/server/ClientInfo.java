/*
 * Carries the request head passed with every AIP call: batch number, company code, credentials,
 * request type, async flag, list size and data type.
 */
package com.sylarix.aip.webservice.server;

/**
 * Head of every request to the agricultural insurance platform (AIP): batch, company, user, request
 * and data type.
 */
public class ClientInfo implements java.io.Serializable {
	private String batchNo;
	private String insuranceCompanyCode;
	private String user;
	/**
	 * The password is held as a plain string, and getPassword returns it unchanged.
	 */
	private String password;
	private String requestType;
	private String async;
	/**
	 * listSize is a primitive int, so unlike the other fields it is never null and reads 0 until
	 * set. Nothing here ties it to the length of the array passed alongside the request.
	 */
	private int listSize;
	private String dataType;

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getInsuranceCompanyCode() {
		return insuranceCompanyCode;
	}

	public void setInsuranceCompanyCode(String insuranceCompanyCode) {
		this.insuranceCompanyCode = insuranceCompanyCode;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getAsync() {
		return async;
	}

	public void setAsync(String async) {
		this.async = async;
	}

	public int getListSize() {
		return listSize;
	}

	public void setListSize(int listSize) {
		this.listSize = listSize;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
