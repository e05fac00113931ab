/*
 * Holds one detail row of nineteen string fields, each starting as an empty string. Seventeen of
 * them go through Str.rightTrim in both setter and getter. PROJECTPERMIUM and PROJECTAMOUNT are
 * stored and returned unchanged. setSchema copies another instance by reading each field through
 * its getter, so the copy holds the source's read-side values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so standard Java serialization writes exactly these nineteen values.
 */
public class PrpTitemAcciDetailSchema implements Serializable {
    //@Field
    private String PROPOSALNO = "";

    public void setPROPOSALNO(String PROPOSALNO) {
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO() {
        return Str.rightTrim(this.PROPOSALNO);
    }

    //@Field
    private String PROJECTCODE = "";

    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE() {
        return Str.rightTrim(this.PROJECTCODE);
    }

    //@Field
    private String PROJECTNAME = "";

    public void setPROJECTNAME(String PROJECTNAME) {
        this.PROJECTNAME = Str.rightTrim(PROJECTNAME);
    }

    public String getPROJECTNAME() {
        return Str.rightTrim(this.PROJECTNAME);
    }

    //@Field
    private String ITEMNO = "";

    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO() {
        return Str.rightTrim(this.ITEMNO);
    }

    //@Field
    private String GROUPNO = "";

    public void setGROUPNO(String GROUPNO) {
        this.GROUPNO = Str.rightTrim(GROUPNO);
    }

    public String getGROUPNO() {
        return Str.rightTrim(this.GROUPNO);
    }

    //@Field
    private String ITINERARY = "";

    public void setITINERARY(String ITINERARY) {
        this.ITINERARY = Str.rightTrim(ITINERARY);
    }

    public String getITINERARY() {
        return Str.rightTrim(this.ITINERARY);
    }

    //@Field
    private String SEX = "";

    public void setSEX(String SEX) {
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX() {
        return Str.rightTrim(this.SEX);
    }

    //@Field
    private String AGE = "";

    /**
     * Age is held as text with no numeric check here, so any string, including an empty one, is
     * accepted.
     */
    public void setAGE(String AGE) {
        this.AGE = Str.rightTrim(AGE);
    }

    public String getAGE() {
        return Str.rightTrim(this.AGE);
    }

    //@Field
    private String OCCUPATION = "";

    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = Str.rightTrim(OCCUPATION);
    }

    public String getOCCUPATION() {
        return Str.rightTrim(this.OCCUPATION);
    }

    //@Field
    private String JOBTITLE = "";

    public void setJOBTITLE(String JOBTITLE) {
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    public String getJOBTITLE() {
        return Str.rightTrim(this.JOBTITLE);
    }

    //@Field
    private String QUANTITY = "";//针对PLE计算型团体意外险

    /**
     * Quantity is also text. This class never converts it, so any code that computes with it must
     * parse it first.
     */
    public void setQUANTITY(String QUANTITY) {
        this.QUANTITY = Str.rightTrim(QUANTITY);
    }

    public String getQUANTITY() {
        return Str.rightTrim(this.QUANTITY);
    }

    //@Field
    private String PREMIUMTYPE = "";//针对PLE计算型团体意外险险种类型

    public void setPREMIUMTYPE(String PREMIUMTYPE) {
        this.PREMIUMTYPE = Str.rightTrim(PREMIUMTYPE);
    }

    public String getPREMIUMTYPE() {
        return Str.rightTrim(this.PREMIUMTYPE);
    }

    //@Field
    private String GROUPDISCOUNT = "";//针对PLE计算型团体意外险折扣率

    /**
     * The discount rate is stored as a string, with no range or format check in this class.
     */
    public void setGROUPDISCOUNT(String GROUPDISCOUNT) {
        this.GROUPDISCOUNT = Str.rightTrim(GROUPDISCOUNT);
    }

    public String getGROUPDISCOUNT() {
        return Str.rightTrim(this.GROUPDISCOUNT);
    }

    //@Field
    private String RATIONTYPE = "";//针对PLE计算型团体意外险费率类型

    public void setRATIONTYPE(String RATIONTYPE) {
        this.RATIONTYPE = Str.rightTrim(RATIONTYPE);
    }

    public String getRATIONTYPE() {
        return Str.rightTrim(this.RATIONTYPE);
    }

    //@Field
    private String UWCOUNT = "";//团体意外险承保人次

    /**
     * Handled the same way as QUANTITY: a count of zero and a blank value are both stored as
     * given.
     */
    public void setUWCOUNT(String UWCOUNT) {
        this.UWCOUNT = Str.rightTrim(UWCOUNT);
    }

    public String getUWCOUNT() {
        return Str.rightTrim(this.UWCOUNT);
    }

    //@Field
    private String REMARK = "";

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(this.REMARK);
    }

    //@Field
    private String FLAG = "";

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
    }

    //@Field
    private String PROJECTPERMIUM = "";

    //@Field
    private String PROJECTAMOUNT = "";

    /**
     * Returns the field directly without Str.rightTrim, so a null passed to the setter comes back
     * as null and trailing spaces are kept.
     */
    public String getPROJECTAMOUNT() {
        return PROJECTAMOUNT;
    }

    /**
     * The value is not trimmed on write either, unlike the seventeen trimmed fields.
     */
    public void setPROJECTAMOUNT(String projectamount) {
        PROJECTAMOUNT = projectamount;
    }

    /**
     * Copies all nineteen fields from iSchema, which must be non-null or the first getter call
     * throws NullPointerException. Trimmed fields arrive trimmed because they are read through
     * getters. PROJECTPERMIUM and PROJECTAMOUNT are copied exactly as the source holds them.
     */
    public void setSchema(PrpTitemAcciDetailSchema iSchema) {
        PROPOSALNO = iSchema.getPROPOSALNO();
        PROJECTCODE = iSchema.getPROJECTCODE();
        PROJECTNAME = iSchema.getPROJECTNAME();
        ITEMNO = iSchema.getITEMNO();
        GROUPNO = iSchema.getGROUPNO();
        ITINERARY = iSchema.getITINERARY();
        SEX = iSchema.getSEX();
        AGE = iSchema.getAGE();
        OCCUPATION = iSchema.getOCCUPATION();
        JOBTITLE = iSchema.getJOBTITLE();
        QUANTITY = iSchema.getQUANTITY();
        PREMIUMTYPE = iSchema.getPREMIUMTYPE();
        GROUPDISCOUNT = iSchema.getGROUPDISCOUNT();
        RATIONTYPE = iSchema.getRATIONTYPE();
        UWCOUNT = iSchema.getUWCOUNT();
        REMARK = iSchema.getREMARK();
        FLAG = iSchema.getFLAG();
        PROJECTPERMIUM = iSchema.getPROJECTPERMIUM();
        PROJECTAMOUNT = iSchema.getPROJECTAMOUNT();
    }

    /**
     * Returns the field unchanged; like PROJECTAMOUNT, it bypasses Str.rightTrim on both read and
     * write.
     */
    public String getPROJECTPERMIUM() {
        return PROJECTPERMIUM;
    }

    /**
     * Stores the argument as given, including null, and setSchema later copies that value
     * unchanged.
     */
    public void setPROJECTPERMIUM(String projectpermium) {
        PROJECTPERMIUM = projectpermium;
    }
}
