package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Dto for PrpCexchange
 */
public class PrpCexchangeDtoBase implements Serializable {
	/** 字段:PolicyNo[保单险别号码] 属性：policy_no */
	 private String policyNo="";

	/** 字段:Currency[币别] 属性：currency */
	 private String currency="";

	/** 字段:Currency2[本位币币别] 属性：currency_2 */
	 private String currency2="";

	/** 字段:ExchangeRate[汇率] 属性：exchange_rate */
	 private double exchangeRate=0.0;

	/** 字段:Amount[保险金额] 属性：amount */
	 private double amount=0.0;

	/** 字段:Premium[保险费] 属性：premium */
	 private double premium=0.0;

	/** 字段:Flag[标志] 属性：flag */
	 private String flag="";



	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public void setPolicyNo(String policyNo){
	  // The policy number is stored right-trimmed, matching the other DTOs that share this key.
	  this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public String getPolicyNo(){
	  return policyNo;
	}


	/** 字段:Currency[币别] 属性：currency*/
	public void setCurrency(String currency){
	  this.currency = StringUtils.rightTrim(currency);
	}

	/** 字段:Currency[币别] 属性：currency*/
	public String getCurrency(){
	  return currency;
	}


	/** 字段:Currency2[本位币币别] 属性：currency_2*/
	public void setCurrency2(String currency2){
	  this.currency2 = StringUtils.rightTrim(currency2);
	}

	/** 字段:Currency2[本位币币别] 属性：currency_2*/
	public String getCurrency2(){
	  return currency2;
	}


	/** 字段:ExchangeRate[汇率] 属性：exchange_rate*/
	public void setExchangeRate(double exchangeRate){
	  // Amount and premium are not converted with this rate; the DTO only carries the numbers side
	  // by side.
	  this.exchangeRate = exchangeRate;
	}

	/** 字段:ExchangeRate[汇率] 属性：exchange_rate*/
	public double getExchangeRate(){
	  return exchangeRate;
	}


	/** 字段:Amount[保险金额] 属性：amount*/
	public void setAmount(double amount){
	  this.amount = amount;
	}

	/** 字段:Amount[保险金额] 属性：amount*/
	public double getAmount(){
	  return amount;
	}


	/** 字段:Premium[保险费] 属性：premium*/
	public void setPremium(double premium){
	  this.premium = premium;
	}

	/** 字段:Premium[保险费] 属性：premium*/
	public double getPremium(){
	  return premium;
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
	 * This UID depends on the class name's hashCode, so renaming the class breaks compatibility
	 * with stored streams.
	 */
	private static final long serialVersionUID = PrpCexchangeDtoBase.class.getName().hashCode();

}
