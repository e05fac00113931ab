/*
 * Holds one policy's amount and premium for a risk as strings, in three parallel currency groups.
 * The base group has Currency, Amount and Premium, and groups 1 and 2 each add an ExchangeRate.
 * Each group also carries a no-tax premium and a tax fee. This class extends nothing, so it
 * carries only these twenty fields, and setSchema copies every one of them from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *费用表
 */
public class PrpCPfeeSchema implements Serializable {
	/**
	 * No field is computed from another. Exchange rates, amounts and premiums are neither
	 * converted nor cross-checked here, so keeping groups 1 and 2 consistent with the base group
	 * rests on whoever sets them.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String Currency = "";
	private String Amount = "";
	private String Premium = "";
	private String Flag = "";
	private String Currency1 = "";
	private String ExchangeRate1 = "";
	private String Amount1 = "";
	private String Premium1 = "";
	private String Currency2 = "";
	private String ExchangeRate2 = "";
	private String Amount2 = "";
	private String Premium2 = "";
	/**
	 * These six tax fields are stored and returned without Str.rightTrim, unlike the fourteen
	 * fields above them.
	 */
	private String noTaxPremium= "";
	private String taxFee= "";
	private String noTaxPremium1= "";
	private String taxFee1= "";
	private String noTaxPremium2= "";
	private String taxFee2= "";
	
	
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getNoTaxPremium1() {
		return noTaxPremium1;
	}

	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	public String getTaxFee1() {
		return taxFee1;
	}

	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	public String getTaxFee2() {
		return taxFee2;
	}

	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	/**
	 * Each of the fourteen trimmed accessors applies Str.rightTrim on set and again on get. A
	 * value placed in the field by setSchema therefore passes through it twice: once in the source
	 * getter and once when read here.
	 */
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

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Group 1 mirrors the base group with its own exchange rate, and the suffix 1 ties together
	 * Currency1, ExchangeRate1, Amount1, Premium1, noTaxPremium1 and taxFee1; group 2 follows the
	 * same pattern.
	 */
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}

	public void setExchangeRate1(String ExchangeRate1) {
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(ExchangeRate1);
	}

	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1() {
		return Str.rightTrim(Amount1);
	}

	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1() {
		return Str.rightTrim(Premium1);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}

	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(ExchangeRate2);
	}

	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2() {
		return Str.rightTrim(Amount2);
	}

	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2() {
		return Str.rightTrim(Premium2);
	}

	/**
	 * Copies all twenty fields from iSchema through its getters into this object's fields
	 * directly, without calling these setters. A null argument throws NullPointerException at the
	 * first read and leaves this object unchanged.
	 */
	public void setSchema(PrpCPfeeSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Flag = iSchema.getFlag();
		this.Currency1 = iSchema.getCurrency1();
		this.ExchangeRate1 = iSchema.getExchangeRate1();
		this.Amount1 = iSchema.getAmount1();
		this.Premium1 = iSchema.getPremium1();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate2 = iSchema.getExchangeRate2();
		this.Amount2 = iSchema.getAmount2();
		this.Premium2 = iSchema.getPremium2();
		// The tax fields come from getters that do no trimming, so they are copied exactly.
		this.noTaxPremium=iSchema.getNoTaxPremium();
		this.taxFee=iSchema.getTaxFee();
		this.noTaxPremium1=iSchema.getNoTaxPremium1();
		this.taxFee1=iSchema.getTaxFee1();
		this.noTaxPremium2=iSchema.getNoTaxPremium2();
		this.taxFee2=iSchema.getTaxFee2();
	}

}
