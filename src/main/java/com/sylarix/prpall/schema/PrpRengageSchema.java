/*
 * Carries ten String fields that describe one clause entry: risk code, serial and line numbers,
 * clause code and text, title flag and title name, usage flag and clause code type. Each field
 * starts as an empty string. Each setter stores its argument through Str.rightTrim, and each
 * getter runs the stored value through Str.rightTrim again when it is read. setSchema copies all
 * ten fields from another instance by calling that instance's getters, so the copied values have
 * already passed through the same step.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 约定条款要素表
 */
public class PrpRengageSchema implements Serializable {
    /**
     * Every field is a String, including the numbering fields SerialNo and LineNo. Any ordering or
     * arithmetic on them is up to the caller, because no field is parsed or validated in this
     * class.
     */
    private String ReNewalNo;
    /**	险种代码 */
    private String RiskCode;
    /**	序号 */
    private String SerialNo;
    /**	行号 */
    private String LineNo;
    /**	条款代码 */
    private String ClauseCode;
    /**	条款内容 */
    private String Clauses;
    /**	标题标记 */
    private String TitleFlag;
    /**	使用标记 */
    private String Flag;
    /**	条款代码类型 */
    private String ClauseCodeType;
    /**	标题说明 */
    private String TitleName;

    /**
     * Starting every field at "" rather than null means a fresh instance can be read by any
     * getter, or used as the source of setSchema, before any setter has been called.
     */
    public PrpRengageSchema() {
        ReNewalNo = "";
        RiskCode = "";
        SerialNo = "";
        LineNo = "";
        ClauseCode = "";
        Clauses = "";
        TitleFlag = "";
        Flag = "";
        ClauseCodeType = "";
        TitleName = "";
    }

    /**
     * @param	String aReNewalNo.
     */
    public void setReNewalNo(String aReNewalNo) {
        // Every setter in this class follows this pattern: the argument goes through Str.rightTrim
        // before it is stored. What ends up in the field, including for a null argument, therefore
        // depends on that utility.
        ReNewalNo = Str.rightTrim(aReNewalNo);
    }
    /**
     * @return	String
     */
    public String getReNewalNo() {
        // Getters apply Str.rightTrim again, so a value that reached the field without going
        // through a setter, as setSchema does, still passes through that step on read.
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @param	String aRiskCode.
     */
    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }
    /**
     * @return	String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @param	String aSerialNo.
     */
    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }
    /**
     * @return	String
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * @param	String aLineNo.
     */
    public void setLineNo(String aLineNo) {
        LineNo = Str.rightTrim(aLineNo);
    }
    /**
     * @return	String
     */
    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    /**
     * @param	String aClauseCode.
     */
    public void setClauseCode(String aClauseCode) {
        ClauseCode = Str.rightTrim(aClauseCode);
    }
    /**
     * @return	String
     */
    public String getClauseCode() {
        return Str.rightTrim(ClauseCode);
    }

    /**
     * @param	String aClauses.
     */
    public void setClauses(String aClauses) {
        // The clause text can be much longer than the code fields, but it is handled the same way:
        // no length limit and no processing beyond Str.rightTrim.
        Clauses = Str.rightTrim(aClauses);
    }
    /**
     * @return	String
     */
    public String getClauses() {
        return Str.rightTrim(Clauses);
    }

    /**
     * @param	String aTitleFlag.
     */
    public void setTitleFlag(String aTitleFlag) {
        TitleFlag = Str.rightTrim(aTitleFlag);
    }
    /**
     * @return	String
     */
    public String getTitleFlag() {
        return Str.rightTrim(TitleFlag);
    }

    /**
     * @param	String aFlag.
     */
    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }
    /**
     * @return	String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @param	String aClauseCodeType.
     */
    public void setClauseCodeType(String aClauseCodeType) {
        ClauseCodeType = Str.rightTrim(aClauseCodeType);
    }
    /**
     * @return	String
     */
    public String getClauseCodeType() {
        return Str.rightTrim(ClauseCodeType);
    }

    /**
     * @param	String aTitleName.
     */
    public void setTitleName(String aTitleName) {
        TitleName = Str.rightTrim(aTitleName);
    }
    /**
     * @return	String
     */
    public String getTitleName() {
        return Str.rightTrim(TitleName);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRengageSchema	 iSchema) {
        // Reads every field of iSchema through its getters. A null iSchema throws
        // NullPointerException at this first call, before any field here is changed. Afterwards
        // both instances share the same String objects, which cannot be modified in place.
        ReNewalNo = iSchema.getReNewalNo();
        RiskCode = iSchema.getRiskCode();
        SerialNo = iSchema.getSerialNo();
        LineNo = iSchema.getLineNo();
        ClauseCode = iSchema.getClauseCode();
        Clauses = iSchema.getClauses();
        TitleFlag = iSchema.getTitleFlag();
        Flag = iSchema.getFlag();
        ClauseCodeType = iSchema.getClauseCodeType();
        TitleName = iSchema.getTitleName();
    }
}
