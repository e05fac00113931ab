/*
 * Stores one settlement-account record as eight strings: company code, account name, address,
 * bank, currency, account number, validity status and a flag. The fields have no initializers, so
 * the constructor sets each one to "". Each setter then maps null or empty input to "", which
 * means none of the shown methods leaves a field null. setSchema replaces all eight fields at once
 * with the values read from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

//程序名称 :PrpDComAccountSchema.java
//程序功能 :结算帐户基本信息档案表
public class PrpDComAccountSchema implements Serializable{
	/** 公司代码 */
	private String ComCode; 
	/** 户名 */
	private String AccountName; 
	/** 公司开户地址 */
	private String Addr; 
	/** 开户银行代码 */
	private String Bank; 
	/** 币别 */
	private String Currency; 
	/** 结算帐号 */
	private String Accounts; 
	/** 有效状态 */
	private String ValidStatus; 
	/** 经营标记 */
	private String Flag; 


	/**
	 * This constructor is what turns the fields from null into "". Any other way of creating an
	 * instance that skips these assignments would start with null fields.
	 */
	public PrpDComAccountSchema() {
		ComCode = "";
		AccountName = "";
		Addr = "";
		Bank = "";
		Currency = "";
		Accounts = "";
		ValidStatus = "";
		Flag = "";
	}

	/**
	 * The value is stored exactly as passed, with no trimming. Only null and the zero-length
	 * string are replaced by "". The other setters in this class follow the same rule.
	 */
	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0)
			this.ComCode = ComCode;
		else
			this.ComCode = "";
	}

	public String getComCode() {
		return ComCode;
	}

	public void setAccountName(String AccountName) {
		if (AccountName != null && AccountName.length() != 0)
			this.AccountName = AccountName;
		else
			this.AccountName = "";
	}

	public String getAccountName() {
		return AccountName;
	}

	public void setAddr(String Addr) {
		if (Addr != null && Addr.length() != 0)
			this.Addr = Addr;
		else
			this.Addr = "";
	}

	public String getAddr() {
		return Addr;
	}

	public void setBank(String Bank) {
		if (Bank != null && Bank.length() != 0)
			this.Bank = Bank;
		else
			this.Bank = "";
	}

	public String getBank() {
		return Bank;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0)
			this.Currency = Currency;
		else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	public void setAccounts(String Accounts) {
		if (Accounts != null && Accounts.length() != 0)
			this.Accounts = Accounts;
		else
			this.Accounts = "";
	}

	public String getAccounts() {
		return Accounts;
	}

	public void setValidStatus(String ValidStatus) {
		if (ValidStatus != null && ValidStatus.length() != 0)
			this.ValidStatus = ValidStatus;
		else
			this.ValidStatus = "";
	}

	public String getValidStatus() {
		return ValidStatus;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0)
			this.Flag = Flag;
		else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}


	/**
	 * Only the string values are copied, and strings are immutable, so later setter calls on
	 * either instance do not affect the other. A null iSchema throws NullPointerException on the
	 * first line, before any field is changed.
	 */
	public void setSchema(PrpDComAccountSchema iSchema) {
		this.ComCode = iSchema.getComCode();
		this.AccountName = iSchema.getAccountName();
		this.Addr = iSchema.getAddr();
		this.Bank = iSchema.getBank();
		this.Currency = iSchema.getCurrency();
		this.Accounts = iSchema.getAccounts();
		this.ValidStatus = iSchema.getValidStatus();
		this.Flag = iSchema.getFlag();
	}

}
