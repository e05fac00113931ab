/*
 * Holds a flat, serializable record of 44 loan and guarantee values, all as strings. Each plain
 * setter stores its argument through Str.rightTrim, and each getter passes the stored value
 * through it again. Four date fields (DeliverDate, LoanStartDate, LoanEndDate, RepurchaseDate)
 * follow a different rule. Their setters first format the input with ChgDate, then keep only the
 * first ten characters, or an empty string. setSchema overwrites every field from another
 * instance's getters. Instances share no state, and no call order is required beyond setting a
 * field before reading it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHmainLoanSchema implements Serializable {
	/**
	 * Every field starts as a non-null empty string, so getters and setSchema can run on a fresh
	 * instance before any setter is called. Each setter replaces the old value outright.
	 */
	private String EndorseNo = "";
	private String PolicyNo = "";
	private String RiskCode = "";
	private String RiskKind = "";
	private String GuaranteeType = "";
	private String GuaranteeName = "";
	private String MortgageNo = "";
	private String WarrantorCode = "";
	private String WarrantorName = "";
	private String LoanNo1 = "";
	private String LoanNo2 = "";
	private String InstallmentFlag = "";
	/**
	 * This is one of four date fields. Its setter keeps at most the first ten characters of the
	 * ChgDate-formatted input, or an empty string when that formatted result is null or empty.
	 */
	private String DeliverDate = "";
	private String LoanContractNo = "";
	private String LoanWay = "";
	private String LoanNature = "";
	private String LoanBankCode = "";
	private String LoanBankName = "";
	private String LoanUsage = "";
	private String LoanStartDate = "";
	private String LoanEndDate = "";
	private String LoanYear = "";
	private String PlanAmount = "";
	private String FirstRate = "";
	private String FirstPaid = "";
	private String Currency = "";
	private String LoanAmount = "";
	private String LoanRate = "";
	private String RepaidType = "";
	private String PaidTimes = "";
	private String PerRepaidAmount = "";
	private String Remark = "";
	private String Flag = "";
	private String WarrantorAddress = "";
	private String LoanAddress = "";
	private String LoanInterest = "";
	private String InitialCreditorName = "";
	private String ContactAddress = "";
	private String LinkMan = "";
	private String ContactNumber = "";
	private String AccReceiveAmount = "";
	private String RepurchaseDate = "";
	private String BondAmount = "";
	private String EffectiveProperty = "";

	/**
	 * This setter and getter pair is the pattern for every plain field down to EffectiveProperty.
	 * The setter stores the argument after Str.rightTrim, and the getter applies Str.rightTrim
	 * again when the value is read.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}

	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(this.GuaranteeType);
	}

	public void setGuaranteeName(String GuaranteeName) {
		this.GuaranteeName = Str.rightTrim(GuaranteeName);
	}

	public String getGuaranteeName() {
		return Str.rightTrim(this.GuaranteeName);
	}

	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(this.MortgageNo);
	}

	public void setWarrantorCode(String WarrantorCode) {
		this.WarrantorCode = Str.rightTrim(WarrantorCode);
	}

	public String getWarrantorCode() {
		return Str.rightTrim(this.WarrantorCode);
	}

	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(this.WarrantorName);
	}

	public void setLoanNo1(String LoanNo1) {
		this.LoanNo1 = Str.rightTrim(LoanNo1);
	}

	public String getLoanNo1() {
		return Str.rightTrim(this.LoanNo1);
	}

	public void setLoanNo2(String LoanNo2) {
		this.LoanNo2 = Str.rightTrim(LoanNo2);
	}

	public String getLoanNo2() {
		return Str.rightTrim(this.LoanNo2);
	}

	public void setInstallmentFlag(String InstallmentFlag) {
		this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
	}

	public String getInstallmentFlag() {
		return Str.rightTrim(this.InstallmentFlag);
	}

	/**
	 * ChgDate.toFormat runs before any check here, so a null or raw argument reaches it
	 * unfiltered. The null and length tests below apply only to its result.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate chgDate = new ChgDate();
		DeliverDate = chgDate.toFormat(DeliverDate);
		// The length test checks the untrimmed result, but substring(0, 10) runs after trim. The
		// trimmed text must therefore still hold at least ten characters, or a
		// StringIndexOutOfBoundsException is thrown. Example: a 19-character formatted value keeps
		// characters 0 to 9, while one that is 8 characters after trim throws.
		if (DeliverDate != null && DeliverDate.length() != 0)
			this.DeliverDate = DeliverDate.trim().substring(0, 10);
		else
			this.DeliverDate = "";
	}

	/**
	 * The stored date is already cut to at most ten characters by the setter. This getter applies
	 * Str.rightTrim to that cut value, like the plain getters do.
	 */
	public String getDeliverDate() {
		return Str.rightTrim(this.DeliverDate);
	}

	public void setLoanContractNo(String LoanContractNo) {
		this.LoanContractNo = Str.rightTrim(LoanContractNo);
	}

	public String getLoanContractNo() {
		return Str.rightTrim(this.LoanContractNo);
	}

	public void setLoanWay(String LoanWay) {
		this.LoanWay = Str.rightTrim(LoanWay);
	}

	public String getLoanWay() {
		return Str.rightTrim(this.LoanWay);
	}

	public void setLoanNature(String LoanNature) {
		this.LoanNature = Str.rightTrim(LoanNature);
	}

	public String getLoanNature() {
		return Str.rightTrim(this.LoanNature);
	}

	public void setLoanBankCode(String LoanBankCode) {
		this.LoanBankCode = Str.rightTrim(LoanBankCode);
	}

	public String getLoanBankCode() {
		return Str.rightTrim(this.LoanBankCode);
	}

	public void setLoanBankName(String LoanBankName) {
		this.LoanBankName = Str.rightTrim(LoanBankName);
	}

	public String getLoanBankName() {
		return Str.rightTrim(this.LoanBankName);
	}

	public void setLoanUsage(String LoanUsage) {
		this.LoanUsage = Str.rightTrim(LoanUsage);
	}

	public String getLoanUsage() {
		return Str.rightTrim(this.LoanUsage);
	}

	/**
	 * Uses the same three steps as setDeliverDate. It formats with a new ChgDate, then keeps ten
	 * characters of the trimmed result, or stores an empty string when the result is null or
	 * empty.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate chgDate = new ChgDate();
		LoanStartDate = chgDate.toFormat(LoanStartDate);
		if (LoanStartDate != null && LoanStartDate.length() != 0)
			this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
		else
			this.LoanStartDate = "";
	}

	public String getLoanStartDate() {
		return Str.rightTrim(this.LoanStartDate);
	}

	/**
	 * Shares the ten-character rule with setLoanStartDate. Nothing here compares this date with
	 * LoanStartDate, so the order of the two dates is not enforced by this class.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate chgDate = new ChgDate();
		LoanEndDate = chgDate.toFormat(LoanEndDate);
		if (LoanEndDate != null && LoanEndDate.length() != 0)
			this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
		else
			this.LoanEndDate = "";
	}

	public String getLoanEndDate() {
		return Str.rightTrim(this.LoanEndDate);
	}

	/**
	 * LoanYear is stored as text with no numeric parsing or range check, and so are the amount,
	 * rate, count and interest fields that follow. Any string is accepted.
	 */
	public void setLoanYear(String LoanYear) {
		this.LoanYear = Str.rightTrim(LoanYear);
	}

	public String getLoanYear() {
		return Str.rightTrim(this.LoanYear);
	}

	public void setPlanAmount(String PlanAmount) {
		this.PlanAmount = Str.rightTrim(PlanAmount);
	}

	public String getPlanAmount() {
		return Str.rightTrim(this.PlanAmount);
	}

	public void setFirstRate(String FirstRate) {
		this.FirstRate = Str.rightTrim(FirstRate);
	}

	public String getFirstRate() {
		return Str.rightTrim(this.FirstRate);
	}

	public void setFirstPaid(String FirstPaid) {
		this.FirstPaid = Str.rightTrim(FirstPaid);
	}

	public String getFirstPaid() {
		return Str.rightTrim(this.FirstPaid);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = Str.rightTrim(LoanAmount);
	}

	public String getLoanAmount() {
		return Str.rightTrim(this.LoanAmount);
	}

	public void setLoanRate(String LoanRate) {
		this.LoanRate = Str.rightTrim(LoanRate);
	}

	public String getLoanRate() {
		return Str.rightTrim(this.LoanRate);
	}

	public void setRepaidType(String RepaidType) {
		this.RepaidType = Str.rightTrim(RepaidType);
	}

	public String getRepaidType() {
		return Str.rightTrim(this.RepaidType);
	}

	public void setPaidTimes(String PaidTimes) {
		this.PaidTimes = Str.rightTrim(PaidTimes);
	}

	public String getPaidTimes() {
		return Str.rightTrim(this.PaidTimes);
	}

	public void setPerRepaidAmount(String PerRepaidAmount) {
		this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
	}

	public String getPerRepaidAmount() {
		return Str.rightTrim(this.PerRepaidAmount);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setWarrantorAddress(String WarrantorAddress) {
		this.WarrantorAddress = Str.rightTrim(WarrantorAddress);
	}

	public String getWarrantorAddress() {
		return Str.rightTrim(this.WarrantorAddress);
	}

	public void setLoanAddress(String LoanAddress) {
		this.LoanAddress = Str.rightTrim(LoanAddress);
	}

	public String getLoanAddress() {
		return Str.rightTrim(this.LoanAddress);
	}

	public void setLoanInterest(String LoanInterest) {
		this.LoanInterest = Str.rightTrim(LoanInterest);
	}

	public String getLoanInterest() {
		return Str.rightTrim(this.LoanInterest);
	}

	public void setInitialCreditorName(String InitialCreditorName) {
		this.InitialCreditorName = Str.rightTrim(InitialCreditorName);
	}

	public String getInitialCreditorName() {
		return Str.rightTrim(this.InitialCreditorName);
	}

	public void setContactAddress(String ContactAddress) {
		this.ContactAddress = Str.rightTrim(ContactAddress);
	}

	public String getContactAddress() {
		return Str.rightTrim(this.ContactAddress);
	}

	public void setLinkMan(String LinkMan) {
		this.LinkMan = Str.rightTrim(LinkMan);
	}

	public String getLinkMan() {
		return Str.rightTrim(this.LinkMan);
	}

	public void setContactNumber(String ContactNumber) {
		this.ContactNumber = Str.rightTrim(ContactNumber);
	}

	public String getContactNumber() {
		return Str.rightTrim(this.ContactNumber);
	}

	public void setAccReceiveAmount(String AccReceiveAmount) {
		this.AccReceiveAmount = Str.rightTrim(AccReceiveAmount);
	}

	public String getAccReceiveAmount() {
		return Str.rightTrim(this.AccReceiveAmount);
	}

	/**
	 * This is the fourth date setter, with the same format-then-cut rule. A null or empty
	 * formatted result clears the field to an empty string.
	 */
	public void setRepurchaseDate(String RepurchaseDate) {
		ChgDate chgDate = new ChgDate();
		RepurchaseDate = chgDate.toFormat(RepurchaseDate);
		if (RepurchaseDate != null && RepurchaseDate.length() != 0)
			this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
		else
			this.RepurchaseDate = "";
	}

	public String getRepurchaseDate() {
		return Str.rightTrim(this.RepurchaseDate);
	}

	public void setBondAmount(String BondAmount) {
		this.BondAmount = Str.rightTrim(BondAmount);
	}

	public String getBondAmount() {
		return Str.rightTrim(this.BondAmount);
	}

	public void setEffectiveProperty(String EffectiveProperty) {
		this.EffectiveProperty = Str.rightTrim(EffectiveProperty);
	}

	public String getEffectiveProperty() {
		return Str.rightTrim(this.EffectiveProperty);
	}

	/**
	 * Copies all 44 fields from iSchema through its getters, so each value passes through
	 * Str.rightTrim once more on the way in. A null iSchema throws NullPointerException while the
	 * first getter is evaluated, before any field here is assigned.
	 */
	public void setSchema(PrpGJBHmainLoanSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskKind = iSchema.getRiskKind();
		this.GuaranteeType = iSchema.getGuaranteeType();
		this.GuaranteeName = iSchema.getGuaranteeName();
		this.MortgageNo = iSchema.getMortgageNo();
		this.WarrantorCode = iSchema.getWarrantorCode();
		this.WarrantorName = iSchema.getWarrantorName();
		this.LoanNo1 = iSchema.getLoanNo1();
		this.LoanNo2 = iSchema.getLoanNo2();
		this.InstallmentFlag = iSchema.getInstallmentFlag();
		// The date fields are assigned directly rather than through their setters, so the source's
		// already-cut values are not run through ChgDate a second time.
		this.DeliverDate = iSchema.getDeliverDate();
		this.LoanContractNo = iSchema.getLoanContractNo();
		this.LoanWay = iSchema.getLoanWay();
		this.LoanNature = iSchema.getLoanNature();
		this.LoanBankCode = iSchema.getLoanBankCode();
		this.LoanBankName = iSchema.getLoanBankName();
		this.LoanUsage = iSchema.getLoanUsage();
		this.LoanStartDate = iSchema.getLoanStartDate();
		this.LoanEndDate = iSchema.getLoanEndDate();
		this.LoanYear = iSchema.getLoanYear();
		this.PlanAmount = iSchema.getPlanAmount();
		this.FirstRate = iSchema.getFirstRate();
		this.FirstPaid = iSchema.getFirstPaid();
		this.Currency = iSchema.getCurrency();
		this.LoanAmount = iSchema.getLoanAmount();
		this.LoanRate = iSchema.getLoanRate();
		this.RepaidType = iSchema.getRepaidType();
		this.PaidTimes = iSchema.getPaidTimes();
		this.PerRepaidAmount = iSchema.getPerRepaidAmount();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.WarrantorAddress = iSchema.getWarrantorAddress();
		this.LoanAddress = iSchema.getLoanAddress();
		this.LoanInterest = iSchema.getLoanInterest();
		this.InitialCreditorName = iSchema.getInitialCreditorName();
		this.ContactAddress = iSchema.getContactAddress();
		this.LinkMan = iSchema.getLinkMan();
		this.ContactNumber = iSchema.getContactNumber();
		this.AccReceiveAmount = iSchema.getAccReceiveAmount();
		this.RepurchaseDate = iSchema.getRepurchaseDate();
		this.BondAmount = iSchema.getBondAmount();
		this.EffectiveProperty = iSchema.getEffectiveProperty();
	}
}
