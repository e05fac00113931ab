/*
 * Carries one coverage kind of a vehicle quote as a serializable bean: its rates, premiums,
 * insured amount or share count, and a list of RateFactorsDTO entries. The String setters ignore
 * null and the double setters store values unchecked. No method computes one figure from another,
 * so premium, standardPremium and referencePremium are only as consistent as the code that fills
 * them.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlansDTO implements Serializable {
	
	private static final long serialVersionUID = 242352937647333L;
	/**
	*   险别名称
	*/
	private String kindName = "";
	/**
	*   险别代码
	*/
	private String kindCode = "";
	/**
	*   基本费率
	*/
	private double premiumRate = 0d;
	/**
	*   从费率
	*/
	private double premiumFactor = 0d;
	/**
	*   费率-通过保费和保额计算出来的费率-参考费率
	*/
	private double referencePremium = 0d;
	/**
	*   标准保费
	*/
	private double standardPremium = 0d;
	/**
	*   费率因子
	*/
	private List<RateFactorsDTO> rateFactorsOBJLIST = new ArrayList<RateFactorsDTO>();
	/**
	*   输入保额/份数
	*/
	private double insured = 0d;
	/**
	*   保费
	*/
	private double premium = 0d;
	/**
	*   是否是强制险
	*/
	private String isbjmp = "";
	/**
	*   备用字段A
	*/
	private String attributeA = "";
	/**
	*   备用字段B
	*/
	private String attributeB = "";


	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if (kindName != null) {
			this.kindName = kindName;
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

	public double getPremiumRate() {
		return premiumRate;
	}

	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	public double getPremiumFactor() {
		return premiumFactor;
	}

	public void setPremiumFactor(double premiumFactor) {
		this.premiumFactor = premiumFactor;
	}

	public double getStandardPremium() {
		return standardPremium;
	}

	public void setStandardPremium(double standardPremium) {
		this.standardPremium = standardPremium;
	}

	public double getInsured() {
		return insured;
	}

	public void setInsured(double insured) {
		this.insured = insured;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public String getIsbjmp() {
		return isbjmp;
	}

	public void setIsbjmp(String isbjmp) {
		if (isbjmp != null) {
			this.isbjmp = isbjmp;
		}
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

	public double getReferencePremium() {
		return referencePremium;
	}

	/**
	 * Stored as given, even though the field is described as a rate derived from premium and
	 * insured. No division happens here, so a zero insured amount raises nothing in this class.
	 */
	public void setReferencePremium(double referencePremium) {
		this.referencePremium = referencePremium;
	}

	/**
	 * Returns the live list, so adding or removing entries through it changes this DTO directly.
	 */
	public List<RateFactorsDTO> getRateFactorsOBJLIST() {
		return rateFactorsOBJLIST;
	}

	/**
	 * Unlike the String setters, this keeps the caller's reference with no null check or copy.
	 * Passing null makes the getter return null, and later changes to the caller's list show up
	 * here.
	 */
	public void setRateFactorsOBJLIST(List<RateFactorsDTO> rateFactorsOBJLIST) {
		this.rateFactorsOBJLIST = rateFactorsOBJLIST;
	}
}
