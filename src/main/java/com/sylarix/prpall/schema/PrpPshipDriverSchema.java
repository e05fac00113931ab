/*
 * Holds one entry of a ship driver list on a policy or endorsement as a serializable bean of
 * twenty text fields covering identifiers, driver details, licence data, origins, a quantity and
 * flags. Most setters store their argument after Str.rightTrim. The two date fields, Birthday and
 * ReceiveLicenseDate, are instead reformatted by ChgDate.toFormat and cut to their first ten
 * characters. Every getter applies Str.rightTrim on read. setSchema copies all fields from another
 * instance through its getters, so a copied date keeps the form it already has and is not run
 * through ChgDate a second time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 船舶驾驶员清单
 */
public class PrpPshipDriverSchema implements Serializable {
    //单证号码
    private String EndorseNo;
    //保单号
    private String PolicyNo;
    //险种代码
    private String RiskCode;
    //标的序号
    private String ItemNo;
    //序号
    private String SerialNo;
    //驾驶员姓名
    private String DriverName;
    //驾驶员性别
    private String DriverSex;
    //驾驶员类型代码
    private String DriverTypeCode;
    //出生日期
    private String Birthday;
    //驾驶员等级
    private String DriverGrade;
    //航行区域
    private String DriverSeaRoute;
    //驾驶证号码
    private String DrivingLicenseNo;
    //领证日期
    private String ReceiveLicenseDate;
    //驾驶船舶类型
    private String DrivingShipType;
    //驾龄
    private String DrivingYear;
    //固定标志
    private String ChangelessFlag;
    //标志
    private String Flag;
    //数量
    private String Quantity;
    //高级驾驶员来源
    private String SeniorDriverOrigin;
    //初级驾驶员来源
    private String MinorDriverOrigin;


    /**
     * Each of the twenty fields starts as the empty string, so a fresh object has no null fields
     * before any setter runs.
     */
    public PrpPshipDriverSchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        ItemNo = "";
        SerialNo = "";
        DriverName = "";
        DriverSex = "";
        DriverTypeCode = "";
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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * ItemNo and SerialNo are stored as independent strings; nothing here ties a serial number to
     * an item or checks that either one is numeric.
     */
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

    public void setDriverName(String DriverName) {
        this.DriverName = Str.rightTrim(DriverName);
    }

    public String getDriverName() {
        return Str.rightTrim(this.DriverName);
    }

    public void setDriverSex(String DriverSex) {
        this.DriverSex = Str.rightTrim(DriverSex);
    }

    public String getDriverSex() {
        return Str.rightTrim(this.DriverSex);
    }

    public void setDriverTypeCode(String DriverTypeCode) {
        this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
    }

    public String getDriverTypeCode() {
        return Str.rightTrim(this.DriverTypeCode);
    }

    /**
     * Normalizes a birth date. The raw argument is first reformatted by ChgDate.toFormat, and the
     * formatted result, not the raw input, decides what is stored. A null or empty result stores
     * the empty string. Any other result is trimmed on both ends and only its first ten characters
     * are kept, so a 19-character formatted value is cut to 10. The trimmed result must hold at
     * least ten characters, because substring(0, 10) throws StringIndexOutOfBoundsException on
     * anything shorter.
     */
    public void setBirthday(String Birthday) {
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned here, so the null and length checks below test the formatted
        // string instead of the caller's input.
        Birthday = chgDate.toFormat(Birthday);
        if (Birthday == null || Birthday.length() == 0) { //没有值时置空
            this.Birthday = "";
        } else
            this.Birthday = Birthday.trim().substring(0, 10);
    }

    public String getBirthday() {
        return Str.rightTrim(this.Birthday);
    }

    public void setDriverGrade(String DriverGrade) {
        this.DriverGrade = Str.rightTrim(DriverGrade);
    }

    public String getDriverGrade() {
        return Str.rightTrim(this.DriverGrade);
    }

    public void setDriverSeaRoute(String DriverSeaRoute) {
        this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
    }

    public String getDriverSeaRoute() {
        return Str.rightTrim(this.DriverSeaRoute);
    }

