/*
 * Holds one record of eight text fields as a serializable value object, with a getter and setter
 * per field and a setSchema bulk copy. Setters and getters pass values through Str.rightTrim,
 * except setValidDate, which formats its input with ChgDate and keeps the first ten characters.
 * Fields are independent, so setters can run in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDTaxCondSchema
 *
 * 说明：税收相关因素
 * 
 */

public class PrpDTaxCondSchema implements Serializable {

	private String ComCode;
	private String RiskCode;
	private String FactorType;
	private String ValidDate;
	private String RatePeriod;
	private String FactorCode;
	private String ValidStatus;
	private String Flag;

    /**
     * Starts a blank record: all eight fields are "" rather than null.
     */
    public PrpDTaxCondSchema() {
        ComCode = "";
        RiskCode = "";
        FactorType = "";
        ValidDate = "";
        RatePeriod = "";
        FactorCode = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setFactorType(String FactorType) {
        this.FactorType = Str.rightTrim(FactorType);
    }
    public String getFactorType() {
        return Str.rightTrim(this.FactorType);
    }
    /**
     * A null or empty ChgDate result stores "". Otherwise the trimmed result is cut to ten
     * characters; a result of, say, nineteen characters keeps its leading ten. A result shorter
     * than ten characters makes substring throw before the field is assigned.
     */
    public void setValidDate(String ValidDate) {
    	ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate); // 转换日期类型
		if(ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0,10);
		else
			this.ValidDate = "";
    }
    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }
    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }
    public String getRatePeriod() {
        return Str.rightTrim(this.RatePeriod);
    }
    public void setFactorCode(String FactorCode) {
        this.FactorCode = Str.rightTrim(FactorCode);
    }
    public String getFactorCode() {
        return Str.rightTrim(this.FactorCode);
    }
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies field by field through iSchema's getters. ValidDate keeps the ten-character form it
     * already has and is not reformatted. A null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpDTaxCondSchema iSchema) {
        this.ComCode = iSchema.getComCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FactorType = iSchema.getFactorType();
        this.ValidDate = iSchema.getValidDate();
        this.RatePeriod = iSchema.getRatePeriod();
        this.FactorCode = iSchema.getFactorCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
