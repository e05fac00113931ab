/*
 * Holds one row of a proposal's special-agreement clauses, all as Strings: risk code, serial and
 * line numbers, clause code, text, printing flag, title and clause type. Each setter and getter
 * passes its value through Str.rightTrim. setSchema copies every field from another instance
 * through the getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTengageSchema implements Serializable {
	/** 保单号*/
	private String ProposalNo;
	/** 险种代码*/
	private String RiskCode;
	/** 序号*/
	private String SerialNo;
	/** 行号*/
	private String LineNo;
	/** 特殊约定条款编码*/
	private String ClauseCode;
	/** 内容*/
	private String Clauses;
	/** 是否印刷标识*/
	private String TitleFlag;
	/** 标记*/
	private String Flag;
	/** 保险条款类型 1-特约和免责，2-重要提示，3-自定义*/
	private String ClauseCodeType;
	/** 标题名称*/
	private String TitleName;

	/**
	 * Each of the ten columns begins as an empty String rather than null.
	 */
	public PrpTengageSchema() {
		ProposalNo = "";
		RiskCode = "";
		SerialNo = "";
		LineNo = "";
		ClauseCode = "";
		Clauses = "";
		TitleFlag = "";
		Flag = "";
		ClauseCodeType = "";
		TitleName = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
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
	public void setTitleName(String TitleName) {
		this.TitleName = Str.rightTrim(TitleName);
	}
	public String getTitleName() {
		return Str.rightTrim(TitleName);
	}
	public void setClauseCode(String ClauseCode) {
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}
	public String getClauseCode() {
		return Str.rightTrim(ClauseCode);
	}
	public void setClauses(String Clauses) {
		// Clause text is stored whole as given, with no length check or splitting here.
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
	public void setClauseCodeType(String ClauseCodeType) {
		// Any string is accepted; the value is not checked against the types listed on the field.
		this.ClauseCodeType = Str.rightTrim(ClauseCodeType);
	}
	public String getClauseCodeType() {
		return Str.rightTrim(ClauseCodeType);
	}

	/**
	* 拷贝数据
	* @param iSchema 需要拷贝的 Schema
	**/
	public void setSchema(PrpTengageSchema iSchema) {
	    // Assignment order here differs from the accessor order, which has no effect because each
	    // line writes a separate field. TitleName is copied last.
	    ProposalNo = iSchema.getProposalNo();
	    RiskCode = iSchema.getRiskCode();
	    SerialNo = iSchema.getSerialNo();
	    LineNo = iSchema.getLineNo();
	    ClauseCode = iSchema.getClauseCode();
	    Clauses = iSchema.getClauses();
	    TitleFlag = iSchema.getTitleFlag();
	    Flag = iSchema.getFlag();
	    ClauseCodeType = iSchema.getClauseCodeType();
	    TitleName = iSchema.getTitleName();
  	}
}
