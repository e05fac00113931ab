/*
 * Holds one tax reduction entry of a response as a serializable bean, with type and nature codes,
 * a proportion, an amount, a document number and the tax department's code and name. Setters store
 * one field each and getters return it. All string setters use StringUtils.rightTrim, and the two
 * doubles are stored unchecked.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_Derate_TypeDtoBase implements Serializable{
  /**
   * Strings start empty and both numeric fields start at 0.00.
   */
  public CIJQEndorseRes_Derate_TypeDtoBase() {}

  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //减免税类型代码
  private String deductionDueCode = "";

  //减免税性质代码
  private String deductionDueType = "";

  //减免税比率（%）
  private double deductionDueProportion = 0.00;

  //减免税金额
  private double deduction = 0.00;

  //减免税凭证号(减免税证明号)
  private String deductionDocumentNumber = "";

  //主管税务机关代码
  private String taxDepartmentCode = "";

  //主管税务机关名称
  private String taxDepartment = "";

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

  public void setDeductionDueCode(String deductionDueCode){
    this.deductionDueCode = StringUtils.rightTrim(deductionDueCode);
  }

  public String getDeductionDueCode(){
    return this.deductionDueCode;
  }

  public void setDeductionDueType(String deductionDueType){
    this.deductionDueType = StringUtils.rightTrim(deductionDueType);
  }

  public String getDeductionDueType(){
    return this.deductionDueType;
  }

  /**
   * Stored as given, with no 0–100 bound. The class never derives deduction from it, so keeping
   * the proportion and the amount consistent is the caller's job.
   */
  public void setDeductionDueProportion(double deductionDueProportion){
    this.deductionDueProportion = deductionDueProportion;
  }

  public double getDeductionDueProportion(){
    return this.deductionDueProportion;
  }

  /**
   * Independent of deductionDueProportion; setting one does not update the other.
   */
  public void setDeduction(double deduction){
    this.deduction = deduction;
  }

  public double getDeduction(){
    return this.deduction;
  }

  public void setDeductionDocumentNumber(String deductionDocumentNumber){
    this.deductionDocumentNumber = StringUtils.rightTrim(deductionDocumentNumber);
  }

  public String getDeductionDocumentNumber(){
    return this.deductionDocumentNumber;
  }

  /**
   * The code and the name are stored separately, and nothing checks that they match.
   */
  public void setTaxDepartmentCode(String taxDepartmentCode){
    this.taxDepartmentCode = StringUtils.rightTrim(taxDepartmentCode);
  }

  public String getTaxDepartmentCode(){
    return this.taxDepartmentCode;
  }

  public void setTaxDepartment(String taxDepartment){
    this.taxDepartment = StringUtils.rightTrim(taxDepartment);
  }

  public String getTaxDepartment(){
    return this.taxDepartment;
  }


}
