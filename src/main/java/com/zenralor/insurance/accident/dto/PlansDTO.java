/*
 * Carries one plan's account, kind, currency, rate factors, premium and insured amounts as a
 * serializable value object. Text fields start empty and their setters ignore null. Numeric fields
 * are doubles that start at 0 and accept any value unchecked. None of the rate, factor and premium
 * fields is computed from the others here. Premium is stored, not derived from premiumRate or
 * insuredAmounts, so whoever fills the object must keep these fields consistent. CN fields are
 * stored beside their code fields with no link between them.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

public class PlansDTO implements Serializable {
	/**
	 * This is a fixed serialization version. Changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 126693568404182690L;
	
	 //分账户保险费账号
	 private  String  partAccountNumber = "";
	 //序号
	 private  String  sequenceNumber = "";
	 //分账户名称
	 private  String  partAccountName = "";
	 //险种名称
	 private  String  kindName = "";
	 //保险币种
	 private  String  currency = "";
	 //短期费率类型
	 private  String  shortRateType = "";
	 //短期费率系数
	 private double  shortFactor = 0;
	 //小保费费率倍数
	 private  double  eachpremiumRate = 0;
	 //核保加费上限
	 private  double  premiumLimit = 0;
	 //场所建造资质系数
	 private  double  constructionAptitudeFactor = 0;
	 //场所出险次数优惠系数
	 private  double  numberPrivilegeFactor = 0;
	 //浮动费率因子类别
	 private  String  floatingRateCode = "";
	 //基础费率
	 private  double  premiumRate = 0;
	 //保费
	 private  double  premium = 0;
	 //1000费率
	 private  double  premiumRateInteger = 0;
	 //保险容量
	 private  String  insuranceBlame = "";
	 //投保人数
	 private  String  insured = "";
	 //保险单元
	 private  String  project = "";
	 //被保险对象名称
	 private  String  insuredName = "";
	 //被保险项目
	 private  String  insuredProject = "";
	 //车辆型号
	 private  String  articleName = "";
	 //保险金额
	 private  double  insuredAmounts = 0;
	 //免赔状态
	 private  String  franchiseState = "";
	 //车辆座位数
	 private  double  insuredNumber = 0;
	 //保险总造价
	 private  double  sumPremiumRate = 0;
	 //险种代码
	 private  String  kindCode  = "";
	 //保险币种 中文
	 private  String  currencyCN  = "";
	 //短期费率类型 中文
	 private  String  shortRateTypeCN  = "";
	 //保险单元 中文
	 private  String  projectCN  = "";
	 //预留字段A
	 private  String  attributeA  = "";
	 //预留字段B
	 private  String  attributeB  = "";
	 
	 /**
	  * These setters never store null, so a text getter here returns the empty string for an unset
	  * value.
	  */
	 public  String getPartAccountNumber() {
		return partAccountNumber;
	}

	public void setPartAccountNumber(String partAccountNumber) {
		if (partAccountNumber!=null)
		this.partAccountNumber = partAccountNumber;
	}
	
	
	
	 public String getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * The sequence number is stored as a string, so any ordering on it is lexical: "10" sorts
	 * before "9" unless callers parse the values first.
	 */
	public void setSequenceNumber(String sequenceNumber) {
		if (sequenceNumber!=null)
		this.sequenceNumber = sequenceNumber;
	}

	 public  String getPartAccountName() {
		return partAccountName;
	}

	public void setPartAccountName(String partAccountName) {
		if (partAccountName!=null)
		this.partAccountName = partAccountName;
	}
	
	
	 public String getKindName() {
		return kindName;
	}
	
	public void setKindName(String kindName) {
		if (kindName!=null)
		this.kindName = kindName;
	}
	
	 public String getCurrency() {
		return currency;
	}
	
	/**
	 * Does not touch currencyCN, so set both to keep the display text in step with the code.
	 */
	public void setCurrency(String currency) {
		if (currency!=null)
		this.currency = currency;
	}
	
	
	 public  String getShortRateType() {
		return shortRateType;
	}

	public void setShortRateType(String shortRateType) {
		if (shortRateType!=null)
		this.shortRateType = shortRateType;
	}
	
	
	 /**
	  * The factor defaults to 0, so multiplying a premium by an unset factor gives 0 rather than
	  * leaving the premium unchanged.
	  */
	 public double getShortFactor() {
		return shortFactor;
	}

	/**
	 * There is no range check; the factor is stored as given.
	 */
	public void setShortFactor(double shortFactor) {
		this.shortFactor = shortFactor;
	}
	
	
	
	 public double getEachpremiumRate() {
		return eachpremiumRate;
	}

	public void setEachpremiumRate(double eachpremiumRate) {
		this.eachpremiumRate = eachpremiumRate;
	}
	
	
	
	 public double getPremiumLimit() {
		return premiumLimit;
	}

	public void setPremiumLimit(double premiumLimit) {
		this.premiumLimit = premiumLimit;
	}
	
	
	
	 public double getConstructionAptitudeFactor() {
		return constructionAptitudeFactor;
	}

	public void setConstructionAptitudeFactor(double constructionAptitudeFactor) {
		this.constructionAptitudeFactor = constructionAptitudeFactor;
	}
	
	
	
	 public double getNumberPrivilegeFactor() {
		return numberPrivilegeFactor;
	}

	public void setNumberPrivilegeFactor(double numberPrivilegeFactor) {
		this.numberPrivilegeFactor = numberPrivilegeFactor;
	}
	
	
	
	 public  String getFloatingRateCode() {
		return floatingRateCode;
	}

	public void setFloatingRateCode(String floatingRateCode) {
		if (floatingRateCode!=null)
		this.floatingRateCode = floatingRateCode;
	}
	
	 /**
	  * premiumRate and premiumRateInteger are separate fields with no conversion between them.
	  * Setting one leaves the other as it was.
	  */
	 public  double getPremiumRate() {
		return premiumRate;
	}

	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	
	
	
	 /**
	  * Premium is not computed from the rate fields. This returns whatever was last set, or 0 by
	  * default.
	  */
	 public  double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}
	
	
	
	 public  double getPremiumRateInteger() {
		return premiumRateInteger;
	}

	public void setPremiumRateInteger(double premiumRateInteger) {
		this.premiumRateInteger = premiumRateInteger;
	}
	
	
	
	 public  String getInsuranceBlame() {
		return insuranceBlame;
	}

	public void setInsuranceBlame(String insuranceBlame) {
		if (insuranceBlame!=null)
		this.insuranceBlame = insuranceBlame;
	}
	
	
	 /**
	  * insured is a string here, while RepealPlansDTO keeps its insured as a double. Copying
	  * between the two needs parsing, and the empty default does not parse as a number.
	  */
	 public  String getInsured() {
		return insured;
	}

	public void setInsured(String insured) {
		if (insured!=null)
		this.insured = insured;
	}
	
	 public  String getProject() {
		return project;
	}

	public void setProject(String project) {
		if (project!=null)
		this.project = project;
	}
	
	
	
	 public  String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		if (insuredName!=null)
		this.insuredName = insuredName;
	}
	
	
	
	 public  String getInsuredProject() {
		return insuredProject;
	}

	public void setInsuredProject(String insuredProject) {
		if (insuredProject!=null)
		this.insuredProject = insuredProject;
	}
	
	
	
	 public  String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		if (articleName!=null)
		this.articleName = articleName;
	}
	
	
	
	 public  double getInsuredAmounts() {
		return insuredAmounts;
	}

	public void setInsuredAmounts(double insuredAmounts) {
		this.insuredAmounts = insuredAmounts;
	}
	
	
	
	 public  String getFranchiseState() {
		return franchiseState;
	}

	public void setFranchiseState(String franchiseState) {
		if (franchiseState!=null)
		this.franchiseState = franchiseState;
	}
	
	
	
	 /**
	  * This is a double, so a count of 5 is held as 5.0 and callers wanting an int must convert
	  * it.
	  */
	 public  double getInsuredNumber() {
		return insuredNumber;
	}

	public void setInsuredNumber(double insuredNumber) {
		this.insuredNumber = insuredNumber;
	}
	
	
	 /**
	  * Stored independently; this class never sums it from other plans or fields.
	  */
	 public  double getSumPremiumRate() {
		return sumPremiumRate;
	}

	public void setSumPremiumRate(double sumPremiumRate) {
		this.sumPremiumRate = sumPremiumRate;
	}
	
	
	 public  String getKindCode() {
		return kindCode;
	}

	/**
	 * Does not update kindName; the two are set separately.
	 */
	public void setKindCode(String kindCode) {
		if (kindCode!=null)
		this.kindCode = kindCode;
	}
	
	
	 public  String getCurrencyCN() {
		return currencyCN;
	}

	public void setCurrencyCN(String currencyCN) {
		if (currencyCN!=null)
		this.currencyCN = currencyCN;
	}
	
	 public  String getShortRateTypeCN() {
		return shortRateTypeCN;
	}

	public void setShortRateTypeCN(String shortRateTypeCN) {
		if (shortRateTypeCN!=null)
		this.shortRateTypeCN = shortRateTypeCN;
	}
	
	
	 public  String getProjectCN() {
		return projectCN;
	}

	public void setProjectCN(String projectCN) {
		if (projectCN!=null)
		this.projectCN = projectCN;
	}
	
	
	
	 public  String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA!=null)
		this.attributeA = attributeA;
	}
	
	
	 public  String getAttributeB() {
		return attributeB;
	}

	/**
	 * Null leaves the previous value in place, so pass an empty string to clear it.
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB!=null)
		this.attributeB = attributeB;
	}
}
