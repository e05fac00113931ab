/*
 * Holds one item row as eighteen text fields, each starting as an empty string. Every value passes
 * through Str.rightTrim twice: once when a setter stores it and again when a getter reads it.
 * Callers either fill fields one by one through the setters or copy a whole instance with
 * setSchema. No field is computed from another, and Amount, Rate and Premium stay strings with no
 * parsing or range check.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Plain value holder whose state is only the fields below, with no cross-field rule enforced.
 * Adding a field means adding a constructor default, a setter, a getter and a line in setSchema,
 * all matched by the same capitalised name.
 */
public class FpiReitemSchema implements Serializable {

	// @Field
	private String ReendorNo;
	private String RepolicyNo;
	private String YourEndorNo;
	private String YourPolicyNo;
	private String SerialNo;
	private String RiskCode;
	private String KindCode;
	private String ItemCode;
	private String ItemName;
	private String ItemAddr;
	private String Currency;
	private String Amount;
	private String Rate;
	private String Premium;
	private String AmountChg;
	private String PremiumChg;
	private String CalculateFlag;
	private String Flag;

	/**
	 * Starts every field at an empty string rather than null, so a getter called before any setter
	 * hands an empty string to Str.rightTrim.
	 */
	public FpiReitemSchema() {
		ReendorNo = "";
		RepolicyNo = "";
		YourEndorNo = "";
		YourPolicyNo = "";
		SerialNo = "";
		RiskCode = "";
		KindCode = "";
		ItemCode = "";
		ItemName = "";
		ItemAddr = "";
		Currency = "";
		Amount = "";
		Rate = "";
		Premium = "";
		AmountChg = "";
		PremiumChg = "";
		CalculateFlag = "";
		Flag = "";
	}

	public void setReendorNo(String ReendorNo) {
		// The field is stored already run through Str.rightTrim. Every setter below follows this
		// pattern, so whatever that call does with null or trailing blanks applies to all eighteen
		// fields.
		this.ReendorNo = Str.rightTrim(ReendorNo);
	}

	public String getReendorNo() {
		// Applies Str.rightTrim again on read, so a value that reached the field without a setter,
		// such as the constructor default, still comes out through the same call.
		return Str.rightTrim(ReendorNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(RepolicyNo);
	}

	public void setYourEndorNo(String YourEndorNo) {
		this.YourEndorNo = Str.rightTrim(YourEndorNo);
	}

	public String getYourEndorNo() {
		return Str.rightTrim(YourEndorNo);
	}

	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(YourPolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemName(String ItemName) {
		this.ItemName = Str.rightTrim(ItemName);
	}

	public String getItemName() {
		return Str.rightTrim(ItemName);
	}

	public void setItemAddr(String ItemAddr) {
		this.ItemAddr = Str.rightTrim(ItemAddr);
	}

	public String getItemAddr() {
		return Str.rightTrim(ItemAddr);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setAmount(String Amount) {
		// Amount is kept as text: setAmount accepts any string, numeric or not, and nothing here
		// converts it to a number.
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setAmountChg(String AmountChg) {
		this.AmountChg = Str.rightTrim(AmountChg);
	}

	public String getAmountChg() {
		return Str.rightTrim(AmountChg);
	}

	public void setPremiumChg(String PremiumChg) {
		this.PremiumChg = Str.rightTrim(PremiumChg);
	}

	public String getPremiumChg() {
		return Str.rightTrim(PremiumChg);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * schema赋值
	 * 
	 * @param iSchema
	 */
	public void setSchema(FpiReitemSchema iSchema) {
		// Copies through the source's getters, so each value taken from iSchema passes through
		// Str.rightTrim once more before landing here. A null iSchema throws NullPointerException
		// on this first line, before any field changes.
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourEndorNo = iSchema.getYourEndorNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.ItemName = iSchema.getItemName();
		this.ItemAddr = iSchema.getItemAddr();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.Premium = iSchema.getPremium();
		this.AmountChg = iSchema.getAmountChg();
		this.PremiumChg = iSchema.getPremiumChg();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Flag = iSchema.getFlag();
	}

}
