/*
 * Carries a record of thirty-two String fields, each starting as the empty string, with a getter
 * and a setter per field and a setSchema copy method. Almost every accessor passes its value
 * through Str.rightTrim on set and again on get. UseDate and MakeDate differ: their setters first
 * run the input through ChgDate.toFormat. If that returns null or empty they store the empty
 * string; otherwise they store the first ten characters of the trimmed result. setSchema copies
 * the source's getter results straight into the fields, so dates keep the form the source stored
 * and are not formatted again.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization can write the object without custom
 * hooks.
 */
public class PrpPitemDeviceTgSchema implements Serializable {
    // @Field
    /** 批单号 */
    private String EndorseNo="";
    /** 保单号 */
    private String PolicyNo="";
    /** 险种代码 */
    private String RiskCode="";
    /** 标的号码 */
    private String ItemNo="";
    /** 设备编码类型 */
    private String DeviceNo="";
    /** 设备型号 */
    private String Model="";
    /** 制造厂商 */
    private String MakeFactory="";
    /** 购进年度 */
    private String MakeYear="";
    /** 燃料名称 */
    private String FuelName="";
    /** 原设计工作温度 */
    private String PreUseTemperature="";
    /** 实际工作温度 */
    private String RealUseTemperature="";
    /** 原设计工作压力 */
    private String PreUsePressure="";
    /** 实际工作压力 */
    private String RealUsePressure="";
    /** 容量 */
    private String Capacity="";
    /** 启用日期 */
    private String UseDate="";
    /** 使用情况 */
    private String Usage="";
    /** 备注 */
    private String Remark="";
    /** 代理人标注1 */
    private String Flag="";
    /** 设备名称 */
    private String DeviceName="";
    /** 设备出厂日期 */
    private String MakeDate="";
    //核保扫描字段 设备所有人 抵押权人
    private String Holder="";
    private String Pawner="";

    //特殊参数 发动机号
    private String engineNo="";
    //底盘号
    private String underpanNo="";
    //车架号
    private String frameNo="";
    //折旧比例
    private String yearoldRate="";
    private String GPS="";// 车辆GPS信息

    //特种车用（设备类型判断）
    private String DeviceType="";// 设备类型
    //车损新增加字段
    private String ProductType="";//定制型号
    private String policyNumber="";//保险单号
    private String policyNumberGene="";//保险单号合并
    private String policyProductGene="";//定制型号合并
    /**
     * Setters here store Str.rightTrim of their argument, and getters apply it again on read.
     * setUseDate and setMakeDate are the only setters that do more.
     */
    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo()
    {
        return Str.rightTrim(this.ItemNo);
    }

