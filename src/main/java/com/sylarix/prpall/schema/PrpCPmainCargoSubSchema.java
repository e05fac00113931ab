/*
 * Holds one cargo-conveyance row of a policy as String fields covering vehicle, train, ship and
 * flight details. Each setter passes its argument through Str.rightTrim before storing it, and
 * each getter passes the stored value through Str.rightTrim again before returning it. setSchema
 * copies a second instance field by field through that instance's getters, so a copied value has
 * been through Str.rightTrim on the way out and is stored with no further call. The fields are
 * private to this class, so any state the superclass holds is separate and is not touched here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCargoSubSchema extends PrpTmainCargoSubSchema implements
	Serializable {

    /**
     * Every field starts as the empty string rather than null, so a getter called before any
     * setter hands "" to Str.rightTrim. Because these fields are private, superclass code that
     * reads its own fields never sees values stored here.
     */
    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    private String SerialNo = ""; // 序号
    private String Conveyance = ""; // 运输工具
    private String LicenseNo = ""; // 车牌号码
    private String BrandName = ""; // 厂牌型号
    private String TonCount = ""; // 吨位/座位
    private String RunMiles = ""; // 行驶里程
    private String TrainNo = ""; // 车次
    private String TrainName = ""; // 火车名称
    private String VoyageNo = ""; // 航次
    private String ShipName = ""; // 船名
    private String ShipAge = ""; // 船龄
    private String FlightNo = ""; // 飞机班次
    private String PlaneModel = ""; // 飞机型号
    private String SiteName = ""; // 船舱或机舱座位等级
    private String Remark = ""; // 备注
    private String ShipCode = ""; // 船舶代码
    /**
     * Flag is stored and copied like the other fields; nothing in this class reads or interprets
     * its value.
     */
    private String Flag = ""; // 保存状态
    public PrpCPmainCargoSubSchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        // Stores the Str.rightTrim result rather than the raw argument; every setter in this class
        // follows the same pattern, and the getters apply it once more on read.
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

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(this.Conveyance);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName() {
        return Str.rightTrim(this.BrandName);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(this.TonCount);
    }

    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    public String getRunMiles() {
        return Str.rightTrim(this.RunMiles);
    }

    public void setTrainNo(String TrainNo) {
        this.TrainNo = Str.rightTrim(TrainNo);
    }

    public String getTrainNo() {
        return Str.rightTrim(this.TrainNo);
    }

    public void setTrainName(String TrainName) {
        this.TrainName = Str.rightTrim(TrainName);
    }

    public String getTrainName() {
        return Str.rightTrim(this.TrainName);
    }

    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    public String getVoyageNo() {
        return Str.rightTrim(this.VoyageNo);
    }

    public void setShipName(String ShipName) {
        this.ShipName = Str.rightTrim(ShipName);
    }

    public String getShipName() {
        return Str.rightTrim(this.ShipName);
    }

    public void setShipAge(String ShipAge) {
        this.ShipAge = Str.rightTrim(ShipAge);
    }

    public String getShipAge() {
        return Str.rightTrim(this.ShipAge);
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = Str.rightTrim(FlightNo);
    }

    public String getFlightNo() {
        return Str.rightTrim(this.FlightNo);
    }

    public void setPlaneModel(String PlaneModel) {
        this.PlaneModel = Str.rightTrim(PlaneModel);
    }

    public String getPlaneModel() {
        return Str.rightTrim(this.PlaneModel);
    }

    public void setSiteName(String SiteName) {
        this.SiteName = Str.rightTrim(SiteName);
    }

    public String getSiteName() {
        return Str.rightTrim(this.SiteName);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    public String getShipCode() {
        return Str.rightTrim(this.ShipCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all nineteen fields from iSchema into this object, replacing every current value, and
     * reads them through the source's getters rather than its fields. A null iSchema throws
     * NullPointerException at the first getter call, before any field has been changed. Fields
     * inherited from the superclass are not assigned here.
     */
    public void setSchema(PrpCPmainCargoSubSchema iSchema) {
        // Assignments go straight to the fields and skip the setters, so the only Str.rightTrim
        // applied to copied values is the one inside the source's getters.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.Conveyance = iSchema.getConveyance();
        this.LicenseNo = iSchema.getLicenseNo();
        this.BrandName = iSchema.getBrandName();
        this.TonCount = iSchema.getTonCount();
        this.RunMiles = iSchema.getRunMiles();
        this.TrainNo = iSchema.getTrainNo();
        this.TrainName = iSchema.getTrainName();
        this.VoyageNo = iSchema.getVoyageNo();
        this.ShipName = iSchema.getShipName();
        this.ShipAge = iSchema.getShipAge();
        this.FlightNo = iSchema.getFlightNo();
        this.PlaneModel = iSchema.getPlaneModel();
        this.SiteName = iSchema.getSiteName();
        this.Remark = iSchema.getRemark();
        this.ShipCode = iSchema.getShipCode();
        this.Flag = iSchema.getFlag();
    }

}
