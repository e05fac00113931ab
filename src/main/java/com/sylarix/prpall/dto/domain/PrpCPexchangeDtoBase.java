/*
 * Records a currency pairing for a policy: two currency codes, an exchange rate, an amount and a
 * premium, plus a flag. The codes and flag are right-trimmed through StringUtils on set, and the
 * three doubles are stored as given. No method here applies the rate to the amount or the premium.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPexchangeDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPexchangeDtoBase.class.getName().hashCode();
  private String policyNo = ""; 
  private String currency = ""; 
  private String currency2 = ""; 
  /**
   * All three doubles default to zero, so an unset rate reads as 0.0, which yields infinity or NaN
   * if it is used as a divisor.
   */
  private double exchangeRate = 0; 
  private double amount = 0; 
  private double premium = 0; 
  private String flag = ""; 

  public PrpCPexchangeDtoBase () {
  }

  public void setPolicyNo( String policyNo) {
    this.policyNo = StringUtils.rightTrim(policyNo);
  }

  public String getPolicyNo() {
    return policyNo;
  }

  public void setCurrency( String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency2( String currency2) {
    this.currency2 = StringUtils.rightTrim(currency2);
  }

  public String getCurrency2() {
    return currency2;
  }

  public void setExchangeRate( double exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public double getExchangeRate() {
    return exchangeRate;
  }

  public void setAmount( double amount) {
    this.amount = amount;
  }

  public double getAmount() {
    return amount;
  }

  public void setPremium( double premium) {
    this.premium = premium;
  }

  public double getPremium() {
    return premium;
  }

  public void setFlag( String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

}
