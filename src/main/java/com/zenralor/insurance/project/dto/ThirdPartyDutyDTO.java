package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * String fields default to "" with null-ignoring setters; double fields default to 0 and take any
 * value without checks, so 0 also stands for not set.
 */
public class ThirdPartyDutyDTO implements Serializable{
	
	/**序列化接口**/
	private static final long serialVersionUID = -4262905511347866281L;

	/**第三方责任属性**/
	
	private String currency 									= "";    /**币种**/
	/**
	 * The limits below are independent doubles; nothing here enforces an order such as a
	 * per-accident limit not exceeding the total limit.
	 */
	private double amount       							= 0;     /**基本保险金额**/
	private double totalCompensateLimit					= 0;     /**累计赔偿限额**/
	private double perAccidentCasualtiesLimit	  =	0;		 /**每次事故人身伤亡限额**/
	private double perClaimLimit								= 0;		 /**每次索赔限额**/
	private double perAccidentPropertyLimit			= 0;		 /**每次事故财产损失限额**/
	private double perAccidentAvoidPayAmounts 	= 0;		 /**每次事故免赔额**/
	private double perAccidentBlameLimit				= 0;		 /**每次事故责任限额**/
	private double blameLimit										= 0;		 /**责任限额**/
	/**
	 * The name keeps "reckonin" as spelled; the accessor names depend on it.
	 */
	private String reckoninPremiumLimitFlag			= "";		 /**计算保费限额标志**/
	private String	shortRateType								= "";		 /**短期费率类型**/
	/**
	 * Unlike premiumRate, which is a double, shortRate is a String here, so callers must parse it
	 * before any arithmetic and handle the "" default.
	 */
	private String	shortRate										= "";		 /**短期费率**/
	private double premiumRate									= 0;		 /**费率**/
	private double premium											= 0; 	 /**保费**/
	private String attributeA 									= "";		 /**备用字段A**/
	private String attributeB										= "";		 /**备用字段B**/
	private String limitType                    = "";     /**限额类型**/
	
	/**中文字段**/
	private String currencyCN                   = "";     /**币种中文**/
	private String shortRateTypeCN              = "";     /**短期费率类型中文**/
	private String limitTypeCN                  = "";     /**限额类型中文**/
	private String reckoninPremiumLimitFlagCN   = "";     /**计算保费限额标志中文**/


	
	
	
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		if(currency!=null){
			this.currency = currency;
		}
	}
	public double getAmount() {
		return amount;
	}
	/**
	 * No guard on numeric setters: negative values and NaN are stored as given.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getTotalCompensateLimit() {
		return totalCompensateLimit;
	}
	public void setTotalCompensateLimit(double totalCompensateLimit) {
		this.totalCompensateLimit = totalCompensateLimit;
	}
	public double getPerAccidentCasualtiesLimit() {
		return perAccidentCasualtiesLimit;
	}
	public void setPerAccidentCasualtiesLimit(double perAccidentCasualtiesLimit) {
		this.perAccidentCasualtiesLimit = perAccidentCasualtiesLimit;
	}
	public double getPerClaimLimit() {
		return perClaimLimit;
	}
	public void setPerClaimLimit(double perClaimLimit) {
		this.perClaimLimit = perClaimLimit;
	}
	public double getPerAccidentPropertyLimit() {
		return perAccidentPropertyLimit;
	}
	public void setPerAccidentPropertyLimit(double perAccidentPropertyLimit) {
		this.perAccidentPropertyLimit = perAccidentPropertyLimit;
	}
	public double getPerAccidentAvoidPayAmounts() {
		return perAccidentAvoidPayAmounts;
	}
	public void setPerAccidentAvoidPayAmounts(double perAccidentAvoidPayAmounts) {
		this.perAccidentAvoidPayAmounts = perAccidentAvoidPayAmounts;
	}
	public double getPerAccidentBlameLimit() {
		return perAccidentBlameLimit;
	}
	public void setPerAccidentBlameLimit(double perAccidentBlameLimit) {
		this.perAccidentBlameLimit = perAccidentBlameLimit;
	}
	public double getBlameLimit() {
		return blameLimit;
	}
	public void setBlameLimit(double blameLimit) {
		this.blameLimit = blameLimit;
	}

	public String getReckoninPremiumLimitFlag() {
		return reckoninPremiumLimitFlag;
	}
	public void setReckoninPremiumLimitFlag(String reckoninPremiumLimitFlag) {
		if(reckoninPremiumLimitFlag!=null){
			this.reckoninPremiumLimitFlag = reckoninPremiumLimitFlag;
		}
	}
	public String getShortRateType() {
		return shortRateType;
	}
	public void setShortRateType(String shortRateType) {
		if(shortRateType!=null){
			this.shortRateType = shortRateType;
		}
	}
	public String getShortRate() {
		return shortRate;
	}
	/**
	 * Null is ignored, but any non-numeric text is accepted because no parsing happens here.
	 */
	public void setShortRate(String shortRate) {
		if(shortRate!=null){
			this.shortRate = shortRate;
		}
	}
	public double getPremiumRate() {
		return premiumRate;
	}
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}

	public String getLimitType() {
		return limitType;
	}
	public void setLimitType(String limitType) {
		if(limitType!=null){
			this.limitType = limitType;
		}
	}
	
	/**中文字段**/

	public String getCurrencyCN() {
		return currencyCN;
	}
	public void setCurrencyCN(String currencyCN) {
		if(currencyCN!=null){
			this.currencyCN = currencyCN;
		}
	}
	public String getShortRateTypeCN() {
		return shortRateTypeCN;
	}
	public void setShortRateTypeCN(String shortRateTypeCN) {
		if(shortRateTypeCN!=null){
			this.shortRateTypeCN = shortRateTypeCN;
		}
	}
	public String getLimitTypeCN() {
		return limitTypeCN;
	}
	public void setLimitTypeCN(String limitTypeCN) {
		if(limitTypeCN!=null){
			this.limitTypeCN = limitTypeCN;
		}
	}
	public String getReckoninPremiumLimitFlagCN() {
		return reckoninPremiumLimitFlagCN;
	}
	public void setReckoninPremiumLimitFlagCN(String reckoninPremiumLimitFlagCN) {
		if(reckoninPremiumLimitFlagCN!=null){
			this.reckoninPremiumLimitFlagCN = reckoninPremiumLimitFlagCN;
		}
	}

}
