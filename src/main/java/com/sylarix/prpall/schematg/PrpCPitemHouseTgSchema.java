/*
 * Holds one building item of a policy as seventeen string fields, each stored and read through
 * Str.rightTrim. Values such as area, unit value, sum value and room count are kept as text, and
 * no method here computes one from another. setSchema copies all seventeen fields from another
 * instance through its getters, and the fields are private to this class, apart from any state
 * PrpTitemHouseTgSchema keeps.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemHouseTgSchema extends PrpTitemHouseTgSchema implements Serializable {

	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String Structure = "";
	private String BuildArea = "";
	private String Remark = "";
	private String Flag = "";
	/**
	 * UnitValue and SumValue are set independently; nothing here multiplies UnitValue by BuildArea
	 * or checks that SumValue matches, so any consistency between them is left to callers.
	 */
	private String UnitValue = "";
	private String SumValue = "";
	/**
	 * BuildTime is plain trimmed text with no date formatting or length cut, unlike the date
	 * setters of the device item class.
	 */
	private String BuildTime = "";
	private String Useage = "";
	private String Address = "";
	/**
	 * The four side fields East, West, South and North are independent strings with no shared
	 * validation.
	 */
	private String East = "";
	private String West = "";
	private String South = "";
	private String North = "";
	private String RoomQuantity = "";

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
	 * Replaces every field with the source's trimmed value, so an empty source field clears the
	 * one here; a null iSchema throws NullPointerException before any assignment.
	 */
	public void setSchema(PrpCPitemHouseTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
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
		Address = iSchema.getAddress();
		East = iSchema.getEast();
		West = iSchema.getWest();
		South = iSchema.getSouth();
		North = iSchema.getNorth();
		RoomQuantity = iSchema.getRoomQuantity();
	}
}
