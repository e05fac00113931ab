/*
 * Holds one coinsurer's row of a CoinsVATDto. The caller fills the share, premium and fees, and
 * CoinsVATServer.vatCalculate writes the no-tax and tax figures back into this same object, one
 * coinsurer per pass of its loop. A figure that is never set reads 0.
 */
package com.sylarix.prpall.vat.dto.domain;

/**
 * 共保人增值税信息: one coinsurer's share, premium and fees (operate fee, agent fee) with the VAT
 * CoinsVATServer gives them.
 */
public class CoinsDetailDto implements java.io.Serializable {
	private String businessNo;
	private String serialNo;
	private String coinsCode;
	private String currency;
	/**
	 * Multiplied as it stands into the business's no-tax premium, so a no-tax premium of 1000.00
	 * with a rate of 0.3 gives this coinsurer 300.00.
	 */
	private double coinsRate;
	private double coinsAmount;
	private double coinsPremium;
	private double operateFee;
	private double agentFee;
	/**
	 * Set to that product rounded half up to two places: 943.4 × 0.3333 = 314.43522 becomes
	 * 314.44.
	 */
	private double coinsNoTaxPremium;
	/**
	 * Set to coinsPremium less coinsNoTaxPremium in exact decimals, so a premium of 318.00 against
	 * 300.00 no-tax leaves 18.00.
	 */
	private double coinsTaxFee;
	/**
	 * The fee tax rate of the company and risk; the agent fee is taxed at the same rate and has no
	 * rate field of its own.
	 */
	private double operatetaxrate;
	/**
	 * The no-tax part of operateFee, not of a premium, worked out with a fee rate of 1.
	 */
	private double operateNoTaxPremium;
	private double operatetaxfee;
	private double agentNoTaxPremium;
	private double agenttaxfee;

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getCoinsCode() {
		return coinsCode;
	}

	public void setCoinsCode(String coinsCode) {
		this.coinsCode = coinsCode;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public double getCoinsRate() {
		return coinsRate;
	}

	public void setCoinsRate(double coinsRate) {
		this.coinsRate = coinsRate;
	}

	public double getCoinsAmount() {
		return coinsAmount;
	}

	public void setCoinsAmount(double coinsAmount) {
		this.coinsAmount = coinsAmount;
	}

	public double getCoinsPremium() {
		return coinsPremium;
	}

	public void setCoinsPremium(double coinsPremium) {
		this.coinsPremium = coinsPremium;
	}

	public double getOperateFee() {
		return operateFee;
	}

	public void setOperateFee(double operateFee) {
		this.operateFee = operateFee;
	}

	public double getAgentFee() {
		return agentFee;
	}

	public void setAgentFee(double agentFee) {
		this.agentFee = agentFee;
	}

	public double getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}

	public void setCoinsNoTaxPremium(double coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}

	public double getCoinsTaxFee() {
		return coinsTaxFee;
	}

	public void setCoinsTaxFee(double coinsTaxFee) {
		this.coinsTaxFee = coinsTaxFee;
	}

	public double getOperatetaxrate() {
		return operatetaxrate;
	}

	public void setOperatetaxrate(double operatetaxrate) {
		this.operatetaxrate = operatetaxrate;
	}

	public double getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}

	public void setOperateNoTaxPremium(double operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}

	public double getOperatetaxfee() {
		return operatetaxfee;
	}

	public void setOperatetaxfee(double operatetaxfee) {
		this.operatetaxfee = operatetaxfee;
	}

	public double getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}

	public void setAgentNoTaxPremium(double agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}

	public double getAgenttaxfee() {
		return agenttaxfee;
	}

	public void setAgenttaxfee(double agenttaxfee) {
		this.agenttaxfee = agenttaxfee;
	}
}
