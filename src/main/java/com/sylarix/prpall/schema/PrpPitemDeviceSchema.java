/*
 * Holds one detail row for an insured device on a policy or endorsement, with every value kept as
 * a string. The fields cover fuel, temperatures, pressures and capacity, along with owner, user,
 * engine, chassis and frame numbers. Most setters pass their argument through Str.rightTrim before
 * storing it, and the matching getters pass the stored value through Str.rightTrim again, so the
 * same call is applied on the way in and on the way out. The two date fields take a different
 * path: they go through ChgDate.toFormat and are then cut to their first 10 characters. setSchema
 * copies every field from another instance by reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * "锅炉及其它受压设备保险"的标的明细表字段
 * </p>
 *
 */
public class PrpPitemDeviceSchema implements Serializable {

    /**
     * Its getter and setter are the only accessors here that skip Str.rightTrim, so the value is
     * stored and returned exactly as given, null included.
     */
    private String FuelCode = ""; //燃料代码

    public String getFuelCode() {
        return FuelCode;
    }

    public void setFuelCode(String fuelCode) {
        FuelCode = fuelCode;
    }

    /**
     * EndorseNo
     */
    private String EndorseNo = "";
    /**
     * PolicyNo
     */
    private String PolicyNo = "";
    /**
     * RiskCode
     */
    private String RiskCode = "";
    /**
     * 保险标的编号
     */
    private String ItemNo = "";
    /**
     * 设备编号
     */
    private String DeviceNo = "";
    /**
     * 设备型号
     */
    private String Model = "";
    /**
     * 制造厂家
     */
    private String MakeFactory = "";
    /**
     * 制造厂家出厂年月
     */
    private String MakeYear = "";
    /**
     * 燃料名称
     */
    private String FuelName = "";
    /**
     * 设计使用温度0~350 0
     */
    private String PreUseTemperature = "";
    /**
     * 实际使用温度0~350 0
     */
    private String RealUseTemperature = "";
    /**
     * 设计使用压力(kpa)
     */
    private String PreUsePressure = "";
    /**
     * 实际使用压力 (0~ 10000)(kpa)
     */
    private String RealUsePressure = "";
    /**
     * 蒸发(汽化)量T/h
     */
    private String Capacity = "";
    /**
     * 投入使用日期
     */
    private String UseDate = "";
    /**
     * 用途
     */
    private String Usage = "";
    /**
     * Remark
     */
    private String Remark = "";
    /**
     * Flag
     */
    private String Flag = "";
    /**
     * DeviceName
     */
    private String DeviceName = "";
    /**
     * 出品日期投保标的申请书字段
     */
    private String MakeDate = "";
    /**
     * 所有权人
     */
    private String Holder = "";
    /**
     * 使用单位
     */
    private String Pawner = "";
    /**
     * 发动机号
     */
    private String engineNo = "";
    /**
     * 底盘号
     */
    private String underpanNo = "";
    /**
     * 车架号
     */
    private String frameNo = "";
    /**
     * 折旧率
     */
    private String yearoldRate = "";
    private String GPS = "";

    /**
     * DeviceType, ProductType and GPS carry no notes of their own. Like every other field in this
     * class they start as empty strings, so a new instance reports empty text for each field until
     * it is set.
     */
    private String DeviceType = "";
    private String ProductType = "";
    private String policyNumber = "" ;//保单号(处理车险或则其他险的保单号)
    private String policyNumberGene = "" ; //由其他险保单号生成的车险号
    private String policyProductGene = "" ; //由车险保单号生成的其他险的号


    /**
     * Stores Str.rightTrim of the argument, and the getter below applies Str.rightTrim again on
     * read. Every plain field in this class except FuelCode follows this same pattern.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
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

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    public String getDeviceNo() {
        return Str.rightTrim(DeviceNo);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(Model);
    }

    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
        return Str.rightTrim(MakeFactory);
    }

    public void setMakeYear(String MakeYear) {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear() {
        return Str.rightTrim(MakeYear);
    }

    public void setFuelName(String FuelName) {
        this.FuelName = Str.rightTrim(FuelName);
    }

    public String getFuelName() {
        return Str.rightTrim(FuelName);
    }

    public void setPreUseTemperature(String PreUseTemperature) {
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    public String getPreUseTemperature() {
        return Str.rightTrim(PreUseTemperature);
    }

    public void setRealUseTemperature(String RealUseTemperature) {
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    public String getRealUseTemperature() {
        return Str.rightTrim(RealUseTemperature);
    }

    public void setPreUsePressure(String PreUsePressure) {
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    public String getPreUsePressure() {
        return Str.rightTrim(PreUsePressure);
    }

    public void setRealUsePressure(String RealUsePressure) {
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    public String getRealUsePressure() {
        return Str.rightTrim(RealUsePressure);
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Str.rightTrim(Capacity);
    }

    public String getCapacity() {
        return Str.rightTrim(Capacity);
    }

    /**
     * Normalises the argument with ChgDate.toFormat first. If the result is null or empty, an
     * empty string is stored; otherwise the result is trimmed and its first 10 characters are
     * kept, so a formatted value of "2020-01-05 12:00:00" is stored as "2020-01-05". The trimmed
     * result must be at least 10 characters long, otherwise substring throws
     * StringIndexOutOfBoundsException.
     */
    public void setUseDate(String UseDate) {
        ChgDate chgDate = new ChgDate();
        UseDate = chgDate.toFormat(UseDate);
        // The parameter was just reassigned to the formatted value, so this check and the cut
        // below act on what toFormat returned, not on the caller's raw text.
        if (UseDate == null || UseDate.length() == 0) {
            this.UseDate = "";
        }
        else {
            this.UseDate = UseDate.trim().substring(0, 10);
        }
    }

