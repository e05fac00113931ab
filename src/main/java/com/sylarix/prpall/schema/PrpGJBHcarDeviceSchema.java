/*
 * Holds one equipment row: EndorseNo, PolicyNo, RiskCode, item and serial numbers, device name,
 * currency, quantity, purchase price, actual value, remark, flag and purchase date, thirteen
 * strings defaulting to "". The text setters store their argument through Str.rightTrim, and the
 * getters apply it again on read. setBuyDate alone reformats its input with ChgDate and keeps a
 * ten-character prefix. setSchema copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表说明：PrpGJBHcarDevice
 */
public class PrpGJBHcarDeviceSchema implements Serializable {// 机动车车上设备保险信息

	/**
	 * 批单号码
	 */
	private String EndorseNo;

	/**
	 * 保险单号
	 */
	private String PolicyNo;

	/**
	 * 保险险种
	 */
	private String RiskCode;

	/**
	 * 标的序号
	 */
	private String ItemNo;

	/**
	 * 序号
	 */
	private String SerialNo;

	/**
	 * 设备名称
	 */
	private String DeviceName;

	/**
	 * 币别
	 */
	private String Currency;

	/**
	 * 安装数量
	 */
	private String Quantity;

	/**
	 * 购置价
	 */
	private String PurchasePrice;

	/**
	 * 保险设备实际价值
	 */
	private String ActualValue;

	/**
	 * 备注
	 */
	private String Remark;

	/**
	 * 标志
	 */
	private String Flag;

	/**
	 * 购置日期
	 */
	private String BuyDate;

	/**
	 * 构造函数
	 */
	public PrpGJBHcarDeviceSchema() {
		EndorseNo = "";

		PolicyNo = "";

		RiskCode = "";

		ItemNo = "";

		SerialNo = "";

		DeviceName = "";

		Currency = "";

		Quantity = "";

		PurchasePrice = "";

		ActualValue = "";

		Remark = "";

		Flag = "";

		BuyDate = "";

	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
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

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	public String getDeviceName() {
		return Str.rightTrim(this.DeviceName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * Quantity, PurchasePrice and ActualValue are stored as text with no numeric parsing, so no
	 * relation between them is checked here.
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(this.PurchasePrice);
	}

	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	public String getActualValue() {
		return Str.rightTrim(this.ActualValue);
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

	public void setBuyDate(String BuyDate) {
		// A new ChgDate is created on each call. The local variable shares the class name, so
		// ChgDate on the next lines refers to this instance.
		ChgDate ChgDate = new ChgDate();

		// The argument is replaced by the result of ChgDate.toFormat, and the checks below apply
		// to that result, not to the raw input.
		BuyDate = ChgDate.toFormat(BuyDate);

		// A null or empty formatted value is stored as "".
		if (BuyDate != null && BuyDate.length() != 0) {
			// Otherwise the value is trimmed and cut to its first 10 characters, so a formatted
			// "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd". A trimmed result shorter than 10
			// characters makes substring throw StringIndexOutOfBoundsException.
			this.BuyDate = BuyDate.trim().substring(0, 10);
		} else {
			this.BuyDate = "";
		}

	}

	/**
	 * Returns the stored ten-character or empty value through Str.rightTrim, like the other
	 * getters.
	 */
	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);
	}

	/**
	 * Copies all 13 fields from iSchema through its getters. BuyDate is assigned directly, so the
	 * ChgDate formatting and truncation are not run again. A null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(PrpGJBHcarDeviceSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DeviceName = iSchema.getDeviceName();
		this.Currency = iSchema.getCurrency();
		this.Quantity = iSchema.getQuantity();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.ActualValue = iSchema.getActualValue();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.BuyDate = iSchema.getBuyDate();
	}

}
