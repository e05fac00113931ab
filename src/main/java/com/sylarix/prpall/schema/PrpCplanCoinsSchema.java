/*
 * Holds one payment-plan row for a co-insurance agreement as string fields, and overrides the
 * accessors of PrpTplanCoinsSchema so that reads and writes use the fields declared here. Most
 * setters and getters pass the value through Str.rightTrim on both sides. The two date setters
 * first reformat their input with ChgDate and then keep only its first ten characters. setSchema
 * copies a whole record from another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCplanCoinsSchema extends PrpTplanCoinsSchema implements Serializable {
	// @Constructor
	public PrpCplanCoinsSchema() {
	}
	// @Field
	/** 保单号码 */
	private String PolicyNo = "";
	/** 批单号码 */
	private String EndorseNo = "";
	/** 分共保协议号 */
	private String CoinsCode = "";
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
	/** 未计税保费 */
	private String NoTaxPremium = "";
	/** 税额 */
	private String TaxFee = "";

	/**
	 * Unlike the same pair in PrpCplanSchema, the tax premium and the tax fee are right-trimmed
	 * here on both set and get.
	 */
	@Override
	public String getNoTaxPremium() {
		return Str.rightTrim(NoTaxPremium);
	}

	@Override
	public void setNoTaxPremium(String noTaxPremium) {
		this.NoTaxPremium = Str.rightTrim(noTaxPremium);
	}

	@Override
	public String getTaxFee() {
		return Str.rightTrim(TaxFee);
	}

	@Override
	public void setTaxFee(String taxFee) {
		this.TaxFee = Str.rightTrim(taxFee);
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
	 * Reformats the input through ChgDate.toFormat, trims the result and keeps its first 10
	 * characters; a null or empty result stores an empty string instead. For example, a
	 * 19-character formatted value keeps only its leading 10 characters. A non-empty result that
	 * is shorter than 10 characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException.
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
	 * Copies all fifteen fields from iSchema by calling its getters and assigning the fields
	 * directly, not through the setters, so the already-cut PlanDate and PlanStartDate are not
	 * reformatted a second time; a null iSchema throws NullPointerException at the first getter.
	 */
	public void setSchema(PrpCplanCoinsSchema iSchema) {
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
		this.CoinsCode = iSchema.getCoinsCode();
		this.NoTaxPremium = iSchema.getNoTaxPremium();
		this.TaxFee = iSchema.getTaxFee();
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

	/**
	 * CoinsCode is the only field here that is stored and returned exactly as given, with no
	 * trimming, so trailing spaces or null pass through both this pair and setSchema.
	 */
	@Override
	public String getCoinsCode() {
		return CoinsCode;
	}

	@Override
	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}

}
