/*
 * Holds the detail row for an insured house on a policy or endorsement as plain strings:
 * structure, area, unit and total value, build time, use, address, the four sides, and room count.
 * Every setter stores Str.rightTrim of its argument, and every getter returns Str.rightTrim of the
 * stored value. setSchema copies all of these fields from another instance through that instance's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * “房屋”标的明细表字段
 * </p>
 *
 */
public class PrpPitemHouseSchema implements Serializable {
    /**
     * The constructor does nothing. Every field gets its starting value, an empty string, from its
     * own initialiser.
     */
    public PrpPitemHouseSchema() {
    }

    /**
     * EndorseNo
     */
    private String EndorseNo = "";
    /**
     * PolicyNo
     */
    private String PolicyNo = "";
    /**
     * RiskCode
     */
    private String RiskCode = "";
    /**
     * 保险标的编号
     */
    private String ItemNo = "";
    /**
     * 结构
     */
    private String Structure = "";
    /**
     * 建筑面积
     */
    private String BuildArea = "";
    /**
     * These fields have no notes. They are stored only as text, so numeric values such as
     * UnitValue, SumValue or RoomQuantity are never parsed, range-checked or related to each other
     * in this class.
     */
    private String Remark = "";
    private String Flag = "";
    private String UnitValue = "";
    private String SumValue = "";
    private String BuildTime = "";
    private String Useage = "";
    private String Address = "";
    private String East = "";
    private String West = "";
    private String South = "";
    private String North = "";
    private String RoomQuantity = "";

    /**
     * Like every setter in this class, this stores Str.rightTrim of its argument, and the matching
     * getter applies Str.rightTrim again when reading. A value therefore goes through the same
     * call on the way in and on the way out.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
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
     * BuildTime is treated like any other text field and is not passed through ChgDate, so no date
     * formatting or length cut happens here.
     */
    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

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
     * Copies all fields from iSchema through its getters and assigns them directly, bypassing this
     * object's setters. Since the getters already apply Str.rightTrim, the copied values match
     * what the source would return. A null iSchema throws NullPointerException before any field
     * changes.
     */
    public void setSchema(PrpPitemHouseSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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
