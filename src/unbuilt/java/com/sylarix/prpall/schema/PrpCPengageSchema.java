/*
 * Holds one clause line of a policy as eight string fields, each with a setter and getter that
 * both pass the value through Str.rightTrim, plus setSchema to copy another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Extends PrpTengageSchema, but the private fields declared here are separate from anything the
 * parent declares, and only these fields are read and written by this class's accessors.
 */
public class PrpCPengageSchema extends PrpTengageSchema implements Serializable {
	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String SerialNo = ""; // 序号

	private String LineNo = ""; // 流水号

	private String ClauseCode = ""; // 条款代码

	private String Clauses = ""; // 条款

	private String TitleFlag = ""; // 标题标记

	private String Flag = ""; // 标志位

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}

	public void setClauseCode(String ClauseCode) {
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}

	public String getClauseCode() {
		return Str.rightTrim(ClauseCode);
	}

	public void setClauses(String Clauses) {
		this.Clauses = Str.rightTrim(Clauses);
	}

	public String getClauses() {
		return Str.rightTrim(Clauses);
	}

	public void setTitleFlag(String TitleFlag) {
		this.TitleFlag = Str.rightTrim(TitleFlag);
	}

	public String getTitleFlag() {
		return Str.rightTrim(TitleFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all eight fields from iSchema through its trimming getters and assigns them directly,
	 * so this object's setters are not invoked. A null argument throws NullPointerException before
	 * the first assignment.
	 */
	public void setSchema(PrpCPengageSchema iSchema) {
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
