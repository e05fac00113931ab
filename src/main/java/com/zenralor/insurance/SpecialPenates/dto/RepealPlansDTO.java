/*
 * Holds one kind's figures for a repeal: policy code, kind name and code as strings, plus sum
 * insured, premium rate, short rate, premium, expense premium and return premium as doubles.
 * Strings start empty and their setters ignore null; doubles start at 0.0 and their setters store
 * whatever they get. No method derives returnPremium from the other amounts, so the caller
 * computes it and sets it.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {

	private static final long serialVersionUID = -3539484465346931451L;
	
	/**
	 * 险种编码
	 */
	private String policyCode = "";
	/**
	 * 险种名称
	 */
	private String kindName = "";
	/**
	 * 险种代码
	 */
	private String kindCode = "";
	 /**
	  * 保额
	  */
	 private double insured = 0.0;
	 /**
	  * 费率
	  */
	 private double premiumRate = 0.0;
	 /**
	  * 短期费率
	  */
	 private double shortRate = 0.0;
	 /**
	  * 实收保费
	  */
	 private double premium = 0.0;
	 /**
	  * 费用保费
	  */
	 private double expensePremium = 0.0;
	 /**
	  * 退保金额
	  */
	 private double returnPremium = 0.0;
	 /**
	  * 预留字段A
	  */
	 private String attributeA = "";
	 /**
	  * 预留字段B
	  */
	 private String attributeB = "";
	 
	 
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * Null keeps the prior code; an empty string clears it back to the default.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null){
			this.policyCode = policyCode;
		}
			
	}
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		if(kindName!=null){
			this.kindName = kindName;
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
	/**
	 * There is no range check, so a negative or zero sum insured is stored as is.
	 */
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
	 * Stored as given, so a caller that derives it from premium and rates must do so before
	 * calling; reading it earlier returns 0.0.
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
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
	 
	
	 
}
