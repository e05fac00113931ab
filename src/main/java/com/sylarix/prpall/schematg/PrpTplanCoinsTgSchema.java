/*
 * Holds one plan row as string fields that all default to empty, keyed by proposal, endorsement,
 * serial and pay numbers. Most setters and getters right-trim through Str.rightTrim, while the two
 * date setters normalize input with ChgDate.toFormat and keep only its first ten characters.
 * setSchema copies another instance field by field through its getters. Evaluate turns a given
 * instance plus a policy number into a DBPrpCplanCoinsTg, so a caller typically fills this object
 * first and then converts it for the database layer.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanCoinsTg;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTplanCoinsTgSchema implements Serializable {

	/**
	 * Read by getProposalNo and copied by setSchema, but Evaluate does not pass it on; the
	 * target's policy number comes from Evaluate's parameter instead.
	 */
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

	private String NoTaxPremium = "";
	
	private String TaxFee = "";
	
	/**
	 * Unlike the other fields, stored and returned exactly as given, with no right-trimming in its
	 * setter or getter.
	 */
	private String CoinsCode = "";

	/**
	 * Reads only from iPrpTplanCoinsSchema, never from this instance, so the result depends on the
	 * argument alone. Values arrive right-trimmed through the source getters, except CoinsCode,
	 * which goes across as stored. ProposalNo is not carried over, and strPolicyNo fills PolicyNo.
	 */
	public DBPrpCplanCoinsTg Evaluate(PrpTplanCoinsTgSchema iPrpTplanCoinsSchema, String strPolicyNo) throws Exception {
		DBPrpCplanCoinsTg iPrpCplanCoinsSchema = new DBPrpCplanCoinsTg();
		iPrpCplanCoinsSchema.setPolicyNo(strPolicyNo);
		iPrpCplanCoinsSchema.setEndorseNo(iPrpTplanCoinsSchema.getEndorseNo());
		iPrpCplanCoinsSchema.setSerialNo(iPrpTplanCoinsSchema.getSerialNo());
		iPrpCplanCoinsSchema.setCoinsCode(iPrpTplanCoinsSchema.getCoinsCode());
		iPrpCplanCoinsSchema.setPayNo(iPrpTplanCoinsSchema.getPayNo());
		iPrpCplanCoinsSchema.setPayReason(iPrpTplanCoinsSchema.getPayReason());
		iPrpCplanCoinsSchema.setPlanDate(iPrpTplanCoinsSchema.getPlanDate());
		iPrpCplanCoinsSchema.setCurrency(iPrpTplanCoinsSchema.getCurrency());
		iPrpCplanCoinsSchema.setPlanFee(iPrpTplanCoinsSchema.getPlanFee());
		iPrpCplanCoinsSchema.setDelinquentFee(iPrpTplanCoinsSchema.getDelinquentFee());
		iPrpCplanCoinsSchema.setFlag(iPrpTplanCoinsSchema.getFlag());
		iPrpCplanCoinsSchema.setPlanStartDate(iPrpTplanCoinsSchema.getPlanStartDate());
		iPrpCplanCoinsSchema.setPlanRate(iPrpTplanCoinsSchema.getPlanRate());
		iPrpCplanCoinsSchema.setNoTaxPremium(iPrpTplanCoinsSchema.getNoTaxPremium());
		iPrpCplanCoinsSchema.setTaxFee(iPrpTplanCoinsSchema.getTaxFee());
		return iPrpCplanCoinsSchema;
	}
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
		// The input is first normalized by ChgDate.toFormat, and a null or empty result clears the
		// field. A non-empty result is trimmed and cut to its first ten characters, so it must be
		// at least ten characters long or substring throws StringIndexOutOfBoundsException;
		// anything past the tenth character is dropped.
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
		// Follows the same rule as setPlanDate: normalize with ChgDate, clear on a null or empty
		// result, and otherwise keep the first ten characters of the trimmed value.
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
	 * Assigns fields directly from the source getters, so values arrive right-trimmed but bypass
	 * the ChgDate step in the date setters; the source dates are either the empty default or
	 * already passed through that step. CoinsCode alone goes through its setter, which stores it
	 * unchanged.
	 */
	public void setSchema(PrpTplanCoinsTgSchema iSchema) {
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
		this.setCoinsCode(iSchema.getCoinsCode());
		this.NoTaxPremium = iSchema.getNoTaxPremium();
		this.TaxFee = iSchema.getTaxFee();
	}

	public String getPlanRate() {
		return Str.rightTrim(PlanRate);
	}

	public void setPlanRate(String planRate) {
		PlanRate = Str.rightTrim(planRate);
	}
	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}
	

}
