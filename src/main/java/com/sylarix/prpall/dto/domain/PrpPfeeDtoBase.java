/*
 * Holds one fee record keyed by endorsement number, policy number and risk code, with amount and
 * premium in a main currency and in two more numbered currency groups, plus change values and tax
 * splits for each group. All state is plain fields read and written through paired accessors, and
 * no method derives one field from another, so callers must keep the groups consistent. String
 * setters pass their input through StringUtils.rightTrim before storing it, while numeric setters
 * store values unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPfeeDtoBase implements Serializable {
	/**
	 * The ID comes from the fully qualified class name, so adding fields does not change it, but
	 * renaming or moving the class does, and earlier serialized forms can then no longer be read.
	 */
	private static final long serialVersionUID = PrpPfeeDtoBase.class
			.getName().hashCode();
	/**
	 * String fields start as "" rather than null, so a new object returns empty strings from its
	 * getters until a setter runs.
	 */
	private String endorseNo = "";
	private String policyNo = "";
	private String riskCode = "";
	private String currency = "";
	/**
	 * Numeric fields start at 0, so a stored 0 looks the same as a value that was never set.
	 */
	private double amount = 0;
	private double premium = 0;
	/**
	 * The fields ending in 1 form the first extra currency group: currency1, exchangeRate1,
	 * amount1 and premium1. Nothing here converts between groups, so with amount 100 and
	 * exchangeRate1 2, amount1 still holds whatever the caller set, not 200.
	 */
	private String currency1 = "";
	private double exchangeRate1 = 0;
	private double amount1 = 0;
	private double premium1 = 0;
	/**
	 * The fields ending in 2 form the second extra currency group and are just as independent of
	 * the main and first groups.
	 */
	private String currency2 = "";
	private double exchangeRate2 = 0;
	private double amount2 = 0;
	private double premium2 = 0;
	/**
	 * The chg fields hold change values for the main group and for each numbered group, and they
	 * are stored apart from amount and premium, so setting chgPremium leaves premium as it was.
	 */
	private double chgAmount = 0;
	private double chgPremium = 0;
	private double chgAmount1 = 0;
	private double chgPremium1 = 0;
	private double chgAmount2 = 0;
	private double chgPremium2 = 0;
	private String flag = "";
	/**
	 * The tax fields repeat per group as no-tax premium, its change, tax fee and its change.
	 * Premium, notaxpremium and taxfee are separate fields, so any sum that should link them is
	 * left to the callers.
	 */
	private double notaxpremium=0;
	private double chgtaxpremium=0;
	private double taxfee=0;
	private double chgtaxfee=0;
	private double notaxpremium1=0;
	private double chgtaxpremium1=0;
	private double taxfee1=0;
	private double chgtaxfee1=0;
	private double notaxpremium2=0;
	private double chgtaxpremium2=0;
	private double taxfee2=0;
	private double chgtaxfee2=0;

	public double getNotaxpremium() {
		return notaxpremium;
	}

	public void setNotaxpremium(double notaxpremium) {
		this.notaxpremium = notaxpremium;
	}

	public double getChgtaxpremium() {
		return chgtaxpremium;
	}

	public void setChgtaxpremium(double chgtaxpremium) {
		this.chgtaxpremium = chgtaxpremium;
	}

	public double getTaxfee() {
		return taxfee;
	}

	public void setTaxfee(double taxfee) {
		this.taxfee = taxfee;
	}

	public double getChgtaxfee() {
		return chgtaxfee;
	}

	public void setChgtaxfee(double chgtaxfee) {
		this.chgtaxfee = chgtaxfee;
	}

	public double getNotaxpremium1() {
		return notaxpremium1;
	}

	public void setNotaxpremium1(double notaxpremium1) {
		this.notaxpremium1 = notaxpremium1;
	}

	public double getChgtaxpremium1() {
		return chgtaxpremium1;
	}

	public void setChgtaxpremium1(double chgtaxpremium1) {
		this.chgtaxpremium1 = chgtaxpremium1;
	}

	public double getTaxfee1() {
		return taxfee1;
	}

	public void setTaxfee1(double taxfee1) {
		this.taxfee1 = taxfee1;
	}

	public double getChgtaxfee1() {
		return chgtaxfee1;
	}

	public void setChgtaxfee1(double chgtaxfee1) {
		this.chgtaxfee1 = chgtaxfee1;
	}

	public double getNotaxpremium2() {
		return notaxpremium2;
	}

	public void setNotaxpremium2(double notaxpremium2) {
		this.notaxpremium2 = notaxpremium2;
	}

	public double getChgtaxpremium2() {
		return chgtaxpremium2;
	}

	public void setChgtaxpremium2(double chgtaxpremium2) {
		this.chgtaxpremium2 = chgtaxpremium2;
	}

	public double getTaxfee2() {
		return taxfee2;
	}

	public void setTaxfee2(double taxfee2) {
		this.taxfee2 = taxfee2;
	}

	public double getChgtaxfee2() {
		return chgtaxfee2;
	}

	public void setChgtaxfee2(double chgtaxfee2) {
		this.chgtaxfee2 = chgtaxfee2;
	}

	/**
	 * Trimming happens only on write, so every String getter returns the value already trimmed by
	 * its setter.
	 */
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return this.endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return this.amount;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getPremium() {
		return this.premium;
	}

	public void setCurrency1(String currency1) {
		this.currency1 = StringUtils.rightTrim(currency1);
	}

	public String getCurrency1() {
		return this.currency1;
	}

	/**
	 * The rate is stored as given, including the default 0, and no method in this class multiplies
	 * or divides by it.
	 */
	public void setExchangeRate1(double exchangeRate1) {
		this.exchangeRate1 = exchangeRate1;
	}

	public double getExchangeRate1() {
		return this.exchangeRate1;
	}

	public void setAmount1(double amount1) {
		this.amount1 = amount1;
	}

	public double getAmount1() {
		return this.amount1;
	}

	public void setPremium1(double premium1) {
		this.premium1 = premium1;
	}

	public double getPremium1() {
		return this.premium1;
	}

	public void setCurrency2(String currency2) {
		this.currency2 = StringUtils.rightTrim(currency2);
	}

	public String getCurrency2() {
		return this.currency2;
	}

	public void setExchangeRate2(double exchangeRate2) {
		this.exchangeRate2 = exchangeRate2;
	}

	public double getExchangeRate2() {
		return this.exchangeRate2;
	}

	public void setAmount2(double amount2) {
		this.amount2 = amount2;
	}

	public double getAmount2() {
		return this.amount2;
	}

	public void setPremium2(double premium2) {
		this.premium2 = premium2;
	}

	public double getPremium2() {
		return this.premium2;
	}

	public void setChgAmount(double chgAmount) {
		this.chgAmount = chgAmount;
	}

	public double getChgAmount() {
		return this.chgAmount;
	}

	public void setChgPremium(double chgPremium) {
		this.chgPremium = chgPremium;
	}

	public double getChgPremium() {
		return this.chgPremium;
	}

	public void setChgAmount1(double chgAmount1) {
		this.chgAmount1 = chgAmount1;
	}

	public double getChgAmount1() {
		return this.chgAmount1;
	}

	public void setChgPremium1(double chgPremium1) {
		this.chgPremium1 = chgPremium1;
	}

	public double getChgPremium1() {
		return this.chgPremium1;
	}

	public void setChgAmount2(double chgAmount2) {
		this.chgAmount2 = chgAmount2;
	}

	public double getChgAmount2() {
		return this.chgAmount2;
	}

	public void setChgPremium2(double chgPremium2) {
		this.chgPremium2 = chgPremium2;
	}

	public double getChgPremium2() {
		return this.chgPremium2;
	}

	/**
	 * flag goes through the same trim as the other strings, so any comparison against it should
	 * use the trimmed form.
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}
}
