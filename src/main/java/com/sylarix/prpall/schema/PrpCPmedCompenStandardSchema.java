/*
 * Holds one row of a policy's compensation standard: policy and serial numbers, an amount-based
 * fee, a pro rate, an out pro rate and a type flag, all strings that start out empty. Five of the
 * six fields go through Str.rightTrim on both set and get, while the flag is stored and returned
 * exactly as passed. setSchema copies every field from another instance by way of its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PrpCPmedCompenStandardSchema implements Serializable {
	// @Field
	/** 保险单号 */
	private String PolicyNo = "";

	/** 顺序号 */
	private String SerialNo = "";

	/** 按金额标准代赔 */
	private String AmountFee = "";

	/** 按比例代赔 */
	private String ProRate = "";

	/** 限外险代赔比例 */
	private String OutProRate = "";

	/** 代赔类型 */
	private String Flag = "";

	/**
	 * 代赔类型
	 */
	public String getFlag() {
		return Flag;
	}

	/**
	 * 代赔类型
	 */
	public void setFlag(String flag) {
		// Unlike the other setters, this one applies no Str.rightTrim, so the value is kept
		// exactly as passed, including null.
		Flag = flag;
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setAmountFee(String AmountFee) {
		this.AmountFee = Str.rightTrim(AmountFee);
	}

	public String getAmountFee() {
		return Str.rightTrim(this.AmountFee);
	}

	public void setProRate(String ProRate) {
		this.ProRate = Str.rightTrim(ProRate);
	}

	public String getProRate() {
		return Str.rightTrim(this.ProRate);
	}

	public void setOutProRate(String OutProRate) {
		this.OutProRate = Str.rightTrim(OutProRate);
	}

	public String getOutProRate() {
		return Str.rightTrim(this.OutProRate);
	}

	/**
	 * 使用另外一个 PrpCPmedCompenStandardSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema
	 *             PrpCPmedCompenStandardSchema
	 */
	public void setSchema(PrpCPmedCompenStandardSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.AmountFee = iSchema.getAmountFee();
		this.ProRate = iSchema.getProRate();
		this.OutProRate = iSchema.getOutProRate();
		this.Flag = iSchema.getFlag();
	}
}
