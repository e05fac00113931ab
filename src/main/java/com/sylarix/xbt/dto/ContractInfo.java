/*
 * Keeps a loan contract node as plain Strings taken as they are set, with no parsing. Dates and
 * amounts therefore stay in whatever format was supplied, and a field that is never set stays
 * null.
 */
package com.sylarix.xbt.dto;

/**
 * 贷款合同信息: the ContractInfo node of a bank request (TXLife), filled by TransData from its child elements.
 */
public class ContractInfo {
	private String loanContractNo;
	private String loanInvoiceNo;
	/**
	 * The three dates are Strings, so comparing them as text orders them correctly only when all
	 * use the same fixed-width, year-first form.
	 */
	private String loanStartDate;
	private String loanEndDate;
	private String loanDate;
	private String loanContVerifyNo;
	private String loanBenefitDesc;
	/**
	 * riskAmt and totalRiskAmt are text. Any sum or comparison needs parsing first, and nothing
	 * here relates the two values.
	 */
	private String riskAmt;
	private String totalRiskAmt;

	public String getLoanContractNo() {
		return loanContractNo;
	}

	public void setLoanContractNo(String loanContractNo) {
		this.loanContractNo = loanContractNo;
	}

	public String getLoanInvoiceNo() {
		return loanInvoiceNo;
	}

	public void setLoanInvoiceNo(String loanInvoiceNo) {
		this.loanInvoiceNo = loanInvoiceNo;
	}

	public String getLoanStartDate() {
		return loanStartDate;
	}

	public void setLoanStartDate(String loanStartDate) {
		this.loanStartDate = loanStartDate;
	}

	public String getLoanEndDate() {
		return loanEndDate;
	}

	public void setLoanEndDate(String loanEndDate) {
		this.loanEndDate = loanEndDate;
	}

	public String getLoanDate() {
		return loanDate;
	}

	public void setLoanDate(String loanDate) {
		this.loanDate = loanDate;
	}

	public String getLoanContVerifyNo() {
		return loanContVerifyNo;
	}

	public void setLoanContVerifyNo(String loanContVerifyNo) {
		this.loanContVerifyNo = loanContVerifyNo;
	}

	public String getLoanBenefitDesc() {
		return loanBenefitDesc;
	}

	public void setLoanBenefitDesc(String loanBenefitDesc) {
		this.loanBenefitDesc = loanBenefitDesc;
	}

	public String getRiskAmt() {
		return riskAmt;
	}

	public void setRiskAmt(String riskAmt) {
		this.riskAmt = riskAmt;
	}

	public String getTotalRiskAmt() {
		return totalRiskAmt;
	}

	public void setTotalRiskAmt(String totalRiskAmt) {
		this.totalRiskAmt = totalRiskAmt;
	}
}
