/*
 * Holds one building entry of a provisional policy's item as eleven string fields, each defaulting
 * to empty. Every setter stores its value through Str.rightTrim, and every getter applies it again
 * when reading back. setSchema copies all eleven fields from another instance through its getters,
 * with no separate handling for any field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 标的_房屋信息
 */
public class PrpZitemHouseSchema extends PrpTitemHouseSchema implements Serializable{
    /** 临时保单号 
     */
    private String ProvisonalNo = "";

    /** 险种代码 
     */
    private String RiskCode = "";

    /** 标的号码 
     */
    private String ItemNo = "";

    /** 结构代码 
     */
    private String Structure = "";

    /** 建筑面积 
     */
    private String BuildArea = "";

    /** 备注 
     */
    private String Remark = "";

    /** 标志 
     */
    private String Flag = "";

    /** 单位价值 
     */
    private String UnitValue = "";

    /** 总价值 
     */
    private String SumValue = "";

    /** 建成年份 
     */
    private String BuildTime = "";

    /** 房屋用途 
     */
    private String Useage = "";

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
    public void setStructure(String Structure)  {
        this.Structure = Str.rightTrim(Structure);
    }

    @Override
    public  String getStructure() {
        return Str.rightTrim(Structure);
    }

    /**
     * The area is kept as text; nothing here parses it or checks that it is positive.
     */
    @Override
    public void setBuildArea(String BuildArea)  {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    @Override
    public  String getBuildArea() {
        return Str.rightTrim(BuildArea);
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

    /**
     * UnitValue and SumValue are set independently. Nothing here derives SumValue from UnitValue
     * and BuildArea, so any consistency between them is up to the callers.
     */
    @Override
    public void setUnitValue(String UnitValue)  {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    @Override
    public  String getUnitValue() {
        return Str.rightTrim(UnitValue);
    }

    @Override
    public void setSumValue(String SumValue)  {
        this.SumValue = Str.rightTrim(SumValue);
    }

    @Override
    public  String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    /**
     * BuildTime is plain trimmed text with no ChgDate formatting or ten-character cut, unlike the
     * date setters of the device schema.
     */
    @Override
    public void setBuildTime(String BuildTime)  {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    @Override
    public  String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    @Override
    public void setUseage(String Useage)  {
        this.Useage = Str.rightTrim(Useage);
    }

    @Override
    public  String getUseage() {
        return Str.rightTrim(Useage);
    }

    /**
     * Copies only the eleven fields declared here and calls no superclass method. Each value is
     * read through the source's getter, so it is right-trimmed again. A null iSchema throws
     * NullPointerException.
     */
    public void setSchema(PrpZitemHouseSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.Structure = iSchema.getStructure();
        this.BuildArea = iSchema.getBuildArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.UnitValue = iSchema.getUnitValue();
        this.SumValue = iSchema.getSumValue();
        this.BuildTime = iSchema.getBuildTime();
        this.Useage = iSchema.getUseage();
    }
}
