/*
 * Holds one risk factor rate record as String fields that start as the empty string: risk and kind
 * codes, a factor key, and a rate with lower and upper bounds. Every setter and getter except
 * setValidDate passes its value through Str.rightTrim. setValidDate instead reformats the value
 * with ChgDate and keeps its first ten characters. setSchema copies a source record field by field
 * through the source's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDRiskFactorTgSchema
 * </p>
 */

public class PrpDRiskFactorTgSchema implements Serializable {
	// @Field
	/** 险种编码 */
	private String RiskCode = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 缴费期 */
	private String RatePeriod = "";
	/** 行情日期 */
	private String ValidDate = "";
	/** 系数类型 */
	private String RiskFactorFlag = "";
	/** 系数代码 */
	private String RiskFactorCode = "";
	/** 系数关键字 */
	private String RiskFactorKey = "";
	/** 币别 */
	private String Currency = "";
	/** 费率下限 */
	private String LowerRate = "";
	/** 费率 */
	private String Rate = "";
	/** 费率上限 */
	private String UpperRate = "";
	/** 费率描述 */
	private String RateDesc = "";
	/** 处理类型 */
	private String Flag = "";
	/** 有效性 */
	private String ValidStatus = "";
	/** 备注 */
	private String Remark = "";

	// @Constructor
	public PrpDRiskFactorTgSchema() {
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}

	/**
	 * ChgDate.toFormat reformats the incoming value. The result is assigned back to the parameter,
	 * not the field, so this.ValidDate is written only in the branch below.
	 */
	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);

		// A null or empty formatted result clears the field to the empty string rather than
		// storing null.
		if (null == ValidDate || 0 == ValidDate.length()) {
			this.ValidDate = "";
		} else {
			// Keeps only the first 10 characters after trimming, so a 19-character formatted value
			// is cut to its leading 10. The trimmed value must have at least 10 characters, or
			// substring throws StringIndexOutOfBoundsException.
			this.ValidDate = ValidDate.trim().substring(0, 10);
		}
	}

	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
	}

	public void setRiskFactorFlag(String RiskFactorFlag) {
		this.RiskFactorFlag = Str.rightTrim(RiskFactorFlag);
	}

	public String getRiskFactorFlag() {
		return Str.rightTrim(this.RiskFactorFlag);
	}

	public void setRiskFactorCode(String RiskFactorCode) {
		this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
	}

	public String getRiskFactorCode() {
		return Str.rightTrim(this.RiskFactorCode);
	}

	public void setRiskFactorKey(String RiskFactorKey) {
		this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
	}

	public String getRiskFactorKey() {
		return Str.rightTrim(this.RiskFactorKey);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * LowerRate, Rate and UpperRate are kept as text; nothing here checks that Rate lies between
	 * the two bounds.
	 */
	public void setLowerRate(String LowerRate) {
		this.LowerRate = Str.rightTrim(LowerRate);
	}

	public String getLowerRate() {
		return Str.rightTrim(this.LowerRate);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	public void setUpperRate(String UpperRate) {
		this.UpperRate = Str.rightTrim(UpperRate);
	}

	public String getUpperRate() {
		return Str.rightTrim(this.UpperRate);
	}

	public void setRateDesc(String RateDesc) {
		this.RateDesc = Str.rightTrim(RateDesc);
	}

	public String getRateDesc() {
		return Str.rightTrim(this.RateDesc);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(this.ValidStatus);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * Assigns straight into the fields from the source's getters, so ValidDate arrives already cut
	 * and is not passed through ChgDate again. A null iSchema throws NullPointerException before
	 * any field changes.
	 */
	public void setSchema(PrpDRiskFactorTgSchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.RatePeriod = iSchema.getRatePeriod();
		this.ValidDate = iSchema.getValidDate();
		this.RiskFactorFlag = iSchema.getRiskFactorFlag();
		this.RiskFactorCode = iSchema.getRiskFactorCode();
		this.RiskFactorKey = iSchema.getRiskFactorKey();
		this.Currency = iSchema.getCurrency();
		this.LowerRate = iSchema.getLowerRate();
		this.Rate = iSchema.getRate();
		this.UpperRate = iSchema.getUpperRate();
		this.RateDesc = iSchema.getRateDesc();
		this.Flag = iSchema.getFlag();
		this.ValidStatus = iSchema.getValidStatus();
		this.Remark = iSchema.getRemark();
	}

}
