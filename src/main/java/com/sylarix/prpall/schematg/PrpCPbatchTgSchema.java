/*
 * Carries one batch row for a policy as string fields: a document range given by start and end
 * numbers, a count, a status and two totals. Every setter and getter routes its value through
 * Str.rightTrim, and setSchema copies a whole row through those getters. No field is parsed or
 * checked against another.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 批次信息
 * */
public class PrpCPbatchTgSchema extends PrpTbatchTgSchema implements Serializable {
	// @Field
	/** 保单号 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 批次序号 */
	private String SerialNo = "";

	/** 单证代码 */
	private String VisaCode = "";

	/** 起始单号 */
	private String BillStartNo = "";

	/** 终止单号 */
	private String BillEndNo = "";

	/** 单证数量 */
	private String BillCount = "";

	/** 单证状态 */
	private String VisaStatus = "";

	/** 币种 */
	private String Currency = "";

	/** 总保额 */
	private String SumAmount = "";

	/** 总保费 */
	private String SumPremium = "";

	/** 标志 */
	private String Flag = "";

	/**
	 * Every field starts as an empty string; nothing is computed at construction.
	 */
	public PrpCPbatchTgSchema() {
	}

	// @Method
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(VisaCode);
	}

	public void setBillStartNo(String BillStartNo) {
		this.BillStartNo = Str.rightTrim(BillStartNo);
	}

	public String getBillStartNo() {
		return Str.rightTrim(BillStartNo);
	}

	public void setBillEndNo(String BillEndNo) {
		this.BillEndNo = Str.rightTrim(BillEndNo);
	}

	public String getBillEndNo() {
		return Str.rightTrim(BillEndNo);
	}

	public void setBillCount(String BillCount) {
		// Stored as text with no arithmetic tying it to BillStartNo and BillEndNo, so a range of 1
		// to 10 with a count of 9 is kept exactly as given.
		this.BillCount = Str.rightTrim(BillCount);
	}

	public String getBillCount() {
		return Str.rightTrim(BillCount);
	}

	public void setVisaStatus(String VisaStatus) {
		this.VisaStatus = Str.rightTrim(VisaStatus);
	}

	public String getVisaStatus() {
		return Str.rightTrim(VisaStatus);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setSumAmount(String SumAmount) {
		// SumAmount and SumPremium are held as text, so a value that is not a number is accepted
		// unchanged apart from the Str.rightTrim call.
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all twelve fields from iSchema's getters, so each copied value has passed through
	 * Str.rightTrim. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpCPbatchTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.VisaCode = iSchema.getVisaCode();
		this.BillStartNo = iSchema.getBillStartNo();
		this.BillEndNo = iSchema.getBillEndNo();
		this.BillCount = iSchema.getBillCount();
		this.VisaStatus = iSchema.getVisaStatus();
		this.Currency = iSchema.getCurrency();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.Flag = iSchema.getFlag();
	}
}
