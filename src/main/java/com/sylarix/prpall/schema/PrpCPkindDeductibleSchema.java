/*
 * Carries one deductible record as twenty text fields with setters and getters. Eighteen of them
 * are normalised by Str.rightTrim on both set and get, while the two edge fields at the end of the
 * class are stored and returned exactly as passed. setSchema copies all twenty from another
 * instance through its getters, so the trimmed fields arrive normalised and the edge fields arrive
 * untouched. There is no constructor logic and no required call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPkindDeductibleSchema
        implements Serializable {
    /**
     * Every field starts as an empty string, so a fresh instance returns no null even from the
     * untrimmed edge getters.
     */
    private String POLICYNO = "";
    private String PROPOSALNO = "";
    private String RISKCODE = "";
    private String PROJECTCODE = "";
    private String ITEMNO = "";
    private String ITEMDETAILNO = "";
    private String ITEMKINDNO = "";
    private String KINDCODE = "";
    private String LIABCODE = "";
    private String DEDUCTIBLENO = "";
    private String DEDUCTIBLELEVEL = "";
    private String DEDUCTIBLECODE = "";
    private String DEDUCTIBLENAME = "";
    private String DEDUCTIBLETYPE = "";
    private String CURRENCY = "";
    /**
     * DEDUCTIBLE is held as text like the other fields. Nothing here parses it or checks it as a
     * number, so any string the caller passes is accepted.
     */
    private String DEDUCTIBLE = "";
    private String REMARK = "";
    private String FLAG = "";
    /**
     * The two edge fields are never trimmed: a value set with trailing spaces comes back with
     * them, unlike every field declared above.
     */
    private String DEDUCTIBLEUPEDGE = "";
    private String DEDUCTIBLEDOWNEDGE = "";

    /**
     * Each trimmed setter applies Str.rightTrim on the way in, and the matching getter applies it
     * again on the way out. The stored value therefore reads back normalised even when it was
     * assigned by setSchema rather than by the setter.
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

    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO() {
        return Str.rightTrim(ITEMNO);
    }

    public void setITEMDETAILNO(String ITEMDETAILNO) {
        this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
    }

    public String getITEMDETAILNO() {
        return Str.rightTrim(ITEMDETAILNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    public String getITEMKINDNO() {
        return Str.rightTrim(ITEMKINDNO);
    }

    public void setKINDCODE(String KINDCODE) {
        this.KINDCODE = Str.rightTrim(KINDCODE);
    }

    public String getKINDCODE() {
        return Str.rightTrim(KINDCODE);
    }

    public void setLIABCODE(String LIABCODE) {
        this.LIABCODE = Str.rightTrim(LIABCODE);
    }

    public String getLIABCODE() {
        return Str.rightTrim(LIABCODE);
    }

    public void setDEDUCTIBLENO(String DEDUCTIBLENO) {
        this.DEDUCTIBLENO = Str.rightTrim(DEDUCTIBLENO);
    }

    public String getDEDUCTIBLENO() {
        return Str.rightTrim(DEDUCTIBLENO);
    }

    public void setDEDUCTIBLELEVEL(String DEDUCTIBLELEVEL) {
        this.DEDUCTIBLELEVEL = Str.rightTrim(DEDUCTIBLELEVEL);
    }

    public String getDEDUCTIBLELEVEL() {
        return Str.rightTrim(DEDUCTIBLELEVEL);
    }

    public void setDEDUCTIBLECODE(String DEDUCTIBLECODE) {
        this.DEDUCTIBLECODE = Str.rightTrim(DEDUCTIBLECODE);
    }

    public String getDEDUCTIBLECODE() {
        return Str.rightTrim(DEDUCTIBLECODE);
    }

    public void setDEDUCTIBLENAME(String DEDUCTIBLENAME) {
        this.DEDUCTIBLENAME = Str.rightTrim(DEDUCTIBLENAME);
    }

    public String getDEDUCTIBLENAME() {
        return Str.rightTrim(DEDUCTIBLENAME);
    }

    public void setDEDUCTIBLETYPE(String DEDUCTIBLETYPE) {
        this.DEDUCTIBLETYPE = Str.rightTrim(DEDUCTIBLETYPE);
    }

    public String getDEDUCTIBLETYPE() {
        return Str.rightTrim(DEDUCTIBLETYPE);
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    public void setDEDUCTIBLE(String DEDUCTIBLE) {
        this.DEDUCTIBLE = Str.rightTrim(DEDUCTIBLE);
    }

    public String getDEDUCTIBLE() {
        return Str.rightTrim(DEDUCTIBLE);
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
     * Overwrites all twenty fields in declaration order from iSchema's getters. Because the
     * source's getters trim, the first eighteen arrive trimmed, while the last two are copied
     * exactly as stored. A null iSchema fails with NullPointerException at the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpCPkindDeductibleSchema iSchema) {
        this.POLICYNO = iSchema.getPOLICYNO();
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.ITEMNO = iSchema.getITEMNO();
        this.ITEMDETAILNO = iSchema.getITEMDETAILNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.KINDCODE = iSchema.getKINDCODE();
        this.LIABCODE = iSchema.getLIABCODE();
        this.DEDUCTIBLENO = iSchema.getDEDUCTIBLENO();
        this.DEDUCTIBLELEVEL = iSchema.getDEDUCTIBLELEVEL();
        this.DEDUCTIBLECODE = iSchema.getDEDUCTIBLECODE();
        this.DEDUCTIBLENAME = iSchema.getDEDUCTIBLENAME();
        this.DEDUCTIBLETYPE = iSchema.getDEDUCTIBLETYPE();
        this.CURRENCY = iSchema.getCURRENCY();
        this.DEDUCTIBLE = iSchema.getDEDUCTIBLE();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
        // These two calls use the edge getters defined below, which return the raw stored value,
        // so any spacing in the source is kept exactly.
        this.DEDUCTIBLEUPEDGE = iSchema.getDEDUCTIBLEUPEDGE();
        this.DEDUCTIBLEDOWNEDGE = iSchema.getDEDUCTIBLEDOWNEDGE();
    }

    public String getDEDUCTIBLEDOWNEDGE() {
        return DEDUCTIBLEDOWNEDGE;
    }

    /**
     * Stores the argument as is, including null. A stored null is then returned by the getter and
     * copied by setSchema without change.
     */
    public void setDEDUCTIBLEDOWNEDGE(String deductibledownedge) {
        DEDUCTIBLEDOWNEDGE = deductibledownedge;
    }

    public String getDEDUCTIBLEUPEDGE() {
        return DEDUCTIBLEUPEDGE;
    }

    public void setDEDUCTIBLEUPEDGE(String deductibleupedge) {
        DEDUCTIBLEUPEDGE = deductibleupedge;
    }
}
