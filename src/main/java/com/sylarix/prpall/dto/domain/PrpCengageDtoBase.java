package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Dto for PrpCengage
 */
public class PrpCengageDtoBase implements Serializable {
	/** 字段:PolicyNo[保单险别号码] 属性：policy_no */
	 private String policyNo="";

	/** 字段:RiskCode[险种代码] 属性：risk_code */
	 private String riskCode="";

	/** 字段:SerialNo[序号] 属性：serial_no */
	 private long serialNo=0;

	/** 字段:LineNo[行号] 属性：line_no */
	 private long lineNo=0;

	/** 字段:ClauseCode[条款代码] 属性：clause_code */
	 private String clauseCode="";

	/** 字段:Clauses[条款内容] 属性：clauses */
	 private String clauses="";

	/** 字段:TitleFlag[标题标志] 属性：title_flag */
	 private String titleFlag="";

	/** 字段:Flag[标志] 属性：flag */
	 private String flag="";



	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public void setPolicyNo(String policyNo){
	  // Trailing whitespace is stripped here as in every text setter of this class; leading
	  // whitespace is kept.
	  this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public String getPolicyNo(){
	  return policyNo;
	}


	/** 字段:RiskCode[险种代码] 属性：risk_code*/
	public void setRiskCode(String riskCode){
	  this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/** 字段:RiskCode[险种代码] 属性：risk_code*/
	public String getRiskCode(){
	  return riskCode;
	}


	/** 字段:SerialNo[序号] 属性：serial_no*/
	public void setSerialNo(long serialNo){
	  this.serialNo = serialNo;
	}

	/** 字段:SerialNo[序号] 属性：serial_no*/
	public long getSerialNo(){
	  return serialNo;
	}


	/** 字段:LineNo[行号] 属性：line_no*/
	public void setLineNo(long lineNo){
	  // The line number is a long, unlike the int serial number in the co-insurance DTO, so code
	  // copying between the two must convert.
	  this.lineNo = lineNo;
	}

	/** 字段:LineNo[行号] 属性：line_no*/
	public long getLineNo(){
	  return lineNo;
	}


	/** 字段:ClauseCode[条款代码] 属性：clause_code*/
	public void setClauseCode(String clauseCode){
	  this.clauseCode = StringUtils.rightTrim(clauseCode);
	}

	/** 字段:ClauseCode[条款代码] 属性：clause_code*/
	public String getClauseCode(){
	  return clauseCode;
	}


	/** 字段:Clauses[条款内容] 属性：clauses*/
	public void setClauses(String clauses){
	  // The clause text is right-trimmed too, so any trailing blank lines or spaces in the content
	  // are dropped.
	  this.clauses = StringUtils.rightTrim(clauses);
	}

	/** 字段:Clauses[条款内容] 属性：clauses*/
	public String getClauses(){
	  return clauses;
	}


	/** 字段:TitleFlag[标题标志] 属性：title_flag*/
	public void setTitleFlag(String titleFlag){
	  this.titleFlag = StringUtils.rightTrim(titleFlag);
	}

	/** 字段:TitleFlag[标题标志] 属性：title_flag*/
	public String getTitleFlag(){
	  return titleFlag;
	}


	/** 字段:Flag[标志] 属性：flag*/
	public void setFlag(String flag){
	  this.flag = StringUtils.rightTrim(flag);
	}

	/** 字段:Flag[标志] 属性：flag*/
	public String getFlag(){
	  return flag;
	}
	/**
	 * This UID is derived from the class name, so renaming or moving the class breaks
	 * deserialization of older data.
	 */
	private static final long serialVersionUID = PrpCengageDtoBase.class.getName().hashCode();

}
