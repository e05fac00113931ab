/*
 * Holds one house or building item row of a policy as a mutable bean of string fields, overriding
 * the accessors of PrpTitemHouseSchema and adding a policy number. Every setter stores its
 * argument after Str.rightTrim, and every getter applies Str.rightTrim again on read. No value is
 * parsed or reformatted here. setSchema copies all eleven fields from another instance of this
 * class through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemHouseSchema extends PrpTitemHouseSchema implements Serializable {
    /**
     * Fields default to empty strings rather than null. The overriding accessors read and write
     * these private fields, not superclass state.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String Structure = "";
    /**
     * BuildArea, UnitValue and SumValue are plain strings. No arithmetic or consistency check
     * between them happens in this class.
     */
    private String BuildArea = "";
    private String Remark = "";
    private String Flag = "";
    private String UnitValue = "";
    private String SumValue = "";
    private String BuildTime = "";
    private String Useage = "";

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
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    @Override
    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    @Override
    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    @Override
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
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

    /**
     * BuildTime gets only Str.rightTrim on both read and write. Unlike the date fields of the
     * device and credit schemas, it does not pass through ChgDate or a ten-character cut.
     */
    @Override
    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    @Override
    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    @Override
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    @Override
    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    @Override
    public String getUnitValue() {
        return Str.rightTrim(UnitValue);
    }

    @Override
    public void setUnitValue(String UnitValue) {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    /**
     * Useage is spelled this way in the field, the getter, the setter and setSchema alike, so the
     * accessor pair keeps matching the superclass methods it overrides.
     */
    @Override
    public String getUseage() {
        return Str.rightTrim(Useage);
    }

    @Override
    public void setUseage(String Useage) {
        this.Useage = Str.rightTrim(Useage);
    }

    /**
     * Assigns each field directly from the source's right-trimmed getter value without calling
     * this object's setters. A null iSchema throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpCPitemHouseSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.Structure = iSchema.getStructure();
        this.BuildArea = iSchema.getBuildArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.UnitValue =iSchema.getUnitValue();
        this.SumValue=iSchema.getSumValue();
        this.BuildTime=iSchema.getBuildTime();
        this.Useage = iSchema.getUseage();
    }

}
