/*
 * Carries one fee calculation. The caller sets the formula, tax rate, fee rate and base premiums,
 * and ExpenseVATServer.calculateTax writes the fee results into the object. CoinsVATServer reuses
 * a single instance for every coinsurer and for both fees, so each result lasts only until the
 * next calculateTax call and must be read straight after it.
 */
package com.sylarix.prpall.vat.dto.domain;

import java.util.ArrayList;

/**
 * 费用增值税计算对象: the premium a fee is reckoned on, the fee rate and the tax rate, and the fee, its
 * no-tax part, its tax and the transferred tax that ExpenseVATServer works out.
 */
public class ExpenseVATDto implements java.io.Serializable {
	/**
	 * Copied from the business's formula; VATConstantDto gives codes 1 and 2 for the two ways of
	 * separating tax from an amount.
	 */
	private String formula;
	private String vatFeeType;
	/**
	 * VATConstantDto names 1 as reckoning the fee on the premium with tax; any other value reckons
	 * it on the no-tax premium.
	 */
	private String expenseCalType;
	private String comcode;
	private String riskcode;
	private boolean caleculateKind;
	private double feeRate;
	/**
	 * The fee tax rate. CoinsVATServer fills it from the Prpdriskkindtax lookup and copies the
	 * same value into each coinsurer's operatetaxrate.
	 */
	private double taxRate;
	private double sumPremium;
	private double sumNoTaxPremium;
	private double dutyRatio;
	private double sumFee;
	/**
	 * Read back by CoinsVATServer as a coinsurer's operate or agent no-tax fee, straight after the
	 * calculateTax call for that fee.
	 */
	private double sumNoTaxFee;
	/**
	 * Read back as that fee's tax, paired with the sumNoTaxFee of the same call.
	 */
	private double sumTaxFee;
	private double transferTax;
	private ArrayList<ItemKindDto> itemKindList;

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

	public boolean isCaleculateKind() {
		return caleculateKind;
	}

	public void setCaleculateKind(boolean caleculateKind) {
		this.caleculateKind = caleculateKind;
	}

	public double getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(double feeRate) {
		this.feeRate = feeRate;
	}

	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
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

	public double getSumFee() {
		return sumFee;
	}

	public void setSumFee(double sumFee) {
		this.sumFee = sumFee;
	}

	public double getSumNoTaxFee() {
		return sumNoTaxFee;
	}

	public void setSumNoTaxFee(double sumNoTaxFee) {
		this.sumNoTaxFee = sumNoTaxFee;
	}

	public double getSumTaxFee() {
		return sumTaxFee;
	}

	public void setSumTaxFee(double sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
	}

	public double getTransferTax() {
		return transferTax;
	}

	public void setTransferTax(double transferTax) {
		this.transferTax = transferTax;
	}

	public ArrayList<ItemKindDto> getItemKindList() {
		return itemKindList;
	}

	public void setItemKindList(ArrayList<ItemKindDto> itemKindList) {
		this.itemKindList = itemKindList;
	}
}
