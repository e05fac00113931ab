/*
 * Holds one handler row tied to a proposal as eight string fields, each defaulting to "". Every
 * field passes through Str.rightTrim on both set and get. setSchema overwrites all eight fields
 * from another instance using that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTHandlerSchema
 implements Serializable{
  private String ProposalNo = "";
  private String ComCode = "";
  private String ComName = "";
  private String HandlerCode = "";
  private String HandlerName = "";
  /**
   * The performance percentage is stored as a string with no parsing or bounds check, so a value
   * such as "150" or "abc" is accepted unchanged apart from trimming.
   */
  private String PerforPercentage = "";
  private String Remark = "";
  private String Flag = "";

  public void setProposalNo(String ProposalNo){
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }
  public String getProposalNo(){
    return Str.rightTrim(this.ProposalNo);
  }
  public void setComCode(String ComCode){
    this.ComCode = Str.rightTrim(ComCode);
  }
  public String getComCode(){
    return Str.rightTrim(this.ComCode);
  }
  public void setComName(String ComName){
    this.ComName = Str.rightTrim(ComName);
  }
  public String getComName(){
    return Str.rightTrim(this.ComName);
  }
  public void setHandlerCode(String HandlerCode){
    this.HandlerCode = Str.rightTrim(HandlerCode);
  }
  public String getHandlerCode(){
    return Str.rightTrim(this.HandlerCode);
  }
  public void setHandlerName(String HandlerName){
    this.HandlerName = Str.rightTrim(HandlerName);
  }
  public String getHandlerName(){
    return Str.rightTrim(this.HandlerName);
  }
  public void setPerforPercentage(String PerforPercentage){
    this.PerforPercentage = Str.rightTrim(PerforPercentage);
  }
  public String getPerforPercentage(){
    return Str.rightTrim(this.PerforPercentage);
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
   * Reads each value through iSchema's getters, so the copied fields are right-trimmed on the way
   * in. A null iSchema throws NullPointerException before any field changes.
   */
  public void setSchema(PrpTHandlerSchema iSchema){
    this.ProposalNo = iSchema.getProposalNo();
    this.ComCode = iSchema.getComCode();
    this.ComName = iSchema.getComName();
    this.HandlerCode = iSchema.getHandlerCode();
    this.HandlerName = iSchema.getHandlerName();
    this.PerforPercentage = iSchema.getPerforPercentage();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
  }
}
