/*
 * Holds one house item of a proposal in eleven string fields, each starting empty. Each setter
 * stores its argument after Str.rightTrim, and each getter applies Str.rightTrim again when
 * returning the value. setSchema fills this object from another instance through that instance's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every one of the eleven fields is a String and none is transient, so all of them are written
 * when an instance is serialized.
 */
public class PrpTitemHouseSchema implements Serializable { 

    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String Structure = "";

    private String BuildArea = "";

    private String Remark = "";

    private String Flag = "";

    /**
     * UnitValue and SumValue are stored as text. Nothing in this class derives SumValue from
     * UnitValue and BuildArea or checks that they agree.
     */
    private String UnitValue = "";

    private String SumValue = "";

    /**
     * Unlike the date setters in the credit and device schemas, BuildTime goes only through
     * Str.rightTrim, with no ChgDate formatting and no ten-character cut.
     */
    private String BuildTime = "";

    /**
     * The field and its accessors are spelled Useage, and setSchema reads getUseage, so any rename
     * must cover all three together.
     */
    private String Useage = "";

    public void setProposalNo( String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode( String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo( String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setStructure( String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure() {
        return Str.rightTrim(this.Structure);
    }

    public void setBuildArea( String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea() {
        return Str.rightTrim(this.BuildArea);
    }

    public void setRemark( String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag( String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public String getBuildTime() {
        return Str.rightTrim(this.BuildTime);
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    public String getSumValue() {
        return Str.rightTrim(this.SumValue);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getUnitValue() {
        return Str.rightTrim(this.UnitValue);
    }

    public void setUnitValue(String UnitValue) {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    public String getUseage() {
        return Str.rightTrim(this.Useage);
    }

    public void setUseage(String Useage) {
        this.Useage = Str.rightTrim(Useage);
    }

    //取当前schema数据
     public void setSchema(com.sylarix.prpall.schema.PrpTitemHouseSchema iSchema) {
         // Copies all eleven fields straight into the backing fields rather than through the
         // setters. A null iSchema throws NullPointerException at this line, with no field
         // changed.
         ProposalNo = iSchema.getProposalNo();
         RiskCode = iSchema.getRiskCode();
         ItemNo = iSchema.getItemNo();
         Structure = iSchema.getStructure();
         BuildArea = iSchema.getBuildArea();
         Remark = iSchema.getRemark();
         Flag = iSchema.getFlag();
         UnitValue = iSchema.getUnitValue();
         SumValue = iSchema.getSumValue();
         BuildTime = iSchema.getBuildTime();
         Useage = iSchema.getUseage();
     }

}
