/*
 * Serializable bean for one charge-schedule row: text labels, a start and an end Date, three
 * amounts and a count. The constructor fills every field, so the Strings read as "" and both Dates
 * read as the moment of construction until they are set. The String and Date setters ignore null.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable{

	private static final long serialVersionUID = -4190940329826748812L;
	private String payTimes;         //收费期数
	private String payReason;        //收费原因
	private Date payStartTimes;         //收费开始时间
	private Date payEndTime;            //收费结束时间
	private String currencyType;     //币种
	private double payableAmounts;      //应缴金  额
	private double unpaidAmounts;       //未缴金额
	private double paidupAmounts;       //已缴金额
	private int paycounts;         //缴费次数
	private String attributeA="";      //暂不用
	private String attributeB="";

	public ChargeScheduleEOForServiceDTO(){
		payTimes = "";          //收费期数
		payReason = "";         //收费原因
		// The default is the creation time, not null, so a null check cannot tell an unset start
		// from a real one.
		payStartTimes = new Date();//收费开始时间
		payEndTime = new Date();   //收费结束时间
		currencyType = "";      //币种
		payableAmounts = 0.0;       //应缴金  额
		unpaidAmounts  = 0.0;       //未缴金额
		paidupAmounts = 0.0;        //已缴金额
		paycounts  = 0;             //缴费次数
		attributeA="";           //暂不用
		attributeB="";
	}

	public String getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(String payTimes) {
		if(payTimes!=null)
			this.payTimes = payTimes;
	}

	public String getPayReason() {
		return payReason;
	}

	public void setPayReason(String payReason) {
		if(payReason!=null)
			this.payReason = payReason;
	}

	public Date getPayStartTimes() {
		return payStartTimes;
	}

	/**
	 * Stores the caller's Date reference itself, so mutating that Date afterwards also changes
	 * what getPayStartTimes returns.
	 */
	public void setPayStartTimes(Date payStartTimes) {
		if(payStartTimes!=null)
			this.payStartTimes = payStartTimes;
	}

	public Date getPayEndTime() {
		return payEndTime;
	}

	/**
	 * The end is not checked against the start, so an end earlier than the start is accepted.
	 */
	public void setPayEndTime(Date payEndTime) {
		if(payEndTime!=null)
			this.payEndTime = payEndTime;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if(currencyType!=null)
			this.currencyType = currencyType;
	}

	public double getPayableAmounts() {
		return payableAmounts;
	}

	/**
	 * The amounts are not reconciled: setting payable to 100.0 and paid to 40.0 leaves unpaid at
	 * whatever was last set, not 60.0.
	 */
	public void setPayableAmounts(double payableAmounts) {
			this.payableAmounts = payableAmounts;
	}

	public double getUnpaidAmounts() {
		return unpaidAmounts;
	}

	public void setUnpaidAmounts(double unpaidAmounts) {
			this.unpaidAmounts = unpaidAmounts;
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

	/**
	 * Any int, including a negative one, is stored.
	 */
	public void setPaycounts(int paycounts) {
			this.paycounts = paycounts;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}

}
