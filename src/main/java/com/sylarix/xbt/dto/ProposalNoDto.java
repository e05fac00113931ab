/*
 * Maps one bank application form number to its proposal number, along with the bank codes, branch
 * and teller of that row. Every field is a plain String, null until set, with no trimming.
 */
package com.sylarix.xbt.dto;

/**
 * XBT_PROPOSALNO: the core proposal number given to a bank application form number.
 */
public class ProposalNoDto {
	private String hoAppFormNumber;
	private String proposalNo;
	/**
	 * A separate field from bankCode; this class does not derive one from the other.
	 */
	private String qdbankCode;
	private String bankCode;
	private String branch;
	private String teller;
	/**
	 * Holds whatever text it is given; no values are defined here.
	 */
	private String flag;

	public String getHoAppFormNumber() {
		return hoAppFormNumber;
	}

	public void setHoAppFormNumber(String hoAppFormNumber) {
		this.hoAppFormNumber = hoAppFormNumber;
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

	public String getQdbankCode() {
		return qdbankCode;
	}

	public void setQdbankCode(String qdbankCode) {
		this.qdbankCode = qdbankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getTeller() {
		return teller;
	}

	public void setTeller(String teller) {
		this.teller = teller;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
