/*
 * Describes one coverage line being cancelled on an existing policy: its sum insured, rates,
 * premium, used premium and premium to return. Strings default to "" and their setters ignore
 * null; doubles default to 0 and accept any value.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {

	private static final long serialVersionUID = -6369116397949040578L;

	private String policyCode = "";// 原保单号
	private String kindName = "";// 险种
	private String kindCode = "";// 险种代码
	/**
	 * premium, expensePremium and returnPremium are stored separately, and nothing here derives
	 * the return from the other two. For example, with premium 100 and expensePremium 30,
	 * returnPremium stays 0 until it is set.
	 */
	private double insured = 0;// 保额
	private double premiumRate = 0;// 费率
	/**
	 * shortRate accepts any double; no range such as 0 to 1 is checked.
	 */
	private double shortRate = 0;// 短期费率
	private double premium = 0;// 保费
	private double expensePremium = 0;// 已使用保费
	private double returnPremium = 0;// 退保费
	private String attributeA = "";// 扩展属性A
	private String attributeB = "";// 扩展属性B

	/**
	 * Only calls Object's constructor; every default comes from the field initializers.
	 */
	public RepealPlansDTO() {
		super();
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if (policyCode != null)
			this.policyCode = policyCode;
	}

	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if (kindName != null)
			this.kindName = kindName;
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		if (kindCode != null)
			this.kindCode = kindCode;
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
		if (attributeA != null)
			this.attributeA = attributeA;
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null)
			this.attributeB = attributeB;
	}

}
