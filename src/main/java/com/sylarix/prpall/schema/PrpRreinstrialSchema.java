/*
 * Holds one row of text columns keyed by ReNewalNo, covering danger unit, treaty, section, share
 * rate, currency, amount, premium, commission and flag. Values come in through the setters or
 * setSchema and go out through the getters, and each of those paths sends them through
 * Str.rightTrim. Nothing is parsed or validated here, so rates and money amounts stay as whatever
 * text the caller supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRreinstrialSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 危险单位号 */
	private String DangerNo;
	/** 序号 */
	private String SerialNo;
	/** 危险单位描述 */
	private String DangerDesc;
	/** 接分类型 */
	private String ReinsMode;
	/** 合同号码 */
	private String TreatyNo;
	/** 分项号 */
	private String SectionNo;
	/** 各自份额 */
	private String ShareRate;
	/** 币别 */
	private String Currency;
	/** 保额 */
	private String Amount;
	/** 保费 */
	private String Premium;
	/** 佣金 */
	private String Commission;
	/** 数据有效标志 */
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null; these defaults are the only stored
	 * values that have not gone through Str.rightTrim on the way in.
	 */
	public PrpRreinstrialSchema() {
		ReNewalNo = "";
		DangerNo = "";
		SerialNo = "";
		DangerDesc = "";
		ReinsMode = "";
		TreatyNo = "";
		SectionNo = "";
		ShareRate = "";
		Currency = "";
		Amount = "";
		Premium = "";
		Commission = "";
		Flag = "";
	}

	/**
	 * Every setter in this class follows this pattern: the argument goes through Str.rightTrim
	 * before it is stored, with no check on its format, length or content.
	 */
	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	/**
	 * Each getter applies Str.rightTrim again on read, so the constructor's empty-string defaults
	 * also come back through it.
	 */
	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setDangerDesc(String DangerDesc) {
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}

	public String getDangerDesc() {
		return Str.rightTrim(this.DangerDesc);
	}

	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode() {
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo) {
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	public String getTreatyNo() {
		return Str.rightTrim(this.TreatyNo);
	}

	public void setSectionNo(String SectionNo) {
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	public String getSectionNo() {
		return Str.rightTrim(this.SectionNo);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setCommission(String Commission) {
		this.Commission = Str.rightTrim(Commission);
	}

	public String getCommission() {
		return Str.rightTrim(this.Commission);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpRreinstrialSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRreinstrialSchema
	 **/
	public void setSchema(PrpRreinstrialSchema iSchema) {
		// Copies through the source's getters rather than its fields, so each copied value is a
		// Str.rightTrim result; a null iSchema throws NullPointerException here, before any field
		// changes.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Commission = iSchema.getCommission();
		this.Flag = iSchema.getFlag();
	}
}
