/*
 * Holds one row of text fields keyed by ReNewalNo and RiskCode, with kind, item and grade codes, a
 * unit amount, quantity, total amount, premium, remark and flag. Each value is stored after
 * Str.rightTrim in its setter and passed through Str.rightTrim again by its getter. setSchema
 * fills this object from another instance through that instance's getters. No field is parsed or
 * checked, so callers do any numeric work themselves.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRriskProfitSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 序号 */
	private String SerialNo;
	/** 险别代码 */
	private String KindCode;
	/** 标的项目代码 */
	private String ItemCode;
	/** 级别 */
	private String Grade;
	/** 级别说明 */
	private String GradeDESC;
	/** 币别 */
	private String Currency;
	/** 每单位保险金额 */
	private String UnitAmount;
	/** 数量 */
	private String Quantity;
	/** 保额 */
	private String Amount;
	/** 保费 */
	private String Premium;
	/** 备注 */
	private String Remark;
	/** 数据有效标志 */
	private String Flag;

	/**
	 * Starts every one of the fourteen fields as an empty string, so none is null before a setter
	 * runs.
	 */
	public PrpRriskProfitSchema() {
		ReNewalNo = "";
		RiskCode = "";
		SerialNo = "";
		KindCode = "";
		ItemCode = "";
		Grade = "";
		GradeDESC = "";
		Currency = "";
		UnitAmount = "";
		Quantity = "";
		Amount = "";
		Premium = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * All setters here follow one pattern: Str.rightTrim on the argument, then store, with no
	 * format or range check.
	 */
	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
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
		this.Grade = Str.rightTrim(Grade);
	}

	public String getGrade() {
		return Str.rightTrim(this.Grade);
	}

	public void setGradeDESC(String GradeDESC) {
		this.GradeDESC = Str.rightTrim(GradeDESC);
	}

	public String getGradeDESC() {
		return Str.rightTrim(this.GradeDESC);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * UnitAmount, Quantity and Amount are separate text fields; nothing in this class multiplies
	 * them or keeps them consistent with each other.
	 */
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

	/**
	 * 使用另外一个 PrpRriskProfitSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRriskProfitSchema
	 **/
	public void setSchema(PrpRriskProfitSchema iSchema) {
		// Copies all fourteen fields in declaration order through the source's getters, so each
		// copied value has gone through Str.rightTrim; a null iSchema throws NullPointerException
		// on this first line.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.Grade = iSchema.getGrade();
		this.GradeDESC = iSchema.getGradeDESC();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
