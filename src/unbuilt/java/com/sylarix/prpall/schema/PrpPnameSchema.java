/*
 * Holds a record of twenty-six String fields, including values such as age, wage and sum limit
 * that are kept as text. Most setters store Str.rightTrim of their argument. The two date setters
 * instead reformat the input with ChgDate.toFormat, trim both ends, and keep only the first ten
 * characters. Every getter applies Str.rightTrim again on read. setSchema copies each field from
 * another instance through its getters, so dates copied that way skip the ChgDate step and keep
 * whatever text the source already held.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPnameSchema implements Serializable {
    // @Field
    /** Endorseno */
    private String EndorseNo = "";

    /** Policyno */
    private String PolicyNo = "";

    /** Riskcode */
    private String RiskCode = "";

    /** Serialno */
    private String SerialNo = "";

    /** Employeecode */
    private String EmployeeCode = "";

    /** Employeename */
    private String EmployeeName = "";

    /** Sex */
    private String Sex = "";

    /** Age */
    private String Age = "";

    /** Health */
    private String Health = "";

    /** Kindcode */
    private String KindCode = "";

    /** Kindname */
    private String KindName = "";

    /** Itemcode */
    private String ItemCode = "";

    /** Itemdetailname */
    private String ItemDetailName = "";

    /** Jobcode */
    private String JobCode = "";

    /** Jobname */
    private String JobName = "";

    /** Identifynumber */
    private String IdentifyNumber = "";

    /** Jobunit */
    private String JobUnit = "";

    /** Currency */
    private String Currency = "";

    /** Monthwage */
    private String MonthWage = "";

    /** Currency1 */
    private String Currency1 = "";

    /** Sumlimit */
    private String SumLimit = "";

    /** Startdate */
    private String StartDate = "";

    /** Starthour */
    private String StartHour = "";

    /** Enddate */
    private String EndDate = "";

    /** Endhour */
    private String EndHour = "";

    /** Flag */
    private String Flag = "";

    // @Constructor
    public PrpPnameSchema() {
    }

    // @Method
    public void setEndorseNo(String EndorseNo) {
        // Setters other than the two date setters only store Str.rightTrim of the argument. Fields
        // such as Age, MonthWage and SumLimit accept any text, and nothing is parsed or
        // range-checked.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // The getter trims again, so a field always reads as Str.rightTrim of its stored text.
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

    public void setAge(String Age) {
        // Age is stored as text, so nothing here ensures it is numeric or within a range.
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
        // MonthWage, like SumLimit, is a String, so a caller must parse it before doing
        // arithmetic.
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
        // A fresh ChgDate is created on each call and is used only for this one conversion.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted result, so from here on StartDate means the
        // converted text and this.StartDate means the field. What toFormat returns for null or
        // unparseable input is up to ChgDate; the next check handles a null or empty result.
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty formatted value clears the field to an empty string instead of keeping
        // the previous date.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // trim removes both leading and trailing whitespace, then substring keeps characters 0
            // through 9. For example, a trimmed value of 19 characters is cut to its first 10. A
            // trimmed value shorter than 10 characters, including a whitespace-only one that
            // passed the length check, makes substring throw StringIndexOutOfBoundsException, and
            // the field keeps its old value.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        // The field holds at most ten characters, because it is assigned only by setStartDate or
        // by setSchema, which takes another instance's value.
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Follows the same steps as setStartDate: convert with ChgDate, clear on a null or empty
     * result, otherwise trim and keep the first ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // As with the start date, a trimmed value shorter than ten characters makes substring
            // throw, and EndDate stays unchanged.
            this.EndDate = EndDate.trim().substring(0, 10);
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
     * Reads the source through its getters, so every value arrives right-trimmed. A null iSchema
     * throws NullPointerException at the first getter, before any field changes.
     */
    public void setSchema(PrpPnameSchema iSchema) {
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
        // Assigning the field directly, rather than calling setStartDate, means the stored date is
        // not run through ChgDate.toFormat and the substring step again.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        // A field added to the class must be copied here as well, or a copy keeps this object's
        // previous value for that field.
        this.Flag = iSchema.getFlag();
    }
}
