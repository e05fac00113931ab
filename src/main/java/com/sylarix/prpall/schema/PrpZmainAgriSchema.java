/*
 * Holds one agricultural main record as seven string fields with setter/getter pairs. Six of the
 * pairs override the parent's accessors, so parent-typed callers reach the fields declared here.
 * Most values are stored and read through Str.rightTrim. RaiseDate is the exception: its setter
 * formats the input with ChgDate.toFormat and keeps a fixed-length prefix. setSchema copies every
 * field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PrpZmainAgriSchema.java</p>
 * <p>Description: mapping for PrpZmainAgri</p>
 */
public class PrpZmainAgriSchema extends PrpTmainAgriSchema implements Serializable {
    /**
     * Fields default to empty strings, so getters can be called before any setter.
     */
    private String ProvisonalNo = "";  //实时单证号

    private String RiskCode = "";  //险种代码

    private String RaiseDate = "";  //投保时间

    private String RaiseSite = "";  //投保地点

    private String InsureArea = "";  //保障范围

    private String Remark = "";  //备注

    private String Flag = "";  //录入标志

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    @Override
    public void setRaiseDate(String RaiseDate) {
        // A new ChgDate is created on each call, and its formatted result replaces the parameter.
        // A null or empty result stores an empty string instead of reaching substring.
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        // Otherwise whitespace is trimmed from both ends and only the first 10 characters are
        // kept; a 19-character formatted value, for example, keeps characters 0 to 9. If the
        // trimmed result is shorter than 10 characters, substring throws
        // StringIndexOutOfBoundsException and the field keeps its previous value.
        if (RaiseDate == null || RaiseDate.length() == 0) this.RaiseDate = "";
        else this.RaiseDate = RaiseDate.trim().substring(0, 10);
    }

    @Override
    public String getRaiseDate() {
        // The stored date, already cut to 10 characters, goes through rightTrim once more on read,
        // like every other getter here.
        return Str.rightTrim(this.RaiseDate);
    }

    @Override
    public void setRaiseSite(String RaiseSite) {
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }

    @Override
    public String getRaiseSite() {
        return Str.rightTrim(this.RaiseSite);
    }

    @Override
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    @Override
    public String getInsureArea() {
        return Str.rightTrim(this.InsureArea);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 使用另外一个 PrpZmainAgriSchema 对象给 Schema赋值
     * @param: aPrpZmainAgriSchema PrpZmainAgriSchema
     **/
    public void setSchema(PrpZmainAgriSchema aPrpZmainAgriSchema) {
        // A null argument throws NullPointerException here, before any field is written.
        this.ProvisonalNo = aPrpZmainAgriSchema.getProvisonalNo();
        this.RiskCode = aPrpZmainAgriSchema.getRiskCode();
        // The already-shortened date is assigned directly, bypassing setRaiseDate, so ChgDate
        // formatting and the 10-character cut are not applied a second time.
        this.RaiseDate = aPrpZmainAgriSchema.getRaiseDate();
        this.RaiseSite = aPrpZmainAgriSchema.getRaiseSite();
        this.InsureArea = aPrpZmainAgriSchema.getInsureArea();
        this.Remark = aPrpZmainAgriSchema.getRemark();
        this.Flag = aPrpZmainAgriSchema.getFlag();
    }
}
