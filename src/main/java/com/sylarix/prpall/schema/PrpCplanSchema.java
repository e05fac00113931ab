/*
 * Holds one payment-plan row as string fields, and overrides the accessors of PrpTplanSchema so
 * that values live in the fields declared here. Most accessors pass values through Str.rightTrim
 * when a value is set and again when it is read. The two date setters reformat their input via
 * ChgDate and keep its first ten characters. setSchema copies a full record from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCplanSchema extends PrpTplanSchema implements Serializable {
	// @Constructor
	public PrpCplanSchema() {
	}
	// @Field
	/** 保单号码 */
	private String PolicyNo = "";
	/** 批单号码 */
	private String EndorseNo = "";
	private String SerialNo = "";
	/** 缴费顺序号码 */
	private String PayNo = "";
	/** 缴费原因 */
	private String PayReason = "";
	/** 缴费日期 */
	private String PlanDate = "";
	/** 交易币种 */
	private String Currency = "";
	/** 应收保费 */
	private String PlanFee = "";
	/** 延迟罚款 */
	private String DelinquentFee = "";
	/** 收费标记 */
	private String Flag = "";
	/** 计划起期 */
	private String PlanStartDate = "";
	/** 签单记录的缴费比例 */
	private String PlanRate = "";
	/**
	 * Unlike every other field in this class, noTaxPremium and taxFee are stored and returned
	 * exactly as given, with no trimming, so null or trailing spaces pass through unchanged.
	 */
	private String noTaxPremium = "";
	private String taxFee = "";

	@Override
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	@Override
	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	@Override
	public String getTaxFee() {
		return taxFee;
	}

	@Override
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	// @Method
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	@Override
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

	@Override
	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	@Override
	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

	@Override
	public String getPayReason() {
		return Str.rightTrim(PayReason);
	}

	/**
	 * Passes the input through ChgDate.toFormat and keeps the first 10 characters of the trimmed
	 * result, or stores an empty string when that result is null or empty. A non-empty result
	 * under 10 characters after trimming makes substring throw.
	 */
	@Override
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate != null && PlanDate.length() != 0) {
			this.PlanDate = PlanDate.trim().substring(0, 10);
		} else
			this.PlanDate = "";
	}

	@Override
	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	@Override
	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

	@Override
	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}

	@Override
	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

	@Override
	public String getDelinquentFee() {
		return Str.rightTrim(DelinquentFee);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Applies the same ChgDate reformat and 10-character cut as setPlanDate, here to the plan
	 * start date.
	 */
	@Override
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if (PlanStartDate != null && PlanStartDate.length() != 0) {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		} else
			this.PlanStartDate = "";
	}

	@Override
	public String getPlanStartDate() {
		return Str.rightTrim(PlanStartDate);
	}

	/**
	 * Copies fourteen fields from iSchema through its getters straight into this object's fields,
	 * bypassing the setters, so the dates are not reformatted again and the untrimmed tax values
	 * arrive exactly as iSchema stores them; a null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpCplanSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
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

	/**
	 * 签单记录的缴费比例
	 */
	@Override
	public String getPlanRate() {
		return Str.rightTrim(PlanRate);
	}

	/**
	 * 签单记录的缴费比例
	 */
	@Override
	public void setPlanRate(String planRate) {
		this.PlanRate = Str.rightTrim(planRate);
	}
}
