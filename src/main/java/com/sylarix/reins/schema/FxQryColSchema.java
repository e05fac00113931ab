/*
 * Describes one column of a configured query as eleven strings. These cover the query code and
 * serial number, the column name and display name, the column type, the table, the code lookup
 * settings, and the display and selection flags. All fields start empty, each setter maps null or
 * empty input to the empty string, and setSchema copies every field from another instance. Nothing
 * here interprets the flag values or checks them against a fixed set.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Description: 查询列配置结构</p>
 */
public class FxQryColSchema implements Serializable {
    /** 查询编码 */
    private String QryCode ;
    /** 序号 */
    private String SerialNo ;
    /** 列名称 */
    private String ColName ;
    /** 列显示名称 */
    private String ColDispName ;
    /** 列类型 */
    private String ColType ;
    /** 表名 */
    private String TableName ;
    /** 获取编码类型 */
    private String CodeType ;
    /** 获取编码标志 */
    private String CodeFlag ;
    /** 是否显示标志 */
    private String DispFlag ;
    /** 作为选择条件标志 */
    private String SelectFlag ;
    /** 标志 */
    private String Flag ;


  /**
   * Starting every field as the empty string means getters never return null on a fresh instance.
   */
  public FxQryColSchema() {
    QryCode = "";
    SerialNo = "";
    ColName = "";
    ColDispName = "";
    ColType = "";
    TableName = "";
    CodeType = "";
    CodeFlag = "";
    DispFlag = "";
    SelectFlag = "";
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
  /**
   * SerialNo is text, so comparing two values as strings puts 10 before 9. Numeric ordering needs
   * the value parsed first.
   */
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
  public void setColName(String ColName) {
      if (ColName == null || ColName.length() == 0) {
          this.ColName = "" ;
      } else {
          this.ColName = ColName;
      }
  }
  public String getColName() {
      return this.ColName;
  }
  public void setColDispName(String ColDispName) {
      if (ColDispName == null || ColDispName.length() == 0) {
          this.ColDispName = "" ;
      } else {
          this.ColDispName = ColDispName;
      }
  }
  public String getColDispName() {
      return this.ColDispName;
  }
  public void setColType(String ColType) {
      if (ColType == null || ColType.length() == 0) {
          this.ColType = "" ;
      } else {
          this.ColType = ColType;
      }
  }
  public String getColType() {
      return this.ColType;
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
   * CodeType and CodeFlag are stored independently, and nothing requires one to be set when the
   * other is.
   */
  public void setCodeType(String CodeType) {
      if (CodeType == null || CodeType.length() == 0) {
          this.CodeType = "" ;
      } else {
          this.CodeType = CodeType;
      }
  }
  public String getCodeType() {
      return this.CodeType;
  }
  public void setCodeFlag(String CodeFlag) {
      if (CodeFlag == null || CodeFlag.length() == 0) {
          this.CodeFlag = "" ;
      } else {
          this.CodeFlag = CodeFlag;
      }
  }
  public String getCodeFlag() {
      return this.CodeFlag;
  }
  /**
   * Any non-empty string is accepted as the display flag; only null and zero-length input are
   * replaced with the empty string.
   */
  public void setDispFlag(String DispFlag) {
      if (DispFlag == null || DispFlag.length() == 0) {
          this.DispFlag = "" ;
      } else {
          this.DispFlag = DispFlag;
      }
  }
  public String getDispFlag() {
      return this.DispFlag;
  }
  public void setSelectFlag(String SelectFlag) {
      if (SelectFlag == null || SelectFlag.length() == 0) {
          this.SelectFlag = "" ;
      } else {
          this.SelectFlag = SelectFlag;
      }
  }
  public String getSelectFlag() {
      return this.SelectFlag;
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
public void setSchema(FxQryColSchema iSchema)
{
  // All eleven fields are copied through the getters and bypass the setters. A null iSchema throws
  // NullPointerException at this first call, and the string references are shared with the source.
  this.QryCode = iSchema.getQryCode();
  this.SerialNo = iSchema.getSerialNo();
  this.ColName = iSchema.getColName();
  this.ColDispName = iSchema.getColDispName();
  this.ColType = iSchema.getColType();
  this.TableName = iSchema.getTableName();
  this.CodeType = iSchema.getCodeType();
  this.CodeFlag = iSchema.getCodeFlag();
  this.DispFlag = iSchema.getDispFlag();
  this.SelectFlag = iSchema.getSelectFlag();
  this.Flag = iSchema.getFlag();
}
}
