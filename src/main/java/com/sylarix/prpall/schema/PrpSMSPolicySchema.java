/*
 * Holds six string values behind plain accessors. Only the SMSFLAG, SMSDATE and SMSHOUR setters
 * pass their input through Str.rightTrim. comcode, operusercode and operdate are stored exactly as
 * given, and no getter trims.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpSMSPolicySchema </p>
 */
public class PrpSMSPolicySchema implements Serializable {

	private String SMSFLAG = "";

	private String SMSDATE = "";

	private String SMSHOUR = "";

	private String comcode = "";

	private String operusercode = "";

	private String operdate = "";

	public String getComcode() {
		return comcode;
	}

	/**
	 * Stores the argument untouched, with no trimming or null handling, unlike the three SMS
	 * setters.
	 */
	public void setComcode(String comcode) {
		this.comcode = comcode;
	}

	public String getOperusercode() {
		return operusercode;
	}

	public void setOperusercode(String operusercode) {
		this.operusercode = operusercode;
	}

	public String getOperdate() {
		return operdate;
	}

	public void setOperdate(String operdate) {
		this.operdate = operdate;
	}

	public String getSMSFLAG() {
		return SMSFLAG;
	}

	public void setSMSFLAG(String sMSFLAG) {
		this.SMSFLAG = Str.rightTrim(sMSFLAG);
	}

	public String getSMSDATE() {
		return SMSDATE;
	}

	public void setSMSDATE(String sMSDATE) {
		this.SMSDATE = Str.rightTrim(sMSDATE);
	}

	public String getSMSHOUR() {
		return SMSHOUR;
	}

	public void setSMSHOUR(String sMSHOUR) {
		this.SMSHOUR = Str.rightTrim(sMSHOUR);
	}

	/**
	 * Copies all six fields from iSchema through its getters. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpSMSPolicySchema iSchema) {
		this.SMSFLAG = iSchema.getSMSFLAG();
		this.SMSDATE = iSchema.getSMSDATE();
		this.SMSHOUR = iSchema.getSMSHOUR();
		this.comcode = iSchema.getComcode();
		this.operusercode = iSchema.getOperusercode();
		this.operdate = iSchema.getOperdate();
	}

}
