/*
 * Holds one driver row of a car policy as twenty-three string fields, each starting as the empty
 * string. Every setter except the one for the licence acceptance date stores its input after
 * Str.rightTrim, and every getter applies Str.rightTrim again when reading. The licence acceptance
 * date is run through ChgDate formatting and kept only as its first ten characters, or as the
 * empty string when formatting yields nothing. setSchema copies a full row from another instance
 * of this class by reading its getters and assigning the fields directly. No field is derived from
 * another, so related values are stored exactly as callers supply them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All the methods here work on the private fields of this class alone and never call into the
 * parent type.
 */
public class PrpCcarDriverSchema extends PrpTcarDriverSchema implements
        Serializable {
    private String PolicyNo = ""; //保单号
    private String RiskCode = ""; //险种代码
    private String ItemNo = ""; //序号
    private String SerialNo = ""; //流水号
    private String DrivingLicenseNo = ""; //驾照号
    /**
     * Like the other flag fields, this is stored as free text; no setter restricts it to a fixed
     * set of values.
     */
    private String ChangelessFlag = ""; //不变更标志
    private String DriverName = ""; //姓名
    private String IdentifyNumber = ""; //证件号码
    private String Sex = ""; //性别
    /**
     * Age, driving years, licence year and accident count are kept as strings with no numeric
     * parsing or range check, so a non-numeric value is accepted and stored after the trim.
     */
    private String Age = ""; //年龄
    private String Marriage = ""; //婚否
    private String DriverAddress = ""; //住址
    private String PossessNature = ""; //所属性质
    private String BusinessSource = ""; //业务来源
    private String Peccancy = ""; //交通肇事记录
    /**
     * Only the setter for this field runs ChgDate; every other field is just trimmed.
     */
    private String AcceptLicenseDate = ""; //领证日期
    /**
     * Nothing here computes the licence year or driving years from the acceptance date or from
     * each other, so the three can hold values that disagree.
     */
    private String ReceiveLicenseYear = ""; //领证年份
    private String DrivingYears = ""; //驾龄
    private String CauseTroubleTimes = ""; //肇事次数
    private String AwardLicenseOrgan = ""; //发证机关
    private String DrivingCarType = ""; //准驾车型
    private String AppliYearType = ""; //年限类型标志
    private String Flag = ""; //标志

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

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setDrivingLicenseNo(String DrivingLicenseNo) {
        this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }

    public String getDrivingLicenseNo() {
        return Str.rightTrim(this.DrivingLicenseNo);
    }

    public void setChangelessFlag(String ChangelessFlag) {
        this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }

    public String getChangelessFlag() {
        return Str.rightTrim(this.ChangelessFlag);
    }

    public void setDriverName(String DriverName) {
        this.DriverName = Str.rightTrim(DriverName);
    }

    public String getDriverName() {
        return Str.rightTrim(this.DriverName);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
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

    public void setMarriage(String Marriage) {
        this.Marriage = Str.rightTrim(Marriage);
    }

    public String getMarriage() {
        return Str.rightTrim(this.Marriage);
    }

    public void setDriverAddress(String DriverAddress) {
        this.DriverAddress = Str.rightTrim(DriverAddress);
    }

    public String getDriverAddress() {
        return Str.rightTrim(this.DriverAddress);
    }

    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    public String getPossessNature() {
        return Str.rightTrim(this.PossessNature);
    }

    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(this.BusinessSource);
    }

    public void setPeccancy(String Peccancy) {
        this.Peccancy = Str.rightTrim(Peccancy);
    }

    public String getPeccancy() {
        return Str.rightTrim(this.Peccancy);
    }

    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        // A fresh ChgDate is created on every call, and the date is formatted before any length
        // test.
        ChgDate chgDate = new ChgDate();
        AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
        // When the formatted value is null or empty, the empty string is stored. Otherwise it is
        // trimmed and its first ten characters are kept; for instance, a formatted value of 19
        // characters keeps characters 0 through 9. A trimmed result shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException, and the field keeps its previous
        // value.
        if (AcceptLicenseDate == null || AcceptLicenseDate.length() == 0) {
            this.AcceptLicenseDate = "";
        } else {
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
        }
    }

    public String getAcceptLicenseDate() {
        return Str.rightTrim(this.AcceptLicenseDate);
    }

    public void setReceiveLicenseYear(String ReceiveLicenseYear) {
        this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
    }

    public String getReceiveLicenseYear() {
        return Str.rightTrim(this.ReceiveLicenseYear);
    }

    public void setDrivingYears(String DrivingYears) {
        this.DrivingYears = Str.rightTrim(DrivingYears);
    }

    public String getDrivingYears() {
        return Str.rightTrim(this.DrivingYears);
    }

    public void setCauseTroubleTimes(String CauseTroubleTimes) {
        this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
    }

    public String getCauseTroubleTimes() {
        return Str.rightTrim(this.CauseTroubleTimes);
    }

    public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
        this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
    }

    public String getAwardLicenseOrgan() {
        return Str.rightTrim(this.AwardLicenseOrgan);
    }

    public void setDrivingCarType(String DrivingCarType) {
        this.DrivingCarType = Str.rightTrim(DrivingCarType);
    }

    public String getDrivingCarType() {
        return Str.rightTrim(this.DrivingCarType);
    }

    public void setAppliYearType(String AppliYearType) {
        this.AppliYearType = Str.rightTrim(AppliYearType);
    }

    public String getAppliYearType() {
        return Str.rightTrim(this.AppliYearType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Values come through the source's getters, so each has already passed Str.rightTrim. They are
     * then written directly to the fields without calling the setters, so AcceptLicenseDate is not
     * formatted or shortened again. Fields are copied one by one in declaration order. A null
     * iSchema throws NullPointerException at the first getter, so no field changes in that case.
     */
    public void setSchema(PrpCcarDriverSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
        this.ChangelessFlag = iSchema.getChangelessFlag();
        this.DriverName = iSchema.getDriverName();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.Sex = iSchema.getSex();
        this.Age = iSchema.getAge();
        this.Marriage = iSchema.getMarriage();
        this.DriverAddress = iSchema.getDriverAddress();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.Peccancy = iSchema.getPeccancy();
        this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
        this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
        this.DrivingYears = iSchema.getDrivingYears();
        this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
        this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
        this.DrivingCarType = iSchema.getDrivingCarType();
        this.AppliYearType = iSchema.getAppliYearType();
        this.Flag = iSchema.getFlag();
    }


}
