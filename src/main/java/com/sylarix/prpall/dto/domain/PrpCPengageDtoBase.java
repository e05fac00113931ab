/*
 * Holds one clause line for a policy, keyed by policy number, risk code, serial number and line
 * number, with the clause code, clause text, a title flag and a general flag. String setters store
 * the StringUtils.rightTrim result, while the long serial and line numbers are stored as given.
 * The serialVersionUID comes from the class name's hash code.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPengageDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPengageDtoBase.class.getName().hashCode();
  private String policyNo = ""; 
  private String riskCode = ""; 
  private long serialNo = 0; 
  /**
   * serialNo and lineNo are long here, unlike the int serial number in the batch record, so
   * copying between the two needs an explicit narrowing cast.
   */
  private long lineNo = 0; 
  private String clauseCode = ""; 
  private String clauses = ""; 
  private String titleFlag = ""; 
  private String flag = ""; 

  public PrpCPengageDtoBase () {
  }

  public void setPolicyNo( String policyNo) {
    this.policyNo = StringUtils.rightTrim(policyNo);
  }

  public String getPolicyNo() {
    return policyNo;
  }

  public void setRiskCode( String riskCode) {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  public String getRiskCode() {
    return riskCode;
  }

  public void setSerialNo( long serialNo) {
    this.serialNo = serialNo;
  }

  public long getSerialNo() {
    return serialNo;
  }

  public void setLineNo( long lineNo) {
    this.lineNo = lineNo;
  }

  public long getLineNo() {
    return lineNo;
  }

  public void setClauseCode( String clauseCode) {
    this.clauseCode = StringUtils.rightTrim(clauseCode);
  }

  public String getClauseCode() {
    return clauseCode;
  }

  public void setClauses( String clauses) {
    this.clauses = StringUtils.rightTrim(clauses);
  }

  public String getClauses() {
    return clauses;
  }

  public void setTitleFlag( String titleFlag) {
    this.titleFlag = StringUtils.rightTrim(titleFlag);
  }

  public String getTitleFlag() {
    return titleFlag;
  }

  public void setFlag( String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

}
