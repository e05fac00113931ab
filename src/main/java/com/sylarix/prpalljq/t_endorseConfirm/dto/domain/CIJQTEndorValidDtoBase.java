/*
 * Carries the result of an endorsement underwriting check: document and policy numbers,
 * recalculated premiums, coefficient values with their adjustment reasons, and status, flag and
 * failure text. Each String field starts as "" and each double as 0.0, and validTime starts as a
 * fresh DateTime, so a new instance returns no nulls. String setters store whatever
 * StringUtils.rightTrim returns for the argument, while the double and DateTime setters store the
 * argument unchanged. No setter checks ranges or codes, and no field is derived from another.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保回执
 *
 */
public class CIJQTEndorValidDtoBase implements Serializable
{
  /**
   * Kept at 1L, so streams written before a field was added still deserialize. A field missing
   * from the stream then holds null or 0.0 rather than the initial value declared here, because
   * field initializers do not run during deserialization.
   */
  private static final  long serialVersionUID = 1L;
  /**
   * 批改申请UUID
   */
  private String uuid = "";
  /**
   * 车险批改核保UUID
   */
  private String validNo = "";
  /**
   * 批单申请单号
   */
  private String demandNo = "";
  /**
   * 核保批单编号
   */
  private String endorseNo = "";
  /**
   * 保单号
   */
  private String policyNo = "";
  /**
   * 核保计算得出的应收保费
   */
  private double chgPremium = 0.0;
  /**
   * 批单批注信息
   */
  private String pText = "";
  /**
   * 核保完成时间
   */
  private DateTime validTime = new DateTime();
  /**
   * 核保结果状态
   */
  private String validStatus = "";
  /**
   * 核保标志（0-成功，1-失败）
   */
  private String flag = "";
  /**
   * 核保失败原因
   */
  private String cancelReason = "";
  /**
   * 核保变更后基础保费合计
   */
  private double newBasePremium = 0.0;
  /**
   * 核保变更后标准保费合计
   */
  private double newStandPremium = 0.0;
  /**
   * 违章系数调整依据
   */
  private String peccAdjustReason = "";
  /**
   * 赔款系数调整依据
   */
  private String claimAdjustReason = "";
  /**
   * 费率浮动比例因子
   */
  private String rateFloatFlag = "";
  /**
   * 违章系数
   */
  private double peccancyCoeff = 0.0;
  /**
   * 赔款系数
   */
  private double claimCoeff = 0.0;

  /**
   * Relies on the field initializers alone and sets up nothing else.
   */
  public CIJQTEndorValidDtoBase()
  {
  }

  /**
   * 设置[批改申请UUID]
   */
  public void setUuid(String uuid)
  {
    // Every String setter in this class follows this pattern, so getters return the value after
    // StringUtils.rightTrim, not the argument as passed.
    this.uuid = StringUtils.rightTrim(uuid);
  }

  /**
   * 取得[批改申请UUID]
   */
  public String getUuid()
  {
    return this.uuid;
  }

  /**
   * 设置[车险批改核保UUID]
   */
  public void setValidNo(String validNo)
  {
    this.validNo = StringUtils.rightTrim(validNo);
  }

  /**
   * 取得[车险批改核保UUID]
   */
  public String getValidNo()
  {
    return this.validNo;
  }

  /**
   * 设置[批单申请单号]
   */
  public void setDemandNo(String demandNo)
  {
    this.demandNo = StringUtils.rightTrim(demandNo);
  }

  /**
   * 取得[批单申请单号]
   */
  public String getDemandNo()
  {
    return this.demandNo;
  }

  /**
   * 设置[核保批单编号]
   */
  public void setEndorseNo(String endorseNo)
  {
    this.endorseNo = StringUtils.rightTrim(endorseNo);
  }

  /**
   * 取得[核保批单编号]
   */
  public String getEndorseNo()
  {
    return this.endorseNo;
  }

  /**
   * 设置[保单号]
   */
  public void setPolicyNo(String policyNo)
  {
    this.policyNo = StringUtils.rightTrim(policyNo);
  }

  /**
   * 取得[保单号]
   */
  public String getPolicyNo()
  {
    return this.policyNo;
  }

  /**
   * 设置[核保计算得出的应收保费]
   */
  public void setChgPremium(double chgPremium)
  {
    // Stored as a raw double with no rounding, so amounts carry binary floating-point error; 0.1
    // plus 0.2 added before setting reads back as 0.30000000000000004.
    this.chgPremium = chgPremium;
  }

