/*
 * Co-insurance participant row with no superclass, holding the policy number, main policy number,
 * insurer code and name, share type and rate, and three flags as strings. Each of these ten fields
 * passes through Str.rightTrim on both set and get, while coinsTreatyNo is stored and returned as
 * given. setSchema copies all eleven values from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCcoinsOriginSchema implements Serializable {
	// @Field
	private String PolicyNo = ""; // 保单号码

	private String SerialNo = ""; // 序号

	private String MainPolicyNo = ""; // 主共保保单号

	private String CoinsCode = ""; // 保险公司代码

	private String CoinsName = ""; // 保险公司名称

	private String CoinsType = ""; // 共保类型

	private String CoinsRate = ""; // 共保比例

	private String ChiefFlag = ""; // 主共保标志

	private String ProportionFlag = ""; // 比例共保标志

	private String Flag = ""; // 主共保标记

	/**
	 * Its accessors sit at the end of the class and do no trimming, so a null assigned here is
	 * returned as null.
	 */
	private String coinsTreatyNo = "";

	/** 保单号码 */
	public void setPolicyNo(String PolicyNo) {
		// Trimmed on store and again on read, so a value written straight into the field by
		// setSchema is still processed each time it is fetched.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** 保单号码 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/** 序号 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/** 序号 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/** 主共保保单号 */
	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	/** 主共保保单号 */
	public String getMainPolicyNo() {
		return Str.rightTrim(this.MainPolicyNo);
	}

	/** 保险公司代码 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	/** 保险公司代码 */
	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	/** 保险公司名称 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	/** 保险公司名称 */
	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	/** 共保类型 */
	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	/** 共保类型 */
	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}

	/** 共保比例 */
	public void setCoinsRate(String CoinsRate) {
		this.CoinsRate = Str.rightTrim(CoinsRate);
	}

	/** 共保比例 */
	public String getCoinsRate() {
		return Str.rightTrim(this.CoinsRate);
	}

	/** 主共保标志 */
	public void setChiefFlag(String ChiefFlag) {
		this.ChiefFlag = Str.rightTrim(ChiefFlag);
	}

	/** 主共保标志 */
	public String getChiefFlag() {
		return Str.rightTrim(this.ChiefFlag);
	}

	/** 比例共保标志 */
	public void setProportionFlag(String ProportionFlag) {
		this.ProportionFlag = Str.rightTrim(ProportionFlag);
	}

	/** 比例共保标志 */
	public String getProportionFlag() {
		return Str.rightTrim(this.ProportionFlag);
	}

	/** 主共保标记 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** 主共保标记 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setSchema(PrpCcoinsOriginSchema iSchema) {
		// Fields are assigned directly rather than through setters; a null iSchema throws
		// NullPointerException on this first getter call before any field changes.
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsRate = iSchema.getCoinsRate();
		this.ChiefFlag = iSchema.getChiefFlag();
		this.ProportionFlag = iSchema.getProportionFlag();
		this.coinsTreatyNo = iSchema.getCoinsTreatyNo();

		// Flag is copied last, after coinsTreatyNo; each assignment touches a separate field, so
		// the order does not change the outcome.
		this.Flag = iSchema.getFlag();
	}

	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}

	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}

}
