package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Dates default to the moment the instance is constructed, not to null. An unset schedule entry
 * therefore reports a start and end at creation time.
 */
public class ChargeScheduleEOForServiceDTO implements Serializable
{

	/**
	 * Keep this fixed while the fields stay compatible, or deserializing earlier serialized
	 * instances fails.
	 */
	private static final long serialVersionUID = 9219941232556584537L;

	// 缴费次数
	private String payTimes = "";
	
	// 开始日期
	private Date startTime = new Date();
	
	// 结束日期
	private Date endTime = new Date();
	
	// 币种
	private String currencyType = "";
	
	// 币种CN
	private String currencyTypeCN = "";
	
	// 应付金额
	private double payableAmounts = 0.0;
	
	// 已缴金额
	private double paidupAmounts = 0.0;
	
	// 缴费次序
	private int payNumber = 0;
	
	// 备用字段A
	private String attributeA = "";
	
	// 备用字段B
	private String attributeB = "";

	/**
	 * 获取缴费次数
	 * @return ——缴费次数
	 */
	public String getPayTimes()
	{
		return payTimes;
	}

	/**
	 * 设置缴费次数
	 * @param payTimes ——缴费次数
	 */
	public void setPayTimes(String payTimes)
	{
		// payTimes is a String while payNumber is an int. Null is ignored here, so the value stays
		// "" until set.
		if(payTimes != null)
			this.payTimes = payTimes;
	}

	/**
	 * 获取开始日期
	 * @return ——开始日期
	 */
	public Date getStartTime()
	{
		// The stored Date instance itself is returned, so a caller that mutates it changes this
		// object's start date.
		return startTime;
	}

	/**
	 * 设置开始日期
	 * @param startTime ——开始日期
	 */
	public void setStartTime(Date startTime)
	{
		// Null is ignored, so the construction-time default cannot be cleared to null through this
		// setter.
		if(startTime != null)
			this.startTime = startTime;
	}

	/**
	 * 获取结束日期
	 * @return ——结束日期
	 */
	public Date getEndTime()
	{
		return endTime;
	}

	/**
	 * 设置结束日期
	 * @param endTime ——结束日期
	 */
	public void setEndTime(Date endTime)
	{
		// Null keeps the previous end date. Nothing checks that the end date falls after
		// startTime.
		if(endTime != null)
			this.endTime = endTime;
	}

	/**
	 * 获取币种
	 * @return ——币种
	 */
	public String getCurrencyType()
	{
		return currencyType;
	}

	/**
	 * 设置币种
	 * @param currencyType ——币种
	 */
	public void setCurrencyType(String currencyType)
	{
		if(currencyType != null)
			this.currencyType = currencyType;
	}

	/**
	 * 获取币种CN
	 * @return ——币种CN
	 */
	public String getCurrencyTypeCN()
	{
		return currencyTypeCN;
	}

	/**
	 * 设置币种CN
	 * @param currencyTypeCN ——币种CN
	 */
	public void setCurrencyTypeCN(String currencyTypeCN)
	{
		if(currencyTypeCN != null)
			this.currencyTypeCN = currencyTypeCN;
	}

	/**
	 * 获取应付金额
	 * @return ——应付金额
	 */
	public double getPayableAmounts()
	{
		return payableAmounts;
	}

	/**
	 * 设置应付金额
	 * @param payableAmounts ——应付金额
	 */
	public void setPayableAmounts(double payableAmounts)
	{
		// Primitive double, so there is no null case. Any value is accepted, including negatives
		// and NaN.
		this.payableAmounts = payableAmounts;
	}

	/**
	 * 获取已缴金额
	 * @return ——已缴金额
	 */
	public double getPaidupAmounts()
	{
		return paidupAmounts;
	}

	/**
	 * 设置已缴金额
	 * @param paidupAmounts ——已缴金额
	 */
	public void setPaidupAmounts(double paidupAmounts)
	{
		// Not compared with payableAmounts here, so a paid amount above the payable amount is
		// stored as given.
		this.paidupAmounts = paidupAmounts;
	}

	/**
	 * 获取缴费次序
	 * @return ——缴费次序
	 */
	public int getPayNumber()
	{
		return payNumber;
	}

	/**
	 * 设置缴费次序
	 * @param payNumber——缴费次序
	 */
	public void setPayNumber(int payNumber)
	{
		this.payNumber = payNumber;
	}

	/**
	 * 获取备用字段A
	 * @return ——备用字段A
	 */
	public String getAttributeA()
	{
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * @param attributeA ——备用字段A
	 */
	public void setAttributeA(String attributeA)
	{
		if(attributeA != null)
			this.attributeA = attributeA;
	}

	/**
	 * 获取备用字段B
	 * @return ——备用字段B
	 */
	public String getAttributeB()
	{
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * @param attributeB ——备用字段B
	 */
	public void setAttributeB(String attributeB)
	{
		if(attributeB != null)
			this.attributeB = attributeB;
	}
	
}
