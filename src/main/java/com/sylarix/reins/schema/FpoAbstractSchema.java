/*
 * Holds eleven text fields. Each setter stores its argument unchanged unless it is null or empty,
 * in which case it stores an empty string. Unlike the Fpi schemas, nothing is trimmed, and the
 * getters return fields exactly as stored. setSchema copies another instance field by field
 * through its getters.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FpoAbstractSchema implements Serializable {
	// @Field
	private String ReendorNo;
	private String RepolicyNo;
	private String ReinsMode;
	private String TreatyNo;
	private String ShareRate;
	private String Currency;
	private String Amount;
	private String Premium;
	private String Flag;
	private String AmountChg;
	private String PremiumChg;

	/**
	 * The constructor and the setters between them keep every field non-null in normal use, so a
	 * getter result can be used without a null check.
	 */
	public FpoAbstractSchema() {
		ReendorNo = "";
		RepolicyNo = "";
		ReinsMode = "";
		TreatyNo = "";
		ShareRate = "";
		Currency = "";
		Amount = "";
		Premium = "";
		Flag = "";
		AmountChg = "";
		PremiumChg = "";
	}

	public void setReendorNo(String ReendorNo) {
		// Worked cases: null stores "", "" stores "", and " 12 " is stored with its blanks kept.
		// The empty branch only restates the input, so the check has an effect only for null.
		if (ReendorNo != null && ReendorNo.length() != 0) {
			this.ReendorNo = ReendorNo;
		} else
			this.ReendorNo = "";
	}

	public String getReendorNo() {
		return ReendorNo;
	}

	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo != null && RepolicyNo.length() != 0) {
			this.RepolicyNo = RepolicyNo;
		} else
			this.RepolicyNo = "";
	}

	public String getRepolicyNo() {
		return RepolicyNo;
	}

	public void setReinsMode(String ReinsMode) {
		if (ReinsMode != null && ReinsMode.length() != 0) {
			this.ReinsMode = ReinsMode;
		} else
			this.ReinsMode = "";
	}

	public String getReinsMode() {
		return ReinsMode;
	}

	public void setTreatyNo(String TreatyNo) {
		if (TreatyNo != null && TreatyNo.length() != 0) {
			this.TreatyNo = TreatyNo;
		} else
			this.TreatyNo = "";
	}

	public String getTreatyNo() {
		return TreatyNo;
	}

	/**
	 * ShareRate stays text, and no range or numeric format is enforced, so any string is accepted.
	 */
	public void setShareRate(String ShareRate) {
		if (ShareRate != null && ShareRate.length() != 0) {
			this.ShareRate = ShareRate;
		} else
			this.ShareRate = "";
	}

	public String getShareRate() {
		return ShareRate;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency;
		} else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	public void setAmount(String Amount) {
		if (Amount != null && Amount.length() != 0) {
			this.Amount = Amount;
		} else
			this.Amount = "";
	}

	public String getAmount() {
		return Amount;
	}

	public void setPremium(String Premium) {
		if (Premium != null && Premium.length() != 0) {
			this.Premium = Premium;
		} else
			this.Premium = "";
	}

	public String getPremium() {
		return Premium;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag;
		} else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	public void setAmountChg(String AmountChg) {
		if (AmountChg != null && AmountChg.length() != 0) {
			this.AmountChg = AmountChg;
		} else
			this.AmountChg = "";
	}

	public String getAmountChg() {
		return AmountChg;
	}

	public void setPremiumChg(String PremiumChg) {
		if (PremiumChg != null && PremiumChg.length() != 0) {
			this.PremiumChg = PremiumChg;
		} else
			this.PremiumChg = "";
	}

	public String getPremiumChg() {
		return PremiumChg;
	}

	/**
	 * schema赋值
	 * 
	 * @param iSchema
	 */
	public void setSchema(FpoAbstractSchema iSchema) {
		// Reads through getters that return fields as stored, so the copy is exact. Strings are
		// immutable, so later setter calls on either instance do not affect the other. A null
		// iSchema throws NullPointerException.
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Flag = iSchema.getFlag();
		this.AmountChg = iSchema.getAmountChg();
		this.PremiumChg = iSchema.getPremiumChg();
	}

}
