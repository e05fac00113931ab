/*
 * Holds one line of a policy's special agreement as text fields starting as the empty string: its
 * clause code and code type, its serial and line numbers, the clause text, and the title flag and
 * name. Setters and getters both pass values through Str.rightTrim, so a value is normalised on
 * write and again on read. setSchema copies every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单特别约定
 */
public class PrpCengageSchema extends PrpTengageSchema implements Serializable {

	/** 保单号码 */
    private String PolicyNo = "";

    /** 险类代码 */
    private String RiskCode = "";

    /** 序列号 */
    private String SerialNo = "";

    /** 行次 */
    private String LineNo = "";

    /** 条款代码 */
    private String ClauseCode = "";

    /** 条款内容 */
    private String Clauses = "";

    /** 标题标志 */
    private String TitleFlag = "";

    /** 标志 */
    private String Flag = "";

    /** 条款代码类型 */
    private String ClauseCodeType = "";

    /** 标题名称 */
    private String TitleName = "";


    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险类代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 序列号
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * Kept as text, and the class neither parses nor orders lines by it, so text order and numeric
     * order can differ; for example "10" sorts before "9" when compared as strings.
     */
    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    /**
     * 行次
     */
    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    public void setClauseCode(String ClauseCode) {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    /**
     * 条款代码
     */
    public String getClauseCode() {
        return Str.rightTrim(ClauseCode);
    }

    public void setClauses(String Clauses) {
        this.Clauses = Str.rightTrim(Clauses);
    }

    /**
     * 条款内容
     */
    public String getClauses() {
        return Str.rightTrim(Clauses);
    }

    /**
     * TitleFlag and TitleName are independent fields; nothing here requires a title name when the
     * flag is set.
     */
    public void setTitleFlag(String TitleFlag) {
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    /**
     * 标题标志
     */
    public String getTitleFlag() {
        return Str.rightTrim(TitleFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     *  标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setClauseCodeType(String ClauseCodeType) {
        this.ClauseCodeType = Str.rightTrim(ClauseCodeType);
    }

    /**
     * 条款代码类型
     */
    public String getClauseCodeType() {
        return Str.rightTrim(ClauseCodeType);
    }

    public void setTitleName(String TitleName) {
        this.TitleName = Str.rightTrim(TitleName);
    }

    /**
     * 标题名称
     */
    public String getTitleName() {
        return Str.rightTrim(TitleName);
    }


    /**
     * Copies all 10 fields from iSchema through its getters. iSchema must not be null, and a field
     * added to the class must be added here too, or a copy keeps the target's old value.
     */
    public void setSchema(PrpCengageSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.LineNo = iSchema.getLineNo();
        this.ClauseCode = iSchema.getClauseCode();
        this.Clauses = iSchema.getClauses();
        this.TitleFlag = iSchema.getTitleFlag();
        this.Flag = iSchema.getFlag();
        this.ClauseCodeType = iSchema.getClauseCodeType();
        this.TitleName = iSchema.getTitleName();
    }

}
