/*
 * Holds one line of a special-agreement clause for a policy or endorsement as nine String fields,
 * each starting at "". Every setter stores its argument after Str.rightTrim, and every getter
 * trims again on read. setSchema copies a whole instance through the getters. SerialNo and LineNo
 * are strings, so no ordering between lines is checked here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 交强和商业 协议书表Agreement
 */
public class PrpPagreementSchema implements Serializable {
	private String	EndorseNo	=	""					; // 批单号
	private String  PolicyNo		=	""					; // 保单号
	private String  RiskCode		=	""					; // 险类
	/**
	 * SerialNo and LineNo are kept as text, so comparing them as strings orders "10" before "9";
	 * any numeric order must come from the caller.
	 */
	private String  SerialNo		=	""					; // 序号
	private String  LineNo		=	""					; // 行号
	private String  ClauseCode		=	""					; // 特约条款代码
	private String  Clauses		=	""					; // 特约条款内容
	private String  TitleFlag		=	""					; // 是否为标题
	private String  Flag		=	""					; // 有效标识

   public PrpPagreementSchema() {
   }


	public void setEndorseNo(String  EndorseNo){
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo(){
		return(Str.rightTrim(this.EndorseNo));
	}
	public void setPolicyNo(String  PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return(Str.rightTrim(this.PolicyNo));
	}
	public void setRiskCode(String  RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return(Str.rightTrim(this.RiskCode));
	}
	public void setSerialNo(String  SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return(Str.rightTrim(this.SerialNo));
	}
	public void setLineNo(String  LineNo){
		this.LineNo = Str.rightTrim(LineNo);
	}
	public String getLineNo(){
		return(Str.rightTrim(this.LineNo));
	}
	public void setClauseCode(String  ClauseCode){
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}
	public String getClauseCode(){
		return(Str.rightTrim(this.ClauseCode));
	}
	/**
	 * Clause text is right-trimmed like every other field, so trailing spaces at the end of a
	 * clause line are dropped on both set and get.
	 */
	public void setClauses(String  Clauses){
		this.Clauses = Str.rightTrim(Clauses);
	}
	public String getClauses(){
		return(Str.rightTrim(this.Clauses));
	}
	public void setTitleFlag(String  TitleFlag){
		this.TitleFlag = Str.rightTrim(TitleFlag);
	}
	public String getTitleFlag(){
		return(Str.rightTrim(this.TitleFlag));
	}
	public void setFlag(String  Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return(Str.rightTrim(this.Flag));
	}

	/**
	 * Copies all nine fields from iSchema through its getters, so every value arrives
	 * right-trimmed. A null iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpPagreementSchema iSchema){
		this.EndorseNo			=	iSchema.getEndorseNo();
		this.PolicyNo			= 	iSchema.getPolicyNo();
		this.RiskCode			= 	iSchema.getRiskCode();
		this.SerialNo			= 	iSchema.getSerialNo();
		this.LineNo			= 	iSchema.getLineNo();
		this.ClauseCode			= 	iSchema.getClauseCode();
		this.Clauses			= 	iSchema.getClauses();
		this.TitleFlag			= 	iSchema.getTitleFlag();
		this.Flag			= 	iSchema.getFlag();
	}
}
