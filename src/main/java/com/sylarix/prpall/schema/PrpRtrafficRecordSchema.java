/*
 * Holds one traffic-record row as eighteen string fields, each starting as "" so no getter ever
 * sees a null field before a setter runs. Plain fields pass through Str.rightTrim both when set
 * and when read. The four date fields (AccidentDate, PreOpeRateDate, NowOperateDate, ClaimDate)
 * are first normalised by ChgDate.toFormat and then cut to their first ten characters. setSchema
 * copies all eighteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRtrafficRecordSchema
 implements Serializable{
  /**
   * Every field defaults to the empty string, so the getters hand Str.rightTrim "" rather than
   * null until a setter has run.
   */
  private String ReNewalNo = "";
  private String RiskCode = "";
  private String LicenseNo = "";
  private String SerialNo = "";
  private String RecordType = "";
  private String AccidentType = "";
  private String AccidentDate = "";
  private String PreOpeRateDate = "";
  private String NowOperateDate = "";
  private String DeathFlag = "";
  private String FloatFlag = "";
  private String NoAccidentYears = "";
  private String NoOffensYears = "";
  private String AccidentFloat = "";
  private String OffensFloat = "";
  private String ClaimDate = "";
  private String PreInsuredComCode = "";
  private String PrePolicyNo = "";

  public void setReNewalNo(String ReNewalNo){
    this.ReNewalNo = Str.rightTrim(ReNewalNo);
  }
  public String getReNewalNo(){
    return Str.rightTrim(this.ReNewalNo);
  }
  public void setRiskCode(String RiskCode){
    this.RiskCode = Str.rightTrim(RiskCode);
  }
  public String getRiskCode(){
    return Str.rightTrim(this.RiskCode);
  }
  public void setLicenseNo(String LicenseNo){
    this.LicenseNo = Str.rightTrim(LicenseNo);
  }
  public String getLicenseNo(){
    return Str.rightTrim(this.LicenseNo);
  }
  public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo);
  }
  public String getSerialNo(){
    return Str.rightTrim(this.SerialNo);
  }
  public void setRecordType(String RecordType){
    this.RecordType = Str.rightTrim(RecordType);
  }
  public String getRecordType(){
    return Str.rightTrim(this.RecordType);
  }
  public void setAccidentType(String AccidentType){
    this.AccidentType = Str.rightTrim(AccidentType);
  }
  public String getAccidentType(){
    return Str.rightTrim(this.AccidentType);
  }
  /**
   * Builds a fresh ChgDate on each call and replaces the argument with its toFormat result. A null
   * or empty result stores "". Any other result is trimmed and must then be at least ten
   * characters long, because substring(0,10) throws StringIndexOutOfBoundsException on anything
   * shorter. Example: if toFormat returned " 2001-05-06 10:00", trim gives "2001-05-06 10:00" and
   * the field keeps "2001-05-06".
   */
  public void setAccidentDate(String AccidentDate){
    ChgDate chgdate = new ChgDate();
    AccidentDate = chgdate.toFormat(AccidentDate);
    // The null test is placed before the length test so that a null from toFormat short-circuits
    // before length() or trim() is called on it.
    if(AccidentDate == null||AccidentDate.length()==0){
       this.AccidentDate = "";
    }else{
    this.AccidentDate = AccidentDate.trim().substring(0,10);
    }
  }
  /**
   * The stored value is already at most ten characters long, so the read-side rightTrim can only
   * strip trailing blanks inside those ten.
   */
  public String getAccidentDate(){
    return Str.rightTrim(this.AccidentDate);
  }
  /**
   * Uses the same ChgDate conversion, empty-to-"" rule and ten-character cut as setAccidentDate,
   * including the minimum length of ten after trimming.
   */
  public void setPreOpeRateDate(String PreOpeRateDate){
    ChgDate chgdate = new ChgDate();
    PreOpeRateDate = chgdate.toFormat(PreOpeRateDate);
    if(PreOpeRateDate == null||PreOpeRateDate.length()==0){
       this.PreOpeRateDate = "";
    }else{
    this.PreOpeRateDate = PreOpeRateDate.trim().substring(0,10);
    }
  }
  public String getPreOpeRateDate(){
    return Str.rightTrim(this.PreOpeRateDate);
  }
  /**
   * Follows setAccidentDate step for step: toFormat, then "" for null or empty, otherwise trim and
   * keep characters 0 to 9.
   */
  public void setNowOperateDate(String NowOperateDate){
    ChgDate chgdate = new ChgDate();
    NowOperateDate = chgdate.toFormat(NowOperateDate);
    if(NowOperateDate == null||NowOperateDate.length()==0){
       this.NowOperateDate = "";
    }else{
    this.NowOperateDate = NowOperateDate.trim().substring(0,10);
    }
  }
  public String getNowOperateDate(){
    return Str.rightTrim(this.NowOperateDate);
  }
  public void setDeathFlag(String DeathFlag){
    this.DeathFlag = Str.rightTrim(DeathFlag);
  }
  public String getDeathFlag(){
    return Str.rightTrim(this.DeathFlag);
  }
  public void setFloatFlag(String FloatFlag){
    this.FloatFlag = Str.rightTrim(FloatFlag);
  }
  public String getFloatFlag(){
    return Str.rightTrim(this.FloatFlag);
  }
  public void setNoAccidentYears(String NoAccidentYears){
    this.NoAccidentYears = Str.rightTrim(NoAccidentYears);
  }
  public String getNoAccidentYears(){
    return Str.rightTrim(this.NoAccidentYears);
  }
  public void setNoOffensYears(String NoOffensYears){
    this.NoOffensYears = Str.rightTrim(NoOffensYears);
  }
  public String getNoOffensYears(){
    return Str.rightTrim(this.NoOffensYears);
  }
  public void setAccidentFloat(String AccidentFloat){
    this.AccidentFloat = Str.rightTrim(AccidentFloat);
  }
  public String getAccidentFloat(){
    return Str.rightTrim(this.AccidentFloat);
  }
  public void setOffensFloat(String OffensFloat){
    this.OffensFloat = Str.rightTrim(OffensFloat);
  }
  public String getOffensFloat(){
    return Str.rightTrim(this.OffensFloat);
  }
  /**
   * Follows the same date handling as the other three date setters, so a non-empty formatted claim
   * date shorter than ten characters throws from substring.
   */
  public void setClaimDate(String ClaimDate){
    ChgDate chgdate = new ChgDate();
    ClaimDate = chgdate.toFormat(ClaimDate);
    if(ClaimDate == null||ClaimDate.length()==0){
       this.ClaimDate = "";
    }else{
    this.ClaimDate = ClaimDate.trim().substring(0,10);
    }
  }
  public String getClaimDate(){
    return Str.rightTrim(this.ClaimDate);
  }
  public void setPreInsuredComCode(String PreInsuredComCode){
    this.PreInsuredComCode = Str.rightTrim(PreInsuredComCode);
  }
  public String getPreInsuredComCode(){
    return Str.rightTrim(this.PreInsuredComCode);
  }
  public void setPrePolicyNo(String PrePolicyNo){
    this.PrePolicyNo = Str.rightTrim(PrePolicyNo);
  }
  public String getPrePolicyNo(){
    return Str.rightTrim(this.PrePolicyNo);
  }
  /**
   * Copies field by field from iSchema's getters, so every value arrives right-trimmed. The four
   * date fields are assigned directly and skip ChgDate, so they keep whatever ten-character form
   * the source already stored. A null iSchema throws NullPointerException at the first getter
   * call. Afterwards, calling a setter on either instance replaces only that instance's reference.
   */
  public void setSchema(PrpRtrafficRecordSchema iSchema){
    this.ReNewalNo = iSchema.getReNewalNo();
    this.RiskCode = iSchema.getRiskCode();
    this.LicenseNo = iSchema.getLicenseNo();
    this.SerialNo = iSchema.getSerialNo();
    this.RecordType = iSchema.getRecordType();
    this.AccidentType = iSchema.getAccidentType();
    this.AccidentDate = iSchema.getAccidentDate();
    this.PreOpeRateDate = iSchema.getPreOpeRateDate();
    this.NowOperateDate = iSchema.getNowOperateDate();
    this.DeathFlag = iSchema.getDeathFlag();
    this.FloatFlag = iSchema.getFloatFlag();
    this.NoAccidentYears = iSchema.getNoAccidentYears();
    this.NoOffensYears = iSchema.getNoOffensYears();
    this.AccidentFloat = iSchema.getAccidentFloat();
    this.OffensFloat = iSchema.getOffensFloat();
    this.ClaimDate = iSchema.getClaimDate();
    this.PreInsuredComCode = iSchema.getPreInsuredComCode();
    this.PrePolicyNo = iSchema.getPrePolicyNo();
  }
}
