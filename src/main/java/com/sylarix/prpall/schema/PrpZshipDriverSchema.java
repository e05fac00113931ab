/*
 * Holds one record of nineteen string fields on top of PrpTshipDriverSchema, with a no-argument
 * constructor that sets every field to an empty string. Most setters store their argument through
 * Str.rightTrim. The two date setters, setBirthday and setReceiveLicenseDate, instead reformat the
 * value with ChgDate.toFormat and keep only the first ten characters after trimming. Each getter
 * returns its field through Str.rightTrim. setSchema copies all nineteen fields from another
 * instance through that instance's getters, so ChgDate is not called again during a copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName:PrpZshipDriverSchema.java</p>
 */

public class PrpZshipDriverSchema extends PrpTshipDriverSchema
        implements Serializable {
    // @Field
    /** 暂存号 */
    private String ProvisonalNo;
    /** 险种代码 */
    private String RiskCode;
    /** 分项号 */
    private String ItemNo;
    /** 序号 */
    private String SerialNo;
    /** 驾驶员姓名 */
    private String DriverName;
    /** 驾驶员性别 */
    private String DriverSex;
    /** 驾驶员类型代码 */
    private String DriverTypeCode;
    /** 出生日期 */
    private String Birthday;
    /** 驾驶员等级 */
    private String DriverGrade;
    /** 驾驶航线 */
    private String DriverSeaRoute;
    /** 驾驶执照号码 */
    private String DrivingLicenseNo;
    /** 领取执照日期 */
    private String ReceiveLicenseDate;
    /** 准驾船舶种类 */
    private String DrivingShipType;
    /** 驾龄 */
    private String DrivingYear;
    /** 固定标志 */
    private String ChangelessFlag;
    /** 标志 */
    private String Flag;
    /** 数量 */
    private String Quantity;
    /** 主驾驶员的驾驶经验 */
    private String SeniorDriverOrigin;
    /** 辅驾驶员的驾驶经验 */
    private String MinorDriverOrigin;

    /**
     * The fields are declared without initialisers, so this constructor is what makes each of the
     * nineteen start as an empty string rather than null. A getter called before any setter
     * therefore passes an empty string to Str.rightTrim.
     */
    public PrpZshipDriverSchema() {
        ProvisonalNo = "";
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

    /**
     * Like every setter here except the two date ones, this stores Str.rightTrim of the argument.
     * The matching getter applies Str.rightTrim once more on the way out.
     */
    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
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

    public void setBirthday(String Birthday) {
        // A new ChgDate is created on each call, and its toFormat result, not the raw argument, is
        // what gets checked and stored.
        ChgDate chgDate = new ChgDate();
        Birthday = chgDate.toFormat(Birthday);
        // A null or empty formatted value clears the field to an empty string. Otherwise the value
        // is trimmed at both ends and cut to its first ten characters: a 19-character value keeps
        // characters 0 to 9. A value shorter than ten characters after trimming makes substring
        // throw StringIndexOutOfBoundsException, and the field keeps its previous value.
        if (Birthday == null || Birthday.length() == 0)
            this.Birthday = "";
        else
            this.Birthday = Birthday.trim().substring(0, 10);
    }

    /**
     * Reading adds no date formatting; the stored ten-character or empty value is only passed
     * through Str.rightTrim.
     */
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

    public void setReceiveLicenseDate(String ReceiveLicenseDate) {
        // Follows the same rule as setBirthday: format with ChgDate, clear the field on a null or
        // empty result, otherwise keep the first ten characters of the trimmed value. That value
        // needs at least ten characters, or substring throws.
        ChgDate chgDate = new ChgDate();
        ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
        if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0)
            this.ReceiveLicenseDate = "";
        else
            this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0,
                    10);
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
     * setSchema
     *
     * @param iSchema PrpZshipDriverSchema
     */
    public void setSchema(PrpZshipDriverSchema iSchema) {
        // Assigns the fields directly from iSchema's getters instead of calling this class's
        // setters. Birthday and ReceiveLicenseDate therefore skip ChgDate and the ten-character
        // cut and are copied exactly as iSchema's getters return them. A null iSchema throws
        // NullPointerException before anything is assigned.
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DriverName = iSchema.getDriverName();
        this.DriverSex = iSchema.getDriverSex();
        this.DriverTypeCode = iSchema.getDriverTypeCode();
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
