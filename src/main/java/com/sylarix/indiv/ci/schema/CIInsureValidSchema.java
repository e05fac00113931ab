/*
 * Holds one 交强险 insurance-confirmation record as twenty-five text fields. The setters fill the
 * fields one at a time, setSchema copies them all in bulk, and the getters read them back. Values
 * pass through Str.rightTrim in both directions: setters trim what they store, and getters trim
 * again on the way out. A value padded with trailing blanks therefore reaches callers without
 * them. setSchema reads its source through the getters, so a copied record also holds trimmed
 * values.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIInsureValidSchema</p> 交强险平台投保确认 (CIInsureValid) 的一条记录: 确认码、查询码、投保单号、保单号和平台回写的确认信息; CommissionFlag 只在内存中传递。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIInsureValidSchema implements Serializable {
	/**
	 * Starts as "" rather than null, as does every field below, so a getter called before its
	 * setter passes an empty string, not null, to Str.rightTrim.
	 */
	private String ValidNo = "";
	private String DemandNo = "";
	private String ProposalNo = "";
	private String PolicyNo = "";
	private String InsureMarkNo = "";
	private String BussinessNature = "";
	/**
	 * Dates and times in this record are plain text with no format check, so the stored layout is
	 * whatever the caller passed, less trailing blanks.
	 */
	private String OperateDate = "";
	private String Clauses = "";
	private String HandlerName = "";
	private String OperatorName = "";
	private String Currency = "";
	/**
	 * Kept as text, not a number, so nothing here parses or rounds it; the getter returns the
	 * caller's own digits.
	 */
	private String Premium = "";
	private String ChangeReason = "";
	private String ChangeDetail = "";
	private String ComCode = "";
	private String ValidTime = "";
	private String ReinsureFlag = "";
	private String TaxNo = "";
	private String Remark = "";
	private String WarrantNo = "";
	private String BankPayMentTime = "";
	private String Flag = "";
	private String RequestRemark = "";
	private String ResponseRemark = "";
	/**
	 * setSchema copies this flag like the others, so a record built from another one carries it
	 * along.
	 */
	private String CommissionFlag = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIInsureValidSchema iSchema) {
		// Assigns straight to the fields rather than through the setters, but each value comes
		// from the source's getter and is already right-trimmed. Sharing the String references is
		// harmless because strings cannot change. A field added to the class needs its own line
		// here; without one, a copy keeps the target's old value for that field.
		this.ValidNo = iSchema.getValidNo();
		this.DemandNo = iSchema.getDemandNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.InsureMarkNo = iSchema.getInsureMarkNo();
		this.BussinessNature = iSchema.getBussinessNature();
		this.OperateDate = iSchema.getOperateDate();
		this.Clauses = iSchema.getClauses();
		this.HandlerName = iSchema.getHandlerName();
		this.OperatorName = iSchema.getOperatorName();
		this.Currency = iSchema.getCurrency();
		this.Premium = iSchema.getPremium();
		this.ChangeReason = iSchema.getChangeReason();
		this.ChangeDetail = iSchema.getChangeDetail();
		this.ComCode = iSchema.getComCode();
		this.ValidTime = iSchema.getValidTime();
		this.ReinsureFlag = iSchema.getReinsureFlag();
		this.TaxNo = iSchema.getTaxNo();
		this.Remark = iSchema.getRemark();
		this.WarrantNo = iSchema.getWarrantNo();
		this.BankPayMentTime = iSchema.getBankPayMentTime();
		this.Flag = iSchema.getFlag();
		this.RequestRemark = iSchema.getRequestRemark();
		this.ResponseRemark = iSchema.getResponseRemark();
		this.CommissionFlag = iSchema.getCommissionFlag();
	}

	/**
	 * Each setter stores the right-trimmed argument, e.g. "V123  " is stored as "V123"; the
	 * matching getter trims once more on read, which leaves an already trimmed value as it is.
	 */
	public void setValidNo(String iValidNo) {
		this.ValidNo = Str.rightTrim(iValidNo);
	}
	public String getValidNo() {
		return Str.rightTrim(this.ValidNo);
	}
	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setProposalNo(String iProposalNo) {
		this.ProposalNo = Str.rightTrim(iProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	public void setInsureMarkNo(String iInsureMarkNo) {
		this.InsureMarkNo = Str.rightTrim(iInsureMarkNo);
	}
	public String getInsureMarkNo() {
		return Str.rightTrim(this.InsureMarkNo);
	}
	public void setBussinessNature(String iBussinessNature) {
		this.BussinessNature = Str.rightTrim(iBussinessNature);
	}
	public String getBussinessNature() {
		return Str.rightTrim(this.BussinessNature);
	}
	public void setOperateDate(String iOperateDate) {
		this.OperateDate = Str.rightTrim(iOperateDate);
	}
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}
	public void setClauses(String iClauses) {
		this.Clauses = Str.rightTrim(iClauses);
	}
	public String getClauses() {
		return Str.rightTrim(this.Clauses);
	}
	public void setHandlerName(String iHandlerName) {
		this.HandlerName = Str.rightTrim(iHandlerName);
	}
	public String getHandlerName() {
		return Str.rightTrim(this.HandlerName);
	}
	public void setOperatorName(String iOperatorName) {
		this.OperatorName = Str.rightTrim(iOperatorName);
	}
	public String getOperatorName() {
		return Str.rightTrim(this.OperatorName);
	}
	public void setCurrency(String iCurrency) {
		this.Currency = Str.rightTrim(iCurrency);
	}
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}
	/**
	 * Only the right end is trimmed, so leading blanks survive: " 100" stays " 100" through both
	 * the setter and the getter.
	 */
	public void setPremium(String iPremium) {
		this.Premium = Str.rightTrim(iPremium);
	}
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}
	public void setChangeReason(String iChangeReason) {
		this.ChangeReason = Str.rightTrim(iChangeReason);
	}
	public String getChangeReason() {
		return Str.rightTrim(this.ChangeReason);
	}
	public void setChangeDetail(String iChangeDetail) {
		this.ChangeDetail = Str.rightTrim(iChangeDetail);
	}
	public String getChangeDetail() {
		return Str.rightTrim(this.ChangeDetail);
	}
	public void setComCode(String iComCode) {
		this.ComCode = Str.rightTrim(iComCode);
	}
	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}
	public void setValidTime(String iValidTime) {
		this.ValidTime = Str.rightTrim(iValidTime);
	}
	public String getValidTime() {
		return Str.rightTrim(this.ValidTime);
	}
	public void setReinsureFlag(String iReinsureFlag) {
		this.ReinsureFlag = Str.rightTrim(iReinsureFlag);
	}
	public String getReinsureFlag() {
		return Str.rightTrim(this.ReinsureFlag);
	}
	public void setTaxNo(String iTaxNo) {
		this.TaxNo = Str.rightTrim(iTaxNo);
	}
	public String getTaxNo() {
		return Str.rightTrim(this.TaxNo);
	}
	public void setRemark(String iRemark) {
		this.Remark = Str.rightTrim(iRemark);
	}
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}
	public void setWarrantNo(String iWarrantNo) {
		this.WarrantNo = Str.rightTrim(iWarrantNo);
	}
	public String getWarrantNo() {
		return Str.rightTrim(this.WarrantNo);
	}
	public void setBankPayMentTime(String iBankPayMentTime) {
		this.BankPayMentTime = Str.rightTrim(iBankPayMentTime);
	}
	public String getBankPayMentTime() {
		return Str.rightTrim(this.BankPayMentTime);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	public void setRequestRemark(String iRequestRemark) {
		this.RequestRemark = Str.rightTrim(iRequestRemark);
	}
	public String getRequestRemark() {
		return Str.rightTrim(this.RequestRemark);
	}
	public void setResponseRemark(String iResponseRemark) {
		this.ResponseRemark = Str.rightTrim(iResponseRemark);
	}
	public String getResponseRemark() {
		return Str.rightTrim(this.ResponseRemark);
	}
	public void setCommissionFlag(String iCommissionFlag) {
		this.CommissionFlag = Str.rightTrim(iCommissionFlag);
	}
	public String getCommissionFlag() {
		return Str.rightTrim(this.CommissionFlag);
	}
}
