/*
 * Holds one guaranty record for a policy as twenty-six string fields, each starting as an empty
 * string. Most setters store Str.rightTrim of their argument, and every getter applies
 * Str.rightTrim again when reading. The two date setters work differently: they convert their
 * input with ChgDate.toFormat and keep at most the first ten characters. setSchema fills this
 * object from another instance by calling that instance's getters and assigning the results
 * straight to the fields, so the date conversion is not run a second time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCguarantySchema extends PrpTguarantySchema implements
		Serializable {
	/**
	 * Every field starts as an empty string rather than null, so a getter called before its setter
	 * passes "" to Str.rightTrim. Because these fields are private, they are separate from any
	 * state held by PrpTguarantySchema; only the accessors in this class read or write them.
	 */
	private String PolicyNo = "";
	private String SerialNo = "";
	private String RiskCode = "";
	private String GuaranteeType = "";
	private String InpawnType = "";
	private String MortgageNo = "";
	private String ObligeeType = "";
	private String WarrantorName = "";
	private String GuarantyObligee = "";
	private String GuarantyName = "";
	private String Model = "";
	private String Unit = "";
	private String Quantity = "";
	private String Possessor = "";
	private String GuarantyAddress = "";
	private String GuarantyKeeper = "";
	private String PropCertifNo = "";
	private String GuarantyAssessment = "";
	private String OtherRating = "";
	private String InpawnQuality = "";
	private String OriginalValue = "";
	private String NetValue = "";
	private String Valuator = "";
	private String RightValidPeriod = "";
	private String EncashDate = "";
	private String Flag = "";

	public PrpCguarantySchema() {
	}

	/**
	 * Each plain setter stores the Str.rightTrim result, and the matching getter calls
	 * Str.rightTrim again on read; that second call also covers values copied in by setSchema,
	 * which assigns fields directly.
	 */
	public void setPolicyNo(String pPolicyNo) {

		PolicyNo = Str.rightTrim(pPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String pSerialNo) {

		SerialNo = Str.rightTrim(pSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setRiskCode(String pRiskCode) {

		RiskCode = Str.rightTrim(pRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setGuaranteeType(String pGuaranteeType) {

		GuaranteeType = Str.rightTrim(pGuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}

	public void setInpawnType(String pInpawnType) {

		InpawnType = Str.rightTrim(pInpawnType);
	}

	public String getInpawnType() {
		return Str.rightTrim(InpawnType);
	}

	public void setMortgageNo(String pMortgageNo) {

		MortgageNo = Str.rightTrim(pMortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}

	public void setObligeeType(String pObligeeType) {

		ObligeeType = Str.rightTrim(pObligeeType);
	}

	public String getObligeeType() {
		return Str.rightTrim(ObligeeType);
	}

	public void setWarrantorName(String pWarrantorName) {

		WarrantorName = Str.rightTrim(pWarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}

	public void setGuarantyObligee(String pGuarantyObligee) {

		GuarantyObligee = Str.rightTrim(pGuarantyObligee);
	}

	public String getGuarantyObligee() {
		return Str.rightTrim(GuarantyObligee);
	}

	public void setGuarantyName(String pGuarantyName) {

		GuarantyName = Str.rightTrim(pGuarantyName);
	}

	public String getGuarantyName() {
		return Str.rightTrim(GuarantyName);
	}

	public void setModel(String pModel) {

		Model = Str.rightTrim(pModel);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	public void setUnit(String pUnit) {

		Unit = Str.rightTrim(pUnit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setQuantity(String pQuantity) {

		Quantity = Str.rightTrim(pQuantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setPossessor(String pPossessor) {

		Possessor = Str.rightTrim(pPossessor);
	}

	public String getPossessor() {
		return Str.rightTrim(Possessor);
	}

	public void setGuarantyAddress(String pGuarantyAddress) {

		GuarantyAddress = Str.rightTrim(pGuarantyAddress);
	}

	public String getGuarantyAddress() {
		return Str.rightTrim(GuarantyAddress);
	}

	public void setGuarantyKeeper(String pGuarantyKeeper) {

		GuarantyKeeper = Str.rightTrim(pGuarantyKeeper);
	}

	public String getGuarantyKeeper() {
		return Str.rightTrim(GuarantyKeeper);
	}

	public void setPropCertifNo(String pPropCertifNo) {

		PropCertifNo = Str.rightTrim(pPropCertifNo);
	}

	public String getPropCertifNo() {
		return Str.rightTrim(PropCertifNo);
	}

	public void setGuarantyAssessment(String pGuarantyAssessment) {

		GuarantyAssessment = Str.rightTrim(pGuarantyAssessment);
	}

	public String getGuarantyAssessment() {
		return Str.rightTrim(GuarantyAssessment);
	}

	public void setOtherRating(String pOtherRating) {

		OtherRating = Str.rightTrim(pOtherRating);
	}

	public String getOtherRating() {
		return Str.rightTrim(OtherRating);
	}

	public void setInpawnQuality(String pInpawnQuality) {

		InpawnQuality = Str.rightTrim(pInpawnQuality);
	}

	public String getInpawnQuality() {
		return Str.rightTrim(InpawnQuality);
	}

	public void setOriginalValue(String pOriginalValue) {

		OriginalValue = Str.rightTrim(pOriginalValue);
	}

	public String getOriginalValue() {
		return Str.rightTrim(OriginalValue);
	}

	public void setNetValue(String pNetValue) {

		NetValue = Str.rightTrim(pNetValue);
	}

	public String getNetValue() {
		return Str.rightTrim(NetValue);
	}

	public void setValuator(String pValuator) {

		Valuator = Str.rightTrim(pValuator);
	}

	public String getValuator() {
		return Str.rightTrim(Valuator);
	}

	/**
	 * Unlike the plain setters, this one does not call Str.rightTrim. The value is converted by
	 * ChgDate.toFormat and then cut to a fixed width, and Str.rightTrim is applied only by the
	 * getter.
	 */
	public void setRightValidPeriod(String pRightValidPeriod) {

		ChgDate tChgDate = new ChgDate();
		// The argument is replaced by the toFormat result, so the null and length checks below
		// test the converted value, not what the caller passed.
		pRightValidPeriod = tChgDate.toFormat(pRightValidPeriod);
		// A null or empty converted value is stored as "", the same as the field's initial value,
		// so this path never leaves null in the field.
		if ((pRightValidPeriod == null) || (pRightValidPeriod.length() == 0)) {
			pRightValidPeriod = "";
		} else {
			// trim() runs before substring, so leading spaces do not count toward the ten kept
			// characters; for example, a converted value of 19 characters keeps its first 10. A
			// non-empty value shorter than 10 characters after trimming makes substring throw
			// StringIndexOutOfBoundsException, and the field keeps its previous value.
			pRightValidPeriod = pRightValidPeriod.trim().substring(0, 10);
		}

		RightValidPeriod = pRightValidPeriod;
	}

	public String getRightValidPeriod() {
		return Str.rightTrim(RightValidPeriod);
	}

	/**
	 * Follows the same steps as setRightValidPeriod: convert with ChgDate.toFormat, store "" for a
	 * null or empty result, and otherwise keep the first 10 characters of the trimmed value.
	 */
	public void setEncashDate(String pEncashDate) {

		ChgDate tChgDate = new ChgDate();
		pEncashDate = tChgDate.toFormat(pEncashDate);
		if ((pEncashDate == null) || (pEncashDate.length() == 0)) {
			pEncashDate = "";
		} else {
			pEncashDate = pEncashDate.trim().substring(0, 10);
		}

		EncashDate = pEncashDate;
	}

	public String getEncashDate() {
		return Str.rightTrim(EncashDate);
	}

	public void setFlag(String pFlag) {

		Flag = Str.rightTrim(pFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all twenty-six fields from the argument through its getters and writes this object's
	 * private fields directly instead of calling its setters. The date fields therefore arrive
	 * already formatted and are not passed through ChgDate again. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCguarantySchema iPrpCguarantySchema) {
		this.PolicyNo = iPrpCguarantySchema.getPolicyNo();
		this.SerialNo = iPrpCguarantySchema.getSerialNo();
		this.RiskCode = iPrpCguarantySchema.getRiskCode();
		this.GuaranteeType = iPrpCguarantySchema.getGuaranteeType();
		this.InpawnType = iPrpCguarantySchema.getInpawnType();
		this.MortgageNo = iPrpCguarantySchema.getMortgageNo();
		this.ObligeeType = iPrpCguarantySchema.getObligeeType();
		this.WarrantorName = iPrpCguarantySchema.getWarrantorName();
		this.GuarantyObligee = iPrpCguarantySchema.getGuarantyObligee();
		this.GuarantyName = iPrpCguarantySchema.getGuarantyName();
		this.Model = iPrpCguarantySchema.getModel();
		this.Unit = iPrpCguarantySchema.getUnit();
		this.Quantity = iPrpCguarantySchema.getQuantity();
		this.Possessor = iPrpCguarantySchema.getPossessor();
		this.GuarantyAddress = iPrpCguarantySchema.getGuarantyAddress();
		this.GuarantyKeeper = iPrpCguarantySchema.getGuarantyKeeper();
		this.PropCertifNo = iPrpCguarantySchema.getPropCertifNo();
		this.GuarantyAssessment = iPrpCguarantySchema.getGuarantyAssessment();
		this.OtherRating = iPrpCguarantySchema.getOtherRating();
		this.InpawnQuality = iPrpCguarantySchema.getInpawnQuality();
		this.OriginalValue = iPrpCguarantySchema.getOriginalValue();
		this.NetValue = iPrpCguarantySchema.getNetValue();
		this.Valuator = iPrpCguarantySchema.getValuator();
		// Both date fields receive whatever the source's date setter stored, or its initial "",
		// after one more Str.rightTrim from the source's getter.
		this.RightValidPeriod = iPrpCguarantySchema.getRightValidPeriod();
		this.EncashDate = iPrpCguarantySchema.getEncashDate();
		this.Flag = iPrpCguarantySchema.getFlag();
	}
}
