/*
 * Holds one row of PrpClimit: eight text columns routed through StringUtils.rightTrim with "" as
 * default, the long limitNo and the double limitFee. It matches PrpCPlimitDto column for column
 * but widens limitNo to long. Values copied from that class therefore fit without a cast, while
 * copies in the other direction need one.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpClimit.
 */
public class PrpClimitDtoBase implements Serializable {
	/**
	 * Computed at class load from the hashCode of the fully qualified name, so moving the package
	 * changes this value even when no field has changed.
	 */
	private static final long serialVersionUID = PrpClimitDtoBase.class.getName().hashCode();
	/** 保单号 */
	private String policyNo = "";
	/** 险别 */
	private String riskCode = "";
	/** 限制等级 */
	private String limitGrade = "";
	/** 上限、下限比例序号 */
	private long limitNo;
	/** 限制类别 */
	private String limitType = "";
	/** 币种 */
	private String currency = "";
	/** 限制费率 （ 保险限额 、第一次赔款支付比例 、 第二次赔款支付比例...） */
	private double limitFee;
	/** 是否分摊标志 */
	private String calculateFlag = "";
	/** 比例标志 */
	private String limitFlag = "";
	/** 分摊标志 */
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
	 * Accepts any long, negatives included; nothing here keeps limit numbers unique within a
	 * policy.
	 */
	public void setLimitNo(long limitNo) {
		this.limitNo = limitNo;
	}

	public long getLimitNo() {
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
	 * One double holds every kind of value the column note lists, whether an amount or a payment
	 * ratio. This class applies no scale or rounding to tell them apart.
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
