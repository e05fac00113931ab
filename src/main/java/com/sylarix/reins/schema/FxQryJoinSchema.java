/*
 * Holds one join entry of a configured query, keyed by a query code and a serial number, together
 * with the join text and a flag. Setters store the empty string for null or empty input, and
 * setSchema copies all four fields.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Description: 查询连接配置结构</p>
 */
public class FxQryJoinSchema implements Serializable {
    /** 查询编码 */
    private String QryCode ;
    /** 序号 */
    private String SerialNo ;
    /** 连接串 */
    private String JoinStr ;
    /** 标志 */
    private String Flag ;


  public FxQryJoinSchema() {
    QryCode = "";
    SerialNo = "";
    JoinStr = "";
    Flag = "";
  }

  public void setQryCode(String QryCode) {
      if (QryCode == null || QryCode.length() == 0) {
          this.QryCode = "" ;
      } else {
          this.QryCode = QryCode;
      }
  }
  public String getQryCode() {
      return this.QryCode;
  }
  public void setSerialNo(String SerialNo) {
      if (SerialNo == null || SerialNo.length() == 0) {
          this.SerialNo = "" ;
      } else {
          this.SerialNo = SerialNo;
      }
  }
  public String getSerialNo() {
      return this.SerialNo;
  }
  /**
   * The join text is stored verbatim with no parsing, trimming or escaping; only null and
   * zero-length input are replaced.
   */
  public void setJoinStr(String JoinStr) {
      if (JoinStr == null || JoinStr.length() == 0) {
          this.JoinStr = "" ;
      } else {
          this.JoinStr = JoinStr;
      }
  }
  public String getJoinStr() {
      return this.JoinStr;
  }
  public void setFlag(String Flag) {
      if (Flag == null || Flag.length() == 0) {
          this.Flag = "" ;
      } else {
          this.Flag = Flag;
      }
  }
  public String getFlag() {
      return this.Flag;
  }

/**
Schema数据，转移到Schema中
*/
public void setSchema(FxQryJoinSchema iSchema)
{
  // Fields are copied straight from the source's getters, so a null iSchema throws
  // NullPointerException here.
  this.QryCode = iSchema.getQryCode();
  this.SerialNo = iSchema.getSerialNo();
  this.JoinStr = iSchema.getJoinStr();
  this.Flag = iSchema.getFlag();
}
}
