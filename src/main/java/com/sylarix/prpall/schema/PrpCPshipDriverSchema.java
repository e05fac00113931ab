/*
 * Holds one ship-driver record of a policy in nineteen string fields that start as empty strings.
 * Most accessors pass values through Str.rightTrim on both write and read. The two date setters
 * instead reformat their input with ChgDate.toFormat and keep only the first ten characters after
 * trimming. setSchema copies a record from another instance through its getters, so dates already
 * stored in the source are copied as read and not reformatted again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *船舶驾驶人信息
 */
public class PrpCPshipDriverSchema extends PrpTshipDriverSchema implements Serializable {
    /**
     * Once set through their setters, Birthday and ReceiveLicenseDate hold either exactly ten
     * characters or the empty string. The other fields keep whatever Str.rightTrim returns.
     */
    private String PolicyNo = "";                //保单号
    private String RiskCode = "";                //险种代码
    private String ItemNo = "";                  //标的序号
    private String SerialNo = "";                //序列号
    private String DriverName = "";              //姓名
    private String DriverSex = "";               //性别
    private String DriverTypeCode = "";          //证件类型
    private String Birthday = "";                //出生日期
    private String DriverGrade = "";             //级别
    private String DriverSeaRoute = "";          //航区
    private String DrivingLicenseNo = "";        //证件号码
    private String ReceiveLicenseDate = "";      //领证日期
    private String DrivingShipType = "";         //准驾船类
    private String DrivingYear = "";             //驾龄
    private String ChangelessFlag = "";          //固定驾驶人标志
    private String Flag = "";                    //标志
    private String Quantity = "";                //数量
    /**
     * SeniorDriverOrigin and MinorDriverOrigin have no notes here and are handled like the plain
     * text fields, through Str.rightTrim in their accessors.
     */
    private String SeniorDriverOrigin = "";
    private String MinorDriverOrigin = "";

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**标的序号*/
    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**标的序号*/
    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**序列号*/
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**序列号*/
    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**姓名*/
    @Override
    public void setDriverName(String DriverName) {
        this.DriverName = Str.rightTrim(DriverName);
    }

    /**姓名*/
    @Override
    public String getDriverName() {
        return Str.rightTrim(DriverName);
    }

    /**性别*/
    @Override
    public void setDriverSex(String DriverSex) {
        this.DriverSex = Str.rightTrim(DriverSex);
    }

    /**性别*/
    @Override
    public String getDriverSex() {
        return Str.rightTrim(DriverSex);
    }

    /**证件类型*/
    @Override
    public void setDriverTypeCode(String DriverTypeCode) {
        this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
    }

    /**证件类型*/
    @Override
    public String getDriverTypeCode() {
        return Str.rightTrim(DriverTypeCode);
    }

    /**出生日期，格式化后取前10位*/
    @Override
    public void setBirthday(String Birthday) {
        // A new ChgDate is created on each call, so no formatting state is shared between calls or
        // between the two date setters.
        ChgDate chgDate  = new ChgDate();
        Birthday = chgDate.toFormat(Birthday);
        // The null check covers a null result from toFormat, and an empty result also maps to the
        // empty string, so the substring below is reached only for a non-empty value.
        if (Birthday == null || Birthday.length() ==0){
            this.Birthday = "";
        }else {
            // After trim the value must be at least ten characters long, or substring(0, 10)
            // throws StringIndexOutOfBoundsException. For example, a trimmed result of nineteen
            // characters keeps characters 0 to 9, while one of eight characters throws.
            this.Birthday = Birthday.trim().substring(0, 10);
        }
    }

    /**出生日期*/
    @Override
    public String getBirthday() {
        // The getter applies Str.rightTrim to the stored ten-character value rather than
        // reformatting a date, so no date handling happens on read.
        return Str.rightTrim(Birthday);
    }

