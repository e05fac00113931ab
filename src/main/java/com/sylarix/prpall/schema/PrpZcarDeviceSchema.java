/*
 * Extends PrpTcarDeviceSchema into a serializable record for one vehicle device entry. The entry
 * holds the provisional number, item and serial numbers, device name, currency, quantity, purchase
 * price, buy date, actual value, remark and flag. Fields repeated from the parent are redeclared
 * privately and served by overriding accessors. Every accessor applies Str.rightTrim on both write
 * and read. setSchema copies all twelve fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZcarDeviceSchema extends PrpTcarDeviceSchema implements Serializable {
	/** 投保单号 */
	private String ProvisonalNo = "";
	/** 险种 */
	private String RiskCode = "";
	/** 车牌号码 */
	private String ItemNo = "";
	/** 序号 */
	private String SerialNo = "";
	/** 设备名称 */
	private String DeviceName = "";
	/** 币种 */
	private String Currency = "";
	/** 数量 */
	private String Quantity = "";
	/** 购置价格 */
	private String PurchasePrice = "";
	/** 购置日期 */
	private String BuyDate = "";
	/** 实际价值 */
	private String ActualValue = "";
	/** 备注 */
	private String Remark = "";
	/** 标志 */
	private String Flag = "";

	/**
	 * The provisional number belongs only to this class's field set. It is right-trimmed like
	 * every other value.
	 */
	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * Overridden accessors like this one operate on this class's private field, not on storage in
	 * the parent.
	 */
	@Override
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	@Override
	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	@Override
	public String getDeviceName() {
		return Str.rightTrim(this.DeviceName);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * Quantity, price and value are strings. None of them is parsed or range-checked, and only
	 * trailing blanks are stripped.
	 */
	@Override
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	@Override
	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	@Override
	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	@Override
	public String getPurchasePrice() {
		return Str.rightTrim(this.PurchasePrice);
	}

	/**
	 * BuyDate gets the same plain right-trim as the other fields. No ChgDate formatting or length
	 * cut is applied to it.
	 */
	@Override
	public void setBuyDate(String BuyDate) {
		this.BuyDate = Str.rightTrim(BuyDate);
	}

	@Override
	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);
	}
	
	@Override
	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	@Override
	public String getActualValue() {
		return Str.rightTrim(this.ActualValue);
	}
	
	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Every value is copied through the source's getters straight into this object's fields, so
	 * each arrives right-trimmed. A null source throws NullPointerException.
	 */
	public void setSchema(PrpZcarDeviceSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DeviceName = iSchema.getDeviceName();
		this.Currency = iSchema.getCurrency();
		this.Quantity = iSchema.getQuantity();
		this.PurchasePrice = iSchema.getPurchasePrice();
		// ActualValue is copied before BuyDate. Each assignment is independent, so the order does
		// not change the result.
		this.ActualValue = iSchema.getActualValue();
		this.BuyDate = iSchema.getBuyDate();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
