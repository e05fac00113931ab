/*
 * Holds eight String fields behind getter and setter pairs, each setter storing Str.rightTrim of
 * its input and each getter right-trimming again on read. The constructor sets every field to an
 * empty string, and setSchema copies all eight from another instance.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Unlike StatCitemDeviceSchema and StatCitemHouseSchema, no field here is date-formatted, so every
 * value takes the same trimming path on set and get.
 */
public class StatCitemPropSchema implements Serializable {

  // @Field
  /** 单证号码 */
  private String CertiNo;
  /** 单证类型 */
  private String CertiType;
  /** 保单号 */
  private String PolicyNo;
  /** 险种代码 */
  private String RiskCode;
  /** 序号 */
  private String ItemNo;
  /** 风险等级 */
  private String RiskGrade;
  /** 备注 */
  private String Remark;
  /** 删除标志 */
  private String Flag;

  /**
   * No field is null on a fresh object; each stays empty until a setter or setSchema stores a
   * value.
   */
  public StatCitemPropSchema() {
    CertiNo = "";
    CertiType = "";
    PolicyNo = "";
    RiskCode = "";
    ItemNo = "";
    RiskGrade = "";
    Remark = "";
    Flag = "";
  
  }

  public void setCertiNo(String CertiNo) {
    this.CertiNo = Str.rightTrim(CertiNo);
    
  }
  
  public String getCertiNo() {
    return Str.rightTrim(CertiNo);
  }

  public void setCertiType(String CertiType) {
    this.CertiType = Str.rightTrim(CertiType);
    
  }
  
  public String getCertiType() {
    return Str.rightTrim(CertiType);
  }

  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
    
  }
  
  public String getPolicyNo() {
    return Str.rightTrim(PolicyNo);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
    
  }
  
  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setItemNo(String ItemNo) {
    this.ItemNo = Str.rightTrim(ItemNo);
    
  }
  
  public String getItemNo() {
    return Str.rightTrim(ItemNo);
  }

  /**
   * RiskGrade is free text; nothing limits it to a fixed set of values.
   */
  public void setRiskGrade(String RiskGrade) {
    this.RiskGrade = Str.rightTrim(RiskGrade);
    
  }
  
  public String getRiskGrade() {
    return Str.rightTrim(RiskGrade);
  }

  public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
    
  }
  
  public String getRemark() {
    return Str.rightTrim(Remark);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
    
  }
  
  public String getFlag() {
    return Str.rightTrim(Flag);
  }


  /**
   * 使用另外一个 StatCitemPropSchema 对象给 Schema 赋值
   * @param: aStatCitemPropSchema StatCitemPropSchema
   **/
  public void setSchema(StatCitemPropSchema aStatCitemPropSchema) {
    // Copying reads the source's getters into the fields directly, so values arrive right-trimmed
    // and skip this object's setters; a null source throws NullPointerException here before any
    // field changes.
    this.CertiNo = aStatCitemPropSchema.getCertiNo();
    this.CertiType = aStatCitemPropSchema.getCertiType();
    this.PolicyNo = aStatCitemPropSchema.getPolicyNo();
    this.RiskCode = aStatCitemPropSchema.getRiskCode();
    this.ItemNo = aStatCitemPropSchema.getItemNo();
    this.RiskGrade = aStatCitemPropSchema.getRiskGrade();
    this.Remark = aStatCitemPropSchema.getRemark();
    this.Flag = aStatCitemPropSchema.getFlag();
  }

}
