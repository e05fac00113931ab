/*
 * Describes one payment of a charge schedule as a serializable bean: pay count, reason, start and
 * end time, currency, and the payable, unpaid and paid amounts. The text and date setters ignore
 * null and keep their defaults, which are empty strings and the construction time. The numeric
 * setters store any value as given, with no relation kept between the amounts.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.Date;

/**
 *  缴费信息
 */
public class ChargeScheduleEOForServiceDTO implements Serializable{
	/**
	 * Fixed version number compared by Java serialization when reading an instance back; a
	 * mismatch makes deserialization fail.
	 */
	private static final long serialVersionUID = -4190940329826748812L;
	
	/**
	 * 缴费次数
	 */
	private String payTimes = "";
	/**
	 * 缴费原因
	 */
	private String payReason = "";
	/**
	 * 缴费开始时间
	 */
	private Date payStartTimes = new Date();
	/**
	 * 缴费结束时间
	 */
	private Date payEndTime = new Date();
	/**
	 * 缴费币别
	 */
	private String currencyType = "";
	/**
	 * 缴费应缴金额
	 */
	private double payableAmounts = 0.0;
	/**
	 * 缴费未缴金额
	 */
	private double unpaidAmounts = 0.0;
	/**
	 * 缴费已缴金额
	 */
	private double paidupAmounts = 0.0;
	/**
	 * 缴费次数
	 */
	private int paycounts = 0;
	/**
	 * 属性A
	 */
	private String attributeA = "";
	/**
	 * 属性B
	 */
	private String attributeB = "";
	public String getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(String payTimes) {
		if (payTimes != null) {
			this.payTimes = payTimes;
		}
	}
	public String getPayReason() {
		return payReason;
	}
	public void setPayReason(String payReason) {
		if (payReason != null) {
			this.payReason = payReason;
		}
	}
	public Date getPayStartTimes() {
		return payStartTimes;
	}
	/**
	 * Both dates are created when the object is built, so an untouched instance reports a start
	 * and end at about its creation time, and passing null keeps that default. Nothing here
	 * requires the end to fall after the start.
	 */
	public void setPayStartTimes(Date payStartTimes) {
		if (payStartTimes != null) {
			this.payStartTimes = payStartTimes;
		}
	}
	public Date getPayEndTime() {
		return payEndTime;
	}
	public void setPayEndTime(Date payEndTime) {
		if (payEndTime != null) {
			this.payEndTime = payEndTime;
		}
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		if (currencyType != null) {
			this.currencyType = currencyType;
		}
	}
	public double getPayableAmounts() {
		return payableAmounts;
	}
	/**
	 * The three amounts are stored separately, and unpaidAmounts is never derived from the other
	 * two: after setting payable to 100 and paid to 40, unpaid still reads 0.0 until it is set to
	 * 60 by a caller.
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
	 * paycounts is an int kept apart from the text field payTimes; setting one does not change the
	 * other.
	 */
	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	
}
