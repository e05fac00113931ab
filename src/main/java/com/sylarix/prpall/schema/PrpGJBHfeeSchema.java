/*
 * Holds one premium row for an endorsement, keyed by endorsement number, policy number and risk
 * code. It has three currency slots: the main one with Currency, Amount and Premium, and slots 1
 * and 2, each with its own currency, exchange rate, sum insured and premium. Each of the three
 * slots also has endorsement change values for amount and premium. Every value is a String run
 * through Str.rightTrim on set and on get, and no slot is converted or derived from another here.
 * setSchema copies another instance through its getters, field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpGJBHfeeSchema
 * </p>
 */
public class PrpGJBHfeeSchema implements Serializable {
	/** 批单号 */
	private String EndorseNo;
	/** 保单号 */
	private String PolicyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 币别 */
	private String Currency;
	/** 保险金额 */
	private String Amount;
	/** 保险费 */
	private String Premium;
	/** 币别1 */
	private String Currency1;
	/** 汇率1 */
	private String ExchangeRate1;
	/** 保险金额1 */
	private String Amount1;
	/** 保险费1 */
	private String Premium1;
	/** 币别2 */
	private String Currency2;
	/** 汇率2 */
	private String ExchangeRate2;
	/** 保险金额2 */
	private String Amount2;
	/** 保险费2 */
	private String Premium2;
	/** 批改增减保险金额 */
	private String ChgAmount;
	/** 批改增减保险费 */
	private String ChgPremium;
	/** 批改增减保险金额1 */
	private String ChgAmount1;
	/** 批改增减保险费1 */
	private String ChgPremium1;
	/** 批改增减保险金额2 */
	private String ChgAmount2;
	/** 批改增减保险费2 */
	private String ChgPremium2;
	/** 数据录入标识 */
	private String Flag;

	/**
	 * All fields start as empty strings, not null, so a row that is never filled returns the
	 * result of trimming "" from each getter.
	 */
	public PrpGJBHfeeSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		Currency = "";
		Amount = "";
		Premium = "";
		Currency1 = "";
		ExchangeRate1 = "";
		Amount1 = "";
		Premium1 = "";
		Currency2 = "";
		ExchangeRate2 = "";
		Amount2 = "";
		Premium2 = "";
		ChgAmount = "";
		ChgPremium = "";
		ChgAmount1 = "";
		ChgPremium1 = "";
		ChgAmount2 = "";
		ChgPremium2 = "";
		Flag = "";
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 币别
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 保险金额
	 */
	public void setAmount(String Amount) {
		// Amount is stored as text with no link to the other slots. Storing Amount "1000" and
		// ExchangeRate1 "7" does not produce Amount1 "7000"; Amount1 keeps whatever was last set,
		// which is "" on a new row.
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	/**
	 * 保险费
	 */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	/**
	 * 币别1
	 */
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	/**
	 * 汇率1
	 */
	public void setExchangeRate1(String ExchangeRate1) {
		// The exchange rate is text. This class fixes neither which way it converts between
		// Currency and Currency1 nor its precision; the same holds for ExchangeRate2.
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(this.ExchangeRate1);
	}

	/**
	 * 保险金额1
	 */
	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1() {
		return Str.rightTrim(this.Amount1);
	}

	/**
	 * 保险费1
	 */
	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1() {
		return Str.rightTrim(this.Premium1);
	}

	/**
	 * 币别2
	 */
	public void setCurrency2(String Currency2) {
		// Slot 2 mirrors slot 1 field for field and is just as independent. Filling slot 1 does
		// not fill or clear slot 2, so a row can have one slot set and the other left at "".
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(this.Currency2);
	}

	/**
	 * 汇率2
	 */
	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(this.ExchangeRate2);
	}

	/**
	 * 保险金额2
	 */
	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2() {
		return Str.rightTrim(this.Amount2);
	}

	/**
	 * 保险费2
	 */
	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2() {
		return Str.rightTrim(this.Premium2);
	}

