/*
 * Holds the agricultural insured-item attributes of a policy as plain strings: the policy, risk
 * and item keys, a longitude and latitude range, cost, price and unit values, tree age, density, a
 * terrain remark and a flag. It extends PrpTitemAgriSchema, and this class declares its own
 * fourteen private fields. Every setter passes its argument through Str.rightTrim before storing
 * it. Every getter applies Str.rightTrim again on read. setSchema fills this object from another
 * instance of the same class through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 标的性质_农险
 */
public class PrpCPitemAgriSchema extends PrpTitemAgriSchema implements Serializable {

	/** 保单号 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 标的序号 */
	private String ItemNo = "";
	/** 经度起始 */
	private String LongitudeStart = "";
	/** 经度终止 */
	private String LongitudeEnd = "";
	/** 纬度起始 */
	private String LatitudeStart = "";
	/** 纬度终止 */
	private String LatitudeEnd = "";
	/** 单位成本 */
	private String UnitCost = "";
	/** 单价 */
	private String UnitPrice = "";
	/** 计量单位 */
	private String UnitProduct = "";
	/** 树龄 */
	private String ItemAge = "";
	/** 密植度 */
	private String Density = "";
	/** 地貌备注说明 */
	private String Remark = "";
	/** 标志位 */
	private String Flag = "";

	/*** 设置保单号 */
	public void setPolicyNo(String PolicyNo) {
		// The value is normalised by Str.rightTrim on the way in, and every other setter in this
		// class does the same, so stored values share one form.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/*** 获取保单号 */
	public String getPolicyNo() {
		// Str.rightTrim is applied again on read, so callers get the normalised form even though
		// the field can also be filled directly by setSchema.
		return Str.rightTrim(PolicyNo);
	}

	/*** 设置险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/*** 获取险种代码 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/*** 设置标的序号 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/*** 获取标的序号 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/*** 设置经度起始 */
	public void setLongitudeStart(String LongitudeStart) {
		// Coordinates stay as text; nothing here parses them or checks that a start value lies
		// before its matching end value.
		this.LongitudeStart = Str.rightTrim(LongitudeStart);
	}

	/*** 获取经度起始 */
	public String getLongitudeStart() {
		return Str.rightTrim(LongitudeStart);
	}

	/*** 设置经度终止 */
	public void setLongitudeEnd(String LongitudeEnd) {
		this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
	}

	/*** 获取经度终止 */
	public String getLongitudeEnd() {
		return Str.rightTrim(LongitudeEnd);
	}

	/*** 设置纬度起始 */
	public void setLatitudeStart(String LatitudeStart) {
		this.LatitudeStart = Str.rightTrim(LatitudeStart);
	}

	/*** 获取纬度起始 */
	public String getLatitudeStart() {
		return Str.rightTrim(LatitudeStart);
	}

	/*** 设置纬度终止 */
	public void setLatitudeEnd(String LatitudeEnd) {
		this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
	}

	/*** 获取纬度终止 */
	public String getLatitudeEnd() {
		return Str.rightTrim(LatitudeEnd);
	}

	/*** 设置单位成本 */
	public void setUnitCost(String UnitCost) {
		// Cost, price and unit are kept as unparsed strings, so any numeric format or range check
		// must happen wherever they are consumed.
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	/*** 获取单位成本 */
	public String getUnitCost() {
		return Str.rightTrim(UnitCost);
	}

	/*** 设置单价 */
	public void setUnitPrice(String UnitPrice) {
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

	/*** 获取单价 */
	public String getUnitPrice() {
		return Str.rightTrim(UnitPrice);
	}

	/*** 设置计量单位 */
	public void setUnitProduct(String UnitProduct) {
		this.UnitProduct = Str.rightTrim(UnitProduct);
	}

	/*** 获取计量单位 */
	public String getUnitProduct() {
		return Str.rightTrim(UnitProduct);
	}

	/*** 设置树龄 */
	public void setItemAge(String ItemAge) {
		this.ItemAge = Str.rightTrim(ItemAge);
	}

	/*** 获取树龄 */
	public String getItemAge() {
		return Str.rightTrim(ItemAge);
	}

	/*** 设置密植度 */
	public void setDensity(String Density) {
		this.Density = Str.rightTrim(Density);
	}

	/*** 获取密植度 */
	public String getDensity() {
		return Str.rightTrim(Density);
	}

	/*** 设置地貌备注说明 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/*** 获取地貌备注说明 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/*** 设置标志位 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/*** 获取标志位 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/***
	 * 赋值.
	 */
	public void setSchema(PrpCPitemAgriSchema iSchema) {
		// Copies field by field through the source's getters, so each copied value has already
		// passed Str.rightTrim. A null iSchema throws NullPointerException here, before any field
		// changes. Only the fields declared in this class are assigned; this method leaves
		// inherited state alone.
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
