/*
 * Holds one agricultural item record as text fields, each starting as an empty string. Setters
 * store values run through Str.rightTrim, getters apply it again, and setSchema copies a whole
 * record from another instance through its getters. Coordinates, costs, prices, yields, age and
 * density are all kept as strings, so no parsing, unit check or range check happens here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 农业附表
 */
public class PrpRitemAgriSchema implements Serializable {
	private String ReNewalNo = "" 										;//投保单号
	private String RiskCode = "" 										;//险种代码
	private String ItemNo = "" 											;//标的序号
	/**
	 * Start and end bounds are independent fields. Nothing here checks that a start is below its
	 * end or that the values are valid coordinates; this holds for latitude too.
	 */
	private String LongitudeStart = "" 							;//经度起点
	private String LongitudeEnd = "" 								;//经度终点
	private String LatitudeStart = "" 								;//纬度起点
	private String LatitudeEnd = "" 									;//纬度终点
	/**
	 * Number-like fields are stored as text. A caller that needs arithmetic must parse them and
	 * handle values that do not parse.
	 */
	private String UnitCost = "" 										;//标准单位成本
	private String UnitPrice = "" 										;//单位售价
	private String UnitProduct = "" 									;//单位产量
	private String ItemAge = "" 											;//标的年龄
	private String Density = "" 											;//密度
	private String Remark = "" 											;//保险标的详细描述
	private String Flag = "" 													;//删除标记
	
	
	
	/**
	 * Like every setter in this class, this stores Str.rightTrim of the argument, and the matching
	 * getter applies Str.rightTrim again on read.
	 */
	public void setReNewalNo(String tReNewalNo) {
		this.ReNewalNo = Str.rightTrim(tReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String tRiskCode) {
		this.RiskCode = Str.rightTrim(tRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String tItemNo) {
		this.ItemNo = Str.rightTrim(tItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setLongitudeStart(String tLongitudeStart) {
		this.LongitudeStart = Str.rightTrim(tLongitudeStart);
	}

	public String getLongitudeStart() {
		return Str.rightTrim(LongitudeStart);
	}

	public void setLongitudeEnd(String tLongitudeEnd) {
		this.LongitudeEnd = Str.rightTrim(tLongitudeEnd);
	}

	public String getLongitudeEnd() {
		return Str.rightTrim(LongitudeEnd);
	}

	public void setLatitudeStart(String tLatitudeStart) {
		this.LatitudeStart = Str.rightTrim(tLatitudeStart);
	}

	public String getLatitudeStart() {
		return Str.rightTrim(LatitudeStart);
	}

	public void setLatitudeEnd(String tLatitudeEnd) {
		this.LatitudeEnd = Str.rightTrim(tLatitudeEnd);
	}

	public String getLatitudeEnd() {
		return Str.rightTrim(LatitudeEnd);
	}

	public void setUnitCost(String tUnitCost) {
		this.UnitCost = Str.rightTrim(tUnitCost);
	}

	public String getUnitCost() {
		return Str.rightTrim(UnitCost);
	}

	public void setUnitPrice(String tUnitPrice) {
		this.UnitPrice = Str.rightTrim(tUnitPrice);
	}

	public String getUnitPrice() {
		return Str.rightTrim(UnitPrice);
	}

	public void setUnitProduct(String tUnitProduct) {
		this.UnitProduct = Str.rightTrim(tUnitProduct);
	}

	public String getUnitProduct() {
		return Str.rightTrim(UnitProduct);
	}

	public void setItemAge(String tItemAge) {
		this.ItemAge = Str.rightTrim(tItemAge);
	}

	public String getItemAge() {
		return Str.rightTrim(ItemAge);
	}

	public void setDensity(String tDensity) {
		this.Density = Str.rightTrim(tDensity);
	}

	public String getDensity() {
		return Str.rightTrim(Density);
	}

	public void setRemark(String tRemark) {
		this.Remark = Str.rightTrim(tRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String tFlag) {
		this.Flag = Str.rightTrim(tFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	/**
	 * Replaces all fourteen fields with iSchema's getter values, assigning the fields directly
	 * rather than through this instance's setters. A null argument throws NullPointerException
	 * before any field changes. A field added to the class needs its own line here to be copied.
	 */
	public void setSchema(PrpRitemAgriSchema iSchema) {
		ReNewalNo = iSchema.getReNewalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LongitudeStart = iSchema.getLongitudeStart();
		LongitudeEnd = iSchema.getLongitudeEnd();
		LatitudeStart = iSchema.getLatitudeStart();
		LatitudeEnd = iSchema.getLatitudeEnd();
		UnitCost = iSchema.getUnitCost();
		UnitPrice = iSchema.getUnitPrice();
		UnitProduct = iSchema.getUnitProduct();
		ItemAge = iSchema.getItemAge();
		Density = iSchema.getDensity();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
	}
}
