/*
 * Holds one XBT_BANKCONFIG row as plain Strings with no conversion, trimming or defaults, so every
 * field is null until it is set. Nothing here checks that fields are present or consistent with
 * one another. Numeric-looking values such as the rates are also kept as text, so any parsing, and
 * any failure on null or non-numeric text, falls to the code that reads them.
 */
package com.sylarix.xbt.dto;

/**
 * XBT_BANKCONFIG: the issuing settings of a bank branch (maker, operator, company, handler, agent,
 * rates).
 */
public class BankConfigDto {
	/**
	 * Together with branch this identifies the row's branch; neither field is checked for presence
	 * here.
	 */
	private String bankCode;
	private String bankName;
	private String branch;
	private String makeCode;
	private String inputUserCode;
	private String comCode;
	private String handler1Code;
	private String payUserCode;
	private String agentCode;
	/**
	 * Kept as text, so "0.05" stays "0.05". Arithmetic must parse it first, and null or
	 * non-numeric text fails there, not here.
	 */
	private String rate;
	/**
	 * Independent of rate; nothing here relates the two values.
	 */
	private String disRate;
	/**
	 * Stored unchecked; this class defines no values for it.
	 */
	private String flag;
	private String itemCode;

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getMakeCode() {
		return makeCode;
	}

	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}

	public String getInputUserCode() {
		return inputUserCode;
	}

	public void setInputUserCode(String inputUserCode) {
		this.inputUserCode = inputUserCode;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getHandler1Code() {
		return handler1Code;
	}

	public void setHandler1Code(String handler1Code) {
		this.handler1Code = handler1Code;
	}

	public String getPayUserCode() {
		return payUserCode;
	}

	public void setPayUserCode(String payUserCode) {
		this.payUserCode = payUserCode;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getDisRate() {
		return disRate;
	}

	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
}
