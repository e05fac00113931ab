/*
 * Records one coverage kind of a policy being surrendered as a serializable bean: policy code,
 * kind code and name, insured amount, base and short-term rates, premium, settlement charge and
 * refund amount. String setters ignore null and keep their empty-string defaults. Double setters
 * store any value without checks.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {
	
	private static final long serialVersionUID = -2254123505585585180L;
	/**
	*   保单号
	*/
	private String policyCode = "";
	/**
	*   险别代码
	*/
	private String kindCode = "";
	/**
	*   险别名称
	*/
	private String kindName = "";
	/**
	*   保额
	*/
	private double insured = 0d;
	/**
	*   基本费率
	*/
	private double premiumRate = 0d;
	/**
	*   短期费率
	*/
	private double shortRate = 0d;
	/**
	*   保费
	*/
	private double premium = 0d;
	/**
	*   保单结清手续费
	*/
	private double expensePremium = 0d;
	/**
	*   退保金额
	*/
	private double returnPremium = 0d;
	/**
	*   备用字段A
	*/
	private String attributeA = "";
	/**
	*   备用字段B
	*/
	private String attributeB = "";


	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * Null is ignored, so a DTO never given a policy code reports an empty string, not null.
	 */
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		if (kindCode != null) {
			this.kindCode = kindCode;
		}
	}

	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if (kindName != null) {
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
	 * Any double is kept, with no range check.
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

	public double getReturnPremium() {
		return returnPremium;
	}

	/**
	 * The refund is stored as given. Nothing here subtracts expensePremium from premium or applies
	 * shortRate, so the caller must compute it and keep the figures consistent.
	 */
	public void setReturnPremium(double returnPremium) {
		this.returnPremium = returnPremium;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
