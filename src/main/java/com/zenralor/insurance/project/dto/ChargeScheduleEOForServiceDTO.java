package com.zenralor.insurance.project.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 出单缴费信息(记录缴费信息)
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 6210489487295755597L;
	/**
	 * A String, while payforTimes below is an int; the two are independent and nothing here keeps
	 * them consistent.
	 */
	private String payTimes;				//缴费期次
	private int payforTimes;				//缴费次数
	private Date payStartTimes;				//缴费期限开始时间
	private Date payEndTimes;				//缴费期限结束时间
	private String currencyType;			//币种
	private double payableAmounts;			//应缴金额
	private double paidupAmounts;			//已缴金额
	private String attributeA;				//备用A
	private String attributeB;				//备用B
	
	public ChargeScheduleEOForServiceDTO(){
		this.payTimes 		 = "";			//缴费期次
		this.payforTimes 	 = 0;			//缴费次数
		// Both dates default to the construction time, so start equals end until set; getters
		// never return null.
		this.payStartTimes 	 = new Date();	//缴费期限开始时间
		this.payEndTimes 	 = new Date();	//缴费期限结束时间
		this.currencyType 	 = "";			//币种
		this.payableAmounts  = 0;			//应缴金额
		this.paidupAmounts 	 = 0;			//已缴金额
		this.attributeA 	 = "";			//备用A
		this.attributeB 	 = "";			//备用B
	}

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
		if(payTimes != null){
			this.payTimes = payTimes;
		}
	}

	/**
	 * @return the payforTimes
	 */
	public int getPayforTimes() {
		return payforTimes;
	}

	/**
	 * @param payforTimes the payforTimes to set
	 */
	public void setPayforTimes(int payforTimes) {
		this.payforTimes = payforTimes;
	}

	/**
	 * @return the payStartTimes
	 */
	public Date getPayStartTimes() {
		// Returns the stored Date itself; mutating it changes this object's state.
		return payStartTimes;
	}

	/**
	 * @param payStartTimes the payStartTimes to set
	 */
	public void setPayStartTimes(Date payStartTimes) {
		// A null Date is ignored, so the construction-time default or the last set value remains.
		if(payStartTimes != null){
			this.payStartTimes = payStartTimes;
		}
	}

	/**
	 * @return the payEndTimes
	 */
	public Date getPayEndTimes() {
		return payEndTimes;
	}

	/**
	 * @param payEndTimes the payEndTimes to set
	 */
	public void setPayEndTimes(Date payEndTimes) {
		if(payEndTimes != null){
			this.payEndTimes = payEndTimes;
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
		if(currencyType != null){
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
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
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
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}


}
