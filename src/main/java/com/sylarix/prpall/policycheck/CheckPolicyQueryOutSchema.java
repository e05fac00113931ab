/*
 * Gathers the answer to one policy verification query as twenty-two string properties, each with a
 * plain getter and setter. Values are stored exactly as they are set, so any encryption or
 * formatting must be done before a setter is called. Dates, times, amounts and counts are all text
 * here, and this class enforces no numeric or date rule.
 */
package com.sylarix.prpall.policycheck;

/**
 * 保单验真查询结果: the policy fields of the answer (encrypted), written to XML through the Castor
 * mapping.
 */
public class CheckPolicyQueryOutSchema {
	/**
	 * Every field starts as "", so a property that was never set reads as "" rather than null.
	 */
	private String policyNo = "";
	private String groupFlag = "";
	private String realSign = "";
	/**
	 * Start and end are each split into separate date and time strings, so setting one does not
	 * touch the other. The four are never compared, so nothing here checks that the end comes
	 * after the start.
	 */
	private String startDate = "";
	private String startTime = "";
	private String endDate = "";
	private String endTime = "";
	private String downloadUrl = "";
	private String policyType = "";
	/**
	 * The vehicle fields have no link to policyType in this class; each stays "" unless it is set.
	 */
	private String carNo = "";
	private String frameNo = "";
	private String engineNo = "";
	/**
	 * payDate and alreadyPay are separate strings, and no rule ties one to the other.
	 */
	private String payDate = "";
	private String alreadyPay = "";
	/**
	 * sumAmnt, amnt and prem are amounts held as text, so nothing here adds up or compares them.
	 */
	private String sumAmnt = "";
	private String insuredPeoples = "";
	/**
	 * Names are stored as given, with no trimming.
	 */
	private String appntName = "";
	private String insuredName = "";
	private String riskCode = "";
	private String riskName = "";
	private String amnt = "";
	private String prem = "";

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getGroupFlag() {
		return groupFlag;
	}

	public void setGroupFlag(String groupFlag) {
		this.groupFlag = groupFlag;
	}

	public String getRealSign() {
		return realSign;
	}

	public void setRealSign(String realSign) {
		this.realSign = realSign;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = frameNo;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getAlreadyPay() {
		return alreadyPay;
	}

	public void setAlreadyPay(String alreadyPay) {
		this.alreadyPay = alreadyPay;
	}

	public String getSumAmnt() {
		return sumAmnt;
	}

	public void setSumAmnt(String sumAmnt) {
		this.sumAmnt = sumAmnt;
	}

	public String getInsuredPeoples() {
		return insuredPeoples;
	}

	public void setInsuredPeoples(String insuredPeoples) {
		this.insuredPeoples = insuredPeoples;
	}

	public String getAppntName() {
		return appntName;
	}

	public void setAppntName(String appntName) {
		this.appntName = appntName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getAmnt() {
		return amnt;
	}

	public void setAmnt(String amnt) {
		this.amnt = amnt;
	}

	public String getPrem() {
		return prem;
	}

	public void setPrem(String prem) {
		this.prem = prem;
	}
}
