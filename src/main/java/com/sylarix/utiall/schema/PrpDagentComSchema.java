/*
 * Holds four text fields as a serializable value object. Each setter stores, and each getter
 * returns, the value as passed through Str.rightTrim, and setSchema copies all four from another
 * instance through its getters. There is no date field here, so no ChgDate conversion takes place.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDagentComSchema
 *
 * 说明：营销员与中介机构关系
 * 
 */

public class PrpDagentComSchema implements Serializable {

	private String CentreCode;
	private String CentreName;
	private String UnitCode;
	private String UnitName;

    /**
     * All four fields start as "", so getters can be called before any setter.
     */
    public PrpDagentComSchema() {
        CentreCode = "";
        CentreName = "";
        UnitCode = "";
        UnitName = "";
    }

    public void setCentreCode(String CentreCode) {
        this.CentreCode = Str.rightTrim(CentreCode);
    }
    public String getCentreCode() {
        return Str.rightTrim(this.CentreCode);
    }
    public void setCentreName(String CentreName) {
        this.CentreName = Str.rightTrim(CentreName);
    }
    public String getCentreName() {
        return Str.rightTrim(this.CentreName);
    }
    public void setUnitCode(String UnitCode) {
        this.UnitCode = Str.rightTrim(UnitCode);
    }
    public String getUnitCode() {
        return Str.rightTrim(this.UnitCode);
    }
    public void setUnitName(String UnitName) {
        this.UnitName = Str.rightTrim(UnitName);
    }
    public String getUnitName() {
        return Str.rightTrim(this.UnitName);
    }

    /**
     * Copies through the source's getters, so the stored values have passed through Str.rightTrim;
     * a null argument throws NullPointerException before any field changes.
     */
    public void setSchema(PrpDagentComSchema iSchema) {
        this.CentreCode = iSchema.getCentreCode();
        this.CentreName = iSchema.getCentreName();
        this.UnitCode = iSchema.getUnitCode();
        this.UnitName = iSchema.getUnitName();
    }
}
