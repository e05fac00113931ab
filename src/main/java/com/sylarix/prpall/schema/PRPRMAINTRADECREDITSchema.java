/*
 * Holds one record of thirteen text fields (letter-of-credit, bank, period and limit details),
 * with a setter and getter for each and a bulk copy from another instance. Every setter and every
 * getter passes its value through Str.rightTrim, so a value is normalized both when it is stored
 * and when it is read back. Fields start as empty strings, and setSchema fills all of them by
 * reading the source's getters. No field is validated or converted, so numbers, dates and flags
 * pass through here as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PRPRMAINTRADECREDITSchema schema</p>
 * <p>Description: PRPRMAINTRADECREDIT操作类</p>
 */
public class PRPRMAINTRADECREDITSchema implements Serializable {

//@Field
    private String RENEWALNO; // 投保单编号
    private String RISKCODE; // 险种编码
    private String CREDITLIMITREFNO; // 信用证号
    private String BUSINESSSOURCE; // 业务来源
    private String BANK; // 开证行
    private String ACCOUNTNO; // 开证申请人
    /**
     * This period in days, and the months and limit below, are kept as strings; callers must parse
     * them, and nothing here rejects non-numeric text.
     */
    private String MAXEXTPERIOD; // 最大延长期(天)
    private String DEFAULTOCCURS; // 是否有违约记录
    /**
     * The deadline is kept as text in whatever format the caller supplies; no date parsing or
     * range check happens here.
     */
    private String LATESTTIME; // 信用证最迟到期日
    private String MAXPERIOD; // 保单最长期限(月)
    private String DISCRETIONARYLIMIT; // 承保控制信用限额
    private String REMARK; // 备注
    private String FLAG; // 有效标志

    /**
     * Every field begins as an empty string rather than null, so a new instance can be read or
     * used as a copy source before any setter runs.
     */
    public PRPRMAINTRADECREDITSchema() {
        RENEWALNO = "";
        RISKCODE = "";
        CREDITLIMITREFNO = "";
        BUSINESSSOURCE = "";
        BANK = "";
        ACCOUNTNO = "";
        MAXEXTPERIOD = "";
        DEFAULTOCCURS = "";
        LATESTTIME = "";
        MAXPERIOD = "";
        DISCRETIONARYLIMIT = "";
        REMARK = "";
        FLAG = "";
    }

//@Method
    public void setRENEWALNO(String RENEWALNO) {
        // Each setter stores the Str.rightTrim result, not the raw argument; all the other setters
        // in this class follow the same pattern.
        this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    public String getRENEWALNO() {
        // The getter trims again on read, so setSchema, which reads only through getters, copies
        // values already passed through Str.rightTrim.
        return Str.rightTrim(this.RENEWALNO);
    }

    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(this.RISKCODE);
    }

    public void setCREDITLIMITREFNO(String CREDITLIMITREFNO) {
        this.CREDITLIMITREFNO = Str.rightTrim(CREDITLIMITREFNO);
    }

    public String getCREDITLIMITREFNO() {
        return Str.rightTrim(this.CREDITLIMITREFNO);
    }

    public void setBUSINESSSOURCE(String BUSINESSSOURCE) {
        this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
    }

    public String getBUSINESSSOURCE() {
        return Str.rightTrim(this.BUSINESSSOURCE);
    }

    public void setBANK(String BANK) {
        this.BANK = Str.rightTrim(BANK);
    }

    public String getBANK() {
        return Str.rightTrim(this.BANK);
    }

    public void setACCOUNTNO(String ACCOUNTNO) {
        this.ACCOUNTNO = Str.rightTrim(ACCOUNTNO);
    }

    public String getACCOUNTNO() {
        return Str.rightTrim(this.ACCOUNTNO);
    }

    public void setMAXEXTPERIOD(String MAXEXTPERIOD) {
        this.MAXEXTPERIOD = Str.rightTrim(MAXEXTPERIOD);
    }

    public String getMAXEXTPERIOD() {
        return Str.rightTrim(this.MAXEXTPERIOD);
    }

    public void setDEFAULTOCCURS(String DEFAULTOCCURS) {
        this.DEFAULTOCCURS = Str.rightTrim(DEFAULTOCCURS);
    }

    public String getDEFAULTOCCURS() {
        return Str.rightTrim(this.DEFAULTOCCURS);
    }

    public void setLATESTTIME(String LATESTTIME) {
        this.LATESTTIME = Str.rightTrim(LATESTTIME);
    }

    public String getLATESTTIME() {
        return Str.rightTrim(this.LATESTTIME);
    }

    public void setMAXPERIOD(String MAXPERIOD) {
        this.MAXPERIOD = Str.rightTrim(MAXPERIOD);
    }

    public String getMAXPERIOD() {
        return Str.rightTrim(this.MAXPERIOD);
    }

    public void setDISCRETIONARYLIMIT(String DISCRETIONARYLIMIT) {
        this.DISCRETIONARYLIMIT = Str.rightTrim(DISCRETIONARYLIMIT);
    }

    public String getDISCRETIONARYLIMIT() {
        return Str.rightTrim(this.DISCRETIONARYLIMIT);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(this.REMARK);
    }

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
    }

    //按照schema结构对应的赋值方法
    public void setSchema(PRPRMAINTRADECREDITSchema iSchema) {
        // Copies field by field through the source's getters. A null iSchema throws
        // NullPointerException at this first call, before any field here has changed. Because
        // String is immutable, sharing these references means no later change to the source
        // reaches this copy.
        this.RENEWALNO = iSchema.getRENEWALNO();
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
        // FLAG is copied last; a field added to the class also needs its own line here, or this
        // copy keeps its old value for that field.
        this.FLAG = iSchema.getFLAG();
    }
}
