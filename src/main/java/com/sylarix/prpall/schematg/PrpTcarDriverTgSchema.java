/*
 * Holds a flat, serializable record of 24 string fields, each starting as an empty string, with no
 * logic beyond access and copying. Every setter except the one for AcceptLicenseDate passes its
 * argument through Str.rightTrim before storing it. Every getter passes the stored value through
 * Str.rightTrim again on the way out. AcceptLicenseDate is instead reformatted with ChgDate and
 * cut to ten characters. setSchema copies another instance field by field through its getters, so
 * a copy holds the getter form of each value rather than the raw field.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpTcarDriverTgSchema </p>
 * <p>Description: Schema class </p>
 */
public class PrpTcarDriverTgSchema implements Serializable {

    // @Field
    /** 统一保单号 */
    private String ProposalNo = "";

    /** 险种代码 */
    private String RiskCode = "";

    /** 车辆编号 */
    private String ItemNo = "";

    /** 提车单号 */
    private String SerialNo = "";

    /** 驾驶证号码 */
    private String DrivingLicenseNo = "";

    /** 是否长期 */
    private String ChangelessFlag = "";

    /** 主驾驶人姓名 */
    private String DriverName = "";

    /** 主驾驶人证件号码 */
    private String IdentifyNumber = "";

    /** 主驾驶人性别 */
    private String Sex = "";

    /** 主驾驶年龄 */
    private String Age = "";

    /** 婚姻状况 */
    private String Marriage = "";

    /** 常驻地址 */
    private String DriverAddress = "";

    /** 拥有性质 */
    private String PossessNature = "";

    /** 业务来源 */
    private String BusinessSource = "";

    /** 是否有违章 */
    private String Peccancy = "";

    /** 领证日期 */
    private String AcceptLicenseDate = "";

    /** 驾驶经历年份 */
    private String ReceiveLicenseYear = "";

    /** 驾驶经历月份 */
    private String DrivingYears = "";

    /** 肇事情况 */
    private String CauseTroubleTimes = "";

    /** 政府主管部门名称 */
    private String AwardLicenseOrgan = "";

    /** 驾驶证类型 */
    private String DrivingCarType = "";

    /** 出险比例类型 */
    private String AppliYearType = "";

    /** 标志 */
    private String Flag = "";

    /** 介绍标识码 混合车或摩托车介绍乘用车或货车的标识码 */
    private String Count = "";

    /**
     * Constructor
     */
    public PrpTcarDriverTgSchema() {
    }

