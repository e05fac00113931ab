/*
 * Holds one co-insurer's share on a policy: policy number and serial number, the co-insurer's code
 * and name, currency, the shared amount and premium, agent, operating and middle-cost fees, and a
 * flag. String setters store the StringUtils.rightTrim result, and double setters store values
 * unchanged. The serialVersionUID comes from the class name's hash code, so it changes if the
 * class is renamed or moved to another package.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPcoinsDetailDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPcoinsDetailDtoBase.class.getName().hashCode();
  private String policyNo = ""; 
  private int serialNo = 0; 
  private String coinsCode = ""; 
  private String coinsName = ""; 
  private String currency = ""; 
  /**
   * No method here sums the shares or fees or checks them against each other. Each double starts
   * at zero and holds exactly what was passed in.
   */
  private double coinsAmount = 0; 
  private double coinsPremium = 0; 
  private double agentFee = 0; 
  private double operateFee = 0; 
  private String flag = ""; 
  private double middleCostFee = 0; 

  public PrpCPcoinsDetailDtoBase () {
  }

  public void setPolicyNo( String policyNo) {
    this.policyNo = StringUtils.rightTrim(policyNo);
  }

  public String getPolicyNo() {
    return policyNo;
  }

  public void setSerialNo( int serialNo) {
    this.serialNo = serialNo;
  }

  public int getSerialNo() {
    return serialNo;
  }

  public void setCoinsCode( String coinsCode) {
    this.coinsCode = StringUtils.rightTrim(coinsCode);
  }

  public String getCoinsCode() {
    return coinsCode;
  }

  public void setCoinsName( String coinsName) {
    this.coinsName = StringUtils.rightTrim(coinsName);
  }

  public String getCoinsName() {
    return coinsName;
  }

  public void setCurrency( String currency) {
    this.currency = StringUtils.rightTrim(currency);
  }

  public String getCurrency() {
    return currency;
  }

  public void setCoinsAmount( double coinsAmount) {
    this.coinsAmount = coinsAmount;
  }

  public double getCoinsAmount() {
    return coinsAmount;
  }

  public void setCoinsPremium( double coinsPremium) {
    this.coinsPremium = coinsPremium;
  }

  public double getCoinsPremium() {
    return coinsPremium;
  }

  public void setAgentFee( double agentFee) {
    this.agentFee = agentFee;
  }

  public double getAgentFee() {
    return agentFee;
  }

  public void setOperateFee( double operateFee) {
    this.operateFee = operateFee;
  }

  public double getOperateFee() {
    return operateFee;
  }

  public void setFlag( String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

  public void setMiddleCostFee( double middleCostFee) {
    this.middleCostFee = middleCostFee;
  }

  public double getMiddleCostFee() {
    return middleCostFee;
  }

}
