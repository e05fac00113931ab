/*
 * Serializable bean for one accumulated claim-amount row, keyed by uuid plus a serial number and
 * sub-serial number, carrying a policy number, coverage type and amount. Setters and getters work
 * field by field with no derived values. The string setters trim through StringUtils.rightTrim.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 交强连单单表累计赔款信息
 */
public class CIJQEndorseRes_ClaimCoverDataDtoBase implements Serializable{
  /**
   * Both serial numbers start at 0 and the amount at 0.00.
   */
  public CIJQEndorseRes_ClaimCoverDataDtoBase() {}

  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //序号
  private int serialno = 0;

  //子序号
  private int subserialno = 0;

  //出险保单号
  private String pOLICY_NO = "";

  //保险条款代码
  private String cOVERAGE_TYPE = "";

  //累计赔款金额
  private double cLAIM_AMOUNT = 0.00;

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

  public void setSerialno(int serialno){
    this.serialno = serialno;
  }

  public int getSerialno(){
    return this.serialno;
  }

  /**
   * Stored independently of serialno. Nothing here checks that the pair is unique or that either
   * number is positive.
   */
  public void setSubserialno(int subserialno){
    this.subserialno = subserialno;
  }

  public int getSubserialno(){
    return this.subserialno;
  }

  public void setPOLICY_NO(String pOLICY_NO){
    this.pOLICY_NO = StringUtils.rightTrim(pOLICY_NO);
  }

  public String getPOLICY_NO(){
    return this.pOLICY_NO;
  }

  public void setCOVERAGE_TYPE(String cOVERAGE_TYPE){
    this.cOVERAGE_TYPE = StringUtils.rightTrim(cOVERAGE_TYPE);
  }

  public String getCOVERAGE_TYPE(){
    return this.cOVERAGE_TYPE;
  }

  /**
   * Any double is accepted, including negative values.
   */
  public void setCLAIM_AMOUNT(double cLAIM_AMOUNT){
    this.cLAIM_AMOUNT = cLAIM_AMOUNT;
  }

  public double getCLAIM_AMOUNT(){
    return this.cLAIM_AMOUNT;
  }


}
