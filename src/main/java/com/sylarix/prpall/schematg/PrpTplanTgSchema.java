/*
 * Holds one plan row as string fields that default to empty, keyed by proposal, endorsement,
 * serial and pay numbers. Most accessors right-trim through Str.rightTrim, and the two date
 * setters normalize through ChgDate.toFormat before keeping ten characters. setSchema copies
 * another instance through its getters. Evaluate converts a given instance plus a policy number
 * into a DBPrpCplanTg for the database layer.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTplanTgSchema implements Serializable {

	private String ProposalNo = "";

	private String EndorseNo = "";

	private String SerialNo = "";

	private String PayNo = "";

	private String PayReason = "";

	private String PlanDate = "";

	private String Currency = "";

	private String PlanFee = "";

	private String DelinquentFee = "";

	private String Flag = "";

	private String PlanStartDate = "";

	private String PlanRate = "";

	/**
	 * This field and taxFee are stored and returned as given, with no right-trimming, unlike every
	 * other field here.
	 */
	private   String noTaxPremium   = "";
	
	private   String taxFee = "";
	
	
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * Reads only from iPrpTplanSchema, not from this instance. Trimmed fields reach the target
	 * through the right-trimming getters, while noTaxPremium and taxFee go across untouched.
	 * ProposalNo is dropped, and strPolicyNo becomes PolicyNo.
	 */
	public DBPrpCplanTg Evaluate(PrpTplanTgSchema iPrpTplanSchema, String strPolicyNo) throws Exception {
		DBPrpCplanTg prpCplanSchema = new DBPrpCplanTg();
		prpCplanSchema.setPolicyNo(strPolicyNo);
		prpCplanSchema.setEndorseNo(iPrpTplanSchema.getEndorseNo());
		prpCplanSchema.setSerialNo(iPrpTplanSchema.getSerialNo());
		prpCplanSchema.setPayNo(iPrpTplanSchema.getPayNo());
		prpCplanSchema.setPayReason(iPrpTplanSchema.getPayReason());
		prpCplanSchema.setPlanDate(iPrpTplanSchema.getPlanDate());
		prpCplanSchema.setCurrency(iPrpTplanSchema.getCurrency());
		prpCplanSchema.setPlanFee(iPrpTplanSchema.getPlanFee());
		prpCplanSchema.setDelinquentFee(iPrpTplanSchema.getDelinquentFee());
		prpCplanSchema.setFlag(iPrpTplanSchema.getFlag());
		prpCplanSchema.setPlanStartDate(iPrpTplanSchema.getPlanStartDate());
		prpCplanSchema.setPlanRate(iPrpTplanSchema.getPlanRate());
		prpCplanSchema.setNoTaxPremium(iPrpTplanSchema.getNoTaxPremium());
		prpCplanSchema.setTaxFee(iPrpTplanSchema.getTaxFee());

		return prpCplanSchema;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

	public String getPayReason() {
		return Str.rightTrim(PayReason);
	}

	public void setPlanDate(String PlanDate) {
		// ChgDate.toFormat normalizes the input first, and a null or empty result clears the
		// field. Otherwise the trimmed result is cut to its first ten characters, so it must be at
		// least ten long or substring throws StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if ((PlanDate == null) || (PlanDate.length() == 0)) {
			this.PlanDate = "";
		} else {
			this.PlanDate = PlanDate.trim().substring(0, 10);
		}
	}

	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}

	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

	public String getDelinquentFee() {
		return Str.rightTrim(DelinquentFee);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setPlanStartDate(String PlanStartDate) {
		// Uses the same rule as setPlanDate: normalize, clear on a null or empty result, and
		// otherwise keep ten characters.
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if ((PlanStartDate == null) || (PlanStartDate.length() == 0)) {
			this.PlanStartDate = "";
		} else {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}
	}

	public String getPlanStartDate() {
		return Str.rightTrim(PlanStartDate);
	}

	/**
	 * Assigns fields straight from the source getters, so values are right-trimmed but skip the
	 * ChgDate step; the source dates are either the empty default or have already passed through
	 * it.
	 */
	public void setSchema(PrpTplanTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayNo = iSchema.getPayNo();
		this.PayReason = iSchema.getPayReason();
		this.PlanDate = iSchema.getPlanDate();
		this.PlanRate = iSchema.getPlanRate();
		this.Currency = iSchema.getCurrency();
		this.PlanFee = iSchema.getPlanFee();
		this.DelinquentFee = iSchema.getDelinquentFee();
		this.Flag = iSchema.getFlag();
		this.PlanStartDate = iSchema.getPlanStartDate();
		this.noTaxPremium = iSchema.getNoTaxPremium();
		this.taxFee = iSchema.getTaxFee();
	}

	public String getPlanRate() {
		return Str.rightTrim(PlanRate);
	}

	public void setPlanRate(String planRate) {
		PlanRate = Str.rightTrim(planRate);
	}

}
