/*
 * Holds one record of eight string fields on top of PrpTriskValuatSchema, and each field starts as
 * an empty string. Every setter and getter passes its value through Str.rightTrim, so a value goes
 * through it once when stored and again when read. setSchema copies the eight fields from another
 * instance by calling that instance's getters. The copy therefore gets what those getters return
 * rather than the raw stored strings.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpZriskValuatSchema.java

public class PrpZriskValuatSchema extends PrpTriskValuatSchema
        implements Serializable {

  // @Field
  /** 暂存号 */
  private String ProvisonalNo = "";
  /** 险种代码 */
  private String RiskCode = "";
  /** 属性代码 */
  private String RiskValuatCode = "";
  /** 属性值 */
  private String RiskValuatValue = "";
  /** 序号 */
  private String SerialNo = "";
  /** 属性描述 */
  private String ValuatDesc = "";
  /** 备注 */
  private String Remark = "";
  /** 标志 */
  private String Flag = "";

  /**
   * Each setter in this class stores the result of Str.rightTrim on its argument. Whatever that
   * call returns for a null argument is what the field then holds, in place of the empty-string
   * default.
   */
  public void setProvisonalNo(String ProvisonalNo) {
    this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
  }

  public String getProvisonalNo() {
    return Str.rightTrim(this.ProvisonalNo);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

  public void setRiskValuatCode(String RiskValuatCode) {
    this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
  }

  public String getRiskValuatCode() {
    return Str.rightTrim(this.RiskValuatCode);
  }

  public void setRiskValuatValue(String RiskValuatValue) {
    this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
  }

  public String getRiskValuatValue() {
    return Str.rightTrim(this.RiskValuatValue);
  }

  public void setSerialNo(String SerialNo) {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(this.SerialNo);
  }

  public void setValuatDesc(String ValuatDesc) {
    this.ValuatDesc = Str.rightTrim(ValuatDesc);
  }

  public String getValuatDesc() {
    return Str.rightTrim(this.ValuatDesc);
  }

  public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
  }

  public String getRemark() {
    return Str.rightTrim(this.Remark);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

  /**
   * setSchema
   *
   * @param iSchema PrpZriskValuatSchema
   */
  public void setSchema(PrpZriskValuatSchema iSchema) {
    // Reads each field through iSchema's getters, so a null iSchema throws NullPointerException
    // before any field changes. Only the eight fields declared in this class are assigned.
    this.ProvisonalNo = iSchema.getProvisonalNo();
    this.RiskCode = iSchema.getRiskCode();
    this.RiskValuatCode = iSchema.getRiskValuatCode();
    this.RiskValuatValue = iSchema.getRiskValuatValue();
    this.SerialNo = iSchema.getSerialNo();
    this.ValuatDesc = iSchema.getValuatDesc();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
  }

}
