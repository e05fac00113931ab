/*
 * Holds one limit-grade row as twelve String fields that all start as empty strings: endorsement
 * number, policy number and risk code, plus limit grade, number, type, currency, fee and flag
 * values. Each setter stores its argument after Str.rightTrim, and each getter applies
 * Str.rightTrim again on read. A value is therefore normalized both on the way in and on the way
 * out. setSchema copies a whole row from another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 保监会险种用（限额级别）
 */
public class PrpGJBHlimitSchema implements Serializable {
	/** 批改号码 */
	private String EndorseNo = "";

	/** 保单号码 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 限额级别 */
	private String LimitGrade = "";

	/** 限额序号 */
	private String LimitNo = "";

	/** 限额编号 */
	private String LimitType = "";

	/** 币别 */
	private String Currency = "";

	/** 限额保费 */
	private String LimitFee = "";

	/** 计算标识 */
	private String CalculateFlag = "";

	/** 限额标志 */
	private String LimitFlag = "";

	/** AddLimit-增加、DelLimit-减少等 */
	private String Flag = "";

	/** 改变限额保费 */
	private String ChgLimitFee = "";

	/**
	 * Leaves every field at its empty-string initializer; callers fill the row through the setters
	 * or through setSchema.
	 */
	public PrpGJBHlimitSchema() {
	}

	/** set批改号码 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/** get批改号码 */
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/** set保单号码 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** get保单号码 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/** set险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/** get险种代码 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/** set限额级别 */
	public void setLimitGrade(String LimitGrade) {
		this.LimitGrade = Str.rightTrim(LimitGrade);
	}

	/** get限额级别 */
	public String getLimitGrade() {
		return Str.rightTrim(this.LimitGrade);
	}

	/** set限额序号 */
	public void setLimitNo(String LimitNo) {
		this.LimitNo = Str.rightTrim(LimitNo);
	}

	/** get限额序号 */
	public String getLimitNo() {
		return Str.rightTrim(this.LimitNo);
	}

	/** set限额编号 */
	public void setLimitType(String LimitType) {
		this.LimitType = Str.rightTrim(LimitType);
	}

	/** get限额编号 */
	public String getLimitType() {
		return Str.rightTrim(this.LimitType);
	}

	/** set币别 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/** get币别 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/** set限额保费 */
	public void setLimitFee(String LimitFee) {
		// The fee is kept as text; nothing here parses it or checks its format, so whatever string
		// the caller passes is stored after Str.rightTrim.
		this.LimitFee = Str.rightTrim(LimitFee);
	}

	/** get限额保费 */
	public String getLimitFee() {
		return Str.rightTrim(this.LimitFee);
	}

	/** set计算标识 */
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	/** get计算标识 */
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	/** set限额标志 */
	public void setLimitFlag(String LimitFlag) {
		this.LimitFlag = Str.rightTrim(LimitFlag);
	}

	/** get限额标志 */
	public String getLimitFlag() {
		return Str.rightTrim(this.LimitFlag);
	}

	/** setAddLimit-增加、DelLimit-减少等 */
	public void setFlag(String Flag) {
		// The value is stored as given after Str.rightTrim; nothing limits it to AddLimit or
		// DelLimit.
		this.Flag = Str.rightTrim(Flag);
	}

	/** getAddLimit-增加、DelLimit-减少等 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/** set改变限额保费 */
	public void setChgLimitFee(String ChgLimitFee) {
		this.ChgLimitFee = Str.rightTrim(ChgLimitFee);
	}

	/** get改变限额保费 */
	public String getChgLimitFee() {
		return Str.rightTrim(this.ChgLimitFee);
	}

	/**
	 * Copies all twelve fields from iSchema in declaration order by reading its getters and
	 * assigning this instance's fields directly. This instance's setters are bypassed, and each
	 * value carries the result of the source getter's Str.rightTrim. A null iSchema throws
	 * NullPointerException at the first getter call, and iSchema itself is not modified.
	 */
	public void setSchema(PrpGJBHlimitSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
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
		this.ChgLimitFee = iSchema.getChgLimitFee();
	}

}
