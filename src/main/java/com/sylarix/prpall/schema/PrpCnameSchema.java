/*
 * Holds one row of per-person policy data (codes, names, job, wage, limit and a start and end
 * period) as serializable String fields that start out empty. It extends PrpTnameSchema and
 * overrides that type's accessors, keeping every value in its own private fields, and it adds a
 * PolicyNo pair. Setters and getters pass values through Str.rightTrim, except the start and end
 * date setters, which reformat through ChgDate.toFormat and keep ten characters. setSchema copies
 * a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The overridden accessors read and write only the private fields declared here. Code that holds
 * this object through the parent type still reaches these values through dynamic dispatch.
 */
public class PrpCnameSchema extends PrpTnameSchema implements Serializable {
    private String PolicyNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String EmployeeCode = "";
    private String EmployeeName = "";
    private String Sex = "";
    private String Age = "";
    private String Health = "";
    private String KindCode = "";
    private String KindName = "";
    private String ItemCode = "";
    private String ItemDetailName = "";
    private String JobCode = "";
    private String JobName = "";
    private String IdentifyNumber = "";
    private String JobUnit = "";
    private String Currency = "";
    private String MonthWage = "";
    /**
     * Currency1 is a separate field from Currency with its own accessors; neither setter copies
     * into the other.
     */
    private String Currency1 = "";
    private String SumLimit = "";
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    private String Flag = "";
    private String IdentifyType = "";

    public PrpCnameSchema() {
    }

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
     * The start date goes through ChgDate.toFormat. A null or empty result clears the field.
     * Anything else is trimmed and cut to its first ten characters, which must exist or substring
     * throws StringIndexOutOfBoundsException.
     */
    @Override
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    @Override
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * StartHour is independent text and is not derived from anything setStartDate receives.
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
     * Follows the same rule as StartDate: toFormat, blank on null or empty, then trim and keep the
     * first ten characters. Nothing compares the two dates, so an end earlier than the start is
     * accepted.
     */
    @Override
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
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

    @Override
    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }

    @Override
    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    /**
     * Copies each of the twenty-six fields from iSchema through its getters, after Str.rightTrim.
     * It bypasses this class's setters, so dates are copied as stored without another ChgDate
     * pass. The parameter is PrpCnameSchema, so an argument typed only as PrpTnameSchema does not
     * match this method. A null argument throws NullPointerException at the first getter.
     */
    public void setSchema(PrpCnameSchema iSchema) {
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
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Flag = iSchema.getFlag();
        // Only fields declared in this class are assigned; any state PrpTnameSchema holds itself
        // is left as it was.
        this.IdentifyType = iSchema.getIdentifyType();
    }
}
