/*
 * Carries a record of eleven text fields: repay, policy, serial and payment numbers, a risk code,
 * a charge code and name, a currency, two amounts and a flag. Every setter and getter passes its
 * value through Str.rightTrim, so a value is normalised when it is stored and again when it is
 * read. setSchema copies a whole record from another instance through that instance's getters.
 * Nothing is parsed or validated, so amounts and codes stay as text and the setters can be called
 * in any order.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FliChargeSchema implements Serializable {

	/**
	 * Every field starts as an empty string instead of null, so a getter called before its setter
	 * hands Str.rightTrim an empty string, not null.
	 */
	private String RepayNo = "";

	private String RepolicyNo = "";

	private String SerialNo = "";

	private String YourPayNo = "";

	private String RiskCode = "";

	private String ChargeCode = "";

	private String ChargeName = "";

	private String Currency = "";

	/**
	 * The amount is kept as text, and nothing here checks that it is numeric; a caller that needs
	 * a number must parse it.
	 */
	private String ChargeAmount = "";

	private String SumRealPay = "";

	private String Flag = "";

	// @Constructor
	public FliChargeSchema() {
	}

	public void setRepayNo(String RepayNo) {
		// The value is normalised on the way in and again in getRepayNo, so a value assigned
		// straight to the field, as setSchema does, is still trimmed when it is read.
		this.RepayNo = Str.rightTrim(RepayNo);
	}

	public String getRepayNo() {
		return Str.rightTrim(RepayNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(RepolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setYourPayNo(String YourPayNo) {
		this.YourPayNo = Str.rightTrim(YourPayNo);
	}

	public String getYourPayNo() {
		return Str.rightTrim(YourPayNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setChargeCode(String ChargeCode) {
		this.ChargeCode = Str.rightTrim(ChargeCode);
	}

	public String getChargeCode() {
		return Str.rightTrim(ChargeCode);
	}

	public void setChargeName(String ChargeName) {
		this.ChargeName = Str.rightTrim(ChargeName);
	}

	public String getChargeName() {
		return Str.rightTrim(ChargeName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setChargeAmount(String ChargeAmount) {
		this.ChargeAmount = Str.rightTrim(ChargeAmount);
	}

	public String getChargeAmount() {
		return Str.rightTrim(ChargeAmount);
	}

	public void setSumRealPay(String SumRealPay) {
		this.SumRealPay = Str.rightTrim(SumRealPay);
	}

	public String getSumRealPay() {
		return Str.rightTrim(SumRealPay);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 FliChargeSchema 对象给 Schema 赋值 @param: iSchema
	 * FliChargeSchema
	 **/
	public void setSchema(FliChargeSchema iSchema) {
		// Copying goes through the source's getters rather than its fields, so each value arrives
		// trimmed; a null iSchema throws NullPointerException here, before any field of this
		// instance changes.
		this.RepayNo = iSchema.getRepayNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.YourPayNo = iSchema.getYourPayNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ChargeCode = iSchema.getChargeCode();
		this.ChargeName = iSchema.getChargeName();
		this.Currency = iSchema.getCurrency();
		this.ChargeAmount = iSchema.getChargeAmount();
		this.SumRealPay = iSchema.getSumRealPay();
		// There is one line per field, in declaration order; a field added to the class needs its
		// own line here, or setSchema leaves it at its old value.
		this.Flag = iSchema.getFlag();
	}

}
