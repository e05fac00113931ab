/*
 * Holds one liability-limit row for a policy kind as a serializable value object. The row carries
 * endorsement, policy, serial, risk, project, kind, item, item-kind, detail and liability
 * identifiers, plus the limit's level, code, name, type, currency, priority, amount and remark,
 * and a flag. Every one of its nineteen String fields passes through Str.rightTrim in its setter
 * and again in its getter. setSchema copies all nineteen fields from another instance through that
 * instance's getters. No field is parsed, compared or validated here, so numeric-looking values
 * such as the limit and the priority stay plain text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单险别责任限额信息表
 */
public class PrpPkindLimitSchema implements Serializable {
    /* 批单号 */
    private String ENDORSENO;
    /* 保单号 */
    private String POLICYNO;
    /* 序号 */
    private String SERIALNO;
    /* 险种代码 */
    private String RISKCODE;
    /* 方案代码 */
    private String PROJECTCODE;
    /* 险别代码 */
    private String KINDCODE;
    /* 标的序号 */
    private String ITEMNO;
    /* 标的险别序号 */
    private String ITEMKINDNO;
    /* 标的类别序号 */
    private String ITEMDETAILNO;
    /* 责任代码 */
    private String LIABCODE;
    /* 责任限额级别 */
    private String LIMITLEVEL;
    /* 责任限额代码 */
    private String LIMITCODE;
    /* 责任限额名称 */
    private String LIMITNAME;
    /* 责任限额类型 */
    private String LIMITTYPE;
    /* 币别 */
    private String CURRENCY;
    /* 赔偿先后顺序 */
    private String PRIORITY;
    /* 责任限额 */
    private String LIMIT;
    /* 责任限额备注 */
    private String REMARK;
    /* 标识 */
    private String FLAG;

    public PrpPkindLimitSchema() {
        // Sets all nineteen fields to "". A fresh object returns "" from each getter rather than
        // null, and a caller can fill any subset of fields.
        ENDORSENO = "";
        POLICYNO = "";
        SERIALNO = "";
        RISKCODE = "";
        PROJECTCODE = "";
        KINDCODE = "";
        ITEMNO = "";
        ITEMKINDNO = "";
        ITEMDETAILNO = "";
        LIABCODE = "";
        LIMITLEVEL = "";
        LIMITCODE = "";
        LIMITNAME = "";
        LIMITTYPE = "";
        CURRENCY = "";
        PRIORITY = "";
        LIMIT = "";
        REMARK = "";
        FLAG = "";
    }

    public void setENDORSENO(String ENDORSENO) {
        // Normalising in both the setter and the getter means the stored and returned forms agree.
        // This holds even for values written by setSchema or by deserialisation, which bypass the
        // setters.
        this.ENDORSENO = Str.rightTrim(ENDORSENO);
    }

    public String getENDORSENO() {
        return Str.rightTrim(this.ENDORSENO);
    }

    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(this.POLICYNO);
    }

    public void setSERIALNO(String SERIALNO) {
        // The serial number is text like the other identifiers. Any ordering or uniqueness across
        // rows is left to code outside this class.
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO() {
        return Str.rightTrim(this.SERIALNO);
    }

    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(this.RISKCODE);
    }

    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE() {
        return Str.rightTrim(this.PROJECTCODE);
    }

    public void setKINDCODE(String KINDCODE) {
        this.KINDCODE = Str.rightTrim(KINDCODE);
    }

    public String getKINDCODE() {
        return Str.rightTrim(this.KINDCODE);
    }

    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO() {
        return Str.rightTrim(this.ITEMNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    public String getITEMKINDNO() {
        return Str.rightTrim(this.ITEMKINDNO);
    }

    public void setITEMDETAILNO(String ITEMDETAILNO) {
        this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
    }

    public String getITEMDETAILNO() {
        return Str.rightTrim(this.ITEMDETAILNO);
    }

    public void setLIABCODE(String LIABCODE) {
        this.LIABCODE = Str.rightTrim(LIABCODE);
    }

    public String getLIABCODE() {
        return Str.rightTrim(this.LIABCODE);
    }

    public void setLIMITLEVEL(String LIMITLEVEL) {
        this.LIMITLEVEL = Str.rightTrim(LIMITLEVEL);
    }

    public String getLIMITLEVEL() {
        return Str.rightTrim(this.LIMITLEVEL);
    }

    public void setLIMITCODE(String LIMITCODE) {
        this.LIMITCODE = Str.rightTrim(LIMITCODE);
    }

    public String getLIMITCODE() {
        return Str.rightTrim(this.LIMITCODE);
    }

    public void setLIMITNAME(String LIMITNAME) {
        this.LIMITNAME = Str.rightTrim(LIMITNAME);
    }

    public String getLIMITNAME() {
        return Str.rightTrim(this.LIMITNAME);
    }

    public void setLIMITTYPE(String LIMITTYPE) {
        this.LIMITTYPE = Str.rightTrim(LIMITTYPE);
    }

    public String getLIMITTYPE() {
        return Str.rightTrim(this.LIMITTYPE);
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY() {
        return Str.rightTrim(this.CURRENCY);
    }

    public void setPRIORITY(String PRIORITY) {
        // The priority is kept as a String. Any ordering of payments by it happens outside this
        // class, and a numeric comparison there would need its own parse.
        this.PRIORITY = Str.rightTrim(PRIORITY);
    }

    public String getPRIORITY() {
        return Str.rightTrim(this.PRIORITY);
    }

    public void setLIMIT(String LIMIT) {
        // The limit amount is stored as text with no number or currency check, so "" from the
        // constructor is a legal value.
        this.LIMIT = Str.rightTrim(LIMIT);
    }

    public String getLIMIT() {
        return Str.rightTrim(this.LIMIT);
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

    public void setSchema(PrpPkindLimitSchema iSchema) {
        // Each value comes through the source's getter, so it arrives already normalised. A null
        // iSchema throws NullPointerException on this line before any field changes. The
        // assignment order follows the field declarations and has no dependency between steps.
        this.ENDORSENO = iSchema.getENDORSENO();
        this.POLICYNO = iSchema.getPOLICYNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.KINDCODE = iSchema.getKINDCODE();
        this.ITEMNO = iSchema.getITEMNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.ITEMDETAILNO = iSchema.getITEMDETAILNO();
        this.LIABCODE = iSchema.getLIABCODE();
        this.LIMITLEVEL = iSchema.getLIMITLEVEL();
        this.LIMITCODE = iSchema.getLIMITCODE();
        this.LIMITNAME = iSchema.getLIMITNAME();
        this.LIMITTYPE = iSchema.getLIMITTYPE();
        this.CURRENCY = iSchema.getCURRENCY();
        this.PRIORITY = iSchema.getPRIORITY();
        this.LIMIT = iSchema.getLIMIT();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }

}
