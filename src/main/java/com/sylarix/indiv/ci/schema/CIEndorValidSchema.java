/*
 * Carries one endorsement confirmation as 37 plain string fields, with no parsing, validation or
 * cross-field checks. Each value is right-trimmed by its setter and again by its getter, so
 * callers never see trailing blanks whichever way the field was assigned. setSchema copies another
 * record field by field through that record's getters. Because Java strings are immutable, the
 * copy and the source can then be changed independently.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIEndorValidSchema</p> 交强险平台批改确认 (CIEndorValid) 的一条记录: ValidNo 存于 EndorseValidNo, DemandNo 存于 EndorseDemandNo; 平台返回的系数、原因和错误信息只在内存中传递。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIEndorValidSchema implements Serializable {
	/**
	 * ValidNo, DemandNo and PolicyValidNo are three independent strings; nothing in this class
	 * keeps them consistent with each other or with PolicyNo and EndorseNo.
	 */
	private String ValidNo = "";
	private String DemandNo = "";
	private String PolicyValidNo = "";
	private String EndorseNo = "";
	private String PolicyNo = "";
	private String EndorseReasonCode = "";
	private String EndorseReasonDesc = "";
	/**
	 * ChgPremium is text, so its sign, decimals and any formatting are exactly what the setter
	 * received minus trailing blanks; no arithmetic or rounding happens here.
	 */
	private String ChgPremium = "";
	private String Ptext = "";
	private String ValidTime = "";
	private String ValidStatus = "";
	private String AmendBasedPremium = "";
	private String AmendStandArdPremium = "";
	/**
	 * DzFlag, RestricFlag and the other flag fields accept any string; no set of allowed values is
	 * checked in this class.
	 */
	private String DzFlag = "";
	private String RestricFlag = "";
	/**
	 * PreferentialPremium, PreferentialFormula and PreferentialDay are stored as separate text
	 * values; nothing recomputes one from the others.
	 */
	private String PreferentialPremium = "";
	private String PreferentialFormula = "";
	private String PreferentialDay = "";
	private String CancelTax = "";
	private String Flag = "";
	private String DeclareFlag = "";
	private String EndorFlag = "";
	private String DrawReason = "";
	private String RequestRemark = "";
	private String ResponseRemark = "";
	private String CommissionFlag = "";
	private String ReInsureFlag = "";
	private String AmendQueryPastDate = "";
	private String CancelReason = "";
	/**
	 * ErrorMessage and ResponseCode are plain text, so a caller testing the response must compare
	 * strings, not numbers.
	 */
	private String ErrorMessage = "";
	private String OwnerMessageType = "";
	private String ResponseCode = "";
	private String ClaimAdjustReason = "";
	/**
	 * ClaimCoeff and PeccancyCoeff are coefficient values held as text; a coefficient such as
	 * "1.10" keeps its written form and must be parsed by the caller before use.
	 */
	private String ClaimCoeff = "";
	private String PeccAdjustReason = "";
	private String PeccancyCoeff = "";
	private String RateFloatFlag = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIEndorValidSchema iSchema) {
		this.ValidNo = iSchema.getValidNo();
		this.DemandNo = iSchema.getDemandNo();
		this.PolicyValidNo = iSchema.getPolicyValidNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseReasonCode = iSchema.getEndorseReasonCode();
		this.EndorseReasonDesc = iSchema.getEndorseReasonDesc();
		this.ChgPremium = iSchema.getChgPremium();
		this.Ptext = iSchema.getPtext();
		this.ValidTime = iSchema.getValidTime();
		this.ValidStatus = iSchema.getValidStatus();
		this.AmendBasedPremium = iSchema.getAmendBasedPremium();
		this.AmendStandArdPremium = iSchema.getAmendStandArdPremium();
		this.DzFlag = iSchema.getDzFlag();
		this.RestricFlag = iSchema.getRestricFlag();
		this.PreferentialPremium = iSchema.getPreferentialPremium();
		this.PreferentialFormula = iSchema.getPreferentialFormula();
		this.PreferentialDay = iSchema.getPreferentialDay();
		this.CancelTax = iSchema.getCancelTax();
		this.Flag = iSchema.getFlag();
		this.DeclareFlag = iSchema.getDeclareFlag();
		this.EndorFlag = iSchema.getEndorFlag();
		this.DrawReason = iSchema.getDrawReason();
		this.RequestRemark = iSchema.getRequestRemark();
		this.ResponseRemark = iSchema.getResponseRemark();
		this.CommissionFlag = iSchema.getCommissionFlag();
		this.ReInsureFlag = iSchema.getReInsureFlag();
		this.AmendQueryPastDate = iSchema.getAmendQueryPastDate();
		this.CancelReason = iSchema.getCancelReason();
		this.ErrorMessage = iSchema.getErrorMessage();
		this.OwnerMessageType = iSchema.getOwnerMessageType();
		this.ResponseCode = iSchema.getResponseCode();
		this.ClaimAdjustReason = iSchema.getClaimAdjustReason();
		this.ClaimCoeff = iSchema.getClaimCoeff();
		this.PeccAdjustReason = iSchema.getPeccAdjustReason();
		this.PeccancyCoeff = iSchema.getPeccancyCoeff();
		// This is the 37th assignment, one per field; a field added to the class is copied only if
		// a matching line is added here.
		this.RateFloatFlag = iSchema.getRateFloatFlag();
	}

	/**
	 * Only trailing blanks are removed, so "  E001  " is stored as "  E001" with its leading
	 * spaces kept.
	 */
	public void setValidNo(String iValidNo) {
		this.ValidNo = Str.rightTrim(iValidNo);
	}
	/**
	 * Trimming on read as well means the returned value is right-trimmed even for a field that
	 * still holds its initialiser.
	 */
	public String getValidNo() {
		return Str.rightTrim(this.ValidNo);
	}
	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setPolicyValidNo(String iPolicyValidNo) {
		this.PolicyValidNo = Str.rightTrim(iPolicyValidNo);
	}
	public String getPolicyValidNo() {
		return Str.rightTrim(this.PolicyValidNo);
	}
	public void setEndorseNo(String iEndorseNo) {
		this.EndorseNo = Str.rightTrim(iEndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	public void setEndorseReasonCode(String iEndorseReasonCode) {
		this.EndorseReasonCode = Str.rightTrim(iEndorseReasonCode);
	}
	public String getEndorseReasonCode() {
		return Str.rightTrim(this.EndorseReasonCode);
	}
	public void setEndorseReasonDesc(String iEndorseReasonDesc) {
		this.EndorseReasonDesc = Str.rightTrim(iEndorseReasonDesc);
	}
	public String getEndorseReasonDesc() {
		return Str.rightTrim(this.EndorseReasonDesc);
	}
	/**
	 * The premium change passes through as text, so "-120.50  " is stored as "-120.50".
	 */
	public void setChgPremium(String iChgPremium) {
		this.ChgPremium = Str.rightTrim(iChgPremium);
	}
	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}
	/**
	 * Ptext is held like every other field; its length is not limited here.
	 */
	public void setPtext(String iPtext) {
		this.Ptext = Str.rightTrim(iPtext);
	}
	public String getPtext() {
		return Str.rightTrim(this.Ptext);
	}
	public void setValidTime(String iValidTime) {
		this.ValidTime = Str.rightTrim(iValidTime);
	}
	public String getValidTime() {
		return Str.rightTrim(this.ValidTime);
	}
	/**
	 * ValidStatus takes any string; the class attaches no meaning to particular status values.
	 */
	public void setValidStatus(String iValidStatus) {
		this.ValidStatus = Str.rightTrim(iValidStatus);
	}
	public String getValidStatus() {
		return Str.rightTrim(this.ValidStatus);
	}
	public void setAmendBasedPremium(String iAmendBasedPremium) {
		this.AmendBasedPremium = Str.rightTrim(iAmendBasedPremium);
	}
	public String getAmendBasedPremium() {
		return Str.rightTrim(this.AmendBasedPremium);
	}
	public void setAmendStandArdPremium(String iAmendStandArdPremium) {
		this.AmendStandArdPremium = Str.rightTrim(iAmendStandArdPremium);
	}
	public String getAmendStandArdPremium() {
		return Str.rightTrim(this.AmendStandArdPremium);
	}
	public void setDzFlag(String iDzFlag) {
		this.DzFlag = Str.rightTrim(iDzFlag);
	}
	public String getDzFlag() {
		return Str.rightTrim(this.DzFlag);
	}
	public void setRestricFlag(String iRestricFlag) {
		this.RestricFlag = Str.rightTrim(iRestricFlag);
	}
	public String getRestricFlag() {
		return Str.rightTrim(this.RestricFlag);
	}
	public void setPreferentialPremium(String iPreferentialPremium) {
		this.PreferentialPremium = Str.rightTrim(iPreferentialPremium);
	}
	public String getPreferentialPremium() {
		return Str.rightTrim(this.PreferentialPremium);
	}
	public void setPreferentialFormula(String iPreferentialFormula) {
		this.PreferentialFormula = Str.rightTrim(iPreferentialFormula);
	}
	public String getPreferentialFormula() {
		return Str.rightTrim(this.PreferentialFormula);
	}
	public void setPreferentialDay(String iPreferentialDay) {
		this.PreferentialDay = Str.rightTrim(iPreferentialDay);
	}
	public String getPreferentialDay() {
		return Str.rightTrim(this.PreferentialDay);
	}
	public void setCancelTax(String iCancelTax) {
		this.CancelTax = Str.rightTrim(iCancelTax);
	}
	public String getCancelTax() {
		return Str.rightTrim(this.CancelTax);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	public void setDeclareFlag(String iDeclareFlag) {
		this.DeclareFlag = Str.rightTrim(iDeclareFlag);
	}
	public String getDeclareFlag() {
		return Str.rightTrim(this.DeclareFlag);
	}
	public void setEndorFlag(String iEndorFlag) {
		this.EndorFlag = Str.rightTrim(iEndorFlag);
	}
	public String getEndorFlag() {
		return Str.rightTrim(this.EndorFlag);
	}
	/**
	 * DrawReason and CancelReason are separate fields; setting one leaves the other unchanged.
	 */
	public void setDrawReason(String iDrawReason) {
		this.DrawReason = Str.rightTrim(iDrawReason);
	}
	public String getDrawReason() {
		return Str.rightTrim(this.DrawReason);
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
	public void setReInsureFlag(String iReInsureFlag) {
		this.ReInsureFlag = Str.rightTrim(iReInsureFlag);
	}
	public String getReInsureFlag() {
		return Str.rightTrim(this.ReInsureFlag);
	}
	public void setAmendQueryPastDate(String iAmendQueryPastDate) {
		this.AmendQueryPastDate = Str.rightTrim(iAmendQueryPastDate);
	}
	public String getAmendQueryPastDate() {
		return Str.rightTrim(this.AmendQueryPastDate);
	}
	public void setCancelReason(String iCancelReason) {
		this.CancelReason = Str.rightTrim(iCancelReason);
	}
	public String getCancelReason() {
		return Str.rightTrim(this.CancelReason);
	}
	public void setErrorMessage(String iErrorMessage) {
		this.ErrorMessage = Str.rightTrim(iErrorMessage);
	}
	public String getErrorMessage() {
		return Str.rightTrim(this.ErrorMessage);
	}
	public void setOwnerMessageType(String iOwnerMessageType) {
		this.OwnerMessageType = Str.rightTrim(iOwnerMessageType);
	}
	public String getOwnerMessageType() {
		return Str.rightTrim(this.OwnerMessageType);
	}
	/**
	 * A reply code such as "1 " is stored as "1", so a string comparison against "1" still matches
	 * after trimming.
	 */
	public void setResponseCode(String iResponseCode) {
		this.ResponseCode = Str.rightTrim(iResponseCode);
	}
	public String getResponseCode() {
		return Str.rightTrim(this.ResponseCode);
	}
	public void setClaimAdjustReason(String iClaimAdjustReason) {
		this.ClaimAdjustReason = Str.rightTrim(iClaimAdjustReason);
	}
	public String getClaimAdjustReason() {
		return Str.rightTrim(this.ClaimAdjustReason);
	}
	/**
	 * A coefficient of "0.90  " is stored as "0.90".
	 */
	public void setClaimCoeff(String iClaimCoeff) {
		this.ClaimCoeff = Str.rightTrim(iClaimCoeff);
	}
	public String getClaimCoeff() {
		return Str.rightTrim(this.ClaimCoeff);
	}
	public void setPeccAdjustReason(String iPeccAdjustReason) {
		this.PeccAdjustReason = Str.rightTrim(iPeccAdjustReason);
	}
	public String getPeccAdjustReason() {
		return Str.rightTrim(this.PeccAdjustReason);
	}
	public void setPeccancyCoeff(String iPeccancyCoeff) {
		this.PeccancyCoeff = Str.rightTrim(iPeccancyCoeff);
	}
	public String getPeccancyCoeff() {
		return Str.rightTrim(this.PeccancyCoeff);
	}
	/**
	 * This is the last setter; it follows the same right-trim rule as every other setter in the
	 * class.
	 */
	public void setRateFloatFlag(String iRateFloatFlag) {
		this.RateFloatFlag = Str.rightTrim(iRateFloatFlag);
	}
	public String getRateFloatFlag() {
		return Str.rightTrim(this.RateFloatFlag);
	}
}
