/*
 * Carries one batch row for a policy: policy and risk codes, a serial number, a visa code with a
 * bill number range and count, currency, summed amount and premium, a status and a flag. Every
 * String setter stores the result of StringUtils.rightTrim on its argument rather than the raw
 * value. Numeric setters store values unchanged. Fields start as empty strings or zero.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPbatchDtoBase implements Serializable {
	/**
	 * A constant value, so adding or reordering fields does not by itself change the serialized
	 * stream version.
	 */
	private static final long serialVersionUID = 1L;
	
  private String policyNo = ""; 
  private String riskCode = ""; 
  private int serialNo = 0; 
  private String visaCode = ""; 
  private String billStartNo = ""; 
  /**
   * The start and end bill numbers are kept as strings, and billCount is set separately. Nothing
   * here derives the count from the range, so the three agree only if callers set them to agree.
   */
  private String billEndNo = ""; 
  private int billCount = 0; 
  private String currency = ""; 
  private double sumAmount = 0; 
  private double sumPremium = 0; 
  private String visaStatus = ""; 
  private String flag = ""; 

  public PrpCPbatchDtoBase () {
  }

  public void setPolicyNo( String policyNo) {
    this.policyNo = StringUtils.rightTrim(policyNo);
  }

  public String getPolicyNo() {
    return policyNo;
  }

  public void setRiskCode( String riskCode) {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  public String getRiskCode() {
    return riskCode;
  }

  public void setSerialNo( int serialNo) {
    this.serialNo = serialNo;
  }

  public int getSerialNo() {
    return serialNo;
  }

  public void setVisaCode( String visaCode) {
    this.visaCode = StringUtils.rightTrim(visaCode);
  }

  public String getVisaCode() {
    return visaCode;
  }

  public void setBillStartNo( String billStartNo) {
    this.billStartNo = StringUtils.rightTrim(billStartNo);
  }

  public String getBillStartNo() {
    return billStartNo;
  }

  public void setBillEndNo( String billEndNo) {
    this.billEndNo = StringUtils.rightTrim(billEndNo);
  }

  public String getBillEndNo() {
    return billEndNo;
  }

  public void setBillCount( int billCount) {
    this.billCount = billCount;
  }

  public int getBillCount() {
    return billCount;
  }

  public void setCurrency( String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  public String getCurrency() {
    return currency;
  }

  public void setSumAmount( double sumAmount) {
    this.sumAmount = sumAmount;
  }

  public double getSumAmount() {
    return sumAmount;
  }

  public void setSumPremium( double sumPremium) {
    this.sumPremium = sumPremium;
  }

  public double getSumPremium() {
    return sumPremium;
  }

  public void setFlag( String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

  public void setVisaStatus( String visaStatus) {
    this.visaStatus = StringUtils.rightTrim(visaStatus);
  }

  public String getVisaStatus() {
    return visaStatus;
  }

}
