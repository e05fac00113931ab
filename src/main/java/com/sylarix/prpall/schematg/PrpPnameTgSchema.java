/*
 * Holds one person-level row: policy, endorsement and serial numbers, risk, kind and item codes,
 * personal and job details, two amounts with their own currency fields, and start and end dates
 * with separate hour fields. Most fields pass through Str.rightTrim on both set and get. The two
 * date setters instead run the input through ChgDate.toFormat and keep only the first ten
 * characters. setSchema copies all twenty-six fields from another instance through its getters, so
 * the date formatting is not repeated.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:附表（姓名栏）</p>
 */
public class PrpPnameTgSchema implements Serializable {
	// @Field
	/** 批单号码 */
	private String EndorseNo = "";

	/** 保单号码 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 序号 */
	private String SerialNo = "";

	/** 被保险人代码 */
	private String EmployeeCode = "";

	/** 被保险人名称 */
	private String EmployeeName = "";

	/** 性别 */
	private String Sex = "";

	/** 年龄 */
	private String Age = "";

	/** 健康情况 */
	private String Health = "";

	/** 险类代码 */
	private String KindCode = "";

	/** 险类名称 */
	private String KindName = "";

	/** 子险条目代码 */
	private String ItemCode = "";

	/** 险条目名称 */
	private String ItemDetailName = "";

	/** 工种代码 */
	private String JobCode = "";

	/** 工种名称 */
	private String JobName = "";

	/** 证件号码 */
	private String IdentifyNumber = "";

	/** 工作单位 */
	private String JobUnit = "";

	/** 币别（月薪） */
	private String Currency = "";

	/** 月薪 */
	private String MonthWage = "";

	/** 币别（日保额） */
	private String Currency1 = "";

	/** 日保额 */
	private String SumLimit = "";

	/** 起始日期 */
	private String StartDate = "";

	/** 起始时间小时 */
	private String StartHour = "";

	/** 终止日期 */
	private String EndDate = "";

	/** 终止时间小时 */
	private String EndHour = "";

	/** 标志 */
	private String Flag = "";

	
	/**
	 * The trim-on-set and trim-on-get pairing shown here holds for every field except StartDate
	 * and EndDate, whose setters format the value instead.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setEmployeeCode(String EmployeeCode) {
		this.EmployeeCode = Str.rightTrim(EmployeeCode);
	}

	public String getEmployeeCode() {
		return Str.rightTrim(this.EmployeeCode);
	}

	public void setEmployeeName(String EmployeeName) {
		this.EmployeeName = Str.rightTrim(EmployeeName);
	}

	public String getEmployeeName() {
		return Str.rightTrim(this.EmployeeName);
	}

	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	public String getSex() {
		return Str.rightTrim(this.Sex);
	}

	/**
	 * Age, like MonthWage and SumLimit, is held as text, with no numeric check or conversion, so a
	 * non-numeric value is stored as given.
	 */
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	public void setHealth(String Health) {
		this.Health = Str.rightTrim(Health);
	}

	public String getHealth() {
		return Str.rightTrim(this.Health);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	public void setJobCode(String JobCode) {
		this.JobCode = Str.rightTrim(JobCode);
	}

	public String getJobCode() {
		return Str.rightTrim(this.JobCode);
	}

	public void setJobName(String JobName) {
		this.JobName = Str.rightTrim(JobName);
	}

	public String getJobName() {
		return Str.rightTrim(this.JobName);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	public void setJobUnit(String JobUnit) {
		this.JobUnit = Str.rightTrim(JobUnit);
	}

	public String getJobUnit() {
		return Str.rightTrim(this.JobUnit);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setMonthWage(String MonthWage) {
		this.MonthWage = Str.rightTrim(MonthWage);
	}

	public String getMonthWage() {
		return Str.rightTrim(this.MonthWage);
	}

	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	public void setSumLimit(String SumLimit) {
		this.SumLimit = Str.rightTrim(SumLimit);
	}

	public String getSumLimit() {
		return Str.rightTrim(this.SumLimit);
	}

	/**
	 * Converts the input with ChgDate.toFormat first. If that yields null or an empty string, the
	 * field is cleared. Otherwise the result is trimmed at both ends and cut to its first ten
	 * characters, so a 19-character formatted value keeps only characters 0 through 9.
	 */
	public void setStartDate(String tStartDate) {
		ChgDate tChgDate = new ChgDate();
		// The parameter is reassigned, so the null and length checks below test the formatted
		// result rather than what the caller passed.
		tStartDate = tChgDate.toFormat(tStartDate);
		// Past this check the trimmed result must hold at least ten characters; a shorter one
		// makes substring throw StringIndexOutOfBoundsException and StartDate keeps its previous
		// value.
		if (tStartDate == null || tStartDate.length() == 0)
			this.StartDate = "";
		else
			this.StartDate = tStartDate.trim().substring(0, 10);
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * StartHour is kept apart from StartDate and is only right-trimmed; no date formatting touches
	 * it.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Same steps as setStartDate: format with ChgDate, clear on null or empty, else trim and keep
	 * the first ten characters, throwing if fewer remain.
	 */
	public void setEndDate(String tEndDate) {
		ChgDate tChgDate = new ChgDate();
		tEndDate = tChgDate.toFormat(tEndDate);
		if (tEndDate == null || tEndDate.length() == 0)
			this.EndDate = "";
		else
			this.EndDate = tEndDate.trim().substring(0, 10);
	}

	/**
	 * Reads back the stored ten-character or empty value through Str.rightTrim; nothing is
	 * reformatted on read.
	 */
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Assigns fields directly instead of calling this class's setters, so the dates skip ChgDate
	 * and keep the source's stored form. A null iSchema throws NullPointerException before any
	 * field changes.
	 */
	public void setSchema(PrpPnameTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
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
		// The source's date getters already hold values cut to ten characters, so a direct copy
		// keeps that form.
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Flag = iSchema.getFlag();
	}

}
