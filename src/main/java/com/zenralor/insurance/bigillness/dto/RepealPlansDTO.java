package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * Serializable DTO for one reserve or return-premium line of a policy; strings default to "" and
 * doubles to 0.0.
 */
public class RepealPlansDTO implements Serializable{

	/**
	 * 	销售责任准备金
	 */
	private static final long serialVersionUID = -6634425565855171247L;
	private String policyCode =	"";//保单号
	private String kindCode = "";//责任代码
	private String kindName = ""; //险种名称
	/**
	 * Amounts and ratios are stored as given with no check for range or consistency between them.
	 */
	private double insured = 0.0;// 责任保额
	private double premiumRate = 0.0;// 保险费率
	/**
	 * Whether the rate is a fraction or a percent is not fixed in this class.
	 */
	private double shortRate = 0.0;// 短期费率
	private double premium = 0.0;// 保险费
	private double expensePremium = 0.0;// 附加保险费
	/**
	 * Held separately from returnPremium; setting one does not update the other.
	 */
	private double returnPremiumRatio = 0.0;// 费用返还比例
	private double returnPremium = 0.0;// 费用返还
	private String attributeA = "";
	private String attributeB = "";
	
	public RepealPlansDTO(){
	}
	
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
		// Null is ignored, so getters return the last non-null value or "".
		if(policyCode != null)
			this.policyCode = policyCode;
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
		if(kindCode != null)
			this.kindCode = kindCode;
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
		if(kindName != null)
			this.kindName = kindName;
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
	 * @return the returnPremiumRatio
	 */
	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}
	/**
	 * @param returnPremiumRatio the returnPremiumRatio to set
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}
	/**
	 * @return the returnPremium
	 */
	public double getReturnPremium() {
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
		if(attributeA != null)
			this.attributeA = attributeA;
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
		if(attributeB != null)
			this.attributeB = attributeB;
	}
	
	
}
