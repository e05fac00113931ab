/*
 * Describes one payment schedule entry: when and why payment is due, its start and end dates,
 * currency, payable, unpaid and paid amounts, and a payment count. String and date fields start
 * non-null and their setters ignore null, while the numeric setters store any value they get,
 * including negatives. No amount is derived from another; the three amount fields are set and read
 * independently.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable{ // 交费基本信息（交费时间信息）

	private static final long serialVersionUID = -4190940329826748812L;
	private String payTimes = "" ;// 交费时间
	private String payReason = "" ;// 交费原因
	/**
	 * Both dates default to the time of construction and no ordering between start and end is
	 * checked, so an unset entry has a window of about zero length.
	 */
	private Date payStartTimes = new Date() ;//交费开始
	private Date payEndTime = new Date();//交费截止
	private String currencyType = "" ;// 交易币种
	/**
	 * Stored as double, so sums such as 0.1 + 0.2 are not exact; the class does no rounding.
	 */
	private double payableAmounts = 0;// 应交费金额
	private double unpaidAmounts = 0;// 未交费金额
	private double paidupAmounts = 0;// 已交费金额
	private int paycounts = 0;// 交费次数
	private String attributeA = "" ;// 备用字段A
	private String attributeB = "" ;// 预留字段B

	public String getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(String payTimes) {
		if(null != payTimes){
			this.payTimes = payTimes;
		}
	}

	public String getPayReason() {
		return payReason;
	}

	public void setPayReason(String payReason) {
		if(null != payReason){
			this.payReason = payReason;
		}
	}

	public Date getPayStartTimes() {
		return payStartTimes;
	}

	public void setPayStartTimes(Date payStartTimes) {
		if(null != payStartTimes){
			this.payStartTimes = payStartTimes;
		}
	}

	public Date getPayEndTime() {
		return payEndTime;
	}

	public void setPayEndTime(Date payEndTime) {
		if(null != payEndTime){
			this.payEndTime = payEndTime;
		}
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if(null != currencyType){
			this.currencyType = currencyType;
		}
	}

	public double getPayableAmounts() {
		return payableAmounts;
	}

	/**
	 * A primitive needs no null guard; any double, including NaN or a negative, is stored as
	 * given.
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

	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
}
