/*
 * Holds one payment-plan entry tied to a coinsurer code, extending PrpTplanSchema, with policy,
 * endorsement, serial and payment numbers, reason, plan and start dates, currency, planned and
 * late fees, flag, rate, and no-tax premium and tax amounts. Most string accessors pass values
 * through Str.rightTrim both ways. The two date setters instead reformat through ChgDate and keep
 * only the first ten characters. PlanRate and CoinsCode are stored and returned untouched. The
 * overridden accessors replace the superclass ones with versions backed by these fields, and
 * setSchema copies every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PrpCPplanCoinsSchema extends PrpTplanSchema implements Serializable {
	// @Field
	/** 保险单号 */
	private String PolicyNo = "";
	/** 批单号码 */
	private String EndorseNo = "";
	/** 交费计划顺序号 */
	private String SerialNo = "";
	/** 交费次数 */
	private String PayNo = "";
	/** 交费原因 */
	private String PayReason = "";

	/** 计划交费时间 */
	private String PlanDate = "";

	/** 币种 */
	private String Currency = "";

	/** 计划交费金额 */
	private String PlanFee = "";

	/** 滞纳金 */
	private String DelinquentFee = "";

	/** 批改标记 */
	private String Flag = "";

	/** 保险起期 */
	private String PlanStartDate = "";
	
	/** 合作方费率 */
	private String PlanRate = "";
	/**  分保公司代码 */
	private String CoinsCode = "";
	/**  折合不含税保费*/
	private String NoTaxPremium = "";
	/**  折合税额 */
	private String TaxFee = "";
	@Override
	public String getNoTaxPremium() {
		return Str.rightTrim(this.NoTaxPremium);
	}
	@Override
	public void setNoTaxPremium(String noTaxPremium) {
		this.NoTaxPremium = Str.rightTrim(noTaxPremium);
	}
	@Override
	public String getTaxFee() {
		return Str.rightTrim(this.TaxFee);
	}
	@Override
	public void setTaxFee(String taxFee) {
		this.TaxFee = Str.rightTrim(taxFee);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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
	 * ChgDate.toFormat runs first and its result replaces the parameter. A null or empty result
	 * stores an empty string; otherwise the trimmed result is cut to ten characters, so a
	 * 19-character value keeps its leading 10. A non-empty result shorter than ten characters
	 * after trimming makes substring throw StringIndexOutOfBoundsException.
	 */
	@Override
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate != null && PlanDate.length() != 0) {
			this.PlanDate = PlanDate.trim().substring(0, 10);
			}
		else {
			this.PlanDate="";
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
	 * Follows the same ChgDate-then-cut-to-ten rule as setPlanDate, including the empty string for
	 * a null or empty result and the exception for a non-empty result under ten characters.
	 */
	@Override
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if (PlanStartDate != null && PlanStartDate.length() != 0) {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}
		else {
			this.PlanStartDate="";
		}
	}

	@Override
	public String getPlanStartDate() {
		return Str.rightTrim(this.PlanStartDate);
	}

	/**
	 * 使用另外一个 PrpCPplanCoinsSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema
	 *             PrpCPplanCoinsSchema
	 */
	public void setSchema(PrpCPplanCoinsSchema iSchema) {
		// Values arrive through iSchema's getters, so PlanRate and CoinsCode come over as stored
		// while the rest pass through Str.rightTrim. The dates are not run through ChgDate again,
		// and a null iSchema throws NullPointerException at once.
		this.PolicyNo = iSchema.getPolicyNo();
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
		this.PlanRate = iSchema.getPlanRate();
		this.CoinsCode = iSchema.getCoinsCode();
		this.NoTaxPremium = iSchema.getNoTaxPremium();
		this.TaxFee = iSchema.getTaxFee();
	}
	/**
	 * Returns the field as stored, without the Str.rightTrim most accessors here apply.
	 */
	@Override
	public String getPlanRate() {
		return PlanRate;
	}
	@Override
	public void setPlanRate(String planRate) {
		PlanRate = planRate;
	}
	public String getCoinsCode() {
		return CoinsCode;
	}
	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}

}
