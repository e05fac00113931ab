/*
 * Holds one risk-kind row of a policy as sixteen String fields: class and sub-risk codes,
 * currency, amount, discount, rate, premium, deductibles, balance figures and descriptive text.
 * Every setter and getter passes its value through Str.rightTrim. setSchema copies all sixteen
 * fields from another instance through those getters. Nothing is parsed or checked, so numeric
 * values stay as text and any relation among Amount, Rate, Discount and Premium is up to the
 * caller.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable directly, and all sixteen fields are non-transient Strings, so default
 * serialization writes every one of them.
 */
public class PrpCPriskKindSchema implements Serializable {
	/**
	 * Defaults are empty strings, so an instance made with the no-argument constructor holds blank
	 * text rather than null in every field.
	 */
	private String				PolicyNo				= "";					/*保单号码*/
	private String				ClassCode				= "";					/*险类代码    (常量)*/
	private String				SubRiskCode				= "";					/*险种代码    (常量)*/
	private String				Currency				= "";					/*币种    (常量)*/
	private String				Amount					= "";					/*保额*/
	private String				Discount				= "";					/*折扣系数*/
	/**
	 * Rate and DisRate each carry two meanings according to their field comments. Nothing in this
	 * class chooses between them; either meaning is stored as the same plain text.
	 */
	private String				Rate					= "";					/*费率/赔付系数*/
	private String				Premium					= "";					/*保费*/
	private String				DeductibleRate			= "";					/*绝对免赔率*/
	private String				Deductible				= "";					/*免赔金额*/
	private String				DisRate					= "";					/*折扣率/赔付率*/
	private String				BalanceAmount			= "";					/*平衡泵基准日额*/
	private String				BalancePremium			= "";					/*平衡泵基准保费*/
	private String				ItemDesc				= "";					/*描述*/
	private String				Remark					= "";					/*责任代码   REDFORMTYPE-责任属性 (红字单用)*/
	private String				Flag					= "";					/*备注*/

	public PrpCPriskKindSchema() {
	}
	public void setPolicyNo(String PolicyNo) {
		// Because the getter also calls Str.rightTrim, a value that reaches the field without this
		// setter, as happens in setSchema, is still passed through Str.rightTrim when read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	public void setClassCode(String ClassCode) {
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
		this.DisRate = Str.rightTrim(DisRate);
	}
	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}
	public void setBalanceAmount(String BalanceAmount) {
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

	/**
	 * Reads each value from iSchema's getter and assigns it straight to the field. A null iSchema
	 * throws NullPointerException at getPolicyNo, before any field of this instance is changed.
	 */
	public void setSchema(PrpCPriskKindSchema iSchema) {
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
