/*
 * Holds one co-insurance participant row for an endorsement as String fields. It ties the
 * endorsement number, policy number, serial number and main policy number to a co-insurer's code,
 * name, type, share rate, chief flag and proportion flag. Every value, the share rate included, is
 * kept as text, and each setter and getter runs it through Str.rightTrim. setSchema fills this
 * object from another one, field by field, through the other object's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpGJBHcoinsSchema
 * </p>
 */
public class PrpGJBHcoinsSchema implements Serializable {
	/** 批单号 */
	private String EndorseNo;
	/** 保单号 */
	private String PolicyNo;
	/** 共保序号 */
	private String SerialNo;
	/** 主保单号 */
	private String MainPolicyNo;
	/** 共保公司代码 */
	private String CoinsCode;
	/** 共保公司名称 */
	private String CoinsName;
	/** 共保类型 */
	private String CoinsType;
	/** 共保比例 */
	private String CoinsRate;
	/** 数据录入标识 */
	private String Flag;
	/** 首席标志 */
	private String ChiefFlag;
	/** 比例标志 */
	private String ProportionFlag;

	/**
	 * Every field starts as the empty string, not null, so the getters of an unfilled row pass ""
	 * to Str.rightTrim.
	 */
	public PrpGJBHcoinsSchema() {
		EndorseNo = "";
		PolicyNo = "";
		SerialNo = "";
		MainPolicyNo = "";
		CoinsCode = "";
		CoinsName = "";
		CoinsType = "";
		CoinsRate = "";
		Flag = "";
		ChiefFlag = "";
		ProportionFlag = "";
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 共保序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/**
	 * 主保单号
	 */
	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	public String getMainPolicyNo() {
		return Str.rightTrim(this.MainPolicyNo);
	}

	/**
	 * 共保公司代码
	 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	/**
	 * 共保公司名称
	 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	/**
	 * 共保类型
	 */
	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}

	/**
	 * 共保比例
	 */
	public void setCoinsRate(String CoinsRate) {
		// The share rate stays a String. Nothing here parses it, checks its range, or checks that
		// the rates of several rows add up. A value like "30" and a value like "0.3" are accepted
		// alike, and whatever scale the rate uses is not enforced here.
		this.CoinsRate = Str.rightTrim(CoinsRate);
	}

	public String getCoinsRate() {
		return Str.rightTrim(this.CoinsRate);
	}

	/**
	 * 数据录入标识
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 首席标志
	 */
	public void setChiefFlag(String ChiefFlag) {
		// ChiefFlag and ProportionFlag are free text. Nothing here restricts them to a set of
		// codes or makes sure only one row is marked as chief.
		this.ChiefFlag = Str.rightTrim(ChiefFlag);
	}

	public String getChiefFlag() {
		return Str.rightTrim(this.ChiefFlag);
	}

	/**
	 * 比例标志
	 */
	public void setProportionFlag(String ProportionFlag) {
		this.ProportionFlag = Str.rightTrim(ProportionFlag);
	}

	public String getProportionFlag() {
		return Str.rightTrim(this.ProportionFlag);
	}

	/**
	 * 使用另外一个 PrpGJBHcoinsSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpGJBHcoinsSchema PrpGJBHcoinsSchema
	 **/
	public void setSchema(PrpGJBHcoinsSchema aPrpGJBHcoinsSchema) {
		// Copies through the source's getters, so each value is trimmed again on the way in. A
		// null source throws NullPointerException here, before any field changes.
		this.EndorseNo = aPrpGJBHcoinsSchema.getEndorseNo();
		this.PolicyNo = aPrpGJBHcoinsSchema.getPolicyNo();
		this.SerialNo = aPrpGJBHcoinsSchema.getSerialNo();
		this.MainPolicyNo = aPrpGJBHcoinsSchema.getMainPolicyNo();
		this.CoinsCode = aPrpGJBHcoinsSchema.getCoinsCode();
		this.CoinsName = aPrpGJBHcoinsSchema.getCoinsName();
		this.CoinsType = aPrpGJBHcoinsSchema.getCoinsType();
		this.CoinsRate = aPrpGJBHcoinsSchema.getCoinsRate();
		this.Flag = aPrpGJBHcoinsSchema.getFlag();
		this.ChiefFlag = aPrpGJBHcoinsSchema.getChiefFlag();
		this.ProportionFlag = aPrpGJBHcoinsSchema.getProportionFlag();
	}
}
