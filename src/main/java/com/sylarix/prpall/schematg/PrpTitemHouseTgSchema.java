/*
 * Holds one house-item record as independent string fields. Every setter and every getter passes
 * its value through Str.rightTrim, so a value goes through that call both when written and when
 * read. setSchema fills an instance from another one by reading the source's getters. Fields start
 * as empty strings rather than null, no field is derived from another, and no call order is
 * required.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the serialized form's identifier
 * is computed from the class structure and changes when fields are added or removed.
 */
public class PrpTitemHouseTgSchema implements Serializable {

    /**
     * Each field starts as an empty string, so a fresh instance holds no null until a setter
     * stores whatever Str.rightTrim returns for its argument.
     */
    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String Structure = "";

    private String BuildArea = "";

    private String Remark = "";

    private String Flag = "";

    /**
     * 建筑年代
     */
    private String BuildTime = "";

    /**
     * 保险金额/建筑面积
     */
    private String UnitValue = "";

    /**
     * 保险金额
     */
    private String SumValue = "";

    /**
     * 建筑用途
     */
    private String Useage = "";

    /**
     * 房屋地址
     */
    private String Address = "";

    /**
     * 东-占地面积-房屋距离
     */
    private String East = "";

    /**
     * 西-占地面积-房屋距离
     */
    private String West = "";

    /**
     * 南-占地面积-房屋距离
     */
    private String South = "";

    /**
     * 北-占地面积-房屋距离
     */
    private String North = "";
    /**
     * 房间数量
     */
    private String RoomQuantity = "";

    /**
     * Stores the argument after Str.rightTrim, and the getter applies Str.rightTrim again, so a
     * field assigned directly inside the class, as setSchema does, is still read back through that
     * call.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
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

    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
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

    /**
     * BuildTime through RoomQuantity follow the same rule as the earlier fields: Str.rightTrim on
     * write and on read, with no parsing or range check, so numeric-looking values stay text.
     */
    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    /**
     * SumValue, UnitValue and BuildArea are stored independently; nothing here derives one from
     * the others or checks that they agree.
     */
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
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
     * The four direction fields are set and read separately, with no check between them.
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

    public void setRoomQuantity(String RoomQuantity) {
        this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }

    public String getRoomQuantity() {
        return Str.rightTrim(RoomQuantity);
    }

    /**
     * 从另一实例复制全部字段
     */
    public void setSchema(PrpTitemHouseTgSchema iSchema) {
        // Copies all seventeen fields straight into this instance, bypassing its own setters; each
        // value still passes through Str.rightTrim because it is read through the source's
        // getters. A null iSchema throws NullPointerException at the first getter call.
        this.ProposalNo = iSchema.getProposalNo();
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
        this.Address = iSchema.getAddress();
        this.East = iSchema.getEast();
        this.West = iSchema.getWest();
        this.South = iSchema.getSouth();
        this.North = iSchema.getNorth();
        this.RoomQuantity = iSchema.getRoomQuantity();
    }

}
