/*
 * Holds one record of twenty String fields with getter and setter pairs and a setSchema copy
 * method. Each field starts empty. Every accessor passes values through Str.rightTrim except
 * setBIRTHDAY, which reformats its input with ChgDate and keeps only a ten-character prefix.
 * setSchema fills this instance from another one's getters, so BIRTHDAY is copied in its stored
 * form and is not reformatted a second time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implementing Serializable lets the record go through Java object serialization, and every field
 * is a String.
 */
public class PrpPitemAcciBenefitSchema implements Serializable {
	private String ENDORSENO;
	private String POLICYNO;
	private String CLIENTNO;
	private String SERIALNO;
	private String ITEMNO;
	private String CLIENTCNAME;
	private String CLIENTENAME;
	private String IDENTIFYTYPE;
	/** 证件号码 */
	private String IDENTIFYNO;
	private String RELATIONCODE;
	private String RELATIONSHIP;
	private String REMARK;
	/** 受益分配比例 */
	private String BENIFITPERCENT;
	private String FLAG;
	private String SEX;
	/** 出生日期 */
	private String BIRTHDAY;
	/** 户籍所在地 */
	private String REGISTADDRESS;
	/** 客户统一编码 */
	private String CLIENTCODE;
	/** 经常居住地址-邮寄地址 */
	private String ADDRESS;
	/** 联系电话 */
	private String PHONE;

	/**
	 * Sets all twenty fields to empty strings, so a fresh instance has no null field for getters
	 * or setSchema to read.
	 */
	public PrpPitemAcciBenefitSchema() {
		ENDORSENO = "";
		POLICYNO = "";
		CLIENTNO="";
		SERIALNO = "";
		ITEMNO = "";
		CLIENTCNAME = "";
		CLIENTENAME = "";
		IDENTIFYTYPE = "";
		IDENTIFYNO = "";
		RELATIONCODE = "";
		RELATIONSHIP = "";
		REMARK = "";
		BENIFITPERCENT = "";
		FLAG = "";
		SEX = "";
		BIRTHDAY = "";
		REGISTADDRESS = "";
		CLIENTCODE = "";
		ADDRESS = "";
		PHONE = "";

	}

	/**
	 * Stores the value after Str.rightTrim and applies it again on read. Each paired accessor
	 * below follows this pattern, apart from setBIRTHDAY.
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

	public void setCLIENTNO(String CLIENTNO) {
		this.CLIENTNO = Str.rightTrim(CLIENTNO);
	}

	public String getCLIENTNO() {
		return Str.rightTrim(this.CLIENTNO);
	}

	public void setSERIALNO(String SERIALNO) {
		this.SERIALNO = Str.rightTrim(SERIALNO);
	}

	public String getSERIALNO() {
		return Str.rightTrim(this.SERIALNO);
	}

	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	public void setCLIENTCNAME(String CLIENTCNAME) {
		this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
	}

	public String getCLIENTCNAME() {
		return Str.rightTrim(this.CLIENTCNAME);
	}

	public void setCLIENTENAME(String CLIENTENAME) {
		this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
	}

	public String getCLIENTENAME() {
		return Str.rightTrim(this.CLIENTENAME);
	}

	public void setIDENTIFYTYPE(String IDENTIFYTYPE) {
		this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
	}

	public String getIDENTIFYTYPE() {
		return Str.rightTrim(this.IDENTIFYTYPE);
	}

	public void setIDENTIFYNO(String IDENTIFYNO) {
		this.IDENTIFYNO = Str.rightTrim(IDENTIFYNO);
	}

	public String getIDENTIFYNO() {
		return Str.rightTrim(this.IDENTIFYNO);
	}

	public void setRELATIONCODE(String RELATIONCODE) {
		this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
	}

	public String getRELATIONCODE() {
		return Str.rightTrim(this.RELATIONCODE);
	}

	public void setRELATIONSHIP(String RELATIONSHIP) {
		this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
	}

	public String getRELATIONSHIP() {
		return Str.rightTrim(this.RELATIONSHIP);
	}

	public void setREMARK(String REMARK) {
		this.REMARK = Str.rightTrim(REMARK);
	}

	public String getREMARK() {
		return Str.rightTrim(this.REMARK);
	}

	/**
	 * BENIFITPERCENT is held as text with no numeric or range check here, so any such rule belongs
	 * to the caller.
	 */
	public void setBENIFITPERCENT(String BENIFITPERCENT) {
		this.BENIFITPERCENT = Str.rightTrim(BENIFITPERCENT);
	}

	public String getBENIFITPERCENT() {
		return Str.rightTrim(this.BENIFITPERCENT);
	}

	public void setFLAG(String FLAG) {
		this.FLAG = Str.rightTrim(FLAG);
	}

	public String getFLAG() {
		return Str.rightTrim(this.FLAG);
	}

	public void setSEX(String SEX) {
		this.SEX = Str.rightTrim(SEX);
	}

	public String getSEX() {
		return Str.rightTrim(this.SEX);
	}

	/**
	 * The parameter shares the field's name, so reassigning it changes only the local copy, and
	 * the field is written through this.BIRTHDAY. When ChgDate.toFormat yields null or an empty
	 * string, the field becomes empty. Otherwise the result is trimmed and cut to its first ten
	 * characters, so a nineteen-character result keeps characters zero to nine. A trimmed result
	 * shorter than ten characters throws StringIndexOutOfBoundsException.
	 */
	public void setBIRTHDAY(String BIRTHDAY) {
		ChgDate chgDate = new ChgDate();
		BIRTHDAY = chgDate.toFormat(BIRTHDAY);
		if (BIRTHDAY == null || BIRTHDAY.length() == 0) {
			this.BIRTHDAY = "";
		} else {
			// Str.rightTrim is not used on this path. trim() runs before substring, so leading
			// spaces do not take up any of the ten kept characters.
			this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
		}
	}

	/**
	 * Reads through Str.rightTrim like the other getters, so setSchema copies the already-cut
	 * form.
	 */
	public String getBIRTHDAY() {
		return Str.rightTrim(this.BIRTHDAY);
	}

	public void setREGISTADDRESS(String REGISTADDRESS) {
		this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
	}

	public String getREGISTADDRESS() {
		return Str.rightTrim(this.REGISTADDRESS);
	}

	public void setCLIENTCODE(String CLIENTCODE) {
		this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
	}

	public String getCLIENTCODE() {
		return Str.rightTrim(this.CLIENTCODE);
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = Str.rightTrim(ADDRESS);
	}

	public String getADDRESS() {
		return Str.rightTrim(this.ADDRESS);
	}

	public void setPHONE(String PHONE) {
		this.PHONE = Str.rightTrim(PHONE);
	}

	public String getPHONE() {
		return Str.rightTrim(this.PHONE);
	}

	/**
	 * Assigns each field directly from the source's getters, bypassing this instance's setters, so
	 * BIRTHDAY skips ChgDate and the ten-character cut. A null iSchema throws NullPointerException
	 * at the first getter call. A field added to the class but left out of this list keeps its
	 * previous value.
	 */
	public void setSchema(PrpPitemAcciBenefitSchema iSchema) {
		this.ENDORSENO = iSchema.getENDORSENO();
		this.POLICYNO = iSchema.getPOLICYNO();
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
		this.BIRTHDAY = iSchema.getBIRTHDAY();
		this.REGISTADDRESS = iSchema.getREGISTADDRESS();
		this.CLIENTCODE = iSchema.getCLIENTCODE();
		this.ADDRESS = iSchema.getADDRESS();
		this.PHONE = iSchema.getPHONE();
	}
}
