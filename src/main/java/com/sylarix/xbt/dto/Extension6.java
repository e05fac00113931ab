/*
 * Holds the same seven string values as Extension4 and Extension5 in a mutable bean. Setters
 * overwrite without checks and getters return the stored reference, so a read before any set gives
 * null.
 */
package com.sylarix.xbt.dto;

public class Extension6 {
	   /**
	    * None of these fields is initialised or validated, so premium, units and duration keep
	    * whatever text was given, including empty or non-numeric strings.
	    */
	   private String productCode; 
	   private String modalPremAmt; 
	   private String intialNumberOfUnits; 
	   private String paymentMode; 
	   private String payoutDuration; 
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

	/**
	 * Like the other accessors, it does no copying or checking.
	 */
	public String getDivType() {
		return divType;
	}
	public void setDivType(String divType) {
		this.divType = divType;
	}
	 
}
