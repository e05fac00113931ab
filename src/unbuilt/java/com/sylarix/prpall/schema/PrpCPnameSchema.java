/*
 * Holds one insured person's row on a policy, extending PrpTnameSchema, with identity and job
 * details, wage and sum-limit amounts with their currencies, coverage start and end dates and
 * hours, and a change flag, all strings that start out empty. Every getter, and every setter
 * except the two date setters, passes values through Str.rightTrim. setStartDate and setEndDate
 * instead reformat through ChgDate and keep only the first ten characters. All accessors except
 * the policy-number pair are overrides that move storage into these fields, and setSchema copies
 * every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PrpCPnameSchema extends PrpTnameSchema implements Serializable {
	// @Field
	/** 保险单号 */
	private String PolicyNo = "";

	/** 保险险种代码 */
	private String RiskCode = "";

	/** 被保险人序号 */
	private String SerialNo = "";

	/** 未定义被保险人编码 */
	private String EmployeeCode = "";

	/** 未定义被保险人姓名 */
	private String EmployeeName = "";

	/** 性别 */
	private String Sex = "";

	/** 年龄 */
	private String Age = "";

	/** 健康状况 */
	private String Health = "";

	/** 未定义险种代码 */
	private String KindCode = "";

	/** 未定义险种名称 */
	private String KindName = "";

	/** 未定义险种代码 */
	private String ItemCode = "";

	/** 未定义险种名称 */
	private String ItemDetailName = "";

	/** 职业类别代码 */
	private String JobCode = "";

	/** 职业或工种 */
	private String JobName = "";

	/** 身份证号码 */
	private String IdentifyNumber = "";

	/** 职业或工作单位 */
	private String JobUnit = "";

	/** 月工资收入币种 */
	private String Currency = "";

	/** 月工资收入 */
	private String MonthWage = "";

	/** 币种 */
	private String Currency1 = "";

	/** 保险限额 */
	private String SumLimit = "";

	/** 开始日期 */
	private String StartDate = "";

	/** 开始时间 */
	private String StartHour = "";

	/** 终止日期 */
	private String EndDate = "";

	/** 终止时间 */
	private String EndHour = "";

	/** 批改标记 */
	private String Flag = "";

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	@Override
	public void setEmployeeCode(String EmployeeCode) {
		this.EmployeeCode = Str.rightTrim(EmployeeCode);
	}

	@Override
	public String getEmployeeCode() {
		return Str.rightTrim(this.EmployeeCode);
	}

	@Override
	public void setEmployeeName(String EmployeeName) {
		this.EmployeeName = Str.rightTrim(EmployeeName);
	}

	@Override
	public String getEmployeeName() {
		return Str.rightTrim(this.EmployeeName);
	}

	@Override
	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	@Override
	public String getSex() {
		return Str.rightTrim(this.Sex);
	}

	/**
	 * Age is kept as text, so no numeric or range check happens; any string is accepted after
	 * Str.rightTrim.
	 */
	@Override
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	@Override
	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	@Override
	public void setHealth(String Health) {
		this.Health = Str.rightTrim(Health);
	}

	@Override
	public String getHealth() {
		return Str.rightTrim(this.Health);
	}

	@Override
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	@Override
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	@Override
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	@Override
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	@Override
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	@Override
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	@Override
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	@Override
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	@Override
	public void setJobCode(String JobCode) {
		this.JobCode = Str.rightTrim(JobCode);
	}

	@Override
	public String getJobCode() {
		return Str.rightTrim(this.JobCode);
	}

	@Override
	public void setJobName(String JobName) {
		this.JobName = Str.rightTrim(JobName);
	}

	@Override
	public String getJobName() {
		return Str.rightTrim(this.JobName);
	}

	@Override
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	@Override
	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	@Override
	public void setJobUnit(String JobUnit) {
		this.JobUnit = Str.rightTrim(JobUnit);
	}

	@Override
	public String getJobUnit() {
		return Str.rightTrim(this.JobUnit);
	}

	/**
	 * This currency sits with MonthWage, while Currency1 is a separate field set on its own, so
	 * changing one never updates the other.
	 */
	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	@Override
	public void setMonthWage(String MonthWage) {
		this.MonthWage = Str.rightTrim(MonthWage);
	}

	@Override
	public String getMonthWage() {
		return Str.rightTrim(this.MonthWage);
	}

	@Override
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	@Override
	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	/**
	 * The limit is kept as text alongside Currency1, and no numeric parsing is done, so its format
	 * is whatever the caller passes.
	 */
	@Override
	public void setSumLimit(String SumLimit) {
		this.SumLimit = Str.rightTrim(SumLimit);
	}

	@Override
	public String getSumLimit() {
		return Str.rightTrim(this.SumLimit);
	}

	/**
	 * ChgDate.toFormat runs first and its result replaces the parameter. A null or empty result
	 * stores an empty string; otherwise the trimmed result is cut to ten characters, so a
	 * 19-character value keeps its leading 10. A non-empty result under ten characters after
	 * trimming makes substring throw StringIndexOutOfBoundsException. The hour lives separately in
	 * StartHour and is not derived from this value.
	 */
	@Override
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate); 
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.trim().substring(0, 10);
			}
		else {
			this.StartDate="";
			}
	}

	@Override
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * The hour is stored apart from StartDate and only passes through Str.rightTrim, with no
	 * ChgDate formatting.
	 */
	@Override
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	@Override
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Applies the same reformat-and-cut-to-ten rule as setStartDate: an empty string for a null or
	 * empty ChgDate result and the same exception below ten characters. EndHour is kept
	 * separately.
	 */
	@Override
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
			}
			else {
				this.EndDate="";
				}
	}

	@Override
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	@Override
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	@Override
	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpCPnameSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema
	 *             PrpCPnameSchema
	 */
	public void setSchema(PrpCPnameSchema iSchema) {
		// Each value is read through iSchema's getter, so it arrives already passed through
		// Str.rightTrim. A null iSchema throws NullPointerException before any field changes.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.EmployeeCode = iSchema.getEmployeeCode();
		this.EmployeeName = iSchema.getEmployeeName();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
		this.Health = iSchema.getHealth();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.JobCode = iSchema.getJobCode();
		this.JobName = iSchema.getJobName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.JobUnit = iSchema.getJobUnit();
		this.Currency = iSchema.getCurrency();
		this.MonthWage = iSchema.getMonthWage();
		this.Currency1 = iSchema.getCurrency1();
		this.SumLimit = iSchema.getSumLimit();
		// StartDate and EndDate bypass their setters here, so the string held by iSchema is taken
		// as is rather than being reformatted by ChgDate or cut to ten characters.
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Flag = iSchema.getFlag();
	}
}
