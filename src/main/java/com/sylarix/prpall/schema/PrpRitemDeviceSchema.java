/*
 * Holds one insured boiler or pressure-vessel device record as serializable strings. Each field
 * starts as an empty string. Ordinary setters store their argument after Str.rightTrim, while
 * UseDate and MakeDate are first normalised by ChgDate.toFormat and cut to their first ten
 * characters. Every getter runs the stored value through Str.rightTrim again, and setSchema
 * overwrites all fields of this instance from another instance by way of those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 锅炉压力容器投保设备信息
 */
@SuppressWarnings("serial")
public class PrpRitemDeviceSchema implements Serializable {

    /**
     * Fields start as empty strings instead of null, so a field that is never set still holds a
     * non-null value.
     */
    private String ReNewalNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    private String ItemNo = ""; // 标的序号

    private String DeviceNo = ""; // 设备编号

    private String Model = ""; // 规格型号

    private String MakeFactory = ""; // 制造厂

    /**
     * MakeYear is free text with no link to MakeDate, and neither setter checks the other.
     */
    private String MakeYear = ""; // 制造年份

    private String FuelName = ""; // 燃料名称

    /**
     * Temperatures, pressures and Capacity are kept as text. No setter parses them or checks a
     * unit or range, so any string is accepted.
     */
    private String PreUseTemperature = ""; // 预定使用温度

    private String RealUseTemperature = ""; // 实际使用温度

    private String PreUsePressure = ""; // 预定使用压力

    private String RealUsePressure = ""; // 实际使用压力

    private String Capacity = ""; // 容量

    private String UseDate = ""; // 开始使用日期

    private String Usage = ""; // 设备用途

    private String Remark = ""; // 备注

    private String Flag = ""; // 状态标记

    private String DeviceName = ""; // 设备名称

    private String MakeDate = ""; // 制造日期


    /**
     * Every setter without a date follows this pattern: the argument goes through Str.rightTrim
     * and is stored with no format, length or code check.
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    /**
     * Getters apply Str.rightTrim on read as well, so values copied in by setSchema pass through
     * the same step.
     */
    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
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

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    public String getDeviceNo() {
        return Str.rightTrim(this.DeviceNo);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
        return Str.rightTrim(this.MakeFactory);
    }

    public void setMakeYear(String MakeYear) {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear() {
        return Str.rightTrim(this.MakeYear);
    }

    public void setFuelName(String FuelName) {
        this.FuelName = Str.rightTrim(FuelName);
    }

    public String getFuelName() {
        return Str.rightTrim(this.FuelName);
    }

    public void setPreUseTemperature(String PreUseTemperature) {
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    public String getPreUseTemperature() {
        return Str.rightTrim(this.PreUseTemperature);
    }

    public void setRealUseTemperature(String RealUseTemperature) {
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    public String getRealUseTemperature() {
        return Str.rightTrim(this.RealUseTemperature);
    }

    public void setPreUsePressure(String PreUsePressure) {
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    public String getPreUsePressure() {
        return Str.rightTrim(this.PreUsePressure);
    }

    public void setRealUsePressure(String RealUsePressure) {
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    public String getRealUsePressure() {
        return Str.rightTrim(this.RealUsePressure);
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Str.rightTrim(Capacity);
    }

    public String getCapacity() {
        return Str.rightTrim(this.Capacity);
    }

    /**
     * Two-step normalisation: ChgDate.toFormat reformats the input, then a null or empty result
     * clears the field to an empty string, and anything else is trimmed and cut to its first ten
     * characters. A 19-character formatted value keeps characters 0 to 9, and one of exactly 10 is
     * kept whole. One shorter than 10 after trimming makes substring throw
     * StringIndexOutOfBoundsException and leaves the old UseDate in place.
     */
    public void setUseDate(String UseDate) {
        ChgDate Ch = new ChgDate();
        UseDate = Ch.toFormat(UseDate);
        // The check is on the formatted result, so an input that ChgDate.toFormat turns into null
        // or empty also clears the field.
        if (UseDate == null || UseDate.length() == 0)
            this.UseDate = "";
        else
            this.UseDate = UseDate.trim().substring(0, 10);

    }

    public String getUseDate() {
        return Str.rightTrim(this.UseDate);
    }

    public void setUsage(String Usage) {
        this.Usage = Str.rightTrim(Usage);
    }

    public String getUsage() {
        return Str.rightTrim(this.Usage);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName() {
        return Str.rightTrim(this.DeviceName);
    }

    /**
     * Same rule as setUseDate: format with ChgDate.toFormat, store an empty string on a null or
     * empty result, otherwise trim and keep the first ten characters, throwing if fewer remain.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate Ch = new ChgDate();
        MakeDate = Ch.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0)
            this.MakeDate = "";
        else
            this.MakeDate = MakeDate.trim().substring(0, 10);

    }

    public String getMakeDate() {
        return Str.rightTrim(this.MakeDate);
    }


    /**
     * Copies every field from iSchema through its getters, so this instance ends up with the
     * other's values after Str.rightTrim, empty ones included. Dates are assigned straight from
     * getUseDate and getMakeDate and are not sent through ChgDate again. A null iSchema throws
     * NullPointerException on the first call, before any field here changes.
     */
    public void setSchema(PrpRitemDeviceSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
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
