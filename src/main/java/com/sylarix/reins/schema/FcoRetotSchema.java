/*
 * Holds one record of twelve text fields keyed by RepolicyNo, pairing SCurrency, Amount and
 * Premium with ExchRate, TCurrency, AmountEx and PremiumEx. Nothing here computes AmountEx or
 * PremiumEx from ExchRate, so callers must set each of those fields themselves, and each stays ""
 * until then. The constructor starts every field at "". Each setter keeps a non-empty argument and
 * turns null or empty input into "". setSchema copies all twelve fields from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FcoRetotSchema implements Serializable {
	private String RepolicyNo; // 报单号
	private String NoticeNo; // 发票联系号
	private String PolicyNo; // 保单号
	private String RiskCode; // 险种代码
	private String SCurrency; // 账面币种
	private String Amount; // 账面分保保额
	private String Premium; // 账面分保保费
	/**
	 * Kept as text; no setter or getter multiplies it into AmountEx or PremiumEx, so changing
	 * ExchRate alone leaves the converted amounts as they were.
	 */
	private String ExchRate; // 折算汇率
	private String TCurrency; // 折算币种
	private String AmountEx; // 折算分保保额
	private String PremiumEx; // 折算分保保费
	private String Flag; // 录入标志

	public FcoRetotSchema() {
		RepolicyNo = "";
		NoticeNo = "";
		PolicyNo = "";
		RiskCode = "";
		SCurrency = "";
		Amount = "";
		Premium = "";
		ExchRate = "";
		TCurrency = "";
		AmountEx = "";
		PremiumEx = "";
		Flag = "";
	}

	/**
	 * Stores the argument unchanged when it has at least one character, so whitespace is kept.
	 * Null and "" both become "", so this setter never stores null. Every setter in this class
	 * follows the same rule.
	 */
	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo != null && RepolicyNo.length() != 0) {
			this.RepolicyNo = RepolicyNo;
		} else {
			this.RepolicyNo = "";
		}
	}

	public String getRepolicyNo() {
		return RepolicyNo;
	}

	public void setNoticeNo(String NoticeNo) {
		if (NoticeNo != null && NoticeNo.length() != 0) {
			this.NoticeNo = NoticeNo;
		} else {
			this.NoticeNo = "";
		}
	}

	public String getNoticeNo() {
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo != null && PolicyNo.length() != 0) {
			this.PolicyNo = PolicyNo;
		} else {
			this.PolicyNo = "";
		}
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode;
		} else {
			this.RiskCode = "";
		}
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setSCurrency(String SCurrency) {
		if (SCurrency != null && SCurrency.length() != 0) {
			this.SCurrency = SCurrency;
		} else {
			this.SCurrency = "";
		}
	}

	public String getSCurrency() {
		return SCurrency;
	}

	public void setAmount(String Amount) {
		if (Amount != null && Amount.length() != 0) {
			this.Amount = Amount;
		} else {
			this.Amount = "";
		}
	}

	public String getAmount() {
		return Amount;
	}

	public void setPremium(String Premium) {
		if (Premium != null && Premium.length() != 0) {
			this.Premium = Premium;
		} else {
			this.Premium = "";
		}
	}

	public String getPremium() {
		return Premium;
	}

	public void setExchRate(String ExchRate) {
		if (ExchRate != null && ExchRate.length() != 0) {
			this.ExchRate = ExchRate;
		} else {
			this.ExchRate = "";
		}
	}

	public String getExchRate() {
		return ExchRate;
	}

	public void setTCurrency(String TCurrency) {
		if (TCurrency != null && TCurrency.length() != 0) {
			this.TCurrency = TCurrency;
		} else {
			this.TCurrency = "";
		}
	}

	public String getTCurrency() {
		return TCurrency;
	}

	public void setAmountEx(String AmountEx) {
		if (AmountEx != null && AmountEx.length() != 0) {
			this.AmountEx = AmountEx;
		} else {
			this.AmountEx = "";
		}
	}

	public String getAmountEx() {
		return AmountEx;
	}

	public void setPremiumEx(String PremiumEx) {
		if (PremiumEx != null && PremiumEx.length() != 0) {
			this.PremiumEx = PremiumEx;
		} else {
			this.PremiumEx = "";
		}
	}

	public String getPremiumEx() {
		return PremiumEx;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag;
		} else {
			this.Flag = "";
		}
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Reads iSchema's getters and assigns all twelve fields directly rather than through the
	 * setters. A null iSchema throws NullPointerException at the first getter, before any field of
	 * this object changes.
	 */
	public void setSchema(FcoRetotSchema iSchema) {
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.NoticeNo = iSchema.getNoticeNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SCurrency = iSchema.getSCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.ExchRate = iSchema.getExchRate();
		this.TCurrency = iSchema.getTCurrency();
		this.AmountEx = iSchema.getAmountEx();
		this.PremiumEx = iSchema.getPremiumEx();
		this.Flag = iSchema.getFlag();
	}

}
