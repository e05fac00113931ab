/*
 * Holds one installment of a premium charge schedule: the installment number, the end of its
 * validity, a currency code, payable, unpaid and paid amounts, and two spare attributes. The
 * string and date setters ignore null, while the three amount setters store any double. The
 * amounts are independent fields, and no rule here links them.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForService2DTO implements Serializable {
	private static final long serialVersionUID = 6313110135653382520L;

	// 期数
	private String payTimes = "";
	// 有效截至时间
	private Date endTime = new Date();
	// 币种 默认人民币
	private String currencyType = "";
	// 应付保费
	private double payableAmounts = 0;
	// 未付保费
	private double UnpaidAmounts = 0;
	// 已付保费
	private double paidupAmounts = 0;
	// 保留字段 A
	private String attributeA = "";
	// 保留字段 B
	private String attributeB = "";

	// Method

	public String getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(final String payTimes) {
		if (payTimes != null) {
			this.payTimes = payTimes;
		}
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that object show
	 * through getEndTime.
	 */
	public void setEndTime(final Date endTime) {
		if (endTime != null) {
			this.endTime = endTime;
		}
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(final String currencyType) {
		if (currencyType != null) {
			this.currencyType = currencyType;
		}
	}

	public double getPayableAmounts() {
		return payableAmounts;
	}

	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}

	/**
	 * Reads the field UnpaidAmounts, but the bean property is still unpaidAmounts because its name
	 * comes from this getter.
	 */
	public double getUnpaidAmounts() {
		return UnpaidAmounts;
	}

	public void setUnpaidAmounts(double unpaidAmounts) {
		UnpaidAmounts = unpaidAmounts;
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

	public void setAttributeA(final String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(final String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
