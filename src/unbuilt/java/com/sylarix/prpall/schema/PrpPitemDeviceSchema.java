/*
 * Holds one device item row as twenty string fields, all starting as empty strings. Plain fields
 * go through Str.rightTrim in both setter and getter. The date-like inputs differ: UseDate and
 * MakeDate go through ChgDate.toFormat and are cut to their first 10 characters, while MakeYear is
 * stored like any plain field. setSchema copies every field from another instance by reading its
 * getters, so dates already in stored form are not converted twice.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemDeviceSchema implements Serializable {
    
    private String EndorseNo = "";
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
    /**
     * When written through setUseDate, holds either "" or a 10-character prefix of ChgDate's
     * output.
     */
    private String UseDate = "";
    private String Usage = "";
    private String Remark = "";
    private String Flag = "";
    private String DeviceName = "";
    private String MakeDate = "";

    public PrpPitemDeviceSchema() {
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

    /**
     * Kept as free text: unlike UseDate and MakeDate it skips ChgDate, so its value is neither
     * converted nor shortened.
     */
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
     * Follows the same steps as setMakeDate. ChgDate converts the input, a null or empty result
     * clears the field to "", and any other result is trimmed and reduced to its first 10
     * characters, so a 16-character result keeps 10. A trimmed result shorter than 10 characters
     * makes substring throw StringIndexOutOfBoundsException, and the old value stays.
     */
    public void setUseDate(String UseDate) {
        ChgDate d = new ChgDate();
        UseDate = d.toFormat(UseDate);
        // Testing for null before calling length() relies on || short-circuiting; the reverse
        // order would throw NullPointerException when toFormat returns null.
        if ((UseDate == null) || (UseDate.length() == 0)) {
            this.UseDate = "";
        } else {
            this.UseDate = UseDate.trim().substring(0, 10);
        }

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
     * Each call creates its own ChgDate, so no ChgDate instance is shared with setUseDate or
     * between calls.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate d = new ChgDate();
        MakeDate = d.toFormat(MakeDate);
        if ((MakeDate == null) || (MakeDate.length() == 0)) {
            this.MakeDate = "";
        } else {
            this.MakeDate = MakeDate.trim().substring(0, 10);
        }

    }

    public String getMakeDate() {
        return Str.rightTrim(this.MakeDate);
    }

    /**
     * Copies all twenty fields through the source's getters rather than this object's setters.
     * UseDate and MakeDate are therefore taken in their stored form and are not run through
     * ChgDate a second time. A null iSchema throws NullPointerException at the first getter,
     * before any field is written.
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
        this.UseDate = iSchema.getUseDate();
        this.Usage = iSchema.getUsage();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.DeviceName = iSchema.getDeviceName();
        this.MakeDate = iSchema.getMakeDate();
    }

}
