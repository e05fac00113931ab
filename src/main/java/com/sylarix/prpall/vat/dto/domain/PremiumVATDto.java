/*
 * Holds both the input and the results of one premium calculation in a single object. The caller
 * fills the business keys, the sum premium and the item kind rows, and the sums come back in the
 * same object alongside each row's own VAT figures.
 */
package com.sylarix.prpall.vat.dto.domain;

import java.util.ArrayList;

/**
 * 保费增值税计算对象: a proposal's or endorsement's premium by item kind, handed to PremiumVATServer,
 * which fills in the no-tax premium, the tax and the duty ratio.
 */
public class PremiumVATDto implements java.io.Serializable {
	/**
	 * VATConstantDto gives formula codes 1 and 2. For 212.00 at 0.06, formula 1 gives 212.00 −
	 * 200.00 = 12.00 and formula 2 gives 200.00 × 0.06 = 12.00.
	 */
	private String formula;
	private String vatFeeType;
	private String businessType;
	private String businessNo;
	private String comcode;
	private String riskCode;
	private String currency;
	private double sumPremium;
	private double sumNoTaxPremium;
	private double sumTaxFee;
	private double dutyRatio;
	/**
	 * The rows are ItemKindDto objects, the same type ExpenseVATDto lists, so one row can carry
	 * its premium VAT here and its fee VAT there; the setter keeps the given list itself.
	 */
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

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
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

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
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

	public double getSumTaxFee() {
		return sumTaxFee;
	}

	public void setSumTaxFee(double sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
	}

	public double getDutyRatio() {
		return dutyRatio;
	}

	public void setDutyRatio(double dutyRatio) {
		this.dutyRatio = dutyRatio;
	}

	public ArrayList<ItemKindDto> getItemKindList() {
		return itemKindList;
	}

	public void setItemKindList(ArrayList<ItemKindDto> itemKindList) {
		this.itemKindList = itemKindList;
	}
}
