/*
 * Holds one deductible row for a policy kind as a serializable value object. The row carries
 * endorsement, policy, risk, project, item, detail, item-kind, kind and liability identifiers,
 * plus the deductible's number, level, code, name, type, currency, amount or rate, remark and
 * flag. Most String fields pass through Str.rightTrim in both the setter and the getter. The upper
 * and lower edge fields are the exception: they are stored and returned exactly as given.
 * setSchema copies all twenty fields from another instance through that instance's getters. Values
 * arrive as Strings and are never parsed into numbers in this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单险别免赔率信息表
 * 
 */
public class PrpPkindDeductibleSchema implements Serializable {
	/* 批单号 */
	private String ENDORSENO;
	/* 保单号 */
	private String POLICYNO;
	/* 险种代码 */
	private String RISKCODE;
	/* 方案代码 */
	private String PROJECTCODE;
	/* 标的序号 */
	private String ITEMNO;
	/* 标的类别序号 */
	private String ITEMDETAILNO;
	/* 标的险别序号 */
	private String ITEMKINDNO;
	/* 险别代码 */
	private String KINDCODE;
	/* 责任代码 */
	private String LIABCODE;
	/* 免赔率序号 */
	private String DEDUCTIBLENO;
	/* 免赔率级别 */
	private String DEDUCTIBLELEVEL;
	/* 免赔率代码 */
	private String DEDUCTIBLECODE;
	/* 免赔率名称 */
	private String DEDUCTIBLENAME;
	/* 免赔类型 */
	private String DEDUCTIBLETYPE;
	/* 币别 */
	private String CURRENCY;
	/* 免赔额/率 */
	private String DEDUCTIBLE;
	/* 免赔率备注 */
	private String REMARK;
	/* 标识 */
	private String FLAG;
	/* 免赔率上限 */
	private String DEDUCTIBLEUPEDGE;
	/* 免赔率下限 */
	private String DEDUCTIBLEDOWNEDGE;
	
	

	/**
	 * @param deductibleupedge 要设置的 DEDUCTIBLEUPEDGE
	 */
	public void setDEDUCTIBLEUPEDGE(String deductibleupedge) {
		// Unlike the other setters, this one stores the argument without Str.rightTrim. A null
		// argument therefore stays null, and trailing characters are kept.
		DEDUCTIBLEUPEDGE = deductibleupedge;
	}

	public PrpPkindDeductibleSchema() {
		// Every String field, the two edge fields included, starts as "". A fresh object returns
		// no null until a caller passes null to a setter that keeps it.
		ENDORSENO = "";
		POLICYNO = "";
		RISKCODE = "";
		PROJECTCODE = "";
		ITEMNO = "";
		ITEMDETAILNO = "";
		ITEMKINDNO = "";
		KINDCODE = "";
		LIABCODE = "";
		DEDUCTIBLENO = "";
		DEDUCTIBLELEVEL = "";
		DEDUCTIBLECODE = "";
		DEDUCTIBLENAME = "";
		DEDUCTIBLETYPE = "";
		CURRENCY = "";
		DEDUCTIBLE = "";
		REMARK = "";
		FLAG = "";
		DEDUCTIBLEUPEDGE = "";
		DEDUCTIBLEDOWNEDGE = "";
	}

