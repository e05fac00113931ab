/*
 * Holds seven string fields of one record, each starting as an empty string, behind setters and
 * getters that pass the value through Str.rightTrim on write and again on read. setSchema copies
 * all seven fields from another instance via its getters. LayRow, LayCol and SerialNo are kept as
 * text; nothing here parses or range-checks them.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only String fields, so default serialization writes the record exactly as stored.
 */
public class PrpDreportSchema implements Serializable {
	//字段
    private String ReportCode = "";
    private String ReportName = "";
    private String SerialNo = "";
    private String LayRow = "";
    private String LayCol = "";
    private String WorkField = "";
    private String Flag = "";
    
    public void setReportCode(String ReportCode) {
        this.ReportCode = Str.rightTrim(ReportCode);
    }

    public String getReportCode() {
        return Str.rightTrim(ReportCode);
    }

    public void setReportName(String ReportName) {
        this.ReportName = Str.rightTrim(ReportName);
    }

    public String getReportName() {
        return Str.rightTrim(ReportName);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setLayRow(String LayRow) {
        this.LayRow = Str.rightTrim(LayRow);
    }

    public String getLayRow() {
        return Str.rightTrim(LayRow);
    }

    public void setLayCol(String LayCol) {
        this.LayCol = Str.rightTrim(LayCol);
    }

    public String getLayCol() {
        return Str.rightTrim(LayCol);
    }

    public void setWorkField(String WorkField) {
        this.WorkField = Str.rightTrim(WorkField);
    }

    public String getWorkField() {
        return Str.rightTrim(WorkField);
    }


    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    
    /**
     * Overwrites all seven fields in declaration order and only reads iSchema; a null argument
     * throws NullPointerException at the first getter call, before any field here changes.
     */
    public void setSchema(PrpDreportSchema iSchema){
        this.ReportCode = iSchema.getReportCode();
        this.ReportName = iSchema.getReportName();
        this.SerialNo = iSchema.getSerialNo();
        this.LayRow = iSchema.getLayRow();
        this.LayCol = iSchema.getLayCol();
        this.WorkField = iSchema.getWorkField();
        this.Flag = iSchema.getFlag();
    }
}
