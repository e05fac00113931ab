/*
 * Holds one record as eleven string fields, each set to an empty string by the constructor. Most
 * setters pass their argument through Str.rightTrim before storing it. The two date setters
 * differ: they reformat the value through ChgDate.toFormat, then trim it and keep only the first
 * ten characters. Every getter applies Str.rightTrim again on the way out, and setSchema copies a
 * whole record from another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable lets instances be written with Java serialization, and all state is held in String
 * fields, which are serializable too.
 */
public class PrpCPprojectSchema implements Serializable {
	// @Field
	/** 保单号码 */
	private String PolicyNo;
	/** 批单号码 */
	private String EndorseNo;
	/** 序号 */
	private String SerialNo;
	/** 缴费号 */
	private String PayNo;
	/** 缴费原因 */
	private String PayReason;
	/** 计划付款日期 */
	private String PlanDate;
	/** 币别 */
	private String Currency;
	/** 共保部分保费 */
	private String PlanFee;
	/** 欠付金额 */
	private String DelinquentFee;
	/** 标志 */
	private String Flag;
	/** 计划缴费日期 */
	private String PlanStartDate;

	//  Class contructor

	public PrpCPprojectSchema() {
		// Starting every field at an empty string means none is null until a setter stores
		// whatever Str.rightTrim or the date logic produces.
		PolicyNo = "";
		EndorseNo = "";
		SerialNo = "";
		PayNo = "";
		PayReason = "";
		PlanDate = "";
		Currency = "";
		PlanFee = "";
		DelinquentFee = "";
		Flag = "";
		PlanStartDate = "";
	}

	/**
	 * 保单号
	 * - 保单号码
	 * - not null
	 */
	public void setPolicyNo(String PolicyNo) {
		// The value is passed through Str.rightTrim here and again in getPolicyNo, so callers see
		// the result of applying it twice; how a null argument is handled is decided by
		// Str.rightTrim.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * - 保单号码
	 * - not null
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * 批次号
	 * - 批单号码
	 * - not null
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	/**
	 * - 批单号码
	 * - not null
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * 序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	 * 序号
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * 缴费次数
	 * - 缴费号
	 * - not null
	 */
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}
	/**
	 * - 缴费号
	 * - not null
	 */
	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	/**
	 * 缴费原因
	 */
	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}
	/**
	 * 缴费原因
	 */
	public String getPayReason() {
		return Str.rightTrim(PayReason);
	}

	/**
	 * 计划付款日期 付款时填写实付款日期
	 */
	public void setPlanDate(String PlanDate) {
		// A new ChgDate is created on every call; nothing is kept between calls.
		ChgDate tEncodeChgDate = new ChgDate();
		// The parameter is overwritten with the formatted text, so the raw argument is not used
		// after this line.
		PlanDate = tEncodeChgDate.toFormat(PlanDate);
		// Null or empty output from toFormat stores an empty string. Otherwise the text is trimmed
		// and cut to its first ten characters, so a 19-character formatted value keeps characters
		// 0 to 9. A trimmed result shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException, and the field keeps its old value.
		if (PlanDate == null || PlanDate.length() == 0)
			this.PlanDate = "";
		else
			this.PlanDate = PlanDate.trim().substring(0, 10);
	}
	/**
	 * - 计划付款日期 付款时填写实付款日期
	 */
	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}

	/**
	 * 币别
	 * - 币别 RMB-人民币
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * - 币别 RMB-人民币
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * 共保部分保费
	 */
	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}
	/**
	 * 共保部分保费
	 */
	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}

	/**
	 * 欠付金额
	 */
	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}
	/**
	 * 欠付金额
	 */
	public String getDelinquentFee() {
		return Str.rightTrim(DelinquentFee);
	}

	/**
	 * 标志
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * 标志
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 计划缴费日期
	 */
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate tEncodeChgDate = new ChgDate();
		// Uses the same ten-character rule as setPlanDate, with its own ChgDate instance. The two
		// dates are stored independently, and no order between them is checked.
		PlanStartDate = tEncodeChgDate.toFormat(PlanStartDate);
		if (PlanStartDate == null || PlanStartDate.length() == 0)
			this.PlanStartDate = "";
		else
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
	}
	/**
	 * 计划缴费日期
	 */
	public String getPlanStartDate() {
		return Str.rightTrim(PlanStartDate);
	}

	/**
	 * Each value is read through iSchema's getters, so it passes Str.rightTrim, and is then
	 * assigned straight to the field, which skips the ChgDate step of the date setters. A null
	 * iSchema throws NullPointerException at the first read, before any field changes.
	 */
	public void setSchema(PrpCPprojectSchema iSchema) {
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
		// If a getter throws partway through, the fields copied before it stay overwritten.
		this.PlanStartDate = iSchema.getPlanStartDate();

	}
}
