/*
 * Holds one payment-plan record as string fields. Plain setters and getters pass values through
 * Str.rightTrim. The two date setters instead reformat the value with ChgDate.toFormat, trim both
 * ends and keep the first ten characters, storing "" when the formatted result is null or empty.
 * Amounts such as PlanFee and DelinquentFee are stored as text and never calculated. setSchema
 * copies every field from another instance through its getters, so dates are not reformatted on
 * copy.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCplanSchema implements Serializable {
	// @Field
	// 保单号码
	private String CertiNo;

	// 证件类型
	private String CertiType;

	// 保险单号码
	private String PolicyNo;

	// 批改次数
	private String EndorseNo;

	// 缴费顺序号
	private String SerialNo;

	// 缴费代码
	private String PayNo;

	// 缴费依据
	private String PayReason;

	// 缴费时间
	private String PlanDate;

	// 币种
	private String Currency;

	// 缴费金额
	private String PlanFee;

	// 逾期金额
	private String DelinquentFee;

	// 有效标志位
	private String Flag;

	// 缴费时间起期
	private String PlanStartDate;

	/**
	 * Every field starts as an empty string rather than null.
	 */
	public StatCplanSchema() {
		CertiNo = "";
		CertiType = "";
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

	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * The endorsement count stays a string and is never parsed or incremented here.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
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

	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

	public String getPayReason() {
		return Str.rightTrim(PayReason);
	}

	/**
	 * Rewrites the argument with ChgDate.toFormat, then stores "" for a null or empty result, or
	 * the trimmed text cut to ten characters.
	 */
	public void setPlanDate(String PlanDate) {
		ChgDate cgD = new ChgDate();
		PlanDate = cgD.toFormat(PlanDate);
		if (PlanDate == null || PlanDate.length() == 0) {
			this.PlanDate = "";
		} else {
			// The trimmed text needs at least ten characters, or substring throws
			// StringIndexOutOfBoundsException. A 19-character result keeps characters 0 to 9.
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

	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

	public String getDelinquentFee() {
		return Str.rightTrim(DelinquentFee);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Follows the same steps as setPlanDate. The start date and PlanDate are stored independently,
	 * and nothing here checks their order.
	 */
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate cgD = new ChgDate();
		PlanStartDate = cgD.toFormat(PlanStartDate);
		if (PlanStartDate == null || PlanStartDate.length() == 0) {
			this.PlanStartDate = "";
		} else {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}
	}

	public String getPlanStartDate() {
		return Str.rightTrim(PlanStartDate);
	}

	/**
	 * Overwrites all fields from iSchema's getters, bypassing the setters, so neither date is
	 * reformatted again. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(StatCplanSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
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
	}

}
