/*
 * Holds one row of cargo transport detail as nineteen string fields, with setter/getter pairs that
 * store and return each value through Str.rightTrim. Eighteen of the pairs override the parent's
 * accessors, so parent-typed callers read and write the fields declared here. ProvisonalNo's pair
 * is the only one without @Override. Vehicle, train, ship and aircraft details sit side by side,
 * and setting one kind leaves the others untouched. setSchema copies all nineteen fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PrpZmainCargoSubSchema.java</p>
 * <p>Description: mapping for PrpZmainCargoSub</p>
 */
public class PrpZmainCargoSubSchema extends PrpTmainCargoSubSchema implements Serializable {
    /**
     * Fields start as empty strings, so getters return a trimmed empty value until a setter runs.
     */
    private String ProvisonalNo = "";  //实时单证号

    private String RiskCode = "";  //险种代码

    /**
     * The serial number is text; nothing here checks that it is numeric, in sequence or unique
     * among rows.
     */
    private String SerialNo = "";  //序号

    /**
     * The conveyance field and the per-kind detail fields below are independent; nothing clears
     * the train or flight fields when ship details are set.
     */
    private String Conveyance = "";  //运输工具

    private String LicenseNo = "";  //车牌号

    private String BrandName = "";  //品牌型号

    /**
     * Tonnage or seat count is held as one string, with no unit or range check.
     */
    private String TonCount = "";  //吨位/座位

    /**
     * A distance kept as text, with no numeric parsing.
     */
    private String RunMiles = "";  //货车行驶公里

    private String TrainNo = "";  //列车车次

    private String TrainName = "";  //列车车名

    private String VoyageNo = "";  //航次

    private String ShipName = "";  //船名

    /**
     * Ship age is also a string, so a non-numeric value is accepted.
     */
    private String ShipAge = "";  //船龄

    private String FlightNo = "";  //航班号

    private String PlaneModel = "";  //机型

    private String SiteName = "";  //载货处所

    private String Remark = "";  //备注

    /**
     * Set separately from ShipName; no lookup keeps the two in step.
     */
    private String ShipCode = "";

    private String Flag = "";  //录入标志

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Stored through rightTrim only; no renumbering or duplicate check happens on set.
     */
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    @Override
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    @Override
    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    @Override
    public String getConveyance() {
        return Str.rightTrim(this.Conveyance);
    }

    @Override
    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    @Override
    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    @Override
    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    @Override
    public String getBrandName() {
        return Str.rightTrim(this.BrandName);
    }

    @Override
    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    @Override
    public String getTonCount() {
        return Str.rightTrim(this.TonCount);
    }

    @Override
    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    @Override
    public String getRunMiles() {
        return Str.rightTrim(this.RunMiles);
    }

    @Override
    public void setTrainNo(String TrainNo) {
        this.TrainNo = Str.rightTrim(TrainNo);
    }

    @Override
    public String getTrainNo() {
        return Str.rightTrim(this.TrainNo);
    }

    @Override
    public void setTrainName(String TrainName) {
        this.TrainName = Str.rightTrim(TrainName);
    }

    @Override
    public String getTrainName() {
        return Str.rightTrim(this.TrainName);
    }

    @Override
    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    @Override
    public String getVoyageNo() {
        return Str.rightTrim(this.VoyageNo);
    }

    /**
     * Setting the ship name does not touch ShipCode, VoyageNo or ShipAge.
     */
    @Override
    public void setShipName(String ShipName) {
        this.ShipName = Str.rightTrim(ShipName);
    }

    @Override
    public String getShipName() {
        return Str.rightTrim(this.ShipName);
    }

    @Override
    public void setShipAge(String ShipAge) {
        this.ShipAge = Str.rightTrim(ShipAge);
    }

    @Override
    public String getShipAge() {
        return Str.rightTrim(this.ShipAge);
    }

    @Override
    public void setFlightNo(String FlightNo) {
        this.FlightNo = Str.rightTrim(FlightNo);
    }

    @Override
    public String getFlightNo() {
        return Str.rightTrim(this.FlightNo);
    }

    @Override
    public void setPlaneModel(String PlaneModel) {
        this.PlaneModel = Str.rightTrim(PlaneModel);
    }

    @Override
    public String getPlaneModel() {
        return Str.rightTrim(this.PlaneModel);
    }

    @Override
    public void setSiteName(String SiteName) {
        this.SiteName = Str.rightTrim(SiteName);
    }

    @Override
    public String getSiteName() {
        return Str.rightTrim(this.SiteName);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * ShipCode has its own pair of accessors and is copied by setSchema like every other field.
     */
    @Override
    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    @Override
    public String getShipCode() {
        return Str.rightTrim(this.ShipCode);
    }

    /**
     * Overrides the parent's setFlag, so parent-typed calls write this class's field.
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 使用另外一个 PrpZmainCargoSubSchema 对象给 Schema赋值
     * @param: aPrpZmainCargoSubSchema PrpZmainCargoSubSchema
     **/
    public void setSchema(PrpZmainCargoSubSchema aPrpZmainCargoSubSchema) {
        // All values come through the source's getters, so a null argument throws
        // NullPointerException on this line before any field changes.
        this.ProvisonalNo = aPrpZmainCargoSubSchema.getProvisonalNo();
        // Each line assigns one field on its own, so the copy has no ordering dependency.
        this.RiskCode = aPrpZmainCargoSubSchema.getRiskCode();
        this.SerialNo = aPrpZmainCargoSubSchema.getSerialNo();
        this.Conveyance = aPrpZmainCargoSubSchema.getConveyance();
        this.LicenseNo = aPrpZmainCargoSubSchema.getLicenseNo();
        this.BrandName = aPrpZmainCargoSubSchema.getBrandName();
        this.TonCount = aPrpZmainCargoSubSchema.getTonCount();
        this.RunMiles = aPrpZmainCargoSubSchema.getRunMiles();
        this.TrainNo = aPrpZmainCargoSubSchema.getTrainNo();
        this.TrainName = aPrpZmainCargoSubSchema.getTrainName();
        this.VoyageNo = aPrpZmainCargoSubSchema.getVoyageNo();
        this.ShipName = aPrpZmainCargoSubSchema.getShipName();
        this.ShipAge = aPrpZmainCargoSubSchema.getShipAge();
        this.FlightNo = aPrpZmainCargoSubSchema.getFlightNo();
        this.PlaneModel = aPrpZmainCargoSubSchema.getPlaneModel();
        this.SiteName = aPrpZmainCargoSubSchema.getSiteName();
        this.Remark = aPrpZmainCargoSubSchema.getRemark();
        this.ShipCode = aPrpZmainCargoSubSchema.getShipCode();
        // Only the fields declared in this class are replaced; no parent method is called.
        this.Flag = aPrpZmainCargoSubSchema.getFlag();
    }
}
