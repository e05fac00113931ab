/*
 * Holds one policy of a check answer as sixteen text fields, a premium held as a double and a
 * nested insured list, each with a plain getter and setter. Unlike the trimmed row classes beside
 * it, every setter stores its argument exactly as given, so trailing spaces and nulls pass through
 * to the getters unchanged. It does not implement Serializable.
 */
package com.sylarix.prpall.schema;

/**
 * One policy of the answer to a warranty check (ZBX). Plain bean: json-lib writes it by its
 * getters.
 */
public class ZBXPolicyInfoSchema {
	private String insuredPeoples = "";
	private String groupFlag = "";
	private String policyNo = "";
	private String insuredFlag = "";
	private String realSign = "";
	private String policyType = "";
	private String carNo = "";
	private String frameNo = "";
	private String engineNo = "";
	/**
	 * startDate/startTime and endDate/endTime are separate strings; nothing joins them or checks
	 * that the end comes after the start.
	 */
	private String startDate = "";
	private String startTime = "";
	private String endDate = "";
	private String endTime = "";
	/**
	 * poPrem is the one numeric field; a premium never set reads as 0.0 rather than as an empty
	 * string.
	 */
	private double poPrem = 0;
	private String currencyCode = "";
	private String payDate = "";
	/**
	 * insuredList starts as a new ZBXInsuredInfoListSchema, so getInsuredList returns an object
	 * until setInsuredList is called with null.
	 */
	private ZBXInsuredInfoListSchema insuredList = new ZBXInsuredInfoListSchema();
	private String appntName = "";

	public String getInsuredPeoples() {
		return insuredPeoples;
	}

	public void setInsuredPeoples(String insuredPeoples) {
		this.insuredPeoples = insuredPeoples;
	}

	public String getGroupFlag() {
		return groupFlag;
	}

	public void setGroupFlag(String groupFlag) {
		this.groupFlag = groupFlag;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getInsuredFlag() {
		return insuredFlag;
	}

	public void setInsuredFlag(String insuredFlag) {
		this.insuredFlag = insuredFlag;
	}

	public String getRealSign() {
		return realSign;
	}

	public void setRealSign(String realSign) {
		this.realSign = realSign;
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

	public double getPoPrem() {
		return poPrem;
	}

	/**
	 * Any double is accepted, including negative values, with no rounding applied.
	 */
	public void setPoPrem(double poPrem) {
		this.poPrem = poPrem;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public ZBXInsuredInfoListSchema getInsuredList() {
		return insuredList;
	}

	/**
	 * Assigns the reference itself, so later changes made through the passed list are seen through
	 * this policy too.
	 */
	public void setInsuredList(ZBXInsuredInfoListSchema insuredList) {
		this.insuredList = insuredList;
	}

	public String getAppntName() {
		return appntName;
	}

	public void setAppntName(String appntName) {
		this.appntName = appntName;
	}
}
