/*
 * Holds one beneficiary row as nineteen string fields, each starting as an empty string. Most
 * setters and getters pass the value through Str.rightTrim on both write and read. ITEMNO is the
 * exception: it is stored and returned exactly as given. The birthday setter instead reformats
 * through ChgDate and keeps a ten-character prefix. setSchema copies another instance field by
 * field through its getters, so the copy receives the source's read-side values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so standard Java serialization writes these nineteen values as they are
 * held.
 */
public class PrpTitemAcciBenefitSchema implements Serializable {
    //@Field
    private String PROPOSALNO = "";

    public void setPROPOSALNO(String PROPOSALNO) {
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO() {
        return Str.rightTrim(this.PROPOSALNO);
    }

    //@Field
    private String CLIENTNO = "";

    public void setCLIENTNO(String CLIENTNO) {
        this.CLIENTNO = Str.rightTrim(CLIENTNO);
    }

    public String getCLIENTNO() {
        return Str.rightTrim(this.CLIENTNO);
    }

    //@Field
    private String SERIALNO = "";

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO() {
        return Str.rightTrim(this.SERIALNO);
    }

    //@Field
    private String ITEMNO = "";//团险险别序号
    //@Field
    private String CLIENTCNAME = "";

    public void setCLIENTCNAME(String CLIENTCNAME) {
        this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
    }

    public String getCLIENTCNAME() {
        return Str.rightTrim(this.CLIENTCNAME);
    }

    //@Field
    private String CLIENTENAME = "";

    public void setCLIENTENAME(String CLIENTENAME) {
        this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
    }

    public String getCLIENTENAME() {
        return Str.rightTrim(this.CLIENTENAME);
    }

    //@Field
    private String IDENTIFYTYPE = "";

    public void setIDENTIFYTYPE(String IDENTIFYTYPE) {
        this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
    }

    public String getIDENTIFYTYPE() {
        return Str.rightTrim(this.IDENTIFYTYPE);
    }

    //@Field
    private String IDENTIFYNO = "";

    public void setIDENTIFYNO(String IDENTIFYNO) {
        this.IDENTIFYNO = Str.rightTrim(IDENTIFYNO);
    }

    public String getIDENTIFYNO() {
        return Str.rightTrim(this.IDENTIFYNO);
    }

    //@Field
    private String RELATIONCODE = "";

    public void setRELATIONCODE(String RELATIONCODE) {
        this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
    }

    public String getRELATIONCODE() {
        return Str.rightTrim(this.RELATIONCODE);
    }

    //@Field
    private String RELATIONSHIP = "";

    public void setRELATIONSHIP(String RELATIONSHIP) {
        this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
    }

    public String getRELATIONSHIP() {
        return Str.rightTrim(this.RELATIONSHIP);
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
    private String BENIFITPERCENT = "";

    /**
     * The percentage is kept as text, and nothing in this class parses it or checks its range, so
     * any string, including a blank one, is accepted.
     */
    public void setBENIFITPERCENT(String BENIFITPERCENT) {
        this.BENIFITPERCENT = Str.rightTrim(BENIFITPERCENT);
    }

    public String getBENIFITPERCENT() {
        return Str.rightTrim(this.BENIFITPERCENT);
    }

    //@Field
    private String FLAG = "";//状态

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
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
    private String BIRTHDAY = "";

    /**
     * The parameter is reassigned to the ChgDate output before the checks, so the null and empty
     * tests apply to the formatted value, not the raw input. A null or empty result stores an
     * empty string.
     */
    public void setBIRTHDAY(String BIRTHDAY) {
        ChgDate chgDate = new ChgDate();
        BIRTHDAY = chgDate.toFormat(BIRTHDAY);
        if (BIRTHDAY != null && BIRTHDAY.length() != 0) {
            // The trimmed formatted value must be at least ten characters long, or substring
            // throws StringIndexOutOfBoundsException. For example, a trimmed value of nineteen
            // characters keeps characters 0 through 9 and drops the other nine.
            this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
        } else {
            this.BIRTHDAY = "";
        }
    }

    /**
     * This getter only right-trims. The ten-character cut happens once, when the value is written,
     * so setSchema copying this value does not repeat the format step.
     */
    public String getBIRTHDAY() {
        return Str.rightTrim(this.BIRTHDAY);
    }

    //@Field
    private String REGISTADDRESS = "";

    public void setREGISTADDRESS(String REGISTADDRESS) {
        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
    }

    public String getREGISTADDRESS() {
        return Str.rightTrim(this.REGISTADDRESS);
    }

    //@Field
    private String CLIENTCODE = "";

    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
    }

    public String getCLIENTCODE() {
        return Str.rightTrim(this.CLIENTCODE);
    }

    //@Field
    private String ADDRESS = "";

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = Str.rightTrim(ADDRESS);
    }

    public String getADDRESS() {
        return Str.rightTrim(this.ADDRESS);
    }

    //@Field
    private String PHONE = "";

    public void setPHONE(String PHONE) {
        this.PHONE = Str.rightTrim(PHONE);
    }

    public String getPHONE() {
        return Str.rightTrim(this.PHONE);
    }

    /**
     * Copies all nineteen fields from iSchema, which must be non-null or the first getter call
     * throws NullPointerException. Values come through the source's getters, so trimmed fields
     * arrive trimmed. BIRTHDAY is assigned directly and skips setBIRTHDAY's reformatting.
     */
    public void setSchema(PrpTitemAcciBenefitSchema iSchema) {
        PROPOSALNO = iSchema.getPROPOSALNO();
        CLIENTNO = iSchema.getCLIENTNO();
        SERIALNO = iSchema.getSERIALNO();
        ITEMNO = iSchema.getITEMNO();
        CLIENTCNAME = iSchema.getCLIENTCNAME();
        CLIENTENAME = iSchema.getCLIENTENAME();
        IDENTIFYTYPE = iSchema.getIDENTIFYTYPE();
        IDENTIFYNO = iSchema.getIDENTIFYNO();
        RELATIONCODE = iSchema.getRELATIONCODE();
        RELATIONSHIP = iSchema.getRELATIONSHIP();
        REMARK = iSchema.getREMARK();
        BENIFITPERCENT = iSchema.getBENIFITPERCENT();
        FLAG = iSchema.getFLAG();
        SEX = iSchema.getSEX();
        BIRTHDAY = iSchema.getBIRTHDAY();
        REGISTADDRESS = iSchema.getREGISTADDRESS();
        CLIENTCODE = iSchema.getCLIENTCODE();
        ADDRESS = iSchema.getADDRESS();
        PHONE = iSchema.getPHONE();
    }

    /**
     * Unlike the other getters, this returns the field unchanged, so a null stored through
     * setITEMNO comes back as null and is never passed to Str.rightTrim.
     */
    public String getITEMNO() {
        return ITEMNO;
    }

    /**
     * Stored without trimming, so setSchema copies any trailing spaces from the source unchanged.
     */
    public void setITEMNO(String itemno) {
        ITEMNO = itemno;
    }
}
