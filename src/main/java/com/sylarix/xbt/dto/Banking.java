package com.sylarix.xbt.dto;

/**
 * 银行账户: the Banking node of a bank request (TXLife), filled by TransData from its child elements
 * (ACORD names).
 */
public class Banking {
	/**
	 * Both fields are null until TransData sets them. Values are stored as given.
	 */
	private String accountNumber;
	private String acctHolderName;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAcctHolderName() {
		return acctHolderName;
	}

	public void setAcctHolderName(String acctHolderName) {
		this.acctHolderName = acctHolderName;
	}
}
