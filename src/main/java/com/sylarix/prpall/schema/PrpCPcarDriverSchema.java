/*
 * Holds one driver row for a policy item as strings: licence and identity numbers, name, sex, age,
 * marital status, address, driving history counts, the issuing organ, the permitted car type and a
 * flag. The constructor sets every field to an empty string. Each setter stores the Str.rightTrim
 * result of its argument, with one exception: AcceptLicenseDate is run through ChgDate.toFormat
 * and cut to its first ten characters. Each getter trims again on read, and setSchema copies all
 * fields from another instance through its getters. Related fields such as Age, DrivingYears,
 * ReceiveLicenseYear and AcceptLicenseDate are set independently, and no code here keeps them
 * consistent.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These private fields belong to this class alone, and every method shown reads or writes only
 * them. Nothing here copies or reads state from PrpTcarDriverSchema.
 */
public class PrpCPcarDriverSchema extends PrpTcarDriverSchema implements Serializable {
    private String PolicyNo; /* 保单号 */
    private String RiskCode; /* 险种代码 */
    /**
     * ItemNo and SerialNo are two separate fields. A row carries both, and setSchema copies each
     * one on its own.
     */
    private String ItemNo; /* 序号 */
    private String SerialNo; /* 子序号 */
    private String DrivingLicenseNo; /* 驾驶证号 */
    private String ChangelessFlag; /* 证件不变标记 */
    private String DriverName; /* 驾驶人姓名 */
    private String IdentifyNumber; /* 证件号码 */
    private String Sex; /* 性别 */
    /**
     * Age, DrivingYears and CauseTroubleTimes are kept as text and never parsed here. A value that
     * is not a number is stored unchanged.
     */
    private String Age; /* 年龄 */
    private String Marriage; /* 婚姻状况 */
    private String DriverAddress; /* 驾驶人地址 */
    private String PossessNature; /* 拥有性质 */
    private String BusinessSource; /* 业务来源 */
    private String Peccancy; /* 违章记录 */
    private String AcceptLicenseDate; /* 初次领证时间 */
    private String ReceiveLicenseYear; /* 领证年份 */
    private String DrivingYears; /* 驾龄 */
    private String CauseTroubleTimes; /* 出险次数 */
    private String AwardLicenseOrgan; /* 签发机关 */
    private String DrivingCarType; /* 准驾车型 */
    private String AppliYearType; /* 车辆使用年限 */
    private String Flag; /* 标志 */


    /**
     * The constructor sets all twenty-three fields to an empty string, so a getter called before
     * its setter returns the rightTrim result of an empty string and never null.
     */
    public PrpCPcarDriverSchema() {
        PolicyNo = "";
        RiskCode = "";
        ItemNo = "";
        SerialNo = "";
        DrivingLicenseNo = "";
        ChangelessFlag = "";
        DriverName = "";
        IdentifyNumber = "";
        Sex = "";
        Age = "";
        Marriage = "";
        DriverAddress = "";
        PossessNature = "";
        BusinessSource = "";
        Peccancy = "";
        AcceptLicenseDate = "";
        ReceiveLicenseYear = "";
        DrivingYears = "";
        CauseTroubleTimes = "";
        AwardLicenseOrgan = "";
        DrivingCarType = "";
        AppliYearType = "";
        Flag = "";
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

    /**
     * Age is taken only from its argument. It is not computed from IdentifyNumber or from any
     * other field.
     */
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

    /**
     * A new ChgDate is created on each call. A null or empty result from toFormat is stored as an
     * empty string. Any other result is trimmed and cut to characters 0 through 9, so a
     * 19-character formatted value keeps 10. A non-empty result shorter than ten characters after
     * trimming throws StringIndexOutOfBoundsException.
     */
    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        ChgDate chgDate = new ChgDate();
        // Overwriting the parameter means the raw input is gone for the rest of the method, and
        // both the null check and the cut act on the formatted value.
        AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
        if (AcceptLicenseDate == null || AcceptLicenseDate.length() == 0) {
            this.AcceptLicenseDate = "";
        } else {
            // Leading blanks are removed by trim before the cut, so they do not count toward the
            // ten characters kept.
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
        }
    }

    /**
     * AcceptLicenseDate is stored without Str.rightTrim, so this getter applies the only right
     * trim it ever gets.
     */
    public String getAcceptLicenseDate() {
        return Str.rightTrim(this.AcceptLicenseDate);
    }

    /**
     * Setting AcceptLicenseDate does not update ReceiveLicenseYear, and setting this field does
     * not update the date either. A caller that changes one must set the other itself.
     */
    public void setReceiveLicenseYear(String ReceiveLicenseYear) {
        this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
    }

    public String getReceiveLicenseYear() {
        return Str.rightTrim(this.ReceiveLicenseYear);
    }

    /**
     * DrivingYears is stored as given. It is not derived from AcceptLicenseDate,
     * ReceiveLicenseYear or any other field.
     */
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

    /**
     * The accessors for DrivingCarType and AppliYearType appear in a different order from the
     * field declarations. The order has no effect, because setSchema assigns each field by name.
     */
    public void setDrivingCarType(String DrivingCarType) {
        this.DrivingCarType = Str.rightTrim(DrivingCarType);
    }

    public void setAppliYearType(String AppliYearType) {
        this.AppliYearType = Str.rightTrim(AppliYearType);
    }

    public String getAppliYearType() {
        return Str.rightTrim(this.AppliYearType);
    }

    public String getDrivingCarType() {
        return Str.rightTrim(this.DrivingCarType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * This method copies all twenty-three fields through the source's getters, so the values it
     * takes are the trimmed ones. AcceptLicenseDate is copied as it is, without another pass
     * through ChgDate. A null iSchema throws NullPointerException before any assignment.
     */
    public void setSchema(PrpCPcarDriverSchema iSchema) {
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
