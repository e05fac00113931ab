package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 险种信息接口
 */
public class PlansDTO implements Serializable {
	/**
	 * String fields default to empty and ignore null. Numeric fields are primitives that default
	 * to zero, so unset and zero look the same.
	 */
	private static final long serialVersionUID = -8757556166778950579L;
	/**
	 * 标的号码
	 */
	private String objectNumber = "";
	/**
	 * 保额
	 */
	private double insured = 0.00;
	/**
	 * 币种代码(英文)
	 */
	private String currencyType = "";
	/**
	 * 币种代码(中文)
	 */
	private String currencyTypeCN = "";
	/**
	 * 短期费率方式(英文)
	 */
	private String shortTermRateMode = "";
	/**
	 * 短期费率方式(中文)
	 */
	private String shortTermRateModeCN = "";
	/**
	 * 短期费率系数a
	 */
	private double shortTermfactor = 0.00;
	/**
	 * 短期费率系数
	 */
	private double shortTermRate = 0.00;
	/**
	 * 保费
	 */
	private double premium = 0.00;
	/**
	 * 保险期间
	 */
	private String termName = "";
	/**
	 * 赔偿限额a(英文)
	 */
	private String caseA = "";
	/**
	 * 赔偿限额a（中文）
	 */
	private String caseACN = "";
	/**
	 * 每人保额
	 */
	private double insuredOfeveryperson = 0.00;
	/**
	 * 人数
	 */
	private int personNumber = 0;
	/**
	 * 备用属性字段a
	 */
	private String attributeA = "";
	/**
	 * 备用属性字段b
	 */
	private String attributeB = "";
	/**
	 * 险种号
	 */
	private String kindCode = "";

	/**
	 * 获取标的号码
	 * 
	 * @return objectNumber
	 */
	public String getObjectNumber() {
		return objectNumber;
	}

	/**
	 * 设置标的号码
	 * 
	 * @param objectNumber
	 *            标的号码
	 */
	public void setObjectNumber(String objectNumber) {
		if (objectNumber != null) {
			this.objectNumber = objectNumber;
		}
	}

	/**
	 * 获取保额
	 * 
	 * @return insured
	 */
	public double getInsured() {
		return insured;
	}

	/**
	 * 设置保额
	 * 
	 * @param insured
	 *            保额
	 */
	public void setInsured(double insured) {
		// The sum insured is stored as given. It is not computed from insuredOfeveryperson and
		// personNumber here, so callers keep the two consistent.
		this.insured = insured;
	}

	/**
	 * 获取币种代码（英文）
	 * 
	 * @return currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}

	/**
	 * 设置币种代码（英文）
	 * 
	 * @param currencyType
	 *            币种代码（英文）
	 */
	public void setCurrencyType(String currencyType) {
		if (currencyType != null) {
			this.currencyType = currencyType;
		}
	}

	/**
	 * 获取币种代码（中文）
	 * 
	 * @return currencyTypeCN
	 */
	public String getCurrencyTypeCN() {
		return currencyTypeCN;
	}

	/**
	 * 设置币种代码（中文）
	 * 
	 * @param currencyTypeCN
	 *            币种代码（中文）
	 */
	public void setCurrencyTypeCN(String currencyTypeCN) {
		if (currencyTypeCN != null) {
			this.currencyTypeCN = currencyTypeCN;
		}
	}

