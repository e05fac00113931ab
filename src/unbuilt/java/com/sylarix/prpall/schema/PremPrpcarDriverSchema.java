/*
 * Holds one driver's data for a car policy as string fields, all starting empty. Every getter and
 * most setters pass the value through Str.rightTrim, so a value is normalized both when stored and
 * when read. setAcceptLicenseDate instead reformats its input with ChgDate and keeps only the
 * first ten characters. setSchema fills every field except EndorseNo and PolicyNo from a
 * PrpTcarDriverSchema by direct assignment, leaving those two as they were.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 主驾驶人
 */
public class PremPrpcarDriverSchema implements Serializable {

    /**
     * EndorseNo and PolicyNo are set only through their own setters. setSchema does not touch
     * them, so after a copy they keep any earlier values.
     */
    private String EndorseNo = ""; // 批改号
    private String PolicyNo = ""; // 正式保单号
    private String ProposalNo = ""; // 投保单号
    private String RiskCode = ""; // 险种代码
    private String ItemNo = "";
    private String SerialNo = ""; // 驾驶人序号
    private String DrivingLicenseNo = ""; // 驾驶证号码
    private String ChangelessFlag = ""; // 承保后是否可变更
    private String DriverName = ""; // 驾驶人姓名
    private String IdentifyNumber = ""; // 驾驶人身份证号
    private String Sex = ""; // 驾驶人性别
    /**
     * Age, DrivingYears and CauseTroubleTimes are counts held as strings. Nothing here parses or
     * range-checks them, so any text the caller supplies is stored after right-trimming.
     */
    private String Age = ""; // 驾驶人年龄
    private String Marriage = ""; // 驾驶人婚姻状态
    private String DriverAddress = ""; // 驾驶人地址
    private String PossessNature = "";
    private String BusinessSource = ""; // 业务来源
    private String Peccancy = ""; // 交通违法
    private String AcceptLicenseDate = ""; // 领证时间
    private String ReceiveLicenseYear = ""; // 领证年度
    private String DrivingYears = ""; // 驾龄
    private String CauseTroubleTimes = ""; // 肇事次数
    private String AwardLicenseOrgan = ""; // 驾驶人领证处代码(领证机关)
    private String DrivingCarType = ""; // 驾驶准驾级别
    private String AppliYearsType = ""; // 保持适用驾龄方式
    private String Flag = "";

    /**
     * Applies Str.rightTrim on store and again in the getter, so a value that bypasses this
     * setter, such as one assigned in setSchema, is still right-trimmed when read. The same
     * pairing is used for every field except in the AcceptLicenseDate setter.
     */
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

    /**
     * Unlike the other setters, this does not use Str.rightTrim. The raw input goes through
     * ChgDate.toFormat first, and the null and empty checks apply to the formatted result, not to
     * the argument.
     */
    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        ChgDate d = new ChgDate();
        AcceptLicenseDate = d.toFormat(AcceptLicenseDate);
        // A null or empty formatted value clears the field to an empty string.
        if ((AcceptLicenseDate != null) && (AcceptLicenseDate.length() != 0)) {
            // Trims both ends and keeps characters 0 to 9, so a 16-character formatted value keeps
            // only its first 10. A trimmed result shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
        } else
            this.AcceptLicenseDate = "";
    }

    /**
     * Returns the value right-trimmed even though the setter already cut it, because setSchema can
     * store a source value that never passed through setAcceptLicenseDate.
     */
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

    public void setAppliYearsType(String AppliYearsType) {
        this.AppliYearsType = Str.rightTrim(AppliYearsType);
    }

    public String getAppliYearsType() {
        return Str.rightTrim(this.AppliYearsType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 从投保单驾驶人信息复制字段
     *
     * @param iSchema PrpTcarDriverSchema
     */
    public void setSchema(PrpTcarDriverSchema iSchema) {
        // Assigns fields directly from the source's getters rather than calling this class's
        // setters, so no rightTrim, date formatting or length cut happens here; reads still
        // right-trim through the getters. A null iSchema throws NullPointerException before any
        // field changes.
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
        // The license date is stored exactly as the source returns it, so it may be longer than
        // the ten characters that setAcceptLicenseDate would keep.
        this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
        this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
        this.DrivingYears = iSchema.getDrivingYears();
        this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
        this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
        this.DrivingCarType = iSchema.getDrivingCarType();
        // The source getter is named getAppliYearType, without the s used by this class's field
        // and accessors.
        this.AppliYearsType = iSchema.getAppliYearType();
        this.Flag = iSchema.getFlag();
    }

}
