/*
 * Holds one paid-loss forecast row: text keys for cession mode, months, currency, classification,
 * branch and condition, a development month, and cumulative paid figures with exchange rate,
 * payment count, pay flag, statistics period and type. String setters pass input through
 * StringUtils.rightTrim before storing, numeric setters store values unchanged, and getters only
 * return fields. PrpLRForecastPaidDto adds the numbered reserve results on top of these fields.
 */
package com.sylarix.reserve.loss.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title: PrpLRForecastPaidDtoBase</p>
 * <p>Description: 赔款预测表 Dto信息</p>
 */
public class PrpLRForecastPaidDtoBase implements java.io.Serializable {
  /**
   * Taken from the class name's hashCode, an int widened to long. A rename or move changes it and
   * blocks deserializing older data.
   */
  private static final long serialVersionUID = PrpLRForecastPaidDtoBase.class
          .getName().hashCode();

  //主键
  /**
   * 索引编号
   */
  private String serialNo = "";
  /**
   * 分出方式
   */
  private String drawWay = "";

  //根据顺序
  /**
   * 起运月份
   */
  private String accidentMonth = "";
  /**
   * 计算月份
   */
  private String paymentMonth = "";
  /**
   * 对应年月
   */
  private String yearMonth = "";
  /**
   * 发展月
   */
  private long developmentMonth = 0L;
  /**
   * 币种
   */
  private String currency = "";
  /**
   * 险种大类
   */
  private String riskCatagory = "";
  /**
   * 险类
   */
  private String classCode = "";
  /**
   * 条线代码
   */
  private String riskCode = "";
  /**
   * 险别代码
   */
  private String kindCode = "";
  /**
   * 机构
   */
  private String comCode = "";
  /**
   * 二级条件
   */
  private String codeCondition = "";

  //信息字段
  /**
   * 累计赔款
   */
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
   * 赔款标志
   */
  private String payFlag = "";
  /**
   * 统计期间
   */
  private long statisZones = 0L;
  /**
   * 类型
   */
  private String insuredType = "";

  /**
   * Keeps every field at its declared default, so string getters return non-null values and
   * numeric getters return zero until a setter runs.
   */
  public PrpLRForecastPaidDtoBase() {
  }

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
   * yearMonth is held alongside accidentMonth and paymentMonth, and all three are trimmed and set
   * independently. None is checked for month format or ordering.
   */
  public void setYearMonth(String yearMonth) {
    this.yearMonth = StringUtils.rightTrim(yearMonth);
  }

  public String getYearMonth() {
    return this.yearMonth;
  }

  /**
   * developmentMonth is stored as given and is not derived from the month strings, so it must be
   * updated together with them.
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

  public void setRiskCatagory(String riskCatagory) {
    this.riskCatagory = StringUtils.rightTrim(riskCatagory);
  }

  public String getRiskCatagory() {
    return this.riskCatagory;
  }

  public void setClassCode(String classCode) {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  public String getClassCode() {
    return this.classCode;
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
   * No setter applies this rate. For example, sumPaid 50.0 with rate 6.5 leaves sumPaidCNY at 0.00
   * until the caller stores 325.0.
   */
  public void setExchangeRate(double exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public double getExchangeRate() {
    return this.exchangeRate;
  }

  /**
   * sumTimes is a long count with no check against negatives and no tie to the paid totals.
   */
  public void setSumTimes(long sumTimes) {
    this.sumTimes = sumTimes;
  }

  public long getSumTimes() {
    return this.sumTimes;
  }

  /**
   * The flag is trimmed but not checked against any set of allowed values.
   */
  public void setPayFlag(String payFlag) {
    this.payFlag = StringUtils.rightTrim(payFlag);
  }

  public String getPayFlag() {
    return this.payFlag;
  }

  /**
   * statisZones defaults to zero, which a caller can also set deliberately, so zero does not prove
   * the field was filled.
   */
  public void setStatisZones(long statisZones) {
    this.statisZones = statisZones;
  }

  public long getStatisZones() {
    return this.statisZones;
  }

  public void setInsuredType(String insuredType) {
    this.insuredType = StringUtils.rightTrim(insuredType);
  }

  public String getInsuredType() {
    return this.insuredType;
  }
}
