/*
 * Holds one fee record of a policy as string fields: a base currency, amount and premium, and two
 * further sets suffixed 1 and 2 that each add an exchange rate. Each of the three sets also has an
 * untaxed-premium value and a tax value. Accessors of the first fourteen fields pass values
 * through Str.rightTrim both ways, while the six noTaxPremium and taxFee fields are stored and
 * returned as given. setSchema copies all twenty fields from another instance through its getters,
 * and every field starts as "" so unset fields read as empty strings.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 费用信息表
 */
public class PrpCPfeeTgSchema implements Serializable 
{

    private String PolicyNo = "";

    private String RiskCode = "";

    private String Currency = "";

    private String Amount = "";

    private String Premium = "";

    private String Flag = "";

    /**
     * Fields suffixed 1 and 2 mirror the base Currency, Amount and Premium and each add an
     * exchange rate. This class computes nothing from them, so keeping them consistent with each
     * other is up to whoever sets them.
     */
    private String Currency1 = "";

    private String ExchangeRate1 = "";

    private String Amount1 = "";

    private String Premium1 = "";

    private String Currency2 = "";

    private String ExchangeRate2 = "";

    private String Amount2 = "";

    private String Premium2 = "";
    
    /**
     * The six tax fields pair with the three premium sets by suffix (none, 1, 2). Unlike the
     * fields above, their accessors apply no Str.rightTrim, so input, null included, is kept as
     * is.
     */
    private String noTaxPremium = "";
    
    private String taxFee = "";
    private String noTaxPremium1 = "";
    
    private String taxFee1 = "";
    private String noTaxPremium2 = "";
    
    private String taxFee2 = "";
    
    

    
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
	 * Str.rightTrim is applied in both setter and getter, which keeps output normalised even for
	 * values assigned straight to the field, as setSchema does.
	 */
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

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	public void setExchangeRate1(String ExchangeRate1) {
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(this.ExchangeRate1);
	}

	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1() {
		return Str.rightTrim(this.Amount1);
	}

	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1() {
		return Str.rightTrim(this.Premium1);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(this.Currency2);
	}

	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(this.ExchangeRate2);
	}

	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2() {
		return Str.rightTrim(this.Amount2);
	}

	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2() {
		return Str.rightTrim(this.Premium2);
	}

	/**
	 * Copies all twenty fields from iSchema via its getters, so the fourteen trimmed fields take
	 * already-normalised values and the six tax fields take raw ones. The target's earlier values
	 * are overwritten, and a null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpCPfeeTgSchema iSchema) {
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
		this.noTaxPremium=iSchema.getNoTaxPremium();
		this.taxFee=iSchema.getTaxFee();
		this.noTaxPremium1=iSchema.getNoTaxPremium1();
		this.taxFee1=iSchema.getTaxFee1();
		this.noTaxPremium2=iSchema.getNoTaxPremium2();
		this.taxFee2=iSchema.getTaxFee2();
	}


}
