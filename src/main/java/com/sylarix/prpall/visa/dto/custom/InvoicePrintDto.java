/*
 * Flat carrier of two List fields and thirty-one String fields with no logic of its own: every
 * getter returns its field exactly as stored, with no trimming, and every setter overwrites it. No
 * field is initialised, so each one reads as null until it is set. Unlike CodeNameDto and
 * ComConfigDto, this class does not implement Serializable.
 */
package com.sylarix.prpall.visa.dto.custom;

import java.util.List;

public class InvoicePrintDto {
	/**
	 * CertiNoList, certiNo1 and the String field certiNo differ only by case and suffix;
	 * getCertiNoList, getCertiNo1 and getCertiNo each reach a different field.
	 */
	private List  CertiNoList;
	/**
	 * Both list setters keep the caller's List itself, not a copy, so changes made to it
	 * afterwards are visible through the getters.
	 */
	private List certiNo1;
	/**
	 * Fields that start with a capital letter still map to lowerCamel bean properties through
	 * their accessors, so RiskName is read as riskName through getRiskName.
	 */
	private String RiskName;
	private String InvoiceDate;
	private String PayRefName;
	private String  Remark;
	private String  PayeeName;
	/**
	 * Bean property names follow the getter spelling, visaHanlerName here and phonNumber below, so
	 * anything that names these properties must use those exact spellings.
	 */
	private String  VisaHanlerName;
	/**
	 * Currency, taxCurrency and latCurrency are separate fields that no code here keeps in step.
	 */
	private String  Currency;
	private String  CurrencyName;
	/**
	 * Amount, LateFee, SumPayTax and SumFee are held as Strings, so nothing here parses, rounds or
	 * formats them; any arithmetic must be done by the caller after converting.
	 */
	private String Amount;
	/**
	 * Each Name field, such as AmountName, SumPayTaxName and SumFeeName, is independent of its
	 * partner value; setting one never updates the other, so callers must set both to keep them
	 * consistent.
	 */
	private String  AmountName;
	private String  Lost;
	private String InvoiceNumber;
	private String licenseNo;
	private String printNo;
	private String undwriteName;
	private String policyNo;
	private String  certiNo;
	private String LateFee;
	private String  SumPayTax;
	private String Company;
	private String  PrintComCode;
	private String PrintAddress;
	private String PhonNumber;
	private String SumFee;
	private String SumPayTaxName;
	private String SumFeeName;
	private String taxCurrency;
	private String latCurrency;
	private String accountNo;
	private String accountBank;
	private String accountUser;
	
	
	
	
	public String getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public List getCertiNoList() {
		return CertiNoList;
	}
	public void setCertiNoList(List certiNoList) {
		CertiNoList = certiNoList;
	}
	public List getCertiNo1() {
		return certiNo1;
	}
	public void setCertiNo1(List certiNo1) {
		this.certiNo1 = certiNo1;
	}
	public String getRiskName() {
		return RiskName;
	}
	public void setRiskName(String riskName) {
		RiskName = riskName;
	}
	public String getInvoiceDate() {
		return InvoiceDate;
	}
	public void setInvoiceDate(String invoiceDate) {
		InvoiceDate = invoiceDate;
	}
	public String getPayRefName() {
		return PayRefName;
	}
	public void setPayRefName(String payRefName) {
		PayRefName = payRefName;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getPayeeName() {
		return PayeeName;
	}
	public void setPayeeName(String payeeName) {
		PayeeName = payeeName;
	}
	public String getVisaHanlerName() {
		return VisaHanlerName;
	}
	public void setVisaHanlerName(String visaHanlerName) {
		VisaHanlerName = visaHanlerName;
	}
	public String getCurrency() {
		return Currency;
	}
	public void setCurrency(String currency) {
		Currency = currency;
	}
	public String getCurrencyName() {
		return CurrencyName;
	}
	public void setCurrencyName(String currencyName) {
		CurrencyName = currencyName;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getAmountName() {
		return AmountName;
	}
	public void setAmountName(String amountName) {
		AmountName = amountName;
	}
	public String getLost() {
		return Lost;
	}
	public void setLost(String lost) {
		Lost = lost;
	}
	public String getInvoiceNumber() {
		return InvoiceNumber;
	}
	public void setInvoiceNumber(String invoiceNumber) {
		InvoiceNumber = invoiceNumber;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public String getPrintNo() {
		return printNo;
	}
	public void setPrintNo(String printNo) {
		this.printNo = printNo;
	}
	public String getUndwriteName() {
		return undwriteName;
	}
	public void setUndwriteName(String undwriteName) {
		this.undwriteName = undwriteName;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * Returns the single String certiNo, not an element of either list.
	 */
	public String getCertiNo() {
		return certiNo;
	}
	public void setCertiNo(String certiNo) {
		this.certiNo = certiNo;
	}
	public String getLateFee() {
		return LateFee;
	}
	public void setLateFee(String lateFee) {
		LateFee = lateFee;
	}
	public String getSumPayTax() {
		return SumPayTax;
	}
	public void setSumPayTax(String sumPayTax) {
		SumPayTax = sumPayTax;
	}
	public String getCompany() {
		return Company;
	}
	public void setCompany(String company) {
		Company = company;
	}
	public String getPrintComCode() {
		return PrintComCode;
	}
	public void setPrintComCode(String printComCode) {
		PrintComCode = printComCode;
	}
	public String getPrintAddress() {
		return PrintAddress;
	}
	public void setPrintAddress(String printAddress) {
		PrintAddress = printAddress;
	}
	public String getPhonNumber() {
		return PhonNumber;
	}
	public void setPhonNumber(String phonNumber) {
		PhonNumber = phonNumber;
	}
	public String getSumFee() {
		return SumFee;
	}
	public void setSumFee(String sumFee) {
		SumFee = sumFee;
	}
	public String getSumPayTaxName() {
		return SumPayTaxName;
	}
	public void setSumPayTaxName(String sumPayTaxName) {
		SumPayTaxName = sumPayTaxName;
	}
	public String getSumFeeName() {
		return SumFeeName;
	}
	public void setSumFeeName(String sumFeeName) {
		SumFeeName = sumFeeName;
	}
	public String getTaxCurrency() {
		return taxCurrency;
	}
	public void setTaxCurrency(String taxCurrency) {
		this.taxCurrency = taxCurrency;
	}
	public String getLatCurrency() {
		return latCurrency;
	}
	public void setLatCurrency(String latCurrency) {
		this.latCurrency = latCurrency;
	}
	public String getAccountBank() {
		return accountBank;
	}
	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}
	public String getAccountUser() {
		return accountUser;
	}
	public void setAccountUser(String accountUser) {
		this.accountUser = accountUser;
	}
	
	
	

}
