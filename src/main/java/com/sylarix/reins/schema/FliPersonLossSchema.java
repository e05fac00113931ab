/*
 * Carries a person-loss record as twenty-one text fields. The first five are the same repay,
 * policy, serial, payment and risk identifiers that FliChargeSchema has, followed by person, kind,
 * liability, job, address, quantity, unit, amount, currency and flag details. Every setter and
 * getter routes its value through Str.rightTrim, so text is normalised on write and again on read.
 * setSchema copies a whole record from another instance through that instance's getters. There is
 * no parsing, validation or rule between fields, so a caller may fill the fields in any order.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FliPersonLossSchema implements Serializable {

	/**
	 * All twenty-one fields start as empty strings rather than null, so a getter called before any
	 * setter passes an empty string to Str.rightTrim.
	 */
	private String RepayNo = "";

	private String RepolicyNo = "";

	private String SerialNo = "";

	private String YourPayNo = "";

	private String RiskCode = "";

	private String PersonNo = "";

	private String PersonName = "";

	private String KindCode = "";

	private String LiabCode = "";

	private String LiabName = "";

	private String JobCode = "";

	private String JobName = "";

	private String LiabDetailCode = "";

	private String LiabDetailName = "";

	private String ItemAddress = "";

	private String LossQuantity = "";

	private String Unit = "";

	private String UnitAmount = "";

	private String Currency = "";

	private String SumRealPay = "";

	private String Flag = "";

	// @Constructor
	public FliPersonLossSchema() {
	}

	public void setRepayNo(String RepayNo) {
		// The value is trimmed before it is stored, and getRepayNo trims it once more, which also
		// covers values that setSchema assigns directly to the field.
		this.RepayNo = Str.rightTrim(RepayNo);
	}

	public String getRepayNo() {
		return Str.rightTrim(RepayNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(RepolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setYourPayNo(String YourPayNo) {
		this.YourPayNo = Str.rightTrim(YourPayNo);
	}

	public String getYourPayNo() {
		return Str.rightTrim(YourPayNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * From PersonNo on, the fields belong only to this record; the five fields before it match
	 * FliChargeSchema by name.
	 */
	public void setPersonNo(String PersonNo) {
		this.PersonNo = Str.rightTrim(PersonNo);
	}

	public String getPersonNo() {
		return Str.rightTrim(PersonNo);
	}

	public void setPersonName(String PersonName) {
		this.PersonName = Str.rightTrim(PersonName);
	}

	public String getPersonName() {
		return Str.rightTrim(PersonName);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setLiabCode(String LiabCode) {
		this.LiabCode = Str.rightTrim(LiabCode);
	}

	public String getLiabCode() {
		return Str.rightTrim(LiabCode);
	}

	public void setLiabName(String LiabName) {
		this.LiabName = Str.rightTrim(LiabName);
	}

	public String getLiabName() {
		return Str.rightTrim(LiabName);
	}

	public void setJobCode(String JobCode) {
		this.JobCode = Str.rightTrim(JobCode);
	}

	public String getJobCode() {
		return Str.rightTrim(JobCode);
	}

	public void setJobName(String JobName) {
		this.JobName = Str.rightTrim(JobName);
	}

	public String getJobName() {
		return Str.rightTrim(JobName);
	}

	public void setLiabDetailCode(String LiabDetailCode) {
		this.LiabDetailCode = Str.rightTrim(LiabDetailCode);
	}

	public String getLiabDetailCode() {
		return Str.rightTrim(LiabDetailCode);
	}

	public void setLiabDetailName(String LiabDetailName) {
		this.LiabDetailName = Str.rightTrim(LiabDetailName);
	}

	public String getLiabDetailName() {
		return Str.rightTrim(LiabDetailName);
	}

	public void setItemAddress(String ItemAddress) {
		this.ItemAddress = Str.rightTrim(ItemAddress);
	}

	public String getItemAddress() {
		return Str.rightTrim(ItemAddress);
	}

	/**
	 * LossQuantity, UnitAmount and SumRealPay are stored as text, so no rounding or numeric check
	 * happens, and a non-numeric value is kept as given apart from trimming.
	 */
	public void setLossQuantity(String LossQuantity) {
		this.LossQuantity = Str.rightTrim(LossQuantity);
	}

	public String getLossQuantity() {
		return Str.rightTrim(LossQuantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * No relation between SumRealPay, LossQuantity and UnitAmount is computed or checked here;
	 * each is set on its own.
	 */
	public void setSumRealPay(String SumRealPay) {
		this.SumRealPay = Str.rightTrim(SumRealPay);
	}

	public String getSumRealPay() {
		return Str.rightTrim(SumRealPay);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 FliPersonLossSchema 对象给 Schema 赋值 @param: iSchema
	 * FliPersonLossSchema
	 **/
	public void setSchema(FliPersonLossSchema iSchema) {
		// Copying goes through the source's getters, so every value arrives already trimmed; a
		// null iSchema throws NullPointerException before any field of this instance changes.
		this.RepayNo = iSchema.getRepayNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.YourPayNo = iSchema.getYourPayNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PersonNo = iSchema.getPersonNo();
		this.PersonName = iSchema.getPersonName();
		this.KindCode = iSchema.getKindCode();
		this.LiabCode = iSchema.getLiabCode();
		this.LiabName = iSchema.getLiabName();
		this.JobCode = iSchema.getJobCode();
		this.JobName = iSchema.getJobName();
		this.LiabDetailCode = iSchema.getLiabDetailCode();
		this.LiabDetailName = iSchema.getLiabDetailName();
		this.ItemAddress = iSchema.getItemAddress();
		this.LossQuantity = iSchema.getLossQuantity();
		this.Unit = iSchema.getUnit();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Currency = iSchema.getCurrency();
		this.SumRealPay = iSchema.getSumRealPay();
		// There is one line per field, in declaration order; a new field needs a matching line
		// here, or it keeps its previous value after setSchema.
		this.Flag = iSchema.getFlag();
	}

}
