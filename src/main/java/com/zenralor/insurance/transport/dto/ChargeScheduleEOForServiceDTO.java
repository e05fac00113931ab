/*
 * Carries one payment-schedule entry across a serialization boundary: a text label, an int count,
 * start and end dates, a currency text, two double amounts and two spare text slots. String and
 * Date setters ignore null, so those fields never hold null after construction; the int and double
 * fields accept any value, including negatives.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO  implements Serializable{

	private static final long serialVersionUID = -3550105054128156144L;
	
	private String payTimes = "";
	private int payforTimes = 0;
	/**
	 * Both dates default to the moment the object is built, so an unset start or end reads back as
	 * that creation instant and cannot be told apart from a real date.
	 */
	private Date payStartTimes = new Date();
	private Date payEndTimes = new Date();
	private String currencyType = "";
	/**
	 * Amounts are binary doubles, so a value such as 0.1 is stored inexactly and sums over many
	 * entries can drift by small fractions.
	 */
	private double payableAmounts = 0;
	private double paidupAmounts = 0;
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
	public int getPayforTimes() {
		return payforTimes;
	}
	public void setPayforTimes(int payforTimes) {
		this.payforTimes = payforTimes;
	}
	public Date getPayStartTimes() {
		return payStartTimes;
	}
	/**
	 * The Date is kept by reference, not copied, so later changes to the caller's Date object also
	 * change this entry.
	 */
	public void setPayStartTimes(Date payStartTimes) {
		if(payStartTimes!=null){
			this.payStartTimes = payStartTimes;
		}
	}
	public Date getPayEndTimes() {
		return payEndTimes;
	}
	public void setPayEndTimes(Date payEndTimes) {
		if(payEndTimes!=null){
			this.payEndTimes = payEndTimes;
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
