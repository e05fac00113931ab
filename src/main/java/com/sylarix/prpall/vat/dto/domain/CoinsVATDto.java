/*
 * Carries one coinsured business into CoinsVATServer.vatCalculate. That method reads the formula,
 * fee type, company, risk and no-tax premium, fills only the rows of coinsDetailList, and returns
 * this same object. The list must be set, because the loop reads its size.
 */
package com.sylarix.prpall.vat.dto.domain;

import java.util.ArrayList;

/**
 * 共保增值税计算对象: the business's premium and no-tax premium with its coinsurers, handed to
 * CoinsVATServer, which splits the VAT of premium and fees over the coinsurers.
 */
public class CoinsVATDto implements java.io.Serializable {
	/**
	 * Passed unchanged to the fee calculation; VATConstantDto names 1 and 2 as the two ways of
	 * taking tax out of an amount.
	 */
	private String formula;
	/**
	 * Passed to the Prpdriskkindtax lookup together with comcode, riskcode, an empty third key and
	 * today's date, and that lookup gives the fee tax rate.
	 */
	private String vatFeeType;
	private String expenseCalType;
	private String businessNo;
	private String comcode;
	private String riskcode;
	private String currency;
	private double sumPremium;
	/**
	 * The base that is split over the coinsurers: each one gets this times its own coinsRate,
	 * rounded to cents.
	 */
	private double sumNoTaxPremium;
	private double dutyRatio;
	private double coinsRate;
	/**
	 * Changed in place: the rows keep their order and count, and only their VAT fields are
	 * written.
	 */
	private ArrayList<CoinsDetailDto> coinsDetailList;

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getVatFeeType() {
		return vatFeeType;
	}

	public void setVatFeeType(String vatFeeType) {
		this.vatFeeType = vatFeeType;
	}

	public String getExpenseCalType() {
		return expenseCalType;
	}

	public void setExpenseCalType(String expenseCalType) {
		this.expenseCalType = expenseCalType;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getComcode() {
		return comcode;
	}

	public void setComcode(String comcode) {
		this.comcode = comcode;
	}

	public String getRiskcode() {
		return riskcode;
	}

	public void setRiskcode(String riskcode) {
		this.riskcode = riskcode;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public double getSumPremium() {
		return sumPremium;
	}

	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}

	public double getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}

	public void setSumNoTaxPremium(double sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}

	public double getDutyRatio() {
		return dutyRatio;
	}

	public void setDutyRatio(double dutyRatio) {
		this.dutyRatio = dutyRatio;
	}

	public double getCoinsRate() {
		return coinsRate;
	}

	public void setCoinsRate(double coinsRate) {
		this.coinsRate = coinsRate;
	}

	public ArrayList<CoinsDetailDto> getCoinsDetailList() {
		return coinsDetailList;
	}

	public void setCoinsDetailList(ArrayList<CoinsDetailDto> coinsDetailList) {
		this.coinsDetailList = coinsDetailList;
	}
}
