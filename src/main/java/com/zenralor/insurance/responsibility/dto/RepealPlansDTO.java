package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {

	/**
	 * Fixed serialization id, kept so serialized instances stay readable after compatible changes.
	 */
	private static final long serialVersionUID = 6468305291048813066L;


	/**
	 * 投保单号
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
	 * 保险金额/H卡无此字段
	 */
	private double insured = 0;

	/**
	 * 费率
	 */
	private double premiumRate = 0;

	/**
	 * 短期费率
	 */
	private double shortRate = 0;

	/**
	 * 保费
	 */
	private double premium = 0;

	/**
	 * 费用保险费/H卡无此字段
	 */
	private double expensePremium = 0;

	/**
	 * 退保退费
	 */
	private double returnPremium = 0;

	/**
	 * 备用字段A
	 */
	private String attributeA = "";

	/**
	 * 备用字段B
	 */
	private String attributeB = "";

	/**
	 * 取得投保单号
	 * 
	 * @return 投保单号
	 */
	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * 设置投保单号
	 * 
	 * @param policyCode
	 *            投保单号
	 */
	public void setPolicyCode(String policyCode) {
		// Null is ignored; the policy code defaults to the empty string and is never null.
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	/**
	 * 取得险种名称
	 * 
	 * @return 险种名称
	 */
	public String getKindName() {
		return kindName;
	}

	/**
	 * 设置险种名称
	 * 
	 * @param kindName
	 *            险种名称
	 */
	public void setKindName(String kindName) {
		if (kindName != null) {
			this.kindName = kindName;
		}
	}

	/**
	 * 取得险种代码
	 * 
	 * @return 险种代码
	 */
	public String getKindCode() {
		return kindCode;
	}

	/**
	 * 设置险种代码
	 * 
	 * @param kindCode
	 *            险种代码
	 */
	public void setKindCode(String kindCode) {
		if (kindCode != null) {
			this.kindCode = kindCode;
		}
	}

	/**
	 * 取得保险金额/H卡无此字段
	 * 
	 * @return 保险金额/H卡无此字段
	 */
	public double getInsured() {
		return insured;
	}

	/**
	 * 设置保险金额/H卡无此字段
	 * 
	 * @param insured
	 *            保险金额/H卡无此字段
	 */
	public void setInsured(double insured) {
		// Stored as given with default 0, so an absent amount and a zero amount look the same.
		this.insured = insured;
	}

	/**
	 * 取得费率
	 * 
	 * @return 费率
	 */
	public double getPremiumRate() {
		return premiumRate;
	}

	/**
	 * 设置费率
	 * 
	 * @param premiumRate
	 *            费率
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	/**
	 * 取得短期费率
	 * 
	 * @return 短期费率
	 */
	public double getShortRate() {
		return shortRate;
	}

	/**
	 * 设置短期费率
	 * 
	 * @param shortRate
	 *            短期费率
	 */
	public void setShortRate(double shortRate) {
		// Stored independently of premiumRate and premium; no premium is recomputed when it
		// changes.
		this.shortRate = shortRate;
	}

	/**
	 * 取得保费
	 * 
	 * @return 保费
	 */
	public double getPremium() {
		return premium;
	}

	/**
	 * 设置保费
	 * 
	 * @param premium
	 *            保费
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	/**
	 * 取得费用保险费/H卡无此字段
	 * 
	 * @return 费用保险费/H卡无此字段
	 */
	public double getExpensePremium() {
		return expensePremium;
	}

	/**
	 * 设置费用保险费/H卡无此字段
	 * 
	 * @param expensePremium
	 *            费用保险费/H卡无此字段
	 */
	public void setExpensePremium(double expensePremium) {
		this.expensePremium = expensePremium;
	}

	/**
	 * 取得退保退费
	 * 
	 * @return 退保退费
	 */
	public double getReturnPremium() {
		return returnPremium;
	}

	/**
	 * 设置退保退费
	 * 
	 * @param returnPremium
	 *            退保退费
	 */
	public void setReturnPremium(double returnPremium) {
		// Any double is accepted, including values larger than premium; no relation between them
		// is enforced here.
		this.returnPremium = returnPremium;
	}

	/**
	 * 取得备用字段A
	 * 
	 * @return 备用字段A
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * 
	 * @param attributeA
	 *            备用字段A
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 取得备用字段B
	 * 
	 * @return 备用字段B
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * 
	 * @param attributeB
	 *            备用字段B
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
