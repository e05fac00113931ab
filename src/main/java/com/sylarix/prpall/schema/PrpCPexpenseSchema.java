/*
 * Holds the fee-rate row for one policy and risk as fifteen strings. These cover management fee
 * rates, salvation fee and rate, currency, flag, performance-based fee figures, and a no-tax/tax
 * split of the fee. Each field has a getter and setter, and setSchema copies another instance
 * field by field. Twelve fields pass through Str.rightTrim in both accessors, while noTaxFee,
 * taxRate and TaxFee are stored and returned unchanged.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 手续费比例表
 */
public class PrpCPexpenseSchema extends PrpTexpenseSchema implements Serializable {
	private String PolicyNo = "";
	private String RiskCode = "";
	/**
	 * ManageFeeRate and MaxManageFeeRate are independent strings, and no code here keeps the first
	 * at or below the second.
	 */
	private String ManageFeeRate = "";
	private String MaxManageFeeRate = "";
	private String SalvationFee = "";
	private String SalvationRate = "";
	private String Currency = "";
	private String Flag = "";
	private String basePerformanceRate = "";//基本业绩手续费率
	private String basePerformance = "";//基本业绩
	private String encouragePerformanceRate = "";//激励手续费率
	private String encouragePerformance = "";//激励业绩
	private String noTaxFee = "";//不含税手续费
	private String taxRate = "";//税率
	/**
	 * This field is capitalized unlike its neighbours. setTaxFee assigns it without "this."
	 * because the parameter name taxFee differs in case and so does not shadow it.
	 */
	private String TaxFee = "";//税额

	/**
	 * The three tax-split accessors below skip Str.rightTrim, so whatever a caller passes,
	 * including null, is returned as given.
	 */
	public String getNoTaxFee() {
		return noTaxFee;
	}

	public void setNoTaxFee(String noTaxFee) {
		this.noTaxFee = noTaxFee;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFee() {
		return TaxFee;
	}

	public void setTaxFee(String taxFee) {
		TaxFee = taxFee;
	}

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

	public void setManageFeeRate(String ManageFeeRate) {
		this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
	}

	public String getManageFeeRate() {
		return Str.rightTrim(ManageFeeRate);
	}

	public void setMaxManageFeeRate(String MaxManageFeeRate) {
		this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
	}

	public String getMaxManageFeeRate() {
		return Str.rightTrim(MaxManageFeeRate);
	}

	public void setSalvationFee(String SalvationFee) {
		this.SalvationFee = Str.rightTrim(SalvationFee);
	}

	public String getSalvationFee() {
		return Str.rightTrim(SalvationFee);
	}

	public void setSalvationRate(String SalvationRate) {
		this.SalvationRate = Str.rightTrim(SalvationRate);
	}

	public String getSalvationRate() {
		return Str.rightTrim(SalvationRate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * The performance fields, though declared with lower-case names, still trim in both directions
	 * like the upper-case fields above.
	 */
	public String getBasePerformanceRate() {
		return Str.rightTrim(basePerformanceRate);
	}

	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
	}

	public String getBasePerformance() {
		return Str.rightTrim(basePerformance);
	}

	public void setBasePerformance(String basePerformance) {
		this.basePerformance = Str.rightTrim(basePerformance);
	}

	public String getEncouragePerformanceRate() {
		return Str.rightTrim(encouragePerformanceRate);
	}

	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
	}

	public String getEncouragePerformance() {
		return Str.rightTrim(encouragePerformance);
	}

	public void setEncouragePerformance(String encouragePerformance) {
		this.encouragePerformance = Str.rightTrim(encouragePerformance);
	}

	/**
	 * Copies all fifteen declared fields from iSchema by reading its getters and writing fields
	 * directly. Trimming therefore happens once on the source side, and the three tax fields
	 * arrive unchanged. Fields inherited from PrpTexpenseSchema are not copied here. A null
	 * argument throws NullPointerException before any assignment.
	 */
	public void setSchema(PrpCPexpenseSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ManageFeeRate = iSchema.getManageFeeRate();
		this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
		this.SalvationFee = iSchema.getSalvationFee();
		this.SalvationRate = iSchema.getSalvationRate();
		this.Currency = iSchema.getCurrency();
		this.Flag = iSchema.getFlag();
		this.basePerformanceRate=iSchema.getBasePerformanceRate();
		this.basePerformance=iSchema.getBasePerformance();
		this.encouragePerformanceRate=iSchema.getEncouragePerformanceRate();
		this.encouragePerformance=iSchema.getEncouragePerformance();
		this.noTaxFee=iSchema.getNoTaxFee();
		this.taxRate=iSchema.getTaxRate();
		this.TaxFee=iSchema.getTaxFee();
	}

}
