/*
 * Holds seven text values about one product entry (code, premium, units, payout duration, payment
 * mode, benefit mode and div type) in a mutable bean. Each setter stores exactly what it receives
 * and each getter hands it back, so every field stays null until it is set.
 */
package com.sylarix.xbt.dto;

public class Extension4 {
	
	 private String productCode;
	 private String modalPremAmt; // 保费
	 /**
	  * Kept as text with no numeric check, so any format the caller passes in is stored as is.
	  */
	 private String intialNumberOfUnits; // 保险金额
	 private String payoutDuration; // 领取年限
	 private String paymentMode;
	 private String benefitMode;
	 private String divType;
	 
	 /**
	  * No accessor here checks, trims or converts its value, so an empty string and null stay
	  * distinct.
	  */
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
	public String getPayoutDuration() {
		return payoutDuration;
	}
	public void setPayoutDuration(String payoutDuration) {
		this.payoutDuration = payoutDuration;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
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