  /**
   * 取得[核保计算得出的应收保费]
   */
  public double getChgPremium()
  {
    return this.chgPremium;
  }

  /**
   * 设置[批单批注信息]
   */
  public void setPText(String pText)
  {
    this.pText = StringUtils.rightTrim(pText);
  }

  /**
   * 取得[批单批注信息]
   */
  public String getPText()
  {
    return this.pText;
  }

  /**
   * 设置[核保完成时间]
   */
  public void setValidTime(DateTime validTime)
  {
    // Replaces the DateTime created at construction; null is accepted, and getValidTime then
    // returns null.
    this.validTime = validTime;
  }

  /**
   * 取得[核保完成时间]
   */
  public DateTime getValidTime()
  {
    return this.validTime;
  }

  /**
   * 设置[核保结果状态]
   */
  public void setValidStatus(String validStatus)
  {
    this.validStatus = StringUtils.rightTrim(validStatus);
  }

  /**
   * 取得[核保结果状态]
   */
  public String getValidStatus()
  {
    return this.validStatus;
  }

  /**
   * 设置[核保标志（0-成功，1-失败）]
   */
  public void setFlag(String flag)
  {
    // Any text is accepted; nothing limits flag to the 0 or 1 values named in the field comment.
    this.flag = StringUtils.rightTrim(flag);
  }

  /**
   * 取得[核保标志（0-成功，1-失败）]
   */
  public String getFlag()
  {
    return this.flag;
  }

  /**
   * 设置[核保失败原因]
   */
  public void setCancelReason(String cancelReason)
  {
    this.cancelReason = StringUtils.rightTrim(cancelReason);
  }

  /**
   * 取得[核保失败原因]
   */
  public String getCancelReason()
  {
    return this.cancelReason;
  }

  /**
   * 设置[核保变更后基础保费合计]
   */
  public void setNewBasePremium(double newBasePremium)
  {
    this.newBasePremium = newBasePremium;
  }

  /**
   * 取得[核保变更后基础保费合计]
   */
  public double getNewBasePremium()
  {
    return this.newBasePremium;
  }

  /**
   * 设置[核保变更后标准保费合计]
   */
  public void setNewStandPremium(double newStandPremium)
  {
    // Set independently of newBasePremium and chgPremium; nothing here keeps these totals
    // consistent with each other.
    this.newStandPremium = newStandPremium;
  }

  /**
   * 取得[核保变更后标准保费合计]
   */
  public double getNewStandPremium()
  {
    return this.newStandPremium;
  }

  /**
   * 设置[违章系数调整依据]
   */
  public void setPeccAdjustReason(String peccAdjustReason)
  {
    this.peccAdjustReason = StringUtils.rightTrim(peccAdjustReason);
  }

  /**
   * 取得[违章系数调整依据]
   */
  public String getPeccAdjustReason()
  {
    return this.peccAdjustReason;
  }

  /**
   * 设置[赔款系数调整依据]
   */
  public void setClaimAdjustReason(String claimAdjustReason)
  {
    this.claimAdjustReason = StringUtils.rightTrim(claimAdjustReason);
  }

  /**
   * 取得[赔款系数调整依据]
   */
  public String getClaimAdjustReason()
  {
    return this.claimAdjustReason;
  }

  /**
   * 设置[费率浮动比例因子]
   */
  public void setRateFloatFlag(String rateFloatFlag)
  {
    this.rateFloatFlag = StringUtils.rightTrim(rateFloatFlag);
  }

  /**
   * 取得[费率浮动比例因子]
   */
  public String getRateFloatFlag()
  {
    return this.rateFloatFlag;
  }

  /**
   * 设置[违章系数]
   */
  public void setPeccancyCoeff(double peccancyCoeff)
  {
    // No range check is made, so zero, negative or very large coefficients are stored as given.
    this.peccancyCoeff = peccancyCoeff;
  }

  /**
   * 取得[违章系数]
   */
  public double getPeccancyCoeff()
  {
    return this.peccancyCoeff;
  }

  /**
   * 设置[赔款系数]
   */
  public void setClaimCoeff(double claimCoeff)
  {
    this.claimCoeff = claimCoeff;
  }

  /**
   * 取得[赔款系数]
   */
  public double getClaimCoeff()
  {
    // Returns 0.0 until setClaimCoeff is called, which cannot be told apart from a coefficient
    // deliberately set to 0.
    return this.claimCoeff;
  }

}
