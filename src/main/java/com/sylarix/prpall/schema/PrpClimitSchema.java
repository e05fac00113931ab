/*
 * Holds the same ten limit fields as PrpClimitReinsCiSchema but extends PrpTlimitSchema,
 * overriding every accessor except the PolicyNo pair. Every field starts as an empty string and
 * passes through Str.rightTrim on both set and get. The overrides write this class's own private
 * fields, so a caller holding a PrpTlimitSchema reference still reads and writes the values kept
 * here. setSchema copies a full row from another PrpClimitSchema.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/********************************************************************
 * 责任限额信息表
 ********************************************************************/
public class PrpClimitSchema extends PrpTlimitSchema implements Serializable {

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
		// There is no @Override here, so the compiler checks this pair only as methods of this
		// class and not against PrpTlimitSchema.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	// 险种代码
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	// 限额等级
	@Override
	public void setLimitGrade(String LimitGrade) {
		this.LimitGrade = Str.rightTrim(LimitGrade);
	}

	@Override
	public String getLimitGrade() {
		return Str.rightTrim(this.LimitGrade);
	}

	// 限额序号
	@Override
	public void setLimitNo(String LimitNo) {
		this.LimitNo = Str.rightTrim(LimitNo);
	}

	@Override
	public String getLimitNo() {
		return Str.rightTrim(this.LimitNo);
	}

	// 限额类型
	@Override
	public void setLimitType(String LimitType) {
		this.LimitType = Str.rightTrim(LimitType);
	}

	@Override
	public String getLimitType() {
		return Str.rightTrim(this.LimitType);
	}

	// 币别
	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	// 限额金额
	@Override
	public void setLimitFee(String LimitFee) {
		// LimitFee stays a String, so a non-numeric value is stored without complaint. Any
		// arithmetic on it needs an explicit conversion by the caller.
		this.LimitFee = Str.rightTrim(LimitFee);
	}

	@Override
	public String getLimitFee() {
		return Str.rightTrim(this.LimitFee);
	}

	// 计算标志
	@Override
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	@Override
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	// 限额标志
	@Override
	public void setLimitFlag(String LimitFlag) {
		this.LimitFlag = Str.rightTrim(LimitFlag);
	}

	@Override
	public String getLimitFlag() {
		return Str.rightTrim(this.LimitFlag);
	}

	// 标志
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies only the ten fields declared in this class from iSchema's getters, and inherited
	 * PrpTlimitSchema state is not assigned. A null argument throws NullPointerException on the
	 * first getter call, leaving this object unchanged.
	 */
	public void setSchema(PrpClimitSchema iSchema) {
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
