/*
 * Holds one house record as string fields that all start as empty strings, each with a setter and
 * getter, plus setSchema, which copies another instance into this one. Every getter, and every
 * setter except setBuildTime, passes the value through Str.rightTrim. setBuildTime formats its
 * input with ChgDate.toFormat and keeps the first ten characters. setSchema reads its source only
 * through its getters, so copied values have already gone through the read-side trimming.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJitemHouseSchema implements Serializable {
	/**
	 * 批单号
	 */
	private String EndorseNo = "";
	/**
	 * 保单号
	 */
	private String PolicyNo = "";
	/**
	 * 险种代码
	 */
	private String RiskCode = "";
	/**
	 * 标的序号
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
	 * 备注
	 */
	private String Remark = "";
	/**
	 * 标识码
	 */
	private String Flag = "";
	/**
	 * 单价
	 */
	private String UnitValue = "";
	/**
	 * 总价
	 */
	private String SumValue = "";
	/**
	 * 建成时间
	 */
	private String BuildTime = "";
	/**
	 * 用途
	 */
	private String Useage = "";
	/**
	 * 坐落位置
	 */
	private String Address = "";
	/**
	 * 四面邻接物，东
	 */
	private String East = "";
	/**
	 * 四面邻接物，西
	 */
	private String West = "";
	/**
	 * 四面邻接物，南
	 */
	private String South = "";
	/**
	 * 四面邻接物，北
	 */
	private String North = "";
	/**
	 * 房间数
	 */
	private String RoomQuantity = "";

	public PrpGJitemHouseSchema() {

	}

	/**
	 * Stores the value as returned by Str.rightTrim, and the getter runs the same call again on
	 * read.
	 */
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

	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}

	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}

	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}

	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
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

	public void setUnitValue(String UnitValue) {
		this.UnitValue = Str.rightTrim(UnitValue);
	}

	public String getUnitValue() {
		return Str.rightTrim(this.UnitValue);
	}

	/**
	 * The total is stored as given, and nothing here derives it from UnitValue or BuildArea or
	 * checks it against them.
	 */
	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(this.SumValue);
	}

	/**
	 * Formats the input with ChgDate.toFormat, trims it and keeps the first ten characters, so a
	 * formatted "1998-06-01 00:00:00" is stored as "1998-06-01". A null or zero-length result
	 * stores an empty string. A trimmed result shorter than ten characters, including one made
	 * only of spaces, makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setBuildTime(String BuildTime) {
		ChgDate tChgDate = new ChgDate();
		BuildTime = tChgDate.toFormat(BuildTime);
		if (BuildTime != null && BuildTime.length() != 0)
			this.BuildTime = BuildTime.trim().substring(0, 10);
		else
			this.BuildTime = "";
	}

	/**
	 * Returns the stored ten-character value through Str.rightTrim and does not format it again.
	 */
	public String getBuildTime() {
		return Str.rightTrim(this.BuildTime);
	}

	public void setUseage(String Useage) {
		this.Useage = Str.rightTrim(Useage);
	}

	public String getUseage() {
		return Str.rightTrim(this.Useage);
	}

	public void setAddress(String Address) {
		this.Address = Str.rightTrim(Address);
	}

	public String getAddress() {
		return Str.rightTrim(this.Address);
	}

	public void setEast(String East) {
		this.East = Str.rightTrim(East);
	}

	public String getEast() {
		return Str.rightTrim(this.East);
	}

	public void setWest(String West) {
		this.West = Str.rightTrim(West);
	}

	public String getWest() {
		return Str.rightTrim(this.West);
	}

	public void setSouth(String South) {
		this.South = Str.rightTrim(South);
	}

	public String getSouth() {
		return Str.rightTrim(this.South);
	}

	public void setNorth(String North) {
		this.North = Str.rightTrim(North);
	}

	public String getNorth() {
		return Str.rightTrim(this.North);
	}

	public void setRoomQuantity(String RoomQuantity) {
		this.RoomQuantity = Str.rightTrim(RoomQuantity);
	}

	public String getRoomQuantity() {
		return Str.rightTrim(this.RoomQuantity);
	}

	/**
	 * Overwrites all eighteen fields with the values read from iSchema's getters, so each copy has
	 * passed through Str.rightTrim. BuildTime is assigned directly and is not run through ChgDate
	 * again. A null iSchema throws NullPointerException at the first getter call, before any field
	 * is changed.
	 */
	public void setSchema(PrpGJitemHouseSchema iSchema) {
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
