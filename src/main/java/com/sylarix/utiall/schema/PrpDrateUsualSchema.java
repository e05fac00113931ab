/*
 * Holds a rate row with the same ten String fields and the same handling as PrpDrateUsualCISchema.
 * Every field defaults to "". Plain setters and all getters go through Str.rightTrim, and
 * setValidDate formats its input with ChgDate.toFormat and then keeps 10 characters. setSchema
 * accepts only this class, so copying between this class and the CI class has to go field by field
 * through the accessors.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * With the warning suppressed and no explicit serialVersionUID, the ID is computed from the fields
 * and methods. Any change to them breaks reading back instances serialized before that change.
 */
@SuppressWarnings("serial")
public class PrpDrateUsualSchema  implements Serializable
{
	/**险种代码*/
	private String RiskCode = "";
	/**险别代码*/
	private String KindCode = "";
	/**费率期限编码*/
	private String RatePeriod = "";
	/**有效开始时间*/
	private String ValidDate = "";
	/**费率代码*/
	private String RateCode = "";
	/**币种*/
	private String Currency = "";
	/**基本保费*/
	private String BasePremium = "";
	/**费率*/
	private String Rate = "";
	/**有效标志*/
	private String Flag = "";
	/**有效状态*/
	private String ValidStatus = "";

	/** RiskCode */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	* RiskCode
	* @return String
	*/
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/** KindCode */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}
	/**
	* KindCode
	* @return String
	*/
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	/** RatePeriod */
	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}
	/**
	* RatePeriod
	* @return String
	*/
	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}

	/** ValidDate */
	public void setValidDate(String ValidDate){
		// A new ChgDate is made on each call. If toFormat yields null or an empty string, the
		// field is cleared to "". Any other result is trimmed and must still hold at least 10
		// characters, or substring(0,10) throws and the field keeps its old value.
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0,10);
		else
			this.ValidDate = ""; 
	}
	/**
	* ValidDate
	* @return String
	*/
	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
	}

	/** RateCode */
	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}
	/**
	* RateCode
	* @return String
	*/
	public String getRateCode() {
		return Str.rightTrim(this.RateCode);
	}

	/** Currency */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	* Currency
	* @return String
	*/
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/** BasePremium */
	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}
	/**
	* BasePremium
	* @return String
	*/
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}

	/** Rate */
	public void setRate(String Rate) {
		// Rate is not converted to a number here. Whatever text the caller passes, minus trailing
		// trimming, is what getRate returns.
		this.Rate = Str.rightTrim(Rate);
	}
	/**
	* Rate
	* @return String
	*/
	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	/** Flag */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	* Flag
	* @return String
	*/
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/** ValidStatus */
	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}
	/**
	* ValidStatus
	* @return String
	*/
	public String getValidStatus() {
		return Str.rightTrim(this.ValidStatus);
	}

	/**
	 * Field values are copied through getters rather than read directly, so every value is
	 * right-trimmed once more. Because String is immutable, the two objects share no changeable
	 * state afterwards.
	 */
	public void setSchema(PrpDrateUsualSchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.RatePeriod = iSchema.getRatePeriod();
		this.ValidDate = iSchema.getValidDate();
		this.RateCode = iSchema.getRateCode();
		this.Currency = iSchema.getCurrency();
		this.BasePremium = iSchema.getBasePremium();
		this.Rate = iSchema.getRate();
		this.Flag = iSchema.getFlag();
		this.ValidStatus = iSchema.getValidStatus();
	}
}
