/*
 * Holds eight text fields of one record as a Serializable bean, with Amount, Invest and Premium
 * kept as Strings rather than numbers. Every setter and getter passes its value through
 * Str.rightTrim, and setSchema overwrites every field from another instance through that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRrationSchema implements Serializable {
	public PrpRrationSchema() {}
	/**
	 * Every field starts as an empty string, so an unset field holds "" instead of null; Amount,
	 * Invest and Premium accept any text, since nothing here parses them.
	 */
	private String ReNewalNo = "", FamilyNo = "", FamilyName = "",
			RationType = "", Currency = "", Amount = "", Invest = "",
			Premium = "";

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}
	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}
	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}
	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}
	public String getRationType() {
		return Str.rightTrim(RationType);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount() {
		return Str.rightTrim(Amount);
	}
	public void setInvest(String Invest) {
		this.Invest = Str.rightTrim(Invest);
	}
	public String getInvest() {
		return Str.rightTrim(Invest);
	}
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	/**
	 * A null iSchema throws NullPointerException on the first getter call, so this instance is
	 * left unchanged; otherwise all eight fields are overwritten in declaration order.
	 */
	public void setSchema(PrpRrationSchema iSchema) {
		ReNewalNo = iSchema.getReNewalNo();
		FamilyNo = iSchema.getFamilyNo();
		FamilyName = iSchema.getFamilyName();
		RationType = iSchema.getRationType();
		Currency = iSchema.getCurrency();
		Amount = iSchema.getAmount();
		Invest = iSchema.getInvest();
		Premium = iSchema.getPremium();
	}

}