	/**
	 * 获取短期费率方式（英文）
	 * 
	 * @return shortTermRateMode
	 */
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	/**
	 * 设置短期费率方式（英文）
	 * 
	 * @param shortTermRateMode
	 *            短期费率方式（英文）
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if (shortTermRateMode != null) {
			this.shortTermRateMode = shortTermRateMode;
		}
	}

	/**
	 * 获取短期费率方式（中文）
	 * 
	 * @return shortTermRateModeCN
	 */
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}

	/**
	 * 设置短期费率方式（中文）
	 * 
	 * @param shortTermRateModeCN
	 *            短期费率方式（中文）
	 */
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if (shortTermRateModeCN != null) {
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}

	/**
	 * 获取短期费率系数a
	 * 
	 * @return shortTermfactor
	 */
	public double getShortTermfactor() {
		return shortTermfactor;
	}

	/**
	 * 设置短期费率系数a
	 * 
	 * @param shortTermfactor
	 *            短期费率系数a
	 */

	public void setShortTermfactor(double shortTermfactor) {
		// shortTermfactor and shortTermRate are separate fields with separate setters, and neither
		// is derived from the other here.
		this.shortTermfactor = shortTermfactor;
	}

	/**
	 * 获取短期费率系数
	 * 
	 * @return shortTermRate
	 */

	public double getShortTermRate() {
		return shortTermRate;
	}

	/**
	 * 设置短期费率系数
	 * 
	 * @param shortTermRate
	 *            短期费率系数
	 */

	public void setShortTermRate(double shortTermRate) {
		this.shortTermRate = shortTermRate;
	}

	/**
	 * 获取保费
	 * 
	 * @return premium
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
		// The premium is stored as given. This class never computes it from the sum insured or the
		// short-term rate.
		this.premium = premium;
	}

	/**
	 * 获取保险期间
	 * 
	 * @return termName
	 */
	public String getTermName() {
		return termName;
	}

	/**
	 * 设置保险期间
	 * 
	 * @param termName
	 *            保险期间
	 */
	public void setTermName(String termName) {
		// termName is a free-form String. The class applies no date parsing or format check.
		if (termName != null) {
			this.termName = termName;
		}
	}

	/**
	 * 获取理赔限额a（英文）
	 * 
	 * @return caseA
	 */
	public String getCaseA() {
		return caseA;
	}

	/**
	 * 设置理赔限额a（英文）
	 * 
	 * @param caseA
	 *            理赔限额a（英文）
	 */
	public void setCaseA(String caseA) {
		if (caseA != null) {
			this.caseA = caseA;
		}
	}

	/**
	 * 获取理赔限额a（中文）
	 * 
	 * @return caseACN
	 */
	public String getCaseACN() {
		return caseACN;
	}

	/**
	 * 设置理赔限额a（中文）
	 * 
	 * @param caseACN
	 *            理赔限额a（中文）
	 */
	public void setCaseACN(String caseACN) {
		if (caseACN != null) {
			this.caseACN = caseACN;
		}
	}

	/**
	 * 获取每人保额
	 * 
	 * @return insuredOfeveryperson
	 */
	public double getInsuredOfeveryperson() {
		return insuredOfeveryperson;
	}

	/**
	 * 设置每人保额
	 * 
	 * @param insuredOfeveryperson
	 *            每人保额
	 */
	public void setInsuredOfeveryperson(double insuredOfeveryperson) {
		// Stored independently of insured, so changing one never updates the other.
		this.insuredOfeveryperson = insuredOfeveryperson;
	}

	/**
	 * 获取人数
	 * 
	 * @return personNumber
	 */
	public int getPersonNumber() {
		return personNumber;
	}

	/**
	 * 设置人数
	 * 
	 * @param personNumber
	 *            人数
	 */
	public void setPersonNumber(int personNumber) {
		// Any int is accepted, including zero or a negative number. There is no range check.
		this.personNumber = personNumber;
	}

	/**
	 * 获取备用属性字段a
	 * 
	 * @return attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用属性字段a
	 * 
	 * @param attributeA
	 *            备用属性字段a
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 获取备用属性字段b
	 * 
	 * @return attributeB
	 */

	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用属性字段b
	 * 
	 * @param attributeB
	 *            备用属性字段b
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	/**
	 * 获取险种号
	 * 
	 * @return kindCode
	 */
	public String getKindCode() {
		return kindCode;
	}

	/**
	 * 设置险种号
	 * 
	 * @param kindCode
	 *            险种号
	 */
	public void setKindCode(String kindCode) {
		// A null kindCode is ignored, so the field keeps its previous value or the empty default.
		if (kindCode != null) {
			this.kindCode = kindCode;
		}
	}
}
