/*
 * Holds one retention band of a treaty. Text fields such as the treaty number, currency, formula
 * and rate codes sit beside double fields for the serial number, the lower and upper limits, the
 * retention value, the rate and a split value. Text fields pass through Str.rightTrim both when
 * stored and when read. Numeric fields are stored and returned as given. setSchema copies a whole
 * band from another instance.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 自留额信息表
 */
public class FhRetenSchema implements Serializable {
	/** 合同代码 */
	private String TreatyNo;
	/** 序号 */
	private double SerialNo;
	/** 币别 */
	private String Currency;
	/** 限定下限 */
	private double LowerLimit;
	/** 限定上限 */
	private double UpperLimit;
	/** 自留限额 */
	private double RetentionValue;
	/** 累计计算标记 */
	private String Formula;
	/** 备注 */
	private String Remarks;
	/** 标志 */
	private String Flag;
	/** 汇率标志 */
	private String RateType;
	/** 汇率代码 */
	private String RateCode;
	/** 汇率值 */
	private double Rate;
	/** 自留额分割值 */
	private double Value;

	/**
	 * Text fields start as "" and numeric fields start as 0.0, so an untouched band reports zero
	 * limits and zero retention.
	 */
	public FhRetenSchema() {
		TreatyNo = "";
		SerialNo = 0.0;
		Currency = "";
		LowerLimit = 0.0;
		UpperLimit = 0.0;
		RetentionValue = 0.0;
		Formula = "";
		Remarks = "";
		Flag = "";
		RateType = "";
		RateCode = "";
		Rate = 0.0;
		Value = 0.0;
	}

	/**
	 * The value passes through Str.rightTrim on the way in, and getTreatyNo applies it again on
	 * the way out, so the value read back has gone through that call twice.
	 */
	public void setTreatyNo(String aTreatyNo) {
		TreatyNo = Str.rightTrim(aTreatyNo);
	}

	public String getTreatyNo() {
		return Str.rightTrim(TreatyNo);
	}

	/**
	 * The serial number is held as a double. Like every numeric setter here, it stores the value
	 * with no range check.
	 */
	public void setSerialNo(double aSerialNo) {
		SerialNo = aSerialNo;
	}

	public double getSerialNo() {
		return SerialNo;
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * No check ties LowerLimit to UpperLimit: each setter stores its own value regardless of the
	 * other.
	 */
	public void setLowerLimit(double aLowerLimit) {
		LowerLimit = aLowerLimit;
	}

	public double getLowerLimit() {
		return LowerLimit;
	}

	public void setUpperLimit(double aUpperLimit) {
		UpperLimit = aUpperLimit;
	}

	public double getUpperLimit() {
		return UpperLimit;
	}

	public void setRetentionValue(double aRetentionValue) {
		RetentionValue = aRetentionValue;
	}

	public double getRetentionValue() {
		return RetentionValue;
	}

	public void setFormula(String aFormula) {
		Formula = Str.rightTrim(aFormula);
	}

	public String getFormula() {
		return Str.rightTrim(Formula);
	}

	public void setRemarks(String aRemarks) {
		Remarks = Str.rightTrim(aRemarks);
	}

	public String getRemarks() {
		return Str.rightTrim(Remarks);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setRateType(String aRateType) {
		RateType = Str.rightTrim(aRateType);
	}

	public String getRateType() {
		return Str.rightTrim(RateType);
	}

	public void setRateCode(String aRateCode) {
		RateCode = Str.rightTrim(aRateCode);
	}

	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	public void setRate(double aRate) {
		Rate = aRate;
	}

	public double getRate() {
		return Rate;
	}

	public void setValue(double aValue) {
		Value = aValue;
	}

	public double getValue() {
		return Value;
	}

	/**
	 * The text fields come through the source's getters, so they reach this object already passed
	 * through Str.rightTrim; the doubles are copied as they are. A null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(FhRetenSchema iSchema) {
		this.TreatyNo = iSchema.getTreatyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.Currency = iSchema.getCurrency();
		this.LowerLimit = iSchema.getLowerLimit();
		this.UpperLimit = iSchema.getUpperLimit();
		this.RetentionValue = iSchema.getRetentionValue();
		this.Formula = iSchema.getFormula();
		this.Remarks = iSchema.getRemarks();
		this.Flag = iSchema.getFlag();
		this.RateType = iSchema.getRateType();
		this.RateCode = iSchema.getRateCode();
		this.Rate = iSchema.getRate();
		this.Value = iSchema.getValue();
	}
}
