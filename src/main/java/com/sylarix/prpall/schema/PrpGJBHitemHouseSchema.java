/*
 * Holds one house item record for an endorsement and policy, with every value kept as a String, so
 * no numeric or format checks happen here. All fields start as empty strings. Each setter except
 * setBuildTime passes its value through Str.rightTrim, and every getter applies Str.rightTrim on
 * return. setBuildTime normalises through ChgDate.toFormat and keeps the first ten characters.
 * setSchema copies a whole record from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHitemHouseSchema implements Serializable{
	
	private String EndorseNo = "";// 批单号码
	private String PolicyNo = "";// 保单号码
	private String RiskCode = "";// 险种代码
	private String ItemNo = "";// 标的序号
	private String Structure = "";// 结构类型
	private String BuildArea = "";// 占地面积
	private String Remark = "";// 保监会结构类型标志
	private String Flag = "";// 标准名称保监会标志
	/**
	 * UnitValue and SumValue are independent strings. Nothing here derives one from the other or
	 * keeps them consistent, so callers must set each one separately.
	 */
	private String UnitValue = "";
	private String SumValue = "";
	private String BuildTime = "";// 建成日期
	private String Useage = "";// 用途(使用性质、使用部位)
	private String Address = "";// 地址
	private String East = "";// 东至
	private String West = "";// 西至
	private String South = "";// 南至
	private String North = "";// 北至
	private String RoomQuantity = "";// 房间数目
	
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

	public void setUnitValue(String UnitValue) {
		this.UnitValue = Str.rightTrim(UnitValue);
	}

	public String getUnitValue() {
		return Str.rightTrim(UnitValue);
	}

	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(SumValue);
	}

    /**
     * Passes the raw value through ChgDate.toFormat and stores an empty string when that gives
     * null or empty. Otherwise it trims the result and keeps only the first ten characters, so a
     * trimmed result shorter than ten throws StringIndexOutOfBoundsException.
     */
    public void setBuildTime(String BuildTime){
		ChgDate chgDate = new ChgDate();
		BuildTime = chgDate.toFormat(BuildTime);
		if (BuildTime == null || BuildTime.length() == 0) {
			this.BuildTime = "";
		} else {
			// For example, a 19-character formatted result stores only characters 0 to 9. Unlike
			// the other setters, this path never calls Str.rightTrim.
			this.BuildTime = BuildTime.trim().substring(0, 10);
		}
    }
    public String getBuildTime(){
            return Str.rightTrim(BuildTime);
    }
    public void setUseage(String Useage){
            this.Useage = Str.rightTrim(Useage);
    }
    public String getUseage(){
            return Str.rightTrim(Useage);
    }
    public void setAddress(String Address){
            this.Address = Str.rightTrim(Address);
    }
    public String getAddress(){
            return Str.rightTrim(Address);
    }
    public void setEast(String East){
            this.East = Str.rightTrim(East);
    }
    public String getEast(){
            return Str.rightTrim(East);
    }
    public void setWest(String West){
            this.West = Str.rightTrim(West);
    }
    public String getWest(){
            return Str.rightTrim(West);
    }
    public void setSouth(String South){
            this.South = Str.rightTrim(South);
    }
    public String getSouth(){
            return Str.rightTrim(South);
    }
    public void setNorth(String North){
            this.North = Str.rightTrim(North);
    }
    public String getNorth(){
            return Str.rightTrim(North);
    }
    public void setRoomQuantity(String RoomQuantity){
            this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }
    public String getRoomQuantity(){
            return Str.rightTrim(RoomQuantity);
    }
    
    /**
     * Copies all 18 fields from iSchema through its getters, so each value arrives in its getter
     * form and BuildTime is taken without another toFormat pass. A null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(PrpGJBHitemHouseSchema iSchema){
    	this.EndorseNo=iSchema.getEndorseNo();
    	this.PolicyNo=iSchema.getPolicyNo();
    	this.RiskCode=iSchema.getRiskCode();
    	this.ItemNo=iSchema.getItemNo();
    	this.Structure=iSchema.getStructure();
    	this.BuildArea=iSchema.getBuildArea();
    	this.Remark=iSchema.getRemark();
    	this.Flag=iSchema.getFlag();
    	this.UnitValue=iSchema.getUnitValue();
    	this.SumValue=iSchema.getSumValue();
    	this.BuildTime=iSchema.getBuildTime();
    	this.Useage=iSchema.getUseage();
    	this.Address=iSchema.getAddress();
    	this.East=iSchema.getEast();
    	this.West=iSchema.getWest();
    	this.South=iSchema.getSouth();
    	this.North=iSchema.getNorth();
    	this.RoomQuantity=iSchema.getRoomQuantity();
    }
}
