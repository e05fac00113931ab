/*
 * Holds one row of per-insurer co-insurance detail figures as strings, as a serialisable bean with
 * no superclass. Every field starts as an empty string, so a fresh instance returns "" rather than
 * null until a setter runs. The first eleven fields go through Str.rightTrim both when stored and
 * when read, while the seven tax fields declared after Flag are stored and returned unchanged.
 * setSchema copies a whole row from another instance by reading its getters, so the trimmed fields
 * arrive already passed through Str.rightTrim and the tax fields arrive exactly as they were set.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCcoinsDetailOriginSchema implements Serializable {
	// @Field
	private String PolicyNo = ""; // 保单号码

	private String SerialNo = ""; // 序号

	private String CoinsCode = ""; // 保险公司代码

	private String CoinsName = ""; // 保险公司名称

	private String Currency = ""; // 币别

	private String CoinsAmount = ""; // 保险公司保险金额

	private String CoinsPremium = ""; // 保险公司保费

	private String AgentFee = ""; // 中介手续费

	private String OperateFee = ""; // 业务管理费

	private String MiddleCostFee = ""; // 中介费用

	private String Flag = ""; // 主共保标记

	/**
	 * From here down the seven tax fields have plain accessors with no Str.rightTrim call, so
	 * whatever a caller passes, including null, is what the getter later returns.
	 */
	private String coinsNoTaxPremium = "";// 保险公司不含税保费
	private String coinsTaxfee = "";// 保险公司税费
	private String operateNoTaxPremium = "";// 业务管理费不含税
	private String operateTaxRate = "";// 业务管理费税率
	private String operateTaxFee = "";// 业务管理费税费
	private String agentNoTaxPremium = "";// 佣金手续费不含税
	private String agentTaxFee = "";// 佣金手续费税费

	/** 保单号码 */
	public void setPolicyNo(String PolicyNo) {
		// Storing through Str.rightTrim here and again in the getter means a value placed in the
		// field by setSchema, which bypasses this setter, is still passed through it on every
		// read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** 保单号码 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/** 序号 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/** 序号 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/** 保险公司代码 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	/** 保险公司代码 */
	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	/** 保险公司名称 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	/** 保险公司名称 */
	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	/** 币别 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/** 币别 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/** 保险公司保险金额 */
	public void setCoinsAmount(String CoinsAmount) {
		this.CoinsAmount = Str.rightTrim(CoinsAmount);
	}

	/** 保险公司保险金额 */
	public String getCoinsAmount() {
		return Str.rightTrim(this.CoinsAmount);
	}

	/** 保险公司保费 */
	public void setCoinsPremium(String CoinsPremium) {
		this.CoinsPremium = Str.rightTrim(CoinsPremium);
	}

	/** 保险公司保费 */
	public String getCoinsPremium() {
		return Str.rightTrim(this.CoinsPremium);
	}

	/** 中介手续费 */
	public void setAgentFee(String AgentFee) {
		this.AgentFee = Str.rightTrim(AgentFee);
	}

	/** 中介手续费 */
	public String getAgentFee() {
		return Str.rightTrim(this.AgentFee);
	}

	/** 业务管理费 */
	public void setOperateFee(String OperateFee) {
		this.OperateFee = Str.rightTrim(OperateFee);
	}

	/** 业务管理费 */
	public String getOperateFee() {
		return Str.rightTrim(this.OperateFee);
	}

	/** 中介费用 */
	public void setMiddleCostFee(String MiddleCostFee) {
		this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
	}

	/** 中介费用 */
	public String getMiddleCostFee() {
		return Str.rightTrim(this.MiddleCostFee);
	}

	/** 主共保标记 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** 主共保标记 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Assigns fields directly rather than calling this object's setters; the trimmed fields are
	 * still processed because the source getters apply Str.rightTrim. A null iSchema throws
	 * NullPointerException on the first getter call, before any field changes. Passing this object
	 * itself leaves each field holding what its getter returns.
	 */
	public void setSchema(PrpCcoinsDetailOriginSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.Currency = iSchema.getCurrency();
		this.CoinsAmount = iSchema.getCoinsAmount();
		this.CoinsPremium = iSchema.getCoinsPremium();
		this.AgentFee = iSchema.getAgentFee();
		this.OperateFee = iSchema.getOperateFee();
		this.MiddleCostFee = iSchema.getMiddleCostFee();
		this.Flag = iSchema.getFlag();
		// The tax fields are copied without any Str.rightTrim call, matching their plain accessors
		// below.
		this.coinsNoTaxPremium = iSchema.getCoinsNoTaxPremium();
		this.coinsTaxfee = iSchema.getCoinsTaxfee();
		this.operateNoTaxPremium = iSchema.getOperateNoTaxPremium();
		this.operateTaxRate = iSchema.getOperateTaxRate();
		this.operateTaxFee = iSchema.getOperateTaxFee();
		this.agentNoTaxPremium = iSchema.getAgentNoTaxPremium();
		this.agentTaxFee = iSchema.getAgentTaxFee();
	}

	/**
	 * Returns the stored reference as is; after setCoinsNoTaxPremium(null) this yields null,
	 * whereas the null handling of the trimmed getters above rests on Str.rightTrim.
	 */
	public String getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}

	public void setCoinsNoTaxPremium(String coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}

	public String getCoinsTaxfee() {
		return coinsTaxfee;
	}

	public void setCoinsTaxfee(String coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}

	public String getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}

	public void setOperateNoTaxPremium(String operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}

	public String getOperateTaxRate() {
		return operateTaxRate;
	}

	public void setOperateTaxRate(String operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}

	public String getOperateTaxFee() {
		return operateTaxFee;
	}

	public void setOperateTaxFee(String operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}

	public String getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}

	public void setAgentNoTaxPremium(String agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}

	public String getAgentTaxFee() {
		return agentTaxFee;
	}

	public void setAgentTaxFee(String agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}

}
