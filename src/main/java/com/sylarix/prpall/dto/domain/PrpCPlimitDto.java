/*
 * Holds one row of PrpCPlimit with the same columns as PrpClimitDtoBase in the same package. The
 * one difference is that limitNo is an int here and a long there, so copying a limit number from
 * that class into this one needs an explicit narrowing cast. Text columns go through
 * StringUtils.rightTrim and default to "", while limitNo and limitFee default to zero.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCPlimit.
 */
public class PrpCPlimitDto implements Serializable {
	private static final long serialVersionUID = PrpCPlimitDto.class.getName().hashCode();
	private String policyNo = "";
	private String riskCode = "";
	private String limitGrade = "";
	private int limitNo;
	private String limitType = "";
	private String currency = "";
	private double limitFee;
	private String calculateFlag = "";
	private String limitFlag = "";
	private String flag = "";

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setLimitGrade(String limitGrade) {
		this.limitGrade = StringUtils.rightTrim(limitGrade);
	}

	public String getLimitGrade() {
		return limitGrade;
	}

	/**
	 * Takes an int, so a long limit number from PrpClimitDtoBase above Integer.MAX_VALUE
	 * (2147483647) wraps to a negative value when cast to fit here.
	 */
	public void setLimitNo(int limitNo) {
		this.limitNo = limitNo;
	}

	public int getLimitNo() {
		return limitNo;
	}

	public void setLimitType(String limitType) {
		this.limitType = StringUtils.rightTrim(limitType);
	}

	public String getLimitType() {
		return limitType;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * Stored as passed, with nothing tying it to the currency field; keeping the two consistent is
	 * up to the caller.
	 */
	public void setLimitFee(double limitFee) {
		this.limitFee = limitFee;
	}

	public double getLimitFee() {
		return limitFee;
	}

	public void setCalculateFlag(String calculateFlag) {
		this.calculateFlag = StringUtils.rightTrim(calculateFlag);
	}

	public String getCalculateFlag() {
		return calculateFlag;
	}

	public void setLimitFlag(String limitFlag) {
		this.limitFlag = StringUtils.rightTrim(limitFlag);
	}

	public String getLimitFlag() {
		return limitFlag;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
}
