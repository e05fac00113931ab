/*
 * Holds one kind-level row of a policy as plain strings: codes, currency, amount, discount, rate,
 * premium, deductibles, the adjusted amount and premium, a description, a remark and a flag. Each
 * setter stores its argument through Str.rightTrim and each getter runs the stored value through
 * Str.rightTrim again, with no parsing, range check or cross-field rule. setSchema copies all
 * sixteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCriskKindSchema implements Serializable {
	/**
	 * Fields start as empty strings rather than null, so a field that was never set holds the
	 * empty string.
	 */
	private String PolicyNo = ""; // 保单号

	private String ClassCode = ""; // 危险单位代码

	private String SubRiskCode = ""; // 子险代码

	private String Currency = ""; // 币别

	/**
	 * Numeric values are kept as text; nothing in this class parses them or checks that the
	 * adjusted figures agree with the original ones.
	 */
	private String Amount = ""; // 金额

	private String Discount = ""; // 折扣率

	private String Rate = ""; // 费率

	private String Premium = ""; // 保费

	private String DeductibleRate = ""; // 免赔率

	private String Deductible = ""; // 免赔金额

	private String DisRate = ""; // 费率（签单折扣后保费）

	private String BalanceAmount = ""; // 调整后的保额

	private String BalancePremium = ""; // 调整后的保费

	private String ItemDesc = ""; // 标的描述

	private String Remark = ""; // 调整原因缩减率

	private String Flag = ""; // 标志

	

	public PrpCriskKindSchema() {
		super();
	}

	// 设置值的方法
	public void setPolicyNo(String PolicyNo) {
		// The getter applies Str.rightTrim again, so a value is normalised both when stored and
		// when read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setSubRiskCode(String SubRiskCode) {
		this.SubRiskCode = Str.rightTrim(SubRiskCode);
	}

	public String getSubRiskCode() {
		return Str.rightTrim(SubRiskCode);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	public void setBalanceAmount(String BalanceAmount) {
		this.BalanceAmount = Str.rightTrim(BalanceAmount);
	}

	public String getBalanceAmount() {
		return Str.rightTrim(BalanceAmount);
	}

	public void setBalancePremium(String BalancePremium) {
		this.BalancePremium = Str.rightTrim(BalancePremium);
	}

	public String getBalancePremium() {
		return Str.rightTrim(BalancePremium);
	}

	public void setItemDesc(String ItemDesc) {
		this.ItemDesc = Str.rightTrim(ItemDesc);
	}

	public String getItemDesc() {
		return Str.rightTrim(ItemDesc);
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
	 * A null argument throws NullPointerException at the first getter call, before any field
	 * changes. Values go straight into the fields, not through the setters, and each arrives as
	 * the source's getter returns it.
	 */
	public void setSchema(PrpCriskKindSchema iSchema) {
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
	}
}
