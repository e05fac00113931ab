/*
 * Holds one plan row as strings, including a CoinsCode, a plan rate, tax and untaxed premium
 * amounts, with a setter and getter for each field. Most setters and getters pass the value
 * through Str.rightTrim. The two date setters instead run the input through ChgDate.toFormat and
 * keep only its first ten characters. PlanRate and CoinsCode are stored and returned exactly as
 * given. setSchema fills this instance from another one by reading each value through that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPplanCoinsSchema implements Serializable{
	
	/**
	 * Every field starts as the empty string, so a new instance holds no null until a setter
	 * stores one.
	 */
	private String EndorseNo = "";
	private String PolicyNo = "";
	private String EndorseNo1 = "";
	private String SerialNo = "";
	private String CoinsCode = "";
	private String PayNo = "";
	private String PayReason = "";
	private String PlanDate = "";
	private String Currency = "";
	private String PlanFee = "";
	private String DelinquentFee = "";
	private String Flag = "";
	private String PlanStartDate = "";
	private String PlanRate = "";
	private String NoTaxPremium="";//不征税保费
	private String TaxFee="";//税费
	/**
	 * Unlike the other fields, NoTaxPremium and TaxFee are right-trimmed both when stored and when
	 * read.
	 */
	public String getNoTaxPremium() {
		return Str.rightTrim(NoTaxPremium);
	}

	public void setNoTaxPremium(String noTaxPremium) {
		NoTaxPremium = Str.rightTrim(noTaxPremium);
	}

	public String getTaxFee() {
		return Str.rightTrim(TaxFee);
	}

	public void setTaxFee(String taxFee) {
		TaxFee = Str.rightTrim(taxFee);
	}

	public PrpPplanCoinsSchema() {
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

	public void setEndorseNo1(String EndorseNo1) {
		this.EndorseNo1 = Str.rightTrim(EndorseNo1);
	}

	public String getEndorseNo1() {
		return Str.rightTrim(this.EndorseNo1);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

	public String getPayNo() {
		return Str.rightTrim(this.PayNo);
	}

	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

	public String getPayReason() {
		return Str.rightTrim(this.PayReason);
	}

	/**
	 * Normalises the input with ChgDate.toFormat before storing it; a null or empty result is
	 * stored as the empty string rather than kept.
	 */
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate == null || PlanDate.length() == 0) {
			this.PlanDate = "";
		} else {
			// Keeps the first ten characters after trimming, so a formatted value of twelve
			// characters loses its last two. A non-empty value shorter than ten characters makes
			// substring throw StringIndexOutOfBoundsException.
			this.PlanDate = PlanDate.trim().substring(0, 10);
		}
	}

	public String getPlanDate() {
		return Str.rightTrim(this.PlanDate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

	public String getPlanFee() {
		return Str.rightTrim(this.PlanFee);
	}

	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

	public String getDelinquentFee() {
		return Str.rightTrim(this.DelinquentFee);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Follows the same toFormat, empty check and ten-character cut as setPlanDate, so both date
	 * fields share one stored form.
	 */
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if (PlanStartDate == null || PlanStartDate.length() == 0) {
			this.PlanStartDate = "";
		} else {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}
	}

	public String getPlanStartDate() {
		return Str.rightTrim(this.PlanStartDate);
	}

	/**
	 * 使用另外一个 PrpPplanCoinsSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema
	 *             PrpPplanCoinsSchema
	 */
	public void setSchema(PrpPplanCoinsSchema iSchema) {
		// Reads through the source's getters, so trimmed fields arrive already right-trimmed; a
		// null iSchema throws NullPointerException here before any field changes.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo1 = iSchema.getEndorseNo1();
		this.SerialNo = iSchema.getSerialNo();
		this.PayNo = iSchema.getPayNo();
		this.PayReason = iSchema.getPayReason();
		this.PlanDate = iSchema.getPlanDate();
		this.Currency = iSchema.getCurrency();
		this.PlanFee = iSchema.getPlanFee();
		this.DelinquentFee = iSchema.getDelinquentFee();
		this.Flag = iSchema.getFlag();
		this.PlanStartDate = iSchema.getPlanStartDate();
		// PlanRate and CoinsCode come from getters that do no trimming, so trailing spaces and
		// nulls in the source are copied unchanged.
		this.PlanRate = iSchema.getPlanRate();
		this.CoinsCode = iSchema.getCoinsCode();
		this.NoTaxPremium=iSchema.getNoTaxPremium();
		this.TaxFee=iSchema.getTaxFee();
	}

	/**
	 * PlanRate skips Str.rightTrim in both directions, so whatever was set, null included, is
	 * returned as is.
	 */
	public String getPlanRate() {
		return PlanRate;
	}

	public void setPlanRate(String planRate) {
		PlanRate = planRate;
	}

	/**
	 * CoinsCode is handled like PlanRate: it is stored and returned untrimmed, and null is kept.
	 */
	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}

}
