package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p> ClassName: PrpCPitemHouseSchema.java </p>
 * <p> Description:Schema class file</p>
 * 
 */

/*系列的Schema，其所属类继承PrpTitemHouseSchema类*/
public class PrpCPitemHouseSchema extends PrpTitemHouseSchema implements Serializable {
    /**
     * @field 保单号码 PolicyNo
     * 【String】【非空】
     */
    private String PolicyNo = "";

    /**
     * @field 险种代码 RiskCode
     * 【String】【非空】
     */
    private String RiskCode = "";

    /**
     * @field 标的序号 ItemNo
     * 如为“0”，则代表明细信息
     * 【String】【非空】
     */
    private String ItemNo = "";

    /**
     * @field 建筑结构 Structure
     * 【String】
     */
    private String Structure = "";

    /**
     * @field 建筑面积 BuildArea
     * 【String】
     */
    private String BuildArea = "";

    /**
     * @field 备注 Remark
     * 【String】
     */
    private String Remark = "";

    /**
     * @field 删除标志 Flag
     * 【String】
     */
    private String Flag = "";

    /**
     * @field 单位价值 UnitValue
     * 【String】
     */
    private String UnitValue = "";

    /**
     * @field 总价值 SumValue
     * 【String】
     */
    private String SumValue = "";

    /**
     * @field 建成年份 BuildTime
     * 【String】
     */
    private String BuildTime = "";

    /**
     * @field 房屋用途 Useage
     * 【String】
     */
    private String Useage = "";

    /**
     * @field 地址 Address
     * 【String】
     */
    private String Address = "";

    /**
     * @field 东 East
     * 【String】
     */
    private String East = "";

    /**
     * @field 西 West
     * 【String】
     */
    private String West = "";

    /**
     * @field 南 South
     * 【String】
     */
    private String South = "";

    /**
     * @field 北 North
     * 【String】
     */
    private String North = "";

    /**
     * @field 房间数量 RoomQuantity
     * 【String】
     */
    private String RoomQuantity = "";

    /**
     * Every field starts as an empty string, so the getters return "" rather than null on a new
     * instance.
     */
    public PrpCPitemHouseSchema() {
        super();
    }

    /**
     * @field PolicyNo保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        // PolicyNo is declared only in this subclass and has no parent override. Trailing blanks
        // are stripped both when the value is stored and when it is read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return PolicyNo保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * @field RiskCode险种代码
     */
    @Override
    public void setRiskCode(String RiskCode) {
        // The overriding accessors from here on point the parent's API at this class's private
        // fields. Parent fields with matching names stay untouched.
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return RiskCode险种代码
     */
    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * @field ItemNo标的序号,如为“0”，则代表明细信息
     */
    @Override
    public void setItemNo(String ItemNo) {
        // ItemNo "0" denotes detail information, per the field comment. Right-trimming keeps "0 "
        // equivalent to "0".
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * @return ItemNo标的序号,如为“0”，则代表明细信息
     */
    @Override
    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    /**
     * @field Structure建筑结构
     */
    @Override
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    /**
     * @return Structure建筑结构
     */
    @Override
    public String getStructure() {
        return Str.rightTrim(this.Structure);
    }

    /**
     * @field BuildArea建筑面积
     */
    @Override
    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    /**
     * @return BuildArea建筑面积
     */
    @Override
    public String getBuildArea() {
        return Str.rightTrim(this.BuildArea);
    }

    /**
     * @field Remark备注
     */
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * @return Remark备注
     */
    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * @field Flag删除标志
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return Flag删除标志
     */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * @return BuildTime建筑年份
     */
    @Override
    public String getBuildTime() {
        // BuildTime is kept as free text. No date formatting is applied here, unlike the date
        // fields in the device schema.
        return Str.rightTrim(this.BuildTime);
    }

    /**
     * @field BuildTime建筑年份
     */
    @Override
    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    /**
     * @return SumValue总价值
     */
    @Override
    public String getSumValue() {
        // SumValue and UnitValue are stored as strings. Any numeric relation between them is not
        // enforced in this class.
        return Str.rightTrim(this.SumValue);
    }

    /**
     * SumValue has no doc comment but uses the same right-trim rule as the other fields.
     */
    @Override
    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    /**
     * @return UnitValue单位价值
     */
    @Override
    public String getUnitValue() {
        return Str.rightTrim(this.UnitValue);
    }

    /**
     * UnitValue's setter also lacks a doc comment; the value is right-trimmed like the rest.
     */
    @Override
    public void setUnitValue(String UnitValue) {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    /**
     * The spelling Useage matches the parent method this overrides, so renaming it would break the
     * override.
     */
    @Override
    public String getUseage() {
        return Str.rightTrim(this.Useage);
    }

    /**
     * @field Useage房屋用途
     */
    @Override
    public void setUseage(String Useage) {
        this.Useage = Str.rightTrim(Useage);
    }

    /**
     * @field Address房屋地址
     */
    @Override
    public void setAddress(String Address) {
        // Address and the four boundary fields East, West, South and North are each trimmed on
        // both set and get.
        this.Address = Str.rightTrim(Address);
    }

    /**
     * @return Address房屋地址
     */
    @Override
    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    /**
     * @field East东
     */
    @Override
    public void setEast(String East) {
        this.East = Str.rightTrim(East);
    }

    /**
     * @return East东
     */
    @Override
    public String getEast() {
        return Str.rightTrim(this.East);
    }

    /**
     * @field West西
     */
    @Override
    public void setWest(String West) {
        this.West = Str.rightTrim(West);
    }

    /**
     * @return West西
     */
    @Override
    public String getWest() {
        return Str.rightTrim(this.West);
    }

    /**
     * @field South南
     */
    @Override
    public void setSouth(String South) {
        this.South = Str.rightTrim(South);
    }

    /**
     * @return South南
     */
    @Override
    public String getSouth() {
        return Str.rightTrim(this.South);
    }

    /**
     * @field North北
     */
    @Override
    public void setNorth(String North) {
        this.North = Str.rightTrim(North);
    }

    /**
     * @return North北
     */
    @Override
    public String getNorth() {
        return Str.rightTrim(this.North);
    }

    /**
     * @field RoomQuantity房间数量
     */
    @Override
    public void setRoomQuantity(String RoomQuantity) {
        // RoomQuantity is a string, so no parsing is done and a non-numeric value is accepted as
        // given.
        this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }

    /**
     * @return RoomQuantity房间数量
     */
    @Override
    public String getRoomQuantity() {
        return Str.rightTrim(this.RoomQuantity);
    }

    /**
     * This copies all seventeen fields from iSchema through its trimming getters, writing the
     * fields directly. iSchema must not be null.
     */
    public void setSchema(PrpCPitemHouseSchema iSchema) {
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
