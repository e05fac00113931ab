/*
 * Holds one co-insurance detail row as eighteen string fields, each with a getter and setter, plus
 * setSchema, which copies another instance into this one. Eleven fields go through Str.rightTrim
 * both when set and when read. The seven tax-split fields (no-tax premium, tax fee, and the fee
 * and commission breakdowns) are stored and returned exactly as given. Every field starts as an
 * empty string rather than null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *共保信息表
 */
public class PrpCPcoinsDetailSchema extends PrpTcoinsDetailSchema implements Serializable {
	/**
	 * Amounts, premiums and fees are all held as text, and this class does no parsing, rounding or
	 * range checking on them.
	 */
	private String PolicyNo = "";
	private String SerialNo = "";
	private String CoinsCode = "";
	private String CoinsName = "";
	private String Currency = "";
	private String CoinsAmount = "";
	private String CoinsPremium = "";
	private String AgentFee = "";
	private String OperateFee = "";
	private String Flag = "";
	private String MiddleCostFee = "";
	/**
	 * From here down, the accessors skip Str.rightTrim, so values are stored and returned
	 * unchanged, unlike the fields above.
	 */
	private String coinsNoTaxPremium= "";//共保保费（不含税）
	private String coinsTaxfee= "";//共保保费对应税费
	private String operateNoTaxPremium= "";//手续费（不含税）
	private String operateTaxRate= "";//手续费税率
	private String operateTaxFee= "";//手续费税费
	private String agentNoTaxPremium= "";//佣金（不含税）
	private String agentTaxFee= "";//佣金税费
	
	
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

	/**
	 * Str.rightTrim runs in the setter and again in the getter, so the getter's result passes
	 * through it even when setSchema has assigned the field directly.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(CoinsCode);
	}

	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(CoinsName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCoinsAmount(String CoinsAmount) {
		this.CoinsAmount = Str.rightTrim(CoinsAmount);
	}

	public String getCoinsAmount() {
		return Str.rightTrim(CoinsAmount);
	}

	public void setCoinsPremium(String CoinsPremium) {
		this.CoinsPremium = Str.rightTrim(CoinsPremium);
	}

	public String getCoinsPremium() {
		return Str.rightTrim(CoinsPremium);
	}

	public void setAgentFee(String AgentFee) {
		this.AgentFee = Str.rightTrim(AgentFee);
	}

	public String getAgentFee() {
		return Str.rightTrim(AgentFee);
	}

	public void setOperateFee(String OperateFee) {
		this.OperateFee = Str.rightTrim(OperateFee);
	}

	public String getOperateFee() {
		return Str.rightTrim(OperateFee);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setMiddleCostFee(String MiddleCostFee) {
		this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
	}

	public String getMiddleCostFee() {
		return Str.rightTrim(MiddleCostFee);
	}

	/**
	 * Copies every field declared in this class from iSchema, reading its getters and assigning
	 * this object's fields directly rather than calling these setters. Trimmed fields therefore
	 * arrive already passed through the source's Str.rightTrim, and the tax fields arrive as-is. A
	 * null iSchema throws NullPointerException on the first read, before any field changes. State
	 * inherited from PrpTcoinsDetailSchema is not touched here.
	 */
	public void setSchema(PrpCPcoinsDetailSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.Currency = iSchema.getCurrency();
		this.CoinsAmount = iSchema.getCoinsAmount();
		this.CoinsPremium = iSchema.getCoinsPremium();
		this.AgentFee = iSchema.getAgentFee();
		this.OperateFee = iSchema.getOperateFee();
		this.Flag = iSchema.getFlag();
		this.MiddleCostFee = iSchema.getMiddleCostFee();
		// These seven values come from getters that do no trimming, so the copy keeps exactly what
		// the source holds.
		this.coinsNoTaxPremium=iSchema.getCoinsNoTaxPremium();
		this.coinsTaxfee=iSchema.getCoinsTaxfee();
		this.operateNoTaxPremium=iSchema.getOperateNoTaxPremium();
		this.operateTaxRate=iSchema.getOperateTaxRate();
		this.operateTaxFee=iSchema.getOperateTaxFee();
		this.agentNoTaxPremium=iSchema.getAgentNoTaxPremium();
		this.agentTaxFee=iSchema.getAgentTaxFee();		
	}

}
