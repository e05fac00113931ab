/*
 * Holds twelve related text values (codes, names, rates and flags) in a serializable object. Every
 * field starts as an empty string, and each setter replaces null or empty input with an empty
 * string, so the getters hand back non-null text. setSchema copies all fields from another
 * instance directly, without going through the setters. No field is parsed, so rate values such as
 * ShareRate keep whatever text the caller supplied.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FpoRecoinsSchema implements Serializable {
	private String ReendorNo;
	private String RepolicyNo;
	private String CoinsType;
	private String CoinsCode;
	private String CoinsName;
	private String ShareRate;
	private String RetentionRate;
	private String RetentionFlag;
	private String TtyShareRate;
	private String FacShareRate;
	private String PayCode;
	private String PayName;

	/**
	 * All fields begin as empty strings rather than null, so a freshly built instance can be read
	 * field by field without null checks.
	 */
	public FpoRecoinsSchema() {
		ReendorNo = "";
		RepolicyNo = "";
		CoinsType = "";
		CoinsCode = "";
		CoinsName = "";
		ShareRate = "";
		RetentionRate = "";
		RetentionFlag = "";
		TtyShareRate = "";
		FacShareRate = "";
		PayCode = "";
		PayName = "";
	}

	/**
	 * Null and zero-length input both become an empty string. Any other text, including
	 * whitespace-only text, is stored unchanged. Every other setter in this class follows the same
	 * rule.
	 */
	public void setReendorNo(String ReendorNo) {
		if (ReendorNo != null && ReendorNo.length() != 0)
			this.ReendorNo = ReendorNo;
		else
			this.ReendorNo = "";
	}

	public String getReendorNo() {
		return ReendorNo;
	}

	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo != null && RepolicyNo.length() != 0)
			this.RepolicyNo = RepolicyNo;
		else
			this.RepolicyNo = "";
	}

	public String getRepolicyNo() {
		return RepolicyNo;
	}

	public void setCoinsType(String CoinsType) {
		if (CoinsType != null && CoinsType.length() != 0)
			this.CoinsType = CoinsType;
		else
			this.CoinsType = "";
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setCoinsCode(String CoinsCode) {
		if (CoinsCode != null && CoinsCode.length() != 0)
			this.CoinsCode = CoinsCode;
		else
			this.CoinsCode = "";
	}

	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsName(String CoinsName) {
		if (CoinsName != null && CoinsName.length() != 0)
			this.CoinsName = CoinsName;
		else
			this.CoinsName = "";
	}

	public String getCoinsName() {
		return CoinsName;
	}

	/**
	 * The rate is kept as text with no numeric check, so any conversion to a number is left to
	 * callers.
	 */
	public void setShareRate(String ShareRate) {
		if (ShareRate != null && ShareRate.length() != 0)
			this.ShareRate = ShareRate;
		else
			this.ShareRate = "";
	}

	public String getShareRate() {
		return ShareRate;
	}

	public void setRetentionRate(String RetentionRate) {
		if (RetentionRate != null && RetentionRate.length() != 0)
			this.RetentionRate = RetentionRate;
		else
			this.RetentionRate = "";
	}

	public String getRetentionRate() {
		return RetentionRate;
	}

	public void setRetentionFlag(String RetentionFlag) {
		if (RetentionFlag != null && RetentionFlag.length() != 0)
			this.RetentionFlag = RetentionFlag;
		else
			this.RetentionFlag = "";
	}

	public String getRetentionFlag() {
		return RetentionFlag;
	}

	public void setTtyShareRate(String TtyShareRate) {
		if (TtyShareRate != null && TtyShareRate.length() != 0)
			this.TtyShareRate = TtyShareRate;
		else
			this.TtyShareRate = "";
	}

	public String getTtyShareRate() {
		return TtyShareRate;
	}

	public void setFacShareRate(String FacShareRate) {
		if (FacShareRate != null && FacShareRate.length() != 0)
			this.FacShareRate = FacShareRate;
		else
			this.FacShareRate = "";
	}

	public String getFacShareRate() {
		return FacShareRate;
	}

	public void setPayCode(String PayCode) {
		if (PayCode != null && PayCode.length() != 0)
			this.PayCode = PayCode;
		else
			this.PayCode = "";
	}

	public String getPayCode() {
		return PayCode;
	}

	public void setPayName(String PayName) {
		if (PayName != null && PayName.length() != 0)
			this.PayName = PayName;
		else
			this.PayName = "";
	}

	public String getPayName() {
		return PayName;
	}

	/**
	 * Assigns each field from the other instance's getters, so the copy reproduces those values
	 * exactly, empty strings included. Because Strings are immutable, sharing the references
	 * cannot let a later change to one object show up in the other. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(FpoRecoinsSchema iSchema) {
		ReendorNo = iSchema.getReendorNo();
		RepolicyNo = iSchema.getRepolicyNo();
		CoinsType = iSchema.getCoinsType();
		CoinsCode = iSchema.getCoinsCode();
		CoinsName = iSchema.getCoinsName();
		ShareRate = iSchema.getShareRate();
		RetentionRate = iSchema.getRetentionRate();
		RetentionFlag = iSchema.getRetentionFlag();
		TtyShareRate = iSchema.getTtyShareRate();
		FacShareRate = iSchema.getFacShareRate();
		PayCode = iSchema.getPayCode();
		PayName = iSchema.getPayName();
	}

}