    /**
     * Setters follow one pattern: the argument goes through Str.rightTrim and the result replaces
     * the field; nothing is validated, so any length or content is accepted.
     */
    public void setProposalNo(String ProposalNo) {
         this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    /**
     * Getters apply Str.rightTrim again on read, so a value that reached the field without passing
     * a setter, for example through deserialization or the direct date copy in setSchema, still
     * goes through the same step before callers see it.
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode) {
         this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    public void setItemNo(String ItemNo) {
         this.ItemNo = Str.rightTrim(ItemNo);
    }
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }
    public void setSerialNo(String SerialNo) {
         this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
    public void setDrivingLicenseNo(String DrivingLicenseNo) {
         this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }
    public String getDrivingLicenseNo() {
        return Str.rightTrim(DrivingLicenseNo);
    }
    public void setChangelessFlag(String ChangelessFlag) {
         this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }
    public String getChangelessFlag() {
        return Str.rightTrim(ChangelessFlag);
    }
    public void setDriverName(String DriverName) {
         this.DriverName = Str.rightTrim(DriverName);
    }
    public String getDriverName() {
        return Str.rightTrim(DriverName);
    }
    public void setIdentifyNumber(String IdentifyNumber) {
         this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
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
    public void setMarriage(String Marriage) {
         this.Marriage = Str.rightTrim(Marriage);
    }
    public String getMarriage() {
        return Str.rightTrim(Marriage);
    }
    public void setDriverAddress(String DriverAddress) {
         this.DriverAddress = Str.rightTrim(DriverAddress);
    }
    public String getDriverAddress() {
        return Str.rightTrim(DriverAddress);
    }
    public void setPossessNature(String PossessNature) {
         this.PossessNature = Str.rightTrim(PossessNature);
    }
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }
    public void setBusinessSource(String BusinessSource) {
         this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }
    public void setPeccancy(String Peccancy) {
         this.Peccancy = Str.rightTrim(Peccancy);
    }
    public String getPeccancy() {
        return Str.rightTrim(Peccancy);
    }
    /**
     * This is the only setter with its own rule: the raw value is first converted by
     * ChgDate.toFormat, and only a non-null, non-empty result is kept.
     */
    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted text, so the checks below test the ChgDate
        // result, not what the caller passed.
        AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
        // A null or empty result from ChgDate sets the field to an empty string instead of leaving
        // the previous value in place.
        if ((AcceptLicenseDate != null) && (AcceptLicenseDate.length() != 0)) {
            // After trimming, only the first ten characters are stored; for example a formatted
            // value of 19 characters keeps characters 0 to 9 and drops the rest. The trimmed text
            // must hold at least ten characters, since substring(0,10) throws
            // StringIndexOutOfBoundsException on anything shorter.
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0,10) ;
        }
        else
            this.AcceptLicenseDate = "";
    }
    /**
     * Unlike its setter, this getter does no date handling; it only applies Str.rightTrim to the
     * stored value.
     */
    public String getAcceptLicenseDate() {
        return Str.rightTrim(AcceptLicenseDate);
    }
    public void setReceiveLicenseYear(String ReceiveLicenseYear) {
         this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
    }
    public String getReceiveLicenseYear() {
        return Str.rightTrim(ReceiveLicenseYear);
    }
    public void setDrivingYears(String DrivingYears) {
         this.DrivingYears = Str.rightTrim(DrivingYears);
    }
    public String getDrivingYears() {
        return Str.rightTrim(DrivingYears);
    }
    public void setCauseTroubleTimes(String CauseTroubleTimes) {
         this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
    }
    public String getCauseTroubleTimes() {
        return Str.rightTrim(CauseTroubleTimes);
    }
    public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
         this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
    }
    public String getAwardLicenseOrgan() {
        return Str.rightTrim(AwardLicenseOrgan);
    }
    public void setDrivingCarType(String DrivingCarType) {
         this.DrivingCarType = Str.rightTrim(DrivingCarType);
    }
    public String getDrivingCarType() {
        return Str.rightTrim(DrivingCarType);
    }
    public void setAppliYearType(String AppliYearType) {
         this.AppliYearType = Str.rightTrim(AppliYearType);
    }
    public String getAppliYearType() {
        return Str.rightTrim(AppliYearType);
    }
    public void setFlag(String Flag) {
         this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    /**
     * Count is kept as text like every other field; no numeric parsing or range check happens
     * here, so any arithmetic on it is left to callers.
     */
    public void setCount(String Count) {
         this.Count = Str.rightTrim(Count);
    }
    public String getCount() {
        return Str.rightTrim(Count);
    }

    /**
     * 使用另外一个 PrpTcarDriverTgSchema 对象给 Schema 赋值
     *
     * @param: iSchema PrpTcarDriverTgSchema
     */
    public void setSchema(PrpTcarDriverTgSchema iSchema) {
        // Each field is read through the source's getter, so the copied values have passed through
        // Str.rightTrim. A null iSchema throws NullPointerException here, before any field
        // changes. All 24 fields are overwritten, including those that are empty in the source.
        this.ProposalNo = iSchema.getProposalNo();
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
        // AcceptLicenseDate is assigned directly rather than through setAcceptLicenseDate, so the
        // source's date is not run through ChgDate or cut to ten characters again.
        this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
        this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
        this.DrivingYears = iSchema.getDrivingYears();
        this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
        this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
        this.DrivingCarType = iSchema.getDrivingCarType();
        this.AppliYearType = iSchema.getAppliYearType();
        this.Flag = iSchema.getFlag();
        // Because strings are immutable, sharing the source's String objects keeps the two
        // instances independent; setting a field on one later does not change the other.
        this.Count = iSchema.getCount();
    }

}
