/*
 * Holds one schedule entry as a serializable bean: a cause, an int count, a times string, start
 * and end dates, a currency and two double amounts. String and Date setters ignore null, while the
 * numeric setters accept any value, so the object never links or validates its fields against each
 * other.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO  implements Serializable {

	private static final long serialVersionUID = 5827651802490257497L;
	private String paycause = "";
	/**
	 * paycounts is an int and payTimes a String; the class does not tie one to the other.
	 */
	private int paycounts = 0;
	private String payTimes = "";
	/**
	 * Both dates default to the moment the object is built, so an unset entry reads as starting
	 * and ending at that instant; nothing keeps endTime at or after startTime.
	 */
	private Date startTime = new Date();
	private Date endTime = new Date();
	private String currencyType = "";
	/**
	 * Amounts are never compared, so paidupAmounts may exceed payableAmounts or go negative.
	 */
	private double payableAmounts = 0.00;
	private double paidupAmounts = 0.00;
	private String attributeA = "";
	private String attributeB = "";
	
	public String getPaycause() {
		return paycause;
	}
	public void setPaycause(String paycause) {
		if(paycause!=null)
			this.paycause = paycause;
	}
	public int getPaycounts() {
		return paycounts;
	}
	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}
	public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if(payTimes!=null)
			this.payTimes = payTimes;
	}
	public Date getStartTime() {
		// Returns the stored Date itself; because Date is mutable, calling setTime on the result
		// changes this bean, and the setter likewise keeps the caller's object.
		return startTime;
	}
	public void setStartTime(Date startTime) {
		if(startTime!=null)
			this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		if(endTime!=null)
			this.endTime = endTime;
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
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}
	public double getPaidupAmounts() {
		return paidupAmounts;
	}
	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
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
