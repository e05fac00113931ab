/*
 * Holds one payment-information record of PrpCpayInfo: endorsement number, receiver, bank account,
 * contact and payment-purpose columns. All twenty-six columns are Strings that start as "" and
 * pass through StringUtils.rightTrim in their setters. toString flattens every column in
 * declaration order into one pipe-separated line. The fields it includes and their order decide
 * which differences between two records that text can show, so a new column is only compared once
 * it is added both as a field and to toString.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCpayInfo.
 */
public class PrpCpayInfoDtoBase implements Serializable {
	/**
	 * Derived from the class name's hashCode, so renaming or moving the class makes previously
	 * serialized records unreadable.
	 */
	private static final long serialVersionUID = PrpCpayInfoDtoBase.class.getName().hashCode();
	private String endorseNo = "";
	private String receiverFullname = "";
	/**
	 * Held as text rather than a number, so an account number with leading zeros keeps them.
	 */
	private String bankAccount = "";
	private String bankType = "";
	private String bank = "";
	private String bankProv = "";
	private String bankCity = "";
	private String accountType = "";
	private String accountFlag = "";
	private String certifyType = "";
	private String certifyNo = "";
	private String receiverType = "";
	private String mobilephone = "";
	private String familyphone = "";
	private String officephone = "";
	private String address = "";
	private String qqnumber = "";
	private String email = "";
	private String unitLink = "";
	private String postCode = "";
	private String urgentType = "";
	private String payType = "";
	private String payPurpose = "";
	private String payReason = "";
	private String businessno1 = "";
	private String businessno2 = "";

	/**
	 * Every setter in this class stores the rightTrim result, so the text built by toString holds
	 * trimmed values. Inputs that differ only in what rightTrim removes therefore produce the same
	 * text.
	 */
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return endorseNo;
	}

	public void setReceiverFullname(String receiverFullname) {
		this.receiverFullname = StringUtils.rightTrim(receiverFullname);
	}

	public String getReceiverFullname() {
		return receiverFullname;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = StringUtils.rightTrim(bankAccount);
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankType(String bankType) {
		this.bankType = StringUtils.rightTrim(bankType);
	}

	public String getBankType() {
		return bankType;
	}

	public void setBank(String bank) {
		this.bank = StringUtils.rightTrim(bank);
	}

	public String getBank() {
		return bank;
	}

	public void setBankProv(String bankProv) {
		this.bankProv = StringUtils.rightTrim(bankProv);
	}

	public String getBankProv() {
		return bankProv;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = StringUtils.rightTrim(bankCity);
	}

	public String getBankCity() {
		return bankCity;
	}

	public void setAccountType(String accountType) {
		this.accountType = StringUtils.rightTrim(accountType);
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountFlag(String accountFlag) {
		this.accountFlag = StringUtils.rightTrim(accountFlag);
	}

	public String getAccountFlag() {
		return accountFlag;
	}

	public void setCertifyType(String certifyType) {
		this.certifyType = StringUtils.rightTrim(certifyType);
	}

	public String getCertifyType() {
		return certifyType;
	}

	public void setCertifyNo(String certifyNo) {
		this.certifyNo = StringUtils.rightTrim(certifyNo);
	}

	public String getCertifyNo() {
		return certifyNo;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = StringUtils.rightTrim(receiverType);
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = StringUtils.rightTrim(mobilephone);
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setFamilyphone(String familyphone) {
		this.familyphone = StringUtils.rightTrim(familyphone);
	}

	public String getFamilyphone() {
		return familyphone;
	}

	public void setOfficephone(String officephone) {
		this.officephone = StringUtils.rightTrim(officephone);
	}

	public String getOfficephone() {
		return officephone;
	}

	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getAddress() {
		return address;
	}

	public void setQqnumber(String qqnumber) {
		this.qqnumber = StringUtils.rightTrim(qqnumber);
	}

	public String getQqnumber() {
		return qqnumber;
	}

	public void setEmail(String email) {
		this.email = StringUtils.rightTrim(email);
	}

	public String getEmail() {
		return email;
	}

	public void setUnitLink(String unitLink) {
		this.unitLink = StringUtils.rightTrim(unitLink);
	}

	public String getUnitLink() {
		return unitLink;
	}

	public void setPostCode(String postCode) {
		this.postCode = StringUtils.rightTrim(postCode);
	}

	public String getPostCode() {
		return postCode;
	}

	public void setUrgentType(String urgentType) {
		this.urgentType = StringUtils.rightTrim(urgentType);
	}

	public String getUrgentType() {
		return urgentType;
	}

	/**
	 * payType, payPurpose and payReason are free text with no allowed-value check here; whatever
	 * codes a caller uses are stored and compared as given.
	 */
	public void setPayType(String payType) {
		this.payType = StringUtils.rightTrim(payType);
	}

	public String getPayType() {
		return payType;
	}

	public void setPayPurpose(String payPurpose) {
		this.payPurpose = StringUtils.rightTrim(payPurpose);
	}

	public String getPayPurpose() {
		return payPurpose;
	}

	public void setPayReason(String payReason) {
		this.payReason = StringUtils.rightTrim(payReason);
	}

	public String getPayReason() {
		return payReason;
	}

	public void setBusinessno1(String businessno1) {
		this.businessno1 = StringUtils.rightTrim(businessno1);
	}

	public String getBusinessno1() {
		return businessno1;
	}

	public void setBusinessno2(String businessno2) {
		this.businessno2 = StringUtils.rightTrim(businessno2);
	}

	public String getBusinessno2() {
		return businessno2;
	}

	/** The whole record as text: UISaveMaintainPaymentInfoAction saves nothing when the entered record reads as the stored one. */
	public String toString() {
		// Joins the 26 columns in declaration order with "|", giving 25 separators. For a record
		// whose only set column is endorseNo = "E1", the result is "E1" followed by 25 pipes. Each
		// value goes through text, so a null column and an empty one give the same segment and
		// compare as equal. A column missing here would make two records that differ only in that
		// column read the same.
		return text(endorseNo) + "|" + text(receiverFullname) + "|" + text(bankAccount) + "|" + text(bankType) + "|" + text(bank)
			+ "|" + text(bankProv) + "|" + text(bankCity) + "|" + text(accountType) + "|" + text(accountFlag) + "|" + text(certifyType)
			+ "|" + text(certifyNo) + "|" + text(receiverType) + "|" + text(mobilephone) + "|" + text(familyphone) + "|" + text(officephone)
			+ "|" + text(address) + "|" + text(qqnumber) + "|" + text(email) + "|" + text(unitLink) + "|" + text(postCode)
			+ "|" + text(urgentType) + "|" + text(payType) + "|" + text(payPurpose) + "|" + text(payReason) + "|" + text(businessno1)
			+ "|" + text(businessno2);
	}

	/**
	 * Maps null to "" and returns any other value unchanged, so toString never appends the word
	 * null. It does no trimming or escaping, so each value appears exactly as stored.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
