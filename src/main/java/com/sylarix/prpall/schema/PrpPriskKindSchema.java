/*
 * Holds one policy risk-kind row as string fields that the constructor starts as empty strings.
 * Each setter stores its argument after Str.rightTrim, and each getter applies Str.rightTrim again
 * on read. No field gets date formatting or any other validation. setSchema copies a second
 * instance field by field through its getters and overwrites every field of this one.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPriskKindSchema </p>
 * <p>Description: Schema class </p>
 * <p>表名: 保单险别表</p>
 */
public class PrpPriskKindSchema implements Serializable {
	// @Field
	/** 批改序号 */
	private String EndorseNo;

	/** 保单号码 */
	private String PolicyNo;

	/** 险别代码 */
	private String ClassCode;

	/** 子险代码 */
	private String SubRiskCode;

	/** 币别 */
	private String Currency;

	/** 保险金额 */
	private String Amount;

	/** 折扣率 */
	private String Discount;

	/** 费率 */
	private String Rate;

	/** 保险费 */
	private String Premium;

	/** 绝对免赔率/额 */
	private String DeductibleRate;

	/** 本阶层绝对免赔率 */
	private String Deductible;

	/** 调整系数 */
	private String DisRate;

	/** 批改后金额 */
	private String BalanceAmount;

	/** 批改后保险费 */
	private String BalancePremium;

	/** 险别说明 */
	private String ItemDesc;

	/** 险别条款 */
	private String Remark;

	/** 险别标志 */
	private String Flag;

	/** 相比原保险金额的增减值 */
	private String ChgAmount;

	/** 相比原保险费的增减值 */
	private String ChgPremium;

	// @Constructor
	public PrpPriskKindSchema() {
		// Empty strings, not null, are the starting values, so copying a fresh instance through
		// setSchema hands empty strings to every field of the target.
		EndorseNo = "";
		PolicyNo = "";
		ClassCode = "";
		SubRiskCode = "";
		Currency = "";
		Amount = "";
		Discount = "";
		Rate = "";
		Premium = "";
		DeductibleRate = "";
		Deductible = "";
		DisRate = "";
		BalanceAmount = "";
		BalancePremium = "";
		ItemDesc = "";
		Remark = "";
		Flag = "";
		ChgAmount = "";
		ChgPremium = "";
	}

	public void setEndorseNo(String EndorseNo) {
		// Setters accept any text; numeric-looking fields such as Amount, Rate and Premium are
		// neither parsed nor range-checked here.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// Values are right-trimmed both on the way in and on the way out.
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setClassCode(String ClassCode) {
		// ClassCode is kept as given; unlike the item and profit schemas, this class has no
		// KindCode or RiskCode field.
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setSubRiskCode(String SubRiskCode) {
		this.SubRiskCode = Str.rightTrim(SubRiskCode);
	}

	public String getSubRiskCode() {
		return Str.rightTrim(this.SubRiskCode);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(this.DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}

	public void setDisRate(String DisRate) {
		// DisRate is an independent text field; setting it does not recompute Premium or any other
		// field.
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	public void setBalanceAmount(String BalanceAmount) {
		// BalanceAmount and BalancePremium are separate from Amount, Premium, ChgAmount and
		// ChgPremium. Nothing in this class keeps them consistent, so each must be set on its own.
		this.BalanceAmount = Str.rightTrim(BalanceAmount);
	}

	public String getBalanceAmount() {
		return Str.rightTrim(this.BalanceAmount);
	}

	public void setBalancePremium(String BalancePremium) {
		this.BalancePremium = Str.rightTrim(BalancePremium);
	}

	public String getBalancePremium() {
		return Str.rightTrim(this.BalancePremium);
	}

	public void setItemDesc(String ItemDesc) {
		this.ItemDesc = Str.rightTrim(ItemDesc);
	}

	public String getItemDesc() {
		return Str.rightTrim(this.ItemDesc);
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

	public void setSchema(PrpPriskKindSchema iSchema) {
		// A null iSchema throws NullPointerException here, before any field is overwritten.
		// Otherwise each of the nineteen fields is replaced with the value returned by the
		// source's getter.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.SubRiskCode = iSchema.getSubRiskCode();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Discount = iSchema.getDiscount();
		this.Rate = iSchema.getRate();
		this.Premium = iSchema.getPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.DisRate = iSchema.getDisRate();
		this.BalanceAmount = iSchema.getBalanceAmount();
		this.BalancePremium = iSchema.getBalancePremium();
		this.ItemDesc = iSchema.getItemDesc();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.ChgAmount = iSchema.getChgAmount();
		// A field added to the class has to be added to this copy as well, or it keeps this
		// instance's old value after setSchema.
		this.ChgPremium = iSchema.getChgPremium();
	}
}
