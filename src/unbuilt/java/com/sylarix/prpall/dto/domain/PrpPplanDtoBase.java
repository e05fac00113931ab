package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: SysFramework</p> 
 * <p>Description: 保单批单分期缴费信息表</p>
 */

public class PrpPplanDtoBase implements Serializable{
	/**
	 * The serial version id comes from the class name's hash; renaming or moving the class
	 * invalidates previously serialized data.
	 */
	private static final long serialVersionUID = PrpPplanDtoBase.class.getName().hashCode();

	/** 业务号码 */
	private java.lang.String endorseNo = "";
	/** 保单号码 */
	private java.lang.String policyNo = "";
	/** 批单号码 */
	private java.lang.String endorseNo1 = "";
	/** 流水号 */
	private long serialNo = 0;
	/** 缴费序号 */
	private long payNo = 0;
	/** 缴费原因 */
	private java.lang.String payReason = "";
	/** 缴费日期 */
	private DateTime planDate = new DateTime();
	/** 币别 */
	private java.lang.String currency = "";
	/** 应交费用 */
	private double planFee = 0.0;
	/** 滞纳费 */
	private double delinquentFee = 0.0;
	/** 状态标志 */
	private java.lang.String flag = "";

	/**
	 * 设置:业务号码
	 * @param aValue String
	 */
	public void setEndorseNo(java.lang.String aValue) {
		// Trailing blanks are dropped here as in the other String setters, so "P01  " is stored as
		// "P01".
		endorseNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:业务号码
	 */
	public java.lang.String getEndorseNo() {
		return endorseNo;
	}

	/**
	 * 设置:保单号码
	 * @param aValue String
	 */
	public void setPolicyNo(java.lang.String aValue) {
		policyNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:保单号码
	 */
	public java.lang.String getPolicyNo() {
		return policyNo;
	}

	/**
	 * 设置:批单号码
	 * @param aValue String
	 */
	public void setEndorseNo1(java.lang.String aValue) {
		endorseNo1 = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:批单号码
	 */
	public java.lang.String getEndorseNo1() {
		return endorseNo1;
	}

	/**
	 * 设置:流水号
	 * @param aValue long
	 */
	public void setSerialNo(long aValue) {
		// serialNo and payNo default to 0 and are stored without checks, so an unset number looks
		// like number zero.
		serialNo = aValue;
	}

	/**
	 * @return long 得到:流水号
	 */
	public long getSerialNo() {
		return serialNo;
	}

	/**
	 * 设置:缴费序号
	 * @param aValue long
	 */
	public void setPayNo(long aValue) {
		payNo = aValue;
	}

	/**
	 * @return long 得到:缴费序号
	 */
	public long getPayNo() {
		return payNo;
	}

	/**
	 * 设置:缴费原因
	 * @param aValue String
	 */
	public void setPayReason(java.lang.String aValue) {
		payReason = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:缴费原因
	 */
	public java.lang.String getPayReason() {
		return payReason;
	}

	/**
	 * 设置:缴费日期
	 * @param aValue Date
	 */
	public void setPlanDate(DateTime aValue) {
		// The caller's DateTime object is kept, not copied, and null replaces the non-null
		// default.
		planDate = aValue;
	}

	/**
	 * @return Date 得到:缴费日期
	 */
	public DateTime getPlanDate() {
		return planDate;
	}

	/**
	 * 设置:币别
	 * @param aValue String
	 */
	public void setCurrency(java.lang.String aValue) {
		currency = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:币别
	 */
	public java.lang.String getCurrency() {
		return currency;
	}

	/**
	 * 设置:应交费用
	 * @param aValue double
	 */
	public void setPlanFee(double aValue) {
		// Fees are doubles with no rounding; totals summed from them may carry small
		// floating-point error.
		planFee = aValue;
	}

	/**
	 * @return double 得到:应交费用
	 */
	public double getPlanFee() {
		return planFee;
	}

	/**
	 * 设置:滞纳费
	 * @param aValue double
	 */
	public void setDelinquentFee(double aValue) {
		delinquentFee = aValue;
	}

	/**
	 * @return double 得到:滞纳费
	 */
	public double getDelinquentFee() {
		return delinquentFee;
	}

	/**
	 * 设置:状态标志
	 * @param aValue String
	 */
	public void setFlag(java.lang.String aValue) {
		flag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:状态标志
	 */
	public java.lang.String getFlag() {
		return flag;
	}

}
