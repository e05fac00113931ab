/*
 * Holds one conveyance row of a cargo record as plain strings, with a setter and getter per column
 * and a setSchema that copies every column from another instance. Setters store the argument after
 * Str.rightTrim and getters apply Str.rightTrim again on each read, so values stored without the
 * setters still pass through it when read. The fields are independent of one another and no call
 * order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Its 19 private fields are separate from any state in PrpTmainCargoSubSchema, and setSchema
 * copies only these.
 */
public class PrpCmainCargoSubSchema extends PrpTmainCargoSubSchema implements
        Serializable {
    // @Field
    private String PolicyNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    /**
     * The serial number is text, so any ordering or uniqueness among rows sharing a PolicyNo is up
     * to the callers; nothing here checks for duplicates.
     */
    private String SerialNo = ""; // 标的序号

    private String Conveyance = ""; // 运输工具

    private String LicenseNo = ""; // 车牌号码

    private String BrandName = ""; // 厂牌型号

    /**
     * TonCount, RunMiles and ShipAge are kept as text with no numeric check, so a value must be
     * parsed before any arithmetic or comparison.
     */
    private String TonCount = ""; // 吨位

    private String RunMiles = ""; // 行驶里程

    private String TrainNo = ""; // 车次

    private String TrainName = ""; // 火车名字

    private String VoyageNo = ""; // 航次

    private String ShipName = ""; // 船舶名称

    private String ShipAge = ""; // 船龄

    private String FlightNo = ""; // 航班号

    private String PlaneModel = ""; // 机型号

    private String SiteName = ""; // 地点

    private String Remark = ""; // 备注

    private String ShipCode = ""; // 船舶代码

    private String Flag = ""; // 当前状态

    // @Constructor
    public PrpCmainCargoSubSchema() {
        // The field initialisers run after this super() call returns, leaving every field an empty
        // string.
        super();
    }

    /**
     * Like every setter here: trims the argument with Str.rightTrim and overwrites the field, with
     * no validation.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Like every getter here: trims again on read, so a value stored by setSchema or by
     * deserialization is returned through the same call.
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(Conveyance);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName() {
        return Str.rightTrim(BrandName);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    public String getRunMiles() {
        return Str.rightTrim(RunMiles);
    }

    public void setTrainNo(String TrainNo) {
        this.TrainNo = Str.rightTrim(TrainNo);
    }

    public String getTrainNo() {
        return Str.rightTrim(TrainNo);
    }

    public void setTrainName(String TrainName) {
        this.TrainName = Str.rightTrim(TrainName);
    }

    public String getTrainName() {
        return Str.rightTrim(TrainName);
    }

    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    public String getVoyageNo() {
        return Str.rightTrim(VoyageNo);
    }

    public void setShipName(String ShipName) {
        this.ShipName = Str.rightTrim(ShipName);
    }

    public String getShipName() {
        return Str.rightTrim(ShipName);
    }

    public void setShipAge(String ShipAge) {
        this.ShipAge = Str.rightTrim(ShipAge);
    }

    public String getShipAge() {
        return Str.rightTrim(ShipAge);
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = Str.rightTrim(FlightNo);
    }

    public String getFlightNo() {
        return Str.rightTrim(FlightNo);
    }

    public void setPlaneModel(String PlaneModel) {
        this.PlaneModel = Str.rightTrim(PlaneModel);
    }

    public String getPlaneModel() {
        return Str.rightTrim(PlaneModel);
    }

    public void setSiteName(String SiteName) {
        this.SiteName = Str.rightTrim(SiteName);
    }

    public String getSiteName() {
        return Str.rightTrim(SiteName);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    public String getShipCode() {
        return Str.rightTrim(ShipCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all 19 fields from iSchema through its getters, assigning the fields directly; a null
     * iSchema throws NullPointerException at the first getter call, before anything here changes.
     */
    public void setSchema(PrpCmainCargoSubSchema iSchema) {
        PolicyNo = iSchema.getPolicyNo();
        RiskCode = iSchema.getRiskCode();
        SerialNo = iSchema.getSerialNo();
        Conveyance = iSchema.getConveyance();
        LicenseNo = iSchema.getLicenseNo();
        BrandName = iSchema.getBrandName();
        TonCount = iSchema.getTonCount();
        RunMiles = iSchema.getRunMiles();
        TrainNo = iSchema.getTrainNo();
        TrainName = iSchema.getTrainName();
        VoyageNo = iSchema.getVoyageNo();
        ShipName = iSchema.getShipName();
        ShipAge = iSchema.getShipAge();
        FlightNo = iSchema.getFlightNo();
        PlaneModel = iSchema.getPlaneModel();
        SiteName = iSchema.getSiteName();
        Remark = iSchema.getRemark();
        ShipCode = iSchema.getShipCode();
        // Flag is copied along with the rest, so after the call each field of this instance holds
        // the result of the matching iSchema getter.
        Flag = iSchema.getFlag();
    }

}
