/*
 * Holds one flat record of thirteen private String fields, each starting as an empty string rather
 * than null: policy number, risk code, a credit-limit reference number, business source, bank,
 * account number, several period and count values, a discretionary limit, remark and flag. Each
 * setter stores the Str.rightTrim form of its argument and each getter applies Str.rightTrim again
 * when reading. setSchema fills every field from another instance through that instance's getters,
 * so the copied values go through the same step.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields and accessors below act only on the private fields declared in this class, so
 * setSchema copies nothing that PRPTMAINTRADECREDITSchema itself holds.
 */
public class PRPCMAINTRADECREDITSchema extends PRPTMAINTRADECREDITSchema implements Serializable{
    // @Constructor
    public PRPCMAINTRADECREDITSchema() {
    }
    // 保险单号码
    private String POLICYNO = "";
    // 险种代码
    private String RISKCODE = "";
    // 额度批文号码
    private String CREDITLIMITREFNO = "";
    // 业务来源
    private String BUSINESSSOURCE = "";
    // 银行
    private String BANK = "";
    // 帐号
    private String ACCOUNTNO = "";
    // 最长展期期限
    private String MAXEXTPERIOD = "";
    // 不良发生次数
    private String DEFAULTOCCURS = "";
    // 最近欠款时间
    private String LATESTTIME = "";
    // 最大欠款期限
    private String MAXPERIOD = "";
    // 酌情加赔上限
    private String DISCRETIONARYLIMIT = "";
    // 备注
    private String REMARK = "";
    // 所属标识
    private String FLAG = "";

    /**
     * Stores the Str.rightTrim result rather than the raw argument; every setter in this class
     * follows this pattern.
     */
    public void setPOLICYNO(String POLICYNO){
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }
    public String getPOLICYNO(){
        return Str.rightTrim(this.POLICYNO);
    }
    public void setRISKCODE(String RISKCODE){
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }
    public String getRISKCODE(){
        return Str.rightTrim(this.RISKCODE);
    }
    public void setCREDITLIMITREFNO(String CREDITLIMITREFNO){
        this.CREDITLIMITREFNO = Str.rightTrim(CREDITLIMITREFNO);
    }
    public String getCREDITLIMITREFNO(){
        return Str.rightTrim(this.CREDITLIMITREFNO);
    }
    public void setBUSINESSSOURCE(String BUSINESSSOURCE){
        this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
    }
    public String getBUSINESSSOURCE(){
        return Str.rightTrim(this.BUSINESSSOURCE);
    }
    public void setBANK(String BANK){
        this.BANK = Str.rightTrim(BANK);
    }
    public String getBANK(){
        return Str.rightTrim(this.BANK);
    }
    /**
     * The account number is kept as a string, so leading zeros survive, and no format check is
     * made.
     */
    public void setACCOUNTNO(String ACCOUNTNO){
        this.ACCOUNTNO = Str.rightTrim(ACCOUNTNO);
    }
    public String getACCOUNTNO(){
        return Str.rightTrim(this.ACCOUNTNO);
    }
    /**
     * MAXEXTPERIOD, DEFAULTOCCURS and MAXPERIOD are counts or periods held as text; nothing in
     * this class parses them, range-checks them or rejects non-numeric input.
     */
    public void setMAXEXTPERIOD(String MAXEXTPERIOD){
        this.MAXEXTPERIOD = Str.rightTrim(MAXEXTPERIOD);
    }
    public String getMAXEXTPERIOD(){
        return Str.rightTrim(this.MAXEXTPERIOD);
    }
    public void setDEFAULTOCCURS(String DEFAULTOCCURS){
        this.DEFAULTOCCURS = Str.rightTrim(DEFAULTOCCURS);
    }
    public String getDEFAULTOCCURS(){
        return Str.rightTrim(this.DEFAULTOCCURS);
    }
    /**
     * LATESTTIME is stored as whatever string is given; no date parsing or validation happens
     * here.
     */
    public void setLATESTTIME(String LATESTTIME){
        this.LATESTTIME = Str.rightTrim(LATESTTIME);
    }
    public String getLATESTTIME(){
        return Str.rightTrim(this.LATESTTIME);
    }
    public void setMAXPERIOD(String MAXPERIOD){
        this.MAXPERIOD = Str.rightTrim(MAXPERIOD);
    }
    public String getMAXPERIOD(){
        return Str.rightTrim(this.MAXPERIOD);
    }
    /**
     * The limit is text, not a number, so callers must parse it themselves before any arithmetic.
     */
    public void setDISCRETIONARYLIMIT(String DISCRETIONARYLIMIT){
        this.DISCRETIONARYLIMIT = Str.rightTrim(DISCRETIONARYLIMIT);
    }
    public String getDISCRETIONARYLIMIT(){
        return Str.rightTrim(this.DISCRETIONARYLIMIT);
    }
    public void setREMARK(String REMARK){
        this.REMARK = Str.rightTrim(REMARK);
    }
    public String getREMARK(){
        return Str.rightTrim(this.REMARK);
    }
    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }
    /**
     * Reads through the source's getters, so each value goes through Str.rightTrim again, then
     * assigns the fields directly without calling this object's setters. A null iSchema throws
     * NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(PRPCMAINTRADECREDITSchema iSchema){
        this.POLICYNO = iSchema.getPOLICYNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.CREDITLIMITREFNO = iSchema.getCREDITLIMITREFNO();
        this.BUSINESSSOURCE = iSchema.getBUSINESSSOURCE();
        this.BANK = iSchema.getBANK();
        this.ACCOUNTNO = iSchema.getACCOUNTNO();
        this.MAXEXTPERIOD = iSchema.getMAXEXTPERIOD();
        this.DEFAULTOCCURS = iSchema.getDEFAULTOCCURS();
        this.LATESTTIME = iSchema.getLATESTTIME();
        this.MAXPERIOD = iSchema.getMAXPERIOD();
        this.DISCRETIONARYLIMIT = iSchema.getDISCRETIONARYLIMIT();
        this.REMARK = iSchema.getREMARK();
        // A field added to the class must also be added to this list, or setSchema leaves it at
        // its previous value.
        this.FLAG = iSchema.getFLAG();
    }
}
