/*
 * Holds one row of clause or special-agreement text for an endorsement. The row is keyed by
 * endorsement number, policy number, risk code, serial number and line number, and it also carries
 * a clause code, a title flag and an entry flag. Every value is a String that passes through
 * Str.rightTrim when set and when read. setSchema copies another instance field by field through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpGJBHengageSchema
 * </p>
 */
public class PrpGJBHengageSchema implements Serializable {
	/** 数据录入标识 */
	private String Flag;
	/** 标题标识 */
	private String TitleFlag;
	/** 条款（特约）内容 */
	private String Clauses;
	/** 条款代码 */
	private String ClauseCode;
	/** 行号 */
	private String LineNo;
	/** 序号 */
	private String SerialNo;
	/** 险种代码 */
	private String RiskCode;
	/** 保单号 */
	private String PolicyNo;
	/** 批单号 */
	private String EndorseNo;

	/**
	 * Fields start as empty strings rather than null, so the getters of a new row pass "" to
	 * Str.rightTrim.
	 */
	public PrpGJBHengageSchema() {
		Flag = "";
		TitleFlag = "";
		Clauses = "";
		ClauseCode = "";
		LineNo = "";
		SerialNo = "";
		RiskCode = "";
		PolicyNo = "";
		EndorseNo = "";
	}

	/**
	 * 数据录入标识
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 标题标识
	 */
	public void setTitleFlag(String TitleFlag) {
		this.TitleFlag = Str.rightTrim(TitleFlag);
	}

	public String getTitleFlag() {
		return Str.rightTrim(this.TitleFlag);
	}

	/**
	 * 条款（特约）内容
	 */
	public void setClauses(String Clauses) {
		// Clause text also goes through Str.rightTrim on the way in and on the way out, so
		// whatever that method removes from the end of a line of text is not kept. Nothing here
		// limits the length of the text.
		this.Clauses = Str.rightTrim(Clauses);
	}

	public String getClauses() {
		return Str.rightTrim(this.Clauses);
	}

	/**
	 * 条款代码
	 */
	public void setClauseCode(String ClauseCode) {
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}

	public String getClauseCode() {
		return Str.rightTrim(this.ClauseCode);
	}

	/**
	 * 行号
	 */
	public void setLineNo(String LineNo) {
		// LineNo and SerialNo are text, so if callers order rows by them without parsing, "10"
		// sorts before "9".
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(this.LineNo);
	}

	/**
	 * 序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 使用另外一个 PrpGJBHengageSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpGJBHengageSchema PrpGJBHengageSchema
	 **/
	public void setSchema(PrpGJBHengageSchema aPrpGJBHengageSchema) {
		// Reads through the source's getters, so values are trimmed again. A null argument throws
		// NullPointerException here, before Flag or any later field is written.
		this.Flag = aPrpGJBHengageSchema.getFlag();
		this.TitleFlag = aPrpGJBHengageSchema.getTitleFlag();
		this.Clauses = aPrpGJBHengageSchema.getClauses();
		this.ClauseCode = aPrpGJBHengageSchema.getClauseCode();
		this.LineNo = aPrpGJBHengageSchema.getLineNo();
		this.SerialNo = aPrpGJBHengageSchema.getSerialNo();
		this.RiskCode = aPrpGJBHengageSchema.getRiskCode();
		this.PolicyNo = aPrpGJBHengageSchema.getPolicyNo();
		this.EndorseNo = aPrpGJBHengageSchema.getEndorseNo();
	}
}
