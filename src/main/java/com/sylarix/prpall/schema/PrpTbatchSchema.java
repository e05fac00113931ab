/*
 * Holds one batch row for a proposal, including a range of bill numbers with its count, a status
 * and summed amount and premium, as twelve string fields all starting as "". Each field passes
 * through Str.rightTrim when set and again when read. setSchema copies every field from another
 * instance through its getters. No field is parsed or validated here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTbatchSchema
 implements Serializable{
  private String ProposalNo = "";
  private String RiskCode = "";
  private String SerialNo = "";
  private String VisaCode = "";
  /**
   * BillStartNo, BillEndNo and BillCount are independent strings. Nothing here checks that the
   * count matches the span between start and end, so keeping them consistent is up to the caller.
   */
  private String BillStartNo = "";
  private String BillEndNo = "";
  private String BillCount = "";
  private String VisaStatus = "";
  private String Currency = "";
  /**
   * SumAmount and SumPremium are text. They are never summed or converted here, so their number
   * format is whatever the caller supplies.
   */
  private String SumAmount = "";
  private String SumPremium = "";
  private String Flag = "";

  public void setProposalNo(String ProposalNo){
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }
  public String getProposalNo(){
    return Str.rightTrim(this.ProposalNo);
  }
  public void setRiskCode(String RiskCode){
    this.RiskCode = Str.rightTrim(RiskCode);
  }
  public String getRiskCode(){
    return Str.rightTrim(this.RiskCode);
  }
  public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo);
  }
  public String getSerialNo(){
    return Str.rightTrim(this.SerialNo);
  }
  public void setVisaCode(String VisaCode){
    this.VisaCode = Str.rightTrim(VisaCode);
  }
  public String getVisaCode(){
    return Str.rightTrim(this.VisaCode);
  }
  public void setBillStartNo(String BillStartNo){
    this.BillStartNo = Str.rightTrim(BillStartNo);
  }
  public String getBillStartNo(){
    return Str.rightTrim(this.BillStartNo);
  }
  public void setBillEndNo(String BillEndNo){
    this.BillEndNo = Str.rightTrim(BillEndNo);
  }
  public String getBillEndNo(){
    return Str.rightTrim(this.BillEndNo);
  }
  public void setBillCount(String BillCount){
    this.BillCount = Str.rightTrim(BillCount);
  }
  public String getBillCount(){
    return Str.rightTrim(this.BillCount);
  }
  public void setVisaStatus(String VisaStatus){
    this.VisaStatus = Str.rightTrim(VisaStatus);
  }
  public String getVisaStatus(){
    return Str.rightTrim(this.VisaStatus);
  }
  public void setCurrency(String Currency){
    this.Currency = Str.rightTrim(Currency);
  }
  public String getCurrency(){
    return Str.rightTrim(this.Currency);
  }
  public void setSumAmount(String SumAmount){
    this.SumAmount = Str.rightTrim(SumAmount);
  }
  public String getSumAmount(){
    return Str.rightTrim(this.SumAmount);
  }
  public void setSumPremium(String SumPremium){
    this.SumPremium = Str.rightTrim(SumPremium);
  }
  public String getSumPremium(){
    return Str.rightTrim(this.SumPremium);
  }
  public void setFlag(String Flag){
    this.Flag = Str.rightTrim(Flag);
  }
  public String getFlag(){
    return Str.rightTrim(this.Flag);
  }
  /**
   * Copies all twelve fields in declaration order using iSchema's trimming getters, so the target
   * ends up with right-trimmed values even if the source held padded ones. A null iSchema throws
   * NullPointerException before the first assignment.
   */
  public void setSchema(PrpTbatchSchema iSchema){
    this.ProposalNo = iSchema.getProposalNo();
    this.RiskCode = iSchema.getRiskCode();
    this.SerialNo = iSchema.getSerialNo();
    this.VisaCode = iSchema.getVisaCode();
    this.BillStartNo = iSchema.getBillStartNo();
    this.BillEndNo = iSchema.getBillEndNo();
    this.BillCount = iSchema.getBillCount();
    this.VisaStatus = iSchema.getVisaStatus();
    this.Currency = iSchema.getCurrency();
    this.SumAmount = iSchema.getSumAmount();
    this.SumPremium = iSchema.getSumPremium();
    this.Flag = iSchema.getFlag();
  }
}
