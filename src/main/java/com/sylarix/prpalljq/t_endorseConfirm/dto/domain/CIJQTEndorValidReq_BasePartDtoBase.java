/*
 * Holds the base part of an endorsement underwriting request: a uuid, the application,
 * confirmation and policy numbers, a signed premium change, and a reason code with its
 * description. String fields start as "" and pass through StringUtils.rightTrim when set. The
 * premium change starts at 0.0 and is stored unchanged.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保请求
 *
 */
public class CIJQTEndorValidReq_BasePartDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Unlike the other fields it has no description; it starts as "", so getUuid returns an empty
   * string, not null, before setUuid is called.
   */
  private String uuid = "";
  /**
   * 批改申请单号
   */
  private String cancel_Query_No = "";
  /**
   * 批改确认单号
   */
  private String cancel_Confirm_No = "";
  /**
   * 保单号
   */
  private String cancel_Policy_No = "";
  /**
   * 变更导致保费变化；递增取正数，递减取负数，未变更取0
   */
  private double actual_Cancel_Premium = 0.0;
  /**
   * 批改原因代码
   */
  private String change_Reason_Code = "";
  /**
   * 批改原因描述内容
   */
  private String change_Renson_Desc = "";

  /**
   * Fields keep their declared defaults.
   */
  public CIJQTEndorValidReq_BasePartDtoBase()
  {
  }

  /**
   * 设置[uuid]
   */
  public void setUuid(String uuid)
  {
    this.uuid = StringUtils.rightTrim(uuid);
  }

  /**
   * 取得[uuid]
   */
  public String getUuid()
  {
    return this.uuid;
  }

  /**
   * 设置[批改申请单号]
   */
  public void setCancel_Query_No(String cancel_Query_No)
  {
    this.cancel_Query_No = StringUtils.rightTrim(cancel_Query_No);
  }

  /**
   * 取得[批改申请单号]
   */
  public String getCancel_Query_No()
  {
    return this.cancel_Query_No;
  }

  /**
   * 设置[批改确认单号]
   */
  public void setCancel_Confirm_No(String cancel_Confirm_No)
  {
    this.cancel_Confirm_No = StringUtils.rightTrim(cancel_Confirm_No);
  }

  /**
   * 取得[批改确认单号]
   */
  public String getCancel_Confirm_No()
  {
    return this.cancel_Confirm_No;
  }

  /**
   * 设置[保单号]
   */
  public void setCancel_Policy_No(String cancel_Policy_No)
  {
    this.cancel_Policy_No = StringUtils.rightTrim(cancel_Policy_No);
  }

  /**
   * 取得[保单号]
   */
  public String getCancel_Policy_No()
  {
    return this.cancel_Policy_No;
  }

  /**
   * 设置[变更导致保费变化；递增取正数，递减取负数，未变更取0]
   */
  public void setActual_Cancel_Premium(double actual_Cancel_Premium)
  {
    // The sign is not enforced: following the field comment, an increase of 120.5 is passed as
    // 120.5 and a decrease as -120.5, and either value is stored exactly as given.
    this.actual_Cancel_Premium = actual_Cancel_Premium;
  }

  /**
   * 取得[变更导致保费变化；递增取正数，递减取负数，未变更取0]
   */
  public double getActual_Cancel_Premium()
  {
    return this.actual_Cancel_Premium;
  }

  /**
   * 设置[批改原因代码]
   */
  public void setChange_Reason_Code(String change_Reason_Code)
  {
    this.change_Reason_Code = StringUtils.rightTrim(change_Reason_Code);
  }

  /**
   * 取得[批改原因代码]
   */
  public String getChange_Reason_Code()
  {
    return this.change_Reason_Code;
  }

  /**
   * 设置[批改原因描述内容]
   */
  public void setChange_Renson_Desc(String change_Renson_Desc)
  {
    // Trimmed like the reason code, but the code and description are not checked against each
    // other.
    this.change_Renson_Desc = StringUtils.rightTrim(change_Renson_Desc);
  }

  /**
   * 取得[批改原因描述内容]
   */
  public String getChange_Renson_Desc()
  {
    return this.change_Renson_Desc;
  }

}
