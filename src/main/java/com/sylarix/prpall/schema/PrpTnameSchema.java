/*
 * Holds one record of 26 String fields as a serializable bean; the existing comments describe them
 * as a proposal's insured-person data. The constructor starts every field at the empty string.
 * Most setters store the argument after Str.rightTrim, while setStartDate and setEndDate pass it
 * through ChgDate.toFormat and keep only its first ten characters. Every getter applies
 * Str.rightTrim again on read. setSchema copies another instance field by field through those
 * getters, and no call order is needed.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTnameSchema </p>
 * <p>Description: PrpTnameSchema类文件 </p>
 */

public class PrpTnameSchema implements Serializable {

    // @Fields
    private String ProposalNo;
    private String RiskCode;
    private String SerialNo;
    private String EmployeeCode;
    private String EmployeeName;
    private String Sex;
    private String Age;
    private String Health;
    private String KindCode;
    private String KindName;
    private String ItemCode;
    private String ItemDetailName;
    private String JobCode;
    private String JobName;
    private String IdentifyNumber;
    private String JobUnit;
    private String Currency;
    private String MonthWage;
    private String Currency1;
    private String SumLimit;
    /**
     * When set through setStartDate, this holds either the empty string or exactly ten characters
     * taken from the formatted input.
     */
    private String StartDate;
    private String StartHour;
    private String EndDate;
    private String EndHour;
    private String Flag;
    private String IdentifyType;

    /**
     * All 26 fields start at the empty string rather than null, so every getter has a non-null
     * value to pass to Str.rightTrim before any setter runs.
     */
    public PrpTnameSchema() {
        ProposalNo = "";
        RiskCode = "";
        SerialNo = "";
        EmployeeCode = "";
        EmployeeName = "";
        Sex = "";
        Age = "";
        Health = "";
        KindCode = "";
        KindName = "";
        ItemCode = "";
        ItemDetailName = "";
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
        IdentifyType = "";
    }

    /**
     * @Title: setProposalNo
     * @Description: 设置ProposalNo   投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // Like the other plain setters, the argument is stored after Str.rightTrim, and the
        // matching getter applies Str.rightTrim a second time when the value is read.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * @Methods Name getProposalNo
     * @Title: getProposalNo
     * @Description: 获取 ProposalNo     投保单号码
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * @Title: setRiskCode
     * @Description: 设置RiskCode   险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @Methods Name getRiskCode
     * @Title: getRiskCode
     * @Description: 获取 RiskCode     险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setSerialNo
     * @Description: 设置SerialNo   序号
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * @Methods Name getSerialNo
     * @Title: getSerialNo
     * @Description: 获取 SerialNo     序号
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * @Title: setEmployeeCode
     * @Description: 设置EmployeeCode   被保险人代码
     */
    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }

    /**
     * @Methods Name getEmployeeCode
     * @Title: getEmployeeCode
     * @Description: 获取 EmployeeCode     被保险人代码
     */
    public String getEmployeeCode() {
        return Str.rightTrim(EmployeeCode);
    }

    /**
     * @Title: setEmployeeName
     * @Description: 设置EmployeeName   被保险人名称
     */
    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = Str.rightTrim(EmployeeName);
    }

    /**
     * @Methods Name getEmployeeName
     * @Title: getEmployeeName
     * @Description: 获取 EmployeeName     被保险人名称
     */
    public String getEmployeeName() {
        return Str.rightTrim(EmployeeName);
    }

    /**
     * @Title: setSex
     * @Description: 设置Sex   性别
     */
    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    /**
     * @Methods Name getSex
     * @Title: getSex
     * @Description: 获取 Sex     性别
     */
    public String getSex() {
        return Str.rightTrim(Sex);
    }

    /**
     * @Title: setAge
     * @Description: 设置Age   年龄
     */
    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    /**
     * @Methods Name getAge
     * @Title: getAge
     * @Description: 获取 Age     年龄
     */
    public String getAge() {
        return Str.rightTrim(Age);
    }

    /**
     * @Title: setHealth
     * @Description: 设置Health   健康状况
     */
    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    /**
     * @Methods Name getHealth
     * @Title:getHealth
     * @Description: 获取 Health     健康状况
     */
    public String getHealth() {
        return Str.rightTrim(Health);
    }

    /**
     * @Title: setKindCode
     * @Description: 设置KindCode   类别代码
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * @Methods Name getKindCode
     * @Title: getKindCode
     * @Description: 获取 KindCode     类别代码
     */
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    /**
     * @Title: setKindName
     * @Description: 设置KindName   类别名称
     */
    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    /**
     * @Methods Name getKindName
     * @Title: getKindName
     * @Description: 获取 KindName     类别名称
     */
    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    /**
     * @Title: setItemCode
     * @Description: 设置ItemCode   工种代码
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**
     * @Methods Name getItemCode
     * @Title: getItemCode
     * @Description: 获取 ItemCode     工种代码
     */
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    /**
     * @Title: setItemDetailName
     * @Description: 设置ItemDetailName   工种名称
     */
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

    /**
     * Currency and Currency1 are stored independently, so setting one leaves the other unchanged.
     */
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
     * Unlike the plain setters, this date is normalised by ChgDate.toFormat and then cut to a
     * fixed width instead of going through Str.rightTrim.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is created on each call. The parameter is reassigned so that the null and
        // length checks below test the formatted result, not the caller's raw string.
        ChgDate ChgDate1 = new ChgDate();
        StartDate = ChgDate1.toFormat(StartDate);

        // A null or zero-length formatted result stores the empty string, matching the
        // constructor's default, so a cleared date reads back as empty rather than null.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // trim removes spaces at both ends before the cut; for example, a 19-character
            // formatted value keeps characters 0 to 9, ten in all. A trimmed result shorter than
            // ten characters makes substring throw StringIndexOutOfBoundsException, and the field
            // keeps its previous value.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored ten-character or empty value, and ChgDate is not consulted again on read.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * The hour fields are stored separately from their dates and get only Str.rightTrim, with no
     * formatting or length cut.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Follows the same format, empty check and ten-character cut as setStartDate, so start and end
     * dates are stored at matching width.
     */
    public void setEndDate(String EndDate) {
        ChgDate ChgDate1 = new ChgDate();
        EndDate = ChgDate1.toFormat(EndDate);

        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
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

    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    /**
     * Overwrites every field of this instance from iSchema by calling its getters, so each copied
     * value passes through Str.rightTrim on the way. A null iSchema throws NullPointerException at
     * the first assignment, before any field changes. Because Strings are immutable, the two
     * instances can share the copied values without affecting each other.
     */
    public void setSchema(PrpTnameSchema iSchema) {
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
        this.Currency1 = iSchema.getCurrency1();
        this.SumLimit = iSchema.getSumLimit();
        // This date and EndDate below are assigned directly rather than through their setters, so
        // ChgDate.toFormat and the ten-character cut are not applied again to a value that is
        // already stored.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Flag = iSchema.getFlag();
        // IdentifyType is copied last, completing all 26 fields. A field added to the class needs
        // its own line here, or copying will leave it unchanged.
        this.IdentifyType = iSchema.getIdentifyType();
    }
}
