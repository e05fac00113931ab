/*
 * Carries one vehicle-equipment row for a policy item as string fields, including item number,
 * device serial, quantity, price and value. Values pass through Str.rightTrim on set and get,
 * except BuyDate, whose setter formats the input with ChgDate.toFormat and keeps only the first
 * ten characters. setSchema copies another row through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车辆设备信息
 * */

public class PrpCPcarDeviceTgSchema extends PrpTcarDeviceTgSchema implements Serializable {

	// @Field
	/** 保单号 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 标的序号 */
	private String ItemNo = "";

	/** 设备序号 */
	private String SerialNo = "";

	/** 设备名称 */
	private String DeviceName = "";

	/** 币种 */
	private String Currency = "";

	/** 数量 */
	private String Quantity = "";

	/** 购买价 */
	private String PurchasePrice = "";

	/** 购买日期 */
	private String BuyDate = "";

	/** 实际价值 */
	private String ActualValue = "";

	/** 备注 */
	private String Remark = "";

	/** 标记 */
	private String Flag = "";

	/**
	 * Leaves every field at its empty-string default; values arrive only through the setters or
	 * setSchema.
	 */
	public PrpCPcarDeviceTgSchema() {
	}

	// @Method
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	public String getDeviceName() {
		return Str.rightTrim(DeviceName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setPurchasePrice(String PurchasePrice) {
		// PurchasePrice, Quantity and ActualValue are all held as text, so no arithmetic or range
		// check is applied to them here.
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public void setBuyDate(String BuyDate) {
		// @@校验类型
		ChgDate chgDate = new ChgDate();
		// The parameter is replaced by ChgDate's output, so the checks below see the formatted
		// value rather than the caller's raw text.
		BuyDate = chgDate.toFormat(BuyDate);
		// A null or empty formatted result stores an empty string. Otherwise the trimmed value
		// keeps its first ten characters, so a 19-character result keeps characters 0 to 9. A
		// non-empty result shorter than ten characters after trimming, including one made only of
		// spaces, makes substring throw StringIndexOutOfBoundsException.
		if (BuyDate != null && BuyDate.length() != 0)
			this.BuyDate = BuyDate.trim().substring(0, 10);
		else
			this.BuyDate = "";
	}

	/**
	 * Returns the stored text through Str.rightTrim only; it does not call ChgDate again.
	 */
	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	public String getActualValue() {
		return Str.rightTrim(ActualValue);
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
	 * Copies all twelve fields from iSchema's getters. BuyDate is assigned directly from
	 * getBuyDate, so it skips the ChgDate step. A null iSchema throws NullPointerException before
	 * any field changes.
	 */
	public void setSchema(PrpCPcarDeviceTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DeviceName = iSchema.getDeviceName();
		this.Currency = iSchema.getCurrency();
		this.Quantity = iSchema.getQuantity();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.BuyDate = iSchema.getBuyDate();
		this.ActualValue = iSchema.getActualValue();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
