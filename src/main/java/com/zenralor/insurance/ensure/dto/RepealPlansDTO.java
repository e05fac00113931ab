/*
 * Carries one row of plan data as a serializable bean: string codes and labels plus double amounts
 * and rates, read and written only through its getters and setters. Nothing here derives one
 * amount from another, so any relation between premium, premiumRate, shortRate, expensePremium and
 * returnPremium is up to whoever fills it in.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable{

	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it makes those
	 * streams fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = -3396445342432922881L;
	private String policyCode = "";
	private String kindCode = "";
	/**
	 * Double fields start at zero and their setters take any value, including negatives and NaN,
	 * without checks.
	 */
	private double insured = 0.00;
	private double premiumRate = 0.00;
	private double shortRate = 0.00;
	private double premium = 0.00;
	private double expensePremium = 0.00;
	private String attributeA = "";
	private String attributeB = "";
	private double returnPremium = 0.00;
	private String kindCodeCN = "";
	
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		// String setters skip null, so setPolicyCode(null) after setPolicyCode("P1") still leaves
		// "P1", and a fresh object returns empty strings rather than null.
		if(policyCode!=null)
			this.policyCode = policyCode;
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		if(kindCode!=null)
			this.kindCode = kindCode;
	}
	public double getInsured() {
		return insured;
	}
	public void setInsured(double insured) {
			this.insured = insured;
	}
	public double getPremiumRate() {
		return premiumRate;
	}
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	public double getShortRate() {
		return shortRate;
	}
	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public double getExpensePremium() {
		return expensePremium;
	}
	public void setExpensePremium(double expensePremium) {
		this.expensePremium = expensePremium;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
	public double getReturnPremium() {
		return returnPremium;
	}
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}
	public String getKindCodeCN() {
		return kindCodeCN;
	}
	public void setKindCodeCN(String kindCodeCN) {
		if(kindCodeCN!=null)
			this.kindCodeCN = kindCodeCN;
	}
}
