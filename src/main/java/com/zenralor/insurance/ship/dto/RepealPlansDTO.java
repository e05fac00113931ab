package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

/**
 * Serializable value holder for one plan line of a policy repeal. String fields start as "" and
 * numbers as 0.00, so a fresh instance never yields null from a getter.
 */
public class RepealPlansDTO implements Serializable{
	/**
	 * Fixed serialVersionUID keeps serialized forms readable across builds. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 6468305291048813066L;
	/*承保方案编号*/
	private String policyCode="";
	/*险种名称*/
	private String kindName="";
	/*险种代码*/
	private String kindCode="";
	/*保险金额（基本险）*/
	private double insured=0.00;
	/*保险费率（基本险）*/
	private double premiumRate=0.00;
	/*短期费率*/
	private double shortRate=0.00;
	/*保险费金额*/
	private double premium=0.00;
	/*上交费用*/
	private double expensePremium=0.00;
	/*应退保费*/
	private double returnPremium=0.00;
	/*备份字段A*/
	private String attributeA="";
	/*备份字段B*/
	private String attributeB="";
	/**
	 * @return the policyCode
	 */
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * @param policyCode the policyCode to set
	 */
	public void setPolicyCode(String policyCode) {
		// A null argument is ignored and the previous value is kept, so callers cannot clear a
		// field to null; pass "" to blank it.
		if(policyCode!=null){
			this.policyCode = policyCode;
		}		
	}
	/**
	 * @return the kindName
	 */
	public String getKindName() {
		return kindName;
	}
	/**
	 * @param kindName the kindName to set
	 */
	public void setKindName(String kindName) {
		if(kindName!=null){
			this.kindName = kindName;
		}		
	}
	/**
	 * @return the kindCode
	 */
	public String getKindCode() {
		return kindCode;
	}
	/**
	 * @param kindCode the kindCode to set
	 */
	public void setKindCode(String kindCode) {
		if(kindCode!=null){
			this.kindCode = kindCode;
		}		
	}
	/**
	 * @return the insured
	 */
	public double getInsured() {
		return insured;
	}
	/**
	 * @param insured the insured to set
	 */
	public void setInsured(double insured) {
		// Numeric setters take any double unchecked, including negatives, NaN and infinity. There
		// is no rounding to two decimals here.
		this.insured = insured;
	}
	/**
	 * @return the premiumRate
	 */
	public double getPremiumRate() {
		return premiumRate;
	}
	/**
	 * @param premiumRate the premiumRate to set
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	/**
	 * @return the shortRate
	 */
	public double getShortRate() {
		return shortRate;
	}
	/**
	 * @param shortRate the shortRate to set
	 */
	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}
	/**
	 * @return the premium
	 */
	public double getPremium() {
		return premium;
	}
	/**
	 * @param premium the premium to set
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	/**
	 * @return the expensePremium
	 */
	public double getExpensePremium() {
		return expensePremium;
	}
	/**
	 * @param expensePremium the expensePremium to set
	 */
	public void setExpensePremium(double expensePremium) {
		this.expensePremium = expensePremium;
	}
	/**
	 * @return the returnPremium
	 */
	public double getReturnPremium() {
		// Stored as given; nothing in this class derives it from premium, shortRate or
		// expensePremium.
		return returnPremium;
	}
	/**
	 * @param returnPremium the returnPremium to set
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}		
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}		
	}
	
}
