/*
 * Holds one house-item record as seventeen string fields, each starting as "" and passed through
 * Str.rightTrim in every setter and getter. These cover structure, area, values, use, address,
 * room count and the East, West, South and North fields. It extends PrpTitemHouseTgSchema, is
 * Serializable, and uses setSchema to fill this object by reading another instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemHouseTgSchema extends PrpTitemHouseTgSchema implements Serializable  {
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String Structure = "";
	private String BuildArea = "";
	private String Remark = "";
	private String Flag = "";
	/**
	 * UnitValue and SumValue are kept as text; nothing here computes SumValue from UnitValue or
	 * checks either as a number.
	 */
	private String UnitValue = "";
	private String SumValue = "";
	/**
	 * BuildTime gets no date handling here, unlike the date setters in PrpCitemDeviceTgSchema; it
	 * is only trimmed.
	 */
	private String BuildTime = "";
	private String Useage = "";
	private String Address = "";
	private String East = "";
	private String West = "";
	private String South = "";
	private String North = "";
	/**
	 * RoomQuantity is text as well, so a non-numeric value is accepted.
	 */
	private String RoomQuantity = "";


 /**
  * Every setter stores the rightTrim result of its argument, and every getter trims again when
  * reading.
  */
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
   
   /**
    * From here the accessors list the getter before the setter, but the rule is the same:
    * rightTrim on write and again on read.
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
	 * Copies the seventeen fields declared here from iSchema through its getters, so each value
	 * arrives trimmed. Each assignment reads only its own field, so the order of the lines does
	 * not change the result, even when iSchema is this object. State inherited from
	 * PrpTitemHouseTgSchema is not changed. iSchema must be non-null, or NullPointerException is
	 * thrown at the first getter call before any field is overwritten.
	 */
	public void setSchema(PrpCitemHouseTgSchema iSchema) {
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
