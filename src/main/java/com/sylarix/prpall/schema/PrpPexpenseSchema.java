/*
 * Carries one additional-expense record as a mutable, serializable bean: policy and endorsement
 * numbers, risk code, fee and salvation rates, performance rates and amounts, and tax figures, all
 * held as text. Most accessors pass values through Str.rightTrim on both write and read. The four
 * tax fields (noTaxFee, taxRate, taxFee, chgtaxfee) instead store and return exactly what they are
 * given. setSchema copies a full record from another instance through its getters, so each field
 * keeps whichever of those two treatments its getter applies.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 附加费用表
 */
public class PrpPexpenseSchema implements Serializable {

	/** 批单号码 */
	private String EndorseNo = "";
	/** 保单号码 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 手续费比例 */
	private String ManageFeeRate = "";
	/** 最大手续费比例 */
	private String MaxManageFeeRate = "";
	/** 追偿后交费比例 */
	private String SalvationRate = "";
	/** 追偿后应付费用 */
	private String SalvationFee = "";
	/** 币种 */
	private String Currency = "";
	/** 标记位 */
	private String Flag = "";
	/**
	 * These performance rate and amount fields, and their change variants, have no Javadoc. They
	 * follow the same "" default and Str.rightTrim accessor rule as the documented fields above.
	 */
	private String basePerformanceRate = "";
	private String basePerformance = "";
	private String encouragePerformanceRate = "";
	private String encouragePerformance = "";
	private String chgBasePerformance = "";
	private String chgEncouragePerformance = "";
	/**
	 * 不含税金额
	 */
	private String noTaxFee = "";
	/**
	 * 税率
	 */
	private String taxRate = "";
	/**
	 * 税额
	 */
	private String taxFee = "";
	private String chgtaxfee = "";

	/**
	 * Unlike the rest of the class, the tax accessors have no Str.rightTrim step. A value is kept
	 * character for character, so padding survives, and a null argument leaves the field null,
	 * which the getter then returns as is.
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
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getChgtaxfee() {
		return chgtaxfee;
	}

	public void setChgtaxfee(String chgtaxfee) {
		this.chgtaxfee = chgtaxfee;
	}

	/**
	 * From here on, each setter stores Str.rightTrim of its argument and each getter returns
	 * Str.rightTrim of the stored field. This keeps reads consistent even after setSchema assigns
	 * fields directly.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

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

	/**
	 * Rates such as this one are kept as strings; no method here parses them or checks that a rate
	 * lies in any range.
	 */
	public void setManageFeeRate(String ManageFeeRate) {
		this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
	}

	public String getManageFeeRate() {
		return Str.rightTrim(this.ManageFeeRate);
	}

	public void setMaxManageFeeRate(String MaxManageFeeRate) {
		this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
	}

	public String getMaxManageFeeRate() {
		return Str.rightTrim(this.MaxManageFeeRate);
	}

	public void setSalvationRate(String SalvationRate) {
		this.SalvationRate = Str.rightTrim(SalvationRate);
	}

	public String getSalvationRate() {
		return Str.rightTrim(this.SalvationRate);
	}

	public void setSalvationFee(String SalvationFee) {
		this.SalvationFee = Str.rightTrim(SalvationFee);
	}

	public String getSalvationFee() {
		return Str.rightTrim(this.SalvationFee);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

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

	public String getChgBasePerformance() {
		return Str.rightTrim(chgBasePerformance);
	}

	public void setChgBasePerformance(String chgBasePerformance) {
		this.chgBasePerformance = Str.rightTrim(chgBasePerformance);
	}

	public String getChgEncouragePerformance() {
		return Str.rightTrim(chgEncouragePerformance);
	}

	public void setChgEncouragePerformance(String chgEncouragePerformance) {
		this.chgEncouragePerformance = Str.rightTrim(chgEncouragePerformance);
	}

	/**
	 * Overwrites all 19 fields with iSchema's values, one assignment each. The trimmed fields come
	 * through getters that apply Str.rightTrim, while the four tax fields are copied raw, so a
	 * null tax value in iSchema becomes null here. A null iSchema throws NullPointerException
	 * before any field changes.
	 */
	public void setSchema(PrpPexpenseSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ManageFeeRate = iSchema.getManageFeeRate();
		this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
		this.SalvationRate = iSchema.getSalvationRate();
		this.SalvationFee = iSchema.getSalvationFee();
		this.Currency = iSchema.getCurrency();
		this.Flag = iSchema.getFlag();
		this.basePerformanceRate = iSchema.getBasePerformanceRate();

		this.basePerformance = iSchema.getBasePerformance();
		this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		this.encouragePerformance = iSchema.getEncouragePerformance();

		this.chgBasePerformance = iSchema.getChgBasePerformance();
		this.chgEncouragePerformance = iSchema.getChgEncouragePerformance();
		this.noTaxFee = iSchema.getNoTaxFee();
		this.taxRate = iSchema.getTaxRate();
		this.taxFee = iSchema.getTaxFee();
		this.chgtaxfee = iSchema.getChgtaxfee();
	}

}
