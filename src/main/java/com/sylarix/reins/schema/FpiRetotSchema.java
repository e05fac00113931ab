/*
 * Holds a totals row as seventeen text fields. Amount and Premium sit beside AmountEx and
 * PremiumEx, with SCurrency, TCurrency and ExchRate, and each has a matching Chg column. Every
 * value passes through Str.rightTrim on the way in through a setter and again on the way out
 * through a getter, and setSchema copies a whole instance through those getters. No field is
 * derived from another: AmountEx is not computed from Amount and ExchRate, so callers must set
 * each one themselves.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FpiRetotSchema implements Serializable {

	// @Field
	private String ReendorNo;
	private String RepolicyNo;
	private String YourEndorNo;
	private String YourPolicyNo;
	private String RiskCode;
	private String SCurrency;
	private String Amount;
	private String Premium;
	private String ExchRate;
	private String TCurrency;
	private String AmountEx;
	private String PremiumEx;
	private String AmountChg;
	private String PremiumChg;
	private String AmountExChg;
	private String PremiumExChg;
	private String Flag;

	/**
	 * Every field begins as an empty string, never null, before any setter runs.
	 */
	public FpiRetotSchema() {
		ReendorNo = "";
		RepolicyNo = "";
		YourEndorNo = "";
		YourPolicyNo = "";
		RiskCode = "";
		SCurrency = "";
		Amount = "";
		Premium = "";
		ExchRate = "";
		TCurrency = "";
		AmountEx = "";
		PremiumEx = "";
		AmountChg = "";
		PremiumChg = "";
		AmountExChg = "";
		PremiumExChg = "";
		Flag = "";
	}

	public void setReendorNo(String ReendorNo) {
		// Str.rightTrim is applied on store. As with every setter here, a caller that writes an
		// untrimmed value reads back the Str.rightTrim result, not its own input.
		this.ReendorNo = Str.rightTrim(ReendorNo);
	}

	public String getReendorNo() {
		// The getter reapplies Str.rightTrim, so the field is read through the same call whether
		// it was set by a setter, the constructor or setSchema.
		return Str.rightTrim(ReendorNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(RepolicyNo);
	}

	public void setYourEndorNo(String YourEndorNo) {
		this.YourEndorNo = Str.rightTrim(YourEndorNo);
	}

	public String getYourEndorNo() {
		return Str.rightTrim(YourEndorNo);
	}

	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(YourPolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setSCurrency(String SCurrency) {
		this.SCurrency = Str.rightTrim(SCurrency);
	}

	public String getSCurrency() {
		return Str.rightTrim(SCurrency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setExchRate(String ExchRate) {
		// ExchRate is stored as text only. Nothing here multiplies it into AmountEx or PremiumEx,
		// so changing it leaves those fields as they were.
		this.ExchRate = Str.rightTrim(ExchRate);
	}

	public String getExchRate() {
		return Str.rightTrim(ExchRate);
	}

	public void setTCurrency(String TCurrency) {
		this.TCurrency = Str.rightTrim(TCurrency);
	}

	public String getTCurrency() {
		return Str.rightTrim(TCurrency);
	}

	public void setAmountEx(String AmountEx) {
		this.AmountEx = Str.rightTrim(AmountEx);
	}

	public String getAmountEx() {
		return Str.rightTrim(AmountEx);
	}

	public void setPremiumEx(String PremiumEx) {
		this.PremiumEx = Str.rightTrim(PremiumEx);
	}

	public String getPremiumEx() {
		return Str.rightTrim(PremiumEx);
	}

	public void setAmountChg(String AmountChg) {
		this.AmountChg = Str.rightTrim(AmountChg);
	}

	public String getAmountChg() {
		return Str.rightTrim(AmountChg);
	}

	public void setPremiumChg(String PremiumChg) {
		this.PremiumChg = Str.rightTrim(PremiumChg);
	}

	public String getPremiumChg() {
		return Str.rightTrim(PremiumChg);
	}

	public void setAmountExChg(String AmountExChg) {
		// AmountExChg and PremiumExChg are set independently of AmountChg, PremiumChg and
		// ExchRate, and no consistency between them is checked.
		this.AmountExChg = Str.rightTrim(AmountExChg);
	}

	public String getAmountExChg() {
		return Str.rightTrim(AmountExChg);
	}

	public void setPremiumExChg(String PremiumExChg) {
		this.PremiumExChg = Str.rightTrim(PremiumExChg);
	}

	public String getPremiumExChg() {
		return Str.rightTrim(PremiumExChg);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * schema赋值
	 * 
	 * @param iSchema
	 */
	public void setSchema(FpiRetotSchema iSchema) {
		// Copies field by field through iSchema's getters, so copied values pass through
		// Str.rightTrim on the way. A null argument throws NullPointerException here, before any
		// field changes.
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourEndorNo = iSchema.getYourEndorNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SCurrency = iSchema.getSCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.ExchRate = iSchema.getExchRate();
		this.TCurrency = iSchema.getTCurrency();
		this.AmountEx = iSchema.getAmountEx();
		this.PremiumEx = iSchema.getPremiumEx();
		this.AmountChg = iSchema.getAmountChg();
		this.PremiumChg = iSchema.getPremiumChg();
		this.AmountExChg = iSchema.getAmountExChg();
		this.PremiumExChg = iSchema.getPremiumExChg();
		this.Flag = iSchema.getFlag();
	}

}
