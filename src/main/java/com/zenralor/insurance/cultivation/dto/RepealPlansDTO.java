/*
 * Holds one line of a refund-or-top-up plan for a policy: the coverage kind, insured amount,
 * rates, premiums and the signed return amount. It only carries data and has no logic. String
 * fields start as the empty string and numbers as 0. Every string setter ignores null, so string
 * getters never return null.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 退补方案
 */
public class RepealPlansDTO implements Serializable {
	
	/**
	 * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6468305291048813066L;
	
	/* 保单号 */
	private String policyCode = "";
	/* 险别名称 */ 
	private String kindName = "";
	/* 险别代码 */ 
	private String kindCode = "";
	/* 保额 */ 
	private double insured = 0;
	/* 保费费率 */ 
	private double premiumRate = 0;
	/* 短期费率 */ 
	private double shortRate = 0;
	/* 保费 */ 
	private double premium = 0;
	/* 费用保费 */ 
	private double expensePremium = 0;
	/* “+”代表退多， “-”代表少退 */ 
	private double returnPremium = 0;
	/* 预留属性 */ 
	private String attributeA = "";
	/* 预留属性 */ 
	private String attributeB = "";
	
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		// A null argument is silently ignored, so the previous value (initially empty) stays in
		// place rather than being cleared.
		if(policyCode!=null) this.policyCode = policyCode;
	}
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		if(kindName!=null) this.kindName = kindName;
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		if(kindCode!=null) this.kindCode = kindCode;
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
	public double getReturnPremium() {
		return returnPremium;
	}
	/**
	 * Accepts any double, including negatives and NaN, with no check, because the sign itself
	 * carries the meaning; a plan whose return amount was never set reports 0.
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}

}
