/*
 * Holds one cumulative-paid record, made of text keys for cession mode, classification, branch,
 * months, currency and pay flag, plus a development month and numeric totals. String setters pass
 * input through StringUtils.rightTrim, numeric setters store values as given, and getters only
 * return stored values. Nothing links the paid amount, its CNY amount and the exchange rate, so
 * whoever fills the object keeps them consistent.
 */
package com.sylarix.reserve.loss.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title: PrpLRCumulateSumPaidDtoBase </p>
 * <p>
 * Description: 计算赔款表 Dto信息
 * </p>
 */
public class PrpLRCumulateSumPaidDtoBase implements java.io.Serializable {
  /**
   * Uses the class name's hashCode, so renaming or moving this class changes it and makes earlier
   * serialized instances unreadable.
   */
  private static final long serialVersionUID = PrpLRCumulateSumPaidDtoBase.class
          .getName().hashCode();
  // 主键
  // 索引编号
  private String serialNo = "";
  // 分出方式
  private String drawWay = "";

  // 根据顺序
  // 险类
  private String classCode = "";
  // 险种大类
  private String riskCatagory = "";
  // 二级条件
  private String codeCondition = "";
  // 条线/铁路乘意险代码
  private String riskCode = "";
  // 险别代码
  private String kindCode = "";
  // 归属机构
  private String comCode = "";
  // 起运月份
  private String accidentMonth = "";
  // 计算月份
  private String paymentMonth = "";
  // 发展月
  private long developmentMonth = 0L;
  // 币种
  private String currency = "";
  /**
   * 赔款标志
   */
  private String payFlag = "";

  // 信息字段
  // 累计赔款
  private double sumPaid = 0.00;
  /**
   * 累计赔款(人民币)
   */
  private double sumPaidCNY = 0.00;
  /**
   * 兑换率
   */
  private double exchangeRate = 0.00;
  /**
   * 赔款次数
   */
  private long sumTimes = 0L;
  /**
   * 统计期间
   */
  private long statisZones = 0L;
  /**
   * 类型
   */
  private String insuredType = "";

  /**
   * Leaves all fields at their defaults: strings non-null, numbers zero.
   */
  public PrpLRCumulateSumPaidDtoBase() {
  }

  /**
   * serialNo is a String here, unlike the long used by the CDF DTO, and it is trimmed like the
   * other text keys.
   */
  public void setSerialNo(String serialNo) {
    this.serialNo = StringUtils.rightTrim(serialNo);
  }

  public String getSerialNo() {
    return this.serialNo;
  }

  public void setDrawWay(String drawWay) {
    this.drawWay = StringUtils.rightTrim(drawWay);
  }

  public String getDrawWay() {
    return this.drawWay;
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

  public void setCodeCondition(String codeCondition) {
    this.codeCondition = StringUtils.rightTrim(codeCondition);
  }

  public String getCodeCondition() {
    return this.codeCondition;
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
   * developmentMonth is stored as given and is not computed from accidentMonth or paymentMonth, so
   * changing either month leaves it stale until it is reset.
   */
  public void setDevelopmentMonth(long developmentMonth) {
    this.developmentMonth = developmentMonth;
  }

  public long getDevelopmentMonth() {
    return this.developmentMonth;
  }

  public void setCurrency(String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  public String getCurrency() {
    return this.currency;
  }

  public void setPayFlag(String payFlag) {
    this.payFlag = StringUtils.rightTrim(payFlag);
  }

  public String getPayFlag() {
    return this.payFlag;
  }

  public void setSumPaid(double sumPaid) {
    this.sumPaid = sumPaid;
  }

  public double getSumPaid() {
    return this.sumPaid;
  }

  public void setSumPaidCNY(double sumPaidCNY) {
    this.sumPaidCNY = sumPaidCNY;
  }

  public double getSumPaidCNY() {
    return this.sumPaidCNY;
  }

  /**
   * The rate is stored but never applied. For example, setting sumPaid to 100.0 and exchangeRate
   * to 7.0 leaves sumPaidCNY at 0.00 until the caller sets 700.0 itself.
   */
  public void setExchangeRate(double exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public double getExchangeRate() {
    return this.exchangeRate;
  }

  /**
   * sumTimes is a long count with no check against negatives, and it is independent of the paid
   * totals.
   */
  public void setSumTimes(long sumTimes) {
    this.sumTimes = sumTimes;
  }

  public long getSumTimes() {
    return this.sumTimes;
  }

  public void setStatisZones(long statisZones) {
    this.statisZones = statisZones;
  }

  public long getStatisZones() {
    return this.statisZones;
  }

  /**
   * Last text field, trimmed through StringUtils.rightTrim like the others, with no validation of
   * its content.
   */
  public void setInsuredType(String insuredType) {
    this.insuredType = StringUtils.rightTrim(insuredType);
  }

  public String getInsuredType() {
    return this.insuredType;
  }
}