	/**
	 * 批改增减保险金额
	 */
	public void setChgAmount(String ChgAmount) {
		// ChgAmount and ChgPremium hold the endorsement's increase or decrease for the main slot,
		// and ChgAmount1, ChgPremium1, ChgAmount2 and ChgPremium2 do the same for slots 1 and 2.
		// None of them is added to its base figure here, so Amount plus ChgAmount is never
		// computed in this class.
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount() {
		return Str.rightTrim(this.ChgAmount);
	}

	/**
	 * 批改增减保险费
	 */
	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}

	/**
	 * 批改增减保险金额1
	 */
	public void setChgAmount1(String ChgAmount1) {
		this.ChgAmount1 = Str.rightTrim(ChgAmount1);
	}

	public String getChgAmount1() {
		return Str.rightTrim(this.ChgAmount1);
	}

	/**
	 * 批改增减保险费1
	 */
	public void setChgPremium1(String ChgPremium1) {
		this.ChgPremium1 = Str.rightTrim(ChgPremium1);
	}

	public String getChgPremium1() {
		return Str.rightTrim(this.ChgPremium1);
	}

	/**
	 * 批改增减保险金额2
	 */
	public void setChgAmount2(String ChgAmount2) {
		this.ChgAmount2 = Str.rightTrim(ChgAmount2);
	}

	public String getChgAmount2() {
		return Str.rightTrim(this.ChgAmount2);
	}

	/**
	 * 批改增减保险费2
	 */
	public void setChgPremium2(String ChgPremium2) {
		this.ChgPremium2 = Str.rightTrim(ChgPremium2);
	}

	public String getChgPremium2() {
		return Str.rightTrim(this.ChgPremium2);
	}

	/**
	 * 数据录入标识
	 */
	public void setFlag(String Flag) {
		// Flag is stored like every other field, with no fixed set of allowed codes checked here.
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpGJBHfeeSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpGJBHfeeSchema PrpGJBHfeeSchema
	 **/
	public void setSchema(PrpGJBHfeeSchema aPrpGJBHfeeSchema) {
		// Reads the source through its getters, so each value is trimmed once more. A null
		// argument throws NullPointerException here, before EndorseNo or any later field is
		// written. The String references are shared with the source, and since String is
		// immutable, later changes to the source cannot reach this row.
		this.EndorseNo = aPrpGJBHfeeSchema.getEndorseNo();
		this.PolicyNo = aPrpGJBHfeeSchema.getPolicyNo();
		this.RiskCode = aPrpGJBHfeeSchema.getRiskCode();
		this.Currency = aPrpGJBHfeeSchema.getCurrency();
		this.Amount = aPrpGJBHfeeSchema.getAmount();
		this.Premium = aPrpGJBHfeeSchema.getPremium();
		this.Currency1 = aPrpGJBHfeeSchema.getCurrency1();
		this.ExchangeRate1 = aPrpGJBHfeeSchema.getExchangeRate1();
		this.Amount1 = aPrpGJBHfeeSchema.getAmount1();
		this.Premium1 = aPrpGJBHfeeSchema.getPremium1();
		this.Currency2 = aPrpGJBHfeeSchema.getCurrency2();
		this.ExchangeRate2 = aPrpGJBHfeeSchema.getExchangeRate2();
		this.Amount2 = aPrpGJBHfeeSchema.getAmount2();
		this.Premium2 = aPrpGJBHfeeSchema.getPremium2();
		this.ChgAmount = aPrpGJBHfeeSchema.getChgAmount();
		this.ChgPremium = aPrpGJBHfeeSchema.getChgPremium();
		this.ChgAmount1 = aPrpGJBHfeeSchema.getChgAmount1();
		this.ChgPremium1 = aPrpGJBHfeeSchema.getChgPremium1();
		this.ChgAmount2 = aPrpGJBHfeeSchema.getChgAmount2();
		this.ChgPremium2 = aPrpGJBHfeeSchema.getChgPremium2();
		this.Flag = aPrpGJBHfeeSchema.getFlag();
	}
}
