/*
 * Holds one clause row as nine String fields, each trimmed with Str.rightTrim on write and on
 * read, and setSchema copies all nine from another instance through its getters. LineNo and
 * SerialNo are plain text, so sorting rows by them compares strings and puts "10" before "9".
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJengage: a PrpCengage row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJengageSchema implements Serializable {
    /**
     * Starts as "" so an unfilled row returns Str.rightTrim of an empty string rather than of
     * null.
     */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 序号 */
    private String SerialNo = "";
    /** 条款行号 */
    private String LineNo = "";
    /** 条款编码 */
    private String ClauseCode = "";
    /** 文字条款 */
    private String Clauses = "";
    /** 条目标志 */
    private String TitleFlag = "";
    /** 标志 */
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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
    }

    public void setClauseCode(String ClauseCode) {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    public String getClauseCode() {
        return Str.rightTrim(this.ClauseCode);
    }

    /**
     * Clauses holds free text but is treated exactly like the short codes, stored in whatever form
     * Str.rightTrim returns.
     */
    public void setClauses(String Clauses) {
        this.Clauses = Str.rightTrim(Clauses);
    }

    public String getClauses() {
        return Str.rightTrim(this.Clauses);
    }

    public void setTitleFlag(String TitleFlag) {
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    public String getTitleFlag() {
        return Str.rightTrim(this.TitleFlag);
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
    public void setSchema(PrpGJengageSchema iSchema) {
        // Getter-to-field copy: a null iSchema throws NullPointerException before any assignment,
        // and this row's setters are not called.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.LineNo = iSchema.getLineNo();
        this.ClauseCode = iSchema.getClauseCode();
        this.Clauses = iSchema.getClauses();
        this.TitleFlag = iSchema.getTitleFlag();
        this.Flag = iSchema.getFlag();
    }
}
