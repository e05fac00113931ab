/*
 * Holds one hospital row linked to a policy and endorsement as 12 String fields that start as "".
 * Every setter and getter passes the value through Str.rightTrim. This class has no date fields
 * and no ChgDate formatting. setSchema copies all 12 fields from another instance through its
 * getters, and the setters may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable needs no extra code because every field is an immutable String.
 */
public class PRPPMAINACCIHOSPITALSchema implements Serializable {
	// @Field
	/** 批单号码(保单的新起期号码) */
	private String ENDORSENO = "";

	/** 保单号 */
	private String POLICYNO = "";

	/** 险类代码 */
	private String RISKCODE = "";

	/** 流水序号 */
	private String SERIALNO = "";

	/** 医院代码 */
	private String HOSPITALCODE = "";

	/** 中文医院名称 */
	private String HOSPITALCNAME = "";

	/** 英文医院名称 */
	private String HOSPITALENAME = "";

	/** 医院邮编 */
	private String HOSPITALPOST = "";

	/** 医院地址 */
	private String HOSPITALADDRESS = "";

	/** 医院电话 */
	private String HOSPITALTEL = "";

	/** 备注 */
	private String REMARK = "";

	/** 标志位 */
	private String FLAG = "";

	/**
	 * Each setter stores the right-trimmed input, and each getter trims again on the way out, so
	 * callers always read a right-trimmed value.
	 */
	public void setENDORSENO(String ENDORSENO) {
		this.ENDORSENO = Str.rightTrim(ENDORSENO);
	}

	public String getENDORSENO() {
		return Str.rightTrim(ENDORSENO);
	}

	public void setPOLICYNO(String POLICYNO) {
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	public String getPOLICYNO() {
		return Str.rightTrim(POLICYNO);
	}

	public void setRISKCODE(String RISKCODE) {
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}

	public String getRISKCODE() {
		return Str.rightTrim(RISKCODE);
	}

	/**
	 * SERIALNO is kept as text, so no numeric parsing or uniqueness check is made when it is set.
	 */
	public void setSERIALNO(String SERIALNO) {
		this.SERIALNO = Str.rightTrim(SERIALNO);
	}

	public String getSERIALNO() {
		return Str.rightTrim(SERIALNO);
	}

	public void setHOSPITALCODE(String HOSPITALCODE) {
		this.HOSPITALCODE = Str.rightTrim(HOSPITALCODE);
	}

	public String getHOSPITALCODE() {
		return Str.rightTrim(HOSPITALCODE);
	}

	public void setHOSPITALCNAME(String HOSPITALCNAME) {
		this.HOSPITALCNAME = Str.rightTrim(HOSPITALCNAME);
	}

	public String getHOSPITALCNAME() {
		return Str.rightTrim(HOSPITALCNAME);
	}

	public void setHOSPITALENAME(String HOSPITALENAME) {
		this.HOSPITALENAME = Str.rightTrim(HOSPITALENAME);
	}

	public String getHOSPITALENAME() {
		return Str.rightTrim(HOSPITALENAME);
	}

	public void setHOSPITALPOST(String HOSPITALPOST) {
		this.HOSPITALPOST = Str.rightTrim(HOSPITALPOST);
	}

	public String getHOSPITALPOST() {
		return Str.rightTrim(HOSPITALPOST);
	}

	public void setHOSPITALADDRESS(String HOSPITALADDRESS) {
		this.HOSPITALADDRESS = Str.rightTrim(HOSPITALADDRESS);
	}

	public String getHOSPITALADDRESS() {
		return Str.rightTrim(HOSPITALADDRESS);
	}

	public void setHOSPITALTEL(String HOSPITALTEL) {
		this.HOSPITALTEL = Str.rightTrim(HOSPITALTEL);
	}

	public String getHOSPITALTEL() {
		return Str.rightTrim(HOSPITALTEL);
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
	 * 复制Schema表记录
	 * 
	 * @param iSchema
	 *            PRPPMAINACCIHOSPITALSchema
	 */
	public void setSchema(PRPPMAINACCIHOSPITALSchema iSchema) {
		// Fields are assigned directly from the source's getters, which return right-trimmed
		// values, so the copy needs no further trimming. A null iSchema throws
		// NullPointerException here before anything is copied.
		this.ENDORSENO = iSchema.getENDORSENO();
		this.POLICYNO = iSchema.getPOLICYNO();
		this.RISKCODE = iSchema.getRISKCODE();
		this.SERIALNO = iSchema.getSERIALNO();
		this.HOSPITALCODE = iSchema.getHOSPITALCODE();
		this.HOSPITALCNAME = iSchema.getHOSPITALCNAME();
		this.HOSPITALENAME = iSchema.getHOSPITALENAME();
		this.HOSPITALPOST = iSchema.getHOSPITALPOST();
		this.HOSPITALADDRESS = iSchema.getHOSPITALADDRESS();
		this.HOSPITALTEL = iSchema.getHOSPITALTEL();
		this.REMARK = iSchema.getREMARK();
		// All 12 fields are copied. A new field must also get a line here, or setSchema will leave
		// it unchanged.
		this.FLAG = iSchema.getFLAG();
	}

}
