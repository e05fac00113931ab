/*
 * Carries one policy's farmer list for upload: the company, policy and confirmation sequence it
 * belongs to, a list type, a declared farmer count and the farmer records.
 */
package com.sylarix.aip.webservice.server;

/**
 * The farmer list of one policy uploaded to the agricultural insurance platform (AIP).
 */
public class FarmerDto implements java.io.Serializable {
	private String companyCode;
	private String policyNumber;
	private String confirmSequenceNo;
	private String listType;
	/**
	 * farmerCount is stored apart from the array. Nothing here checks that it equals
	 * farmerInfoList.length, and it is null until set.
	 */
	private Long farmerCount;
	/**
	 * The array is kept by reference, not copied.
	 */
	private PolicyFarmerInfo[] farmerInfoList;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public Long getFarmerCount() {
		return farmerCount;
	}

	public void setFarmerCount(Long farmerCount) {
		this.farmerCount = farmerCount;
	}

	public PolicyFarmerInfo[] getFarmerInfoList() {
		return farmerInfoList;
	}

	public void setFarmerInfoList(PolicyFarmerInfo[] farmerInfoList) {
		this.farmerInfoList = farmerInfoList;
	}
}
