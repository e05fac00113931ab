/*
 * Co-insurance participant row that extends PrpTcoinsSchema and keeps its own private fields,
 * including the main policy number, share type and rate, and several flags. Ten values pass
 * through Str.rightTrim when set and read; coinsTreatyNo is stored and returned unchanged.
 * setSchema copies all eleven values from another PrpCcoinsSchema via its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCcoinsSchema extends PrpTcoinsSchema implements Serializable {
	// @Field
	private String PolicyNo = ""; // 保单号码

	private String SerialNo = ""; // 序号

	private String MainPolicyNo = ""; // 主共保保单号

	private String CoinsCode = ""; // 保险公司代码

	private String CoinsName = ""; // 保险公司名称

	private String CoinsType = ""; // 共保类型

	/**
	 * CoinsRate is held as a string; nothing here parses or range-checks it, so any text is
	 * accepted.
	 */
	private String CoinsRate = ""; // 共保比例

	private String Flag = ""; // 主共保标记

	private String ChiefFlag = ""; // 主共保标志

	private String ProportionFlag = ""; // 比例共保标志

	/**
	 * Starts as an empty string and, unlike the other fields, is never passed through
	 * Str.rightTrim, so a null set here comes back as null.
	 */
	private String coinsTreatyNo = "";

	@Override
	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}

	@Override
	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}

	/** 保单号码 */
	public void setPolicyNo(String PolicyNo) {
		// The PolicyNo and MainPolicyNo accessors carry no @Override, while the other trimmed
		// accessors replace supertype methods; all of them trim on both store and read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** 保单号码 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/** 序号 */
	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/** 序号 */
	@Override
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
	@Override
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	/** 保险公司代码 */
	@Override
	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	/** 保险公司名称 */
	@Override
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	/** 保险公司名称 */
	@Override
	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	/** 共保类型 */
	@Override
	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	/** 共保类型 */
	@Override
	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}

	/** 共保比例 */
	@Override
	public void setCoinsRate(String CoinsRate) {
		this.CoinsRate = Str.rightTrim(CoinsRate);
	}

	/** 共保比例 */
	@Override
	public String getCoinsRate() {
		return Str.rightTrim(this.CoinsRate);
	}

	/** 主共保标记 */
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** 主共保标记 */
	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/** 主共保标志 */
	@Override
	public void setChiefFlag(String ChiefFlag) {
		this.ChiefFlag = Str.rightTrim(ChiefFlag);
	}

	/** 主共保标志 */
	@Override
	public String getChiefFlag() {
		return Str.rightTrim(this.ChiefFlag);
	}

	/** 比例共保标志 */
	@Override
	public void setProportionFlag(String ProportionFlag) {
		this.ProportionFlag = Str.rightTrim(ProportionFlag);
	}

	/** 比例共保标志 */
	@Override
	public String getProportionFlag() {
		return Str.rightTrim(this.ProportionFlag);
	}

	/**
	 * Writes fields directly rather than through setters; trimmed values arrive already processed
	 * by the source's getters, and a null iSchema throws NullPointerException before anything is
	 * assigned.
	 */
	public void setSchema(PrpCcoinsSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsRate = iSchema.getCoinsRate();
		this.Flag = iSchema.getFlag();
		this.ChiefFlag = iSchema.getChiefFlag();
		this.ProportionFlag = iSchema.getProportionFlag();
		// coinsTreatyNo is copied untrimmed, matching its accessor.
		this.coinsTreatyNo = iSchema.getCoinsTreatyNo();

	}
}
