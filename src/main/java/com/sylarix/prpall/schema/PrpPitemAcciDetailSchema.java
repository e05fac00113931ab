/*
 * Holds one detail record of twenty String fields with getter and setter pairs and a setSchema
 * copy method, and the constructor starts every field as an empty string. Every accessor passes
 * values through Str.rightTrim on store and on read, except PROJECTAMOUNT, whose getter and setter
 * handle the raw value. setSchema copies through the getters, so it brings PROJECTAMOUNT across
 * unchanged and the rest in the form Str.rightTrim returns.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 
 *  意外伤害险--项目明细
 */

public class PrpPitemAcciDetailSchema implements Serializable {
	/**
	 * Every field is a String, and no accessor parses or validates content, so format rules are
	 * left to callers.
	 */
	private String ENDORSENO;
	private String POLICYNO;
	private String ITEMNO;
	private String PROJECTCODE;
	private String PROJECTNAME;
	private String GROUPNO;
	private String ITINERARY;
	private String SEX;
	private String AGE;
	private String OCCUPATION;
	private String JOBTITLE;
	private String QUANTITY;
	private String PREMIUMTYPE;
	private String GROUPDISCOUNT;
	private String RATIONTYPE;
	private String UWCOUNT;
	private String REMARK;
	private String FLAG;
	/** 项目保费 */
	private String PROJECTPERMIUM;
	/** 项目保额 */
	private String PROJECTAMOUNT;

	/**
	 * Returns the field as stored, without the Str.rightTrim that PROJECTPERMIUM and the other
	 * getters apply.
	 */
	public String getPROJECTAMOUNT() {
		return PROJECTAMOUNT;
	}

	/**
	 * Stores the argument unchanged, so whatever the caller passes is exactly what
	 * getPROJECTAMOUNT and setSchema later read.
	 */
	public void setPROJECTAMOUNT(String projectamount) {
		PROJECTAMOUNT = projectamount;
	}

	/**
	 * Gives all twenty fields an empty string, including PROJECTAMOUNT, which is declared and
	 * given accessors above this constructor.
	 */
	public PrpPitemAcciDetailSchema() {
		ENDORSENO = "";
		POLICYNO = "";
		ITEMNO = "";
		PROJECTCODE = "";
		PROJECTNAME = "";
		GROUPNO = "";
		ITINERARY = "";
		SEX = "";
		AGE = "";
		OCCUPATION = "";
		JOBTITLE = "";
		QUANTITY = "";
		PREMIUMTYPE = "";
		GROUPDISCOUNT = "";
		RATIONTYPE = "";
		UWCOUNT = "";
		REMARK = "";
		FLAG = "";
		PROJECTPERMIUM = "";
		PROJECTAMOUNT = "";
	}

