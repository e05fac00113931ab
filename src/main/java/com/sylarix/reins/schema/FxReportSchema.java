/*
 * Holds one report definition as twelve string fields, each read and written through a getter and
 * setter pair, and can overwrite all twelve at once from another instance. Every setter turns null
 * into the empty string, so a value put in through the setters is never null. setSchema copies the
 * values straight from the source object's getters. Being Serializable, an instance can be written
 * out or passed as a whole.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field at its empty-string
 * initial value until a setter or setSchema runs.
 */
public class FxReportSchema implements Serializable {

  /* 报表编码 */
  private String ReportCode = "";
  /* 报表类型 */
  private String ReportType = "";
  /* 报表名称 */
  private String ReportName = "";
  /* 报表模板名称 */
  private String TemplateName = "";
  /* 查询选择条件1 */
  private String SelectStr1 = "";
  /* 查询选择条件2 */
  private String SelectStr2 = "";
  /* 查询表名称 */
  private String WhereStr = "";
  /* Groupby条件 */
  private String GroupBy = "";
  /* orderby条件 */
  private String OrderBy = "";
  /* 构建报表服务 */
  private String ReportService = "";
  /* 有效状态 */
  private String ValidStatus = "";
  /* 备用标志 */
  private String Flag = "";

  /**
   * Stores the argument only when it is non-null and non-empty, otherwise stores "". An empty
   * argument would end as "" either way, so the test only changes the outcome for null:
   * setReportCode(null) leaves ReportCode as "", not null. The other eleven setters follow the
   * same rule.
   */
  public void setReportCode(String ReportCode) {
    if (ReportCode != null && !ReportCode.equals("")) {
      this.ReportCode = ReportCode;
    } else
      this.ReportCode = "";
  }

  /**
   * Returns the field exactly as stored, with no trimming; it stays "" until a setter or setSchema
   * gives it another value.
   */
  public String getReportCode() {
    return this.ReportCode;
  }

  public void setReportType(String ReportType) {
    if (ReportType != null && !ReportType.equals("")) {
      this.ReportType = ReportType;
    } else
      this.ReportType = "";
  }

  public String getReportType() {
    return this.ReportType;
  }

  public void setReportName(String ReportName) {
    if (ReportName != null && !ReportName.equals("")) {
      this.ReportName = ReportName;
    } else
      this.ReportName = "";
  }

  public String getReportName() {
    return this.ReportName;
  }

  public void setTemplateName(String TemplateName) {
    if (TemplateName != null && !TemplateName.equals("")) {
      this.TemplateName = TemplateName;
    } else
      this.TemplateName = "";
  }

  public String getTemplateName() {
    return this.TemplateName;
  }

  public void setSelectStr1(String SelectStr1) {
    if (SelectStr1 != null && !SelectStr1.equals("")) {
      this.SelectStr1 = SelectStr1;
    } else
      this.SelectStr1 = "";
  }

  public String getSelectStr1() {
    return this.SelectStr1;
  }

  public void setSelectStr2(String SelectStr2) {
    if (SelectStr2 != null && !SelectStr2.equals("")) {
      this.SelectStr2 = SelectStr2;
    } else
      this.SelectStr2 = "";
  }

  public String getSelectStr2() {
    return this.SelectStr2;
  }

  public void setWhereStr(String WhereStr) {
    if (WhereStr != null && !WhereStr.equals("")) {
      this.WhereStr = WhereStr;
    } else
      this.WhereStr = "";
  }

  public String getWhereStr() {
    return this.WhereStr;
  }

  public void setGroupBy(String GroupBy) {
    if (GroupBy != null && !GroupBy.equals("")) {
      this.GroupBy = GroupBy;
    } else
      this.GroupBy = "";
  }

  public String getGroupBy() {
    return this.GroupBy;
  }

  public void setOrderBy(String OrderBy) {
    if (OrderBy != null && !OrderBy.equals("")) {
      this.OrderBy = OrderBy;
    } else
      this.OrderBy = "";
  }

  public String getOrderBy() {
    return this.OrderBy;
  }

  public void setReportService(String ReportService) {
    if (ReportService != null && !ReportService.equals("")) {
      this.ReportService = ReportService;
    } else
      this.ReportService = "";
  }

  public String getReportService() {
    return this.ReportService;
  }

  public void setValidStatus(String ValidStatus) {
    if (ValidStatus != null && !ValidStatus.equals("")) {
      this.ValidStatus = ValidStatus;
    } else
      this.ValidStatus = "";
  }

  public String getValidStatus() {
    return this.ValidStatus;
  }

  public void setFlag(String Flag) {
    if (Flag != null && !Flag.equals("")) {
      this.Flag = Flag;
    } else
      this.Flag = "";
  }

  public String getFlag() {
    return this.Flag;
  }

  /**
   * Overwrites all twelve fields with what aFxReportSchema's getters return, by direct assignment
   * rather than through this object's setters; a null argument throws NullPointerException at the
   * first getter call. Strings are immutable, so later setter calls on either object do not change
   * the other.
   */
  public void setSchema(FxReportSchema aFxReportSchema) {
    this.ReportCode = aFxReportSchema.getReportCode();
    this.ReportType = aFxReportSchema.getReportType();
    this.ReportName = aFxReportSchema.getReportName();
    this.TemplateName = aFxReportSchema.getTemplateName();
    this.SelectStr1 = aFxReportSchema.getSelectStr1();
    this.SelectStr2 = aFxReportSchema.getSelectStr2();
    this.WhereStr = aFxReportSchema.getWhereStr();
    this.GroupBy = aFxReportSchema.getGroupBy();
    this.OrderBy = aFxReportSchema.getOrderBy();
    this.ReportService = aFxReportSchema.getReportService();
    this.ValidStatus = aFxReportSchema.getValidStatus();
    this.Flag = aFxReportSchema.getFlag();
  }

}
