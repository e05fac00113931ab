/*
 * Holds one payment-plan instalment for a danger entry of a proposal: sequence numbers, due date,
 * currency and planned fee, all as Strings. Every setter except setPlanDate stores through
 * Str.rightTrim, and every getter returns through it. setPlanDate instead normalises the date
 * through ChgDate and cuts it to ten characters. setSchema copies another instance field by field
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTdangerPlanSchema implements Serializable {
	/** 保单号码*/
	private String ProposalNo;
	/** 险别序号*/
	private String DangerNo;
	/** 明细序号*/
	private String SerialNo;
	/** 期次*/
	private String PayNo;
	/** 应付日期*/
	private String PlanDate;
	/** 保费币别*/
	private String Currency;
	/** 应付保费*/
	private String PlanFee;
	/** FLAG*/
	private String Flag;

	public PrpTdangerPlanSchema() {
		ProposalNo = "";
		DangerNo = "";
		SerialNo = "";
		PayNo = "";
		PlanDate = "";
		Currency = "";
		PlanFee = "";
		Flag = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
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
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		// Reassigns the parameter, which shadows the field. The formatted text reaches the field
		// only through the branches below.
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate == null || PlanDate.length() == 0) {
			this.PlanDate = "";
		} else {
			// Keeps the first ten characters of the trimmed formatted text; for example, a
			// 19-character date-time keeps only its first 10 characters. A result shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException.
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
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	* 拷贝数据
	* @param iSchema 需要拷贝的 Schema
	**/
	public void setSchema(PrpTdangerPlanSchema iSchema) {
	    ProposalNo = iSchema.getProposalNo();
	    DangerNo = iSchema.getDangerNo();
	    SerialNo = iSchema.getSerialNo();
	    PayNo = iSchema.getPayNo();
	    // Copies the source's stored date through getPlanDate, bypassing setPlanDate. No ChgDate
	    // formatting or ten-character cut is applied again.
	    PlanDate = iSchema.getPlanDate();
	    Currency = iSchema.getCurrency();
	    PlanFee = iSchema.getPlanFee();
	    Flag = iSchema.getFlag();
  	}
}
