/*
 * Holds one limit record as nineteen text fields. Each field has a setter and getter that both
 * pass the value through Str.rightTrim, so reads return the normalised form even for the initial
 * values. Unlike the deductible record in this package, every field is trimmed, including PRIORITY
 * and LIMIT. setSchema overwrites all nineteen fields from another instance through its getters,
 * and the setters can be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 险别赔偿限额表
 */
public class PrpCPkindLimitSchema
        implements Serializable {
    /**
     * All fields begin as empty strings, so an instance with no setter calls still gives
     * Str.rightTrim a non-null argument from each getter.
     */
    private String POLICYNO = "";
    private String PROPOSALNO = "";
    private String SERIALNO = "";
    private String RISKCODE = "";
    private String PROJECTCODE = "";
    private String KINDCODE = "";
    private String ITEMNO = "";
    private String ITEMKINDNO = "";
    private String ITEMDETAILNO = "";
    private String LIABCODE = "";
    private String LIMITLEVEL = "";
    private String LIMITCODE = "";
    private String LIMITNAME = "";
    private String LIMITTYPE = "";
    private String CURRENCY = "";
    /**
     * PRIORITY is kept as text and is neither converted nor checked in this class, so any string
     * is accepted.
     */
    private String PRIORITY = "";
    /**
     * LIMIT is likewise stored as text with no parsing or range check, and no logic in this class
     * ties it to CURRENCY.
     */
    private String LIMIT = "";
    private String REMARK = "";
    private String FLAG = "";

    /**
     * The setter trims on the way in and the getter trims again on the way out. The second pass
     * keeps reads consistent for values that reach the field through setSchema or the initialiser
     * rather than through this setter.
     */
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    public void setPROPOSALNO(String PROPOSALNO) {
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO() {
        return Str.rightTrim(PROPOSALNO);
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO() {
        return Str.rightTrim(SERIALNO);
    }

    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(RISKCODE);
    }

    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE() {
        return Str.rightTrim(PROJECTCODE);
    }

    public void setKINDCODE(String KINDCODE) {
        this.KINDCODE = Str.rightTrim(KINDCODE);
    }

    public String getKINDCODE() {
        return Str.rightTrim(KINDCODE);
    }

    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO() {
        return Str.rightTrim(ITEMNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    public String getITEMKINDNO() {
        return Str.rightTrim(ITEMKINDNO);
    }

    public void setITEMDETAILNO(String ITEMDETAILNO) {
        this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
    }

    public String getITEMDETAILNO() {
        return Str.rightTrim(ITEMDETAILNO);
    }

    public void setLIABCODE(String LIABCODE) {
        this.LIABCODE = Str.rightTrim(LIABCODE);
    }

    public String getLIABCODE() {
        return Str.rightTrim(LIABCODE);
    }

    public void setLIMITLEVEL(String LIMITLEVEL) {
        this.LIMITLEVEL = Str.rightTrim(LIMITLEVEL);
    }

    public String getLIMITLEVEL() {
        return Str.rightTrim(LIMITLEVEL);
    }

    public void setLIMITCODE(String LIMITCODE) {
        this.LIMITCODE = Str.rightTrim(LIMITCODE);
    }

    public String getLIMITCODE() {
        return Str.rightTrim(LIMITCODE);
    }

    public void setLIMITNAME(String LIMITNAME) {
        this.LIMITNAME = Str.rightTrim(LIMITNAME);
    }

    public String getLIMITNAME() {
        return Str.rightTrim(LIMITNAME);
    }

    public void setLIMITTYPE(String LIMITTYPE) {
        this.LIMITTYPE = Str.rightTrim(LIMITTYPE);
    }

    public String getLIMITTYPE() {
        return Str.rightTrim(LIMITTYPE);
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = Str.rightTrim(PRIORITY);
    }

    public String getPRIORITY() {
        return Str.rightTrim(PRIORITY);
    }

    public void setLIMIT(String LIMIT) {
        this.LIMIT = Str.rightTrim(LIMIT);
    }

    public String getLIMIT() {
        return Str.rightTrim(LIMIT);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }

    /**
     * Copies all nineteen fields in declaration order using iSchema's trimming getters, so the
     * copy holds trimmed values. A null iSchema throws NullPointerException on the first getter
     * call, leaving this instance unchanged.
     */
    public void setSchema(PrpCPkindLimitSchema iSchema) {
        this.POLICYNO = iSchema.getPOLICYNO();
        this.PROPOSALNO = iSchema.getPROPOSALNO();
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
