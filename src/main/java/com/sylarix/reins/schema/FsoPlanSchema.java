/*
 * Holds one plan record of nine text fields, each starting as "", with setters that store "" for
 * null or empty input and keep the argument unchanged otherwise. setPlanDate alone reformats its
 * input, through ChgDate.toFormat, and keeps ten characters. setSchema copies another instance's
 * fields directly.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FsoPlanSchema implements Serializable {
	private String NoticeNo = "";
	private String PolicyNo = "";
	private String EndorNo = "";
	private String SerialNo = "";
	private String PayNo = "";
	private String PlanDate = "";
	private String Currency = "";
	private String PlanFee = "";
	private String Flag = "";

	public FsoPlanSchema() {
	}

	public void setNoticeNo(String NoticeNo) {
		if (NoticeNo == null || NoticeNo.length() == 0)
			this.NoticeNo = "";
		else
			this.NoticeNo = NoticeNo;
	}

	public String getNoticeNo() {
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0)
			this.PolicyNo = "";
		else
			this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setEndorNo(String EndorNo) {
		if (EndorNo == null || EndorNo.length() == 0)
			this.EndorNo = "";
		else
			this.EndorNo = EndorNo;
	}

	public String getEndorNo() {
		return EndorNo;
	}

	public void setSerialNo(String SerialNo) {
		if (SerialNo == null || SerialNo.length() == 0)
			this.SerialNo = "";
		else
			this.SerialNo = SerialNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setPayNo(String PayNo) {
		if (PayNo == null || PayNo.length() == 0)
			this.PayNo = "";
		else
			this.PayNo = PayNo;
	}

	public String getPayNo() {
		return PayNo;
	}

	/**
	 * The check runs on toFormat's result: null or empty stores "", otherwise characters 0 to 9
	 * are kept, so PlanDate is always "" or exactly ten characters long. A formatted result of one
	 * to nine characters throws StringIndexOutOfBoundsException and leaves PlanDate unchanged.
	 */
	public void setPlanDate(String aPlanDate) {
		ChgDate tChgDate = new ChgDate();
		aPlanDate = tChgDate.toFormat(aPlanDate);
		if (aPlanDate == null || aPlanDate.length() == 0)
			this.PlanDate = "";
		else
			this.PlanDate = aPlanDate.substring(0, 10);
	}

	public String getPlanDate() {
		return PlanDate;
	}

	public void setCurrency(String Currency) {
		if (Currency == null || Currency.length() == 0)
			this.Currency = "";
		else
			this.Currency = Currency;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setPlanFee(String PlanFee) {
		if (PlanFee == null || PlanFee.length() == 0)
			this.PlanFee = "";
		else
			this.PlanFee = PlanFee;
	}

	public String getPlanFee() {
		return PlanFee;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0)
			this.Flag = "";
		else
			this.Flag = Flag;
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Assigns the fields directly, so PlanDate is copied without a second ChgDate pass or cut. A
	 * null argument throws NullPointerException before any field changes.
	 */
	public void setSchema(FsoPlanSchema aFsoPlanSchema) {
		this.NoticeNo = aFsoPlanSchema.getNoticeNo();
		this.PolicyNo = aFsoPlanSchema.getPolicyNo();
		this.EndorNo = aFsoPlanSchema.getEndorNo();
		this.SerialNo = aFsoPlanSchema.getSerialNo();
		this.PayNo = aFsoPlanSchema.getPayNo();
		this.PlanDate = aFsoPlanSchema.getPlanDate();
		this.Currency = aFsoPlanSchema.getCurrency();
		this.PlanFee = aFsoPlanSchema.getPlanFee();
		this.Flag = aFsoPlanSchema.getFlag();
	}
}
