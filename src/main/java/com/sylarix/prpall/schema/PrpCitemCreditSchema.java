/*
 * Holds one credit item row for a policy as string fields that start out empty. Most setters pass
 * their argument through Str.rightTrim. setExpirationDate instead reformats its input with
 * ChgDate.toFormat and keeps only the first ten characters of the trimmed result, storing an empty
 * string when the formatted value is null or empty. Every getter applies Str.rightTrim, and
 * setSchema copies all fifteen fields from another instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemCreditSchema extends PrpTitemCreditSchema implements
		Serializable {
	// @Field
	private String Policyno = "";

	private String RiskCode = "";

	private String ItemNo = "";

	private String CreditCardType = "";

	private String BankName = "";

	private String CreditCardName = "";

	private String CreditCardNo = "";

	private String Quantity = "";

	private String Currency = "";

	/**
	 * CreditLine and LimitFee are strings, so this class does no numeric comparison between them.
	 */
	private String CreditLine = "";

	private String LimitFee = "";

	private String ExpirationDate = "";

	private String RelInsured = "";

	private String Remark = "";

	private String Flag = "";

	// @Constructor
	public PrpCitemCreditSchema() {
	}

	public void setPolicyno(String Policyno) {
		this.Policyno = Str.rightTrim(Policyno);
	}

	public String getPolicyno() {
		return Str.rightTrim(this.Policyno);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setCreditCardType(String CreditCardType) {
		this.CreditCardType = Str.rightTrim(CreditCardType);
	}

	public String getCreditCardType() {
		return Str.rightTrim(this.CreditCardType);
	}

	public void setBankName(String BankName) {
		this.BankName = Str.rightTrim(BankName);
	}

	public String getBankName() {
		return Str.rightTrim(this.BankName);
	}

	public void setCreditCardName(String CreditCardName) {
		this.CreditCardName = Str.rightTrim(CreditCardName);
	}

	public String getCreditCardName() {
		return Str.rightTrim(this.CreditCardName);
	}

	public void setCreditCardNo(String CreditCardNo) {
		this.CreditCardNo = Str.rightTrim(CreditCardNo);
	}

	public String getCreditCardNo() {
		return Str.rightTrim(this.CreditCardNo);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setCreditLine(String CreditLine) {
		this.CreditLine = Str.rightTrim(CreditLine);
	}

	public String getCreditLine() {
		return Str.rightTrim(this.CreditLine);
	}

	public void setLimitFee(String LimitFee) {
		this.LimitFee = Str.rightTrim(LimitFee);
	}

	public String getLimitFee() {
		return Str.rightTrim(this.LimitFee);
	}

	public void setExpirationDate(String ExpirationDate) {
		// A new ChgDate is created on each call; its toFormat output, not the raw argument,
		// decides what is stored.
		ChgDate chgDate = new ChgDate();
		ExpirationDate = chgDate.toFormat(ExpirationDate);
		// A null or empty formatted value clears the field to the empty string instead of storing
		// null.
		if (ExpirationDate == null || ExpirationDate.length() == 0) {
			this.ExpirationDate = "";
		} else {
			// Trims both ends and keeps characters 0 to 9, so a formatted value of 19 characters
			// is cut to its first 10; a trimmed value shorter than 10 characters makes substring
			// throw StringIndexOutOfBoundsException.
			this.ExpirationDate = ExpirationDate.trim().substring(0, 10);
		}
	}

	public String getExpirationDate() {
		return Str.rightTrim(this.ExpirationDate);
	}

	public void setRelInsured(String RelInsured) {
		this.RelInsured = Str.rightTrim(RelInsured);
	}

	public String getRelInsured() {
		return Str.rightTrim(this.RelInsured);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setSchema(PrpCitemCreditSchema iSchema) {
		this.Policyno = iSchema.getPolicyno();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.CreditCardType = iSchema.getCreditCardType();
		this.BankName = iSchema.getBankName();
		this.CreditCardName = iSchema.getCreditCardName();
		this.CreditCardNo = iSchema.getCreditCardNo();
		this.Quantity = iSchema.getQuantity();
		this.Currency = iSchema.getCurrency();
		this.CreditLine = iSchema.getCreditLine();
		this.LimitFee = iSchema.getLimitFee();
		// Copies the already-cut value through the getter rather than calling setExpirationDate,
		// so the source's date is not run through ChgDate a second time.
		this.ExpirationDate = iSchema.getExpirationDate();
		this.RelInsured = iSchema.getRelInsured();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
