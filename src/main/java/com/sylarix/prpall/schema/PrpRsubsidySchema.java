/*
 * Holds one row of text fields keyed by ReNewalNo and RiskCode describing a subsidy: currency,
 * sort code and name, rate, premium, remark and flag. Each setter stores Str.rightTrim of its
 * argument and each getter returns Str.rightTrim of its field, so stored and returned values both
 * pass through it. setSchema fills this object from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRsubsidySchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 序号 */
	private String SerialNo;
	/** 币别 */
	private String Currency;
	/** 补贴类别 */
	private String SubSidySort;
	/** 补贴类别名称 */
	private String SubSidySortName;
	/** 补贴比例 */
	private String SubSidyRate;
	/** 补贴保费 */
	private String SubSidyPremium;
	/** 备注 */
	private String Remark;
	/** 数据有效标志 */
	private String Flag;

	/**
	 * All ten fields start as empty strings rather than null.
	 */
	public PrpRsubsidySchema() {
		ReNewalNo = "";
		RiskCode = "";
		SerialNo = "";
		Currency = "";
		SubSidySort = "";
		SubSidySortName = "";
		SubSidyRate = "";
		SubSidyPremium = "";
		Remark = "";
		Flag = "";
	}

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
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

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setSubSidySort(String SubSidySort) {
		this.SubSidySort = Str.rightTrim(SubSidySort);
	}

	public String getSubSidySort() {
		return Str.rightTrim(this.SubSidySort);
	}

	public void setSubSidySortName(String SubSidySortName) {
		this.SubSidySortName = Str.rightTrim(SubSidySortName);
	}

	public String getSubSidySortName() {
		return Str.rightTrim(this.SubSidySortName);
	}

	/**
	 * SubSidyRate and SubSidyPremium are separate text fields; nothing here derives one from the
	 * other or checks that they agree.
	 */
	public void setSubSidyRate(String SubSidyRate) {
		this.SubSidyRate = Str.rightTrim(SubSidyRate);
	}

	public String getSubSidyRate() {
		return Str.rightTrim(this.SubSidyRate);
	}

	public void setSubSidyPremium(String SubSidyPremium) {
		this.SubSidyPremium = Str.rightTrim(SubSidyPremium);
	}

	public String getSubSidyPremium() {
		return Str.rightTrim(this.SubSidyPremium);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all ten fields through the source's getters, so each copied value is a Str.rightTrim
	 * result; a null iSchema throws NullPointerException on the first assignment, before any field
	 * is overwritten.
	 */
	public void setSchema(PrpRsubsidySchema iSchema) {
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.Currency = iSchema.getCurrency();
		this.SubSidySort = iSchema.getSubSidySort();
		this.SubSidySortName = iSchema.getSubSidySortName();
		this.SubSidyRate = iSchema.getSubSidyRate();
		this.SubSidyPremium = iSchema.getSubSidyPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
