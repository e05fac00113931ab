/*
 * Carries one fee row for a policy: a base currency with an amount and a premium, a flag, and two
 * further groups that each hold a currency, an exchange rate, an amount and a premium. All
 * fourteen fields are strings defaulting to "", and nothing here parses them or converts between
 * groups. Each setter stores Str.rightTrim of its argument, and each getter applies Str.rightTrim
 * on read. setSchema copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCfeeOriginSchema implements Serializable {
	private String PolicyNo = "";
	private String RiskCode = "";
	private String Currency = "";
	/**
	 * Amounts, premiums and rates are held as text, so a value is kept exactly as the setter
	 * stored it and is never parsed or range-checked here.
	 */
	private String Amount = "";
	private String Premium = "";
	private String Flag = "";
	/**
	 * The fields ending in 1 and 2 form two parallel groups with the same four parts. Nothing here
	 * computes Amount1 or Premium1 from Amount and ExchangeRate1, so any relation between the
	 * groups is set only by whoever calls the setters.
	 */
	private String Currency1 = "";
	private String ExchangeRate1 = "";
	private String Amount1 = "";
	private String Premium1 = "";
	private String Currency2 = "";
	private String ExchangeRate2 = "";
	private String Amount2 = "";
	private String Premium2 = "";

	public PrpCfeeOriginSchema() {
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
	 * Copies all fourteen fields from the source through its getters and assigns them directly to
	 * this object's fields, bypassing the setters; a null source throws NullPointerException.
	 */
	public void setSchema(PrpCfeeOriginSchema iPrpCfeeOriginSchema) {
		this.PolicyNo = iPrpCfeeOriginSchema.getPolicyNo();
		this.RiskCode = iPrpCfeeOriginSchema.getRiskCode();
		this.Currency = iPrpCfeeOriginSchema.getCurrency();
		this.Amount = iPrpCfeeOriginSchema.getAmount();
		this.Premium = iPrpCfeeOriginSchema.getPremium();
		this.Flag = iPrpCfeeOriginSchema.getFlag();
		this.Currency1 = iPrpCfeeOriginSchema.getCurrency1();
		this.ExchangeRate1 = iPrpCfeeOriginSchema.getExchangeRate1();
		this.Amount1 = iPrpCfeeOriginSchema.getAmount1();
		this.Premium1 = iPrpCfeeOriginSchema.getPremium1();
		this.Currency2 = iPrpCfeeOriginSchema.getCurrency2();
		this.ExchangeRate2 = iPrpCfeeOriginSchema.getExchangeRate2();
		this.Amount2 = iPrpCfeeOriginSchema.getAmount2();
		this.Premium2 = iPrpCfeeOriginSchema.getPremium2();
	}
}
