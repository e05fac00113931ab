/*
 * Holds one endorsement main record for accident cover as a serializable bean of fifteen string
 * fields. The field names are upper case and the accessors copy that spelling. Bean properties
 * derived from them keep it, because java.beans.Introspector leaves a name unchanged when its
 * first two letters are capitals: getENDORSENO yields property ENDORSENO, not eNDORSENO. Each
 * field starts as an empty string, and every setter and getter passes its value through
 * Str.rightTrim. setSchema copies all fifteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * PrpPmainAcci
 * 意外险批单主信息
 * @function 意外险批单主信息
 */
@SuppressWarnings("serial")
public class PrpPmainAcciSchema implements Serializable {
    //批单号
    private String ENDORSENO = "";
    //保险单号
    private String POLICYNO = "";
    //职业类型
    private String OCCUPATIONTYPE = "";
    //投保份数
    private String UNITCOUNT = "";
    //折扣率
    private String DISCOUNT = "";
    //币别
    private String CURRENCY = "";
    /**
     * AOKA and AOP carry no description. They are handled like every other field: they start empty
     * and pass through Str.rightTrim on set and on get.
     */
    private String AOKA = "";
    private String AOP = "";
    //特约标志
    private String NOMINATIVEIND = "";
    //是否批量投保
    private String UPLOADIND = "";
    //上传状态标志
    private String UPLOADSTATUSIND = "";
    //旅行方式
    private String TRAVELMODE = "";
    //排序标识
    private String SORTIND = "";
    //记录备注信息
    private String REMARK = "";
    /**
     * FLAG also carries no description. It is copied last by setSchema.
     */
    private String FLAG = "";

    //构造方法
    public PrpPmainAcciSchema() {
    }

    //get set方法

    //批单号

    public void setENDORSENO(String ENDORSENO) {
        // The stored value is the result of Str.rightTrim, and getENDORSENO applies it again on
        // read.
        this.ENDORSENO = Str.rightTrim(ENDORSENO);
        return;
    }


    public String getENDORSENO() {
        return Str.rightTrim(ENDORSENO);
    }

    //保险单号

    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
        return;
    }


    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    //职业类型

    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
        return;
    }


    public String getOCCUPATIONTYPE() {
        return Str.rightTrim(OCCUPATIONTYPE);
    }

    //投保份数

    public void setUNITCOUNT(String UNITCOUNT) {
        // UNITCOUNT is held as text, so a count is neither parsed nor checked for being positive
        // here.
        this.UNITCOUNT = Str.rightTrim(UNITCOUNT);
        return;
    }


    public String getUNITCOUNT() {
        return Str.rightTrim(UNITCOUNT);
    }

    //折扣率

    public void setDISCOUNT(String DISCOUNT) {
        // DISCOUNT is also text with no range check. A value such as 0.9 or 90 is stored as given,
        // apart from Str.rightTrim, and its scale is not checked here.
        this.DISCOUNT = Str.rightTrim(DISCOUNT);
        return;
    }


    public String getDISCOUNT() {
        return Str.rightTrim(DISCOUNT);
    }

    //币别

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
        return;
    }


    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    public void setAOKA(String AOKA) {
        this.AOKA = Str.rightTrim(AOKA);
        return;
    }


    public String getAOKA() {
        return Str.rightTrim(AOKA);
    }

    public void setAOP(String AOP) {
        this.AOP = Str.rightTrim(AOP);
        return;
    }


    public String getAOP() {
        return Str.rightTrim(AOP);
    }

    //特约标志

    public void setNOMINATIVEIND(String NOMINATIVEIND) {
        this.NOMINATIVEIND = Str.rightTrim(NOMINATIVEIND);
        return;
    }


    public String getNOMINATIVEIND() {
        return Str.rightTrim(NOMINATIVEIND);
    }

    //是否批量投保

    public void setUPLOADIND(String UPLOADIND) {
        this.UPLOADIND = Str.rightTrim(UPLOADIND);
        return;
    }


    public String getUPLOADIND() {
        return Str.rightTrim(UPLOADIND);
    }

    //上传状态标志

    public void setUPLOADSTATUSIND(String UPLOADSTATUSIND) {
        this.UPLOADSTATUSIND = Str.rightTrim(UPLOADSTATUSIND);
        return;
    }


    public String getUPLOADSTATUSIND() {
        return Str.rightTrim(UPLOADSTATUSIND);
    }

    //旅行方式

    public void setTRAVELMODE(String TRAVELMODE) {
        this.TRAVELMODE = Str.rightTrim(TRAVELMODE);
        return;
    }


    public String getTRAVELMODE() {
        return Str.rightTrim(TRAVELMODE);
    }

    //排序标识

    public void setSORTIND(String SORTIND) {
        this.SORTIND = Str.rightTrim(SORTIND);
        return;
    }


    public String getSORTIND() {
        return Str.rightTrim(SORTIND);
    }

    //记录备注信息

    public void setREMARK(String REMARK) {
        // REMARK is free text. Str.rightTrim is its only processing, and no length limit is
        // enforced here.
        this.REMARK = Str.rightTrim(REMARK);
        return;
    }


    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
        return;
    }


    /**
     * The getter applies Str.rightTrim to the stored value, as all the getters in this class do.
     */
    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }


    //实例化
    public void setSchema(PrpPmainAcciSchema iSchema) {
        // The source is read only through its getters, so the copy holds normalized values. A null
        // iSchema throws NullPointerException at this first read, before any field changes.
        this.ENDORSENO = iSchema.getENDORSENO();
        this.POLICYNO = iSchema.getPOLICYNO();
        this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
        this.UNITCOUNT = iSchema.getUNITCOUNT();
        this.DISCOUNT = iSchema.getDISCOUNT();
        this.CURRENCY = iSchema.getCURRENCY();
        this.AOKA = iSchema.getAOKA();
        this.AOP = iSchema.getAOP();
        this.NOMINATIVEIND = iSchema.getNOMINATIVEIND();
        this.UPLOADIND = iSchema.getUPLOADIND();
        this.UPLOADSTATUSIND = iSchema.getUPLOADSTATUSIND();
        this.TRAVELMODE = iSchema.getTRAVELMODE();
        this.SORTIND = iSchema.getSORTIND();
        this.REMARK = iSchema.getREMARK();
        // FLAG is the last of the fifteen fields. Any field added to the class needs its own line
        // here, or a copy leaves it untouched.
        this.FLAG = iSchema.getFLAG();

    }
}
