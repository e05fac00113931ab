/*
 * Holds one past-claim payment record as plain strings: the paying company, policy and claim
 * numbers, the loss and case-closing times, the paid amount, and the cover period. Values go in
 * through setters and come out through getters, both via Str.rightTrim. setSchema copies a whole
 * record from another instance. Nothing checks formats or ranges, so an amount or a date leaves as
 * whatever text the caller supplied, minus trailing blanks.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIInsureDemandPaySchema</p> 平台返回的一条历史赔付记录 (CIInsureDemandPay): 查询码、序号、赔付公司、保单号、赔案号、出险和结案时间、赔款。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIInsureDemandPaySchema implements Serializable {
	/**
	 * DemandNo, SerialNo, LossTime and Flag also exist in CIInsureDemandLossSchema under the same
	 * names. Every other field here is absent from that class.
	 */
	private String DemandNo = "";
	private String SerialNo = "";
	private String PayCompany = "";
	private String PolicyNo = "";
	private String ClaimSequenceNo = "";
	private String ClaimNotificationNo = "";
	private String CompensateNo = "";
	private String CaseID = "";
	private String KindCode = "";
	private String LossTime = "";
	private String EndCaseTime = "";
	/**
	 * LossFee is text. For example, "1500.00 " is stored as "1500.00", and sums or comparisons
	 * need the caller to parse it. The default "" is not the same as zero, so a parser must handle
	 * both.
	 */
	private String LossFee = "";
	/**
	 * EffectiveDate and ExpireDate are independent strings, and nothing checks that one precedes
	 * the other. Comparing them with String.compareTo orders them correctly only when both use the
	 * same fixed-width layout.
	 */
	private String EffectiveDate = "";
	private String ExpireDate = "";
	private String Remark = "";
	private String Flag = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIInsureDemandPaySchema iSchema) {
		// The lines follow declaration order. A new field needs its own line here; without it, a
		// copy leaves that field at whatever value this object already had.
		this.DemandNo = iSchema.getDemandNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayCompany = iSchema.getPayCompany();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClaimSequenceNo = iSchema.getClaimSequenceNo();
		this.ClaimNotificationNo = iSchema.getClaimNotificationNo();
		this.CompensateNo = iSchema.getCompensateNo();
		this.CaseID = iSchema.getCaseID();
		this.KindCode = iSchema.getKindCode();
		this.LossTime = iSchema.getLossTime();
		this.EndCaseTime = iSchema.getEndCaseTime();
		this.LossFee = iSchema.getLossFee();
		this.EffectiveDate = iSchema.getEffectiveDate();
		this.ExpireDate = iSchema.getExpireDate();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

	/**
	 * The class does not override equals or hashCode. Two instances with identical fields are
	 * therefore unequal under equals and hash as different keys.
	 */
	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setSerialNo(String iSerialNo) {
		this.SerialNo = Str.rightTrim(iSerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	public void setPayCompany(String iPayCompany) {
		this.PayCompany = Str.rightTrim(iPayCompany);
	}
	public String getPayCompany() {
		return Str.rightTrim(this.PayCompany);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	public void setClaimSequenceNo(String iClaimSequenceNo) {
		this.ClaimSequenceNo = Str.rightTrim(iClaimSequenceNo);
	}
	public String getClaimSequenceNo() {
		return Str.rightTrim(this.ClaimSequenceNo);
	}
	public void setClaimNotificationNo(String iClaimNotificationNo) {
		this.ClaimNotificationNo = Str.rightTrim(iClaimNotificationNo);
	}
	public String getClaimNotificationNo() {
		return Str.rightTrim(this.ClaimNotificationNo);
	}
	public void setCompensateNo(String iCompensateNo) {
		this.CompensateNo = Str.rightTrim(iCompensateNo);
	}
	public String getCompensateNo() {
		return Str.rightTrim(this.CompensateNo);
	}
	public void setCaseID(String iCaseID) {
		this.CaseID = Str.rightTrim(iCaseID);
	}
	public String getCaseID() {
		return Str.rightTrim(this.CaseID);
	}
	public void setKindCode(String iKindCode) {
		this.KindCode = Str.rightTrim(iKindCode);
	}
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}
	public void setLossTime(String iLossTime) {
		this.LossTime = Str.rightTrim(iLossTime);
	}
	public String getLossTime() {
		return Str.rightTrim(this.LossTime);
	}
	public void setEndCaseTime(String iEndCaseTime) {
		this.EndCaseTime = Str.rightTrim(iEndCaseTime);
	}
	public String getEndCaseTime() {
		return Str.rightTrim(this.EndCaseTime);
	}
	public void setLossFee(String iLossFee) {
		this.LossFee = Str.rightTrim(iLossFee);
	}
	public String getLossFee() {
		return Str.rightTrim(this.LossFee);
	}
	public void setEffectiveDate(String iEffectiveDate) {
		this.EffectiveDate = Str.rightTrim(iEffectiveDate);
	}
	public String getEffectiveDate() {
		return Str.rightTrim(this.EffectiveDate);
	}
	public void setExpireDate(String iExpireDate) {
		this.ExpireDate = Str.rightTrim(iExpireDate);
	}
	public String getExpireDate() {
		return Str.rightTrim(this.ExpireDate);
	}
	public void setRemark(String iRemark) {
		this.Remark = Str.rightTrim(iRemark);
	}
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
}
