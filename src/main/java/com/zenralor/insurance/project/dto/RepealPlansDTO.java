package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * String fields start as "" and their setters skip null; the numeric fields have no guard and
 * accept any double, including negatives and NaN.
 */
public class RepealPlansDTO implements Serializable{
	
	/**序列化接口**/
	private static final long serialVersionUID = 3673326939836478509L;
	
	/**保单代码**/
	private String   policyCode    = "";        /**保单号**/
	private String   kindCode      = "";        /**分险代码**/
	
	/**
	 * All amounts and rates are plain doubles defaulting to 0, so an unset value cannot be told
	 * apart from a real zero.
	 */
	private double   insured         = 0;        /**保险金额**/
	private double   premiumRate     = 0;        /**费率**/
	/**
	 * Kept apart from premiumRate; this class does no arithmetic between the rates, premium and
	 * returnPremium, so any relation among them is set by the caller.
	 */
	private double   shortRate       = 0;        /**短期费率**/
	private double   premium         = 0;        /**保费**/
	private double   expensePremium  = 0;        /**费用保费**/
	private double   returnPremium   = 0;        /**退费**/
	
	private String   attributeA    = "";        /**保留字段A**/
	private String   attributeB    = "";        /**保留字段B**/
	
	private String   kindName      = "";        /**保险种类名称**/
	
	public String getPolicyCode() {
		return policyCode;
	}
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
	/**
	 * Unlike the String setters, the numeric setters have no check and always overwrite.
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
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		if(kindName!=null){
			this.kindName = kindName;
		}
	}
}
