/*
 * Carries one special-agreement clause line as a mutable, serializable bean: policy and
 * endorsement numbers, risk code, serial and line numbers, clause code and text, a title/content
 * marker and a flag. Every field is a String defaulting to "", and every accessor passes its value
 * through Str.rightTrim on write and read. setSchema copies a full record from another instance
 * through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 特约信息表
 */
public class PrpPengageSchema implements Serializable{

    /** 批单号码 */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 序号 */
    private String SerialNo = "";
    /** 索引 */
    private String LineNo = "";
    /** 条款编码 */
    private String ClauseCode = "";
    /** 条款内容 */
    private String Clauses = "";
    /** 抬头/内容标记 */
    private String TitleFlag = "";
    /** 标记位 */
    private String Flag = "";
    public void setEndorseNo(String EndorseNo){
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo(){
            return Str.rightTrim(this.EndorseNo);
    }
    public void setPolicyNo(String PolicyNo){
            this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
            return Str.rightTrim(this.PolicyNo);
    }
    public void setRiskCode(String RiskCode){
            this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
            return Str.rightTrim(this.RiskCode);
    }
    /**
     * SerialNo and LineNo are stored as text, so comparing them as Strings orders "10" before "9".
     * Nothing here converts them to numbers.
     */
    public void setSerialNo(String SerialNo){
            this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo(){
            return Str.rightTrim(this.SerialNo);
    }
    public void setLineNo(String LineNo){
            this.LineNo = Str.rightTrim(LineNo);
    }
    public String getLineNo(){
            return Str.rightTrim(this.LineNo);
    }
    public void setClauseCode(String ClauseCode){
            this.ClauseCode = Str.rightTrim(ClauseCode);
    }
    public String getClauseCode(){
            return Str.rightTrim(this.ClauseCode);
    }
    public void setClauses(String Clauses){
            this.Clauses = Str.rightTrim(Clauses);
    }
    public String getClauses(){
            return Str.rightTrim(this.Clauses);
    }
    public void setTitleFlag(String TitleFlag){
            this.TitleFlag = Str.rightTrim(TitleFlag);
    }
    public String getTitleFlag(){
            return Str.rightTrim(this.TitleFlag);
    }
    public void setFlag(String Flag){
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
            return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all nine fields with iSchema's values in declaration order, each read through a
     * getter and so already passed through Str.rightTrim. A null iSchema throws
     * NullPointerException at the first getter, leaving this object unchanged.
     */
    public void setSchema(PrpPengageSchema iSchema){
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