	public void setENDORSENO(String ENDORSENO) {
		// The same pattern holds for every setter and getter pair down to FLAG. Normalising on
		// both sides means a value written directly by setSchema or by deserialisation still reads
		// back normalised.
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

	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	public void setITEMDETAILNO(String ITEMDETAILNO) {
		this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
	}

	public String getITEMDETAILNO() {
		return Str.rightTrim(this.ITEMDETAILNO);
	}

	public void setITEMKINDNO(String ITEMKINDNO) {
		this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
	}

	public String getITEMKINDNO() {
		return Str.rightTrim(this.ITEMKINDNO);
	}

	public void setKINDCODE(String KINDCODE) {
		this.KINDCODE = Str.rightTrim(KINDCODE);
	}

	public String getKINDCODE() {
		return Str.rightTrim(this.KINDCODE);
	}

	public void setLIABCODE(String LIABCODE) {
		this.LIABCODE = Str.rightTrim(LIABCODE);
	}

	public String getLIABCODE() {
		return Str.rightTrim(this.LIABCODE);
	}

	public void setDEDUCTIBLENO(String DEDUCTIBLENO) {
		this.DEDUCTIBLENO = Str.rightTrim(DEDUCTIBLENO);
	}

	public String getDEDUCTIBLENO() {
		return Str.rightTrim(this.DEDUCTIBLENO);
	}

	public void setDEDUCTIBLELEVEL(String DEDUCTIBLELEVEL) {
		this.DEDUCTIBLELEVEL = Str.rightTrim(DEDUCTIBLELEVEL);
	}

	public String getDEDUCTIBLELEVEL() {
		return Str.rightTrim(this.DEDUCTIBLELEVEL);
	}

	public void setDEDUCTIBLECODE(String DEDUCTIBLECODE) {
		this.DEDUCTIBLECODE = Str.rightTrim(DEDUCTIBLECODE);
	}

	public String getDEDUCTIBLECODE() {
		return Str.rightTrim(this.DEDUCTIBLECODE);
	}

	public void setDEDUCTIBLENAME(String DEDUCTIBLENAME) {
		this.DEDUCTIBLENAME = Str.rightTrim(DEDUCTIBLENAME);
	}

	public String getDEDUCTIBLENAME() {
		return Str.rightTrim(this.DEDUCTIBLENAME);
	}

	public void setDEDUCTIBLETYPE(String DEDUCTIBLETYPE) {
		this.DEDUCTIBLETYPE = Str.rightTrim(DEDUCTIBLETYPE);
	}

	public String getDEDUCTIBLETYPE() {
		return Str.rightTrim(this.DEDUCTIBLETYPE);
	}

	public void setCURRENCY(String CURRENCY) {
		this.CURRENCY = Str.rightTrim(CURRENCY);
	}

	public String getCURRENCY() {
		return Str.rightTrim(this.CURRENCY);
	}

	public void setDEDUCTIBLE(String DEDUCTIBLE) {
		// The amount or rate is kept as text. Any arithmetic on it needs a parse elsewhere, and
		// this class does no format check.
		this.DEDUCTIBLE = Str.rightTrim(DEDUCTIBLE);
	}

	public String getDEDUCTIBLE() {
		return Str.rightTrim(this.DEDUCTIBLE);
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

	public void setSchema(PrpPkindDeductibleSchema iSchema) {
		// Every value comes from the source's getters. The first eighteen values are already
		// normalised, and a null iSchema throws NullPointerException here before any field
		// changes.
		this.ENDORSENO = iSchema.getENDORSENO();
		this.POLICYNO = iSchema.getPOLICYNO();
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
		// The two edge values are copied as their getters return them, raw. So a source edge of
		// null or with trailing characters is reproduced exactly in this object.
		this.DEDUCTIBLEUPEDGE=iSchema.getDEDUCTIBLEUPEDGE();
		this.DEDUCTIBLEDOWNEDGE=iSchema.getDEDUCTIBLEDOWNEDGE();
	}

	/**
	 * @return Returns the dEDUCTIBLEDOWNEDGE.
	 */
	public String getDEDUCTIBLEDOWNEDGE() {
		// Returns the field directly, with no Str.rightTrim, matching its setter.
		return DEDUCTIBLEDOWNEDGE;
	}

	/**
	 * @param deductibledownedge The dEDUCTIBLEDOWNEDGE to set.
	 */
	public void setDEDUCTIBLEDOWNEDGE(String deductibledownedge) {
		// Stored unnormalised, like the upper edge, so the two edges behave the same way.
		DEDUCTIBLEDOWNEDGE = deductibledownedge;
	}

	/**
	 * @return Returns the dEDUCTIBLEUPEDGE.
	 */
	public String getDEDUCTIBLEUPEDGE() {
		return DEDUCTIBLEUPEDGE;
	}

}
