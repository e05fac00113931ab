/*
 * Holds one agent row for a proposal as nine string fields, all starting as "". Each field passes
 * through Str.rightTrim when set and again when read. setSchema copies every field from another
 * instance through its getters. setAgentCode and setAgentName also print their argument to
 * standard output each time they are called.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTAgentSchema
 implements Serializable{
  private String ProposalNo = "";
  private String AgentCode = "";
  private String AgentName = "";
  private String CommissionType = "";
  private String Currency = "";
  /**
   * Commission percent and amount are kept as text. Nothing here parses them or checks their
   * range, so any numeric validation is left to the code that reads them.
   */
  private String CommissionPercent = "";
  private String CommissionAmount = "";
  private String Remark = "";
  private String Flag = "";

  public void setProposalNo(String ProposalNo){
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }
  public String getProposalNo(){
    return Str.rightTrim(this.ProposalNo);
  }
  public void setAgentCode(String AgentCode){
    this.AgentCode = Str.rightTrim(AgentCode);
    // The printed value is the raw parameter, not the trimmed field, so trailing blanks in the
    // input still appear in the output.
    System.out.println("AgentCode 11111111111 is "+AgentCode);
  }
  public String getAgentCode(){
    return Str.rightTrim(this.AgentCode);
  }
  public void setAgentName(String AgentName){
    this.AgentName = Str.rightTrim(AgentName);
    // Like setAgentCode, this prints the untrimmed argument rather than the stored value.
    System.out.println("AgentName 11111111111 is "+AgentName);
  }
  public String getAgentName(){
    return Str.rightTrim(this.AgentName);
  }
  public void setCommissionType(String CommissionType){
    this.CommissionType = Str.rightTrim(CommissionType);
  }
  public String getCommissionType(){
    return Str.rightTrim(this.CommissionType);
  }
  public void setCurrency(String Currency){
    this.Currency = Str.rightTrim(Currency);
  }
  public String getCurrency(){
    return Str.rightTrim(this.Currency);
  }
  public void setCommissionPercent(String CommissionPercent){
    this.CommissionPercent = Str.rightTrim(CommissionPercent);
  }
  public String getCommissionPercent(){
    return Str.rightTrim(this.CommissionPercent);
  }
  public void setCommissionAmount(String CommissionAmount){
    this.CommissionAmount = Str.rightTrim(CommissionAmount);
  }
  public String getCommissionAmount(){
    return Str.rightTrim(this.CommissionAmount);
  }
  public void setRemark(String Remark){
    this.Remark = Str.rightTrim(Remark);
  }
  public String getRemark(){
    return Str.rightTrim(this.Remark);
  }
  public void setFlag(String Flag){
    this.Flag = Str.rightTrim(Flag);
  }
  public String getFlag(){
    return Str.rightTrim(this.Flag);
  }
  /**
   * Copies all nine fields in declaration order using iSchema's trimming getters. A null iSchema
   * throws NullPointerException. The copy does not go through setAgentCode or setAgentName, so it
   * prints nothing.
   */
  public void setSchema(PrpTAgentSchema iSchema){
    this.ProposalNo = iSchema.getProposalNo();
    this.AgentCode = iSchema.getAgentCode();
    this.AgentName = iSchema.getAgentName();
    this.CommissionType = iSchema.getCommissionType();
    this.Currency = iSchema.getCurrency();
    this.CommissionPercent = iSchema.getCommissionPercent();
    this.CommissionAmount = iSchema.getCommissionAmount();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
  }
}
