/*
 * Holds one batch line of twelve text fields, keyed by policy number, risk code and serial number,
 * describing a run of numbered documents with its code, start and end numbers, count, status,
 * currency, sums and a flag. It extends PrpTbatchSchema and adds these fields on top. Every setter
 * and getter passes the value through Str.rightTrim, and setSchema copies the twelve fields
 * declared here from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCbatchSchema extends PrpTbatchSchema implements Serializable {

	/**
	 * Each field defaults to an empty string, not null.
	 */
	private String PolicyNo = "";
	private String RiskCode="";
	private String SerialNo="";
	private String VisaCode = "";
	/**
	 * BillStartNo, BillEndNo and BillCount are stored independently. For example, a start of
	 * "0001", an end of "0010" and a count of "5" would all be accepted, because nothing here
	 * derives one value from the others or compares them.
	 */
	private String BillStartNo = "";
	private String BillEndNo = "";
	private String BillCount = "";
	private String VisaStatus = "";
	private String Currency = "";
	/**
	 * SumAmount and SumPremium are text that is never parsed, and Currency is the only currency
	 * field stored alongside them.
	 */
	private String SumAmount = "";
	private String SumPremium = "";
	private String Flag = "";


	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setBillStartNo(String BillStartNo) {
		this.BillStartNo = Str.rightTrim(BillStartNo);
	}

	public String getBillStartNo() {
		return Str.rightTrim(this.BillStartNo);
	}

	public void setBillEndNo(String BillEndNo) {
		this.BillEndNo = Str.rightTrim(BillEndNo);
	}

	public String getBillEndNo() {
		return Str.rightTrim(this.BillEndNo);
	}

	public void setBillCount(String BillCount) {
		this.BillCount = Str.rightTrim(BillCount);
	}

	public String getBillCount() {
		return Str.rightTrim(this.BillCount);
	}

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
	 * Copies only the twelve fields declared in this class, reading through the source's getters
	 * and writing the fields directly, so this method leaves inherited PrpTbatchSchema state
	 * untouched. A null argument throws NullPointerException.
	 */
	public void setSchema(PrpCbatchSchema iSchema) {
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
