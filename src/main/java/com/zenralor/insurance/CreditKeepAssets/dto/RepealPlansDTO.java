package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 保单撤销退保信息明细入参
 */
public class RepealPlansDTO implements Serializable {
	/**
	 * String fields ignore null and numeric fields default to 0.0. A fresh instance therefore has
	 * an empty policyCode and all amounts at zero.
	 */
	private static final long serialVersionUID = -3539484465346931451L;
	/**
	 * 保单号
	 */
	private String policyCode = "";
	/**
	 * 险别名称
	 */
	private String kindName = "";
	/**
	 * 险别代码
	 */
	private String kindCode = "";
	/**
	 * 原保额
	 */
	private double insured = 0.00;
	/**
	 * 原费率
	 */
	private double premiumRate = 0.00;
	/**
	 * 退保比例
	 */
	private double shortRate = 0.00;
	/**
	 * 原保费
	 */
	private double premium = 0.00;
	/**
	 * 原费用保费
	 */
	private double expensePremium = 0.00;
	/**
	 * 退还保费
	 */
	private double returnPremium = 0.00;
	/**
	 * 备用属性字段A
	 */
	private String attributeA = "";
	/**
	 * 备用属性字段B
	 */
	private String attributeB = "";

	/**
	 * 获取保单号
	 * 
	 * @return
	 */
	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * 设置保单号
	 * 
	 * @param policyCode
	 */
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	/**
	 * 获取险别名称
	 * 
	 * @return
	 */
	public String getKindName() {
		return kindName;
	}

	/**
	 * 设置险别名称
	 * 
	 * @param kindName
	 */
	public void setKindName(String kindName) {
		if (kindName != null) {
			this.kindName = kindName;
		}
	}

	/**
	 * 获取险别代码
	 * 
	 * @return
	 */
	public String getKindCode() {
		return kindCode;
	}

	/**
	 * 设置险别代码
	 * 
	 * @param kindCode
	 */
	public void setKindCode(String kindCode) {
		if (kindCode != null) {
			this.kindCode = kindCode;
		}
	}

	/**
	 * 获取原保额
	 * 
	 * @return
	 */
	public double getInsured() {
		return insured;
	}

	/**
	 * 设置原保额
	 * 
	 * @param insured
	 */
	public void setInsured(double insured) {
		this.insured = insured;
	}

	/**
	 * 获取原费率
	 * 
	 * @return
	 */
	public double getPremiumRate() {
		return premiumRate;
	}

	/**
	 * 设置原费率
	 * 
	 * @param premiumRate
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	/**
	 * 获取退保比例
	 * 
	 * @return
	 */
	public double getShortRate() {
		return shortRate;
	}

	/**
	 * 设置退保比例
	 * 
	 * @param shortRate
	 */
	public void setShortRate(double shortRate) {
		// The short rate is stored as given. returnPremium is not computed from it or from
		// premium, so callers set each field themselves.
		this.shortRate = shortRate;
	}

	/**
	 * 获取原保费
	 * 
	 * @return
	 */
	public double getPremium() {
		return premium;
	}

	/**
	 * 设置原保费
	 * 
	 * @param premium
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	/**
	 * 获取原费用保费
	 * 
	 * @return
	 */
	public double getExpensePremium() {
		return expensePremium;
	}

	/**
	 * 设置原费用保费
	 * 
	 * @param expensePremium
	 */
	public void setExpensePremium(double expensePremium) {
		// expensePremium is independent of premium. No relation between them is enforced here.
		this.expensePremium = expensePremium;
	}

	/**
	 * 获取退还保费
	 * 
	 * @return
	 */
	public double getReturnPremium() {
		return returnPremium;
	}

	/**
	 * 设置退还保费
	 * 
	 * @param returnPremium
	 */
	public void setReturnPremium(double returnPremium) {
		// Any double is accepted, including negative values. Nothing ties this field to premium or
		// shortRate.
		this.returnPremium = returnPremium;
	}

	/**
	 * 获取备用属性字段A
	 * 
	 * @return
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用属性字段A
	 * 
	 * @param attributeA
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 获取备用属性字段B
	 * 
	 * @return
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用属性字段B
	 * 
	 * @param attributeB
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
