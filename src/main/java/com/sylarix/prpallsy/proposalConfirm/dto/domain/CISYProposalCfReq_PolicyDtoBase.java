/*
 * Carries the policy section of a proposal-confirm request as a serializable bean: form and policy
 * numbers, producer, issue and cover dates, descriptions, staff, currency and total premium. Text
 * setters store StringUtils.rightTrim of their argument, except the three date setters, which
 * store the argument as passed. totalPremium is stored as given. Strings start empty and
 * totalPremium starts at 0.0.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_PolicyDtoBase implements Serializable{

     private static final long serialVersionUID = 1L;
     
     /*
	 * 主键
	 */
	private String uuid = "";

	/*
	 * 投保单号
	 */
	private String applicationFormNo = "";

	/*
	 * 保单号
	 */
	private String policyNo = "";

	/*
	 * 业务来源代码
	 */
	private String producerCode = "";

	/*
	 * 出单日期
	 */
	private String billDate = new String();

	/*
	 * 保险起期
	 */
	private String effectiveDate = new String();

	/*
	 * 保险止期
	 */
	private String expireDate = new String();

	/*
	 * 保险期限说明
	 */
	private String periodDesc = "";

	/*
	 * 特约事项
	 */
	private String specialAgreementDesc = "";

	/*
	 * 经办 
	 */
	private String agent = "";

	/*
	 * 业务员
	 */
	private String operator = "";

	/*
	 * 币种代码
	 */
	private String currencyCode = "";

	/*
	 * 总保费
	 */
	private double totalPremium = 0.0;


      
     public void setUuid(java.lang.String uuid){
          this.uuid = StringUtils.rightTrim(uuid);
     }
     
     public java.lang.String getUuid(){
          return uuid;
     }
      
     /**
      * applicationFormNo and policyNo are independent strings; either may be set without the
      * other.
      */
     public void setApplicationFormNo(java.lang.String applicationFormNo){
          this.applicationFormNo = StringUtils.rightTrim(applicationFormNo);
     }
     
     public java.lang.String getApplicationFormNo(){
          return applicationFormNo;
     }
      
     public void setPolicyNo(java.lang.String policyNo){
          this.policyNo = StringUtils.rightTrim(policyNo);
     }
     
     public java.lang.String getPolicyNo(){
          return policyNo;
     }
      
     public void setProducerCode(java.lang.String producerCode){
          this.producerCode = StringUtils.rightTrim(producerCode);
     }
     
     public java.lang.String getProducerCode(){
          return producerCode;
     }
      
     /**
      * Dates are kept as unparsed strings with no rightTrim, so trailing whitespace or any format
      * passes through unchanged.
      */
     public void setBillDate(java.lang.String billDate){
          this.billDate = billDate;
     }
     
     public java.lang.String getBillDate(){
          return billDate;
     }
      
     /**
      * No check is made that effectiveDate precedes expireDate; any pair, even a reversed one, is
      * stored.
      */
     public void setEffectiveDate(java.lang.String effectiveDate){
          this.effectiveDate = effectiveDate;
     }
     
     public java.lang.String getEffectiveDate(){
          return effectiveDate;
     }
      
     public void setExpireDate(java.lang.String expireDate){
          this.expireDate = expireDate;
     }
     
     public java.lang.String getExpireDate(){
          return expireDate;
     }
      
     /**
      * periodDesc is free text kept separately from the two dates, and nothing keeps them
      * consistent.
      */
     public void setPeriodDesc(java.lang.String periodDesc){
          this.periodDesc = StringUtils.rightTrim(periodDesc);
     }
     
     public java.lang.String getPeriodDesc(){
          return periodDesc;
     }
      
     public void setSpecialAgreementDesc(java.lang.String specialAgreementDesc){
          this.specialAgreementDesc = StringUtils.rightTrim(specialAgreementDesc);
     }
     
     public java.lang.String getSpecialAgreementDesc(){
          return specialAgreementDesc;
     }
      
     public void setAgent(java.lang.String agent){
          this.agent = StringUtils.rightTrim(agent);
     }
     
     public java.lang.String getAgent(){
          return agent;
     }
      
     /**
      * agent and operator are separate trimmed strings; neither setter checks or changes the
      * other.
      */
     public void setOperator(java.lang.String operator){
          this.operator = StringUtils.rightTrim(operator);
     }
     
     public java.lang.String getOperator(){
          return operator;
     }
      
     /**
      * The currency code is stored but not applied to totalPremium, so the amount carries no unit
      * of its own.
      */
     public void setCurrencyCode(java.lang.String currencyCode){
          this.currencyCode = StringUtils.rightTrim(currencyCode);
     }
     
     public java.lang.String getCurrencyCode(){
          return currencyCode;
     }
      
     /**
      * Held as a double, so summing premiums such as 0.1 and 0.2 gives 0.30000000000000004; the
      * value is stored exactly as passed, negatives included.
      */
     public void setTotalPremium(double totalPremium){
          this.totalPremium = totalPremium;
     }
     
     public double getTotalPremium(){
          return totalPremium;
     }

}
