/*
 * Holds one person-level row of text fields keyed by PolicyNo, EndorseNo and SerialNo, covering
 * category, kind, contact, job, identity, wage, limit and a start and end period split into date
 * and hour fields. Fields are Strings initialised to empty strings. Every getter, and every setter
 * except the two date setters, passes values through Str.rightTrim. setStartDate and setEndDate
 * instead run the input through ChgDate.toFormat and keep only its first ten characters, so those
 * two fields are handled apart from StartHour and EndHour, which are plain trimmed text. setSchema
 * copies a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpGJBHnameSchema </p>
 * <p>Description: PrpGJBHnameSchema类文件 </p>
 */
public class PrpGJBHnameSchema implements Serializable {
    // @Field
    // 人员类别名称
    private String ItemDetailName;

    // 人员类别代码
    private String ItemCode;

    // 保险种类名称
    private String KindName;

    // 险别代码
    private String KindCode;

    // 特殊约定
    private String Health;

    // 最小年龄
    private String Age;

    // 男性百分比
    private String Sex;

    // 联系人
    private String EmployeeName;

    // 联系人员公司代码
    private String EmployeeCode;

    // 序号
    private String SerialNo;

    // 险种代码
    private String RiskCode;

    // 保单号码
    private String PolicyNo;

    // 批单号码
    private String EndorseNo;

    // 工种编码
    private String JobCode;

    // 工种名称
    private String JobName;

    // 身份证号码
    private String IdentifyNumber;

    // 任职单位
    private String JobUnit;

    // 工资单位
    private String Currency;

    // 月工资
    private String MonthWage;

    // 赔偿限额单位
    private String Currency1;

    // 赔偿限额
    private String SumLimit;

    // 起保日期
    private String StartDate;

    // 起保时间
    private String StartHour;

    // 终保日期
    private String EndDate;

    // 终保时间
    private String EndHour;

    // 标志
    private String Flag;

	/**
	 * All 26 fields begin as "", so a getter called before any setter passes an empty string to
	 * Str.rightTrim rather than null.
	 */
	public PrpGJBHnameSchema() {
		ItemDetailName = "";
		ItemCode = "";
		KindName = "";
		KindCode = "";
		Health = "";
		Age = "";
		Sex = "";
		EmployeeName = "";
		EmployeeCode = "";
		SerialNo = "";
		RiskCode = "";
		PolicyNo = "";
		EndorseNo = "";
		JobCode = "";
		JobName = "";
		IdentifyNumber = "";
		JobUnit = "";
		Currency = "";
		MonthWage = "";
		Currency1 = "";
		SumLimit = "";
		StartDate = "";
		StartHour = "";
		EndDate = "";
		EndHour = "";
		Flag = "";

	}

    // @Method
    public void setItemDetailName(String ItemDetailName) {
        // Plain text setters in this class store the Str.rightTrim result without validation, so
        // Age, Sex, MonthWage and SumLimit accept any text, not only numbers.
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        // Getters trim again on read, so a value assigned straight to a field, as setSchema does,
        // still comes back through Str.rightTrim.
        return Str.rightTrim(this.ItemDetailName);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
        return Str.rightTrim(this.Health);
    }

    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
        return Str.rightTrim(this.Age);
    }

    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(this.Sex);
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = Str.rightTrim(EmployeeName);
    }

    public String getEmployeeName() {
        return Str.rightTrim(this.EmployeeName);
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }

    public String getEmployeeCode() {
        return Str.rightTrim(this.EmployeeCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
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
     * A new ChgDate is built on each call, and only its toFormat result decides what is stored;
     * the raw argument itself is never kept.
     */
    public void setStartDate(String pStartDate) {
        ChgDate chgDate = new ChgDate();

        String tmpDate = pStartDate;
        // From here on, only the reformatted string is used. It is cleaned with trim() below
        // rather than Str.rightTrim, so leading whitespace is removed as well as trailing
        // whitespace.
        tmpDate = chgDate.toFormat(tmpDate);

        // A null or empty toFormat result stores "". Otherwise the trimmed result must be at least
        // ten characters long, or substring(0, 10) throws StringIndexOutOfBoundsException and the
        // field keeps its previous value. For a 19-character result, characters 0 to 9 are kept
        // and the last nine are dropped.
        if (tmpDate != null && tmpDate.length() != 0) {
            // 只保留日期部分
            this.StartDate = tmpDate.trim().substring(0, 10);
        } else {
            // An empty string, not null, keeps getStartDate consistent with a field that was never
            // set, which also holds "".
            this.StartDate = "";
        }

    }

    /**
     * Returns the stored text of at most ten characters, or "", through Str.rightTrim; any
     * time-of-day part was already cut off by the setter.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Same steps as setStartDate: convert with ChgDate.toFormat, store "" for a null or empty
     * result, and otherwise keep the first ten characters of the trimmed result, with the same
     * ten-character minimum.
     */
    public void setEndDate(String pEndDate) {
        ChgDate chgDate = new ChgDate();

        String tmpDate = pEndDate;
        tmpDate = chgDate.toFormat(tmpDate);

        if (tmpDate != null && tmpDate.length() != 0) {
            // 只保留日期部分
            this.EndDate = tmpDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }

    }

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
     * Copies all 26 fields from aSchema through its getters. A null aSchema throws
     * NullPointerException on the first line, before anything here changes.
     */
    public void setSchema(PrpGJBHnameSchema aSchema) {
        this.ItemDetailName = aSchema.getItemDetailName();
        this.ItemCode = aSchema.getItemCode();
        this.KindName = aSchema.getKindName();
        this.KindCode = aSchema.getKindCode();
        this.Health = aSchema.getHealth();
        this.Age = aSchema.getAge();
        this.Sex = aSchema.getSex();
        this.EmployeeName = aSchema.getEmployeeName();
        this.EmployeeCode = aSchema.getEmployeeCode();
        this.SerialNo = aSchema.getSerialNo();
        this.RiskCode = aSchema.getRiskCode();
        this.PolicyNo = aSchema.getPolicyNo();
        this.EndorseNo = aSchema.getEndorseNo();
        this.JobCode = aSchema.getJobCode();
        this.JobName = aSchema.getJobName();
        this.IdentifyNumber = aSchema.getIdentifyNumber();
        this.JobUnit = aSchema.getJobUnit();
        this.Currency = aSchema.getCurrency();
        this.MonthWage = aSchema.getMonthWage();
        this.Currency1 = aSchema.getCurrency1();
        this.SumLimit = aSchema.getSumLimit();
        // Dates are copied from getStartDate and getEndDate, not through setStartDate or
        // setEndDate, so they are not passed through ChgDate.toFormat or cut to ten characters a
        // second time.
        this.StartDate = aSchema.getStartDate();
        this.StartHour = aSchema.getStartHour();
        this.EndDate = aSchema.getEndDate();
        this.EndHour = aSchema.getEndHour();
        this.Flag = aSchema.getFlag();
    }

}