    public void setDrivingLicenseNo(String DrivingLicenseNo) {
        this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }

    public String getDrivingLicenseNo() {
        return Str.rightTrim(this.DrivingLicenseNo);
    }

    /**
     * Follows the same steps as setBirthday. ChgDate.toFormat runs first, and a null or empty
     * result stores the empty string. Otherwise the first ten characters of the trimmed result are
     * kept, so that result must be at least ten characters long.
     */
    public void setReceiveLicenseDate(String ReceiveLicenseDate) {
        ChgDate chgDate = new ChgDate();
        ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
        if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0) { //没有值时置空
            this.ReceiveLicenseDate = "";
        } else
            this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
    }

    public String getReceiveLicenseDate() {
        return Str.rightTrim(this.ReceiveLicenseDate);
    }

    public void setDrivingShipType(String DrivingShipType) {
        this.DrivingShipType = Str.rightTrim(DrivingShipType);
    }

    public String getDrivingShipType() {
        return Str.rightTrim(this.DrivingShipType);
    }

    /**
     * DrivingYear is kept as given text and is not computed from ReceiveLicenseDate, so the two
     * fields stay in step only if callers set both.
     */
    public void setDrivingYear(String DrivingYear) {
        this.DrivingYear = Str.rightTrim(DrivingYear);
    }

    public String getDrivingYear() {
        return Str.rightTrim(this.DrivingYear);
    }

    public void setChangelessFlag(String ChangelessFlag) {
        this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }

    public String getChangelessFlag() {
        return Str.rightTrim(this.ChangelessFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Quantity is stored as an unparsed string, so no numeric format or range is enforced here.
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setSeniorDriverOrigin(String SeniorDriverOrigin) {
        this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
    }

    public String getSeniorDriverOrigin() {
        return Str.rightTrim(this.SeniorDriverOrigin);
    }

    public void setMinorDriverOrigin(String MinorDriverOrigin) {
        this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
    }

    public String getMinorDriverOrigin() {
        return Str.rightTrim(this.MinorDriverOrigin);
    }

    /**
     * Overwrites all twenty fields from iSchema by direct assignment, bypassing this object's
     * setters. The two date fields take whatever iSchema's getters return, with no second
     * ChgDate.toFormat pass and no ten-character cut. This gives the same result as the setters
     * whenever the source received its dates through its own setters. A null iSchema throws
     * NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpPshipDriverSchema iSchema) {
        //单证号码:直接赋值
        this.EndorseNo = iSchema.getEndorseNo();
        //保单号:直接赋值
        this.PolicyNo = iSchema.getPolicyNo();
        //险种代码:直接赋值
        this.RiskCode = iSchema.getRiskCode();
        //标的序号:直接赋值
        this.ItemNo = iSchema.getItemNo();
        //序号:直接赋值
        this.SerialNo = iSchema.getSerialNo();
        //驾驶员姓名:直接赋值
        this.DriverName = iSchema.getDriverName();
        //驾驶员性别:直接赋值
        this.DriverSex = iSchema.getDriverSex();
        //驾驶员类型代码:直接赋值
        this.DriverTypeCode = iSchema.getDriverTypeCode();
        //出生日期:直接赋值
        this.Birthday = iSchema.getBirthday();
        //驾驶员等级:直接赋值
        this.DriverGrade = iSchema.getDriverGrade();
        //航行区域:直接赋值
        this.DriverSeaRoute = iSchema.getDriverSeaRoute();
        //驾驶证号码:直接赋值
        this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
        //领证日期:直接赋值
        this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
        //驾驶船舶类型:直接赋值
        this.DrivingShipType = iSchema.getDrivingShipType();
        //驾龄:直接赋值
        this.DrivingYear = iSchema.getDrivingYear();
        //固定标志:直接赋值
        this.ChangelessFlag = iSchema.getChangelessFlag();
        //标志:直接赋值
        this.Flag = iSchema.getFlag();
        //数量:直接赋值
        this.Quantity = iSchema.getQuantity();
        //高级驾驶员来源:直接赋值
        this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
        //初级驾驶员来源:直接赋值
        this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
    }

}
