/*
 * Carries one coverage-kind line of a policy being cancelled: policy and kind codes, amounts and
 * rates as doubles, and the premium to return, for serialized transfer. Text fields start empty
 * and their setters ignore null. Numeric fields start at 0 and their setters store any double.
 * Nothing in the class computes returnPremium from the other amounts, so whoever fills the object
 * must set it.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {
	/**
	 * Fixed serialization version; keep it unchanged while serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = -6807382396683427720L;
	private String policyCode = "";//保险单号
	private String kindCode = "";//险种代码
	private double insured = 0;
	private double premiumRate = 0;
	private double shortRate = 0;
	private double premium = 0;
	private double expensePremium = 0;
	private String attributeA = "";
	private String attributeB = "";
	
	private double returnPremium = 0;//退保保费
	/**
	 * Kept separately from kindCode; setting the code does not update this text.
	 */
	private String kindCodeCN = "";//险种代码中文
	
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * A null policy code keeps the previous value, so a reused instance holds on to the old code
	 * unless an empty string is passed.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null){
			this.policyCode = policyCode;
		}
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		if(kindCode!=null){
			this.kindCode = kindCode;
		}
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
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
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
		if(kindCodeCN!=null){
			this.kindCodeCN = kindCodeCN;
		}
	}

}
