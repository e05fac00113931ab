/*
 * Holds one row of a staged list of insured persons as twenty-five String fields, each starting as
 * an empty string. Each field has its accessor pair here, so values live in this class's private
 * fields and not in any same-named state of PrpTnameSchema. Most setters store the Str.rightTrim
 * result of their argument. StartDate and EndDate are instead reformatted by ChgDate.toFormat and
 * cut to their first ten characters. Getters pass every field through Str.rightTrim again, and
 * setSchema copies a full row from another instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * 描述: 暂存被保险人清单表
 * </p>
 */
public class PrpZnameSchema extends PrpTnameSchema implements Serializable {
	/** 报案暂存号 */
	private String ProvisonalNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 序号 */
	private String SerialNo = "";

	/** 被保险人员工号 */
	private String EmployeeCode = "";

	/** 被保险人姓名 */
	private String EmployeeName = "";

	/** 性别 */
	private String Sex = "";

	/** 年龄 */
	private String Age = "";

	/** 健康状况 */
	private String Health = "";

	/** 险别代码 */
	private String KindCode = "";

	/** 险别名称 */
	private String KindName = "";

	/** 项目代码 */
	private String ItemCode = "";

	/** 项目名称 */
	private String ItemDetailName = "";

	/** 职业代码 */
	private String JobCode = "";

	/** 职业名称 */
	private String JobName = "";

	/** 身份证号 */
	private String IdentifyNumber = "";

	/** 职务 */
	private String JobUnit = "";

	/** 交易币别 */
	private String Currency = "";

	/** 月工资 */
	private String MonthWage = "";

	/** 交易币别1 */
	private String Currency1 = "";

	/** 保额 */
	private String SumLimit = "";

	/** 保险起期 */
	private String StartDate = "";

	/** 起期时间 */
	private String StartHour = "";

	/** 保险止期 */
	private String EndDate = "";

	/** 止期时间 */
	private String EndHour = "";

	/** 标志 */
	private String Flag = "";

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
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
	 * Age is kept as text like every other field. No numeric check is made, so any string,
	 * including an empty one, is accepted as it stands apart from trimming.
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

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * MonthWage is stored as a plain string. No parsing or range check happens here, and the same
	 * is true of SumLimit further down.
	 */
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

	@Override
	public void setSumLimit(String SumLimit) {
		this.SumLimit = Str.rightTrim(SumLimit);
	}

	@Override
	public String getSumLimit() {
		return Str.rightTrim(this.SumLimit);
	}

	/**
	 * The raw value is first handed to ChgDate.toFormat, and a null or empty result clears the
	 * field to an empty string. Otherwise the result is trimmed and only characters 0 through 9
	 * are kept. For example, a 19-character formatted value is cut to its first 10 characters and
	 * the other 9 are dropped. The hour is kept in the separate StartHour field.
	 */
	@Override
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A non-empty result that trims to fewer than ten characters, such as a blank string,
		// reaches substring and throws StringIndexOutOfBoundsException. ChgDate.toFormat is
		// therefore relied on to return either nothing or at least ten characters.
		if ((StartDate == null) || (StartDate.length() == 0)) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	@Override
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	@Override
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Follows the same steps as setStartDate: reformat with ChgDate.toFormat, clear the field on a
	 * null or empty result, otherwise keep the first ten trimmed characters. A shorter non-empty
	 * result throws the same exception.
	 */
	@Override
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if ((EndDate == null) || (EndDate.length() == 0)) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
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
	 * Copies all twenty-five fields through iSchema's getters straight into this object's fields.
	 * StartDate and EndDate are therefore taken as already stored and are not run through ChgDate
	 * again. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpZnameSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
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
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Flag = iSchema.getFlag();
	}
}
