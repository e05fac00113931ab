/*
 * Holds one plan row with the same fields as PrpPplanTgSchema plus CoinsCode. Most setters and
 * getters pass values through Str.rightTrim, including the untaxed and tax amounts. PlanDate and
 * PlanStartDate are formatted with ChgDate and cut to ten characters. PlanRate and CoinsCode are
 * stored and returned exactly as given. setSchema copies all sixteen fields through the source's
 * getters, so each copied value carries whatever processing that getter applies.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:共保明细信息表</p>
 */
public class PrpPplanCoinsTgSchema implements Serializable {
	// @Field
	/** 批单号码 */
	private String EndorseNo = "";

	/** 保单号码 */
	private String PolicyNo = "";

	/** 批单号码1 */
	private String EndorseNo1 = "";

	/** 序号 */
	private String SerialNo = "";

	/** 收付单号 */
	private String PayNo = "";

	/** 付款原因 */
	private String PayReason = "";

	/** 交费日期 */
	private String PlanDate = "";

	/** 币别 */
	private String Currency = "";

	/** 费用金额 */
	private String PlanFee = "";

	/** 滞纳金 */
	private String DelinquentFee = "";

	/** 状态 */
	private String Flag = "";

	/** 交费起始日期 */
	private String PlanStartDate = "";

	/** 交费比率 */
	private String PlanRate = "";

	/** 共保代码*/
	private String CoinsCode = "";

    /** 不含税金额 */
	private String NoTaxPremium = "";
	
    /** 税额 */
	private String TaxFee = "";
	
	
	/** 不含税金额 */
   public String getNoTaxPremium() {
        // Unlike the getter of the same name in PrpPplanTgSchema, this one trims, and so does its
        // setter.
        return Str.rightTrim(this.NoTaxPremium);
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.NoTaxPremium = Str.rightTrim(noTaxPremium);
	}
	
	/** 税额 */
	 public String getTaxFee() {
        return Str.rightTrim(this.TaxFee);
	}

	public void setTaxFee(String taxFee) {
		this.TaxFee = Str.rightTrim(taxFee);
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
	 * Formats through ChgDate.toFormat and stores an empty string when that yields null or empty.
	 * Otherwise it trims both ends and keeps the first ten characters; a trimmed result shorter
	 * than ten throws StringIndexOutOfBoundsException and leaves PlanDate as it was.
	 */
	public void setPlanDate(String tPlanDate) {
		ChgDate tChgDate = new ChgDate();
		tPlanDate = tChgDate.toFormat(tPlanDate);
		if (tPlanDate == null || tPlanDate.length() == 0)
			this.PlanDate = "";
		else
			this.PlanDate = tPlanDate.trim().substring(0, 10);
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
	 * Same format, clear-or-cut path as setPlanDate, applied to PlanStartDate.
	 */
	public void setPlanStartDate(String tPlanStartDate) {
		ChgDate tChgDate = new ChgDate();
		tPlanStartDate = tChgDate.toFormat(tPlanStartDate);
		if (tPlanStartDate == null || tPlanStartDate.length() == 0)
			this.PlanStartDate = "";
		else
			this.PlanStartDate = tPlanStartDate.trim().substring(0, 10);
	}

	public String getPlanStartDate() {
		return Str.rightTrim(this.PlanStartDate);
	}

	/**
	 * Direct field assignment skips this class's setters, so the dates are not formatted again. A
	 * null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpPplanCoinsTgSchema iSchema) {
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
		// getPlanRate and getCoinsCode return the raw fields, so these two values reach the copy
		// untrimmed, including null, unlike the fields above.
		this.PlanRate=iSchema.getPlanRate();
		this.CoinsCode = iSchema.getCoinsCode();
		this.NoTaxPremium = iSchema.getNoTaxPremium();
		this.TaxFee = iSchema.getTaxFee();
	}

	/**
	 * PlanRate is stored and returned without Str.rightTrim, so padding or null passes through
	 * unchanged; it is held as text and never parsed here.
	 */
	public String getPlanRate() {
		return PlanRate;
	}

	public void setPlanRate(String planRate) {
		PlanRate = planRate;
	}

	public String getCoinsCode() {
		return CoinsCode;
	}

	/**
	 * CoinsCode is likewise stored exactly as passed, with no trimming.
	 */
	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}
}
