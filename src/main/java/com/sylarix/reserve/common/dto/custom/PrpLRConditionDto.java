/*
 * Holds the filter settings for a claim reserve statistics run as a serializable bean of string
 * fields plus one int, each read and written through its own getter and setter pair. No method
 * reads another field, so setters may be called in any order, and each field keeps its initial
 * empty string, or 0 for statisZones, until its setter runs. The setters up to setPaymentMonth
 * pass the argument through StringUtils.rightTrim before storing it. The drawDate, drawMonth,
 * operatorCodeCode, makeCom, drawType and flag setters store their argument unchanged.
 */
package com.sylarix.reserve.common.dto.custom;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:理赔准备金统计条件表</p>
 * <p>Description: 理赔准备金统计条件表信息结构DTO类</p>
 */

public class PrpLRConditionDto implements Serializable{

  /**
   * The UID is the hash of the fully qualified class name, which String.hashCode fixes for a given
   * name. Renaming the class or moving its package changes the UID, and streams written under the
   * old name then fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = PrpLRConditionDto.class.getName().hashCode();

   // 字段声明
  /** 业务类别 */
  private String riskCatagory = "";
  /** 业务大类 */
  private String classCode = "";
  /** 产品代码 */
  private String riskCode = "";
  /** 险种代码 */
  private String kindCode = "";
  /** 机构代码 */
  private String comCode = "";
  /** 保险期间 */
  private String accidentMonth = "";
  /** 币种 */
  private String currency = "";
  /** 起保日期 */
  private String startDate = "";
  /** 止保日期 */
  private String endDate = "";
  /** 已满期未发生赔款/已满期已发生已结案赔款/已满期已发生未结案赔款 */
  private String payFlag = "";
  /** 1按保险有效期统计/2按赔款发生统计 */
  private String statisWay = "";
  /** 起始南方出险日期 */
  private String damageStartDate = "";
  /** 结束南方出险日期 */
  private String damageEndDate = "";
  /** 准备金类型 */
  private String ibnrType = "";
  /** 已赚平均日期/预赚平均日期 */
  private String yearMonth = "";
  /** 提算方式 */
  private String drawWay = "";
  /** 赔付年月 */
  private String paymentMonth = "";
  /** 计算期间 */
  private int statisZones = 0;
  /** 计提日期 */
  private String drawDate = "";
  /** 计提月份 */
  private String drawMonth = "";
  /** 操作员代码 */
  private String operatorCodeCode = "";
  /** 计提机构 */
  private String makeCom = "";
  /** 计提类型 */
  private String drawType = "";
  /** 打印标志 */
  private String flag = "";

  /** 设置业务类别 */
  public void setRiskCatagory(String riskCatagory) {
    // The stored value is the rightTrim result, not the raw argument, so code that compares
    // against this field should use getRiskCatagory rather than the value it passed in.
    this.riskCatagory = StringUtils.rightTrim(riskCatagory);
  }

  /** 获取业务类别 */
  public String getRiskCatagory() {
    return riskCatagory;
  }

