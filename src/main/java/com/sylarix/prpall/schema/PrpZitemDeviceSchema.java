/*
 * Holds one device entry of a provisional policy's item as nineteen string fields, each defaulting
 * to empty. Seventeen setters store their value through Str.rightTrim. The two date setters,
 * setUseDate and setMakeDate, instead normalise the input with ChgDate.toFormat and keep only its
 * first ten characters. Every getter applies Str.rightTrim again when reading. setSchema copies
 * all nineteen fields through the source's getters, so dates arrive already cut and are not
 * reformatted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 标的_设备信息
 */
public class PrpZitemDeviceSchema extends PrpTitemDeviceSchema implements Serializable{
    /** 临时保单号 
     */
    private String ProvisonalNo = "";

    /** 险种代码 
     */
    private String RiskCode = "";

    /** 标的号码 
     */
    private String ItemNo = "";

    /** 设备序列 
     */
    private String DeviceNo = "";

    /** 设备型号 
     */
    private String Model = "";

    /** 生产厂家 
     */
    private String MakeFactory = "";

    /** 生产年份 
     */
    private String MakeYear = "";

    /** 燃料名称 
     */
    private String FuelName = "";

    /** 设计温度 
     */
    private String PreUseTemperature = "";

    /** 使用温度 
     */
    private String RealUseTemperature = "";

    /** 设计压力 
     */
    private String PreUsePressure = "";

    /** 使用压力 
     */
    private String RealUsePressure = "";

    /** 容量 
     */
    private String Capacity = "";

    /** 开始使用日期 
     */
    private String UseDate = "";

    /** 使用程度 
     */
    private String Usage = "";

    /** 备注 
     */
    private String Remark = "";

    /** 标志 
     */
    private String Flag = "";

    /** 设备名字 
     */
    private String DeviceName = "";

    /** 生产日期 
     */
    private String MakeDate = "";

    public void setProvisonalNo(String ProvisonalNo)  {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public  String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode)  {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public  String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo)  {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public  String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setDeviceNo(String DeviceNo)  {
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    @Override
    public  String getDeviceNo() {
        return Str.rightTrim(DeviceNo);
    }

    @Override
    public void setModel(String Model)  {
        this.Model = Str.rightTrim(Model);
    }

    @Override
    public  String getModel() {
        return Str.rightTrim(Model);
    }

    @Override
    public void setMakeFactory(String MakeFactory)  {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    @Override
    public  String getMakeFactory() {
        return Str.rightTrim(MakeFactory);
    }

    /**
     * MakeYear is stored as plain trimmed text and never passes through ChgDate, so it is
     * independent of MakeDate.
     */
    @Override
    public void setMakeYear(String MakeYear)  {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    @Override
    public  String getMakeYear() {
        return Str.rightTrim(MakeYear);
    }

    @Override
    public void setFuelName(String FuelName)  {
        this.FuelName = Str.rightTrim(FuelName);
    }

    @Override
    public  String getFuelName() {
        return Str.rightTrim(FuelName);
    }

    /**
     * The temperature, pressure and capacity values are all kept as text with no unit or range
     * check, so any string is accepted.
     */
    @Override
    public void setPreUseTemperature(String PreUseTemperature)  {
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    @Override
    public  String getPreUseTemperature() {
        return Str.rightTrim(PreUseTemperature);
    }

    @Override
    public void setRealUseTemperature(String RealUseTemperature)  {
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    @Override
    public  String getRealUseTemperature() {
        return Str.rightTrim(RealUseTemperature);
    }

    @Override
    public void setPreUsePressure(String PreUsePressure)  {
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    @Override
    public  String getPreUsePressure() {
        return Str.rightTrim(PreUsePressure);
    }

    @Override
    public void setRealUsePressure(String RealUsePressure)  {
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    @Override
    public  String getRealUsePressure() {
        return Str.rightTrim(RealUsePressure);
    }

    @Override
    public void setCapacity(String Capacity)  {
        this.Capacity = Str.rightTrim(Capacity);
    }

    @Override
    public  String getCapacity() {
        return Str.rightTrim(Capacity);
    }

    @Override
    public void setUseDate(String UseDate)  {
        // A new ChgDate is built on each call, so no formatter state is shared between calls or
        // instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the checks below apply to
        // ChgDate's output, not to the caller's raw input.
        UseDate = chgDate.toFormat(UseDate);
        // Whenever toFormat yields null or an empty string, the field is cleared to empty instead
        // of failing.
        if (UseDate == null || UseDate.length() == 0){
            this.UseDate = "";
        } else {
            // Trims both ends, then keeps characters 0 to 9. A 19-character result keeps its first
            // 10 characters. A trimmed result shorter than 10 characters throws
            // StringIndexOutOfBoundsException, so toFormat must yield at least ten characters
            // here.
            this.UseDate = UseDate.trim().substring(0, 10);
        }
    }

    @Override
    public  String getUseDate() {
        return Str.rightTrim(UseDate);
    }

    @Override
    public void setUsage(String Usage)  {
        this.Usage = Str.rightTrim(Usage);
    }

    @Override
    public  String getUsage() {
        return Str.rightTrim(Usage);
    }

    @Override
    public void setRemark(String Remark)  {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public  String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setFlag(String Flag)  {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public  String getFlag() {
        return Str.rightTrim(Flag);
    }

    @Override
    public void setDeviceName(String DeviceName)  {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    @Override
    public  String getDeviceName() {
        return Str.rightTrim(DeviceName);
    }

    @Override
    public void setMakeDate(String MakeDate)  {
        // Uses the same steps as setUseDate: format via a fresh ChgDate, clear the field on null
        // or empty, otherwise trim and keep the first ten characters. It throws if fewer than ten
        // remain.
        ChgDate chgDate = new ChgDate();
        MakeDate = chgDate.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0){
            this.MakeDate = "";
        } else {
            this.MakeDate = MakeDate.trim().substring(0, 10);
        }
    }

    @Override
    public  String getMakeDate() {
        return Str.rightTrim(MakeDate);
    }

    /**
     * Copies all nineteen fields through the source's getters. UseDate and MakeDate are assigned
     * directly rather than through their setters, so they skip ChgDate and keep the already cut
     * ten-character value. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpZitemDeviceSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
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
    }
}