    /**级别*/
    @Override
    public void setDriverGrade(String DriverGrade) {
        this.DriverGrade = Str.rightTrim(DriverGrade);
    }

    /**级别*/
    @Override
    public String getDriverGrade() {
        return Str.rightTrim(DriverGrade);
    }

    /**航区*/
    @Override
    public void setDriverSeaRoute(String DriverSeaRoute) {
        this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
    }

    /**航区*/
    @Override
    public String getDriverSeaRoute() {
        return Str.rightTrim(DriverSeaRoute);
    }

    /**证件号码*/
    @Override
    public void setDrivingLicenseNo(String DrivingLicenseNo) {
        this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }

    /**证件号码*/
    @Override
    public String getDrivingLicenseNo() {
        return Str.rightTrim(DrivingLicenseNo);
    }

    /**领证日期，格式化后取前10位*/
    @Override
    public void setReceiveLicenseDate(String ReceiveLicenseDate) {
        // Follows the same steps as setBirthday: format with a fresh ChgDate, map null or empty to
        // the empty string, and otherwise trim and keep the first ten characters, which requires
        // at least ten after trimming.
        ChgDate chgDate  = new ChgDate();
        ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
        if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() ==0){
            this.ReceiveLicenseDate = "";
        }else {
            this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
        }
    }

    /**领证日期*/
    @Override
    public String getReceiveLicenseDate() {
        return Str.rightTrim(ReceiveLicenseDate);
    }

    /**准驾船类*/
    @Override
    public void setDrivingShipType(String DrivingShipType) {
        this.DrivingShipType = Str.rightTrim(DrivingShipType);
    }

    /**准驾船类*/
    @Override
    public String getDrivingShipType() {
        return Str.rightTrim(DrivingShipType);
    }

    /**驾龄*/
    @Override
    public void setDrivingYear(String DrivingYear) {
        this.DrivingYear = Str.rightTrim(DrivingYear);
    }

    /**驾龄*/
    @Override
    public String getDrivingYear() {
        return Str.rightTrim(DrivingYear);
    }

    /**固定驾驶人标志*/
    @Override
    public void setChangelessFlag(String ChangelessFlag) {
        this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }

    /**固定驾驶人标志*/
    @Override
    public String getChangelessFlag() {
        return Str.rightTrim(ChangelessFlag);
    }

    /**标志*/
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**标志*/
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**数量*/
    @Override
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**数量*/
    @Override
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * The Origin accessors override inherited ones just like the documented fields, trimming on
     * write and on read.
     */
    @Override
    public void setSeniorDriverOrigin(String SeniorDriverOrigin) {
        this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
    }

    @Override
    public String getSeniorDriverOrigin() {
        return Str.rightTrim(SeniorDriverOrigin);
    }

    @Override
    public void setMinorDriverOrigin(String MinorDriverOrigin) {
        this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
    }

    @Override
    public String getMinorDriverOrigin() {
        return Str.rightTrim(MinorDriverOrigin);
    }

    /**
     * Copies all nineteen fields from iSchema through its getters into this object's fields
     * without calling the setters. Because of that, the two dates are not passed through ChgDate
     * again or cut to ten characters. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPshipDriverSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DriverName = iSchema.getDriverName();
        this.DriverSex = iSchema.getDriverSex();
        this.DriverTypeCode = iSchema.getDriverTypeCode();
        // Birthday takes the source getter's value as is, so its ten-character shape depends on
        // how the source was filled.
        this.Birthday = iSchema.getBirthday();
        this.DriverGrade = iSchema.getDriverGrade();
        this.DriverSeaRoute = iSchema.getDriverSeaRoute();
        this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
        this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
        this.DrivingShipType = iSchema.getDrivingShipType();
        this.DrivingYear = iSchema.getDrivingYear();
        this.ChangelessFlag = iSchema.getChangelessFlag();
        this.Flag = iSchema.getFlag();
        this.Quantity = iSchema.getQuantity();
        this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
        this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
    }

}
