/*
 * Serializable holder for one XML message record: a request/response number, a serial number, a
 * type, a time and the XML text. String fields default to empty strings, serialNo defaults to 0
 * and rTime to a new DateTime. Each string setter passes its argument through
 * StringUtils.rightTrim before storing it.
 */
package com.sylarix.ciplatform.prpall.dto.custom;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: e保通XMl 报文 </p>
 */
public class PrpEBaoXmlDto implements Serializable{

  private static final long serialVersionUID = 1L;

  private String reqRespNo = "";
  private int serialNo = 0;
  private String rType = "";
  /**
   * setRTime stores the given DateTime reference as is, without any trimming or conversion.
   */
  private DateTime rTime = new DateTime();
  private String rXml = "";

  public void setReqRespNo(String reqRespNo) {
    this.reqRespNo = StringUtils.rightTrim(reqRespNo);
  }

  public String getReqRespNo() {
    return reqRespNo;
  }

  public void setSerialNo(int serialNo) {
    this.serialNo = serialNo;
  }

  public int getSerialNo() {
    return serialNo;
  }

  public void setRType(String rType) {
    this.rType = StringUtils.rightTrim(rType);;
  }

  public String getRType() {
    return rType;
  }

  public void setRTime(DateTime rTime) {
    this.rTime = rTime;
  }

  public DateTime getRTime() {
    return rTime;
  }

  public void setRXml(String rXml) {
    this.rXml = StringUtils.rightTrim(rXml);
  }

  public String getRXml() {
    return rXml;
  }

}
