/*
 * Holds one row of eleven fields as a serializable JavaBean. The string fields go through
 * StringUtils.rightTrim on set, while the longs, doubles and DateTimes are stored as given. Each
 * method touches only its own field.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCplanDtoBase implements Serializable {

	/**
	 * Derived from the String.hashCode of the class name, which is fixed for a given name, so the
	 * ID stays stable across builds but changes if the class is renamed or moved to another
	 * package. PrpCplanDto computes its own value the same way from its own name, so the two IDs
	 * differ.
	 */
	private static final long serialVersionUID = PrpCplanDtoBase.class.getName().hashCode();

		private String policyNo = ""; //保单号
		private String endorseNo = ""; //批单号
		/**
		 * Sequence numbers start at 0 and are not checked here for uniqueness or ordering.
		 */
		private long serialNo = 0; //计划序号
		private long payNo = 0; //分期付费的期别
		private String payReason = ""; //分期付费原因
		private DateTime planDate = new DateTime(); //收费日期
		private DateTime planStartDate = new DateTime(); //缴费起期
		private String currency = ""; //币别
		/**
		 * Fee amounts are doubles with no sign check; planFee and delinquentFee are independent,
		 * and no total of them is kept.
		 */
		private double planFee = 0; //应收保费
		private double delinquentFee = 0; //应交滞纳金
		private String flag = ""; //收费标志

	public void setPolicyNo(String policyNo){
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo(){
		return this.policyNo;
	}
	public void setEndorseNo(String endorseNo){
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo(){
		return this.endorseNo;
	}
	public void setSerialNo(long serialNo){
		this.serialNo = serialNo;
	}

	public long getSerialNo(){
		return this.serialNo;
	}
	public void setPayNo(long payNo){
		this.payNo = payNo;
	}

	public long getPayNo(){
		return this.payNo;
	}
	public void setPayReason(String payReason){
		this.payReason = StringUtils.rightTrim(payReason);
	}

	public String getPayReason(){
		return this.payReason;
	}
	public void setPlanDate(DateTime planDate){
		this.planDate = planDate;
	}

	public DateTime getPlanDate(){
		return this.planDate;
	}
	public void setPlanStartDate(DateTime planStartDate){
		this.planStartDate = planStartDate;
	}

	public DateTime getPlanStartDate(){
		return this.planStartDate;
	}
	public void setCurrency(String currency){
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency(){
		return this.currency;
	}
	public void setPlanFee(double planFee){
		this.planFee = planFee;
	}

	public double getPlanFee(){
		return this.planFee;
	}
	public void setDelinquentFee(double delinquentFee){
		this.delinquentFee = delinquentFee;
	}

	public double getDelinquentFee(){
		return this.delinquentFee;
	}
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return this.flag;
	}
}
