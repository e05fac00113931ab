/*
 * Holds one insured item's identity, address reference, currency, amounts, rates, premium,
 * short-term rate settings, grading, counts, goods codes, two spare attributes and a kind code as
 * a serializable value object. It computes nothing: premium, premiumRate and shortTermRate are
 * stored as given, and any link between them is left to callers. Every String field starts as the
 * empty string and its setter ignores null. Number setters store any double or int, including
 * negatives and NaN.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

/**
 * Serializable so instances can be written with Java object streams; every field is a String,
 * double or int, and all of these serialize directly.
 */
public class PlansDTO implements Serializable{
/**
 * Stream version id checked on deserialization; changing it makes earlier serialized instances
 * unreadable by this class.
 */
private static final long serialVersionUID = -3422384857691041130L;

/**	标的号	 */
private String objectNumber = "";			
/**	标的类型	 */
private String objectType = "";			
/**	标的类型中文	 */
private String objectTypeCN = "";			
/**	标的名称	 */
private String objectProject = "";			
/**	地址编号	 */
private String addressSerialNumber = "";			
/**	币种	 */
private String currencyType = "";			
/**	币种中文	 */
private String currencyTypeCN = "";			
/**	建议保额/要保数量	 */
private double PoposalAmounts = (double)0;			
/**	费率	 */
private double premiumRate = (double)0;			
/**	保费	 */
private double premium = (double)0;			
/**	免赔说明	 */
private String avoidPayDescribe = "";			
/**	短期费率方式	 */
private String shortTermRateMode = "";			
/**	短期费率方式中文	 */
private String shortTermRateModeCN = "";			
/**	短期费率	 */
private double shortTermRate = (double)0;			
/**	社区楼栋等级	 */
private String insureLevel = "";			
/**	防火等级	 */
private String houseFour = "";			
/**	股份数量/要保单位数量/股东人数	 */
private double insured = (double)0;			
/**	股份数量/要保单位数量/股东人数	 */
private int insureNumber = 0;			
/**	商品和物品代码	 */
private String articleCode = "";			
/**	商品和物品名称	 */
private String articleName = "";			
/**	扩展字段A	 */
private String attributeA = "";			
/**	扩展字段B	 */
private String attributeB = "";			
/**	险种代码	 */
private String kindCode = "";			


	/**
	 * Returns the empty string until setObjectNumber receives a non-null value.
	 */
	public String getObjectNumber(){
		return objectNumber;
	}
	/**
	 * A null argument is ignored, so setObjectNumber(null) on a fresh object leaves objectNumber
	 * as the empty string; every String setter in this class follows the same null rule.
	 */
	public void setObjectNumber(String objectNumber){
		if(objectNumber != null){
			this.objectNumber = objectNumber;
		}
	}

	public String getObjectType(){
		return objectType;
	}
	public void setObjectType(String objectType){
		if(objectType != null){
			this.objectType = objectType;
		}
	}

	public String getObjectTypeCN(){
		return objectTypeCN;
	}
	public void setObjectTypeCN(String objectTypeCN){
		if(objectTypeCN != null){
			this.objectTypeCN = objectTypeCN;
		}
	}

	public String getObjectProject(){
		return objectProject;
	}
	public void setObjectProject(String objectProject){
		if(objectProject != null){
			this.objectProject = objectProject;
		}
	}

	public String getAddressSerialNumber(){
		return addressSerialNumber;
	}
	public void setAddressSerialNumber(String addressSerialNumber){
		if(addressSerialNumber != null){
			this.addressSerialNumber = addressSerialNumber;
		}
	}

	public String getCurrencyType(){
		return currencyType;
	}
	public void setCurrencyType(String currencyType){
		if(currencyType != null){
			this.currencyType = currencyType;
		}
	}

	public String getCurrencyTypeCN(){
		return currencyTypeCN;
	}
	public void setCurrencyTypeCN(String currencyTypeCN){
		if(currencyTypeCN != null){
			this.currencyTypeCN = currencyTypeCN;
		}
	}

	/**
	 * Reads the field PoposalAmounts; bean tools take the property name poposalAmounts from this
	 * getter, not from the field name.
	 */
	public double getPoposalAmounts(){
		return PoposalAmounts;
	}
	public void setPoposalAmounts(double poposalAmounts){
		this.PoposalAmounts = poposalAmounts;
	}

	public double getPremiumRate(){
		return premiumRate;
	}
	public void setPremiumRate(double premiumRate){
		this.premiumRate = premiumRate;
	}

	public double getPremium(){
		return premium;
	}
	/**
	 * premium is not derived here from PoposalAmounts, premiumRate or shortTermRate, so a caller
	 * that changes those must set premium again itself.
	 */
	public void setPremium(double premium){
		this.premium = premium;
	}

	public String getAvoidPayDescribe(){
		return avoidPayDescribe;
	}
	public void setAvoidPayDescribe(String avoidPayDescribe){
		if(avoidPayDescribe != null){
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}

	public String getShortTermRateMode(){
		return shortTermRateMode;
	}
	public void setShortTermRateMode(String shortTermRateMode){
		if(shortTermRateMode != null){
			this.shortTermRateMode = shortTermRateMode;
		}
	}

	public String getShortTermRateModeCN(){
		return shortTermRateModeCN;
	}
	public void setShortTermRateModeCN(String shortTermRateModeCN){
		if(shortTermRateModeCN != null){
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}

	public double getShortTermRate(){
		return shortTermRate;
	}
	/**
	 * Stored independently of shortTermRateMode; nothing in this class ties the rate to the mode.
	 */
	public void setShortTermRate(double shortTermRate){
		this.shortTermRate = shortTermRate;
	}

	public String getInsureLevel(){
		return insureLevel;
	}
	public void setInsureLevel(String insureLevel){
		if(insureLevel != null){
			this.insureLevel = insureLevel;
		}
	}

	public String getHouseFour(){
		return houseFour;
	}
	public void setHouseFour(String houseFour){
		if(houseFour != null){
			this.houseFour = houseFour;
		}
	}

	public double getInsured(){
		return insured;
	}
	/**
	 * insured is a double while insureNumber is an int, so the two accessor pairs are not
	 * interchangeable; a value such as 2.5 fits only here.
	 */
	public void setInsured(double insured){
		this.insured = insured;
	}

	public int getInsureNumber(){
		return insureNumber;
	}
	/**
	 * Takes an int, so a caller holding a double must convert before calling, and a cast drops any
	 * fraction: 2.5 becomes 2.
	 */
	public void setInsureNumber(int insureNumber){
		this.insureNumber = insureNumber;
	}

	public String getArticleCode(){
		return articleCode;
	}
	public void setArticleCode(String articleCode){
		if(articleCode != null){
			this.articleCode = articleCode;
		}
	}

	public String getArticleName(){
		return articleName;
	}
	public void setArticleName(String articleName){
		if(articleName != null){
			this.articleName = articleName;
		}
	}

	public String getAttributeA(){
		return attributeA;
	}
	public void setAttributeA(String attributeA){
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB(){
		return attributeB;
	}
	public void setAttributeB(String attributeB){
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}

	/**
	 * kindCode starts empty, so a reader cannot tell an unset code from one explicitly set to the
	 * empty string.
	 */
	public String getKindCode(){
		return kindCode;
	}
	public void setKindCode(String kindCode){
		if(kindCode != null){
			this.kindCode = kindCode;
		}
	}
}
