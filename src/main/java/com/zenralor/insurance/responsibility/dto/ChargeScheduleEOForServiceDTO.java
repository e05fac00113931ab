/*
 * Describes one instalment of a premium charge schedule: which instalment it is, why it is
 * charged, its time window, its currency, the amounts due and paid, and the number of payments
 * made. String and Date setters ignore null, while the numeric setters take any value. A new
 * instance therefore starts with empty strings, zero amounts and zero count, and both dates set to
 * its construction time.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable{

	private static final long serialVersionUID = -3091664871413227683L;
	
	private String payTimes="";        //第几期
	private String paycause="";        //缴费原因
	/**
	 * Each Date default is taken when the object is constructed, so on an untouched instance
	 * startTime and endTime hold that moment rather than being absent.
	 */
	private Date startTime= new Date();       //缴费起始时间
	private Date endTime=new Date();        //缴费截止时间
	private String currencyType="";        //缴费预存币种
	private double payableAmounts=0;        //应缴保费
	private double paidupAmounts=0;        //已缴保费
	private int paycounts=0;        //实际缴费次数
	private String attributeA="";        //预留字段
	private String attributeB="";        //预留字段
	public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if(payTimes!=null){
			this.payTimes = payTimes;
		}
	}
	public String getPaycause() {
		return paycause;
	}
	public void setPaycause(String paycause) {
		if(paycause!=null){
			this.paycause = paycause;
		}
	}
	public Date getStartTime() {
		// Returns the held Date itself, which is mutable, so calling setTime on the result changes
		// this schedule entry.
		return startTime;
	}
	public void setStartTime(Date startTime) {
		if(startTime!=null){
			this.startTime = startTime;
		}
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		if(endTime!=null){
			this.endTime = endTime;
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
	public double getPayableAmounts() {
		return payableAmounts;
	}
	/**
	 * The primitive doubles store any value as given; nothing here compares payable with paid-up
	 * amounts.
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
	
	
	

}
