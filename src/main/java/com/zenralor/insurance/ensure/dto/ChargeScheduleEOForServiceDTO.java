/*
 * Describes one payment schedule entry: the instalment count, the cause, the period, the currency,
 * the amounts payable and paid, and the number of payment slips. Both dates default to the moment
 * the object is created rather than to null. String and date setters ignore null, so an unset
 * period appears as a zero-length period at construction time.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 缴费计划信息
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {
	
	/**
	 * Serialization id; it must stay the same for stored instances to deserialize.
	 */
	private static final long serialVersionUID = -6337314423550266255L;

	/* 交费次数 */
	private String payTimes = "";
	/* 交费原因 */
	private String paycause = "";
	/* 开始日期 */
	private Date startDate = new Date();
	/* 截止日期 */ 
	private Date endDate = new Date();
	/* 缴费币种 */ 
	private String currencyType = "";
	/* 应交金额 */
	private double payableAmounts = 0;
	/* 实交金额 */
	private double paidupAmounts = 0;
	/* 缴费张数 */ 
	private int paycounts = 0;
	/* 预留属性 */ 
	private String attributeA = "";
	/* 预留属性 */ 
	private String attributeB = "";
	
	public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if(payTimes!=null) this.payTimes = payTimes;
	}
	public String getPaycause() {
		return paycause;
	}
	public void setPaycause(String paycause) {
		if(paycause!=null) this.paycause = paycause;
	}
	/**
	 * Returns the stored Date object itself, so a caller who mutates it changes this schedule;
	 * setStartDate likewise keeps the caller's instance rather than copying it.
	 */
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		if(startDate!=null) this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		if(endDate!=null) this.endDate = endDate;
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		if(currencyType!=null) this.currencyType = currencyType;
	}
	public double getPayableAmounts() {
		return payableAmounts;
	}
	/**
	 * The payable and paid amounts are independent; nothing here computes an outstanding balance
	 * or checks that the paid amount does not exceed the payable amount.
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
	public int getPaycounts() {
		return paycounts;
	}
	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}

}
