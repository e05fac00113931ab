/*
 * Holds one row of reinsurance trial data as seventeen String fields that default to the empty
 * string. Setters store Str.rightTrim of their argument, and getters return Str.rightTrim of the
 * stored value. setSchema copies all seventeen fields through the source's getters. The amount
 * fields are plain text; no arithmetic or check relates them to each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLreinsTrialSchema implements Serializable {

	/**
	 * Every field starts as "", so reading a field before setting it passes "" rather than null to
	 * Str.rightTrim.
	 */
	private String CertiNo = "";

	private String CertiType = "";

	private String ClaimNo = "";

	private String PolicyNo = "";

	private String DangerNo = "";

	private String SerialNo = "";

	private String DangerDesc = "";

	private String ReinsMode = "";

	private String TreatyNo = "";

	private String SectionNo = "";

	/**
	 * ShareRate is stored as text and is not parsed or range-checked.
	 */
	private String ShareRate = "";

	private String Currency = "";

	/**
	 * SumClaim, SumPaid, SumFee and SumNoPaid are independent strings; this class does not derive
	 * one from the others or keep them consistent.
	 */
	private String SumClaim = "";

	private String SumPaid = "";

	private String SumFee = "";

	private String SumNoPaid = "";

	private String Flag = "";

	public PrpLreinsTrialSchema() {

	}

	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * Getters apply Str.rightTrim even though setters already did, so values placed by setSchema's
	 * direct assignments read back the same way.
	 */
	public String getCertiNo() {
		return Str.rightTrim(this.CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(this.CertiType);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(this.ClaimNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setDangerDesc(String DangerDesc) {
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}

	public String getDangerDesc() {
		return Str.rightTrim(this.DangerDesc);
	}

	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode() {
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo) {
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	public String getTreatyNo() {
		return Str.rightTrim(this.TreatyNo);
	}

	public void setSectionNo(String SectionNo) {
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	public String getSectionNo() {
		return Str.rightTrim(this.SectionNo);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setSumClaim(String SumClaim) {
		this.SumClaim = Str.rightTrim(SumClaim);
	}

	public String getSumClaim() {
		return Str.rightTrim(this.SumClaim);
	}

	public void setSumPaid(String SumPaid) {
		this.SumPaid = Str.rightTrim(SumPaid);
	}

	public String getSumPaid() {
		return Str.rightTrim(this.SumPaid);
	}

	public void setSumFee(String SumFee) {
		this.SumFee = Str.rightTrim(SumFee);
	}

	public String getSumFee() {
		return Str.rightTrim(this.SumFee);
	}

	public void setSumNoPaid(String SumNoPaid) {
		this.SumNoPaid = Str.rightTrim(SumNoPaid);
	}

	public String getSumNoPaid() {
		return Str.rightTrim(this.SumNoPaid);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);

	}

	/**
	 * 复制另一个Schema的全部字段
	 * 
	 * @param iSchema
	 *            PrpLreinsTrialSchema
	 */
	public void setSchema(PrpLreinsTrialSchema iSchema) {
		// The copy reads the source through its getters and assigns the fields directly, not
		// through setters. A null iSchema throws NullPointerException here, before any field
		// changes.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.ClaimNo = iSchema.getClaimNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.SumClaim = iSchema.getSumClaim();
		this.SumPaid = iSchema.getSumPaid();
		this.SumFee = iSchema.getSumFee();
		this.SumNoPaid = iSchema.getSumNoPaid();
		// A field added to the class must also be copied here, or setSchema leaves it untouched.
		this.Flag = iSchema.getFlag();

	}

}
