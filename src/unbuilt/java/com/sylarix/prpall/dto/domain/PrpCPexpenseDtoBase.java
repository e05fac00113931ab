/*
 * Stores a management fee rate and its maximum for one policy and risk code, plus a flag. The
 * codes and flag are right-trimmed through StringUtils on set, and both rates are stored as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPexpenseDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPexpenseDtoBase.class.getName().hashCode();
  private String policyNo = ""; 
  private String riskCode = ""; 
  private double manageFeeRate = 0; 
  private double maxManageFeeRate = 0; 
  private String flag = ""; 

  public PrpCPexpenseDtoBase () {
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

  public void setManageFeeRate( double manageFeeRate) {
    this.manageFeeRate = manageFeeRate;
  }

  public double getManageFeeRate() {
    return manageFeeRate;
  }

  /**
   * Nothing compares this cap with manageFeeRate, so a rate above the maximum is kept exactly as
   * set.
   */
  public void setMaxManageFeeRate( double maxManageFeeRate) {
    this.maxManageFeeRate = maxManageFeeRate;
  }

  public double getMaxManageFeeRate() {
    return maxManageFeeRate;
  }

  public void setFlag( String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

}
