/*
 * Holds one record of the PrpPname table as string fields, each starting as an empty string and
 * read or written through its own getter and setter pair. Ordinary setters store the value after
 * Str.rightTrim, and every getter applies Str.rightTrim again on the way out. The start and end
 * date setters differ: they pass the input through ChgDate.toFormat, store an empty string when
 * that yields null or nothing, and otherwise keep only the first ten characters. setSchema copies
 * another instance field by field through its getters, giving a second object the same values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpPnameSchema </p>
 * <p>Description: PrpPname数据库表映射类文件 </p>
 */
public class PrpPnameSchema implements Serializable {
    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 被保险人序号
     */
    private String SerialNo = "";
    /**
     * 员工代码
     */
    private String EmployeeCode = "";
    /**
     * 员工姓名
     */
    private String EmployeeName = "";
    /**
     * 性别
     */
    private String Sex = "";
    /**
     * 年龄
     */
    private String Age = "";
    /**
     * 健康状况
     */
    private String Health = "";
    /**
     * 险别代码
     */
    private String KindCode = "";
    /**
     * 险别名称
     */
    private String KindName = "";
    /**
     * 项目代码
     */
    private String ItemCode = "";
    /**
     * 项目明细名称
     */
    private String ItemDetailName = "";
    /**
     * 工种代码
     */
    private String JobCode = "";
    /**
     * 工种名称
     */
    private String JobName = "";
    /**
     * 证件号码
     */
    private String IdentifyNumber = "";
    /**
     * 工作单位
     */
    private String JobUnit = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 月薪/保额
     */
    private String MonthWage = "";
    /**
     * 月薪/保额币别
     */
    private String Currency1 = "";
    /**
     * 保险金额
     */
    private String SumLimit = "";
    /**
     * 起保日期
     */
    private String StartDate = "";
    /**
     * 起保时刻
     */
    private String StartHour = "";
    /**
     * 终止日期
     */
    private String EndDate = "";
    /**
     * 终止时刻
     */
    private String EndHour = "";
    /**
     * 标志
     */
    private String Flag = "";

    /**
     * 证件类型
     */
    private String IdentifyType = "";

    /**
     * Stores the argument after Str.rightTrim; every setter in this class follows this pattern
     * except setStartDate and setEndDate.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Trims again on read, which also covers the empty-string default given at declaration, since
     * that value never passes through the setter.
     */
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
     * Age is held as text like every other field; no numeric parsing or range check happens here,
     * so any string the caller gives is stored apart from the trim.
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

    /**
     * MonthWage and SumLimit are amounts kept as strings, so any arithmetic has to parse them
     * first, and an amount that was never set reads back as an empty string.
     */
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
     * The raw input is first normalised by ChgDate.toFormat, and the result, not the argument,
     * decides the branch, so an input that formats to null or an empty string clears the field to
     * "" rather than keeping an older value.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
            return;
        }
        // After trimming, only characters 0 to 9 are kept, so a formatted value of 19 characters
        // is cut to its first 10; the trimmed result must be at least 10 characters long or
        // substring throws StringIndexOutOfBoundsException.
        this.StartDate = StartDate.trim().substring(0, 10);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * The hour is stored apart from StartDate and is only right-trimmed, not passed through
     * ChgDate, so it keeps whatever text the caller supplies.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Same normalise-then-cut steps as setStartDate; a null or empty result from ChgDate.toFormat
     * resets EndDate to "".
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
            return;
        }
        // Keeps the first ten characters of the trimmed formatted value; a shorter value makes
        // substring throw.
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

    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    /**
     * 使用另外一个 PrpPnameSchema 对象给 Schema 赋值
     * 
     * @param: iSchema PrpPnameSchema
     **/
    public void setSchema(PrpPnameSchema iSchema) {
        // Each value is taken from the source's getter, so it arrives right-trimmed, and is
        // assigned straight to the field instead of through this object's setters; a null iSchema
        // throws NullPointerException on this first call.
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
        // StartDate and EndDate are copied as the source already stores them, without running
        // ChgDate.toFormat or the ten-character cut again.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Flag = iSchema.getFlag();
        // Every field of the class is assigned in this method, so the target keeps none of its
        // earlier values; a field added to the class must also be added here or it will not be
        // copied.
        this.IdentifyType = iSchema.getIdentifyType();
    }

}
