/*
 * Holds six text fields as a serializable value object, with a getter and setter per field that
 * pass values through Str.rightTrim, plus setSchema to copy a whole record. The class holds only
 * strings and performs no lookup or calculation with them.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDcarGroupCoeffSchema
 *
 * 说明：地区风险等级与车险种类费率的关系表
 * 
 */

public class PrpDcarGroupCoeffSchema implements Serializable {

	private String GroupCode;
	private String CarKind;
	private String TableNo;
	private String LineNo;
	private String ValidStatus;
	private String Flag;

    /**
     * Each of the six fields starts as "", so a new instance reads back as all-empty strings.
     */
    public PrpDcarGroupCoeffSchema() {
        GroupCode = "";
        CarKind = "";
        TableNo = "";
        LineNo = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setGroupCode(String GroupCode) {
        this.GroupCode = Str.rightTrim(GroupCode);
    }
    public String getGroupCode() {
        return Str.rightTrim(this.GroupCode);
    }
    public void setCarKind(String CarKind) {
        this.CarKind = Str.rightTrim(CarKind);
    }
    public String getCarKind() {
        return Str.rightTrim(this.CarKind);
    }
    /**
     * TableNo, and LineNo below, are kept as plain strings; no numeric parsing or range check
     * happens, so a non-numeric value is stored as given.
     */
    public void setTableNo(String TableNo) {
        this.TableNo = Str.rightTrim(TableNo);
    }
    public String getTableNo() {
        return Str.rightTrim(this.TableNo);
    }
    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }
    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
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
     * Copies all six fields through iSchema's getters; a null iSchema throws NullPointerException
     * before any field changes.
     */
    public void setSchema(PrpDcarGroupCoeffSchema iSchema) {
        this.GroupCode = iSchema.getGroupCode();
        this.CarKind = iSchema.getCarKind();
        this.TableNo = iSchema.getTableNo();
        this.LineNo = iSchema.getLineNo();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
