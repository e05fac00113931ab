/*
 * Holds one row of limit data in ten String fields, each starting as an empty string, with a
 * setter and getter per field. A setSchema method copies a whole row from another instance.
 * PrpClimitSchema declares the same field set, but this class has no superclass, so its accessors
 * are plain methods with no @Override. Each value passes through Str.rightTrim both when stored
 * and when returned.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/********************************************************************
 * 交强险责任限额信息表(再保项)
 ********************************************************************/
public class PrpClimitReinsCiSchema implements Serializable {

	/** 保单号码 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 限额等级 */
	private String LimitGrade = "";
	/** 限额序号 */
	private String LimitNo = "";
	/** 限额类型 */
	private String LimitType = "";
	/** 币别 */
	private String Currency = "";
	/** 限额金额 */
	private String LimitFee = "";
	/** 计算标志 */
	private String CalculateFlag = "";
	/** 限额标志 */
	private String LimitFlag = "";
	/** 标志 */
	private String Flag = "";

	// 保单号码
	public void setPolicyNo(String PolicyNo) {
		// An unset field still holds its initial empty string, so the getters hand Str.rightTrim
		// an empty string rather than a null field value.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	// 险种代码
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	// 限额等级
	public void setLimitGrade(String LimitGrade) {
		this.LimitGrade = Str.rightTrim(LimitGrade);
	}

	public String getLimitGrade() {
		return Str.rightTrim(this.LimitGrade);
	}

	// 限额序号
	public void setLimitNo(String LimitNo) {
		this.LimitNo = Str.rightTrim(LimitNo);
	}

	public String getLimitNo() {
		return Str.rightTrim(this.LimitNo);
	}

	// 限额类型
	public void setLimitType(String LimitType) {
		this.LimitType = Str.rightTrim(LimitType);
	}

	public String getLimitType() {
		return Str.rightTrim(this.LimitType);
	}

	// 币别
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	// 限额金额
	public void setLimitFee(String LimitFee) {
		// The limit amount is kept as text, and no numeric parsing or range check happens here, so
		// callers convert it themselves.
		this.LimitFee = Str.rightTrim(LimitFee);
	}

	public String getLimitFee() {
		return Str.rightTrim(this.LimitFee);
	}

	// 计算标志
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	// 限额标志
	public void setLimitFlag(String LimitFlag) {
		this.LimitFlag = Str.rightTrim(LimitFlag);
	}

	public String getLimitFlag() {
		return Str.rightTrim(this.LimitFlag);
	}

	// 标志
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Assigns each of the ten fields from iSchema's getters rather than through this object's
	 * setters, so values arrive already right-trimmed. A null iSchema raises NullPointerException
	 * before any field is written.
	 */
	public void setSchema(PrpClimitReinsCiSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.LimitGrade = iSchema.getLimitGrade();
		this.LimitNo = iSchema.getLimitNo();
		this.LimitType = iSchema.getLimitType();
		this.Currency = iSchema.getCurrency();
		this.LimitFee = iSchema.getLimitFee();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.LimitFlag = iSchema.getLimitFlag();
		this.Flag = iSchema.getFlag();
	}
}
