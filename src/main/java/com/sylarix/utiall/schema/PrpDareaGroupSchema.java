/*
 * Holds four text fields as a serializable value object, with a getter and setter per field that
 * pass values through Str.rightTrim, plus setSchema to copy a whole record. The fields are
 * independent, and no value is checked against any list or range.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDareaGroupSchema
 *
 * 说明：地区风险等级
 * 
 */

public class PrpDareaGroupSchema implements Serializable {

	private String RiskCode;
	private String ComCode;
	private String AreaGroup;
	private String Flag;

    /**
     * All four fields start as "" instead of null.
     */
    public PrpDareaGroupSchema() {
        RiskCode = "";
        ComCode = "";
        AreaGroup = "";
        Flag = "";
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setAreaGroup(String AreaGroup) {
        this.AreaGroup = Str.rightTrim(AreaGroup);
    }
    public String getAreaGroup() {
        return Str.rightTrim(this.AreaGroup);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies each field through iSchema's getters, so values arrive already passed through
     * Str.rightTrim; a null iSchema throws NullPointerException.
     */
    public void setSchema(PrpDareaGroupSchema iSchema) {
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.AreaGroup = iSchema.getAreaGroup();
        this.Flag = iSchema.getFlag();
    }
}
