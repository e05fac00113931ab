/*
 * Holds one update-trace row of thirteen string fields, recording who changed a certificate, when,
 * and the fee figures involved. All fields start as "". Every field except UpdateTime is
 * right-trimmed on set and get. UpdateTime is normalised by ChgDate.toFormat and then cut to its
 * first ten characters, so anything past the tenth character of the formatted value is not kept.
 * setSchema copies all thirteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTUpdateTraceSchema
 implements Serializable{
  private String CertiNo = "";
  private String SerialNo = "";
  private String UpdateUserCode = "";
  private String UpdateUserName = "";
  private String UpdateUserComCode = "";
  /**
   * After setUpdateTime runs, this field holds "" or exactly ten characters. setSchema can also
   * place here whatever the source's getter returns.
   */
  private String UpdateTime = "";
  private String ValidStatus = "";
  /**
   * The four fee fields below are plain strings. No arithmetic or consistency check between
   * planned, received and current fees happens in this class.
   */
  private String PlanFee = "";
  private String DisplanFee = "";
  private String ReceivedPlanFee = "";
  private String ThisplanFee = "";
  private String CertiType = "";
  private String PayWay = "";

  public void setCertiNo(String CertiNo){
    this.CertiNo = Str.rightTrim(CertiNo);
  }
  public String getCertiNo(){
    return Str.rightTrim(this.CertiNo);
  }
  public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo);
  }
  public String getSerialNo(){
    return Str.rightTrim(this.SerialNo);
  }
  public void setUpdateUserCode(String UpdateUserCode){
    this.UpdateUserCode = Str.rightTrim(UpdateUserCode);
  }
  public String getUpdateUserCode(){
    return Str.rightTrim(this.UpdateUserCode);
  }
  public void setUpdateUserName(String UpdateUserName){
    this.UpdateUserName = Str.rightTrim(UpdateUserName);
  }
  public String getUpdateUserName(){
    return Str.rightTrim(this.UpdateUserName);
  }
  public void setUpdateUserComCode(String UpdateUserComCode){
    this.UpdateUserComCode = Str.rightTrim(UpdateUserComCode);
  }
  public String getUpdateUserComCode(){
    return Str.rightTrim(this.UpdateUserComCode);
  }
  /**
   * A new ChgDate is created per call and its toFormat result replaces the argument. Null or empty
   * stores "". Otherwise the trimmed result must have at least ten characters, or substring(0,10)
   * throws StringIndexOutOfBoundsException. Example: a formatted " 2003-11-20 08:15:00" trims to
   * "2003-11-20 08:15:00" and is stored as "2003-11-20".
   */
  public void setUpdateTime(String UpdateTime){
    ChgDate chgdate = new ChgDate();
    UpdateTime = chgdate.toFormat(UpdateTime);
    // Checking null first lets the || short-circuit, so length() and trim() are never called on a
    // null result.
    if(UpdateTime == null||UpdateTime.length()==0){
       this.UpdateTime = "";
    }else{
    this.UpdateTime = UpdateTime.trim().substring(0,10);
    }
  }
  public String getUpdateTime(){
    return Str.rightTrim(this.UpdateTime);
  }
  public void setValidStatus(String ValidStatus){
    this.ValidStatus = Str.rightTrim(ValidStatus);
  }
  public String getValidStatus(){
    return Str.rightTrim(this.ValidStatus);
  }
  public void setPlanFee(String PlanFee){
    this.PlanFee = Str.rightTrim(PlanFee);
  }
  public String getPlanFee(){
    return Str.rightTrim(this.PlanFee);
  }
  public void setDisplanFee(String DisplanFee){
    this.DisplanFee = Str.rightTrim(DisplanFee);
  }
  public String getDisplanFee(){
    return Str.rightTrim(this.DisplanFee);
  }
  public void setReceivedPlanFee(String ReceivedPlanFee){
    this.ReceivedPlanFee = Str.rightTrim(ReceivedPlanFee);
  }
  public String getReceivedPlanFee(){
    return Str.rightTrim(this.ReceivedPlanFee);
  }
  public void setThisplanFee(String ThisplanFee){
    this.ThisplanFee = Str.rightTrim(ThisplanFee);
  }
  public String getThisplanFee(){
    return Str.rightTrim(this.ThisplanFee);
  }
  public void setCertiType(String CertiType){
    this.CertiType = Str.rightTrim(CertiType);
  }
  public String getCertiType(){
    return Str.rightTrim(this.CertiType);
  }
  public void setPayWay(String PayWay){
    this.PayWay = Str.rightTrim(PayWay);
  }
  public String getPayWay(){
    return Str.rightTrim(this.PayWay);
  }
  /**
   * Copies all thirteen fields through iSchema's getters, so plain fields arrive right-trimmed.
   * UpdateTime is assigned directly without running ChgDate again. A null iSchema throws
   * NullPointerException.
   */
  public void setSchema(PrpTUpdateTraceSchema iSchema){
    this.CertiNo = iSchema.getCertiNo();
    this.SerialNo = iSchema.getSerialNo();
    this.UpdateUserCode = iSchema.getUpdateUserCode();
    this.UpdateUserName = iSchema.getUpdateUserName();
    this.UpdateUserComCode = iSchema.getUpdateUserComCode();
    this.UpdateTime = iSchema.getUpdateTime();
    this.ValidStatus = iSchema.getValidStatus();
    this.PlanFee = iSchema.getPlanFee();
    this.DisplanFee = iSchema.getDisplanFee();
    this.ReceivedPlanFee = iSchema.getReceivedPlanFee();
    this.ThisplanFee = iSchema.getThisplanFee();
    this.CertiType = iSchema.getCertiType();
    this.PayWay = iSchema.getPayWay();
  }
}
