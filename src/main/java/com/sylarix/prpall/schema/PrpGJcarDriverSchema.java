/*
 * Holds one driver row as twenty-four String fields, each starting as the empty string, and moves
 * values in and out only through Str.rightTrim. Setters trim on write and getters trim again on
 * read. setSchema fills every field from another instance by calling that instance's getters, so a
 * copied value passes through Str.rightTrim on the source side and again when read here. No method
 * needs another to be called first. Values such as Age or AcceptLicenseDate are kept as text, so
 * nothing here parses or range-checks them. The class implements Serializable without declaring
 * serialVersionUID, so Java computes one from the class structure; adding, removing or renaming a
 * field changes it, and rows serialized before the change no longer deserialize.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJcarDriver: a PrpCcarDriver row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJcarDriverSchema implements Serializable {
    /**
     * The default "" rather than null means a freshly built row hands Str.rightTrim an empty
     * string from every getter until a setter or setSchema replaces the value.
     */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 序号 */
    private String ItemNo = "";
    /** 流水号 */
    private String SerialNo = "";
    /** 驾照号 */
    private String DrivingLicenseNo = "";
    /** 不变更标志 */
    private String ChangelessFlag = "";
    /** 姓名 */
    private String DriverName = "";
    /** 证件号码 */
    private String IdentifyNumber = "";
    /** 性别 */
    private String Sex = "";
    /** 年龄 */
    private String Age = "";
    /** 婚否 */
    private String Marriage = "";
    /** 住址 */
    private String DriverAddress = "";
    /** 所属性质 */
    private String PossessNature = "";
    /** 业务来源 */
    private String BusinessSource = "";
    /** 交通肇事记录 */
    private String Peccancy = "";
    /** 领证日期 */
    private String AcceptLicenseDate = "";
    /** 领证年份 */
    private String ReceiveLicenseYear = "";
    /** 驾龄 */
    private String DrivingYears = "";
    /** 肇事次数 */
    private String CauseTroubleTimes = "";
    /** 发证机关 */
    private String AwardLicenseOrgan = "";
    /** 准驾车型 */
    private String DrivingCarType = "";
    /** 年限类型标志 */
    private String AppliYearType = "";
    /** 标志 */
    private String Flag = "";

    /**
     * Every setter has this shape: the incoming value goes through Str.rightTrim before it is
     * stored, so the field holds whatever that call yields for null or blank input; no setter
     * rejects or converts a value.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Every getter trims the stored value again instead of returning the field as it is, so the
     * result passes through Str.rightTrim however the field was last written, including the direct
     * assignments in setSchema.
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
     * Age, like DrivingYears and CauseTroubleTimes, is stored as text; a caller that needs a
     * number must parse the result itself, since the value only goes through Str.rightTrim and is
     * never checked for digits.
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
     * AcceptLicenseDate and ReceiveLicenseYear are independent strings; nothing here keeps the
     * year consistent with the date, so a caller that changes one must update the other itself.
     */
    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        this.AcceptLicenseDate = Str.rightTrim(AcceptLicenseDate);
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
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJcarDriverSchema iSchema) {
        // Reads go through iSchema's getters while writes go straight to this row's fields,
        // bypassing its setters; a null iSchema throws NullPointerException at this first read,
        // before any field of this row changes. Because String is immutable, sharing the returned
        // references keeps the two rows independent, and a later setter call on either one does
        // not affect the other.
        this.EndorseNo = iSchema.getEndorseNo();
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
        // Flag is the last of the twenty-four assignments; a field added to the class also needs a
        // line here, or setSchema leaves it holding its previous value.
        this.Flag = iSchema.getFlag();
    }
}
