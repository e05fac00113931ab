/*
 * Holds one policy and kind line of a cancellation refund: sum insured, rates, refund amounts and
 * two spare text fields, passed around as a serializable value object. String setters ignore null
 * and keep the empty-string default or the last value, while double setters store whatever they
 * receive. No amount is computed from another; premium, expensePremium and returnPremium are each
 * set separately.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

public class RepealPlansDTO  implements Serializable {
	/**
	 * Stream version id checked on deserialization; altering it stops older serialized copies from
	 * loading.
	 */
	private static final long serialVersionUID = -3539484465346931451L;
	//保单号
	private String policyCode = "";	
	
	//险种名称
	private String kindName = "";
	
	//险种代码
	private String kindCode = "";
	
	//保额
	private double insured = 0.0D;
	
	//费率
	private double premiumRate = 0.0D;
	
	//短期费率
	private double shortRate = 0.0D;
	
	//应退保费
	private double premium = 0.0D;
	
	//应退管理费
	private double expensePremium = 0.0D;
	
	//应退保费
	private double returnPremium = 0.0D;
	
	//扩展字段A
	private String attributeA = "";
	
	//扩展字段B
	private String attributeB = "";

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if(policyCode != null){
			this.policyCode = policyCode;
		}
	}

	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if(kindName != null){
			this.kindName = kindName;
		}
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		if(kindCode != null){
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

	/**
	 * premium and returnPremium are separate fields with separate accessors; setting one leaves
	 * the other at its own value, 0.0 on a fresh object.
	 */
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
	 * Nothing here adds expensePremium to returnPremium or subtracts it from returnPremium; any
	 * such total is up to the caller.
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
