/*
 * Holds eight string fields of one record, each starting as an empty string, with setters and
 * getters that apply Str.rightTrim both when storing and when reading. setSchema copies every
 * field from another instance through that instance's getters, so copied values are trimmed once
 * more on the way in. No field here goes through date conversion; all eight are plain text.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only String fields, so default serialization covers the whole record as stored.
 */
public class PrpDrationTypeSchema implements Serializable {
	//字段
    private String RiskCode = "";
    private String RationType = "";
    private String RationName = "";
    private String ComCode = "";
    private String PeriodType = "";
    private String Period = "";
    private String ValidStatus = "";
    private String Flag = "";
    
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setRationName(String RationName) {
        this.RationName = Str.rightTrim(RationName);
    }

    public String getRationName() {
        return Str.rightTrim(RationName);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setPeriodType(String PeriodType) {
        this.PeriodType = Str.rightTrim(PeriodType);
    }

    public String getPeriodType() {
        return Str.rightTrim(PeriodType);
    }

    public void setPeriod(String Period) {
        this.Period = Str.rightTrim(Period);
    }

    public String getPeriod() {
        return Str.rightTrim(Period);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

	public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

	/**
	 * Overwrites all eight fields in declaration order and only reads iSchema; a null argument
	 * throws NullPointerException at the first getter call, before any field here is changed.
	 */
	public void setSchema(PrpDrationTypeSchema iSchema){
        this.RiskCode = iSchema.getRiskCode();
        this.RationType = iSchema.getRationType();
        this.RationName = iSchema.getRationName();
        this.ComCode = iSchema.getComCode();
        this.PeriodType = iSchema.getPeriodType();
        this.Period = iSchema.getPeriod();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
