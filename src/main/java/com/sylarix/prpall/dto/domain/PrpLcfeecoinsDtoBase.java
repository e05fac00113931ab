/*
 * Describes one coinsurer's portion of a claim fee line: calculation and serial numbers, risk,
 * policy and currency codes, the coinsurer, its share rate and its paid amount. String setters
 * pass values through StringUtils.rightTrim, and numeric setters store values unchanged. No field
 * is derived from another, so coinsSumPaid is not recomputed when coinsRate changes.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpLcfeecoinsDtoBase implements Serializable{
	/**
	 * The UID is the String.hashCode of the fully qualified class name. It stays stable across
	 * builds but changes if the class is renamed or moved to another package, which makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = PrpLcfeecoinsDtoBase.class.getName().hashCode(); 
	
  private String compensateNo="";  //赔款计算书号
  
  /**
   * An int that starts at 0, so an unset serial number cannot be told apart from an explicit 0.
   */
  private int serialNo=0;  //序号
  private String riskCode="";  //险种代码
  private String policyNo="";  //保单号
  private String currency="";  //币别
  private String coinsCode="";  //共保公司
  private String coinsName="";  //共保人名称
  private String coinsType="";  //共保类型
  /**
   * A raw double with no range check, so whether it holds a fraction or a percentage is up to
   * callers.
   */
  private double coinsRate=0;  //共保比例
  private String chiefFlag="";  //首席标志
  private String lossFeeType="";  //赔款费用标志
  private String chargeCode="";  //费用代码
  private String chargeName="";  //费用名称
  /**
   * Stored independently of coinsRate, since no setter multiplies a total by the rate, so callers
   * must keep the two consistent.
   */
  private double coinsSumPaid=0;  //共保比例赔款
  private String flag="";  //共用字段

  /**
   * No-argument constructor that keeps the defaults; PrpLcfeecoinsDto's implicit constructor
   * invokes it.
   */
  public PrpLcfeecoinsDtoBase() {
  }

  /**
   * 赔款计算书号
   */ 
  public void setCompensateNo(String compensateNo) {
      this.compensateNo = StringUtils.rightTrim(compensateNo);
  }
 /**
   * 赔款计算书号
   */
  public String getCompensateNo() {
       return this.compensateNo;
  }
  
  /**
   * 序号
   */ 
  public void setSerialNo(int serialNo) {
      // Accepts only int, so a long value needs an explicit narrowing cast, which wraps once it is
      // past Integer.MAX_VALUE.
      this.serialNo = serialNo;
  }
 /**
   * 序号
   */
  public int getSerialNo() {
       return this.serialNo;
  }
  
  /**
   * 险种代码
   */ 
  public void setRiskCode(String riskCode) {
      this.riskCode = StringUtils.rightTrim(riskCode);
  }
 /**
   * 险种代码
   */
  public String getRiskCode() {
       return this.riskCode;
  }
  
  /**
   * 保单号
   */ 
  public void setPolicyNo(String policyNo) {
      this.policyNo = StringUtils.rightTrim(policyNo);
  }
 /**
   * 保单号
   */
  public String getPolicyNo() {
       return this.policyNo;
  }
  
  /**
   * 币别
   */ 
  public void setCurrency(String currency) {
      this.currency = StringUtils.rightTrim(currency);
  }
 /**
   * 币别
   */
  public String getCurrency() {
       return this.currency;
  }
  
  /**
   * 共保公司
   */ 
  public void setCoinsCode(String coinsCode) {
      this.coinsCode = StringUtils.rightTrim(coinsCode);
  }
 /**
   * 共保公司
   */
  public String getCoinsCode() {
       return this.coinsCode;
  }
  
  /**
   * 共保人名称
   */ 
  public void setCoinsName(String coinsName) {
      this.coinsName = StringUtils.rightTrim(coinsName);
  }
 /**
   * 共保人名称
   */
  public String getCoinsName() {
       return this.coinsName;
  }
  
  /**
   * 共保类型
   */ 
  public void setCoinsType(String coinsType) {
      this.coinsType = StringUtils.rightTrim(coinsType);
  }
 /**
   * 共保类型
   */
  public String getCoinsType() {
       return this.coinsType;
  }
  
  /**
   * 共保比例
   */ 
  public void setCoinsRate(double coinsRate) {
      this.coinsRate = coinsRate;
  }
 /**
   * 共保比例
   */
  public double getCoinsRate() {
       return this.coinsRate;
  }
  
  /**
   * 首席标志
   */ 
  public void setChiefFlag(String chiefFlag) {
      this.chiefFlag = StringUtils.rightTrim(chiefFlag);
  }
 /**
   * 首席标志
   */
  public String getChiefFlag() {
       return this.chiefFlag;
  }
  
  /**
   * 赔款费用标志
   */ 
  public void setLossFeeType(String lossFeeType) {
      this.lossFeeType = StringUtils.rightTrim(lossFeeType);
  }
 /**
   * 赔款费用标志
   */
  public String getLossFeeType() {
       return this.lossFeeType;
  }
  
  /**
   * 费用代码
   */ 
  public void setChargeCode(String chargeCode) {
      this.chargeCode = StringUtils.rightTrim(chargeCode);
  }
 /**
   * 费用代码
   */
  public String getChargeCode() {
       return this.chargeCode;
  }
  
  /**
   * 费用名称
   */ 
  public void setChargeName(String chargeName) {
      this.chargeName = StringUtils.rightTrim(chargeName);
  }
 /**
   * 费用名称
   */
  public String getChargeName() {
       return this.chargeName;
  }
  
  /**
   * 共保比例赔款
   */ 
  public void setCoinsSumPaid(double coinsSumPaid) {
      this.coinsSumPaid = coinsSumPaid;
  }
 /**
   * 共保比例赔款
   */
  public double getCoinsSumPaid() {
       return this.coinsSumPaid;
  }
  
  /**
   * 共用字段
   */ 
  public void setFlag(String flag) {
      this.flag = StringUtils.rightTrim(flag);
  }
 /**
   * 共用字段
   */
  public String getFlag() {
       return this.flag;
  }

  
}
