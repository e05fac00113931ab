/*
 * Serializable bean holding a tax payment's department code, department name and document number,
 * plus uuid. Every setter stores its argument after StringUtils.rightTrim, and every getter
 * returns the stored value.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_Paid_TypeDtoBase implements Serializable{
  /**
   * All four fields start as empty strings.
   */
  public CIJQEndorseRes_Paid_TypeDtoBase() {}

  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //税务机关代码
  private String taxDepartmentCode = "";

  //税务机关名称
  private String taxDepartment = "";

  //完税凭证号码
  private String taxDocumentNumber = "";

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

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

  /**
   * Like the other setters here, this one trims; there is no untrimmed field in this class.
   */
  public void setTaxDocumentNumber(String taxDocumentNumber){
    this.taxDocumentNumber = StringUtils.rightTrim(taxDocumentNumber);
  }

  public String getTaxDocumentNumber(){
    return this.taxDocumentNumber;
  }


}
