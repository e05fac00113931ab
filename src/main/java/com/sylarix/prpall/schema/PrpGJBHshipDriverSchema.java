/*
 * Stores one driver record of twenty text fields in a serializable bean, named for a driver's
 * type, sex, name, grade, sea route, licence, ship types and driving years, under a policy and
 * endorsement. Most setters and getters pass values through Str.rightTrim, but the two date
 * setters, setBirthday and setReceiveLicenseDate, first reformat their input with
 * ChgDate.toFormat, then trim it at both ends and keep only its first ten characters. setSchema
 * copies another instance through that instance's getters, so dates are copied as stored and are
 * not reformatted again. Nothing here validates codes, counts or years against each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All twenty fields are private Strings, the two dates included; no date type is stored.
 */
public class PrpGJBHshipDriverSchema implements Serializable{
    // @Field
    /** 驾驶人类型代码 */
    private String DriverTypeCode;
    /** 驾驶人性别 */
    private String DriverSex;
    /** 驾驶人姓名 */
    private String DriverName;
    /** 序号 */
    private String SerialNo;
    /** 程序号码 */
    private String ItemNo;
    /** 险种代码 */
    private String RiskCode;
    /** 保单号码 */
    private String PolicyNo;
    /** 批单号码 */
    private String EndorseNo;
    /** 出生日期 */
    private String Birthday;
    /** 驾驶人等级 */
    private String DriverGrade;
    /** 驾驶人航线 */
    private String DriverSeaRoute;
    /** 驾驶执照号码 */
    private String DrivingLicenseNo;
    /** 领取执照日期 */
    private String ReceiveLicenseDate;
    /** 可驾驶船型 */
    private String DrivingShipType;
    /** 驾龄 */
    private String DrivingYear;
    /** 是否连续 */
    private String ChangelessFlag;
    /** 操作类型 */
    private String Flag;
    /** 可驾驶船型数量 */
    private String Quantity;
    /** 高级驾驶员来源 */
    private String SeniorDriverOrigin;
    /** 初级驾驶员来源 */
    private String MinorDriverOrigin;


    // @Constructor
    public PrpGJBHshipDriverSchema() {
        // Every field starts as an empty string, which is also what the date setters store when
        // the formatted input is null or empty.
        DriverTypeCode = "";
        DriverSex = "";
        DriverName = "";
        SerialNo = "";
        ItemNo = "";
        RiskCode = "";
        PolicyNo = "";
        EndorseNo = "";
        Birthday = "";
        DriverGrade = "";
        DriverSeaRoute = "";
        DrivingLicenseNo = "";
        ReceiveLicenseDate = "";
        DrivingShipType = "";
        DrivingYear = "";
        ChangelessFlag = "";
        Flag = "";
        Quantity = "";
        SeniorDriverOrigin = "";
        MinorDriverOrigin = "";

    }


    // @Method
    public void setDriverTypeCode(String aDriverTypeCode) {
        DriverTypeCode = Str.rightTrim(aDriverTypeCode);
    }

    public String getDriverTypeCode() {
        return Str.rightTrim(DriverTypeCode);
    }

    public void setDriverSex(String aDriverSex) {
        DriverSex = Str.rightTrim(aDriverSex);
    }

    public String getDriverSex() {
        return Str.rightTrim(DriverSex);
    }

    public void setDriverName(String aDriverName) {
        DriverName = Str.rightTrim(aDriverName);
    }

