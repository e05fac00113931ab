/*
 * Holds one interface-condition row as text fields, with a getter and a setter for each field and
 * a setSchema copy method. Fields start as the empty string, and setters store the empty string
 * for null or empty input. StartDate and EndDate are also reformatted through ChgDate and cut to
 * ten characters. Nothing here compares the two dates or checks that the start comes before the
 * end.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * <p>Description: 接口条件表结构</p>
 */
public class FxConditionSchema implements Serializable {
    /** 条件代码 */
    private String ConCode ;
    /** 险类代码 */
    private String ClassCode ;
    /** 险种代码 */
    private String RiskCode ;
    /** 再保险年度 */
    private String UwYear ;
    /** 条件类型 */
    private String ConType ;
    /** 条件逻辑 */
    private String Logic ;
    /** 交易货币 */
    private String Currency ;
    /** 条件项值 */
    private String PointValue ;
    /** 生效日期 */
    private String StartDate ;
    /** 结束日期 */
    private String EndDate ;
    /** 有效状态标志 */
    private String ValidStatus ;
    /** 配置标志 */
    private String Flag ;


  /**
   * The empty defaults keep every getter from returning null before the setters are called.
   */
  public FxConditionSchema() {
    ConCode = "";
    ClassCode = "";
    RiskCode = "";
    UwYear = "";
    ConType = "";
    Logic = "";
    Currency = "";
    PointValue = "";
    StartDate = "";
    EndDate = "";
    ValidStatus = "";
    Flag = "";
  }

  /**
   * Null and zero-length input become the empty string, and any other value is stored as given.
   * All setters here except the two date setters follow this rule.
   */
  public void setConCode(String ConCode) {
      if (ConCode == null || ConCode.length() == 0) {
          this.ConCode = "" ;
      } else {
          this.ConCode = ConCode;
      }
  }
  public String getConCode() {
      return this.ConCode;
  }
  public void setClassCode(String ClassCode) {
      if (ClassCode == null || ClassCode.length() == 0) {
          this.ClassCode = "" ;
      } else {
          this.ClassCode = ClassCode;
      }
  }
  public String getClassCode() {
      return this.ClassCode;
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
  public void setUwYear(String UwYear) {
      if (UwYear == null || UwYear.length() == 0) {
          this.UwYear = "" ;
      } else {
          this.UwYear = UwYear;
      }
  }
  public String getUwYear() {
      return this.UwYear;
  }
  public void setConType(String ConType) {
      if (ConType == null || ConType.length() == 0) {
          this.ConType = "" ;
      } else {
          this.ConType = ConType;
      }
  }
  public String getConType() {
      return this.ConType;
  }
  public void setLogic(String Logic) {
      if (Logic == null || Logic.length() == 0) {
          this.Logic = "" ;
      } else {
          this.Logic = Logic;
      }
  }
  public String getLogic() {
      return this.Logic;
  }
  public void setCurrency(String Currency) {
      if (Currency == null || Currency.length() == 0) {
          this.Currency = "" ;
      } else {
          this.Currency = Currency;
      }
  }
  public String getCurrency() {
      return this.Currency;
  }
  /**
   * The condition value is stored as text whatever ConType or Logic say, and Currency is kept as a
   * separate field with no cross-check between them.
   */
  public void setPointValue(String PointValue) {
      if (PointValue == null || PointValue.length() == 0) {
          this.PointValue = "" ;
      } else {
          this.PointValue = PointValue;
      }
  }
  public String getPointValue() {
      return this.PointValue;
  }
  /**
   * The argument is reformatted before the null or empty test. Of a formatted value 19 characters
   * long, only the first 10 are stored, and a formatted value shorter than 10 characters makes
   * substring throw StringIndexOutOfBoundsException.
   */
  public void setStartDate(String StartDate) {
      ChgDate tChgDate = new ChgDate();
      StartDate = tChgDate.toFormat(StartDate); //统一日期格式后只保留前10位
      if (StartDate == null || StartDate.length() == 0) {
          this.StartDate = "" ;
      } else {
          this.StartDate = StartDate.substring(0,10);
      }
  }
  public String getStartDate() {
      return this.StartDate;
  }
  /**
   * EndDate is handled independently of StartDate, so an end earlier than the start is stored
   * without any error.
   */
  public void setEndDate(String EndDate) {
      ChgDate tChgDate = new ChgDate();
      EndDate = tChgDate.toFormat(EndDate); //统一日期格式后只保留前10位
      if (EndDate == null || EndDate.length() == 0) {
          this.EndDate = "" ;
      } else {
          this.EndDate = EndDate.substring(0,10);
      }
  }
  public String getEndDate() {
      return this.EndDate;
  }
  public void setValidStatus(String ValidStatus) {
      if (ValidStatus == null || ValidStatus.length() == 0) {
          this.ValidStatus = "" ;
      } else {
          this.ValidStatus = ValidStatus;
      }
  }
  public String getValidStatus() {
      return this.ValidStatus;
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
public void setSchema(FxConditionSchema iSchema)
{
  // Values are copied through the getters and bypass the setters, so the dates are not reformatted
  // a second time and their stored ten-character values are taken as they are. A null iSchema
  // throws NullPointerException here.
  this.ConCode = iSchema.getConCode();
  this.ClassCode = iSchema.getClassCode();
  this.RiskCode = iSchema.getRiskCode();
  this.UwYear = iSchema.getUwYear();
  this.ConType = iSchema.getConType();
  this.Logic = iSchema.getLogic();
  this.Currency = iSchema.getCurrency();
  this.PointValue = iSchema.getPointValue();
  this.StartDate = iSchema.getStartDate();
  this.EndDate = iSchema.getEndDate();
  this.ValidStatus = iSchema.getValidStatus();
  this.Flag = iSchema.getFlag();
}
}
