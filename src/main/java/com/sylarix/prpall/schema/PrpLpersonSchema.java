/*
 * Holds one row of person-related claim data as 34 text fields, with a public setter and getter
 * per field plus a bulk copy from another instance. Every setter stores its argument after passing
 * it through Str.rightTrim, and every getter passes the stored value through Str.rightTrim again,
 * so writes and reads share one normalization step. No field is derived from another and no call
 * order is required. A fresh instance starts with every field set to the empty string, and
 * setSchema overwrites all fields at once from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable for Java object serialization; all of its state is String fields, which
 * are themselves serializable.
 */
public class PrpLpersonSchema implements Serializable {
	// @Field
	private String ClaimNo;
	private String RiskCode;
	private String PolicyNo;
	private String SerialNo;
	private String ItemKindNo;
	private String FamilyNo;
	private String FamilyName;
	private String KindCode;
	private String ItemCode;
	private String AreaCode;
	private String FixedIncomeFlag;
	private String JobCode;
	private String JobName;
	private String PayPersonType;
	private String FeeTypeCode;
	private String FeeTypeName;
	private String PersonNo;
	private String PersonName;
	private String PersonSex;
	private String PersonAge;
	private String Currency;
	private String IdentifyNumber;
	private String RelatePersonNo;
	/**
	 * Like every field, the loss amounts, counts and rates from here down are held as String. No
	 * numeric parsing or range check happens in this class, so any text the caller supplies is
	 * stored after trimming.
	 */
	private String UnitLoss;
	private String Quantity;
	private String Unit;
	private String Times;
	private String SumLoss;
	private String SumReject;
	private String RejectReason;
	private String LossRate;
	private String SumDefLoss;
	private String Remark;
	private String Flag;

	/**
	 * Starts every field at the empty string rather than null. A getter called before its setter
	 * therefore hands Str.rightTrim an empty string, and setSchema copying from a fresh instance
	 * reads empty strings.
	 */
	public PrpLpersonSchema() {
		ClaimNo = "";
		RiskCode = "";
		PolicyNo = "";
		SerialNo = "";
		ItemKindNo = "";
		FamilyNo = "";
		FamilyName = "";
		KindCode = "";
		ItemCode = "";
		AreaCode = "";
		FixedIncomeFlag = "";
		JobCode = "";
		JobName = "";
		PayPersonType = "";
		FeeTypeCode = "";
		FeeTypeName = "";
		PersonNo = "";
		PersonName = "";
		PersonSex = "";
		PersonAge = "";
		Currency = "";
		IdentifyNumber = "";
		RelatePersonNo = "";
		UnitLoss = "";
		Quantity = "";
		Unit = "";
		Times = "";
		SumLoss = "";
		SumReject = "";
		RejectReason = "";
		LossRate = "";
		SumDefLoss = "";
		Remark = "";
		Flag = "";

	}

