/*
 * Carries a record of eighteen String fields, each starting as the empty string, with a getter and
 * a setter per field and a setSchema copy method. Every setter stores Str.rightTrim of its
 * argument, and every getter applies Str.rightTrim again when reading. setSchema fills this object
 * field by field from another instance's getters, so copied values also get the read-side trim.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are Strings, so default Java serialization writes the whole object without custom
 * hooks.
 */
public class PrpPitemHouseTgSchema implements Serializable {
    // @Field
    /** 批单号 */
    private String EndorseNo="";
    /** 保单号 */
    private String PolicyNo="";
    /** 险种代码 */
    private String RiskCode="";
    /** 标的号码 */
    private String ItemNo="";
    /** 结构 */
    private String Structure="";
    /** 建筑面积 */
    private String BuildArea="";
    /** 备注 */
    private String Remark="";
    /** 代理人标注1 */
    private String Flag="";
    /** 单位保额 */
    private String UnitValue="";
    /** 保险价值 */
    private String SumValue="";
    /** 建成时间 */
    private String BuildTime="";
    /** 房屋用途 */
    private String Useage="";
    /** 房屋地址 */
    private String Address="";
    /** 东 */
    private String East="";
    /** 西 */
    private String West="";
    /** 南 */
    private String South="";
    /** 北 */
    private String North="";
    /** 房间数 */
    private String RoomQuantity="";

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

    public void setStructure(String Structure)
    {
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure()
    {
        return Str.rightTrim(this.Structure);
    }

    /**
     * BuildArea is text; no numeric parse or unit check happens here, so callers must validate it
     * before computing with it.
     */
    public void setBuildArea(String BuildArea)
    {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea()
    {
        return Str.rightTrim(this.BuildArea);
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

    /**
     * From here on each pair lists the getter before the setter, but the trim rule on both sides
     * is the same as above.
     */
    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    /**
     * SumValue and UnitValue are independent text fields; nothing here derives one from the other
     * or from BuildArea.
     */
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim( SumValue);
    }

    public String getUnitValue() {
        return Str.rightTrim(UnitValue);
    }

    public void setUnitValue(String UnitValue) {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    public String getUseage() {
        return Str.rightTrim(Useage);
    }

    public void setUseage(String Useage) {
        this.Useage = Str.rightTrim(Useage);
    }

    public void setAddress(String Address) {
           this.Address = Str.rightTrim(Address);
    }

    public String getAddress() {

        return Str.rightTrim(Address);
    }

    /**
     * East, West, South and North are set and read independently; none of them is checked against
     * Address or against each other.
     */
    public void setEast(String East) {
        this.East = Str.rightTrim(East);
    }

    public String getEast() {
        return Str.rightTrim(East);
    }

    public void setWest(String West) {
        this.West = Str.rightTrim(West);
    }

    public String getWest() {

        return Str.rightTrim(West);
    }

    public void setSouth(String South) {
        this.South = Str.rightTrim(South);
    }

    public String getSouth() {

        return Str.rightTrim(South);
    }

    public void setNorth(String North) {
        this.North = Str.rightTrim(North);
    }

    public String getNorth() {

        return Str.rightTrim(North);
    }

    /**
     * RoomQuantity is text, so no numeric or non-negative check is made on it.
     */
    public void setRoomQuantity(String RoomQuantity) {
        this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }

    public String getRoomQuantity() {
        return Str.rightTrim(RoomQuantity);
    }

    /**
     * Overwrites all eighteen fields from iSchema's getters, so every value arrives after
     * Str.rightTrim. A null iSchema throws NullPointerException on the first getter call, before
     * any field is written.
     */
    public void setSchema(PrpPitemHouseTgSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.Structure = iSchema.getStructure();
        this.BuildArea = iSchema.getBuildArea();
        this.Remark  = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.UnitValue = iSchema.getUnitValue();
        this.SumValue = iSchema.getSumValue();
        this.BuildTime = iSchema.getBuildTime();
        this.Useage = iSchema.getUseage();
        this.Address =iSchema.getAddress();
        this.East = iSchema.getEast();
        this.West = iSchema.getWest();
        this.South = iSchema.getSouth();
        this.North = iSchema.getNorth();
        this.RoomQuantity = iSchema.getRoomQuantity();
    }
}