	/**
	 * Stores after Str.rightTrim and applies it again on read, the pattern every accessor pair
	 * below follows.
	 */
	public void setENDORSENO(String ENDORSENO) {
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

	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	public void setPROJECTCODE(String PROJECTCODE) {
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}

	public String getPROJECTCODE() {
		return Str.rightTrim(this.PROJECTCODE);
	}

	public void setPROJECTNAME(String PROJECTNAME) {
		this.PROJECTNAME = Str.rightTrim(PROJECTNAME);
	}

	public String getPROJECTNAME() {
		return Str.rightTrim(this.PROJECTNAME);
	}

	public void setGROUPNO(String GROUPNO) {
		this.GROUPNO = Str.rightTrim(GROUPNO);
	}

	public String getGROUPNO() {
		return Str.rightTrim(this.GROUPNO);
	}

	public void setITINERARY(String ITINERARY) {
		this.ITINERARY = Str.rightTrim(ITINERARY);
	}

	public String getITINERARY() {
		return Str.rightTrim(this.ITINERARY);
	}

	public void setSEX(String SEX) {
		this.SEX = Str.rightTrim(SEX);
	}

	public String getSEX() {
		return Str.rightTrim(this.SEX);
	}

	/**
	 * AGE, like QUANTITY, GROUPDISCOUNT and UWCOUNT further down, is kept as text and never parsed
	 * here, so any numeric check falls to callers.
	 */
	public void setAGE(String AGE) {
		this.AGE = Str.rightTrim(AGE);
	}

	public String getAGE() {
		return Str.rightTrim(this.AGE);
	}

	public void setOCCUPATION(String OCCUPATION) {
		this.OCCUPATION = Str.rightTrim(OCCUPATION);
	}

	public String getOCCUPATION() {
		return Str.rightTrim(this.OCCUPATION);
	}

	public void setJOBTITLE(String JOBTITLE) {
		this.JOBTITLE = Str.rightTrim(JOBTITLE);
	}

	public String getJOBTITLE() {
		return Str.rightTrim(this.JOBTITLE);
	}

	public void setQUANTITY(String QUANTITY) {
		this.QUANTITY = Str.rightTrim(QUANTITY);
	}

	public String getQUANTITY() {
		return Str.rightTrim(this.QUANTITY);
	}

	public void setPREMIUMTYPE(String PREMIUMTYPE) {
		this.PREMIUMTYPE = Str.rightTrim(PREMIUMTYPE);
	}

	public String getPREMIUMTYPE() {
		return Str.rightTrim(this.PREMIUMTYPE);
	}

	public void setGROUPDISCOUNT(String GROUPDISCOUNT) {
		this.GROUPDISCOUNT = Str.rightTrim(GROUPDISCOUNT);
	}

	public String getGROUPDISCOUNT() {
		return Str.rightTrim(this.GROUPDISCOUNT);
	}

	public void setRATIONTYPE(String RATIONTYPE) {
		this.RATIONTYPE = Str.rightTrim(RATIONTYPE);
	}

	public String getRATIONTYPE() {
		return Str.rightTrim(this.RATIONTYPE);
	}

	public void setUWCOUNT(String UWCOUNT) {
		this.UWCOUNT = Str.rightTrim(UWCOUNT);
	}

	public String getUWCOUNT() {
		return Str.rightTrim(this.UWCOUNT);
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

	/**
	 * PROJECTPERMIUM goes through Str.rightTrim on both paths while PROJECTAMOUNT does not, so the
	 * same input can be read back differently from the two fields.
	 */
	public void setPROJECTPERMIUM(String PROJECTPERMIUM) {
		this.PROJECTPERMIUM = Str.rightTrim(PROJECTPERMIUM);
	}

	public String getPROJECTPERMIUM() {
		return Str.rightTrim(this.PROJECTPERMIUM);
	}

	/**
	 * Writes each field directly from the source's getters rather than through this instance's
	 * setters. A null iSchema throws NullPointerException on the first getter call, and a field
	 * left out of this list keeps its old value.
	 */
	public void setSchema(PrpPitemAcciDetailSchema iSchema) {
		this.ENDORSENO = iSchema.getENDORSENO();
		this.POLICYNO = iSchema.getPOLICYNO();
		this.ITEMNO = iSchema.getITEMNO();
		this.PROJECTCODE = iSchema.getPROJECTCODE();
		this.PROJECTNAME = iSchema.getPROJECTNAME();
		this.GROUPNO = iSchema.getGROUPNO();
		this.ITINERARY = iSchema.getITINERARY();
		this.SEX = iSchema.getSEX();
		this.AGE = iSchema.getAGE();
		this.OCCUPATION = iSchema.getOCCUPATION();
		this.JOBTITLE = iSchema.getJOBTITLE();
		this.QUANTITY = iSchema.getQUANTITY();
		this.PREMIUMTYPE = iSchema.getPREMIUMTYPE();
		this.GROUPDISCOUNT = iSchema.getGROUPDISCOUNT();
		this.RATIONTYPE = iSchema.getRATIONTYPE();
		this.UWCOUNT = iSchema.getUWCOUNT();
		this.REMARK = iSchema.getREMARK();
		this.FLAG = iSchema.getFLAG();
		this.PROJECTPERMIUM = iSchema.getPROJECTPERMIUM();
		// Copied raw, because getPROJECTAMOUNT returns the stored value without Str.rightTrim.
		this.PROJECTAMOUNT = iSchema.getPROJECTAMOUNT();
	}
}
