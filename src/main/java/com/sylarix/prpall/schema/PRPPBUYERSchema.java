/*
 * Carries one buyer record, tied to a policy and an endorsement, as nine string fields. Every
 * setter and getter runs the value through Str.rightTrim, so values are cleaned both when stored
 * and when read. setSchema copies another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields default to empty strings rather than null. The numbering fields ITEMKINDNO and
 * SERIALNO are kept as text and never parsed here.
 */
public class PRPPBUYERSchema implements Serializable {
	/** 批单号码 */
	private String ENDORSENO = "";
	/** 保单号 */
	private String POLICYNO = "";
	/** 险别项目序号 */
	private String ITEMKINDNO = "";
	/** 序号 */
	private String SERIALNO = "";
	/** 购货方代码 */
	private String BUYERCODE = "";
	/** 购货方名称 */
	private String BUYERNAME = "";
	/** 购货方地址 */
	private String BUYERADDRESS = "";
	/** 备注 */
	private String REMARK = "";
	/** 标志 */
	private String FLAG = "";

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

	public void setITEMKINDNO(String ITEMKINDNO) {
		this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
	}

	public String getITEMKINDNO() {
		return Str.rightTrim(this.ITEMKINDNO);
	}

	public void setSERIALNO(String SERIALNO) {
		this.SERIALNO = Str.rightTrim(SERIALNO);
	}

	public String getSERIALNO() {
		return Str.rightTrim(this.SERIALNO);
	}

	public void setBUYERCODE(String BUYERCODE) {
		this.BUYERCODE = Str.rightTrim(BUYERCODE);
	}

	public String getBUYERCODE() {
		return Str.rightTrim(this.BUYERCODE);
	}

	public void setBUYERNAME(String BUYERNAME) {
		this.BUYERNAME = Str.rightTrim(BUYERNAME);
	}

	public String getBUYERNAME() {
		return Str.rightTrim(this.BUYERNAME);
	}

	public void setBUYERADDRESS(String BUYERADDRESS) {
		this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
	}

	public String getBUYERADDRESS() {
		return Str.rightTrim(this.BUYERADDRESS);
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
	 * 复制另一个实例的内容到自己
	 * 
	 * @param iSchema
	 *            PRPPBUYERSchema copy from . 请保证其有效！
	 */
	public void setSchema(PRPPBUYERSchema iSchema) {
		// Direct field assignment skips the setters, but each getter already applies
		// Str.rightTrim, so the copy holds the source's trimmed values. A null argument fails with
		// NullPointerException on this first call and leaves this instance unchanged.
		ENDORSENO = iSchema.getENDORSENO();
		POLICYNO = iSchema.getPOLICYNO();
		ITEMKINDNO = iSchema.getITEMKINDNO();
		SERIALNO = iSchema.getSERIALNO();
		BUYERCODE = iSchema.getBUYERCODE();
		BUYERNAME = iSchema.getBUYERNAME();
		BUYERADDRESS = iSchema.getBUYERADDRESS();
		REMARK = iSchema.getREMARK();
		FLAG = iSchema.getFLAG();
	}

}
