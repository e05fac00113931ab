/*
 * Holds nine text fields in one serializable record, passing each value through Str.rightTrim both
 * when it is set and when it is read. The constructor starts every field as an empty string, and
 * setSchema copies all nine from another instance through its getters. Nothing here parses Amount,
 * Invest or Premium, so they remain plain text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHrationSchema implements Serializable{


    private String EndorseNo;

    private String PolicyNo;

    private String FamilyNo;

    private String FamilyName;

    private String RationType;

    private String Currency;

    private String Amount;

    private String Invest;

    private String Premium;

	/**
	 * Empty strings rather than null are the starting value for all nine fields, so a freshly
	 * built object holds no null field.
	 */
	public PrpGJBHrationSchema() {
		this.EndorseNo = "";
		this.PolicyNo = "";
		this.FamilyNo = "";
		this.FamilyName = "";
		this.RationType = "";
		this.Currency = "";
		this.Amount = "";
		this.Invest = "";
		this.Premium = "";
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}
	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}
	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}
	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setInvest(String Invest) {
		this.Invest = Str.rightTrim(Invest);
	}
	public String getInvest() {
		return Str.rightTrim(this.Invest);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}


	/**
	 * Replaces every field with the value read from iSchema's getter, so values go through
	 * Str.rightTrim again on the way in. There is no null check, and a null iSchema fails with
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpGJBHrationSchema iSchema)
	{

		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		FamilyNo = iSchema.getFamilyNo();
		FamilyName = iSchema.getFamilyName();
		RationType = iSchema.getRationType();
		Currency = iSchema.getCurrency();
		Amount = iSchema.getAmount();
		Invest = iSchema.getInvest();
		Premium = iSchema.getPremium();
	}

}
