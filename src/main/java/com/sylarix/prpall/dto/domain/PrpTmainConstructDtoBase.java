/*
 * Carries the construction-project main data of one proposal as independent mutable fields, with
 * getters and setters and no logic between them. Each of the seven date fields starts as its own
 * DateTime from the no-arg constructor, text fields start as empty strings and numbers at zero.
 * String setters store what StringUtils.rightTrim returns, while date and numeric setters store
 * the argument as passed.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTmainConstructDtoBase implements Serializable{
	/**
	 * Same name-hash scheme as the other DTOs: it changes if the class is renamed or moved, which
	 * breaks reads of earlier serialized instances.
	 */
	private static final long serialVersionUID = PrpTmainConstructDtoBase.class.getName().hashCode();

	//投保单号码
	private String proposalNo = "";
	//险种代码
	private String riskCode = "";
	//工程名称
	private String constructName = "";
	//工程种类
	private String constructType = "";
	//工程地址
	private String constructAddress = "";
	//主体建筑结构
	private String constructStruct = "";
	//安装工程项目年龄
	private double constructAge = 0;
	//抗震标准
	private String quakeGrade = "";
	//险种类别
	private String riskKind = "";
	//工程用途
	private String purpose = "";
	//工程量
	private double quantity = 0;
	//试运行期开始时间
	private DateTime testStartDate = new DateTime();
	//试运行期终止时间
	private DateTime testEndDate = new DateTime();
	//试运行期时间
	private long testPeriod = 0;
	//安装日期
	private DateTime setDate = new DateTime();
	//开始保险期限
	private DateTime startFixDate = new DateTime();
	//结束保险期限
	private DateTime endFixDate = new DateTime();
	//加保期开始时间
	private DateTime startAddDate = new DateTime();
	//加保期结束时间
	private DateTime endAddDate = new DateTime();
	//加保时间期限
	private long addAssureMonth = 0;
	//备注
	private String remark = "";
	//组合标记
	private String flag = "";
	/**
	 * Each instance gets its own default DateTime objects from the field initialisers, so two new
	 * DTOs never share a date instance.
	 */
	public PrpTmainConstructDtoBase() {
	}
	public void setProposalNo(String value) {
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
	public void setConstructName(String value) {
		this.constructName =  StringUtils.rightTrim(value);
	}
	public String getConstructName() {
		return this.constructName;
	}
	public void setConstructType(String value) {
		this.constructType =  StringUtils.rightTrim(value);
	}
	public String getConstructType() {
		return this.constructType;
	}
	public void setConstructAddress(String value) {
		this.constructAddress =  StringUtils.rightTrim(value);
	}
	public String getConstructAddress() {
		return this.constructAddress;
	}
	public void setConstructStruct(String value) {
		this.constructStruct =  StringUtils.rightTrim(value);
	}
	public String getConstructStruct() {
		return this.constructStruct;
	}
	/**
	 * A double, so fractional ages are kept; there is no range check.
	 */
	public void setConstructAge(double value) {
		this.constructAge = value;
	}
	public double getConstructAge() {
		return this.constructAge;
	}
	public void setQuakeGrade(String value) {
		this.quakeGrade =  StringUtils.rightTrim(value);
	}
	public String getQuakeGrade() {
		return this.quakeGrade;
	}
	public void setRiskKind(String value) {
		this.riskKind =  StringUtils.rightTrim(value);
	}
	public String getRiskKind() {
		return this.riskKind;
	}
	public void setPurpose(String value) {
		this.purpose =  StringUtils.rightTrim(value);
	}
	public String getPurpose() {
		return this.purpose;
	}
	public void setQuantity(double value) {
		this.quantity = value;
	}
	public double getQuantity() {
		return this.quantity;
	}
	/**
	 * Keeps the caller's DateTime object itself, not a copy, so this DTO and the caller share one
	 * instance. A null argument replaces the non-null default.
	 */
	public void setTestStartDate(DateTime value) {
		this.testStartDate = value;
	}
	public DateTime getTestStartDate() {
		// Returns the stored reference: the same object the last setter received, or the initial
		// default.
		return this.testStartDate;
	}
	public void setTestEndDate(DateTime value) {
		this.testEndDate = value;
	}
	public DateTime getTestEndDate() {
		return this.testEndDate;
	}
	/**
	 * Stored independently. Nothing recomputes it from testStartDate and testEndDate, so changing
	 * either date leaves this value as it was.
	 */
	public void setTestPeriod(long value) {
		this.testPeriod = value;
	}
	public long getTestPeriod() {
		return this.testPeriod;
	}
	public void setSetDate(DateTime value) {
		this.setDate = value;
	}
	public DateTime getSetDate() {
		return this.setDate;
	}
	/**
	 * There is no check that startFixDate comes before endFixDate; any pair is accepted.
	 */
	public void setStartFixDate(DateTime value) {
		this.startFixDate = value;
	}
	public DateTime getStartFixDate() {
		return this.startFixDate;
	}
	public void setEndFixDate(DateTime value) {
		this.endFixDate = value;
	}
	public DateTime getEndFixDate() {
		return this.endFixDate;
	}
	public void setStartAddDate(DateTime value) {
		this.startAddDate = value;
	}
	public DateTime getStartAddDate() {
		return this.startAddDate;
	}
	public void setEndAddDate(DateTime value) {
		this.endAddDate = value;
	}
	public DateTime getEndAddDate() {
		return this.endAddDate;
	}
	/**
	 * Likewise not derived from startAddDate and endAddDate; callers must keep the three in step.
	 */
	public void setAddAssureMonth(long value) {
		this.addAssureMonth = value;
	}
	public long getAddAssureMonth() {
		return this.addAssureMonth;
	}
	public void setRemark(String value) {
		this.remark =  StringUtils.rightTrim(value);
	}
	public String getRemark() {
		return this.remark;
	}
	public void setFlag(String value) {
		this.flag =  StringUtils.rightTrim(value);
	}
	public String getFlag() {
		return this.flag;
	}

}
