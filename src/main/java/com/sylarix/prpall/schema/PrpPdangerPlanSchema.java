/*
 * Holds one payment plan entry for a risk item under an endorsement as nine String fields. Most
 * setters store the value through Str.rightTrim, but setPlanDate first reformats the input with
 * ChgDate and keeps only its first ten characters. setSchema copies another instance through its
 * getters, so a copied PlanDate is not run through ChgDate again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title: 缴费计划表
 * </p>
 * 
 */

public class PrpPdangerPlanSchema implements Serializable {
	/** Endorse */
	private String Endorse;

	/** Dangerno */
	private String DangerNo;

	/** Serialno */
	private String SerialNo;

	/** Payno */
	private String PayNo;

	/** Plandate */
	private String PlanDate;

	/** Currency */
	private String Currency;

	/** Planfee */
	private String PlanFee;

	/** Chgplanfee */
	private String ChgPlanFee;

	/** Flag */
	private String Flag;

	public PrpPdangerPlanSchema() {
		Endorse = "";
		DangerNo = "";
		SerialNo = "";
		PayNo = "";
		PlanDate = "";
		Currency = "";
		PlanFee = "";
		ChgPlanFee = "";
		Flag = "";
	}

	public String getEndorse() {
		return Str.rightTrim(Endorse);
	}

	public void setEndorse(String aEndorse) {
		Endorse = Str.rightTrim(aEndorse);
	}

	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	public void setDangerNo(String aDangerNo) {
		DangerNo = Str.rightTrim(aDangerNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	public void setPayNo(String aPayNo) {
		PayNo = Str.rightTrim(aPayNo);
	}

	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}

	/**
	 * Converts aPlanDate with ChgDate.toFormat, then stores an empty string when the result is
	 * null or empty. Otherwise it trims the result and keeps characters 0 to 9; for example, a
	 * 19-character date-time result keeps its 10-character date part. A trimmed result shorter
	 * than 10 characters makes substring throw StringIndexOutOfBoundsException, which leaves
	 * PlanDate holding the untrimmed converted value.
	 */
	public void setPlanDate(String aPlanDate) {
		ChgDate tChgDate = new ChgDate();
		PlanDate = tChgDate.toFormat(aPlanDate);
		// The null test must come before length(), so that a null result from ChgDate does not
		// cause a NullPointerException.
		if ((PlanDate == null) || (PlanDate.length() == 0)) {
			PlanDate = "";
		} else {
			PlanDate = PlanDate.trim().substring(0, 10);
		}
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}

	public void setPlanFee(String aPlanFee) {
		PlanFee = Str.rightTrim(aPlanFee);
	}

	public String getChgPlanFee() {
		return Str.rightTrim(ChgPlanFee);
	}

	public void setChgPlanFee(String aChgPlanFee) {
		ChgPlanFee = Str.rightTrim(aChgPlanFee);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public void setSchema(PrpPdangerPlanSchema iSchema) {
		this.Endorse = iSchema.getEndorse();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayNo = iSchema.getPayNo();
		// PlanDate is copied through getPlanDate, which applies Str.rightTrim rather than the
		// ChgDate formatting done in setPlanDate.
		this.PlanDate = iSchema.getPlanDate();
		this.Currency = iSchema.getCurrency();
		this.PlanFee = iSchema.getPlanFee();
		this.ChgPlanFee = iSchema.getChgPlanFee();
		this.Flag = iSchema.getFlag();
	}

}
