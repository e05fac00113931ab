/*
 * Holds one staged payment-plan row as eleven String fields, each starting as an empty string.
 * Each field has its accessor pair here, so values live in this class's private fields rather than
 * in those of PrpTplanSchema. Plain setters store the Str.rightTrim result of their argument. The
 * PlanDate and PlanStartDate setters instead run ChgDate.toFormat and keep the first ten trimmed
 * characters. Getters trim again on read, and setSchema copies a whole row from another instance
 * through them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 暂存缴费计画书 */
public class PrpZplanSchema extends PrpTplanSchema implements Serializable {
	/** 报案暂存号码 */
	private String ProvisonalNo = "";

	/** 批单号码 */
	private String EndorseNo = "";

	/** 序号 */
	private String SerialNo = "";

	/** 缴费计画书号 */
	private String PayNo = "";

	/** 缴费原因 */
	private String PayReason = "";

	/** 缴费日期 */
	private String PlanDate = "";

	/** 缴费币别 */
	private String Currency = "";

	/** 缴费金额 */
	private String PlanFee = "";

	/** 滞纳金 */
	private String DelinquentFee = "";

	/** 标志 */
	private String Flag = "";

	/** 缴费起始日期 */
	private String PlanStartDate = "";

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	@Override
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	@Override
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	@Override
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

	@Override
	public String getPayNo() {
		return Str.rightTrim(this.PayNo);
	}

	@Override
	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

	@Override
	public String getPayReason() {
		return Str.rightTrim(this.PayReason);
	}

	/**
	 * Clears the field when ChgDate.toFormat returns null or an empty string. Otherwise it trims
	 * the result and keeps characters 0 through 9, so a 16-character result is cut to 10. A
	 * non-empty result shorter than ten characters after trimming throws
	 * StringIndexOutOfBoundsException.
	 */
	@Override
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if ((PlanDate == null) || (PlanDate.length() == 0)) {
			this.PlanDate = "";
		} else {
			this.PlanDate = PlanDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getPlanDate() {
		return Str.rightTrim(this.PlanDate);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * PlanFee is held as text with no numeric parsing, as is DelinquentFee below, so neither
	 * amount is validated here.
	 */
	@Override
	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

	@Override
	public String getPlanFee() {
		return Str.rightTrim(this.PlanFee);
	}

	@Override
	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

	@Override
	public String getDelinquentFee() {
		return Str.rightTrim(this.DelinquentFee);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Uses the same conversion as setPlanDate, with the same ten-character cut and the same
	 * exception for a shorter non-empty result.
	 */
	@Override
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if ((PlanStartDate == null) || (PlanStartDate.length() == 0)) {
			this.PlanStartDate = "";
		} else {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getPlanStartDate() {
		return Str.rightTrim(this.PlanStartDate);
	}

	/**
	 * Assigns the fields directly from iSchema's getters, so both date fields are copied as stored
	 * and are not reformatted. A null iSchema throws NullPointerException before any field
	 * changes.
	 */
	public void setSchema(PrpZplanSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayNo = iSchema.getPayNo();
		this.PayReason = iSchema.getPayReason();
		this.PlanDate = iSchema.getPlanDate();
		this.Currency = iSchema.getCurrency();
		this.PlanFee = iSchema.getPlanFee();
		this.DelinquentFee = iSchema.getDelinquentFee();
		this.Flag = iSchema.getFlag();
		this.PlanStartDate = iSchema.getPlanStartDate();
	}
}
