package com.zenralor.insurance.ship.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable charge schedule line. String and Date setters ignore null; numeric setters accept
 * any value.
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {
	
	private static final long serialVersionUID = -3091664871413227683L;
	
	/**
	 * The instalment number is kept as a String, so ordering by it is textual: "10" sorts before
	 * "9".
	 */
	private String payTimes = "";//期数
	private String paycause = "";//缴费原因
	/**
	 * Both dates default to construction time, so an unset period has start equal to or just
	 * before end rather than being empty.
	 */
	private Date startTime = new Date();//保险起期
	private Date endTime = new Date();//保险止期
	private String currencyType = "";//币种类型
	/**
	 * Amounts are binary doubles; for example 0.1 plus 0.2 gives 0.30000000000000004, so exact
	 * equality between payable and paid amounts can fail.
	 */
	private double payableAmounts = 0.0d;//应缴金额
	private double paidupAmounts = 0.0d;//已缴金额
	/**
	 * Zero is the default and also a real count; an unset value cannot be told apart.
	 */
	private int paycounts = 0;//缴费次数
	private String attributeA = "";//属性A
	private String attributeB = "";//属性B
	/**
	 * @return the payTimes
	 */
	public String getPayTimes() {
		return payTimes;
	}
	/**
	 * @param payTimes the payTimes to set
	 */
	public void setPayTimes(String payTimes) {
		if(payTimes != null) {
			this.payTimes = payTimes;
		}
	}
	/**
	 * @return the paycause
	 */
	public String getPaycause() {
		return paycause;
	}
	/**
	 * @param paycause the paycause to set
	 */
	public void setPaycause(String paycause) {
		if(paycause != null) {
			this.paycause = paycause;
		}
	}
	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Date startTime) {
		if(startTime != null) {
			this.startTime = startTime;
		}
	}
	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		if(endTime != null) {
			this.endTime = endTime;
		}
	}
	/**
	 * @return the currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}
	/**
	 * @param currencyType the currencyType to set
	 */
	public void setCurrencyType(String currencyType) {
		if(currencyType != null) {
			this.currencyType = currencyType;
		}
	}
	/**
	 * @return the payableAmounts
	 */
	public double getPayableAmounts() {
		return payableAmounts;
	}
	/**
	 * @param payableAmounts the payableAmounts to set
	 */
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}
	/**
	 * @return the paidupAmounts
	 */
	public double getPaidupAmounts() {
		return paidupAmounts;
	}
	/**
	 * @param paidupAmounts the paidupAmounts to set
	 */
	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
	}
	/**
	 * @return the paycounts
	 */
	public int getPaycounts() {
		return paycounts;
	}
	/**
	 * @param paycounts the paycounts to set
	 */
	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	
}
