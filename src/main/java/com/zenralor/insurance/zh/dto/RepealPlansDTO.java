/*
 * Holds one row of the IW_REPEALPLANS table, as its comment names it, as a serializable bean. A
 * row has a policy code, a coverage code and name, amounts and ratios, and two user attributes.
 * String setters skip null, so String getters never return null, and double setters store any
 * value. Nothing here derives one amount from another, so callers set each field separately.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * IW_REPEALPLANS表对应的输入输出结构
 * 
 */
public class RepealPlansDTO implements Serializable{
	/**
	 * A fixed serial version keeps earlier serialized instances readable. Changing it breaks
	 * deserialization of those streams.
	 */
	private static final long serialVersionUID = -6634425565855171247L;
	/**
	 * 保险单编号
	 */
	private String policyCode = "";
	/**
	 * 标公司险种编码
	 */
	private String kindCode = "";
	/**
	 * 我公司险种名称
	 */
	private String kindName = "";
	/**
	 * 险种保险金额
	 */
	private double insured = 0;
	/**
	 * 险种保险费率
	 */
	private double premiumRate = 0;
	/**
	 * 险种短期系数
	 */
	private double shortRate = 0;
	/**
	 * 险种保险费
	 */
	private double premium = 0;
	/**
	 * 保险归回费用保额
	 */
	private double expensePremium = 0;
	/**
	 * 应退保费比例
	 */
	private double returnPremiumRatio = 0;
	/**
	 * 应退保费
	 */
	private double returnPremium = 0;
	/**
	 * 用户属性 A *
	 */
	private String attributeA = "";
	/**
	 * 用户属性 B *
	 */
	private String attributeB = "";
	
	
	
	public String getPolicyCode() {
		return policyCode;
	}
	
	public void setPolicyCode(String policyCode) {
		if (null != policyCode) {
			this.policyCode = policyCode;
		}
	}
	
	public String getKindCode() {
		return kindCode;
	}
	
	/**
	 * A null code is ignored and the previous value, initially empty, is kept.
	 */
	public void setKindCode(String kindCode) {
		if (null !=kindCode) {
			this.kindCode = kindCode;
		}
	}
	
	public String getKindName() {
		return kindName;
	}
	
	public void setKindName(String kindName) {
		if (null != kindName) {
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
	
	/**
	 * The coefficient is stored exactly as passed, with no range check.
	 */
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
	 * The ratio does not drive returnPremium. For example, premium 1200 with ratio 0.25 still
	 * leaves returnPremium at its prior value, 0 by default, rather than 300.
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
	
	/**
	 * The user attributes follow the same empty default and null-skip rule.
	 */
	public void setAttributeA(String attributeA) {
		if (null != attributeA) {
			this.attributeA = attributeA;
		}
	}
	
	public String getAttributeB() {
		return attributeB;
	}
	
	public void setAttributeB(String attributeB) {
		if (null != attributeB) {
			this.attributeB = attributeB;
		}
	}
	
}
