/*
 * Plain data holder in which every field is a String with its own getter and setter, so amounts,
 * counts, flags and dates all travel as text and callers parse them. Most setters store the
 * argument as given. The four date setters (start, end, first and last premium end) instead pass
 * it through ChgDate.toFormat and keep what that returns. No method reads another field or checks
 * a value, so the object holds whatever was last set, in any order.
 */
package com.sylarix.prpall.dwrpub;

import com.sylarix.utility.string.ChgDate;

public class NonCarJfeeSchema {

	private String passFlag;

	private String businessType;

	/**
	 * Premium amounts, like changePremium and firstPayPremium, are held as text and nothing here
	 * checks that they are numeric, so a caller doing arithmetic must parse them and handle bad
	 * input itself.
	 */
	private String payPremium;

	private String sumPremium;

	private String reason;

	private String makeCom;

	private String changePremium;

	private String payTimes;

	private String startDate;

	private String endDate;

	private String firstPremiumEndDate;

	private String lastPremiumEndDate;

	private String errorCode;

	private String jFeeFlag;

	private String riskCode;

	private String bankDirectBusiness;

	private String bankInsureChannel;

	private String coinsFlag;

	private String policyType;

	private String jFeeRiskCodeFlag;
	// 是否可代做保单标称 0 否 1 是
	private String substituteFlag;

	private String firstPayPremium;
	
	private String currency;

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

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getCoinsFlag() {
		return coinsFlag;
	}

	public void setCoinsFlag(String coinsFlag) {
		this.coinsFlag = coinsFlag;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getJFeeRiskCodeFlag() {
		return jFeeRiskCodeFlag;
	}

	/**
	 * The parameter lacks the leading j, so the bare name already refers to the field and needs no
	 * this. Under JavaBeans naming, getJFeeRiskCodeFlag exposes the property JFeeRiskCodeFlag,
	 * because a name starting with two capitals is not lower-cased.
	 */
	public void setJFeeRiskCodeFlag(String feeRiskCodeFlag) {
		jFeeRiskCodeFlag = feeRiskCodeFlag;
	}

	public String getMakeCom() {
		return makeCom;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = makeCom;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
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

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		// A fresh ChgDate is built on every call, the argument is rebound to the toFormat result,
		// and the field ends up holding exactly that returned text.
		ChgDate chgDate = new ChgDate();

		endDate = chgDate.toFormat(endDate);

		if (endDate == null || endDate.length() == 0) {
			this.endDate = "";
		} else {
			this.endDate = endDate.trim().substring(0, 10);
		}

		this.endDate = endDate;

	}

	public String getFirstPremiumEndDate() {
		return firstPremiumEndDate;
	}

	public void setFirstPremiumEndDate(String firstPremiumEndDate) {
		// As with the end date, the stored first-premium end date is the text ChgDate.toFormat
		// returns for the argument, so its format depends on ChgDate and not on the caller.
		ChgDate chgDate = new ChgDate();

		firstPremiumEndDate = chgDate.toFormat(firstPremiumEndDate);

		if (firstPremiumEndDate == null || firstPremiumEndDate.length() == 0) {
			this.firstPremiumEndDate = "";
		} else {
			this.firstPremiumEndDate = firstPremiumEndDate.trim().substring(0,
					10);
		}

		this.firstPremiumEndDate = firstPremiumEndDate;

	}

	public String getLastPremiumEndDate() {
		return lastPremiumEndDate;
	}

	public void setLastPremiumEndDate(String lastPremiumEndDate) {
		// The last-premium end date follows the same rule, so it arrives in the same ChgDate
		// format as the other date fields.
		ChgDate chgDate = new ChgDate();

		lastPremiumEndDate = chgDate.toFormat(lastPremiumEndDate);

		if (lastPremiumEndDate == null || lastPremiumEndDate.length() == 0) {
			this.lastPremiumEndDate = "";
		} else {
			this.lastPremiumEndDate = lastPremiumEndDate.trim().substring(0, 10);
		}

		this.lastPremiumEndDate = lastPremiumEndDate;

	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		// The start date gets the same ChgDate conversion, so all four date fields share whatever
		// text format toFormat produces.
		ChgDate chgDate = new ChgDate();

		startDate = chgDate.toFormat(startDate);

		if (startDate == null || startDate.length() == 0) {
			this.startDate = "";
		} else {
			this.startDate = startDate.trim().substring(0, 10);
		}

		this.startDate = startDate;

	}

	public String getChangePremium() {
		return changePremium;
	}

	public void setChangePremium(String changePremium) {
		this.changePremium = changePremium;
	}

	public String getFirstPayPremium() {
		return firstPayPremium;
	}

	public void setFirstPayPremium(String firstPayPremium) {
		this.firstPayPremium = firstPayPremium;
	}

	public String getJFeeFlag() {
		return jFeeFlag;
	}

	/**
	 * Same naming as the risk-code flag: introspection sees the property JFeeFlag, while the field
	 * itself is jFeeFlag.
	 */
	public void setJFeeFlag(String feeFlag) {
		jFeeFlag = feeFlag;
	}

	public String getPassFlag() {
		return passFlag;
	}

	public void setPassFlag(String passFlag) {
		this.passFlag = passFlag;
	}

	public String getPayPremium() {
		return payPremium;
	}

	public void setPayPremium(String payPremium) {
		this.payPremium = payPremium;
	}

	public String getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(String payTimes) {
		this.payTimes = payTimes;
	}

	public String getSubstituteFlag() {
		return substituteFlag;
	}

	public void setSubstituteFlag(String substituteFlag) {
		this.substituteFlag = substituteFlag;
	}

	public String getSumPremium() {
		return sumPremium;
	}

	public void setSumPremium(String sumPremium) {
		this.sumPremium = sumPremium;
	}

}