    public void setDeviceNo(String DeviceNo)
    {
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    public String getDeviceNo()
    {
        return Str.rightTrim(this.DeviceNo);
    }

    public void setModel(String Model)
    {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel()
    {
        return Str.rightTrim(this.Model);
    }

    public void setMakeFactory(String MakeFactory)
    {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory()
    {
        return Str.rightTrim(this.MakeFactory);
    }

    /**
     * MakeYear is plain trimmed text; unlike UseDate and MakeDate, it gets no ChgDate formatting
     * and no length cut.
     */
    public void setMakeYear(String MakeYear)
    {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear()
    {
        return Str.rightTrim(this.MakeYear);
    }

    public void setFuelName(String FuelName)
    {
        this.FuelName = Str.rightTrim(FuelName);
    }

    public String getFuelName()
    {
        return Str.rightTrim(this.FuelName);
    }

    /**
     * Temperature and pressure values are kept as text, with no numeric or unit check in this
     * class.
     */
    public void setPreUseTemperature(String PreUseTemperature)
    {
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    public String getPreUseTemperature()
    {
        return Str.rightTrim(this.PreUseTemperature);
    }

    public void setRealUseTemperature(String RealUseTemperature)
    {
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    public String getRealUseTemperature()
    {
        return Str.rightTrim(this.RealUseTemperature);
    }

    public void setPreUsePressure(String PreUsePressure)
    {
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    public String getPreUsePressure()
    {
        return Str.rightTrim(this.PreUsePressure);
    }

    public void setRealUsePressure(String RealUsePressure)
    {
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    public String getRealUsePressure()
    {
        return Str.rightTrim(this.RealUsePressure);
    }

    public void setCapacity(String Capacity)
    {
        this.Capacity = Str.rightTrim(Capacity);
    }

    public String getCapacity()
    {
        return Str.rightTrim(this.Capacity);
    }

    /**
     * Formats the input with ChgDate.toFormat before storing it. A null or empty result leaves the
     * field as the empty string rather than null.
     */
    public void setUseDate(String UseDate)
    {
        // A new ChgDate is created on each call, so no instance is shared between calls or between
        // the two date fields.
        ChgDate chgDate = new ChgDate();
        UseDate = chgDate.toFormat(UseDate);
        // The null test must come first: the || stops there, and calling length() on null would
        // throw. In the else branch the trimmed text must be at least ten characters long. A
        // 19-character result keeps its first 10 characters, while a result under 10 characters
        // after trim makes substring throw StringIndexOutOfBoundsException.
        if (UseDate == null || UseDate.length() == 0)
            this.UseDate = "";
        else
            this.UseDate = UseDate.trim().substring(0, 10);
    }

    /**
     * Does no date formatting on read; only Str.rightTrim is applied to the stored ten-character
     * or empty value.
     */
    public String getUseDate()
    {
        return Str.rightTrim(this.UseDate);
    }

    public void setUsage(String Usage)
    {
        this.Usage = Str.rightTrim(Usage);
    }

    public String getUsage()
    {
        return Str.rightTrim(this.Usage);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    public void setDeviceName(String DeviceName)
    {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName()
    {
        return Str.rightTrim(this.DeviceName);
    }

    /**
     * Takes the same steps as setUseDate. Input goes through ChgDate.toFormat; a null or empty
     * result is stored as the empty string; otherwise the first ten characters of the trimmed text
     * are kept, and that text must be at least ten characters long.
     */
    public void setMakeDate(String MakeDate)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted value, so the raw input is not kept
        // anywhere.
        MakeDate = chgDate.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0)
            this.MakeDate = "";
        else
            this.MakeDate = MakeDate.trim().substring(0, 10);
    }

    public String getMakeDate()
    {
        return Str.rightTrim(this.MakeDate);
    }

    /**
     * Holder and Pawner follow the same rule: Str.rightTrim on set and again on get.
     */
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

    /**
     * The parameter has the same name as the field, so this.engineNo is required; without it the
     * assignment would change only the parameter.
     */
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

    /**
     * The rate is kept as text; no numeric or range check is done on it here.
     */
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
        this.GPS = Str.rightTrim(gps);
    }

    //特种车用 扩展字段

    public String getDeviceType() {
        return Str.rightTrim(DeviceType);
    }

    public void setDeviceType(String deviceType) {
        DeviceType = Str.rightTrim(deviceType);
    }
// 定制型号和保险单号
    public String getProductType() { return Str.rightTrim(ProductType);}
    public void setProductType(String productType) { this.ProductType = Str.rightTrim(productType);}
    public String getPolicyNumber() { return Str.rightTrim(policyNumber);}
    /**
     * policyNumber is a field separate from PolicyNo. Setting one does not change the other, and
     * setSchema copies both.
     */
    public void setPolicyNumber(String policyNumber) { this.policyNumber = Str.rightTrim(policyNumber);}
    /**
     * policyNumberGene and policyProductGene are stored as given after trimming; nothing in this
     * class builds them from policyNumber or ProductType.
     */
    public String getPolicyNumberGene() { return Str.rightTrim(policyNumberGene);}
    public void setPolicyNumberGene(String policyNumberGene) { this.policyNumberGene = Str.rightTrim(policyNumberGene);}
    public String getPolicyProductGene() { return Str.rightTrim(policyProductGene);}
    public void setPolicyProductGene(String policyProductGene) { this.policyProductGene = Str.rightTrim(policyProductGene);}

    /**
     * Replaces all thirty-two fields with iSchema's getter results, and a null iSchema throws
     * NullPointerException before any field changes. UseDate and MakeDate are assigned directly
     * rather than through their setters. So the ChgDate formatting and the ten-character cut are
     * not repeated, and a short source value cannot make substring throw here.
     */
    public void setSchema(PrpPitemDeviceTgSchema iSchema)
    {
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
        this.ProductType = iSchema.getProductType() ;//定制型号
        this.policyNumber = iSchema.getPolicyNumber();//保险单号
        this.policyNumberGene = iSchema.getPolicyNumberGene();//保险单号合并
        this.policyProductGene = iSchema.getPolicyProductGene();//定制型号合并
    }
}
