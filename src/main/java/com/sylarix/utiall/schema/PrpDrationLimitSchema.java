/*
 * Holds one limit row of ten String fields. Each field defaults to "" and is stored and returned
 * through Str.rightTrim. The class has no date fields and does not use ChgDate, so none of its
 * setters cut text to a fixed length, and they add no length-based failure. setSchema copies every
 * field from another instance of this class through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The serialVersionUID is left to Java's default calculation, which depends on the class shape.
 * Editing the field list breaks reading back earlier serialized instances.
 */
@SuppressWarnings("serial")
public class PrpDrationLimitSchema implements Serializable
{
	/**险种代码*/
	private String RiskCode = "";
	/**条款一级类型*/
	private String LimitGrade = "";
	/**条款二级类型*/
	private String LimitCode = "";
	/**费率类型*/
	private String RationType = "";
	/**险别代码*/
	private String KindCode = "";
	/**条款代码*/
	private String ItemCode = "";
	/**
	 * ModeCode follows the same rule as the other fields: it is right-trimmed on set and on get,
	 * and setSchema copies it.
	 */
	private String ModeCode = "";
	/**币种*/
	private String Currency = "";
	/**条款费率*/
	private String LimitFee = "";
	/**有效标志*/
	private String Flag = "";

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

	/** LimitGrade */
	public void setLimitGrade(String LimitGrade) {
		this.LimitGrade = Str.rightTrim(LimitGrade);
	}
	/**
	* LimitGrade
	* @return String
	*/
	public String getLimitGrade() {
		return Str.rightTrim(this.LimitGrade);
	}

	/** LimitCode */
	public void setLimitCode(String LimitCode) {
		this.LimitCode = Str.rightTrim(LimitCode);
	}
	/**
	* LimitCode
	* @return String
	*/
	public String getLimitCode() {
		return Str.rightTrim(this.LimitCode);
	}

	/** RationType */
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}
	/**
	* RationType
	* @return String
	*/
	public String getRationType() {
		return Str.rightTrim(this.RationType);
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

	/** ItemCode */
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	/**
	* ItemCode
	* @return String
	*/
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	/** ModeCode */
	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}
	/**
	* ModeCode
	* @return String
	*/
	public String getModeCode() {
		return Str.rightTrim(this.ModeCode);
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

	/** LimitFee */
	public void setLimitFee(String LimitFee) {
		// LimitFee is kept as text, and this class does not check that it is numeric.
		this.LimitFee = Str.rightTrim(LimitFee);
	}
	/**
	* LimitFee
	* @return String
	*/
	public String getLimitFee() {
		return Str.rightTrim(this.LimitFee);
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

	/**
	 * Values pass through the source's getters, so each field ends up right-trimmed. A null
	 * iSchema throws NullPointerException on the first read, and no field here changes before
	 * that.
	 */
	public void setSchema(PrpDrationLimitSchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.LimitGrade = iSchema.getLimitGrade();
		this.LimitCode = iSchema.getLimitCode();
		this.RationType = iSchema.getRationType();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.ModeCode = iSchema.getModeCode();
		this.Currency = iSchema.getCurrency();
		this.LimitFee = iSchema.getLimitFee();
		this.Flag = iSchema.getFlag();
	}
}
