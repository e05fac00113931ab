/*
 * Carries the same seven text fields as Extension4, read and written through plain accessors with
 * no defaults, validation or cross-field rules. Each value is null until its setter runs and comes
 * back unchanged afterwards.
 */
package com.sylarix.xbt.dto;

/**
 * Its fields are declared in a different order from Extension4, with paymentMode before
 * payoutDuration. Only code that lists fields reflectively would see the difference.
 */
public class Extension5 {
	 private String productCode;
	 private String modalPremAmt; // 保费
	 private String intialNumberOfUnits; // 保险金额
	 private String paymentMode;
	 private String payoutDuration; // 领取年限
	 private String benefitMode;
	 private String divType;
	 public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getModalPremAmt() {
		return modalPremAmt;
	}
	public void setModalPremAmt(String modalPremAmt) {
		this.modalPremAmt = modalPremAmt;
	}
	public String getIntialNumberOfUnits() {
		return intialNumberOfUnits;
	}
	public void setIntialNumberOfUnits(String intialNumberOfUnits) {
		this.intialNumberOfUnits = intialNumberOfUnits;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getPayoutDuration() {
		return payoutDuration;
	}
	public void setPayoutDuration(String payoutDuration) {
		this.payoutDuration = payoutDuration;
	}
	public String getBenefitMode() {
		return benefitMode;
	}
	public void setBenefitMode(String benefitMode) {
		this.benefitMode = benefitMode;
	}
	public String getDivType() {
		return divType;
	}
	public void setDivType(String divType) {
		this.divType = divType;
	}
	 
}
