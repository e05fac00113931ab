/*
 * Holds one form-configuration row as seven strings: a risk code, a file type, row and column
 * positions, a file name, a table name and a flag. Each setter replaces null or empty input with
 * the empty string, and setSchema copies all seven fields from another instance through its
 * getters.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>Description: 表单配置结构</p>
 */
public class FxFormSchema implements Serializable {
    /** 险种代码 */
    private String RiskCode ;
    /** 方案或附约 */
    private String FileType ;
    /** 行 */
    private String Row ;
    /** 列 */
    private String Col ;
    /** 文件名称 */
    private String FileName ;
    /** 表名 */
    private String TableName ;
    /** 配置标志 */
    private String Flag ;


  /**
   * All seven fields start as the empty string, so a new instance returns the empty string from
   * every getter.
   */
  public FxFormSchema() {
    RiskCode = "";
    FileType = "";
    Row = "";
    Col = "";
    FileName = "";
    TableName = "";
    Flag = "";
  }

  public void setRiskCode(String RiskCode) {
      if (RiskCode == null || RiskCode.length() == 0) {
          this.RiskCode = "" ;
      } else {
          this.RiskCode = RiskCode;
      }
  }
  public String getRiskCode() {
      return this.RiskCode;
  }
  public void setFileType(String FileType) {
      if (FileType == null || FileType.length() == 0) {
          this.FileType = "" ;
      } else {
          this.FileType = FileType;
      }
  }
  public String getFileType() {
      return this.FileType;
  }
  /**
   * Row and Col are kept as text. A value such as 3 is stored as a string, so any numeric ordering
   * or arithmetic on them must parse the value first.
   */
  public void setRow(String Row) {
      if (Row == null || Row.length() == 0) {
          this.Row = "" ;
      } else {
          this.Row = Row;
      }
  }
  public String getRow() {
      return this.Row;
  }
  public void setCol(String Col) {
      if (Col == null || Col.length() == 0) {
          this.Col = "" ;
      } else {
          this.Col = Col;
      }
  }
  public String getCol() {
      return this.Col;
  }
  public void setFileName(String FileName) {
      if (FileName == null || FileName.length() == 0) {
          this.FileName = "" ;
      } else {
          this.FileName = FileName;
      }
  }
  public String getFileName() {
      return this.FileName;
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
public void setSchema(FxFormSchema iSchema)
{
  // Direct field assignment skips the setters' null-to-empty mapping, and a null iSchema throws
  // NullPointerException here.
  this.RiskCode = iSchema.getRiskCode();
  this.FileType = iSchema.getFileType();
  this.Row = iSchema.getRow();
  this.Col = iSchema.getCol();
  this.FileName = iSchema.getFileName();
  this.TableName = iSchema.getTableName();
  this.Flag = iSchema.getFlag();
}
}
