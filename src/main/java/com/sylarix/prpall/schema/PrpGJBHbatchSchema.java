/*
 * Holds one batch row: EndorseNo, PolicyNo, RiskCode, SerialNo, a bill count with start and end
 * numbers, visa code and status, currency, and total amount and premium, thirteen string fields in
 * all. Every field starts as "". Every setter stores its argument through Str.rightTrim, and every
 * getter applies Str.rightTrim again on read. setSchema copies another instance field by field
 * through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表说明：PRPGJBHBATCH
 */
public class PrpGJBHbatchSchema implements Serializable {

	/**
	 * 批单号码
	 */
	private String EndorseNo;

	/**
	 * 单证份数
	 */
	private String BillCount;

	/**
	 * 终止号码
	 */
	private String BillEndNo;

	/**
	 * 起始号码
	 */
	private String BillStartNo;

	/**
	 * 签证号码
	 */
	private String VisaCode;

	/**
	 * 序号
	 */
	private String SerialNo;

	/**
	 * 保险险种
	 */
	private String RiskCode;

	/**
	 * 保险单号码
	 */
	private String PolicyNo;

	/**
	 * 签证状态
	 */
	private String VisaStatus;

	/**
	 * 币别
	 */
	private String Currency;

	/**
	 * 总保险金额
	 */
	private String SumAmount;

	/**
	 * 总保险费
	 */
	private String SumPremium;

	/**
	 * 标志
	 */
	private String Flag;

	/**
	 * 构造函数
	 */
	public PrpGJBHbatchSchema() {
		// Defaults are empty strings, so a fresh batch returns "" for every field, including the
		// numeric-looking counts and sums.
		EndorseNo = "";

		BillCount = "";

		BillEndNo = "";

		BillStartNo = "";

		VisaCode = "";

		SerialNo = "";

		RiskCode = "";

		PolicyNo = "";

		VisaStatus = "";

		Currency = "";

		SumAmount = "";

		SumPremium = "";

		Flag = "";

	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * BillCount, BillStartNo and BillEndNo are independent text fields, and no code here checks
	 * that the count matches the range. For a start of 1 and an end of 50, the caller must set a
	 * count of 50 separately.
	 */
	public void setBillCount(String BillCount) {
		this.BillCount = Str.rightTrim(BillCount);
	}

	public String getBillCount() {
		return Str.rightTrim(this.BillCount);
	}

	public void setBillEndNo(String BillEndNo) {
		this.BillEndNo = Str.rightTrim(BillEndNo);
	}

	public String getBillEndNo() {
		return Str.rightTrim(this.BillEndNo);
	}

	public void setBillStartNo(String BillStartNo) {
		this.BillStartNo = Str.rightTrim(BillStartNo);
	}

	public String getBillStartNo() {
		return Str.rightTrim(this.BillStartNo);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * VisaStatus is free text; no set of allowed values is checked.
	 */
	public void setVisaStatus(String VisaStatus) {
		this.VisaStatus = Str.rightTrim(VisaStatus);
	}

	public String getVisaStatus() {
		return Str.rightTrim(this.VisaStatus);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * SumAmount and SumPremium are kept as strings with no parsing. Their format and precision are
	 * whatever the caller passes, after Str.rightTrim.
	 */
	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(this.SumPremium);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all 13 fields from iSchema through its getters into this object's fields, bypassing
	 * its setters. A null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpGJBHbatchSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.BillCount = iSchema.getBillCount();
		this.BillEndNo = iSchema.getBillEndNo();
		this.BillStartNo = iSchema.getBillStartNo();
		this.VisaCode = iSchema.getVisaCode();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.VisaStatus = iSchema.getVisaStatus();
		this.Currency = iSchema.getCurrency();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.Flag = iSchema.getFlag();
	}

}
