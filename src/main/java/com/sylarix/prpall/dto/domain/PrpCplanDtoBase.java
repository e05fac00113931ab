/*
 * Carries one row of a policy's payment plan: policy and endorsement numbers, serial and pay
 * numbers, a reason, two dates, currency, planned and delinquent fees, a flag, and a premium split
 * into untaxed amount and tax. String setters right-trim their input, while numeric and DateTime
 * setters store values as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCplanDtoBase implements Serializable{
  /**
   * The hash of the fully qualified class name is used as the serialVersionUID, so moving or
   * renaming the class changes it and older serialized forms no longer match.
   */
  private static final long serialVersionUID = PrpCplanDtoBase.class.getName().hashCode();
	private String policyNo="";
	private String endorseNo="";
	private long serialNo=0L;
	private long payNo=0L;
	private String payReason="";
	/**
	 * Both dates default to a new DateTime instead of null, and that value depends on DateTime's
	 * no-argument constructor.
	 */
	private DateTime planDate=new DateTime();
	private DateTime planStartDate=new DateTime();
	private String currency="";
	private double planFee=0.0;
	private double delinquentFee=0.0;
	private String flag="";
	/**
	 * The field name is capitalised, so its setter assigns it without this, relying on the
	 * parameter name differing in case.
	 */
	private double NoTaxPremium=0.0;
	private double taxFee=0.0;
	

	
	public double getNoTaxPremium() {
		return NoTaxPremium;
	}

	public void setNoTaxPremium(double noTaxPremium) {
		NoTaxPremium = noTaxPremium;
	}

	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Constructor
	 */
	public PrpCplanDtoBase(){
	}

	/**
	 * 保单号码
	 * @param policyNo
	 */
	public void setPolicyNo(String policyNo){
		// Each string setter passes its value through StringUtils.rightTrim, so getters return the
		// trimmed form, and null handling is left to that utility.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 保单号码
	 * @return String
	 */
	public String getPolicyNo(){
		return policyNo;
	}
	
	/**
	 * 批单号码
	 * @param endorseNo
	 */
	public void setEndorseNo(String endorseNo){
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	/**
	 * 批单号码
	 * @return String
	 */
	public String getEndorseNo(){
		return endorseNo;
	}
	
	public void setSerialNo(long serialNo){
		this.serialNo = serialNo;
	}

	public long getSerialNo(){
		return serialNo;
	}
	
	public void setPayNo(long payNo){
		this.payNo = payNo;
	}

	public long getPayNo(){
		return payNo;
	}
	
	public void setPayReason(String payReason){
		this.payReason = StringUtils.rightTrim(payReason);
	}

	public String getPayReason(){
		return payReason;
	}
	
	public void setPlanDate(DateTime planDate){
		this.planDate = planDate;
	}

	public DateTime getPlanDate(){
		return planDate;
	}
	
	public void setPlanStartDate(DateTime planStartDate){
		this.planStartDate = planStartDate;
	}

	public DateTime getPlanStartDate(){
		return planStartDate;
	}
	
	/**
	 * 货币代码
	 * @param currency
	 */
	public void setCurrency(String currency){
		this.currency = StringUtils.rightTrim(currency);
	}

	/**
	 * 货币代码
	 * @return String
	 */
	public String getCurrency(){
		return currency;
	}
	
	/**
	 * 保费
	 * @param planFee
	 */
	public void setPlanFee(double planFee){
		this.planFee = planFee;
	}

	/**
	 * 保费
	 * @return double
	 */
	public double getPlanFee(){
		return planFee;
	}
	
	public void setDelinquentFee(double delinquentFee){
		this.delinquentFee = delinquentFee;
	}

	public double getDelinquentFee(){
		return delinquentFee;
	}
	
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return flag;
	}
	
	
	
}
