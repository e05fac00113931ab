/*
 * Holds one person's row of a proposal as a serializable bean of twenty-five String fields. Every
 * getter passes its value through Str.rightTrim, and so does every setter except those for
 * StartDate and EndDate, which instead send the value through ChgDate.toFormat and then keep its
 * first ten characters, or store an empty string when the formatted value is null or empty.
 * setSchema copies every field from another instance through its getters, assigning the fields
 * directly so the date setters do not run again on the copy. No method depends on any call order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTnameTgSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; //投保单号
    private String RiskCode = ""; //险种代码
    private String SerialNo = ""; //序号
    private String EmployeeCode = ""; //员工代码
    private String EmployeeName = ""; //员工姓名
    private String Sex = ""; //性别
    /**
     * Age, MonthWage and SumLimit are held as strings; no method here converts or range-checks
     * them.
     */
    private String Age = ""; //年龄
    private String Health = ""; //健康
    private String KindCode = ""; //险别代码
    private String KindName = ""; //险别名称
    private String ItemCode = ""; //项目代码
    private String ItemDetailName = ""; //项目明细名称(岗位)
    private String JobCode = ""; //职业代码
    private String JobName = ""; //职业名称
    private String IdentifyNumber = ""; //身份证号码
    private String JobUnit = ""; //工作单位
    private String Currency = ""; //币别
    private String MonthWage = ""; //月工资
    /**
     * Currency1 is kept apart from Currency; setting one never changes the other.
     */
    private String Currency1 = ""; //币别
    private String SumLimit = ""; //累积限额
    private String StartDate = ""; //开始日期
    private String StartHour = ""; //开始时
    private String EndDate = ""; //结束日期
    private String EndHour = ""; //结束时
    private String Flag = ""; //有效标志

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }

    public String getEmployeeCode() {
        return Str.rightTrim(EmployeeCode);
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = Str.rightTrim(EmployeeName);
    }

    public String getEmployeeName() {
        return Str.rightTrim(EmployeeName);
    }

    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(Sex);
    }

    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
        return Str.rightTrim(Age);
    }

    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
        return Str.rightTrim(Health);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    public void setJobCode(String JobCode) {
        this.JobCode = Str.rightTrim(JobCode);
    }

    public String getJobCode() {
        return Str.rightTrim(JobCode);
    }

    public void setJobName(String JobName) {
        this.JobName = Str.rightTrim(JobName);
    }

    public String getJobName() {
        return Str.rightTrim(JobName);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    public void setJobUnit(String JobUnit) {
        this.JobUnit = Str.rightTrim(JobUnit);
    }

    public String getJobUnit() {
        return Str.rightTrim(JobUnit);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setMonthWage(String MonthWage) {
        this.MonthWage = Str.rightTrim(MonthWage);
    }

    public String getMonthWage() {
        return Str.rightTrim(MonthWage);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    public void setSumLimit(String SumLimit) {
        this.SumLimit = Str.rightTrim(SumLimit);
    }

    public String getSumLimit() {
        return Str.rightTrim(SumLimit);
    }

    /**
     * Inside this method StartDate names the parameter, which is reassigned to ChgDate.toFormat's
     * result; only this.StartDate touches the field. A null or empty formatted result clears the
     * field to an empty string. Otherwise the value is trimmed and its first ten characters kept,
     * so a nineteen-character result keeps characters 0 to 9 and drops the remaining nine. A
     * trimmed result shorter than ten characters, including one made only of spaces, makes
     * substring throw StringIndexOutOfBoundsException and leaves the field unchanged.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate= chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        }else {
            this.StartDate = StartDate.trim().substring(0,10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same steps as setStartDate: the parameter is reformatted by ChgDate.toFormat, a null or
     * empty result stores an empty string, and otherwise the trimmed value is cut to ten
     * characters, throwing StringIndexOutOfBoundsException when fewer remain.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate= chgDate.toFormat(EndDate);
        // Checking null before length keeps a null from toFormat from throwing
        // NullPointerException.
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        }else {
            // trim runs before substring, so leading spaces do not count toward the ten kept
            // characters; for a value with two leading spaces, the ten characters after them are
            // kept.
            this.EndDate = EndDate.trim().substring(0,10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all twenty-five fields from iSchema through its getters, replacing this object's
     * values. StartDate and EndDate are assigned directly rather than through their setters, so
     * they are not passed to ChgDate.toFormat or cut again; they arrive as iSchema stored them,
     * after its getter's Str.rightTrim. A null iSchema throws NullPointerException at the first
     * getter, before any field changes.
     */
    public void setSchema(PrpTnameTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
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
        this.Currency1  = iSchema.getCurrency1();
        this.SumLimit = iSchema.getSumLimit();
        // Direct assignment keeps a date that the source already cleared to an empty string as
        // empty, with no substring call that could throw.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Flag = iSchema.getFlag();
    }

}
