/*
 * Holds a loan record as string fields, extending PrpTmainLoanSchema and marked Serializable. Each
 * plain setter passes its argument through Str.rightTrim before storing it, and each getter passes
 * the stored value through Str.rightTrim again, so text is normalised on the way in and on the way
 * out. The three date setters take a different path: they reformat through ChgDate.toFormat and
 * keep only the first ten characters. setSchema copies another instance field by field through its
 * getters. It needs a non-null source and no earlier set-up call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainLoanSchema extends PrpTmainLoanSchema implements Serializable{
	
	/**
	 * Every field starts as "" rather than null, so a getter called before any setter hands
	 * Str.rightTrim an empty string, never null.
	 */
	private String PolicyNo = "";
	private String SerialNo = "";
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
	
	/**
	 * The parameter is reassigned to its rightTrim result and only then stored; every non-date
	 * setter in this class repeats this two-step pattern.
	 */
	public void setPolicyNo(String PolicyNo) {
		PolicyNo = Str.rightTrim(PolicyNo);
		this.PolicyNo = PolicyNo;
	}
	
	/**
	 * Trimming again on read means a value put into the field by setSchema also leaves through
	 * rightTrim.
	 */
	public String getPolicyNo(){
		return Str.rightTrim(PolicyNo);
	}
	
	public void setSerialNo(String SerialNo) {
		SerialNo = Str.rightTrim(SerialNo);
		this.SerialNo = SerialNo;
	}
	
	public String getSerialNo(){
		return Str.rightTrim(SerialNo);
	}
	
	public void setRiskCode(String RiskCode) {
		RiskCode = Str.rightTrim(RiskCode);
		this.RiskCode = RiskCode;
	}
	
	public String getRiskCode(){
		return Str.rightTrim(RiskCode);
	}
	
	public void setRiskKind(String RiskKind) {
		RiskKind = Str.rightTrim(RiskKind);
		this.RiskKind = RiskKind;
	}
	
	public String getRiskKind(){
		return Str.rightTrim(RiskKind);
	}
	
	public void setGuaranteeType(String GuaranteeType) {
		GuaranteeType = Str.rightTrim(GuaranteeType);
		this.GuaranteeType = GuaranteeType;
	}
	
	public String getGuaranteeType(){
		return Str.rightTrim(GuaranteeType);
	}
	
	public void setGuaranteeName(String GuaranteeName) {
		GuaranteeName = Str.rightTrim(GuaranteeName);
		this.GuaranteeName = GuaranteeName;
	}
	
	public String getGuaranteeName(){
		return Str.rightTrim(GuaranteeName);
	}
	
	public void setMortgageNo(String MortgageNo) {
		MortgageNo = Str.rightTrim(MortgageNo);
		this.MortgageNo = MortgageNo;
	}
	
	public String getMortgageNo(){
		return Str.rightTrim(MortgageNo);
	}
	
	public void setWarrantorCode(String WarrantorCode) {
		WarrantorCode = Str.rightTrim(WarrantorCode);
		this.WarrantorCode = WarrantorCode;
	}
	
	public String getWarrantorCode(){
		return Str.rightTrim(WarrantorCode);
	}
	
	public void setWarrantorName(String WarrantorName) {
		WarrantorName = Str.rightTrim(WarrantorName);
		this.WarrantorName = WarrantorName;
	}
	
	public String getWarrantorName(){
		return Str.rightTrim(WarrantorName);
	}
	
	/**
	 * LoanNo1 and LoanNo2 are independent fields; nothing here checks one against the other.
	 */
	public void setLoanNo1(String LoanNo1) {
		LoanNo1 = Str.rightTrim(LoanNo1);
		this.LoanNo1 = LoanNo1;
	}
	
	public String getLoanNo1(){
		return Str.rightTrim(LoanNo1);
	}
	
	public void setLoanNo2(String LoanNo2) {
		LoanNo2 = Str.rightTrim(LoanNo2);
		this.LoanNo2 = LoanNo2;
	}
	
	public String getLoanNo2(){
		return Str.rightTrim(LoanNo2);
	}
	
	public void setInstallmentFlag(String InstallmentFlag) {
		InstallmentFlag = Str.rightTrim(InstallmentFlag);
		this.InstallmentFlag = InstallmentFlag;
	}
	
	public String getInstallmentFlag(){
		return Str.rightTrim(InstallmentFlag);
	}
	
	/**
	 * A fresh ChgDate converts the raw argument first. If the result is null or empty, the field
	 * is cleared to "". Otherwise the trimmed result is cut to its first ten characters, so a
	 * 19-character formatted value keeps only characters 0 to 9. A trimmed result shorter than ten
	 * characters makes substring throw StringIndexOutOfBoundsException, and the field keeps its
	 * old value.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate chgDate = new ChgDate();
		DeliverDate = chgDate.toFormat(DeliverDate);
		// The null and empty check applies to what toFormat returned, not to the raw argument, so
		// a null argument reaches toFormat first.
		if(DeliverDate == null|| DeliverDate.length() == 0) 
			this.DeliverDate = "";
		else
		    this.DeliverDate = DeliverDate.trim().substring(0,10);
	}
	
	public String getDeliverDate(){
		return Str.rightTrim(DeliverDate);
	}
	
	public void setLoanContractNo(String LoanContractNo) {
		LoanContractNo = Str.rightTrim(LoanContractNo);
		this.LoanContractNo = LoanContractNo;
	}
	
	public String getLoanContractNo(){
		return Str.rightTrim(LoanContractNo);
	}
	
	public void setLoanWay(String LoanWay) {
		LoanWay = Str.rightTrim(LoanWay);
		this.LoanWay = LoanWay;
	}
	
	public String getLoanWay(){
		return Str.rightTrim(LoanWay);
	}
	
	public void setLoanNature(String LoanNature) {
		LoanNature = Str.rightTrim(LoanNature);
		this.LoanNature = LoanNature;
	}
	
	public String getLoanNature(){
		return Str.rightTrim(LoanNature);
	}
	
	public void setLoanBankCode(String LoanBankCode) {
		LoanBankCode = Str.rightTrim(LoanBankCode);
		this.LoanBankCode = LoanBankCode;
	}
	
	public String getLoanBankCode(){
		return Str.rightTrim(LoanBankCode);
	}
	
	public void setLoanBankName(String LoanBankName) {
		LoanBankName = Str.rightTrim(LoanBankName);
		this.LoanBankName = LoanBankName;
	}
	
	public String getLoanBankName(){
		return Str.rightTrim(LoanBankName);
	}
	
	public void setLoanUsage(String LoanUsage) {
		LoanUsage = Str.rightTrim(LoanUsage);
		this.LoanUsage = LoanUsage;
	}
	
	public String getLoanUsage(){
		return Str.rightTrim(LoanUsage);
	}
	
	/**
	 * Uses the same convert-then-cut-to-ten steps as setDeliverDate, so the same short-result
	 * exception applies here.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate chgDate = new ChgDate();
		LoanStartDate = chgDate.toFormat(LoanStartDate);
		if(LoanStartDate == null|| LoanStartDate.length() == 0) 
			this.LoanStartDate = "";
		else
		    this.LoanStartDate = LoanStartDate.trim().substring(0,10);
	}
	
	public String getLoanStartDate(){
		return Str.rightTrim(LoanStartDate);
	}
	
	/**
	 * Set independently of LoanStartDate; no code here compares the two dates or requires the end
	 * to follow the start.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate chgDate = new ChgDate();
		LoanEndDate = chgDate.toFormat(LoanEndDate);
		if(LoanEndDate == null|| LoanEndDate.length() == 0) 
			this.LoanEndDate = "";
		else
		    this.LoanEndDate = LoanEndDate.trim().substring(0,10);
	}
	
	public String getLoanEndDate(){
		return Str.rightTrim(LoanEndDate);
	}
	
	/**
	 * LoanYear is stored as given after trimming; nothing here derives it from LoanStartDate or
	 * LoanEndDate, so it can disagree with them.
	 */
	public void setLoanYear(String LoanYear) {
		LoanYear = Str.rightTrim(LoanYear);
		this.LoanYear = LoanYear;
	}
	
	public String getLoanYear(){
		return Str.rightTrim(LoanYear);
	}
	
	/**
	 * Amounts, rates and counts from here on are kept as text. No numeric parsing or range check
	 * happens, so a malformed number is stored as-is after trimming.
	 */
	public void setPlanAmount(String PlanAmount) {
		PlanAmount = Str.rightTrim(PlanAmount);
		this.PlanAmount = PlanAmount;
	}
	
	public String getPlanAmount(){
		return Str.rightTrim(PlanAmount);
	}
	
	public void setFirstRate(String FirstRate) {
		FirstRate = Str.rightTrim(FirstRate);
		this.FirstRate = FirstRate;
	}
	
	public String getFirstRate(){
		return Str.rightTrim(FirstRate);
	}
	
	public void setFirstPaid(String FirstPaid) {
		FirstPaid = Str.rightTrim(FirstPaid);
		this.FirstPaid = FirstPaid;
	}
	
	public String getFirstPaid(){
		return Str.rightTrim(FirstPaid);
	}
	
	public void setCurrency(String Currency) {
		Currency = Str.rightTrim(Currency);
		this.Currency = Currency;
	}
	
	public String getCurrency(){
		return Str.rightTrim(Currency);
	}
	
	public void setLoanAmount(String LoanAmount) {
		LoanAmount = Str.rightTrim(LoanAmount);
		this.LoanAmount = LoanAmount;
	}
	
	public String getLoanAmount(){
		return Str.rightTrim(LoanAmount);
	}
	
	public void setLoanRate(String LoanRate) {
		LoanRate = Str.rightTrim(LoanRate);
		this.LoanRate = LoanRate;
	}
	
	public String getLoanRate(){
		return Str.rightTrim(LoanRate);
	}
	
	public void setRepaidType(String RepaidType) {
		RepaidType = Str.rightTrim(RepaidType);
		this.RepaidType = RepaidType;
	}
	
	public String getRepaidType(){
		return Str.rightTrim(RepaidType);
	}
	
	public void setPaidTimes(String PaidTimes) {
		PaidTimes = Str.rightTrim(PaidTimes);
		this.PaidTimes = PaidTimes;
	}
	
	public String getPaidTimes(){
		return Str.rightTrim(PaidTimes);
	}
	
	public void setPerRepaidAmount(String PerRepaidAmount) {
		PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
		this.PerRepaidAmount = PerRepaidAmount;
	}
	
	public String getPerRepaidAmount(){
		return Str.rightTrim(PerRepaidAmount);
	}
	
	public void setRemark(String Remark) {
		Remark = Str.rightTrim(Remark);
		this.Remark = Remark;
	}
	
	public String getRemark(){
		return Str.rightTrim(Remark);
	}
	
	/**
	 * Any string is accepted for Flag; no set of allowed values is enforced.
	 */
	public void setFlag(String Flag) {
		Flag = Str.rightTrim(Flag);
		this.Flag = Flag;
	}
	
	public String getFlag(){
		return Str.rightTrim(Flag);
	}
	
	/**
	 * Copies the 33 fields of iSchema by reading its getters, so each value is right-trimmed once
	 * more on the way in. A null iSchema throws NullPointerException at the first getter call.
	 * Fields of the parent class are not assigned by this method.
	 */
	public void setSchema(PrpCPmainLoanSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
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
		// The value is assigned directly rather than through setDeliverDate, so neither ChgDate
		// nor the ten-character cut runs again. The same holds for LoanStartDate and LoanEndDate
		// below.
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
	}
}
