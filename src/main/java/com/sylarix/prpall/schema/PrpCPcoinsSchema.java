/*
 * Holds one co-insurance header row as eleven string fields, each with a getter and setter, plus
 * setSchema, which copies another instance field by field. Ten of the fields pass through
 * Str.rightTrim on both set and get. coinsTreatyNo is stored and returned unchanged. All fields
 * start as empty strings, and nothing here parses the rate or the flag values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *共保基本信息表
 */
public class PrpCPcoinsSchema extends PrpTcoinsSchema implements Serializable {
	private String PolicyNo = "";
	private String SerialNo = "";
	private String MainPolicyNo = "";
	private String CoinsCode = "";
	private String CoinsName = "";
	private String CoinsType = "";
	/**
	 * CoinsRate is kept as text, and nothing in this class parses it or checks its range.
	 */
	private String CoinsRate = "";
	private String Flag = "";
	private String ChiefFlag = "";
	private String ProportionFlag = "";
	private String coinsTreatyNo = "";
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	public String getMainPolicyNo() {
		return Str.rightTrim(MainPolicyNo);
	}

	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(CoinsCode);
	}

	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(CoinsName);
	}

	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	public String getCoinsType() {
		return Str.rightTrim(CoinsType);
	}

	public void setCoinsRate(String CoinsRate) {
		this.CoinsRate = Str.rightTrim(CoinsRate);
	}

	public String getCoinsRate() {
		return Str.rightTrim(CoinsRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setChiefFlag(String ChiefFlag) {
		this.ChiefFlag = Str.rightTrim(ChiefFlag);
	}

	public String getChiefFlag() {
		return Str.rightTrim(ChiefFlag);
	}

	public void setProportionFlag(String ProportionFlag) {
		this.ProportionFlag = Str.rightTrim(ProportionFlag);
	}

	public String getProportionFlag() {
		return Str.rightTrim(ProportionFlag);
	}

	/**
	 * Copies all eleven fields from iSchema through its getters and writes this object's fields
	 * directly, so these setters are not run. coinsTreatyNo is copied raw, while the others come
	 * in already trimmed by the source getters. A null argument throws NullPointerException before
	 * anything is assigned.
	 */
	public void setSchema(PrpCPcoinsSchema iSchema) {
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
		this.coinsTreatyNo = iSchema.getCoinsTreatyNo();
	}

	/**
	 * Unlike every other accessor pair in this class, this pair applies no Str.rightTrim.
	 */
	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}

	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}

}
