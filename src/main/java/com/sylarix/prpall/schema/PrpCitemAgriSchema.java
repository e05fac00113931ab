/*
 * Holds one row of agricultural item data for a policy as plain string fields, each starting out
 * as the empty string. Every setter passes its argument through Str.rightTrim before storing it,
 * and every getter passes the stored value through Str.rightTrim again on the way out, so a value
 * read back has gone through that call twice. setSchema copies the fourteen fields declared in
 * this class from another instance by way of its getters, so the copy receives the same values a
 * caller would read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields are private to this class, so the getters and setSchema here read and write only
 * these copies, not any state held by PrpTitemAgriSchema.
 */
public class PrpCitemAgriSchema extends PrpTitemAgriSchema implements
		Serializable {
	// @Field
	private String PolicyNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

	/**
	 * LongitudeStart through LatitudeEnd are kept as strings, so nothing here checks that a start
	 * value is below its end value or that either parses as a number.
	 */
	private String LongitudeStart = "";

	private String LongitudeEnd = "";

	private String LatitudeStart = "";

	private String LatitudeEnd = "";

	/**
	 * UnitCost, UnitPrice and UnitProduct are also strings; any arithmetic on them must parse them
	 * first, and the empty string is the unset value.
	 */
	private String UnitCost = "";

	private String UnitPrice = "";

	private String UnitProduct = "";

	private String ItemAge = "";

	private String Density = "";

	private String Remark = "";

	private String Flag = "";

	// @Constructor
	public PrpCitemAgriSchema() {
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

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setLongitudeStart(String LongitudeStart) {
		this.LongitudeStart = Str.rightTrim(LongitudeStart);
	}

	public String getLongitudeStart() {
		return Str.rightTrim(this.LongitudeStart);
	}

	public void setLongitudeEnd(String LongitudeEnd) {
		this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
	}

	public String getLongitudeEnd() {
		return Str.rightTrim(this.LongitudeEnd);
	}

	public void setLatitudeStart(String LatitudeStart) {
		this.LatitudeStart = Str.rightTrim(LatitudeStart);
	}

	public String getLatitudeStart() {
		return Str.rightTrim(this.LatitudeStart);
	}

	public void setLatitudeEnd(String LatitudeEnd) {
		this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
	}

	public String getLatitudeEnd() {
		return Str.rightTrim(this.LatitudeEnd);
	}

	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	public String getUnitCost() {
		return Str.rightTrim(this.UnitCost);
	}

	public void setUnitPrice(String UnitPrice) {
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

	public String getUnitPrice() {
		return Str.rightTrim(this.UnitPrice);
	}

	public void setUnitProduct(String UnitProduct) {
		this.UnitProduct = Str.rightTrim(UnitProduct);
	}

	public String getUnitProduct() {
		return Str.rightTrim(this.UnitProduct);
	}

	public void setItemAge(String ItemAge) {
		this.ItemAge = Str.rightTrim(ItemAge);
	}

	public String getItemAge() {
		return Str.rightTrim(this.ItemAge);
	}

	public void setDensity(String Density) {
		this.Density = Str.rightTrim(Density);
	}

	public String getDensity() {
		return Str.rightTrim(this.Density);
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
	 * Reads each value through the source's getter rather than its field, so the copy gets the
	 * result of Str.rightTrim; a null iSchema throws NullPointerException at the first assignment.
	 */
	public void setSchema(PrpCitemAgriSchema iSchema) {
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
