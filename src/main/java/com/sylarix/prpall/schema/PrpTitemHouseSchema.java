/*
 * Holds one record of house-item attributes as strings, and each field starts empty so a new
 * instance carries no nulls. Every setter and getter passes its value through Str.rightTrim, both
 * when storing and when reading. No field gets any other conversion, so values such as SumValue or
 * RoomQuantity stay as text and are never parsed. setSchema overwrites all seventeen fields from
 * another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields; a deserialized record bypasses the setters but
 * still passes through Str.rightTrim on every read.
 */
public class PrpTitemHouseSchema  implements Serializable
{
    
	private String ProposalNo= "";// 投保单号
    private String RiskCode= "";// 险种代码
    private String ItemNo= "";// 标的序号
    private String Structure= "";// 结构
    private String BuildArea= "";// 面积
    private String Remark= "";// 备注
    private String Flag= "";// Flag
    private String UnitValue= "";// UnitValue
    private String SumValue= "";// SumValue
    /**
     * BuildTime is only passed through Str.rightTrim, with no date reformatting or length cut, so
     * any text a caller passes is kept at full length.
     */
    private String BuildTime= "";// BuildTime
    private String Useage= "";// USEage
    private String Address= "";// Address
    private String East= "";// East
    private String West= "";// West
    private String South= "";// South
    private String North= "";// North
    private String RoomQuantity= "";// RoomQuantity
    
	/**
	 * Normalising on write and again on read keeps stored and returned values consistent even when
	 * a field was filled without its setter.
	 */
	public void setProposalNo(String ProposalNo){
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo(){
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo){
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo(){
        return Str.rightTrim(this.ItemNo);
    }

    public void setStructure(String Structure){
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure(){
        return Str.rightTrim(this.Structure);
    }

    public void setBuildArea(String BuildArea){
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea(){
        return Str.rightTrim(this.BuildArea);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    public void setBuildTime(String buildTime) {
        // Assigns without this. because the field BuildTime and the parameter buildTime differ
        // only in case; setSumValue, setUnitValue and setUseage work the same way.
        BuildTime = Str.rightTrim(buildTime);
    }

    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    public void setSumValue(String sumValue) {
        SumValue = Str.rightTrim(sumValue);
    }

    public String getUnitValue() {
        return Str.rightTrim(UnitValue);
    }

    public void setUnitValue(String unitValue) {
        UnitValue = Str.rightTrim(unitValue);
    }

    public String getUseage() {
        return Str.rightTrim(Useage);
    }

    public void setUseage(String useage) {
        Useage = Str.rightTrim(useage);
    }

    public void setAddress(String Address){
    	this.Address = Str.rightTrim(Address);
    }

    public String getAddress(){
        return Str.rightTrim(this.Address);
    }
    
    public void setEast(String East){
    	this.East = Str.rightTrim(East);
    }

    public String getEast(){
        return Str.rightTrim(this.East);
    }

    public void setWest(String West){
    	this.West = Str.rightTrim(West);
    }

    public String getWest(){
        return Str.rightTrim(this.West);
    }
    
    public void setSouth(String South){
    	this.South = Str.rightTrim(South);
    }

    public String getSouth(){
        return Str.rightTrim(this.South);
    }
    
    public void setNorth(String North){
    	this.North = Str.rightTrim(North);
    }

    public String getNorth(){
        return Str.rightTrim(this.North);
    }
    
    public void setRoomQuantity(String RoomQuantity){
    	this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }

    public String getRoomQuantity(){
        return Str.rightTrim(this.RoomQuantity);
    }
    
    /**
     * Copies through the source's getters, so each value has already passed through Str.rightTrim
     * once. It then assigns the fields directly, bypassing this object's setters. All seventeen
     * fields are replaced, and a null argument throws NullPointerException at the first getter.
     */
    public void setSchema(PrpTitemHouseSchema iSchema){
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