    public String getDriverName() {
        return Str.rightTrim(DriverName);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setItemNo(String aItemNo) {
        ItemNo = Str.rightTrim(aItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setEndorseNo(String aEndorseNo) {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setBirthday(String aBirthday) {
        // A new ChgDate is created on every call. The raw argument goes to toFormat before any
        // null or empty check in this method, so how a null argument is handled depends on
        // toFormat.
        ChgDate chgDate = new ChgDate();
        aBirthday = chgDate.toFormat(aBirthday);
        // A null or empty formatted result clears the field to an empty string. Otherwise
        // String.trim removes leading and trailing whitespace and substring keeps the first ten
        // characters, so a nineteen-character result keeps ten. The trimmed text must have at
        // least ten characters, or substring throws StringIndexOutOfBoundsException.
        if (aBirthday == null || aBirthday.length() == 0)
        Birthday = "";
        else
        Birthday = aBirthday.trim().substring(0, 10);
    }

    public String getBirthday() {
        // The getter only applies Str.rightTrim and returns the stored ten characters without
        // reformatting.
        return Str.rightTrim(Birthday);
    }

    public void setDriverGrade(String aDriverGrade) {
        DriverGrade = Str.rightTrim(aDriverGrade);
    }

    public String getDriverGrade() {
        return Str.rightTrim(DriverGrade);
    }

    public void setDriverSeaRoute(String aDriverSeaRoute) {
        DriverSeaRoute = Str.rightTrim(aDriverSeaRoute);
    }

    public String getDriverSeaRoute() {
        return Str.rightTrim(DriverSeaRoute);
    }

    public void setDrivingLicenseNo(String aDrivingLicenseNo) {
        DrivingLicenseNo = Str.rightTrim(aDrivingLicenseNo);
    }

    public String getDrivingLicenseNo() {
        return Str.rightTrim(DrivingLicenseNo);
    }

    public void setReceiveLicenseDate(String aReceiveLicenseDate) {
        // Follows the same steps as setBirthday: reformat with a fresh ChgDate, clear on a null or
        // empty result, otherwise trim at both ends and keep ten characters.
        ChgDate chgDate = new ChgDate();
        aReceiveLicenseDate = chgDate.toFormat(aReceiveLicenseDate);
        // Trimmed text shorter than ten characters makes the substring call throw
        // StringIndexOutOfBoundsException, as in setBirthday.
        if (aReceiveLicenseDate == null || aReceiveLicenseDate.length() == 0)
        ReceiveLicenseDate = "";
        else
        ReceiveLicenseDate = aReceiveLicenseDate.trim().substring(0, 10);
    }

    public String getReceiveLicenseDate() {
        return Str.rightTrim(ReceiveLicenseDate);
    }

    public void setDrivingShipType(String aDrivingShipType) {
        DrivingShipType = Str.rightTrim(aDrivingShipType);
    }

    public String getDrivingShipType() {
        return Str.rightTrim(DrivingShipType);
    }

    public void setDrivingYear(String aDrivingYear) {
        // Driving years are stored as given text; nothing derives them from ReceiveLicenseDate or
        // Birthday.
        DrivingYear = Str.rightTrim(aDrivingYear);
    }

    public String getDrivingYear() {
        return Str.rightTrim(DrivingYear);
    }

    public void setChangelessFlag(String aChangelessFlag) {
        ChangelessFlag = Str.rightTrim(aChangelessFlag);
    }

    public String getChangelessFlag() {
        return Str.rightTrim(ChangelessFlag);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setQuantity(String aQuantity) {
        // Quantity is set independently of DrivingShipType; nothing here counts the ship types
        // held in that field.
        Quantity = Str.rightTrim(aQuantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setSeniorDriverOrigin(String aSeniorDriverOrigin) {
        SeniorDriverOrigin = Str.rightTrim(aSeniorDriverOrigin);
    }

    public String getSeniorDriverOrigin() {
        return Str.rightTrim(SeniorDriverOrigin);
    }

    public void setMinorDriverOrigin(String aMinorDriverOrigin) {
        MinorDriverOrigin = Str.rightTrim(aMinorDriverOrigin);
    }

    public String getMinorDriverOrigin() {
        return Str.rightTrim(MinorDriverOrigin);
    }


    /**
     * 使用另外一个 PrpGJBHshipDriverSchema 对象给 Schema 赋值
     * @param: aPrpGJBHshipDriverSchema PrpGJBHshipDriverSchema
     * @return: void
     */
    public void setSchema(PrpGJBHshipDriverSchema aPrpGJBHshipDriverSchema) {
        // Birthday and ReceiveLicenseDate are copied through their getters, not through the date
        // setters, so toFormat and the ten-character cut are not rerun and the source's stored
        // values come across right-trimmed. A null source throws NullPointerException on this
        // first call, before any field changes.
        this.DriverTypeCode = aPrpGJBHshipDriverSchema.getDriverTypeCode();
        this.DriverSex = aPrpGJBHshipDriverSchema.getDriverSex();
        this.DriverName = aPrpGJBHshipDriverSchema.getDriverName();
        this.SerialNo = aPrpGJBHshipDriverSchema.getSerialNo();
        this.ItemNo = aPrpGJBHshipDriverSchema.getItemNo();
        this.RiskCode = aPrpGJBHshipDriverSchema.getRiskCode();
        this.PolicyNo = aPrpGJBHshipDriverSchema.getPolicyNo();
        this.EndorseNo = aPrpGJBHshipDriverSchema.getEndorseNo();
        this.Birthday = aPrpGJBHshipDriverSchema.getBirthday();
        this.DriverGrade = aPrpGJBHshipDriverSchema.getDriverGrade();
        this.DriverSeaRoute = aPrpGJBHshipDriverSchema.getDriverSeaRoute();
        this.DrivingLicenseNo = aPrpGJBHshipDriverSchema.getDrivingLicenseNo();
        this.ReceiveLicenseDate = aPrpGJBHshipDriverSchema.getReceiveLicenseDate();
        this.DrivingShipType = aPrpGJBHshipDriverSchema.getDrivingShipType();
        this.DrivingYear = aPrpGJBHshipDriverSchema.getDrivingYear();
        this.ChangelessFlag = aPrpGJBHshipDriverSchema.getChangelessFlag();
        this.Flag = aPrpGJBHshipDriverSchema.getFlag();
        this.Quantity = aPrpGJBHshipDriverSchema.getQuantity();
        this.SeniorDriverOrigin = aPrpGJBHshipDriverSchema.getSeniorDriverOrigin();
        this.MinorDriverOrigin = aPrpGJBHshipDriverSchema.getMinorDriverOrigin();

    }

}
