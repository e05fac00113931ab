/*
 * Holds one PrpGJinsuredExt row as seven String fields. The row stores a single column-name,
 * display-name and value triple as text under its endorsement, policy and serial numbers. Fields
 * default to empty strings, accessors trim, and setSchema copies all seven through the source
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJinsuredExt: a PrpCinsuredExt row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJinsuredExtSchema implements Serializable {
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    /**
     * ColumnName, DisplayName and ColumnValue form one name/value entry. The value is untyped
     * text, so a caller reading a number or date from ColumnValue must parse it and handle the
     * empty default itself.
     */
    private String ColumnName = "";
    private String DisplayName = "";
    private String ColumnValue = "";
    private String Flag = "";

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

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setColumnName(String ColumnName) {
        this.ColumnName = Str.rightTrim(ColumnName);
    }

    public String getColumnName() {
        return Str.rightTrim(this.ColumnName);
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = Str.rightTrim(DisplayName);
    }

    public String getDisplayName() {
        return Str.rightTrim(this.DisplayName);
    }

    public void setColumnValue(String ColumnValue) {
        this.ColumnValue = Str.rightTrim(ColumnValue);
    }

    public String getColumnValue() {
        // Trimming on read means trailing spaces in the stored value never reach the caller.
        return Str.rightTrim(this.ColumnValue);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJinsuredExtSchema iSchema) {
        // Values come through the source getters already trimmed. A null iSchema throws
        // NullPointerException before the first field is changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ColumnName = iSchema.getColumnName();
        this.DisplayName = iSchema.getDisplayName();
        this.ColumnValue = iSchema.getColumnValue();
        this.Flag = iSchema.getFlag();
    }
}