  /** 设置业务大类 */
  public void setClassCode(String classCode) {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  /** 获取业务大类 */
  public String getClassCode() {
    return classCode;
  }

  /** 设置产品代码 */
  public void setRiskCode(String riskCode) {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  /** 获取产品代码 */
  public String getRiskCode() {
    return riskCode;
  }

  /** 设置险种代码 */
  public void setKindCode(String kindCode) {
    this.kindCode = StringUtils.rightTrim(kindCode);
  }

  /** 获取险种代码 */
  public String getKindCode() {
    return kindCode;
  }

  /** 设置机构代码 */
  public void setComCode(String comCode) {
    this.comCode = StringUtils.rightTrim(comCode);
  }

  /** 获取机构代码 */
  public String getComCode() {
    return comCode;
  }

  /** 设置保险期间 */
  public void setAccidentMonth(String accidentMonth) {
    this.accidentMonth = StringUtils.rightTrim(accidentMonth);
  }

  /** 获取保险期间 */
  public String getAccidentMonth() {
    return accidentMonth;
  }

  /** 设置币种 */
  public void setCurrency(String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  /** 获取币种 */
  public String getCurrency() {
    return currency;
  }

  /** 设置起保日期 */
  public void setStartDate(String startDate) {
    this.startDate = StringUtils.rightTrim(startDate);
  }

  /** 获取起保日期 */
  public String getStartDate() {
    return startDate;
  }

  /** 设置止保日期 */
  public void setEndDate(String endDate) {
    this.endDate = StringUtils.rightTrim(endDate);
  }

  /** 获取止保日期 */
  public String getEndDate() {
    return endDate;
  }

  /** 设置已满期未发生赔款/已满期已发生已结案赔款/已满期已发生未结案赔款 */
  public void setPayFlag(String payFlag) {
    this.payFlag = StringUtils.rightTrim(payFlag);
  }

  /** 获取已满期未发生赔款/已满期已发生已结案赔款/已满期已发生未结案赔款 */
  public String getPayFlag() {
    return payFlag;
  }

  /** 设置1按保险有效期统计/2按赔款发生统计 */
  public void setStatisWay(String statisWay) {
    this.statisWay = StringUtils.rightTrim(statisWay);
  }

  /** 获取1按保险有效期统计/2按赔款发生统计 */
  public String getStatisWay() {
    // Only the string is stored. Nothing here checks that it is one of the two values listed in
    // the field comment.
    return statisWay;
  }

  /** 设置起始南方出险日期 */
  public void setDamageStartDate(String damageStartDate) {
    this.damageStartDate = StringUtils.rightTrim(damageStartDate);
  }

  /** 获取起始南方出险日期 */
  public String getDamageStartDate() {
    return damageStartDate;
  }

  /** 设置结束南方出险日期 */
  public void setDamageEndDate(String damageEndDate) {
    this.damageEndDate = StringUtils.rightTrim(damageEndDate);
  }

  /** 获取结束南方出险日期 */
  public String getDamageEndDate() {
    return damageEndDate;
  }

  /** 设置准备金类型 */
  public void setIBNRType(String ibnrType) {
    // Bean introspection keeps a property name as it is when its first two letters are capitals.
    // These accessors therefore expose the property "IBNRType" rather than "ibnrType", and
    // reflection-based copiers or expression languages must use that spelling to reach this field.
    this.ibnrType = StringUtils.rightTrim(ibnrType);
  }

  /** 获取准备金类型 */
  public String getIBNRType() {
    return ibnrType;
  }

  /** 设置已赚平均日期/预赚平均日期 */
  public void setYearMonth(String yearMonth) {
    this.yearMonth = StringUtils.rightTrim(yearMonth);
  }

  /** 获取已赚平均日期/预赚平均日期 */
  public String getYearMonth() {
    return yearMonth;
  }

  /** 设置提算方式 */
  public void setDrawWay(String drawWay) {
    this.drawWay = StringUtils.rightTrim(drawWay);
  }

  /** 获取提算方式 */
  public String getDrawWay() {
    return drawWay;
  }

  /** 设置赔付年月 */
  public void setPaymentMonth(String paymentMonth) {
    this.paymentMonth = StringUtils.rightTrim(paymentMonth);
  }

  /** 获取赔付年月 */
  public String getPaymentMonth() {
    return paymentMonth;
  }

  /** 设置计算期间 */
  public void setStatisZones(int statisZones) {
    // The value is stored unchanged with no range check, so zero or negative values are accepted.
    // 0 is also what getStatisZones returns before this setter is called.
    this.statisZones = statisZones;
  }

  /** 获取计算期间 */
  public int getStatisZones() {
    return statisZones;
  }

  /** 设置计提日期 */
  public void setDrawDate(String drawDate) {
    // From here to setFlag, the setters assign the argument directly without the rightTrim step.
    // Trailing characters survive, and a null argument replaces the empty-string default with
    // null.
    this.drawDate = drawDate;
  }

  /** 获取计提日期 */
  public String getDrawDate() {
    return drawDate;
  }

  /** 设置计提月份 */
  public void setDrawMonth(String drawMonth) {
    this.drawMonth = drawMonth;
  }

  /** 获取计提月份 */
  public String getDrawMonth() {
    return drawMonth;
  }

  /** 设置操作员代码 */
  public void setOperatorCodeCode(String operatorCodeCode) {
    this.operatorCodeCode = operatorCodeCode;
  }

  /** 获取操作员代码 */
  public String getOperatorCodeCode() {
    return operatorCodeCode;
  }

  /** 设置计提机构 */
  public void setMakeCom(String makeCom) {
    this.makeCom = makeCom;
  }

  /** 获取计提机构 */
  public String getMakeCom() {
    return makeCom;
  }

  /** 设置计提类型 */
  public void setDrawType(String drawType) {
    this.drawType = drawType;
  }

  /** 获取计提类型 */
  public String getDrawType() {
    return drawType;
  }

  /** 设置打印标志 */
  public void setFlag(String flag) {
    this.flag = flag;
  }

  /** 获取打印标志 */
  public String getFlag() {
    return flag;
  }

}
