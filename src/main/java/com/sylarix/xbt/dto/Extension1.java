/*
 * Mutable holder for one product line's details: product code, premium amount, unit count, payment
 * mode and period, dividend choice and dividend type, all kept as Strings through plain getters
 * and setters with no validation.
 */
package com.sylarix.xbt.dto;

public class Extension1 {
	//产品代码
	private String productCode;
	
	//保费金额
	private String modalPremAmt;
	
	//发行单位数
	private String intialNumberOfUnits;
	
	//支付模式
	private String paymentMode;
	
	//支付期间
	private String payoutDuration;
	
	//红利选择
	private String benefitMode;
	
	//分红类型
	private String divType;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * The premium amount is text, so parsing it into a number is left to the code that reads it.
	 */
	public String getModalPremAmt() {
		return modalPremAmt;
	}

	public void setModalPremAmt(String modalPremAmt) {
		this.modalPremAmt = modalPremAmt;
	}

	/**
	 * Accessor names keep the field's spelling, so a rename has to change the getter, setter and
	 * every caller together.
	 */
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
	 * Like every setter here, setDivType stores the value exactly as given, including null.
	 */
	public String getDivType() {
		return divType;
	}

	public void setDivType(String divType) {
		this.divType = divType;
	}
   
}