    /**
     * The setter has already cut the value to 10 characters; the getter only passes it through
     * Str.rightTrim.
     */
    public String getUseDate() {
        return Str.rightTrim(UseDate);
    }

    public void setUsage(String Usage) {
        this.Usage = Str.rightTrim(Usage);
    }

    public String getUsage() {
        return Str.rightTrim(Usage);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName() {
        return Str.rightTrim(DeviceName);
    }

    /**
     * Same steps as setUseDate: format with ChgDate.toFormat, store an empty string for a null or
     * empty result, otherwise keep the first 10 characters of the trimmed result. Here too the
     * trimmed result must be at least 10 characters long, or substring throws.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate chgDate = new ChgDate();
        MakeDate = chgDate.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0) {
            this.MakeDate = "";
        }
        else {
            this.MakeDate = MakeDate.trim().substring(0, 10);
        }
    }

    public String getMakeDate() {
        return Str.rightTrim(MakeDate);
    }

    public String getHolder() {
        return Str.rightTrim(Holder);
    }

    public void setHolder(String holder) {
        Holder = Str.rightTrim(holder);
    }

    public String getPawner() {
        return Str.rightTrim(Pawner);
    }

    public void setPawner(String pawner) {
        Pawner = Str.rightTrim(pawner);
    }

    public String getEngineNo() {
        return Str.rightTrim(engineNo);
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = Str.rightTrim(engineNo);
    }

    public String getUnderpanNo() {
        return Str.rightTrim(underpanNo);
    }

    public void setUnderpanNo(String underpanNo) {
        this.underpanNo = Str.rightTrim(underpanNo);
    }

    public String getFrameNo() {
        return Str.rightTrim(frameNo);
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = Str.rightTrim(frameNo);
    }

    public String getYearoldRate() {
        return Str.rightTrim(yearoldRate);
    }

    public void setYearoldRate(String yearoldRate) {
        this.yearoldRate = Str.rightTrim(yearoldRate);
    }

    public String getGPS() {
        return Str.rightTrim(GPS);
    }

    public void setGPS(String gps) {
        GPS = Str.rightTrim(gps);
    }


    public String getDeviceType() {
        return Str.rightTrim(DeviceType);
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = Str.rightTrim(deviceType);
    }

    public String getProductType() {
        return Str.rightTrim(ProductType);
    }

    public void setProductType(String productType) {
        this.ProductType = Str.rightTrim(productType);
    }

    public String getPolicyNumber() {
        return Str.rightTrim(policyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = Str.rightTrim(policyNumber);
    }

    public String getPolicyNumberGene() {
        return Str.rightTrim(policyNumberGene);
    }

    public void setPolicyNumberGene(String policyNumberGene) {
        this.policyNumberGene = Str.rightTrim(policyNumberGene);
    }

    public String getPolicyProductGene() {
        return Str.rightTrim(policyProductGene);
    }

    public void setPolicyProductGene(String policyProductGene) {
        this.policyProductGene = Str.rightTrim(policyProductGene);
    }


    /**
     * Copies every field from iSchema by calling its getters and assigning this object's fields
     * directly, so the values carry the getters' Str.rightTrim treatment but bypass this object's
     * setters. A null iSchema throws NullPointerException at the first getter call, before any
     * field has changed.
     */
    public void setSchema(PrpPitemDeviceSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.DeviceNo = iSchema.getDeviceNo();
        this.Model = iSchema.getModel();
        this.MakeFactory = iSchema.getMakeFactory();
        this.MakeYear = iSchema.getMakeYear();
        this.FuelName = iSchema.getFuelName();
        this.PreUseTemperature = iSchema.getPreUseTemperature();
        this.RealUseTemperature = iSchema.getRealUseTemperature();
        this.PreUsePressure = iSchema.getPreUsePressure();
        this.RealUsePressure = iSchema.getRealUsePressure();
        this.Capacity = iSchema.getCapacity();
        // Direct assignment means UseDate and MakeDate are not run through ChgDate or cut again;
        // they are taken in the form the source's setters already produced.
        this.UseDate = iSchema.getUseDate();
        this.Usage = iSchema.getUsage();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.DeviceName = iSchema.getDeviceName();
        this.MakeDate = iSchema.getMakeDate();
        this.Holder = iSchema.getHolder();
        this.Pawner = iSchema.getPawner();
        this.engineNo = iSchema.getEngineNo();
        this.underpanNo = iSchema.getUnderpanNo();
        this.frameNo = iSchema.getFrameNo();
        this.yearoldRate = iSchema.getYearoldRate();
        this.GPS = iSchema.getGPS();
        this.DeviceType = iSchema.getDeviceType();
        this.ProductType = iSchema.getProductType();
        this.policyNumber = iSchema.getPolicyNumber();
        this.policyNumberGene = iSchema.getPolicyNumberGene();
        this.policyProductGene = iSchema.getPolicyProductGene();
        // FuelCode is copied last, and because getFuelCode does no trimming it arrives exactly as
        // the source holds it.
        this.FuelCode = iSchema.getFuelCode();

    }
}
