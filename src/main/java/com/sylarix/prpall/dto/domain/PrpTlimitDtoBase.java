/*
 * Holds one limit row of a proposal as plain mutable fields, each with a getter and a setter, and
 * no logic that links one field to another. String fields start as empty strings and numeric
 * fields at zero, so a fresh instance returns no null from any getter. Every String setter stores
 * the result of StringUtils.rightTrim rather than the raw argument.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTlimitDtoBase implements Serializable{
	/**
	 * Derived from String.hashCode of the fully qualified class name, which the language fixes, so
	 * the UID is stable across builds but changes if the class is renamed or moved to another
	 * package, and instances serialized before can no longer be read back.
	 */
	private static final long serialVersionUID = PrpTlimitDtoBase.class.getName().hashCode();

	//投保单号码
	private String proposalNo = "";
	//险种代码
	private String riskCode = "";
	//免赔级别
	private String limitGrade = "";
	//免赔代码
	private long limitNo = 0;
	//免赔类型
	private String limitType = "";
	//币种
	private String currency = "";
	//免赔费率
	private double limitFee = 0;
	//适应险类
	private String calculateFlag = "";
	//自动特约
	private String limitFlag = "";
	//组合标记
	private String flag = "";
	public PrpTlimitDtoBase() {
	}
	public void setProposalNo(String value) {
		// The field holds whatever rightTrim returns, and the getter hands that back unchanged.
		this.proposalNo =  StringUtils.rightTrim(value);
	}
	public String getProposalNo() {
		return this.proposalNo;
	}
	public void setRiskCode(String value) {
		this.riskCode =  StringUtils.rightTrim(value);
	}
	public String getRiskCode() {
		return this.riskCode;
	}
	public void setLimitGrade(String value) {
		this.limitGrade =  StringUtils.rightTrim(value);
	}
	public String getLimitGrade() {
		return this.limitGrade;
	}
	public void setLimitNo(long value) {
		this.limitNo = value;
	}
	public long getLimitNo() {
		return this.limitNo;
	}
	public void setLimitType(String value) {
		this.limitType =  StringUtils.rightTrim(value);
	}
	public String getLimitType() {
		return this.limitType;
	}
	public void setCurrency(String value) {
		this.currency =  StringUtils.rightTrim(value);
	}
	public String getCurrency() {
		return this.currency;
	}
	public void setLimitFee(double value) {
		this.limitFee = value;
	}
	public double getLimitFee() {
		return this.limitFee;
	}
	public void setCalculateFlag(String value) {
		this.calculateFlag =  StringUtils.rightTrim(value);
	}
	public String getCalculateFlag() {
		return this.calculateFlag;
	}
	public void setLimitFlag(String value) {
		this.limitFlag =  StringUtils.rightTrim(value);
	}
	public String getLimitFlag() {
		return this.limitFlag;
	}
	public void setFlag(String value) {
		this.flag =  StringUtils.rightTrim(value);
	}
	public String getFlag() {
		return this.flag;
	}

}
