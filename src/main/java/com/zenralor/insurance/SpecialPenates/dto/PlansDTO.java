/*
 * Describes one insured object's plan. The object number, plan and address, kind code, currency
 * and short-term rate mode are held as strings with descriptions, and the rate, factor, premium
 * and insured sum as doubles. String fields start empty and their setters ignore null; the double
 * fields start at 0.0 and their setters store any value. Nothing here computes premium from rate,
 * factor or insured sum; each is stored as the caller supplies it.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class PlansDTO implements Serializable {

	/**
	 * Changing this value makes instances written under the old one fail to deserialize.
	 */
	private static final long serialVersionUID = -6236502034603425069L;
	/**
	 * 标的号
	 */
	private String objectNumber = "";
	/**
	 * 标的计划
	 */
	private String objectPlan= "";
	/**
	 * 标的地址
	 */
	private String objectAddress= "";
	/**
	 * 短期费率
	 */
	private double shortTermRate=0.0;
	/**
	 * 保险费
	 */
	private double premium=0.0;
	/**
	 * 累计保险金额
	 */
	private double insured=0.0;
	/**
	 * 短期费率方式
	 */
	private String shortTermRateMode= "";
	/**
	 * 短期费率方式中文名称
	 */
	private String shortTermRateModeCN= "";
	/**
	 * 短期系数
	 */
	private double shortTermfactor=0.0;
	/**
	 * 预留字段a
	 */
	private String attributeA= "";
	/**
	 * 预留字段b
	 */
	private String attributeB= "";
	/**
	 * 币种
	 */
	private String currencyType= "";
	/**
	 * 币种中文描述
	 */
	private String currencyTypeCN= "";
	
	/**
	 * 险种编号
	 */
	private String kindCode = "";
	
	public String getObjectNumber() {
		return objectNumber;
	}
	/**
	 * A null argument is dropped: after setObjectNumber("1") and then setObjectNumber(null), the
	 * getter still returns "1".
	 */
	public void setObjectNumber(String objectNumber) {
		if(objectNumber!=null){
			this.objectNumber = objectNumber;
		}
		
	}
	public String getObjectPlan() {
		return objectPlan;
	}
	public void setObjectPlan(String objectPlan) {
		
		if(objectPlan!=null){
			this.objectPlan = objectPlan;
		}
		
	}
	public String getObjectAddress() {
		return objectAddress;
	}
	public void setObjectAddress(String objectAddress) {
		
		if(objectAddress!=null){
			this.objectAddress = objectAddress;
		}
		
		
	}
	public double getShortTermRate() {
		return shortTermRate;
	}
	/**
	 * The parameter is primitive, so there is no null guard; zero, negative, NaN or infinite
	 * values are stored unchanged.
	 */
	public void setShortTermRate(double shortTermRate) {
		this.shortTermRate = shortTermRate;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	/**
	 * Returns the stored sum as set; nothing accumulates it here, so any running total must be
	 * built by the caller before setting it.
	 */
	public double getInsured() {
		return insured;
	}
	public void setInsured(double insured) {
		this.insured = insured;
	}
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}
	public void setShortTermRateMode(String shortTermRateMode) {
		
		if(shortTermRateMode!=null){
			this.shortTermRateMode = shortTermRateMode;
		}
		
	}
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}
	/**
	 * Description text set on its own; nothing here updates it when shortTermRateMode changes.
	 */
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		
		if(shortTermRateModeCN!=null){
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
		
		
	}
	public double getShortTermfactor() {
		return shortTermfactor;
	}
	public void setShortTermfactor(double shortTermfactor) {
		this.shortTermfactor = shortTermfactor;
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
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		
		if(currencyType!=null){
			 this.currencyType = currencyType;
		}
		
	}
	public String getCurrencyTypeCN() {
		return currencyTypeCN;
	}
	public void setCurrencyTypeCN(String currencyTypeCN) {
		
		
		if(currencyTypeCN!=null){
			 this.currencyTypeCN = currencyTypeCN;
		}
		
		
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		if(kindCode!=null){
			 this.kindCode = kindCode;
		}
		
	}
	
}
