/*
 * Holds one surrender line for a policy as a serializable object: the coverage code and name, the
 * amounts and rates used, and the refund figures. String properties start empty and ignore null in
 * their setters; numeric properties are doubles that start at 0 and are stored as passed. Nothing
 * is derived here, so the refund amount must be computed and set by the caller.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 退保信息
 */
public class RepealPlansDTO implements Serializable{

	private static final long serialVersionUID = -6634425565855171247L;
	/**保单流水号 */
	private String policyCode = "";
	/**险种代码*/
	private String kindCode = "";
	/**险种名称*/
	private String kindName = "";
	/**保险金额*/
	private double insured = 0;
	/**保险费率  */
	private double premiumRate = 0;
	/** 短期费率*/
	private double shortRate = 0;
	/**保费 */
	private double premium = 0;
	/**退还部分保费*/
	private double expensePremium = 0;
	/**退保比例*/
	private double returnPremiumRatio = 0;
	/**退保金额*/
	private double returnPremium = 0;
	/**doc加密的符号 */
	private String attributeA = "";
	/**license_code */
	private String attributeB = "";
	
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * A null policy code keeps the current one; an empty string does overwrite it.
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
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		if(kindName!=null){
			this.kindName = kindName;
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
	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}
	/**
	 * Setting the ratio does not recompute the refund: with premium 1000 and a ratio of 0.5,
	 * getReturnPremium() still returns 0 until setReturnPremium(500) or another value is stored.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}
	public double getReturnPremium() {
		return returnPremium;
	}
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
	/**
	 * Content is not checked; only null is ignored.
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	

	
}
