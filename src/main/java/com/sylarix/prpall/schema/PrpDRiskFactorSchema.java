/*
 * Holds one risk factor rate row as a set of string fields and normalizes values on the way in and
 * out. Each plain setter stores its argument right-trimmed through Str.rightTrim, and each getter
 * right-trims again on read, so callers see values without trailing blanks. The valid date setter
 * instead runs its input through ChgDate.toFormat and keeps a ten-character prefix. setSchema
 * copies another instance field by field through its getters, so the copy receives the normalized
 * values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDRiskFactorSchema implements Serializable {
	/**
	 * Every field starts as an empty string rather than null, so an object that was never
	 * populated returns "" from each getter.
	 */
	private String RiskCode = "";
	private String KindCode = "";
	private String RatePeriod = "";
	private String ValidDate = "";
	private String RiskFactorFlag = "";
	private String RiskFactorCode = "";
	private String RiskFactorKey = "";
	private String Currency = "";
	private String LowerRate = "";
	private String Rate = "";
	private String UpperRate = "";
	private String RateDesc = "";
	private String Flag = "";
	private String ValidStatus = "";
	private String Remark = "";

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
	 * The value is first formatted by ChgDate.toFormat. A null or empty result clears the field to
	 * "". Otherwise the result is trimmed at both ends and cut to its first 10 characters, so a
	 * 19-character formatted value keeps characters 0 to 9.
	 */
	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate == null || ValidDate.length() == 0) {
			this.ValidDate = "";
		} else {
			// substring(0, 10) needs at least 10 characters after trimming; a shorter formatted
			// value throws StringIndexOutOfBoundsException and leaves the field unchanged.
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
	 * Assigns fields directly from the source's getters instead of calling this object's setters,
	 * so ValidDate is taken as already stored and is not reformatted; a null source throws
	 * NullPointerException on the first getter call.
	 */
	public void setSchema(PrpDRiskFactorSchema iSchema) {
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
