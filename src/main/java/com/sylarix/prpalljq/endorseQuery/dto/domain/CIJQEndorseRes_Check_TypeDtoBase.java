/*
 * Holds the endorsement confirmation details of a response as a serializable bean, with
 * confirmation numbers, pay date and two declaration status codes. Each setter stores one field
 * and each getter returns it. All string setters except setPay_Date pass the value through
 * StringUtils.rightTrim.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_Check_TypeDtoBase implements Serializable{
  /**
   * Every field starts as an empty string.
   */
  public CIJQEndorseRes_Check_TypeDtoBase() {}

  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //批改申请确认顺序号
  private String confirm_Sequence_No = "";

  //批改确认号
  private String amend_Confirm_No = "";

  //缴费日期
  private String pay_Date  = new String();

  //车船税减征或免征关系代码
  private String declare_Status_IA = "";

  //车辆减免税性质代码
  private String declare_Status_LT = "";

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

  public void setConfirm_Sequence_No(String confirm_Sequence_No){
    this.confirm_Sequence_No = StringUtils.rightTrim(confirm_Sequence_No);
  }

  public String getConfirm_Sequence_No(){
    return this.confirm_Sequence_No;
  }

  public void setAmend_Confirm_No(String amend_Confirm_No){
    this.amend_Confirm_No = StringUtils.rightTrim(amend_Confirm_No);
  }

  public String getAmend_Confirm_No(){
    return this.amend_Confirm_No;
  }

  /**
   * Stored as passed, without rightTrim or a date format check. A null argument replaces the empty
   * default with null.
   */
  public void setPay_Date(String pay_Date ){
    this.pay_Date  = pay_Date ;
  }

  public String getPay_Date (){
    return this.pay_Date ;
  }

  /**
   * The status code is stored after rightTrim. This class does not check it against
   * setDeclare_Status_LT or any list of codes.
   */
  public void setDeclare_Status_IA(String declare_Status_IA){
    this.declare_Status_IA = StringUtils.rightTrim(declare_Status_IA);
  }

  public String getDeclare_Status_IA(){
    return this.declare_Status_IA;
  }

  public void setDeclare_Status_LT(String declare_Status_LT){
    this.declare_Status_LT = StringUtils.rightTrim(declare_Status_LT);
  }

  public String getDeclare_Status_LT(){
    return this.declare_Status_LT;
  }


}
