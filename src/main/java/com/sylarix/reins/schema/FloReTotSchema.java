/*
 * Holds one summary row of a reinsurance claim settlement as thirteen string fields with getters
 * and setters. The row covers an amount in a source currency, an exchange rate, a settlement
 * currency and the converted amount. Every setter maps a null or empty argument to "" and stores
 * other values unchanged, so no field is ever null. Nothing here computes the conversion:
 * PayValue, ExchRate and PayValueEx are set independently, so keeping PayValueEx consistent with
 * the other two is the caller's task. setSchema copies every field from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * F006定赔结算表(分保汇总)(flo_re_tot)
 * 
 * 
 */
public class FloReTotSchema implements Serializable {
	/**
	 * All fields start as "", so an instance fresh from the default constructor returns empty
	 * strings, never null, from every getter.
	 */
	private String RepayNo = ""; // 结算单号
	private String ClaimNo = ""; // 赔案号
	private String PayNo = ""; // 给付号
	private String RepolicyNo = ""; // 险别号
	private String PolicyNo = ""; // 原保单号
	private String RiskCode = ""; // 险别代码
	private String SCurrency = ""; // 原币种
	private String PayValue = ""; // 原币种理赔金额
	/**
	 * The rate is held as text exactly as passed in. Nothing here parses it, checks it is
	 * positive, or multiplies PayValue by it, so a rate of "0" is accepted as readily as any
	 * other.
	 */
	private String ExchRate = ""; // 结算汇率
	private String TCurrency = ""; // 结算币种
	private String PayValueEx = ""; // 兑换后理赔金额
	private String Remarks = ""; // 备注
	private String Flag = ""; // 状态标记

	/**
	 * A null or zero-length argument becomes "". Any other string, including one made only of
	 * spaces, is stored as is, since no trimming takes place.
	 */
	public void setRepayNo(String RepayNo) {
		if (RepayNo == null || RepayNo.length() == 0)
			this.RepayNo = "";
		else
			this.RepayNo = RepayNo;
	}

	public String getRepayNo() {
		return this.RepayNo;
	}

	public void setClaimNo(String ClaimNo) {
		if (ClaimNo == null || ClaimNo.length() == 0)
			this.ClaimNo = "";
		else
			this.ClaimNo = ClaimNo;
	}

	public String getClaimNo() {
		return this.ClaimNo;
	}

	public void setPayNo(String PayNo) {
		if (PayNo == null || PayNo.length() == 0)
			this.PayNo = "";
		else
			this.PayNo = PayNo;
	}

	public String getPayNo() {
		return this.PayNo;
	}

	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo == null || RepolicyNo.length() == 0)
			this.RepolicyNo = "";
		else
			this.RepolicyNo = RepolicyNo;
	}

	public String getRepolicyNo() {
		return this.RepolicyNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0)
			this.PolicyNo = "";
		else
			this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return this.PolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode == null || RiskCode.length() == 0)
			this.RiskCode = "";
		else
			this.RiskCode = RiskCode;
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public void setSCurrency(String SCurrency) {
		if (SCurrency == null || SCurrency.length() == 0)
			this.SCurrency = "";
		else
			this.SCurrency = SCurrency;
	}

	public String getSCurrency() {
		return this.SCurrency;
	}

	public void setPayValue(String PayValue) {
		if (PayValue == null || PayValue.length() == 0)
			this.PayValue = "";
		else
			this.PayValue = PayValue;
	}

	public String getPayValue() {
		return this.PayValue;
	}

	public void setExchRate(String ExchRate) {
		if (ExchRate == null || ExchRate.length() == 0)
			this.ExchRate = "";
		else
			this.ExchRate = ExchRate;
	}

	public String getExchRate() {
		return this.ExchRate;
	}

	public void setTCurrency(String TCurrency) {
		if (TCurrency == null || TCurrency.length() == 0)
			this.TCurrency = "";
		else
			this.TCurrency = TCurrency;
	}

	public String getTCurrency() {
		return this.TCurrency;
	}

	public void setPayValueEx(String PayValueEx) {
		if (PayValueEx == null || PayValueEx.length() == 0)
			this.PayValueEx = "";
		else
			this.PayValueEx = PayValueEx;
	}

	public String getPayValueEx() {
		return this.PayValueEx;
	}

	public void setRemarks(String Remarks) {
		if (Remarks == null || Remarks.length() == 0)
			this.Remarks = "";
		else
			this.Remarks = Remarks;
	}

	public String getRemarks() {
		return this.Remarks;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0)
			this.Flag = "";
		else
			this.Flag = Flag;
	}

	public String getFlag() {
		return this.Flag;
	}

	/**
	 * 使用另外一个 FloReTotSchema 对象给 Schema 赋值
	 * 
	 * @param: aFloReTotSchema
	 *            FloReTotSchema
	 **/
	public void setSchema(FloReTotSchema aFloReTotSchema) {
		// Fields are assigned straight from the source's getters, skipping the setters; since the
		// source's values are already non-null, the result matches what calling each setter would
		// give. A null argument throws NullPointerException on this line before anything is
		// copied.
		this.RepayNo = aFloReTotSchema.getRepayNo();
		this.ClaimNo = aFloReTotSchema.getClaimNo();
		this.PayNo = aFloReTotSchema.getPayNo();
		this.RepolicyNo = aFloReTotSchema.getRepolicyNo();
		this.PolicyNo = aFloReTotSchema.getPolicyNo();
		this.RiskCode = aFloReTotSchema.getRiskCode();
		this.SCurrency = aFloReTotSchema.getSCurrency();
		this.PayValue = aFloReTotSchema.getPayValue();
		this.ExchRate = aFloReTotSchema.getExchRate();
		this.TCurrency = aFloReTotSchema.getTCurrency();
		this.PayValueEx = aFloReTotSchema.getPayValueEx();
		this.Remarks = aFloReTotSchema.getRemarks();
		this.Flag = aFloReTotSchema.getFlag();
	}
}
