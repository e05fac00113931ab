/*
 * Holds one device or equipment item row of a policy as a mutable bean of string fields,
 * overriding the accessors of PrpTitemDeviceSchema and adding a policy number. Most setters store
 * their argument after Str.rightTrim. The two date setters, setUseDate and setMakeDate, run their
 * input through ChgDate and keep only the first ten characters of the formatted result. Every
 * getter applies Str.rightTrim on read. setSchema copies all nineteen fields from another instance
 * of this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemDeviceSchema extends PrpTitemDeviceSchema implements Serializable {
    /**
     * All fields, including the numeric-looking temperature, pressure, capacity and year values,
     * are kept as strings, default to empty strings, and are not parsed or range-checked here.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String DeviceNo = "";
    private String Model = "";
    private String MakeFactory = "";
    private String MakeYear = "";
    private String FuelName = "";
    private String PreUseTemperature = "";
    private String RealUseTemperature = "";
    private String PreUsePressure = "";
    private String RealUsePressure = "";
    private String Capacity = "";
    private String UseDate = "";
    private String Usage = "";
    private String Remark = "";
    private String Flag = "";

    /**
     * These two fields are declared apart from the rest but are handled the same way. Both are
     * overridden accessors, and both are included in setSchema's copy.
     */
    private String DeviceName = "";
    private String MakeDate = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    @Override
    public String getDeviceNo() {
        return Str.rightTrim(DeviceNo);
    }

    @Override
    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    @Override
    public String getModel() {
        return Str.rightTrim(Model);
    }

    @Override
    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    @Override
    public String getMakeFactory() {
        return Str.rightTrim(MakeFactory);
    }

    @Override
    public void setMakeYear(String MakeYear) {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    @Override
    public String getMakeYear() {
        return Str.rightTrim(MakeYear);
    }

    @Override
    public void setFuelName(String FuelName) {
        this.FuelName = Str.rightTrim(FuelName);
    }

    @Override
    public String getFuelName() {
        return Str.rightTrim(FuelName);
    }

    @Override
    public void setPreUseTemperature(String PreUseTemperature) {
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    @Override
    public String getPreUseTemperature() {
        return Str.rightTrim(PreUseTemperature);
    }

    @Override
    public void setRealUseTemperature(String RealUseTemperature) {
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    @Override
    public String getRealUseTemperature() {
        return Str.rightTrim(RealUseTemperature);
    }

    @Override
    public void setPreUsePressure(String PreUsePressure) {
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    @Override
    public String getPreUsePressure() {
        return Str.rightTrim(PreUsePressure);
    }

    @Override
    public void setRealUsePressure(String RealUsePressure) {
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    @Override
    public String getRealUsePressure() {
        return Str.rightTrim(RealUsePressure);
    }

    @Override
    public void setCapacity(String Capacity) {
        this.Capacity = Str.rightTrim(Capacity);
    }

    @Override
    public String getCapacity() {
        return Str.rightTrim(Capacity);
    }

    /**
     * Formats the input with a fresh ChgDate, then trims the result and cuts it to ten characters.
     * A null or empty formatted result clears UseDate to an empty string.
     */
    @Override
    public void setUseDate(String UseDate) {
        ChgDate dChgDate = new ChgDate();;
        String dStr = dChgDate.toFormat(UseDate);
        if (dStr != null && dStr.length() != 0) {
            dStr = dStr.trim();
            // The formatted, trimmed text must be at least ten characters long. A 19-character
            // result keeps characters 0 to 9. A shorter result throws
            // StringIndexOutOfBoundsException before the assignment, leaving the old UseDate
            // unchanged.
            dStr = dStr.substring(0, 10);
            this.UseDate = dStr;
        } else {
            this.UseDate = "";
        }
    }

    @Override
    public String getUseDate() {
        // Returns the ten-character value or empty string left by setUseDate, or a value copied in
        // by setSchema, after Str.rightTrim.
        return Str.rightTrim(UseDate);
    }

    @Override
    public void setUsage(String Usage) {
        this.Usage = Str.rightTrim(Usage);
    }

    @Override
    public String getUsage() {
        return Str.rightTrim(Usage);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    @Override
    public void setDeviceName(String DeviceName) {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    @Override
    public String getDeviceName() {
        return Str.rightTrim(DeviceName);
    }

    /**
     * Follows the same steps as setUseDate: format through ChgDate, trim, keep the first ten
     * characters, or store an empty string when the formatted result is null or empty. A formatted
     * result shorter than ten characters throws StringIndexOutOfBoundsException and leaves
     * MakeDate as it was.
     */
    @Override
    public void setMakeDate(String MakeDate) {
        ChgDate dChgDate = new ChgDate();;
        String dStr = dChgDate.toFormat(MakeDate);
        if (dStr != null && dStr.length() != 0) {
            dStr = dStr.trim();
            dStr = dStr.substring(0, 10);
            this.MakeDate = dStr;
        } else {
            this.MakeDate = "";
        }
    }

    @Override
    public String getMakeDate() {
        // MakeYear is stored as free text by its own setter and is not kept in step with this
        // date.
        return Str.rightTrim(MakeDate);
    }

    /**
     * Copies every field from the source's getters and assigns it straight into this object's
     * fields. This skips the ChgDate formatting in setUseDate and setMakeDate, so both dates are
     * taken as the source already stores them. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPitemDeviceSchema iSchema) {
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
    }

}
