/*
 * Holds one named entry as six string fields: the renewal and serial numbers, a column name with
 * its display label and value, and a flag. Setters store Str.rightTrim of their argument, and
 * getters apply it again on the way out. setSchema copies all six fields from another instance
 * through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRinsuredExtSchema implements Serializable {
    /** 续保单号 */
    private String ReNewalNo;
    /** 序列号 */
    private String SerialNo;
    /** 续保人扩展信息字段名 */
    private String ColumnName;
    /** 续保人扩展信息字段名显示名 */
    private String DisplayName;
    /** 续保人扩展信息字段值 */
    private String ColumnValue;
    /** Flag */
    private String Flag;

    /**
     * All six fields start as "", so an entry with only some values set still returns empty
     * strings for the others.
     */
    public PrpRinsuredExtSchema() {
        ReNewalNo = "";
        SerialNo = "";
        ColumnName = "";
        DisplayName = "";
        ColumnValue = "";
        Flag = "";
    }

    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * Name, label and value are stored independently; nothing here checks that they belong
     * together or that ColumnName is non-empty.
     */
    public void setColumnName(String ColumnName) {
        this.ColumnName = Str.rightTrim(ColumnName);
    }

    public String getColumnName() {
        return Str.rightTrim(ColumnName);
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = Str.rightTrim(DisplayName);
    }

    public String getDisplayName() {
        return Str.rightTrim(DisplayName);
    }

    public void setColumnValue(String ColumnValue) {
        this.ColumnValue = Str.rightTrim(ColumnValue);
    }

    public String getColumnValue() {
        return Str.rightTrim(ColumnValue);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * iSchema must be non-null. Each of the six fields is overwritten by the other record's
     * right-trimmed getter result, including fields that are empty there.
     */
    public void setSchema(PrpRinsuredExtSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ColumnName = iSchema.getColumnName();
        this.DisplayName = iSchema.getDisplayName();
        this.ColumnValue = iSchema.getColumnValue();
        this.Flag = iSchema.getFlag();
    }
}
