/*
 * Holds one coinsurance row for an endorsement and a policy. It is a serializable bean of ten text
 * fields, all starting as empty strings. Every setter and getter passes its value through
 * Str.rightTrim. setSchema copies a full record from another instance through those getters. The
 * fields do not depend on each other, so the order of calls does not matter.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FpiRecoinsSchema implements Serializable
{
	private String ReendorNo = ""; //批单号
	private String RepolicyNo = ""; //保单号
	private String YourEndorNo = ""; //接受公司批单号
	private String YourPolicyNo = ""; //接受公司保单号
	private String SerialNo = ""; //序号
	private String CoinsType = ""; //共保方式
	private String CoinsCode = ""; //共保公司代码
	private String CoinsName = ""; //共保公司名称
	/**
	 * Kept as text like every other field: nothing in this class parses it as a number or checks
	 * its range, so callers convert and validate it themselves.
	 */
	private String ShareRate = ""; //ShareRate
	private String Flag = ""; //标志

	/**
	 * Copies all ten fields through iSchema's getters, so each value arrives after Str.rightTrim.
	 * Passing null throws NullPointerException before any field is overwritten.
	 */
	public void setSchema(FpiRecoinsSchema iSchema) {
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourEndorNo = iSchema.getYourEndorNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.ShareRate = iSchema.getShareRate();
		this.Flag = iSchema.getFlag();
	}

	/**
	 * Like every setter here, stores the value after Str.rightTrim, and the matching getter
	 * applies it again on the way out.
	 */
	public void setReendorNo(String ReendorNo) {
		this.ReendorNo = Str.rightTrim(ReendorNo);
	}

	public String getReendorNo() {
		return Str.rightTrim(this.ReendorNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(this.RepolicyNo);
	}

	public void setYourEndorNo(String YourEndorNo) {
		this.YourEndorNo = Str.rightTrim(YourEndorNo);
	}

	public String getYourEndorNo() {
		return Str.rightTrim(this.YourEndorNo);
	}

	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(this.YourPolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}

	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {
		return Str.rightTrim(this.ShareRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Leaves all ten fields as empty strings until the setters or setSchema fill them.
	 */
	public FpiRecoinsSchema() {
	}
}
