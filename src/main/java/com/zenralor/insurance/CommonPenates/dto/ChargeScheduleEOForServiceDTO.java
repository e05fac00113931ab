/*
 * Holds one entry of a charge schedule: a pay count as text, a start and end date, currency codes,
 * payable and paid-up amounts, a pay plan and a pay number. Strings start as "" and ignore null in
 * their setters, and dates start at the moment the object is built and also ignore null. The
 * numeric setters take any value as given.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable {

	private static final long serialVersionUID = 3643014022131344482L;
	
	private String payTimes = "";
	/**
	 * Both dates default to the construction instant, so an unset schedule reports identical start
	 * and end times. The getters return the stored Date object itself, so changes a caller makes
	 * to it show in this DTO.
	 */
	private Date startTime = new Date();
	private Date endTime = new Date();
	private String currencyType = "";
	private String currencyTypeCN = "";
	/**
	 * Amounts are plain doubles that start at 0; nothing checks sign, NaN or that paidupAmounts
	 * stays within payableAmounts.
	 */
	private double payableAmounts = 0;
	private double paidupAmounts = 0;
	private String payPlan = "";
	private int payNumber = 0;
	private String attributeA = "";
	private String attributeB = "";
	
	
	public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if(payTimes!=null){
			this.payTimes = payTimes;
		}
	}
	public Date getStartTime() {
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
	/**
	 * A null argument leaves the previous end date in place.
	 */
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
	public String getCurrencyTypeCN() {
		return currencyTypeCN;
	}
	public void setCurrencyTypeCN(String currencyTypeCN) {
		if(currencyTypeCN!=null){
			this.currencyTypeCN = currencyTypeCN;
		}
	}
	public double getPayableAmounts() {
		return payableAmounts;
	}
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}
	public double getPaidupAmounts() {
		return paidupAmounts;
	}
	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
	}
	public String getPayPlan() {
		return payPlan;
	}
	public void setPayPlan(String payPlan) {
		if(payPlan!=null){
			this.payPlan = payPlan;
		}
	}
	public int getPayNumber() {
		return payNumber;
	}
	/**
	 * Any int is stored, including zero and negatives.
	 */
	public void setPayNumber(int payNumber) {
		this.payNumber = payNumber;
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
