/*
 * Carries one kind's figures for refunding premium on a policy as a serializable value object:
 * insured count, rate, short rate, premium, expenses incurred and the premium to return. Text
 * fields start empty and ignore null, and numeric fields start at 0 and accept any double.
 * returnPremium is stored, not calculated from premium and expensePremium, so callers must compute
 * and set it themselves.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {
	
	/**
	 * This is a fixed serialization version. A different value makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 3673326939836478509L;
	
	 //保单号
	 private  String  policyCode = "";
	 //险种代码
	 private  String  kindCode = "";
	 //被保险人数
	 private  double  insured = 0;
	 //保险费率
	 private  double  premiumRate = 0;
	 //短期费率
	 private  double  shortRate = 0;
	 //保费
	 private  double  premium = 0;
	 //已发生费用
	 private  double  expensePremium = 0;
	 //应退保费
	 private  double  returnPremium = 0;
	 //预留字段A
	 private  String  attributeA = "";
	 //预留字段B
	 private  String  attributeB = "";
	 //险种名称
	 private  String  kindName = "";
	 
	 public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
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
	
	
	 /**
	  * This is a double, unlike the string insured field of PlansDTO. The default 0 also stands
	  * for unset.
	  */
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
	
	
	 /**
	  * The default is 0, so an unset refund and a zero refund read the same.
	  */
	 public double getReturnPremium() {
		return returnPremium;
	}
	/**
	 * There is no check against premium or expensePremium. A negative value, or one larger than
	 * premium, is stored as given.
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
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
	public String getKindName() {
		return kindName;
	}
	/**
	 * The null guard keeps the previous name; pass an empty string to blank it.
	 */
	public void setKindName(String kindName) {
		if(kindName!=null)
		this.kindName = kindName;
	}
	
}
