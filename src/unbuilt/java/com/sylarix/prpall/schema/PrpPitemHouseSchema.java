/*
 * Holds one house item row as twelve string fields, all starting as empty strings, with no date or
 * number handling. Every setter stores Str.rightTrim of its argument, and every getter returns
 * Str.rightTrim of the stored field. This includes the four later getters, which read the field
 * without this. As a result, BuildTime, UnitValue, SumValue and BuildArea are all kept as plain
 * text, and setSchema copies all fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemHouseSchema implements Serializable{
    
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String Structure = "";
    private String BuildArea = "";
    private String Remark = "";
    private String Flag = "";
    private String UnitValue = "";
    private String SumValue = "";
    private String BuildTime = "";
    private String Useage = "";


    public PrpPitemHouseSchema() {
    }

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

	/**
	 * Reads the bare field name, which resolves to the instance field because no parameter or
	 * local variable in this method shadows it.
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

	/**
	 * The name is spelled Useage in the field, getter and setter alike, so callers and setSchema
	 * must use this exact spelling.
	 */
	public void setUseage(String Useage) {
		this.Useage = Str.rightTrim(Useage);
	}

	/**
	 * Copies all twelve fields through the source's getters, so each copied value has been through
	 * Str.rightTrim on the source side. A null iSchema throws NullPointerException at the first
	 * getter, before any field of this object changes.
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
        this.Useage =iSchema.getUseage();
    }

   
}
