/*
 * Holds the applicant-side questionnaire for a big-illness policy as a serializable set of
 * strings: business details, last year's premium and claim figures, six health declarations and
 * two spare attributes. Every field starts as an empty string and each setter ignores null, so a
 * getter returns either "" or the last non-null value passed in. Figures such as premium totals
 * and claim counts are kept as text and are neither parsed nor checked here.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class ApplicantDirectionDTO implements Serializable{ //投保人信息项

	/**
	 * Fixed serial version id; changing it makes streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 4219881088823365191L;
	private String UnitProperties = "" ;// 单位性质
	private String ExperienceArea = "" ;// 经营地区
	private String RightNowAssets = "" ;// 当前资产
	/**
	 * Totals are stored as text, so any number format the caller supplies is kept as given.
	 */
	private String OverYearPremiumSum = "" ;// 上年度保费总收入
	private String OverYearAccidentPayNumber = "" ;// 上年度意外险赔款数
	private String OverYearHealthPayNumber = "" ;// 上年度健康险赔款数
	private String OverYearLifePayNumber = "" ;// 上年度人寿险赔款数
	/**
	 * Stored independently of the accident, health and life claim counts above; nothing here
	 * derives it from them or checks that it equals their sum.
	 */
	private String OverYearSumPayNumber = "" ;// 上年度赔款总数
	/**
	 * The six health declarations A to F are separate slots with the same empty default; which
	 * question each one answers is decided by the code that fills them.
	 */
	private String HealthNotifyA = "" ;// 身体健康告知A
	private String HealthNotifyB = "" ;// 身体健康告知B
	private String HealthNotifyC = "" ;// 身体健康告知C
	private String HealthNotifyD = "" ;// 身体健康告知D
	private String HealthNotifyE = "" ;// 身体健康告知E
	private String HealthNotifyF = "" ;// 身体健康告知F
	private String attributeA = "" ;// 备用字段A
	private String attributeB = "" ;// 预留字段B

	public String getUnitProperties() {
		return UnitProperties;
	}

	/**
	 * Passing null leaves the current value unchanged rather than clearing it, so to blank a field
	 * pass an empty string; every setter in this class follows the same rule.
	 */
	public void setUnitProperties(String unitProperties) {
		if(null != unitProperties){
			UnitProperties = unitProperties;
		}
	}

	public String getExperienceArea() {
		return ExperienceArea;
	}

	public void setExperienceArea(String experienceArea) {
		if(null != experienceArea){
			ExperienceArea = experienceArea;
		}
	}

	public String getRightNowAssets() {
		return RightNowAssets;
	}

	public void setRightNowAssets(String rightNowAssets) {
		if(null != rightNowAssets){
			RightNowAssets = rightNowAssets;
		}
	}

	public String getOverYearPremiumSum() {
		return OverYearPremiumSum;
	}

	public void setOverYearPremiumSum(String overYearPremiumSum) {
		if(null != overYearPremiumSum){
			OverYearPremiumSum = overYearPremiumSum;
		}
	}

	public String getOverYearAccidentPayNumber() {
		return OverYearAccidentPayNumber;
	}

	public void setOverYearAccidentPayNumber(String overYearAccidentPayNumber) {
		if(null != overYearAccidentPayNumber){
			OverYearAccidentPayNumber = overYearAccidentPayNumber;
		}
	}

	public String getOverYearHealthPayNumber() {
		return OverYearHealthPayNumber;
	}

	public void setOverYearHealthPayNumber(String overYearHealthPayNumber) {
		if(null != overYearHealthPayNumber){
			OverYearHealthPayNumber = overYearHealthPayNumber;
		}
	}

	public String getOverYearLifePayNumber() {
		return OverYearLifePayNumber;
	}

	public void setOverYearLifePayNumber(String overYearLifePayNumber) {
		if(null != overYearLifePayNumber){
			OverYearLifePayNumber = overYearLifePayNumber;
		}
	}

	public String getOverYearSumPayNumber() {
		return OverYearSumPayNumber;
	}

	public void setOverYearSumPayNumber(String overYearSumPayNumber) {
		if(null != overYearSumPayNumber){
			OverYearSumPayNumber = overYearSumPayNumber;
		}
	}

	public String getHealthNotifyA() {
		return HealthNotifyA;
	}

	public void setHealthNotifyA(String healthNotifyA) {
		if(null != healthNotifyA){
			HealthNotifyA = healthNotifyA;
		}
	}

	public String getHealthNotifyB() {
		return HealthNotifyB;
	}

	public void setHealthNotifyB(String healthNotifyB) {
		if(null != healthNotifyB){
			HealthNotifyB = healthNotifyB;
		}
	}

	public String getHealthNotifyC() {
		return HealthNotifyC;
	}

	public void setHealthNotifyC(String healthNotifyC) {
		if(null != healthNotifyC){
			HealthNotifyC = healthNotifyC;
		}
	}

	public String getHealthNotifyD() {
		return HealthNotifyD;
	}

	public void setHealthNotifyD(String healthNotifyD) {
		if(null != healthNotifyD){
			HealthNotifyD = healthNotifyD;
		}
	}

	public String getHealthNotifyE() {
		return HealthNotifyE;
	}

	public void setHealthNotifyE(String healthNotifyE) {
		if(null != healthNotifyE){
			HealthNotifyE = healthNotifyE;
		}
	}

	public String getHealthNotifyF() {
		return HealthNotifyF;
	}

	public void setHealthNotifyF(String healthNotifyF) {
		if(null != healthNotifyF){
			HealthNotifyF = healthNotifyF;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * Needs this. because the parameter has the same name as the lowercase field; the capitalized
	 * fields above differ from their parameters in case, so no shadowing occurs there.
	 */
	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
}
