package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds the investment details for a proposal. All values are strings defaulting to "", with no
 * numeric parsing, so amounts and rates are kept exactly as entered apart from right-trimming.
 */
public class PrpTmainInvestSchema implements Serializable {
	private String ProposalNo = ""; 		//保单号

	private String RiskCode = ""; 			//险种代码

	private String UnitAmount = "";
	private String Quantity = ""; 			//投资份额
	private String Currency = ""; 			//币别
	private String Investment = ""; 		//投资基金名称
	private String InsuredYear = ""; 		//约定年度化收益率
	private String IncomeRate = ""; 		//实际年度化收益率
	private String Interest = ""; 			//已获利息
	private String BackAmount = ""; 		//赎回金额

	/**
	 * Flag defaults to "" like the other fields, and its meaning is not set in this class.
	 */
	private String Flag = "";
	private String InvestYear = ""; //投资年度
	private String UnitInvestment = ""; //每份投资金额
	private String InterestRate = ""; //利率

	/**
	 * set method
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}


	/**
	 * get method
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}


	/**
	 * set method
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	/**
	 * get method
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}


	/**
	 * set method
	 */
	public void setUnitAmount(String UnitAmount) {
		// Numeric-looking values are stored as text and never checked here. A non-numeric value
		// passes through until a caller parses it.
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}


	/**
	 * get method
	 */
	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}


	/**
	 * set method
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}


	/**
	 * get method
	 */
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}


	/**
	 * set method
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}


	/**
	 * get method
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}


	/**
	 * set method
	 */
	public void setInvestment(String Investment) {
		this.Investment = Str.rightTrim(Investment);
	}


	/**
	 * get method
	 */
	public String getInvestment() {
		return Str.rightTrim(Investment);
	}


	/**
	 * set method
	 */
	public void setInsuredYear(String InsuredYear) {
		this.InsuredYear = Str.rightTrim(InsuredYear);
	}


	/**
	 * get method
	 */
	public String getInsuredYear() {
		return Str.rightTrim(InsuredYear);
	}


	/**
	 * set method
	 */
	public void setIncomeRate(String IncomeRate) {
		this.IncomeRate = Str.rightTrim(IncomeRate);
	}


	/**
	 * get method
	 */
	public String getIncomeRate() {
		return Str.rightTrim(IncomeRate);
	}


	/**
	 * set method
	 */
	public void setInterest(String Interest) {
		this.Interest = Str.rightTrim(Interest);
	}


	/**
	 * get method
	 */
	public String getInterest() {
		return Str.rightTrim(Interest);
	}


	/**
	 * set method
	 */
	public void setBackAmount(String BackAmount) {
		this.BackAmount = Str.rightTrim(BackAmount);
	}


	/**
	 * get method
	 */
	public String getBackAmount() {
		return Str.rightTrim(BackAmount);
	}


	/**
	 * set method
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}


	/**
	 * get method
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}




	/**
	 * copy all fields from the given schema
	 */
	public String getInvestYear() {
	    return InvestYear;
	}

	public void setInvestYear(String investYear) {
	    this.InvestYear = investYear;
	}

	public String getUnitInvestment() {
	    return UnitInvestment;
	}

	public void setUnitInvestment(String unitInvestment) {
	    this.UnitInvestment = unitInvestment;
	}

	public String getInterestRate() {
	    return InterestRate;
	}

	public void setInterestRate(String interestRate) {
	    this.InterestRate = interestRate;
	}

	public void setSchema(PrpTmainInvestSchema iSchema) {
		// The source must be non-null. All fourteen fields are overwritten, the first eleven with right-trimmed
		// copies. A field added to the class must also be added here, or copies will leave it out.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Currency = iSchema.getCurrency();
		this.Investment = iSchema.getInvestment();
		this.InsuredYear = iSchema.getInsuredYear();
		this.IncomeRate = iSchema.getIncomeRate();
		this.Interest = iSchema.getInterest();
		this.BackAmount = iSchema.getBackAmount();
		this.Flag = iSchema.getFlag();
		this.InvestYear = iSchema.getInvestYear();
		this.UnitInvestment = iSchema.getUnitInvestment();
		this.InterestRate = iSchema.getInterestRate();
  }

}
