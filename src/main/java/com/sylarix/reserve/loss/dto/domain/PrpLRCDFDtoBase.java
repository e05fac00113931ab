/*
 * Holds one row of a CDF table: a group of fields that identify the row by number, month,
 * classification codes, branch, currency, cession mode and interval, and a group of information
 * fields around a CDF value and its revision. Each String setter passes its input through
 * StringUtils.rightTrim before storing it, while long and double setters store the value as given.
 * Getters only return what is stored. PrpLRCDFDto builds on this class with paid-amount totals.
 */
package com.sylarix.reserve.loss.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title: PrpLRCDFDtoBase</p>
 * <p>Description: CDF表 Dto信息</P>
 */
public class PrpLRCDFDtoBase implements java.io.Serializable {
  /**
   * Derived from this class's own name, separately from the subclass's value. Java serialization
   * checks each class in the hierarchy against its own value, so renaming either class breaks
   * reading old data.
   */
  private static final long serialVersionUID = PrpLRCDFDtoBase.class.getName()
          .hashCode();

  // 区分属性
  /*
     * cDF编号 (PrpLRCDF.CDFNo)
     */
  private String cDFNo = "";
  /*
     * 对应年月 (PrpLRCDF.YearMonth)
     */
  private String yearMonth = "";
  /*
     * 险类代码 (PrpLRCDF.ClassCode)
     */
  private String classCode = "";
  /*
     * 险种类别(车险、非车险：0为车险，1为非车险) (PrpLRCDF.RiskCatagory)
     */
  private String riskCatagory = "";
  /*
     * 条线代码 (PrpLRCDF.RiskCode)
     */
  private String riskCode = "";
  /*
     * 险别代码 (PrpLRCDF.KindCode)
     */
  private String kindCode = "";
  /*
     * 机构 (PrpLRCDF.ComCode)
     */
  private String comCode = "";
  /*
     * 二组条件 (PrpLRCDF.CodeCondition)
     */
  private String codeCondition = "";
  /*
     * 币种 (PrpLRCDF.Currency)
     */
  private String currency = "";
  /*
     * 分出方式(赔款准备金)(1:直接分保分出,2:分保费收入分出) (PrpLRCDF.DrawWay)
     */
  private String drawWay = "";
  /*
     * 区间(赔款准备金) (PrpLRCDF.SerialNo)
     */
  private long serialNo = 0L;

  // 信息属性
  /*
     * 起运月份 (PrpLRCDF.AccidentMonth)
     */
  private String accidentMonth = "";
  /*
     * 计算月份 (PrpLRCDF.PaymentMonth)
     */
  private String paymentMonth = "";
  /*
     * CDF值 (PrpLRCDF.CDFValue)
     */
  private double cDFValue = 0.00;
  /*
     * 修正算法 (PrpLRCDF.ReviseFormula)
     */
  private String reviseFormula = "";
  /*
     * 修正CDF值 (PrpLRCDF.RevisedCDFValue)
     */
  private double revisedCDFValue = 0.00;
  /*
     * CDF状态(默认为0) (PrpLRCDF.CDFFlag)
     */
  private String cDFFlag = "";
  /*
     * 统计期间 (PrpLRCDF.StatisZones)
     */
  private long statisZones = 0L;
  /*
     * 类型 (PrpLRCDF.InsuredType)
     */
  private String insuredType = "";


  /**
   * Leaves every field at its declared default, so a fresh instance has non-null strings and zero
   * numbers until a setter runs.
   */
  public PrpLRCDFDtoBase() {
  }

  /**
   * Like every String setter in this class, this one stores the result of StringUtils.rightTrim
   * rather than the raw argument. The getter may therefore return a different string than was
   * passed, and behaviour on a null argument depends on that helper.
   */
  public void setCDFNo(String cDFNo) {
    this.cDFNo = StringUtils.rightTrim(cDFNo);
  }

  public String getCDFNo() {
    return this.cDFNo;
  }

  public void setYearMonth(String yearMonth) {
    this.yearMonth = StringUtils.rightTrim(yearMonth);
  }

  public String getYearMonth() {
    return this.yearMonth;
  }

  public void setClassCode(String classCode) {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  public String getClassCode() {
    return this.classCode;
  }

  public void setRiskCatagory(String riskCatagory) {
    this.riskCatagory = StringUtils.rightTrim(riskCatagory);
  }

  public String getRiskCatagory() {
    return this.riskCatagory;
  }

  public void setRiskCode(String riskCode) {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  public String getRiskCode() {
    return this.riskCode;
  }

  public void setKindCode(String kindCode) {
    this.kindCode = StringUtils.rightTrim(kindCode);
  }

  public String getKindCode() {
    return this.kindCode;
  }

  public void setComCode(String comCode) {
    this.comCode = StringUtils.rightTrim(comCode);
  }

  public String getComCode() {
    return this.comCode;
  }

  public void setCodeCondition(String codeCondition) {
    this.codeCondition = StringUtils.rightTrim(codeCondition);
  }

  public String getCodeCondition() {
    return this.codeCondition;
  }

  public void setCurrency(String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  public String getCurrency() {
    return this.currency;
  }

  public void setDrawWay(String drawWay) {
    this.drawWay = StringUtils.rightTrim(drawWay);
  }

  public String getDrawWay() {
    return this.drawWay;
  }

  /**
   * serialNo is a long here but a String in the cumulative-paid and forecast DTOs, so copying it
   * between those types needs an explicit conversion.
   */
  public void setSerialNo(long serialNo) {
    this.serialNo = serialNo;
  }

  public long getSerialNo() {
    return this.serialNo;
  }

  public void setAccidentMonth(String accidentMonth) {
    this.accidentMonth = StringUtils.rightTrim(accidentMonth);
  }

  public String getAccidentMonth() {
    return this.accidentMonth;
  }

  public void setPaymentMonth(String paymentMonth) {
    this.paymentMonth = StringUtils.rightTrim(paymentMonth);
  }

  public String getPaymentMonth() {
    return this.paymentMonth;
  }

  /**
   * The raw CDF value and the revised value are stored independently. Setting a revision formula
   * does not recompute the revised value, so callers must set both.
   */
  public void setCDFValue(double cDFValue) {
    this.cDFValue = cDFValue;
  }

  public double getCDFValue() {
    return this.cDFValue;
  }

  public void setReviseFormula(String reviseFormula) {
    this.reviseFormula = StringUtils.rightTrim(reviseFormula);
  }

  public String getReviseFormula() {
    return this.reviseFormula;
  }

  public void setRevisedCDFValue(double revisedCDFValue) {
    this.revisedCDFValue = revisedCDFValue;
  }

  public double getRevisedCDFValue() {
    return this.revisedCDFValue;
  }

  public void setCDFFlag(String cDFFlag) {
    this.cDFFlag = StringUtils.rightTrim(cDFFlag);
  }

  public String getCDFFlag() {
    return this.cDFFlag;
  }

  /**
   * statisZones is a long with no range check. Zero is both the default and a settable value, so
   * zero alone does not show whether it was ever set.
   */
  public void setStatisZones(long statisZones) {
    this.statisZones = statisZones;
  }

  public long getStatisZones() {
    return this.statisZones;
  }

  /**
   * Stored after StringUtils.rightTrim like the other text fields, with no check against any list
   * of allowed types.
   */
  public void setInsuredType(String insuredType) {
    this.insuredType = StringUtils.rightTrim(insuredType);
  }

  public String getInsuredType() {
    return this.insuredType;
  }

}
