/*
 * Holds one payment-schedule entry as a serializable value object: a count kept as text, start and
 * end dates, currency codes, two amounts and an instalment number, each with a plain getter and
 * setter. Setters for reference types drop null, so those fields keep their last value. The
 * numeric setters store whatever they are given.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable{//	缴费信息

	private static final long serialVersionUID = -8191380075859689067L;            
	 private String payTimes ="";//直接 缴费次数              
 	 /**
 	  * Both dates default to the moment the object is constructed rather than to null, so an
 	  * untouched object reports that moment for both start and end. The getter returns this same
 	  * Date object, so changing the returned Date changes this object's state.
 	  */
 	 private Date startTime =new Date();//缴费开始日期            
 	 private Date endTime =new Date();//	缴费截止日期            
 	 private String currencyType ="";//	币别                    
	 private String currencyTypeCN ="";//币别                    
	 /**
	  * The amounts are binary doubles, so for example 0.1 + 0.2 gives 0.30000000000000004. Any
	  * comparison of payable against paid amounts must allow for this rounding.
	  */
	 private double payableAmounts=0.00;//	应缴保费                
	 private double paidupAmounts=0.00;//	实缴保费                
	 private int payNumber=0;//	期数                    
	 private String attributeA= "";//	备用字段A               
	 private String attributeB= "";//	备用字段B              

public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if(null!=payTimes)
		this.payTimes = payTimes;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		if(null!=startTime)
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		if(null!=endTime)
		this.endTime = endTime;
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		if(null!=currencyType)
		this.currencyType = currencyType;
	}
	public String getCurrencyTypeCN() {
		return currencyTypeCN;
	}
	public void setCurrencyTypeCN(String currencyTypeCN) {
		if(null!=currencyTypeCN)
		this.currencyTypeCN = currencyTypeCN;
	}
	public double getPayableAmounts() {
		return payableAmounts;
	}
	/**
	 * This setter has no guard: primitives cannot be null, and zero or negative amounts are
	 * accepted unchanged.
	 */
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}
	public double getPaidupAmounts() {
		return paidupAmounts;
	}
	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
	}
	public int getPayNumber() {
		return payNumber;
	}
	public void setPayNumber(int payNumber) {
		this.payNumber = payNumber;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(null!=attributeA)
		this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(null!=attributeB)
		this.attributeB = attributeB;
	}

}
