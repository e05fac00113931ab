/*
 * Carries the values of one record as strings in a serializable object: numbers, codes, dates,
 * amounts, rates, audit fields and flags. The constructor sets every field to an empty string, and
 * setters turn null or empty input into an empty string, so fields stay non-null. Four date
 * setters first pass the value through ChgDate.toFormat and then keep its first ten characters.
 * The create-time and update-time setters cut to ten characters without reformatting. setSchema
 * copies another instance field by field and bypasses that normalization. Fields named ReendorNo
 * and RepolicyNo also appear in FpoRecoinsSchema.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FpoReendorSchema implements Serializable {
	private String ReendorNo;
	private String EndorNo;
	/**
	 * Once set through setEndorDate, this holds at most ten characters: the leading part of the
	 * ChgDate-formatted value.
	 */
	private String EndorDate;
	private String EndorType;
	private String EndorDesc;
	private String RepolicyNo;
	private String PolicyNo;
	private String ClassCode;
	private String RiskCode;
	private String ComCode;
	private String UwYear;
	private String ReportDate;
	private String InsuredName;
	private String PeriodFlag;
	private String StartDate;
	private String EndDate;
	private String ItemName;
	private String Currency;
	private String Amount;
	private String Premium;
	private String BaseRate;
	private String BaseAmount;
	private String BasePremium;
	private String ShareRate;
	private String Reamount;
	private String Repremium;
	private String BrokerageRate;
	private String Brokerage;
	private String NetPremium;
	private String TaxRate;
	private String PayTimes;
	private String EndorTimes;
	private String BusinessFlag;
	private String ReinsType;
	private String Remarks;
	private String MakeComCode;
	private String CreaterCode;
	/**
	 * Like UpdateDTime, this stores only the first ten characters of what its setter receives, and
	 * any characters beyond the tenth are dropped.
	 */
	private String CreateDTime;
	private String UpdaterCode;
	private String UpdateDTime;
	private String SendFlag;
	private String Flag;
	private String AmountChg;
	private String PremiumChg;
	private String PostFlag;

	/**
	 * Starting every field as an empty string means getters return non-null text even before any
	 * setter runs. It also means setSchema on a fresh source copies empty strings, not nulls.
	 */
	public FpoReendorSchema() {
		ReendorNo = "";
		EndorNo = "";
		EndorDate = "";
		EndorType = "";
		EndorDesc = "";
		RepolicyNo = "";
		PolicyNo = "";
		ClassCode = "";
		RiskCode = "";
		ComCode = "";
		UwYear = "";
		ReportDate = "";
		InsuredName = "";
		PeriodFlag = "";
		StartDate = "";
		EndDate = "";
		ItemName = "";
		Currency = "";
		Amount = "";
		Premium = "";
		BaseRate = "";
		BaseAmount = "";
		BasePremium = "";
		ShareRate = "";
		Reamount = "";
		Repremium = "";
		BrokerageRate = "";
		Brokerage = "";
		NetPremium = "";
		TaxRate = "";
		PayTimes = "";
		EndorTimes = "";
		BusinessFlag = "";
		ReinsType = "";
		Remarks = "";
		MakeComCode = "";
		CreaterCode = "";
		CreateDTime = "";
		UpdaterCode = "";
		UpdateDTime = "";
		SendFlag = "";
		Flag = "";
		AmountChg = "";
		PremiumChg = "";
		PostFlag = "";
	}

	/**
	 * Null and zero-length input both become an empty string, and other text, whitespace-only
	 * included, is stored as given. All plain setters below repeat this rule.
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

	public void setEndorNo(String EndorNo) {
		if (EndorNo != null && EndorNo.length() != 0)
			this.EndorNo = EndorNo;
		else
			this.EndorNo = "";
	}

	public String getEndorNo() {
		return EndorNo;
	}

	/**
	 * Order matters here. The value is reformatted before the emptiness check, so the check and
	 * the truncation apply to ChgDate's output rather than to the caller's text.
	 */
	public void setEndorDate(String EndorDate) {
		ChgDate chgDate = new ChgDate();
		// This reassigns the parameter, so from here on EndorDate in this method means the
		// formatted string, not the original argument.
		EndorDate = chgDate.toFormat(EndorDate);
		// If the formatted value is non-empty but shorter than ten characters, substring(0, 10)
		// throws StringIndexOutOfBoundsException. A nineteen-character value keeps characters 0
		// through 9.
		if (EndorDate != null && EndorDate.length() != 0)
			this.EndorDate = EndorDate.substring(0, 10);
		else
			this.EndorDate = "";
	}

	/**
	 * After setEndorDate, the value is either an empty string or exactly ten characters long.
	 */
	public String getEndorDate() {
		return EndorDate;
	}

	public void setEndorType(String EndorType) {
		if (EndorType != null && EndorType.length() != 0)
			this.EndorType = EndorType;
		else
			this.EndorType = "";
	}

	public String getEndorType() {
		return EndorType;
	}

	public void setEndorDesc(String EndorDesc) {
		if (EndorDesc != null && EndorDesc.length() != 0)
			this.EndorDesc = EndorDesc;
		else
			this.EndorDesc = "";
	}

	public String getEndorDesc() {
		return EndorDesc;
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

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo;
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setClassCode(String ClassCode) {
		if (ClassCode != null && ClassCode.length() != 0)
			this.ClassCode = ClassCode;
		else
			this.ClassCode = "";
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0)
			this.RiskCode = RiskCode;
		else
			this.RiskCode = "";
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0)
			this.ComCode = ComCode;
		else
			this.ComCode = "";
	}

	public String getComCode() {
		return ComCode;
	}

	public void setUwYear(String UwYear) {
		if (UwYear != null && UwYear.length() != 0)
			this.UwYear = UwYear;
		else
			this.UwYear = "";
	}

	public String getUwYear() {
		return UwYear;
	}

	/**
	 * Follows the same steps as setEndorDate: format with ChgDate, then keep the first ten
	 * characters, or store an empty string when the formatted result is null or empty.
	 */
	public void setReportDate(String ReportDate) {
		// A new ChgDate is created on every call, so no formatter state is kept between calls or
		// shared across instances.
		ChgDate chgDate = new ChgDate();
		ReportDate = chgDate.toFormat(ReportDate);
		if (ReportDate != null && ReportDate.length() != 0)
			this.ReportDate = ReportDate.substring(0, 10);
		else
			this.ReportDate = "";
	}

	public String getReportDate() {
		return ReportDate;
	}

	public void setInsuredName(String InsuredName) {
		if (InsuredName != null && InsuredName.length() != 0)
			this.InsuredName = InsuredName;
		else
			this.InsuredName = "";
	}

	public String getInsuredName() {
		return InsuredName;
	}

	public void setPeriodFlag(String PeriodFlag) {
		if (PeriodFlag != null && PeriodFlag.length() != 0)
			this.PeriodFlag = PeriodFlag;
		else
			this.PeriodFlag = "";
	}

	public String getPeriodFlag() {
		return PeriodFlag;
	}

	/**
	 * Formats the start date through ChgDate and keeps its first ten characters. A formatted
	 * length between one and nine makes the substring call throw.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0)
			this.StartDate = StartDate.substring(0, 10);
		else
			this.StartDate = "";
	}

	public String getStartDate() {
		return StartDate;
	}

	/**
	 * Mirrors setStartDate for the end date. No check compares the two dates, so an end earlier
	 * than the start is stored as given.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0)
			this.EndDate = EndDate.substring(0, 10);
		else
			this.EndDate = "";
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setItemName(String ItemName) {
		if (ItemName != null && ItemName.length() != 0)
			this.ItemName = ItemName;
		else
			this.ItemName = "";
	}

	public String getItemName() {
		return ItemName;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0)
			this.Currency = Currency;
		else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	/**
	 * Amount is kept as text with no numeric check, and any conversion or arithmetic is left to
	 * callers.
	 */
	public void setAmount(String Amount) {
		if (Amount != null && Amount.length() != 0)
			this.Amount = Amount;
		else
			this.Amount = "";
	}

	public String getAmount() {
		return Amount;
	}

	public void setPremium(String Premium) {
		if (Premium != null && Premium.length() != 0)
			this.Premium = Premium;
		else
			this.Premium = "";
	}

	public String getPremium() {
		return Premium;
	}

	public void setBaseRate(String BaseRate) {
		if (BaseRate != null && BaseRate.length() != 0)
			this.BaseRate = BaseRate;
		else
			this.BaseRate = "";
	}

	public String getBaseRate() {
		return BaseRate;
	}

	public void setBaseAmount(String BaseAmount) {
		if (BaseAmount != null && BaseAmount.length() != 0)
			this.BaseAmount = BaseAmount;
		else
			this.BaseAmount = "";
	}

	public String getBaseAmount() {
		return BaseAmount;
	}

	public void setBasePremium(String BasePremium) {
		if (BasePremium != null && BasePremium.length() != 0)
			this.BasePremium = BasePremium;
		else
			this.BasePremium = "";
	}

	public String getBasePremium() {
		return BasePremium;
	}

	/**
	 * This rate, like BrokerageRate and TaxRate, is stored verbatim. Nothing in this class derives
	 * one value from another, so Brokerage or NetPremium is not recomputed when a rate changes.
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

	public void setReamount(String Reamount) {
		if (Reamount != null && Reamount.length() != 0)
			this.Reamount = Reamount;
		else
			this.Reamount = "";
	}

	public String getReamount() {
		return Reamount;
	}

	public void setRepremium(String Repremium) {
		if (Repremium != null && Repremium.length() != 0)
			this.Repremium = Repremium;
		else
			this.Repremium = "";
	}

	public String getRepremium() {
		return Repremium;
	}

	public void setBrokerageRate(String BrokerageRate) {
		if (BrokerageRate != null && BrokerageRate.length() != 0)
			this.BrokerageRate = BrokerageRate;
		else
			this.BrokerageRate = "";
	}

	public String getBrokerageRate() {
		return BrokerageRate;
	}

	public void setBrokerage(String Brokerage) {
		if (Brokerage != null && Brokerage.length() != 0)
			this.Brokerage = Brokerage;
		else
			this.Brokerage = "";
	}

	public String getBrokerage() {
		return Brokerage;
	}

	public void setNetPremium(String NetPremium) {
		if (NetPremium != null && NetPremium.length() != 0)
			this.NetPremium = NetPremium;
		else
			this.NetPremium = "";
	}

	public String getNetPremium() {
		return NetPremium;
	}

	public void setTaxRate(String TaxRate) {
		if (TaxRate != null && TaxRate.length() != 0)
			this.TaxRate = TaxRate;
		else
			this.TaxRate = "";
	}

	public String getTaxRate() {
		return TaxRate;
	}

	public void setPayTimes(String PayTimes) {
		if (PayTimes != null && PayTimes.length() != 0)
			this.PayTimes = PayTimes;
		else
			this.PayTimes = "";
	}

	public String getPayTimes() {
		return PayTimes;
	}

	public void setEndorTimes(String EndorTimes) {
		if (EndorTimes != null && EndorTimes.length() != 0)
			this.EndorTimes = EndorTimes;
		else
			this.EndorTimes = "";
	}

	public String getEndorTimes() {
		return EndorTimes;
	}

	public void setBusinessFlag(String BusinessFlag) {
		if (BusinessFlag != null && BusinessFlag.length() != 0)
			this.BusinessFlag = BusinessFlag;
		else
			this.BusinessFlag = "";
	}

	public String getBusinessFlag() {
		return BusinessFlag;
	}

	public void setReinsType(String ReinsType) {
		if (ReinsType != null && ReinsType.length() != 0)
			this.ReinsType = ReinsType;
		else
			this.ReinsType = "";
	}

	public String getReinsType() {
		return ReinsType;
	}

	public void setRemarks(String Remarks) {
		if (Remarks != null && Remarks.length() != 0)
			this.Remarks = Remarks;
		else
			this.Remarks = "";
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setMakeComCode(String MakeComCode) {
		if (MakeComCode != null && MakeComCode.length() != 0)
			this.MakeComCode = MakeComCode;
		else
			this.MakeComCode = "";
	}

	public String getMakeComCode() {
		return MakeComCode;
	}

	public void setCreaterCode(String CreaterCode) {
		if (CreaterCode != null && CreaterCode.length() != 0)
			this.CreaterCode = CreaterCode;
		else
			this.CreaterCode = "";
	}

	public String getCreaterCode() {
		return CreaterCode;
	}

	/**
	 * Unlike the four ChgDate-backed setters, this one truncates the raw argument, so the caller
	 * must supply text whose first ten characters are the wanted part. For example, a
	 * twenty-three-character value keeps characters 0 through 9, while a non-empty value under ten
	 * characters throws StringIndexOutOfBoundsException.
	 */
	public void setCreateDTime(String CreateDTime) {
		if (CreateDTime != null && CreateDTime.length() != 0)
			this.CreateDTime = CreateDTime.substring(0, 10);
		else
			this.CreateDTime = "";
	}

	/**
	 * Returns what setCreateDTime kept, so a value that went through the setter never comes back
	 * longer than ten characters.
	 */
	public String getCreateDTime() {
		return CreateDTime;
	}

	public void setUpdaterCode(String UpdaterCode) {
		if (UpdaterCode != null && UpdaterCode.length() != 0)
			this.UpdaterCode = UpdaterCode;
		else
			this.UpdaterCode = "";
	}

	public String getUpdaterCode() {
		return UpdaterCode;
	}

	/**
	 * Applies the same raw ten-character cut as setCreateDTime, with the same exception for
	 * non-empty input shorter than ten characters.
	 */
	public void setUpdateDTime(String UpdateDTime) {
		if (UpdateDTime != null && UpdateDTime.length() != 0)
			this.UpdateDTime = UpdateDTime.substring(0, 10);
		else
			this.UpdateDTime = "";
	}

	public String getUpdateDTime() {
		return UpdateDTime;
	}

	public void setSendFlag(String SendFlag) {
		if (SendFlag != null && SendFlag.length() != 0)
			this.SendFlag = SendFlag;
		else
			this.SendFlag = "";
	}

	public String getSendFlag() {
		return SendFlag;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0)
			this.Flag = Flag;
		else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * AmountChg is stored independently of Amount, and setting one never updates the other.
	 */
	public void setAmountChg(String AmountChg) {
		if (AmountChg != null && AmountChg.length() != 0)
			this.AmountChg = AmountChg;
		else
			this.AmountChg = "";
	}

	public String getAmountChg() {
		return AmountChg;
	}

	public void setPremiumChg(String PremiumChg) {
		if (PremiumChg != null && PremiumChg.length() != 0)
			this.PremiumChg = PremiumChg;
		else
			this.PremiumChg = "";
	}

	public String getPremiumChg() {
		return PremiumChg;
	}

	public void setPostFlag(String PostFlag) {
		if (PostFlag != null && PostFlag.length() != 0)
			this.PostFlag = PostFlag;
		else
			this.PostFlag = "";
	}

	public String getPostFlag() {
		return PostFlag;
	}

	/**
	 * Copies every field straight from the source getters, skipping the setters, so date fields
	 * are neither reformatted nor cut again and keep exactly the source's stored text. A null
	 * argument throws NullPointerException on the first getter call.
	 */
	public void setSchema(FpoReendorSchema iSchema) {
		ReendorNo = iSchema.getReendorNo();
		EndorNo = iSchema.getEndorNo();
		EndorDate = iSchema.getEndorDate();
		EndorType = iSchema.getEndorType();
		EndorDesc = iSchema.getEndorDesc();
		RepolicyNo = iSchema.getRepolicyNo();
		PolicyNo = iSchema.getPolicyNo();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		ComCode = iSchema.getComCode();
		UwYear = iSchema.getUwYear();
		ReportDate = iSchema.getReportDate();
		InsuredName = iSchema.getInsuredName();
		PeriodFlag = iSchema.getPeriodFlag();
		StartDate = iSchema.getStartDate();
		EndDate = iSchema.getEndDate();
		ItemName = iSchema.getItemName();
		Currency = iSchema.getCurrency();
		Amount = iSchema.getAmount();
		Premium = iSchema.getPremium();
		BaseRate = iSchema.getBaseRate();
		BaseAmount = iSchema.getBaseAmount();
		BasePremium = iSchema.getBasePremium();
		ShareRate = iSchema.getShareRate();
		Reamount = iSchema.getReamount();
		Repremium = iSchema.getRepremium();
		BrokerageRate = iSchema.getBrokerageRate();
		Brokerage = iSchema.getBrokerage();
		NetPremium = iSchema.getNetPremium();
		TaxRate = iSchema.getTaxRate();
		PayTimes = iSchema.getPayTimes();
		EndorTimes = iSchema.getEndorTimes();
		BusinessFlag = iSchema.getBusinessFlag();
		ReinsType = iSchema.getReinsType();
		Remarks = iSchema.getRemarks();
		MakeComCode = iSchema.getMakeComCode();
		CreaterCode = iSchema.getCreaterCode();
		CreateDTime = iSchema.getCreateDTime();
		UpdaterCode = iSchema.getUpdaterCode();
		UpdateDTime = iSchema.getUpdateDTime();
		SendFlag = iSchema.getSendFlag();
		Flag = iSchema.getFlag();
		AmountChg = iSchema.getAmountChg();
		PremiumChg = iSchema.getPremiumChg();
		PostFlag = iSchema.getPostFlag();
	}

}
