/*
 * Holds one profit row of a policy as plain strings and extends PrpTriskProfitSchema. Every
 * accessor except those for PolicyNo carries @Override, so calls made through a
 * PrpTriskProfitSchema reference land on these methods and read or write this class's own private
 * fields. Setters store through Str.rightTrim and getters apply it again on read. setSchema copies
 * the fourteen fields of another PrpCriskProfitSchema through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCriskProfitSchema extends PrpTriskProfitSchema implements Serializable {
	/**
	 * These private fields belong to this class alone. The overriding accessors read and write
	 * only these fields, never any field the parent type may declare.
	 */
	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String SerialNo = ""; // 序号

	private String KindCode = ""; // 险目代码

	private String ItemCode = ""; // 标的类别

	private String Grade = ""; // 档次代码

	private String GradeDesc = ""; // 档次描述

	private String Currency = ""; // 币别

	private String UnitAmount = ""; // 单位保险金额

	private String Quantity = ""; // 数量

	private String Amount = ""; // 保险金额

	private String Premium = ""; // 保险费

	private String Remark = ""; // 备注

	private String Flag = ""; // 标志

	

	public PrpCriskProfitSchema() {
		// Java runs the PrpTriskProfitSchema no-argument constructor first; the empty-string field
		// defaults here are assigned only after it returns.
		super();
	}

	// 设置值的方法
	public void setPolicyNo(String PolicyNo) {
		// setPolicyNo and getPolicyNo carry no @Override, so they are reachable only through a
		// PrpCriskProfitSchema reference.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * Because this setter overrides the parent's, code holding the parent type writes the value
	 * into this class's RiskCode field.
	 */
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	@Override
	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	@Override
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	@Override
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	@Override
	public void setGrade(String Grade) {
		this.Grade = Str.rightTrim(Grade);
	}

	@Override
	public String getGrade() {
		return Str.rightTrim(Grade);
	}

	@Override
	public void setGradeDesc(String GradeDesc) {
		this.GradeDesc = Str.rightTrim(GradeDesc);
	}

	@Override
	public String getGradeDesc() {
		return Str.rightTrim(GradeDesc);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	@Override
	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	@Override
	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	@Override
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	@Override
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	@Override
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	@Override
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	@Override
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * A null argument throws NullPointerException at the first getter call. Values come through
	 * the source's getters, including the overriding ones, and are assigned to the fields directly
	 * rather than through the setters.
	 */
	public void setSchema(PrpCriskProfitSchema iSchema) {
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
	}
}
