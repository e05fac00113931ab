/*
 * Holds one clause row of a policy as plain strings and adds no logic beyond storing and copying
 * them. The constructor sets every field to an empty string. Each setter stores what Str.rightTrim
 * returns for its argument, and each getter passes the stored value through Str.rightTrim again.
 * setSchema fills a row from another instance through that instance's getters, so a caller can
 * build a row one field at a time or copy it in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes that value, and rows serialized under the old shape then fail to
 * deserialize.
 */
public class PrpCPagreementSchema implements Serializable {
    private String PolicyNo; /* 保单号 */
    private String RiskCode; /* 险种代码 */
    private String SerialNo; /* 序号 */
    private String LineNo; /* 行号 */
    private String ClauseCode; /* 条款代码 */
    private String Clauses; /* 条款内容 */
    private String TitleFlag; /* 标题标志 */
    private String Flag; /* 标志 */


    /**
     * Starting from empty strings means no getter meets a null field before its setter has run.
     */
    public PrpCPagreementSchema() {
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        LineNo = "";
        ClauseCode = "";
        Clauses = "";
        TitleFlag = "";
        Flag = "";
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
     * Values are read through the source's getters, so the copy holds the rightTrim results and
     * not the raw source fields. A null iSchema throws NullPointerException on the first line,
     * before any field of this object has changed.
     */
    public void setSchema(PrpCPagreementSchema iSchema) {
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
