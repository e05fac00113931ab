/*
 * Holds one row of twenty-five String fields, each defaulting to the empty string, with getter and
 * setter pairs and a setSchema that copies a whole row. Every setter except those for StartDate
 * and EndDate stores Str.rightTrim of its argument, and every getter applies Str.rightTrim on
 * read. The two date setters first pass their input through ChgDate.toFormat, then keep only the
 * first ten characters of the trimmed result, storing the empty string when the formatted value is
 * null or empty. setSchema reads through the getters, so copied values are already normalised and
 * are not formatted again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:数据表PrpTname的数据描述 </p>
 */

public class PrpTnameSchema implements Serializable {
    /**
     * All values, including age, wage and limit amounts, are held as Strings; no numeric
     * conversion happens anywhere in this class.
     */
    private String ProposalNo = "";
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
    private String Currency1 = "";
    private String SumLimit = "";
    /**
     * Once set through their setters, StartDate and EndDate hold either the empty string or a
     * ten-character prefix of the formatted input.
     */
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    private String Flag = "";

    /**
     * The no-argument constructor leaves every field at its empty-string default.
     */
    public PrpTnameSchema() {
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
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
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted value, so the null and length checks below
        // test what ChgDate.toFormat returned, not the caller's raw input.
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty formatted result clears the field to the empty string rather than
        // storing null. Otherwise the trimmed result must be at least ten characters long, or
        // substring(0, 10) throws StringIndexOutOfBoundsException; for example, a 19-character
        // formatted value keeps only its first 10 characters and drops the other 9.
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }

    public String getStartDate() {
        // setSchema reads through this getter and assigns the field directly, so a copied date is
        // not passed through ChgDate.toFormat or cut again.
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        // Same steps as setStartDate: format through ChgDate, clear to the empty string on a null
        // or empty result, else keep the first ten characters of the trimmed result, which must be
        // at least that long.
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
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
     * 传递 Schema类的内容
     *
     * @param iSchema 传递进来的Schema
     */
    public void setSchema(PrpTnameSchema iSchema) {
        // Assigns fields directly from the getters instead of calling this class's setters, so the
        // dates are not reformatted or cut again, and a null iSchema throws NullPointerException
        // here.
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
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        // All twenty-five fields are copied; a field added to the class needs its own line here,
        // or copies will keep its default.
        this.Flag = iSchema.getFlag();
    }

}
