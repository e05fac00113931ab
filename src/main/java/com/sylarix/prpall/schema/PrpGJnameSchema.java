/*
 * Holds one PrpGJname row as twenty-six String fields, each with a setter and getter that pass the
 * value through Str.rightTrim, and setSchema copies a complete row. Codes, names, personal
 * details, money amounts, dates and hours are all plain text here. None is parsed, range-checked
 * or cross-checked against another field, so rules such as a valid age or an end after the start
 * must be enforced by the code that fills the row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJname: a PrpCname row of the policy as recorded for an endorsement (EndorseNo).
 * Every text setter and getter right-trims.
 */
public class PrpGJnameSchema implements Serializable {
    /**
     * As in every field below, the starting value is an empty string, so a fresh row has no null
     * fields until a setter is given one.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String EmployeeCode = "";
    private String EmployeeName = "";
    private String Sex = "";
    /**
     * Age is a String, not a number. A value like "abc" is stored after trimming without
     * complaint, and comparing ages as text puts "100" before "20".
     */
    private String Age = "";
    private String Health = "";
    /**
     * KindCode and KindName, like JobCode and JobName below, are independent fields. Setting a
     * code does not look up or change the matching name.
     */
    private String KindCode = "";
    private String KindName = "";
    private String ItemCode = "";
    private String ItemDetailName = "";
    private String JobCode = "";
    private String JobName = "";
    /**
     * IdentifyNumber is kept as text, so leading zeros are preserved and no format check is made.
     */
    private String IdentifyNumber = "";
    private String JobUnit = "";
    /**
     * Currency and Currency1 are two distinct fields with their own accessors. setSchema copies
     * each separately, and nothing here keeps them equal.
     */
    private String Currency = "";
    private String MonthWage = "";
    private String Currency1 = "";
    private String SumLimit = "";
    /**
     * Start and end are each split into a date field and an hour field, all held as text. Nothing
     * checks that EndDate and EndHour come after StartDate and StartHour.
     */
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    private String Flag = "";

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
        // The stored name is the Str.rightTrim result, so anything that routine removes from the
        // end of the argument is gone once this setter returns.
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

    public void setAge(String Age) {
        // The setter does no numeric check, so the text it is given is what later reads return,
        // after trimming.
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

    public void setStartDate(String StartDate) {
        this.StartDate = Str.rightTrim(StartDate);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    public void setEndDate(String EndDate) {
        this.EndDate = Str.rightTrim(EndDate);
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
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJnameSchema iSchema) {
        // Each value is taken through the source's getter and so is trimmed on the way in. A null
        // iSchema throws NullPointerException on this first read, leaving every field of this row
        // unchanged.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.EmployeeCode = iSchema.getEmployeeCode();
        this.EmployeeName = iSchema.getEmployeeName();
        this.Sex = iSchema.getSex();
        // The assignments are independent, so their order does not matter. A field added to the
        // class needs a line here, or copies will keep this row's old value for it.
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
        // Currency1 is copied from its own getter, not from Currency, so the two stay as different
        // as they were in the source.
        this.Currency1 = iSchema.getCurrency1();
        this.SumLimit = iSchema.getSumLimit();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        // Flag is copied last only by position. Like every other field, it is overwritten even
        // when the source value is empty.
        this.Flag = iSchema.getFlag();
    }
}