	// @Method
	public void setClaimNo(String ClaimNo) {
		// Each field is read and written only through its setter and getter, so every value of
		// ClaimNo passes through Str.rightTrim. The same pattern repeats for every field below,
		// and a new field should follow it to keep setSchema's copies consistent.
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		// Trimming again on read also covers the constructor's initial value, which never went
		// through the setter.
		return Str.rightTrim(ClaimNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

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

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setAreaCode(String AreaCode) {
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}

	public void setFixedIncomeFlag(String FixedIncomeFlag) {
		this.FixedIncomeFlag = Str.rightTrim(FixedIncomeFlag);
	}

	public String getFixedIncomeFlag() {
		return Str.rightTrim(FixedIncomeFlag);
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

	public void setPayPersonType(String PayPersonType) {
		this.PayPersonType = Str.rightTrim(PayPersonType);
	}

	public String getPayPersonType() {
		return Str.rightTrim(PayPersonType);
	}

	public void setFeeTypeCode(String FeeTypeCode) {
		this.FeeTypeCode = Str.rightTrim(FeeTypeCode);
	}

	public String getFeeTypeCode() {
		return Str.rightTrim(FeeTypeCode);
	}

	public void setFeeTypeName(String FeeTypeName) {
		this.FeeTypeName = Str.rightTrim(FeeTypeName);
	}

	public String getFeeTypeName() {
		return Str.rightTrim(FeeTypeName);
	}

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

	public void setPersonSex(String PersonSex) {
		this.PersonSex = Str.rightTrim(PersonSex);
	}

	public String getPersonSex() {
		return Str.rightTrim(PersonSex);
	}

	public void setPersonAge(String PersonAge) {
		this.PersonAge = Str.rightTrim(PersonAge);
	}

	public String getPersonAge() {
		return Str.rightTrim(PersonAge);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * Stored as given text after trimming, with no length or character check, so any value passes
	 * through unchanged to readers.
	 */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setRelatePersonNo(String RelatePersonNo) {
		this.RelatePersonNo = Str.rightTrim(RelatePersonNo);
	}

	public String getRelatePersonNo() {
		return Str.rightTrim(RelatePersonNo);
	}

	public void setUnitLoss(String UnitLoss) {
		this.UnitLoss = Str.rightTrim(UnitLoss);
	}

	public String getUnitLoss() {
		return Str.rightTrim(UnitLoss);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setTimes(String Times) {
		this.Times = Str.rightTrim(Times);
	}

	public String getTimes() {
		return Str.rightTrim(Times);
	}

	public void setSumLoss(String SumLoss) {
		this.SumLoss = Str.rightTrim(SumLoss);
	}

	public String getSumLoss() {
		return Str.rightTrim(SumLoss);
	}

	public void setSumReject(String SumReject) {
		this.SumReject = Str.rightTrim(SumReject);
	}

	public String getSumReject() {
		return Str.rightTrim(SumReject);
	}

	public void setRejectReason(String RejectReason) {
		this.RejectReason = Str.rightTrim(RejectReason);
	}

	public String getRejectReason() {
		return Str.rightTrim(RejectReason);
	}

	/**
	 * No range or format check is done on the rate. Code converting it to a number must handle
	 * non-numeric text and the empty string that a fresh instance returns.
	 */
	public void setLossRate(String LossRate) {
		this.LossRate = Str.rightTrim(LossRate);
	}

	public String getLossRate() {
		return Str.rightTrim(LossRate);
	}

	public void setSumDefLoss(String SumDefLoss) {
		this.SumDefLoss = Str.rightTrim(SumDefLoss);
	}

	public String getSumDefLoss() {
		return Str.rightTrim(SumDefLoss);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 34 fields from iSchema by calling its getters, so each copied value has passed
	 * through Str.rightTrim once more. A null iSchema throws NullPointerException on the first
	 * getter call, before any field changes. Only String references are copied, and each setter
	 * replaces the field's reference rather than altering the string, so later setter calls on
	 * either instance leave the other untouched.
	 */
	public void setSchema(PrpLpersonSchema iSchema) {
		this.ClaimNo = iSchema.getClaimNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.AreaCode = iSchema.getAreaCode();
		this.FixedIncomeFlag = iSchema.getFixedIncomeFlag();
		this.JobCode = iSchema.getJobCode();
		this.JobName = iSchema.getJobName();
		this.PayPersonType = iSchema.getPayPersonType();
		this.FeeTypeCode = iSchema.getFeeTypeCode();
		this.FeeTypeName = iSchema.getFeeTypeName();
		this.PersonNo = iSchema.getPersonNo();
		this.PersonName = iSchema.getPersonName();
		this.PersonSex = iSchema.getPersonSex();
		this.PersonAge = iSchema.getPersonAge();
		this.Currency = iSchema.getCurrency();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.RelatePersonNo = iSchema.getRelatePersonNo();
		this.UnitLoss = iSchema.getUnitLoss();
		this.Quantity = iSchema.getQuantity();
		this.Unit = iSchema.getUnit();
		this.Times = iSchema.getTimes();
		this.SumLoss = iSchema.getSumLoss();
		this.SumReject = iSchema.getSumReject();
		this.RejectReason = iSchema.getRejectReason();
		this.LossRate = iSchema.getLossRate();
		this.SumDefLoss = iSchema.getSumDefLoss();
		this.Remark = iSchema.getRemark();
		// A field added to the class must also be copied here, or setSchema will leave it holding
		// this instance's previous value.
		this.Flag = iSchema.getFlag();
	}
}
