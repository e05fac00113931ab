/*
 * Holds one profit row as string fields that the constructor starts as empty strings. Each setter
 * stores its argument after Str.rightTrim, and each getter applies Str.rightTrim again when
 * reading. No field is parsed, formatted as a date or derived from another. setSchema copies a
 * second instance field by field through its getters and overwrites every field here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPriskProfitSchema </p>
 * <p>Description: Schema class </p>
 * <p>表名: 货运险A承保利润表</p>
 */
public class PrpPriskProfitSchema implements Serializable {
	// @Field
	/** 批改序号 */
	private String EndorseNo;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 序号 */
	private String SerialNo;

	/** 险别代码 */
	private String KindCode;

	/** 明细代码 */
	private String ItemCode;

	/** 总分等级 */
	private String Grade;

	/** 分等级描述 */
	private String GradeDesc;

	/** 币别 */
	private String Currency;

	/** 标准 */
	private String UnitAmount;

	/** 数量 */
	private String Quantity;

	/** 总保险金额 */
	private String Amount;

	/** 保险费 */
	private String Premium;

	/** 利润计算原因 */
	private String Remark;

	/** 标志 */
	private String Flag;

	/** 相比原数量的增减量 */
	private String ChgQuantity;

	/** 相比原保险金额的增减量 */
	private String ChgAmount;

	/** 相比原保险费的增减量 */
	private String ChgPremium;

	// @Constructor
	public PrpPriskProfitSchema() {
		// Starting every field at an empty string means a fresh instance returns empty strings
		// from its getters and copies empty strings through setSchema.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		KindCode = "";
		ItemCode = "";
		Grade = "";
		GradeDesc = "";
		Currency = "";
		UnitAmount = "";
		Quantity = "";
		Amount = "";
		Premium = "";
		Remark = "";
		Flag = "";
		ChgQuantity = "";
		ChgAmount = "";
		ChgPremium = "";
	}

	public void setEndorseNo(String EndorseNo) {
		// Setters accept any text without checks on length or content; numeric fields such as
		// Quantity, Amount and Premium stay as strings.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// The stored value was already right-trimmed by its setter; this getter trims again on
		// read.
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setGrade(String Grade) {
		// Grade and GradeDesc are stored separately; setting a grade does not fill in or check its
		// description.
		this.Grade = Str.rightTrim(Grade);
	}

	public String getGrade() {
		return Str.rightTrim(this.Grade);
	}

	public void setGradeDesc(String GradeDesc) {
		this.GradeDesc = Str.rightTrim(GradeDesc);
	}

	public String getGradeDesc() {
		return Str.rightTrim(this.GradeDesc);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setAmount(String Amount) {
		// Amount is stored as given and is not computed from UnitAmount times Quantity. For
		// example, setting UnitAmount to 100 and Quantity to 3 leaves Amount unchanged.
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setChgQuantity(String ChgQuantity) {
		// ChgQuantity, ChgAmount and ChgPremium are independent of the base quantity, amount and
		// premium; each must be set explicitly.
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}

	public String getChgQuantity() {
		return Str.rightTrim(this.ChgQuantity);
	}

	public void setChgAmount(String ChgAmount) {
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount() {
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}

	public void setSchema(PrpPriskProfitSchema iSchema) {
		// A null iSchema throws NullPointerException here, before any field changes. Otherwise all
		// eighteen fields are replaced with the source getters' right-trimmed values.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.Grade = iSchema.getGrade();
		this.GradeDesc = iSchema.getGradeDesc();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.ChgQuantity = iSchema.getChgQuantity();
		this.ChgAmount = iSchema.getChgAmount();
		// A field added to the class must also be copied here, or it keeps its old value after
		// setSchema.
		this.ChgPremium = iSchema.getChgPremium();
	}
}
