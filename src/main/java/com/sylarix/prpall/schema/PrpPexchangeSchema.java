package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 汇率信息
 * </p>
 */

public class PrpPexchangeSchema implements Serializable {
	// @Field
	private String EndorseNo; // 批单号码

	private String PolicyNo; // 保单号码

	private String Currency; // 原币

	/**
	 * Currency is the original currency and Currency2 the one converted into; the rate is only
	 * meaningful with both set.
	 */
	private String Currency2; // 折算币别

	/**
	 * The exchange rate is held as text and must be parsed before use; an empty value is not
	 * treated as 1.
	 */
	private String ExchangeRate; // 汇率

	private String Flag; // 保单标志

	private String Amount; // 保额

	private String Premium; // 保费

	// @Constructor
	public PrpPexchangeSchema() {
		// Empty defaults keep every getter from returning null.
		EndorseNo = "";
		PolicyNo = "";
		Currency = "";
		Currency2 = "";
		ExchangeRate = "";
		Flag = "";
		Amount = "";
		Premium = "";
	}

	/**
	 * @param aEndorseNo
	 *            String
	 */
	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	/**
	 * @return String
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * @param aPolicyNo
	 *            String
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * @return String
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * @param aCurrency
	 *            String
	 */
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	/**
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * @param aCurrency2
	 *            String
	 */
	public void setCurrency2(String aCurrency2) {
		Currency2 = Str.rightTrim(aCurrency2);
	}

	/**
	 * @return String
	 */
	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}

	/**
	 * @param aExchangeRate
	 *            String
	 */
	public void setExchangeRate(String aExchangeRate) {
		ExchangeRate = Str.rightTrim(aExchangeRate);
	}

	/**
	 * @return String
	 */
	public String getExchangeRate() {
		return Str.rightTrim(ExchangeRate);
	}

	/**
	 * @param aFlag
	 *            String
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * @param aAmount
	 *            String
	 */
	public void setAmount(String aAmount) {
		Amount = Str.rightTrim(aAmount);
	}

	/**
	 * @return String
	 */
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/**
	 * @param aPremium
	 *            String
	 */
	public void setPremium(String aPremium) {
		Premium = Str.rightTrim(aPremium);
	}

	/**
	 * @return String
	 */
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	/**
	 * @param iSchema
	 *            PrpPexchangeSchema
	 */
	public void setSchema(PrpPexchangeSchema iSchema) {
		// Field-by-field copy via trimmed getters; a null argument throws NullPointerException.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.Currency = iSchema.getCurrency();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate = iSchema.getExchangeRate();
		this.Flag = iSchema.getFlag();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
	}

}
