/*
 * Holds one investment record as thirteen String fields: year, currency, unit count, quantity,
 * amount, interest rate, interest and returned amount, plus the same certificate, policy, risk
 * code and flag fields as the other schema records. Amounts and rates are kept as text; nothing
 * here parses or range-checks them, so a caller doing arithmetic must convert and validate them
 * itself. Each setter and getter passes its value through Str.rightTrim. setSchema copies another
 * instance field by field through those getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: StatCmainInvestSchema </p>
 * <p>Description: Schema：投资连接保险投资情况 </p>
 */

public class StatCmainInvestSchema implements Serializable {

	/** 证件号码 */
	private String CertiNo;

	/** 证件类型 */
	private String CertiType;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 投资年度 */
	private String InvestYear;

	/** 币种 */
	private String Currency;

	/** 单位数 */
	private String UnitInvestment;

	/** 申请份数 */
	private String Quantity;

	/** 投资金额 */
	private String Investment;

	/** 利率 */
	private String InterestRate;

	/** 利息 */
	private String Interest;

	/** 返还金额 */
	private String BackAmount;

	/** 标志（标志为自动生成） */
	private String Flag;

	/**
	 * All thirteen fields start as "". Numeric-looking fields such as Quantity and Investment
	 * therefore read as empty text, not zero, until a setter runs.
	 */
	public StatCmainInvestSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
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
	 * The value is kept as Str.rightTrim returns it, with no format or range check. Every setter
	 * below works the same way.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * 证件号码
	 */
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	/**
	 * 证件类型
	 */
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * InvestYear is plain text. Unlike the date fields of the liability schema, it is not
	 * reformatted or cut to a fixed length.
	 */
	public void setInvestYear(String InvestYear) {
		this.InvestYear = Str.rightTrim(InvestYear);
	}

	/**
	 * 投资年度
	 */
	public String getInvestYear() {
		return Str.rightTrim(InvestYear);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币种
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitInvestment(String UnitInvestment) {
		this.UnitInvestment = Str.rightTrim(UnitInvestment);
	}

	/**
	 * 单位数
	 */
	public String getUnitInvestment() {
		return Str.rightTrim(UnitInvestment);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	/**
	 * 申请份数
	 */
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setInvestment(String Investment) {
		this.Investment = Str.rightTrim(Investment);
	}

	/**
	 * 投资金额
	 */
	public String getInvestment() {
		return Str.rightTrim(Investment);
	}

	/**
	 * The rate is free text. No conversion here tells "0.035" from "3.5", so its scale is whatever
	 * the caller supplies, and code reading it must agree on that scale.
	 */
	public void setInterestRate(String InterestRate) {
		this.InterestRate = Str.rightTrim(InterestRate);
	}

	/**
	 * 利率
	 */
	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}

	public void setInterest(String Interest) {
		this.Interest = Str.rightTrim(Interest);
	}

	/**
	 * 利息
	 */
	public String getInterest() {
		return Str.rightTrim(Interest);
	}

	public void setBackAmount(String BackAmount) {
		this.BackAmount = Str.rightTrim(BackAmount);
	}

	/**
	 * 返还金额
	 */
	public String getBackAmount() {
		return Str.rightTrim(BackAmount);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志（标志为自动生成）
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 StatCmainInvestSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema StatCmainInvestSchema
	 **/
	public void setSchema(StatCmainInvestSchema iSchema) {
		// Copies each of the thirteen fields through iSchema's getters, so each value passes
		// Str.rightTrim again. A null argument throws NullPointerException at this first call,
		// leaving this object unchanged.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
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
