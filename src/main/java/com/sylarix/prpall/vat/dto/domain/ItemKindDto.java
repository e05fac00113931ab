/*
 * Serves as the row type of both the PremiumVATDto and the ExpenseVATDto item kind lists, so one
 * object can hold an item kind's premium figures and its fee figures side by side. It has plain
 * getters and setters with no checks; unset numbers read 0 and unset strings read null.
 */
package com.sylarix.prpall.vat.dto.domain;

/**
 * 险别增值税信息: the premium of one item kind with the VAT the calculation gives it (no-tax premium, tax
 * rate and flag, tax) and the fee VAT of the expense calculation.
 */
public class ItemKindDto implements java.io.Serializable {
	private String businessNo;
	private String riskCode;
	private String itemKindNo;
	private String kindCode;
	private double amount;
	private double premium;
	private double orderByPremium;
	/**
	 * The premium's own rate, kept apart from feeTaxRate so the premium and the fee each carry
	 * their own rate.
	 */
	private double taxRate;
	/**
	 * Held as text; VATConstantDto names "2" as the exempt flag, under which the premium is not
	 * taxed.
	 */
	private String taxFlag;
	private double noTaxPremium;
	/**
	 * Under VATConstantDto's two formulas, a premium of 106.00 at a rate of 0.06 gives a tax of
	 * 6.00 either way: 106.00 − 106.00 / 1.06 under formula 1, or 106.00 / 1.06 × 0.06 under
	 * formula 2.
	 */
	private double taxFee;
	private double feeTaxRate;
	private double fee;
	private double noTaxFee;
	private double feeTax;

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getItemKindNo() {
		return itemKindNo;
	}

	public void setItemKindNo(String itemKindNo) {
		this.itemKindNo = itemKindNo;
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getOrderByPremium() {
		return orderByPremium;
	}

	public void setOrderByPremium(double orderByPremium) {
		this.orderByPremium = orderByPremium;
	}

	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFlag() {
		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}

	public double getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

	public double getFeeTaxRate() {
		return feeTaxRate;
	}

	public void setFeeTaxRate(double feeTaxRate) {
		this.feeTaxRate = feeTaxRate;
	}

	public double getFee() {
		return fee;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public double getNoTaxFee() {
		return noTaxFee;
	}

	public void setNoTaxFee(double noTaxFee) {
		this.noTaxFee = noTaxFee;
	}

	public double getFeeTax() {
		return feeTax;
	}

	public void setFeeTax(double feeTax) {
		this.feeTax = feeTax;
	}
}
