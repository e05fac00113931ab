/*
 * Holds one record as ten String fields, with a pair of current and old values for each of three
 * amounts or rates, plus serial, policy, endorsement and flag fields. Every field passes through
 * Str.rightTrim when set and again when read. setSchema copies all ten fields from another
 * instance by calling its getters and assigning straight to the fields. No state is shared between
 * instances, and calls can come in any order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//Schema清单费用标准
public class PrpPmedCompenStandardTgSchema implements Serializable
{
	// @Field
	private String PolicyNo = "";
	private String EndorseNo = "";
	private String SerialNo = "";
	/**
	 * Each old value sits beside its current one, but the class stores both as given and never
	 * compares them or derives one from the other.
	 */
	private String AmountFeeOld = ""; // 床位费旧金额
	private String AmountFee = ""; // 床位费
	private String ProRateOld = ""; // 挂号费率
	private String ProRate = "";
	private String OutProRateOld = ""; // 门特费率
	private String OutProRate = ""; // 门特费

	private String Flag = ""; // 状态
	
	public void setPolicyNo(String PolicyNo) {
		// Each setter here applies Str.rightTrim on the way in and the matching getter applies it
		// again on the way out, so a value that is set and then read passes through it twice.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setAmountFeeOld(String AmountFeeOld) {
		this.AmountFeeOld = Str.rightTrim(AmountFeeOld);
	}

	public String getAmountFeeOld() {
		return Str.rightTrim(this.AmountFeeOld);
	}

	public void setAmountFee(String AmountFee) {
		this.AmountFee = Str.rightTrim(AmountFee);
	}

	public String getAmountFee() {
		return Str.rightTrim(this.AmountFee);
	}

	public void setProRateOld(String ProRateOld) {
		this.ProRateOld = Str.rightTrim(ProRateOld);
	}

	public String getProRateOld() {
		return Str.rightTrim(this.ProRateOld);
	}

	public void setProRate(String ProRate) {
		this.ProRate = Str.rightTrim(ProRate);
	}

	public String getProRate() {
		return Str.rightTrim(this.ProRate);
	}

	public void setOutProRateOld(String OutProRateOld) {
		this.OutProRateOld = Str.rightTrim(OutProRateOld);
	}

	public String getOutProRateOld() {
		return Str.rightTrim(this.OutProRateOld);
	}

	public void setOutProRate(String OutProRate) {
		this.OutProRate = Str.rightTrim(OutProRate);
	}

	public String getOutProRate() {
		return Str.rightTrim(this.OutProRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * A null iSchema throws NullPointerException at the first getter call, before any field of
	 * this object changes.
	 */
	public void setSchema(PrpPmedCompenStandardTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.SerialNo = iSchema.getSerialNo();
		this.AmountFeeOld = iSchema.getAmountFeeOld();
		this.AmountFee = iSchema.getAmountFee();
		this.ProRateOld = iSchema.getProRateOld();
		this.ProRate = iSchema.getProRate();
		this.OutProRateOld = iSchema.getOutProRateOld();
		this.OutProRate = iSchema.getOutProRate();

		this.Flag = iSchema.getFlag();
	} 
	
	
}
