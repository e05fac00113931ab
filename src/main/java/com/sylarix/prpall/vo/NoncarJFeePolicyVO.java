/*
 * Serializable value object for a non-motor booked-fee policy, holding premiums, pay times, period
 * and premium due dates, and a pass flag with its reason and error code. Besides plain accessors
 * it offers intervalMonthToHigh, which counts calendar months between two dates and adds one when
 * the end's day of month is not below the start's.
 */
package com.sylarix.prpall.vo;

import java.io.Serializable;
import java.util.Date;

/*
 * 非车险记帐业务VO
 */
public class NoncarJFeePolicyVO implements Serializable{
	private static final long serialVersionUID = 1L;
	 
	private boolean passFlag;
	private String businessType;
	private double payPremium;
	private double sumPremium;
	private String reason;
	private String makeCom;
	private double changePremium;
	private int payTimes;
	private Date startDate;
	private Date endDate;
	private double firstTimePayPremium;
	private Date firstPremiumEndDate;
	private Date lastPremiumEndDate;
	private String errorCode;
	/** 
	* 计算两个日期间的月数，结束日的日数不小于开始日的日数时多计一个月
	* @param startDate 开始日期
	* @param endDate 结束日期
	* @return 月数
	*/
	public int intervalMonthToHigh(Date startDate,Date endDate){
		int intMonth=0;
		// Month difference from the year and month fields of java.util.Date, read in the default
		// time zone. Example: start in month 11 of year Y and end in month 1 of year Y+1 gives 12
		// + 1 - 11 = 2.
		intMonth=((endDate.getYear()-startDate.getYear())*12) + endDate.getMonth()-startDate.getMonth();
		// The two tests together mean the end day is at least the start day. Starting on the 15th
		// and ending on the 15th two months later gives 2 + 1 = 3; ending on the 14th gives 2.
		// Time of day is ignored, and a null date throws NullPointerException.
		if(endDate.getDate()-startDate.getDate()>0 || endDate.getDate()==startDate.getDate()){
			
			intMonth=intMonth+1;
		}
		return intMonth;
	}

	
	
	
	public String getErrorCode() {
		return errorCode;
	}




	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}




	public Date getFirstPremiumEndDate() {
		return firstPremiumEndDate;
	}
	public void setFirstPremiumEndDate(Date callTime) {
		this.firstPremiumEndDate = callTime;
	}
	public Date getLastPremiumEndDate() {
		return lastPremiumEndDate;
	}
	public void setLastPremiumEndDate(Date lastPremiumEndDate) {
		this.lastPremiumEndDate = lastPremiumEndDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public double getFirstTimePayPremium() {
		return firstTimePayPremium;
	}
	public void setFirstTimePayPremium(double firstTimePayPremium) {
		this.firstTimePayPremium = firstTimePayPremium;
	}
	public int getPayTimes() {
		return payTimes;
	}
	public void setPayTimes(int payTimes) {
		this.payTimes = payTimes;
	}
	public Date getStartDate() {
		return startDate;
	}
	/**
	 * The Date is stored as passed, not copied, so later changes to the caller's Date show through
	 * this object.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public double getChangePremium() {
		return changePremium;
	}
	public void setChangePremium(double changePremium) {
		this.changePremium = changePremium;
	}
	public String getMakeCom() {
		return makeCom;
	}
	public void setMakeCom(String makeCom) {
		this.makeCom = makeCom;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public boolean isPassFlag() {
		return passFlag;
	}
	public void setPassFlag(boolean passFlag) {
		this.passFlag = passFlag;
	}
	public double getPayPremium() {
		return payPremium;
	}
	public void setPayPremium(double payPremium) {
		this.payPremium = payPremium;
	}
	public double getSumPremium() {
		return sumPremium;
	}
	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}
	
}
