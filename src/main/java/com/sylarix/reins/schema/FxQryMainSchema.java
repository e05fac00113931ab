/*
 * Holds the main record of a configured query as six strings: its kind, code, name, type, table
 * name and flag. Fields start as the empty string, setters turn null or empty input into the empty
 * string, and setSchema copies all six fields from another instance through its getters.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Description: 查询主配置结构</p>
 */
public class FxQryMainSchema implements Serializable {
    /** 查询分类 */
    private String QryKind ;
    /** 查询编码 */
    private String QryCode ;
    /** 查询名 */
    private String QryName ;
    /** 查询类型 */
    private String QryType ;
    /** 表名 */
    private String TableName ;
    /** 配置标志 */
    private String Flag ;


  public FxQryMainSchema() {
    QryKind = "";
    QryCode = "";
    QryName = "";
    QryType = "";
    TableName = "";
    Flag = "";
  }

  public void setQryKind(String QryKind) {
      if (QryKind == null || QryKind.length() == 0) {
          this.QryKind = "" ;
      } else {
          this.QryKind = QryKind;
      }
  }
  public String getQryKind() {
      return this.QryKind;
  }
  /**
   * The column, join and where schemas carry a QryCode field of the same name, but nothing in
   * these classes links or checks the records against one another.
   */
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
  public void setQryName(String QryName) {
      if (QryName == null || QryName.length() == 0) {
          this.QryName = "" ;
      } else {
          this.QryName = QryName;
      }
  }
  public String getQryName() {
      return this.QryName;
  }
  public void setQryType(String QryType) {
      if (QryType == null || QryType.length() == 0) {
          this.QryType = "" ;
      } else {
          this.QryType = QryType;
      }
  }
  public String getQryType() {
      return this.QryType;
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
public void setSchema(FxQryMainSchema iSchema)
{
  // Values are copied through the getters without passing through the setters again, so a null
  // iSchema throws NullPointerException at this first call.
  this.QryKind = iSchema.getQryKind();
  this.QryCode = iSchema.getQryCode();
  this.QryName = iSchema.getQryName();
  this.QryType = iSchema.getQryType();
  this.TableName = iSchema.getTableName();
  this.Flag = iSchema.getFlag();
}
}
