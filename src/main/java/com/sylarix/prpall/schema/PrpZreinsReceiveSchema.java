/*
 * Holds one record of inward-reinsurance data as plain strings on top of PrpTreinsReceiveSchema,
 * adding 14 private fields that start as empty strings. Every setter and getter passes the value
 * through Str.rightTrim, and setSchema copies all 14 fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 分入数据存储(PrpZreinsReceive)
 */
@SuppressWarnings("serial")
public class PrpZreinsReceiveSchema extends PrpTreinsReceiveSchema implements
		Serializable {
	// 临时保单号
	private String ProvisonalNo = "";
	// 险种代码
	private String RiskCode = "";
	// 序号
	private String SerialNo = "";
	// 分入公司代码
	private String ReinsCode = "";
	// 分入公司名称
	private String ReinsName = "";
	// 最终分入公司代码
	private String FinalReinsCode = "";
	// 最终分入公司名称
	private String FinalReinsName = "";
	// 理赔公司代码
	private String PayCode = "";
	// 理赔公司名称
	private String PayName = "";
	// 分入公司份额
	private String ShareRate = "";
	// 手续费率
	private String CommRate = "";
	// 税费率
	private String TaxRate = "";
	// 其他费用费率
	private String OthRate = "";
	// 标志
	private String Flag = "";

	/**
	 * This class has no date fields, so every setter follows the same single rule: store what
	 * Str.rightTrim returns, with no parsing or range check.
	 */
	public void setProvisonalNo(String ProvisonalNo) {

		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {

		return Str.rightTrim(this.ProvisonalNo);
	}

	public void setRiskCode(String RiskCode) {

		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {

		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * SerialNo is kept as text and is never generated or incremented here; whatever the caller
	 * passes is stored after rightTrim.
	 */
	public void setSerialNo(String SerialNo) {

		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {

		return Str.rightTrim(this.SerialNo);
	}

	public void setReinsCode(String ReinsCode) {

		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	public String getReinsCode() {

		return Str.rightTrim(this.ReinsCode);
	}

	public void setReinsName(String ReinsName) {

		this.ReinsName = Str.rightTrim(ReinsName);
	}

	public String getReinsName() {

		return Str.rightTrim(this.ReinsName);
	}

	public void setFinalReinsCode(String FinalReinsCode) {

		this.FinalReinsCode = Str.rightTrim(FinalReinsCode);
	}

	public String getFinalReinsCode() {

		return Str.rightTrim(this.FinalReinsCode);
	}

	public void setFinalReinsName(String FinalReinsName) {

		this.FinalReinsName = Str.rightTrim(FinalReinsName);
	}

	public String getFinalReinsName() {

		return Str.rightTrim(this.FinalReinsName);
	}

	public void setPayCode(String PayCode) {

		this.PayCode = Str.rightTrim(PayCode);
	}

	public String getPayCode() {

		return Str.rightTrim(this.PayCode);
	}

	public void setPayName(String PayName) {

		this.PayName = Str.rightTrim(PayName);
	}

	public String getPayName() {

		return Str.rightTrim(this.PayName);
	}

	/**
	 * ShareRate, CommRate, TaxRate and OthRate are independent strings; nothing checks them as
	 * numbers or against each other.
	 */
	public void setShareRate(String ShareRate) {

		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {

		return Str.rightTrim(this.ShareRate);
	}

	public void setCommRate(String CommRate) {

		this.CommRate = Str.rightTrim(CommRate);
	}

	public String getCommRate() {

		return Str.rightTrim(this.CommRate);
	}

	public void setTaxRate(String TaxRate) {

		this.TaxRate = Str.rightTrim(TaxRate);
	}

	public String getTaxRate() {

		return Str.rightTrim(this.TaxRate);
	}

	public void setOthRate(String OthRate) {

		this.OthRate = Str.rightTrim(OthRate);
	}

	public String getOthRate() {

		return Str.rightTrim(this.OthRate);
	}

	public void setFlag(String Flag) {

		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {

		return Str.rightTrim(this.Flag);
	}

	/**
	 * setSchema
	 * 
	 * @param iSchema
	 *            PrpZreinsReceiveSchema
	 */
	public void setSchema(PrpZreinsReceiveSchema iSchema) {

		// Copies field by field through iSchema's getters, so values are right-trimmed again on
		// the way. A null iSchema throws NullPointerException before anything is assigned, and
		// this method makes no call to the superclass.
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FinalReinsCode = iSchema.getFinalReinsCode();
		this.FinalReinsName = iSchema.getFinalReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.CommRate = iSchema.getCommRate();
		this.TaxRate = iSchema.getTaxRate();
		this.OthRate = iSchema.getOthRate();
		// After this last assignment the two objects hold the same immutable Strings, so later
		// setter calls on either object do not affect the other.
		this.Flag = iSchema.getFlag();
	}
}
