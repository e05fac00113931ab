/*
 * Holds one investment row keyed by ProvisonalNo as eleven String fields, each starting as the
 * empty string in the constructor. Every setter and every getter passes the value through
 * Str.rightTrim, so a value goes through it once on the way in and again on the way out. setSchema
 * copies all eleven fields from another instance by way of that instance's getters. None of these
 * methods calls super, so they read and write only this class's private fields and leave whatever
 * PrpTmainInvestSchema keeps untouched.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZmainInvestSchema extends PrpTmainInvestSchema implements Serializable {
	/** 暂存单号码 */
	private String ProvisonalNo;

	/** 险种代码 */
	private String RiskCode;

	/** 投资期限 */
	private String InvestYear;

	/** 币别 */
	private String Currency;

	/** 单位投资金额 */
	private String UnitInvestment;

	/** 份数 */
	private String Quantity;

	/** 投资金额 */
	private String Investment;

	/** 利率 */
	private String InterestRate;

	/** 本息金额 */
	private String Interest;

	/** 退还本息 */
	private String BackAmount;

	/** 标志 */
	private String Flag;

	/**
	 * Starts every field as the empty string rather than null, so a getter called before any
	 * setter hands Str.rightTrim an empty string.
	 */
	public PrpZmainInvestSchema() {
		ProvisonalNo = "";
		RiskCode = "";
		InvestYear = "";
		Currency = "";
		UnitInvestment = "";
		Quantity = "";
		Investment = "";
		InterestRate = "";
		Interest = "";
		BackAmount = "";
		Flag = "";
	}

	/**
	 * All setters below follow this pattern: the argument is stored only after Str.rightTrim.
	 * Number-like fields such as Quantity, Investment and InterestRate stay text and are never
	 * parsed here.
	 */
	public void setProvisonalNo(String pProvisonalNo) {
		ProvisonalNo = Str.rightTrim(pProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(ProvisonalNo);
	}

	public void setRiskCode(String pRiskCode) {
		RiskCode = Str.rightTrim(pRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setInvestYear(String pInvestYear) {
		InvestYear = Str.rightTrim(pInvestYear);
	}

	public String getInvestYear() {
		return Str.rightTrim(InvestYear);
	}

	public void setCurrency(String pCurrency) {
		Currency = Str.rightTrim(pCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitInvestment(String pUnitInvestment) {
		UnitInvestment = Str.rightTrim(pUnitInvestment);
	}

	public String getUnitInvestment() {
		return Str.rightTrim(UnitInvestment);
	}

	public void setQuantity(String pQuantity) {
		Quantity = Str.rightTrim(pQuantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setInvestment(String pInvestment) {
		Investment = Str.rightTrim(pInvestment);
	}

	public String getInvestment() {
		return Str.rightTrim(Investment);
	}

	public void setInterestRate(String pInterestRate) {
		InterestRate = Str.rightTrim(pInterestRate);
	}

	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}

	public void setInterest(String pInterest) {
		Interest = Str.rightTrim(pInterest);
	}

	public String getInterest() {
		return Str.rightTrim(Interest);
	}

	public void setBackAmount(String pBackAmount) {
		BackAmount = Str.rightTrim(pBackAmount);
	}

	public String getBackAmount() {
		return Str.rightTrim(BackAmount);
	}

	public void setFlag(String pFlag) {
		Flag = Str.rightTrim(pFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies field by field through iSchema's getters, so each copied value has already been
	 * through Str.rightTrim. A null iSchema throws NullPointerException on the first getter call,
	 * before any field of this object changes.
	 */
	public void setSchema(PrpZmainInvestSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.InvestYear = iSchema.getInvestYear();
		this.Currency = iSchema.getCurrency();
		this.UnitInvestment = iSchema.getUnitInvestment();
		this.Quantity = iSchema.getQuantity();
		this.Investment = iSchema.getInvestment();
		this.InterestRate = iSchema.getInterestRate();
		this.Interest = iSchema.getInterest();
		this.BackAmount = iSchema.getBackAmount();
		this.Flag = iSchema.getFlag();
	}
}
