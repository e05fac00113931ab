/*
 * Carries one fee row for a policy with the same fourteen string fields as PrpCfeeOriginSchema: a
 * base currency, amount and premium, a flag, and two groups of currency, exchange rate, amount and
 * premium. It extends PrpTfeeSchema but declares its own private fields, so its getters and
 * setters read and write only this class's copies. Each setter stores Str.rightTrim of its
 * argument, and each getter applies Str.rightTrim again. setSchema copies a whole instance through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCfeeSchema extends PrpTfeeSchema implements Serializable {
	/**
	 * Fields default to "", so every getter on a fresh instance returns the Str.rightTrim result
	 * of an empty string instead of null.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String Currency = "";
	private String Amount = "";
	private String Premium = "";
	private String Flag = "";
	/**
	 * The suffixed groups are stored independently. No method here derives them from the base
	 * amount, premium or exchange rate, or checks that the text is numeric.
	 */
	private String Currency1 = "";
	private String ExchangeRate1 = "";
	private String Amount1 = "";
	private String Premium1 = "";
	private String Currency2 = "";
	private String ExchangeRate2 = "";
	private String Amount2 = "";
	private String Premium2 = "";

	public PrpCfeeSchema() {
	}

	public void setPolicyNo(String pPolicyNo) {

		PolicyNo = Str.rightTrim(pPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String pRiskCode) {

		RiskCode = Str.rightTrim(pRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setCurrency(String pCurrency) {

		Currency = Str.rightTrim(pCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setAmount(String pAmount) {

		Amount = Str.rightTrim(pAmount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setPremium(String pPremium) {

		Premium = Str.rightTrim(pPremium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setFlag(String pFlag) {

		Flag = Str.rightTrim(pFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setCurrency1(String pCurrency1) {

		Currency1 = Str.rightTrim(pCurrency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}

	public void setExchangeRate1(String pExchangeRate1) {

		ExchangeRate1 = Str.rightTrim(pExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(ExchangeRate1);
	}

	public void setAmount1(String pAmount1) {

		Amount1 = Str.rightTrim(pAmount1);
	}

	public String getAmount1() {
		return Str.rightTrim(Amount1);
	}

	public void setPremium1(String pPremium1) {

		Premium1 = Str.rightTrim(pPremium1);
	}

	public String getPremium1() {
		return Str.rightTrim(Premium1);
	}

	public void setCurrency2(String pCurrency2) {

		Currency2 = Str.rightTrim(pCurrency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}

	public void setExchangeRate2(String pExchangeRate2) {

		ExchangeRate2 = Str.rightTrim(pExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(ExchangeRate2);
	}

	public void setAmount2(String pAmount2) {

		Amount2 = Str.rightTrim(pAmount2);
	}

	public String getAmount2() {
		return Str.rightTrim(Amount2);
	}

	public void setPremium2(String pPremium2) {

		Premium2 = Str.rightTrim(pPremium2);
	}

	public String getPremium2() {
		return Str.rightTrim(Premium2);
	}

	/**
	 * Accepts only a PrpCfeeSchema or a subclass of it, not a PrpCfeeOriginSchema, even though the
	 * fields match. Each value is read through the source's getter and assigned straight to the
	 * field, so a null source throws NullPointerException.
	 */
	public void setSchema(PrpCfeeSchema iPrpCfeeSchema) {
		this.PolicyNo = iPrpCfeeSchema.getPolicyNo();
		this.RiskCode = iPrpCfeeSchema.getRiskCode();
		this.Currency = iPrpCfeeSchema.getCurrency();
		this.Amount = iPrpCfeeSchema.getAmount();
		this.Premium = iPrpCfeeSchema.getPremium();
		this.Flag = iPrpCfeeSchema.getFlag();
		this.Currency1 = iPrpCfeeSchema.getCurrency1();
		this.ExchangeRate1 = iPrpCfeeSchema.getExchangeRate1();
		this.Amount1 = iPrpCfeeSchema.getAmount1();
		this.Premium1 = iPrpCfeeSchema.getPremium1();
		this.Currency2 = iPrpCfeeSchema.getCurrency2();
		this.ExchangeRate2 = iPrpCfeeSchema.getExchangeRate2();
		this.Amount2 = iPrpCfeeSchema.getAmount2();
		this.Premium2 = iPrpCfeeSchema.getPremium2();
	}
}
