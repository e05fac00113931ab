/*
 * Stores one document-setting record as a serializable bean of seven text fields, each initialised
 * to the empty string. Every setter right-trims its argument and every getter right-trims the
 * stored value again. setSchema copies all seven fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpVisaSetSchema implements Serializable {
  /** 单证号 */
  private String VisaCode = "";
  /** 险种 */
  private String RiskCode = "";
  /** 证类代码 */
  private String CertiType = "";
  /** 地区代码 */
  private String AreaCode = "";
  /** 定义方案 */
  private String RationType = "";
  /** 生效状态 */
  private String ValidStatus = "";
  /** 标志 */
  private String Flag = "";

  /**
   * No setter here reformats or validates its value; the only change on the way in or out is
   * Str.rightTrim.
   */
  public void setVisaCode(String VisaCode) {
    this.VisaCode = Str.rightTrim(VisaCode);
  }

  public String getVisaCode() {
    return Str.rightTrim(this.VisaCode);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

  public void setCertiType(String CertiType) {
    this.CertiType = Str.rightTrim(CertiType);
  }

  public String getCertiType() {
    return Str.rightTrim(this.CertiType);
  }

  public void setAreaCode(String AreaCode) {
    this.AreaCode = Str.rightTrim(AreaCode);
  }

  public String getAreaCode() {
    return Str.rightTrim(this.AreaCode);
  }

  public void setRationType(String RationType) {
    this.RationType = Str.rightTrim(RationType);
  }

  public String getRationType() {
    return Str.rightTrim(this.RationType);
  }

  public void setValidStatus(String ValidStatus) {
    this.ValidStatus = Str.rightTrim(ValidStatus);
  }

  public String getValidStatus() {
    return Str.rightTrim(this.ValidStatus);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

  /**
   * The copy reads the source only through its getters and writes this object's fields directly. A
   * null source throws NullPointerException.
   */
  public void setSchema(PrpVisaSetSchema iSchema) {
    this.VisaCode = iSchema.getVisaCode();
    this.RiskCode = iSchema.getRiskCode();
    this.CertiType = iSchema.getCertiType();
    this.AreaCode = iSchema.getAreaCode();
    this.RationType = iSchema.getRationType();
    this.ValidStatus = iSchema.getValidStatus();
    this.Flag = iSchema.getFlag();
  }

}
