/*
 * Holds the head of an endorsement underwriting request: a uuid, a query sequence number, a
 * request type, a user code and a password code. All are Strings that start as "" and are stored
 * through StringUtils.rightTrim.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保请求
 *
 */
public class CIJQTEndorValidReq_HeadDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String uuid = "";
  /**
   * 查询流水号
   */
  private String query_Sequence_No = "";
  /**
   * 请求类型，2-接口核保
   */
  private String request_Type = "";
  /**
   * 代码
   */
  private String userCode = "";
  /**
   * 密码
   */
  private String passWordCode = "";

  public CIJQTEndorValidReq_HeadDtoBase()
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
   * 设置[查询流水号]
   */
  public void setQuery_Sequence_No(String query_Sequence_No)
  {
    this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
  }

  /**
   * 取得[查询流水号]
   */
  public String getQuery_Sequence_No()
  {
    return this.query_Sequence_No;
  }

  /**
   * 设置[请求类型，2-接口核保]
   */
  public void setRequest_Type(String request_Type)
  {
    // Any text is accepted; the value 2 named in the field comment is not checked here.
    this.request_Type = StringUtils.rightTrim(request_Type);
  }

  /**
   * 取得[请求类型，2-接口核保]
   */
  public String getRequest_Type()
  {
    return this.request_Type;
  }

  /**
   * 设置[代码]
   */
  public void setUserCode(String userCode)
  {
    this.userCode = StringUtils.rightTrim(userCode);
  }

  /**
   * 取得[代码]
   */
  public String getUserCode()
  {
    return this.userCode;
  }

  /**
   * 设置[密码]
   */
  public void setPassWordCode(String passWordCode)
  {
    // This is an ordinary field of a Serializable object, so it is written out with the rest of
    // the head whenever the object is serialized.
    this.passWordCode = StringUtils.rightTrim(passWordCode);
  }

  /**
   * 取得[密码]
   */
  public String getPassWordCode()
  {
    return this.passWordCode;
  }

}
