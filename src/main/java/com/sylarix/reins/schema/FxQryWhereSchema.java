/*
 * Holds one where-clause entry of a configured query as five strings: a query code, a serial
 * number, a table name, the where text and a flag. Fields start empty, setters map null or empty
 * input to the empty string, and setSchema copies all five fields from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Description: 查询条件配置结构</p>
 */
public class FxQryWhereSchema implements Serializable {
	/** 查询编码 */
    private String QryCode ;
    /** 序号 */
    private String SerialNo ;
    /** 表名 */
    private String TableName ;
    /** where串 */
    private String WhereStr ;
    /** 标志 */
    private String Flag ;

  public FxQryWhereSchema() {
    QryCode = "";
    SerialNo = "";
    TableName = "";
    WhereStr = "";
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
  public void setTableName(String TableName) {
      if (TableName == null || TableName.length() == 0) {
          this.TableName = "" ;
      } else {
          this.TableName = TableName;
      }
  }
  public String getTableName() {
      return this.TableName;
  }
  /**
   * The where text is kept exactly as given, with no parsing, trimming or escaping; only null and
   * zero-length input become the empty string.
   */
  public void setWhereStr(String WhereStr) {
      if (WhereStr == null || WhereStr.length() == 0) {
          this.WhereStr = "" ;
      } else {
          this.WhereStr = WhereStr;
      }
  }
  public String getWhereStr() {
      return this.WhereStr;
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
public void setSchema(FxQryWhereSchema iSchema)
{
  // Direct assignment from the source's getters skips the setters, so a null iSchema throws
  // NullPointerException here.
  this.QryCode = iSchema.getQryCode();
  this.SerialNo = iSchema.getSerialNo();
  this.TableName = iSchema.getTableName();
  this.WhereStr = iSchema.getWhereStr();
  this.Flag = iSchema.getFlag();
}
}
