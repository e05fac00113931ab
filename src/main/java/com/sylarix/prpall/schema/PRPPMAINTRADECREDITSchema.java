/*
 * Holds one trade-credit row for a policy and endorsement as 14 String fields that start as "".
 * Every setter and getter passes the value through Str.rightTrim. Period, count, time and limit
 * values are all kept as plain text, and none of them is parsed or formatted. setSchema copies
 * every field from another instance through its getters, and the setters may be called in any
 * order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable needs no extra code because every field is an immutable String.
 */
public class PRPPMAINTRADECREDITSchema implements Serializable {
	// @Field
	/** 批单号码 */
	private String ENDORSENO = "";

	/** 保单号 */
	private String POLICYNO = "";

	/** 险类代码 */
	private String RISKCODE = "";

	/** 限额申请编号 */
	private String CREDITLIMITREFNO = "";

	/** 业务来源 */
	private String BUSINESSSOURCE = "";

	/** 受益银行 */
	private String BANK = "";

	/** 账号 */
	private String ACCOUNTNO = "";

	/** 最大延长期 */
	private String MAXEXTPERIOD = "";

	/** 每年损失次数 */
	private String DEFAULTOCCURS = "";

	/** 最新接受日期 */
	private String LATESTTIME = "";

	/** 最高接受期限 */
	private String MAXPERIOD = "";

	/** 酌情处理限额 */
	private String DISCRETIONARYLIMIT = "";

	/** 备注 */
	private String REMARK = "";

	/** 标志位 */
	private String FLAG = "";

	/**
	 * Each setter stores the right-trimmed input, and each getter trims again, so callers always
	 * read a right-trimmed value.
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

	public void setCREDITLIMITREFNO(String CREDITLIMITREFNO) {
		this.CREDITLIMITREFNO = Str.rightTrim(CREDITLIMITREFNO);
	}

	public String getCREDITLIMITREFNO() {
		return Str.rightTrim(CREDITLIMITREFNO);
	}

	public void setBUSINESSSOURCE(String BUSINESSSOURCE) {
		this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
	}

	public String getBUSINESSSOURCE() {
		return Str.rightTrim(BUSINESSSOURCE);
	}

	public void setBANK(String BANK) {
		this.BANK = Str.rightTrim(BANK);
	}

	public String getBANK() {
		return Str.rightTrim(BANK);
	}

	public void setACCOUNTNO(String ACCOUNTNO) {
		this.ACCOUNTNO = Str.rightTrim(ACCOUNTNO);
	}

	public String getACCOUNTNO() {
		return Str.rightTrim(ACCOUNTNO);
	}

	/**
	 * MAXEXTPERIOD, DEFAULTOCCURS and MAXPERIOD are counts and periods kept as strings. Nothing
	 * here checks that they are numeric or within a range.
	 */
	public void setMAXEXTPERIOD(String MAXEXTPERIOD) {
		this.MAXEXTPERIOD = Str.rightTrim(MAXEXTPERIOD);
	}

	public String getMAXEXTPERIOD() {
		return Str.rightTrim(MAXEXTPERIOD);
	}

	public void setDEFAULTOCCURS(String DEFAULTOCCURS) {
		this.DEFAULTOCCURS = Str.rightTrim(DEFAULTOCCURS);
	}

	public String getDEFAULTOCCURS() {
		return Str.rightTrim(DEFAULTOCCURS);
	}

	/**
	 * LATESTTIME only gets a trailing trim and is not passed through any date formatter or cut to
	 * a fixed length. Its stored text is therefore as long as the caller supplied.
	 */
	public void setLATESTTIME(String LATESTTIME) {
		this.LATESTTIME = Str.rightTrim(LATESTTIME);
	}

	public String getLATESTTIME() {
		return Str.rightTrim(LATESTTIME);
	}

	public void setMAXPERIOD(String MAXPERIOD) {
		this.MAXPERIOD = Str.rightTrim(MAXPERIOD);
	}

	public String getMAXPERIOD() {
		return Str.rightTrim(MAXPERIOD);
	}

	/**
	 * The discretionary limit is stored as text with no numeric parsing, so an empty string and a
	 * non-numeric value are both accepted.
	 */
	public void setDISCRETIONARYLIMIT(String DISCRETIONARYLIMIT) {
		this.DISCRETIONARYLIMIT = Str.rightTrim(DISCRETIONARYLIMIT);
	}

	public String getDISCRETIONARYLIMIT() {
		return Str.rightTrim(DISCRETIONARYLIMIT);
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
	 *            PRPPMAINTRADECREDITSchema
	 */
	public void setSchema(PRPPMAINTRADECREDITSchema iSchema) {
		// Fields are assigned directly from the source's getters instead of through this object's
		// setters. A null iSchema throws NullPointerException here before any field is copied.
		this.ENDORSENO = iSchema.getENDORSENO();
		this.POLICYNO = iSchema.getPOLICYNO();
		this.RISKCODE = iSchema.getRISKCODE();
		this.CREDITLIMITREFNO = iSchema.getCREDITLIMITREFNO();
		this.BUSINESSSOURCE = iSchema.getBUSINESSSOURCE();
		this.BANK = iSchema.getBANK();
		this.ACCOUNTNO = iSchema.getACCOUNTNO();
		this.MAXEXTPERIOD = iSchema.getMAXEXTPERIOD();
		this.DEFAULTOCCURS = iSchema.getDEFAULTOCCURS();
		this.LATESTTIME = iSchema.getLATESTTIME();
		this.MAXPERIOD = iSchema.getMAXPERIOD();
		this.DISCRETIONARYLIMIT = iSchema.getDISCRETIONARYLIMIT();
		this.REMARK = iSchema.getREMARK();
		// All 14 fields are copied. A field added later must also be listed here, or setSchema
		// will leave it unchanged.
		this.FLAG = iSchema.getFLAG();
	}

}
