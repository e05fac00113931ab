/*
 * Carries one payment plan row for a policy, with planned and actual amounts and coinsurance
 * details, entirely as strings. Fields default to empty strings, and each setter assigns its
 * argument unchanged, so nothing is trimmed, parsed or checked. Amounts, rates and dates stay as
 * text here, so any arithmetic or comparison needs the caller to parse them first.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class ZhQueryPolicySffSchema implements Serializable {
	/* 保单号 */
	private String PolicyNo = "";
	/* 序号 */
	private String SerialNo = "";
	/* 收付原因 */
	private String PayRefReason = "";
	/* 收付原因名称 */
	private String PayRefReasonName = "";
	/* 计划日期 */
	private String PlanDate = "";
	/* 计划币别 */
	private String Currency1 = "";
	/* 计划金额 */
	private String PlanFee = "";
	/* 收付日期 */
	private String PayRefDate = "";
	/* 收付币别 */
	private String Currency2 = "";
	/* 收付金额 */
	private String PayRefFee = "";
	/* 共保人代码 */
	private String CoinsCode = "";
	/* 共保人名称 */
	private String CoinsName = "";
	/* 共保类型 */
	private String CoinsType = "";
	/* 共保标志 */
	private String CoinsFlag = "";
	/* 共保比例 */
	private String CoinsRate = "";

	/* getter&setter */
	public String getCoinsCode() {
		return CoinsCode;
	}

	/**
	 * CoinsCode, CoinsName, CoinsType, CoinsFlag and CoinsRate are set one at a time, and the
	 * class does not require them to be filled together.
	 */
	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}

	public String getCoinsFlag() {
		return CoinsFlag;
	}

	public void setCoinsFlag(String coinsFlag) {
		CoinsFlag = coinsFlag;
	}

	public String getCoinsName() {
		return CoinsName;
	}

	public void setCoinsName(String coinsName) {
		CoinsName = coinsName;
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setCoinsType(String coinsType) {
		CoinsType = coinsType;
	}

	public String getCoinsRate() {
		return CoinsRate;
	}

	/**
	 * CoinsRate is stored exactly as passed; a value like "0.30" keeps its trailing zero because
	 * no numeric conversion happens.
	 */
	public void setCoinsRate(String coinsRate) {
		CoinsRate = coinsRate;
	}

	public String getCurrency1() {
		return Currency1;
	}

	public void setCurrency1(String currency1) {
		Currency1 = currency1;
	}

	public String getCurrency2() {
		return Currency2;
	}

	/**
	 * Currency1 and Currency2 are separate, so the planned and the paid amount can carry different
	 * currencies; neither setter touches the other.
	 */
	public void setCurrency2(String currency2) {
		Currency2 = currency2;
	}

	public String getPayRefDate() {
		return PayRefDate;
	}

	public void setPayRefDate(String payRefDate) {
		PayRefDate = payRefDate;
	}

	public String getPayRefFee() {
		return PayRefFee;
	}

	public void setPayRefFee(String payRefFee) {
		PayRefFee = payRefFee;
	}

	public String getPayRefReason() {
		return PayRefReason;
	}

	public void setPayRefReason(String payRefReason) {
		PayRefReason = payRefReason;
	}

	public String getPayRefReasonName() {
		return PayRefReasonName;
	}

	public void setPayRefReasonName(String payRefReasonName) {
		PayRefReasonName = payRefReasonName;
	}

	public String getPlanDate() {
		return PlanDate;
	}

	public void setPlanDate(String planDate) {
		PlanDate = planDate;
	}

	public String getPlanFee() {
		return PlanFee;
	}

	public void setPlanFee(String planFee) {
		PlanFee = planFee;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		// SerialNo is text, so sorting rows by it orders them lexically, and "10" comes before
		// "9".
		SerialNo = serialNo;
	}
}
