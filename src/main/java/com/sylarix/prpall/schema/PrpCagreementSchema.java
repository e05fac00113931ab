/*
 * Holds one record of eight text fields keyed by policy number, risk code, serial number and line
 * number, on top of whatever PrpTengageSchema, which it extends, supplies. Each value goes through
 * Str.rightTrim twice: once when a setter stores it and again when a getter returns it. setSchema
 * fills every field here from another instance in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCagreementSchema extends PrpTengageSchema implements
		Serializable {

	/**
	 * Each field starts as an empty string rather than null, so calling a getter before its setter
	 * still hands Str.rightTrim a non-null string.
	 */
	private String PolicyNo = "";
	private String RiskCode ="";
	private String SerialNo="";
	private String LineNo = "";
	private String ClauseCode = "";
	private String Clauses = "";
	private String TitleFlag = "";
	private String Flag = "";


	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(this.LineNo);
	}

	public void setClauseCode(String ClauseCode) {
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}

	public String getClauseCode() {
		return Str.rightTrim(this.ClauseCode);
	}

	public void setClauses(String Clauses) {
		this.Clauses = Str.rightTrim(Clauses);
	}

	public String getClauses() {
		return Str.rightTrim(this.Clauses);
	}

	public void setTitleFlag(String TitleFlag) {
		this.TitleFlag = Str.rightTrim(TitleFlag);
	}

	public String getTitleFlag() {
		return Str.rightTrim(this.TitleFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	
	/**
	 * Reads the source through its getters, which already apply Str.rightTrim, then writes the
	 * fields directly and skips this object's setters. It assigns only the eight fields declared
	 * in this class, so this method leaves inherited state as it was. A null argument throws
	 * NullPointerException on the first getter call.
	 */
	public void setSchema(PrpCagreementSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.LineNo = iSchema.getLineNo();
		this.ClauseCode = iSchema.getClauseCode();
		this.Clauses = iSchema.getClauses();
		this.TitleFlag = iSchema.getTitleFlag();
		this.Flag = iSchema.getFlag();
	}
}
