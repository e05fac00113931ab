/*
 * Holds one row of thirteen text fields as a serializable bean, with paired getters and setters
 * and a setSchema method that copies every field from another instance. Each setter stores
 * Str.rightTrim of its argument and each getter returns Str.rightTrim of the stored value, so
 * reads and copies always pass through that helper. All fields start empty, and the quantity,
 * price, value and date fields are held as strings without parsing.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;


public class PrpPcarDeviceTgSchema implements  Serializable {
	private String EndorseNo;

	private String PolicyNo;
	
	private String RiskCode;

	/**
	 * ItemNo and SerialNo are stored separately; no uniqueness or pairing rule is kept here.
	 */
	private String ItemNo;

	private String SerialNo;

	private String DeviceName;

	private String Currency;

	/**
	 * Quantity, PurchasePrice and ActualValue are independent strings; nothing here multiplies or
	 * compares them.
	 */
	private String Quantity;

	private String PurchasePrice;

	private String BuyDate;

	private String ActualValue;

	private String Remark;

	private String Flag;

	/**
	 * Every field gets an empty string, so getters on a new instance hand Str.rightTrim an empty
	 * value instead of null.
	 */
	public PrpPcarDeviceTgSchema() {
	EndorseNo = "";
	PolicyNo = "";
	RiskCode = "";
	ItemNo = "";
	SerialNo = "";
	DeviceName = "";
	Currency = "";
	Quantity = "";
	PurchasePrice = "";
	BuyDate = "";
	ActualValue = "";
	Remark = "";
	Flag = "";

	}

	public void setEndorseNo(String iEndorseNo) {
		EndorseNo = Str.rightTrim(iEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	
	public void setPolicyNo(String iPolicyNo)
	{
		PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String iRiskCode)
	{
		RiskCode = Str.rightTrim(iRiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	
	public void setItemNo(String iItemNo)
	{
		ItemNo = Str.rightTrim(iItemNo);
	}
	public String getItemNo()
	{
		return Str.rightTrim(ItemNo);
	}
	
	public void setSerialNo(String iSerialNo)
	{
		SerialNo = Str.rightTrim(iSerialNo);
	}
	public String getSerialNo()
	{
		return Str.rightTrim(SerialNo);
	}
	
	public void setDeviceName(String iDeviceName)
	{
		DeviceName = Str.rightTrim(iDeviceName);
	}
	public String getDeviceName()
	{
		return Str.rightTrim(DeviceName);
	}

	public void setCurrency(String iCurrency)
	{
		Currency = Str.rightTrim(iCurrency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}

	public void setQuantity(String iQuantity)
	{
		Quantity = Str.rightTrim(iQuantity);
	}
	public String getQuantity()
	{
		return Str.rightTrim(Quantity);
	}
	
	public void setPurchasePrice(String iPurchasePrice)
	{
		PurchasePrice = Str.rightTrim(iPurchasePrice);
	}
	public String getPurchasePrice()
	{
		return Str.rightTrim(PurchasePrice);
	}

	/**
	 * BuyDate keeps its full text. Unlike the date setters of PrpDriskcomConfigTgSchema, this
	 * setter does not cut it to ten characters.
	 */
	public void setBuyDate(String iBuyDate)
	{
		BuyDate = Str.rightTrim(iBuyDate);
	}
	public String getBuyDate()
	{
		return Str.rightTrim(BuyDate);
	}

	public void setActualValue(String iActualValue)
	{
		ActualValue = Str.rightTrim(iActualValue);
	}
	public String getActualValue()
	{
		return Str.rightTrim(ActualValue);
	}

	public void setRemark(String iRemark)
	{
		Remark = Str.rightTrim(iRemark);
	}
	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}

	public void setFlag(String iFlag)
	{
		Flag = Str.rightTrim(iFlag);
	}
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	
	/**
	 * Copies all thirteen fields through the source getters, so values arrive already trimmed. A
	 * null argument throws NullPointerException on the first call.
	 */
	public void setSchema(PrpPcarDeviceTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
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
