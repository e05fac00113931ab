/*
 * Carries a per-record fee-rate setting next to its upper limit, plus policy and risk identifiers
 * and a flag. It is a plain serializable bean: setters fill the fields and getters read them back,
 * with String inputs normalised through StringUtils.rightTrim.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Dto for PrpCexpense
 */
public class PrpCexpenseDtoBase implements Serializable {
	/** 字段:PolicyNo[保单险别号码] 属性：policy_no */
	 private String policyNo="";

	/** 字段:RiskCode[险种代码] 属性：risk_code */
	 private String riskCode="";

	/** 字段:ManageFeeRate[手续费比例] 属性：manage_fee_rate */
	 private double manageFeeRate=0.0;

	/** 字段:MaxManageFeeRate[手续费比例上限] 属性：max_manage_fee_rate */
	 private double maxManageFeeRate=0.0;

	/** 字段:Flag[标志] 属性：flag */
	 private String flag="";



	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public void setPolicyNo(String policyNo){
	  this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public String getPolicyNo(){
	  return policyNo;
	}


	/** 字段:RiskCode[险种代码] 属性：risk_code*/
	public void setRiskCode(String riskCode){
	  this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/** 字段:RiskCode[险种代码] 属性：risk_code*/
	public String getRiskCode(){
	  return riskCode;
	}


	/** 字段:ManageFeeRate[手续费比例] 属性：manage_fee_rate*/
	public void setManageFeeRate(double manageFeeRate){
	  // Stored as given. Nothing here keeps this rate at or below maxManageFeeRate, so any such
	  // limit must be checked by callers.
	  this.manageFeeRate = manageFeeRate;
	}

	/** 字段:ManageFeeRate[手续费比例] 属性：manage_fee_rate*/
	public double getManageFeeRate(){
	  return manageFeeRate;
	}


	/** 字段:MaxManageFeeRate[手续费比例上限] 属性：max_manage_fee_rate*/
	public void setMaxManageFeeRate(double maxManageFeeRate){
	  // Zero is the default, so an unset cap reads as 0.0, the same as an explicit zero cap.
	  this.maxManageFeeRate = maxManageFeeRate;
	}

	/** 字段:MaxManageFeeRate[手续费比例上限] 属性：max_manage_fee_rate*/
	public double getMaxManageFeeRate(){
	  return maxManageFeeRate;
	}


	/** 字段:Flag[标志] 属性：flag*/
	public void setFlag(String flag){
	  this.flag = StringUtils.rightTrim(flag);
	}

	/** 字段:Flag[标志] 属性：flag*/
	public String getFlag(){
	  return flag;
	}
	/**
	 * Field order does not matter to Java serialization. The UID still comes from the class name's
	 * hash, so moving the class to another package changes it.
	 */
	private static final long serialVersionUID = PrpCexpenseDtoBase.class.getName().hashCode();

}
