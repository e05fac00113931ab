/*
 * Carries the facts of one proposal into the "NonCarJFee" rule set and carries its verdict back.
 * NoncarJfee.checkProposal fills the input fields, passes the object to the rule service, and
 * reads jFeeFlag, passFlag and reason from the object the rules return.
 */
package com.sylarix.prpall.vo;

import java.io.Serializable;

public class NoncarJFeeBusinessVO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Rule output: whether the proposal is booked; checkProposal copies it into
	 * NoncarJfee.jfeeflag.
	 */
	private boolean jFeeFlag;
	private String makeCom;
	private String riskCode;
	private String bankDirectBusiness;
	private String bankInsureChannel;
	private String coinsFlag;
	/**
	 * checkProposal sets "1" when the proposal has both a print number and a visa code, and leaves
	 * it null otherwise.
	 */
	private String policyType;
	private String jFeeRiskCodeFlag;
	private boolean substituteFlag;
	private String reason;
	/**
	 * checkProposal sets this to true before the rules run, so it stays true unless a rule clears
	 * it.
	 */
	private boolean passFlag;
	/**
	 * Parsed by checkProposal from the proposal's pay-times string.
	 */
	private int payTimes;
	private double sumPremium;
	/**
	 * Fee of the plan row with pay number "1", converted to CNY; it is 0 when no such row exists.
	 */
	private double firstPayPremium;
	
	public int getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(int payTimes) {
		this.payTimes = payTimes;
	}
	public double getSumPremium() {
		return sumPremium;
	}
	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}
	public boolean isPassFlag() {
		return passFlag;
	}
	public void setPassFlag(boolean passFlag) {
		this.passFlag = passFlag;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getJFeeRiskCodeFlag() {
		return jFeeRiskCodeFlag;
	}
	public void setJFeeRiskCodeFlag(String feeRiskCodeFlag) {
		jFeeRiskCodeFlag = feeRiskCodeFlag;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public String getBankDirectBusiness() {
		return bankDirectBusiness;
	}
	public void setBankDirectBusiness(String bankDirectBusiness) {
		this.bankDirectBusiness = bankDirectBusiness;
	}
	public String getBankInsureChannel() {
		return bankInsureChannel;
	}
	public void setBankInsureChannel(String bankInsureChannel) {
		this.bankInsureChannel = bankInsureChannel;
	}
	public String getCoinsFlag() {
		return coinsFlag;
	}
	public void setCoinsFlag(String coinsFlag) {
		this.coinsFlag = coinsFlag;
	}
	public boolean isJFeeFlag() {
		return jFeeFlag;
	}
	public void setJFeeFlag(boolean feeFlag) {
		jFeeFlag = feeFlag;
	}
	public String getMakeCom() {
		return makeCom;
	}
	public void setMakeCom(String makeCom) {
		this.makeCom = makeCom;
	}
	public String getRiskCode() {
		return riskCode;
	}
	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}
	public double getFirstPayPremium() {
		return firstPayPremium;
	}
	public void setFirstPayPremium(double firstPayPremium) {
		this.firstPayPremium = firstPayPremium;
	}
	public boolean isSubstituteFlag() {
		return substituteFlag;
	}
	public void setSubstituteFlag(boolean substituteFlag) {
		this.substituteFlag = substituteFlag;
	}
	
}
