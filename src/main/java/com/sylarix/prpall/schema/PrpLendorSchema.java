/*
 * Holds one endorsement-amount record linked to a claim, compensation and policy, with every value
 * stored as a String. Setters and getters right-trim each value, except InputDate, which is
 * reformatted with ChgDate.toFormat and cut to ten characters. setSchema copies every field from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLendorSchema implements Serializable {
	private String ClaimNo = "";
	private String CompensateNo = "";
	private String PolicyNo = "";
	private String ItemKindNo = "";
	private String ItemCode = "";
	private String ItemName = "";
	private String KindCode = "";
	private String KindName = "";
	private String Currency = "";
	/**
	 * EndorAmount is text, and nothing here checks or converts it as a number.
	 */
	private String EndorAmount = "";
	private String InputDate = "";
	private String Flag = "";

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setCompensateNo(String CompensateNo) {
		this.CompensateNo = Str.rightTrim(CompensateNo);
	}

	public String getCompensateNo() {
		return Str.rightTrim(CompensateNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemName(String ItemName) {
		this.ItemName = Str.rightTrim(ItemName);
	}

	public String getItemName() {
		return Str.rightTrim(ItemName);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setEndorAmount(String EndorAmount) {
		this.EndorAmount = Str.rightTrim(EndorAmount);
	}

	public String getEndorAmount() {
		return Str.rightTrim(EndorAmount);
	}

	/**
	 * A null or empty result from ChgDate.toFormat becomes an empty string. Otherwise the value is
	 * trimmed at both ends and its first ten characters are kept, so a trimmed result shorter than
	 * ten characters throws StringIndexOutOfBoundsException.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	/**
	 * Only rightTrim is applied here; the date was already cut when it was stored.
	 */
	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 12 fields by reading iSchema's getters, and InputDate comes over as stored,
	 * without another ChgDate pass. A null iSchema throws NullPointerException at the first call,
	 * before any field changes.
	 */
	public void setSchema(PrpLendorSchema iSchema) {
		this.ClaimNo = iSchema.getClaimNo();
		this.CompensateNo = iSchema.getCompensateNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemName = iSchema.getItemName();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.Currency = iSchema.getCurrency();
		this.EndorAmount = iSchema.getEndorAmount();
		this.InputDate = iSchema.getInputDate();
		this.Flag = iSchema.getFlag();
	}

}
