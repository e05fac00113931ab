/*
 * A serializable value holder of 16 String fields, among them start and end longitude and latitude
 * and per-unit cost, price and product values, all kept as text. The constructor fills empty
 * strings, each setter and getter passes values through Str.rightTrim, and setSchema copies
 * another instance's getter results straight into the fields. Nothing here parses or checks the
 * numeric or coordinate values, so rules such as start coming before end are left to callers.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCitemAgriSchema implements Serializable {
	/** 保单号码 */
	private String CertiNo;
	/** 保单系统 */
	private String CertiType;
	/** 保单号 */
	private String PolicyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 经度开始 */
	private String LongitudeStart;
	/** 经度结束 */
	private String LongitudeEnd;
	/** 纬度开始 */
	private String LatitudeStart;
	/** 纬度结束 */
	private String LatitudeEnd;
	/** 亩成本 */
	private String UnitCost;
	/** 亩收入 */
	private String UnitPrice;
	/** 亩产量 */
	private String UnitProduct;
	/** 标的年龄 */
	private String ItemAge;
	/** 作物密度 */
	private String Density;
	/** 标的备注 */
	private String Remark;
	/** 标志 */
	private String Flag;

	/**
	 * Sets all 16 fields to "" in place of Java's null default. A field added to the class also
	 * needs an entry here and in setSchema, or it starts null and copies skip it.
	 */
	public StatCitemAgriSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		RiskCode = "";
		ItemNo = "";
		LongitudeStart = "";
		LongitudeEnd = "";
		LatitudeStart = "";
		LatitudeEnd = "";
		UnitCost = "";
		UnitPrice = "";
		UnitProduct = "";
		ItemAge = "";
		Density = "";
		Remark = "";
		Flag = "";

	}

	/**
	 * 保单号码
	 * 
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	/**
	 * 保单系统
	 * 
	 */
	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	/**
	 * 保单号
	 * 
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * 险种代码
	 * 
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 标的序号
	 * 
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 经度开始
	 * 
	 */
	public void setLongitudeStart(String LongitudeStart) {
		this.LongitudeStart = Str.rightTrim(LongitudeStart);
	}

	public String getLongitudeStart() {
		// Coordinates come back as the stored strings. Comparing a start value with an end value
		// is therefore lexical rather than numeric unless the caller parses them first.
		return Str.rightTrim(LongitudeStart);
	}

	/**
	 * 经度结束
	 * 
	 */
	public void setLongitudeEnd(String LongitudeEnd) {
		this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
	}

	public String getLongitudeEnd() {
		return Str.rightTrim(LongitudeEnd);
	}

	/**
	 * 纬度开始
	 * 
	 */
	public void setLatitudeStart(String LatitudeStart) {
		this.LatitudeStart = Str.rightTrim(LatitudeStart);
	}

	public String getLatitudeStart() {
		return Str.rightTrim(LatitudeStart);
	}

	/**
	 * 纬度结束
	 * 
	 */
	public void setLatitudeEnd(String LatitudeEnd) {
		this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
	}

	public String getLatitudeEnd() {
		return Str.rightTrim(LatitudeEnd);
	}

	/**
	 * 亩成本
	 * 
	 */
	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	public String getUnitCost() {
		// UnitCost, UnitPrice and UnitProduct are separate text fields. Nothing in this class
		// derives one from the others or keeps them consistent.
		return Str.rightTrim(UnitCost);
	}

	/**
	 * 亩收入
	 * 
	 */
	public void setUnitPrice(String UnitPrice) {
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

	public String getUnitPrice() {
		return Str.rightTrim(UnitPrice);
	}

	/**
	 * 亩产量
	 * 
	 */
	public void setUnitProduct(String UnitProduct) {
		this.UnitProduct = Str.rightTrim(UnitProduct);
	}

	public String getUnitProduct() {
		return Str.rightTrim(UnitProduct);
	}

	/**
	 * 标的年龄
	 * 
	 */
	public void setItemAge(String ItemAge) {
		this.ItemAge = Str.rightTrim(ItemAge);
	}

	public String getItemAge() {
		return Str.rightTrim(ItemAge);
	}

	/**
	 * 作物密度
	 * 
	 */
	public void setDensity(String Density) {
		this.Density = Str.rightTrim(Density);
	}

	public String getDensity() {
		return Str.rightTrim(Density);
	}

	/**
	 * 标的备注
	 * 
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * 标志
	 * 
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 StatCitemAgriSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema StatCitemAgriSchema
	 **/
	public void setSchema(StatCitemAgriSchema iSchema) {
		// A null source throws NullPointerException at this first getter call, before any target
		// field changes. Otherwise all 16 fields are overwritten, and because the Strings are
		// immutable the two objects share no state that later setters could alter.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LongitudeStart = iSchema.getLongitudeStart();
		this.LongitudeEnd = iSchema.getLongitudeEnd();
		this.LatitudeStart = iSchema.getLatitudeStart();
		this.LatitudeEnd = iSchema.getLatitudeEnd();
		this.UnitCost = iSchema.getUnitCost();
		this.UnitPrice = iSchema.getUnitPrice();
		this.UnitProduct = iSchema.getUnitProduct();
		this.ItemAge = iSchema.getItemAge();
		this.Density = iSchema.getDensity();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
