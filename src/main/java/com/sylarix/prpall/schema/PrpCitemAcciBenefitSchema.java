/*
 * Holds one benefit record as twenty string fields declared on top of PrpTitemAcciBenefitSchema,
 * all starting as empty strings. Every setter except setBIRTHDAY right-trims its input, and every
 * getter right-trims again on the way out. setBIRTHDAY instead reformats its input through
 * ChgDate.toFormat and keeps only the first ten characters. setSchema copies all twenty fields
 * from another instance via its getters, so it takes the already formatted birthday without
 * reformatting it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemAcciBenefitSchema extends PrpTitemAcciBenefitSchema implements Serializable{
	 /**
	  * Every field starts as an empty string, so a new instance holds no null until a setter or
	  * setSchema stores one.
	  */
	 private String POLICYNO="";
	    private String PROPOSALNO="";
	    private String CLIENTNO="";
	    private String SERIALNO="";
	    private String ITEMNO="";
	    private String CLIENTCNAME="";
	    private String CLIENTENAME="";
	    private String IDENTIFYTYPE="";
	    private String IDENTIFYNO="";
	    private String RELATIONCODE="";
	    private String RELATIONSHIP="";
	    private String REMARK="";
	    private String BENIFITPERCENT="";
	    private String FLAG="";
	    private String SEX="";
	    private String BIRTHDAY="";
	    private String REGISTADDRESS="";
	    private String CLIENTCODE="";
	    private String ADDRESS="";
	    private String PHONE="";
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

	    public void setCLIENTNO(String CLIENTNO) {
	        this.CLIENTNO = Str.rightTrim(CLIENTNO);
	    }

	    public String getCLIENTNO() {
	        return Str.rightTrim(CLIENTNO);
	    }

	    public void setSERIALNO(String SERIALNO) {
	        this.SERIALNO = Str.rightTrim(SERIALNO);
	    }

	    public String getSERIALNO() {
	        return Str.rightTrim(SERIALNO);
	    }

	    public void setITEMNO(String ITEMNO) {
	        this.ITEMNO = Str.rightTrim(ITEMNO);
	    }

	    public String getITEMNO() {
	        return Str.rightTrim(ITEMNO);
	    }

	    public void setCLIENTCNAME(String CLIENTCNAME) {
	        this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
	    }

	    public String getCLIENTCNAME() {
	        return Str.rightTrim(CLIENTCNAME);
	    }

	    public void setCLIENTENAME(String CLIENTENAME) {
	        this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
	    }

	    public String getCLIENTENAME() {
	        return Str.rightTrim(CLIENTENAME);
	    }

	    public void setIDENTIFYTYPE(String IDENTIFYTYPE) {
	        this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
	    }

	    public String getIDENTIFYTYPE() {
	        return Str.rightTrim(IDENTIFYTYPE);
	    }

	    public void setIDENTIFYNO(String IDENTIFYNO) {
	        this.IDENTIFYNO = Str.rightTrim(IDENTIFYNO);
	    }

	    public String getIDENTIFYNO() {
	        return Str.rightTrim(IDENTIFYNO);
	    }

	    public void setRELATIONCODE(String RELATIONCODE) {
	        this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
	    }

	    public String getRELATIONCODE() {
	        return Str.rightTrim(RELATIONCODE);
	    }

	    public void setRELATIONSHIP(String RELATIONSHIP) {
	        this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
	    }

	    public String getRELATIONSHIP() {
	        return Str.rightTrim(RELATIONSHIP);
	    }

	    public void setREMARK(String REMARK) {
	        this.REMARK = Str.rightTrim(REMARK);
	    }

	    public String getREMARK() {
	        return Str.rightTrim(REMARK);
	    }

	    /**
	     * BENIFITPERCENT is kept as text and not parsed, so no numeric range is enforced here.
	     */
	    public void setBENIFITPERCENT(String BENIFITPERCENT) {
	        this.BENIFITPERCENT = Str.rightTrim(BENIFITPERCENT);
	    }

	    public String getBENIFITPERCENT() {
	        return Str.rightTrim(BENIFITPERCENT);
	    }

	    public void setFLAG(String FLAG) {
	        this.FLAG = Str.rightTrim(FLAG);
	    }

	    public String getFLAG() {
	        return Str.rightTrim(FLAG);
	    }

	    public void setSEX(String SEX) {
	        this.SEX = Str.rightTrim(SEX);
	    }

	    public String getSEX() {
	        return Str.rightTrim(SEX);
	    }

	    public void setBIRTHDAY(String BIRTHDAY){
	    	// A new ChgDate is created on every call, and its toFormat result replaces the
	    	// parameter before the null and empty check, so that check applies to the formatted
	    	// value, not the raw input.
	    	ChgDate chgDate = new ChgDate();
	    	 BIRTHDAY=chgDate.toFormat(BIRTHDAY);
	        // A null or empty formatted value clears the field to an empty string instead of
	        // storing null.
	        if (BIRTHDAY ==null||BIRTHDAY.length() == 0) {
	            this.BIRTHDAY = "";
	        } else {
	            // After trimming, the first ten characters are kept, so a value in yyyy-MM-dd
	            // HH:mm:ss form becomes just its yyyy-MM-dd part. The trimmed value must be at
	            // least ten characters long, or substring throws StringIndexOutOfBoundsException
	            // and the field keeps its old value.
	            this.BIRTHDAY = BIRTHDAY.trim().substring(0,10);
	        }
	    }

	    public String getBIRTHDAY() {
	        // The stored birthday was already cut to ten characters, so the trim here only removes
	        // trailing spaces that fall inside those ten characters.
	        return Str.rightTrim(BIRTHDAY);
	    }

	    public void setREGISTADDRESS(String REGISTADDRESS) {
	        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
	    }

	    public String getREGISTADDRESS() {
	        return Str.rightTrim(REGISTADDRESS);
	    }

	    public void setCLIENTCODE(String CLIENTCODE) {
	        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
	    }

	    public String getCLIENTCODE() {
	        return Str.rightTrim(CLIENTCODE);
	    }

	    public void setADDRESS(String ADDRESS) {
	        this.ADDRESS = Str.rightTrim(ADDRESS);
	    }

	    public String getADDRESS() {
	        return Str.rightTrim(ADDRESS);
	    }

	    public void setPHONE(String PHONE) {
	        this.PHONE = Str.rightTrim(PHONE);
	    }

	    public String getPHONE() {
	        return Str.rightTrim(PHONE);
	    }

	    /**
	     * Overwrites all twenty fields of this class from iSchema's getters without merging;
	     * superclass fields are not touched, and a null iSchema throws NullPointerException at the
	     * first getter call.
	     */
	    public void setSchema(PrpCitemAcciBenefitSchema iSchema) {
	        this.POLICYNO = iSchema.getPOLICYNO();
	        this.PROPOSALNO = iSchema.getPROPOSALNO();
	        this.CLIENTNO = iSchema.getCLIENTNO();
	        this.SERIALNO = iSchema.getSERIALNO();
	        this.ITEMNO = iSchema.getITEMNO();
	        this.CLIENTCNAME = iSchema.getCLIENTCNAME();
	        this.CLIENTENAME = iSchema.getCLIENTENAME();
	        this.IDENTIFYTYPE = iSchema.getIDENTIFYTYPE();
	        this.IDENTIFYNO = iSchema.getIDENTIFYNO();
	        this.RELATIONCODE = iSchema.getRELATIONCODE();
	        this.RELATIONSHIP = iSchema.getRELATIONSHIP();
	        this.REMARK = iSchema.getREMARK();
	        this.BENIFITPERCENT = iSchema.getBENIFITPERCENT();
	        this.FLAG = iSchema.getFLAG();
	        this.SEX = iSchema.getSEX();
	        // The birthday is assigned straight to the field, bypassing setBIRTHDAY, so ChgDate
	        // formatting and the ten-character cut are not applied again; the source's stored
	        // value is taken as is after right-trimming.
	        this.BIRTHDAY = iSchema.getBIRTHDAY();
	        this.REGISTADDRESS = iSchema.getREGISTADDRESS();
	        this.CLIENTCODE = iSchema.getCLIENTCODE();
	        this.ADDRESS = iSchema.getADDRESS();
	        // A field added to this class needs a matching line here, or setSchema leaves it
	        // unchanged.
	        this.PHONE = iSchema.getPHONE();
	    }
}
