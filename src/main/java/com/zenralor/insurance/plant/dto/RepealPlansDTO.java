package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * Serializable line of a cancellation. String fields start as "" with null-ignoring setters;
 * amounts are doubles that start at 0 and take any value.
 */
public class RepealPlansDTO implements Serializable {
	
	/**
	 * Fixed serial version; keep it stable so both sides read the same form.
	 */
	private static final long serialVersionUID = 2102654723911102106L;
    
	private String policyCode = "";//保单号
	private String kindName = "";//险种名称
	private String kindCode = "";//险种代码
	private double insured = 0;//保额
	private double premiumRate = 0;//保费比例
	private double shortRate = 0;//短期费率比例
	private double premium = 0;//保费金额
	private double expensePremium = 0;//手续费金额
	/**
	 * The refund amount is stored as given; nothing here derives it from premium, short-term rate
	 * or fee.
	 */
	private double returnPremium = 0;//退保费金额
	private String attributeA = "";//备用字段A
	private String attributeB = "";//备用字段B
	
	/**
	 * 保单号
	 * @return
	 */
    public String getPolicyCode() {
    	return policyCode;
    }
    /**
     * 保单号
     * @param policyCode
     */
    public void setPolicyCode(String policyCode) {
    	// A null policy code leaves the previous code in place.
    	if(policyCode != null){
    		this.policyCode = policyCode;
    	}
    }
    
    /**
     * 险种名称
     * @return
     */
	public String getKindName() {
		return kindName;
	}
	
	/**
	 * 险种名称
	 * @param kindName
	 */
	public void setKindName(String kindName) {
		if(kindName != null){
			this.kindName = kindName;
		}
	}
	
	/**
	 * 险种代码
	 * @return
	 */
	public String getKindCode() {
		return kindCode;
	}
	
	/**
	 * 险种代码
	 * @param kindCode
	 */
	public void setKindCode(String kindCode) {
		if(kindCode != null){
			this.kindCode = kindCode;
		}
	}
	
	/**
	 * 保额
	 * @return
	 */
	public double getInsured() {
		return insured;
	}
	
	/**
	 * 保额
	 * @param insured
	 */
	public void setInsured(double insured) {
		// No check on sign or range for any amount in this class.
		this.insured = insured;
	}
	
	/**
	 * 保费比例
	 * @return
	 */
	public double getPremiumRate() {
		return premiumRate;
	}
	
	/**
	 * 保费比例
	 * @param premiumRate
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	
	/**
	 * 短期费率比例
	 * @return
	 */
	public double getShortRate() {
		return shortRate;
	}
	
	/**
	 * 短期费率比例
	 * @param shortRate
	 */
	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}
	
	/**
	 * 保费金额
	 * @return
	 */
	public double getPremium() {
		return premium;
	}
	
	/**
	 * 保费金额
	 * @param premium
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	
	/**
	 * 手续费金额
	 * @return
	 */
	public double getExpensePremium() {
		return expensePremium;
	}
	
	/**
	 * 手续费金额
	 * @param expensePremium
	 */
	public void setExpensePremium(double expensePremium) {
		this.expensePremium = expensePremium;
	}
	
	/**
	 * 退保费金额
	 * @return
	 */
	public double getReturnPremium() {
		return returnPremium;
	}
	
	/**
	 * 退保费金额
	 * @param returnPremium
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}
	
	/**
	 * 备用字段A
	 * @return
	 */
	public String getAttributeA() {
		return attributeA;
	}
	
	/**
	 * 备用字段A
	 * @param attributeA
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	
	/**
	 * 备用字段B
	 * @return
	 */
	public String getAttributeB() {
		return attributeB;
	}
	
	/**
	 * 备用字段B
	 * @param attributeB
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
