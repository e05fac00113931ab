/*
 * Holds one record of 33 text fields, each with a setter and getter, plus a setSchema that copies
 * another instance. It follows the same rules as PrpRmainLiabSchema. Plain setters store
 * Str.rightTrim of the argument, and getters apply Str.rightTrim again. The date setters for
 * DeliverDate, LoanStartDate and LoanEndDate keep "" or the first ten characters of the trimmed
 * ChgDate.toFormat result. Amounts, rates and counts are kept as text, with no parsing and no
 * cross-check between them. setSchema copies through the source's getters and writes the fields
 * directly, bypassing the setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 贷款信息表
 */
public class PrpRmainLoanSchema implements Serializable {
	// ReNewalNo：续保单号
	private String ReNewalNo = "";
	// SerialNo：序号
	private String SerialNo = "";
	// RiskCode：险种代码
	private String RiskCode = "";
	// RiskKind：险类代码
	private String RiskKind = "";
	// GuaranteeType：担保方式
	private String GuaranteeType = "";
	// GuaranteeName：担保名称
	private String GuaranteeName = "";
	// MortgageNo：抵押编号
	private String MortgageNo = "";
	// WarrantorCode：担保人代码
	private String WarrantorCode = "";
	// WarrantorName：担保人名称
	private String WarrantorName = "";
	// LoanNo1：借据号
	private String LoanNo1 = "";
	// LoanNo2：借据号
	private String LoanNo2 = "";
	// InstallmentFlag：分期标志
	private String InstallmentFlag = "";
	// DeliverDate：交付日期
	private String DeliverDate = "";
	// LoanContractNo：贷款合同号
	private String LoanContractNo = "";
	// LoanWay：贷款方式
	private String LoanWay = "";
	// LoanNature：贷款性质
	private String LoanNature = "";
	// LoanBankCode：贷款银行代码
	private String LoanBankCode = "";
	// LoanBankName：贷款银行名称
	private String LoanBankName = "";
	// LoanUsage：贷款用途
	private String LoanUsage = "";
	// LoanStartDate：贷款起始日期
	private String LoanStartDate = "";
	// LoanEndDate：贷款终止日期
	private String LoanEndDate = "";
	// LoanYear：贷款期限
	private String LoanYear = "";
	// PlanAmount：计划投资总额
	private String PlanAmount = "";
	// FirstRate：自筹资金比例
	private String FirstRate = "";
	// FirstPaid：自筹资金
	private String FirstPaid = "";
	// Currency：货币币种
	private String Currency = "";
	// LoanAmount：贷款金额
	private String LoanAmount = "";
	// LoanRate：贷款利率
	private String LoanRate = "";
	// RepaidType：还款方式
	private String RepaidType = "";
	// PaidTimes：还款期数
	private String PaidTimes = "";
	// PerRepaidAmount：每期还款金额
	private String PerRepaidAmount = "";
	// Remark：备注
	private String Remark = "";
	// Flag：标志
	private String Flag = "";

	/**
	 * ReNewalNo, RiskCode and RiskKind are handled as in PrpRmainLiabSchema: stored after
	 * Str.rightTrim and read back through it again.
	 */
	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
	}

	/**
	 * SerialNo is text; nothing here checks that it is numeric or that it is unique among records
	 * sharing a ReNewalNo.
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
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

	/**
	 * LoanNo1 and LoanNo2 are independent fields with identical handling; setting one never
	 * changes the other.
	 */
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
	 * The formatted value replaces the parameter before the checks, so a null or empty
	 * ChgDate.toFormat result stores "". Otherwise the trimmed result is cut to characters 0 to 9:
	 * a 19-character result loses its last nine, and a 10-character one is kept whole. A result
	 * shorter than ten characters after trim makes substring throw
	 * StringIndexOutOfBoundsException, leaving DeliverDate unchanged.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate chgDate = new ChgDate();
		DeliverDate = chgDate.toFormat(DeliverDate);
		if (DeliverDate == null || DeliverDate.length() == 0) {
			this.DeliverDate = "";
		} else {
			this.DeliverDate = DeliverDate.trim().substring(0, 10);
		}
	}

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
	 * Uses the same ten-character cut as setDeliverDate. The start and end dates are set
	 * separately, and nothing here checks their order or derives LoanYear from them.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate chgDate = new ChgDate();
		LoanStartDate = chgDate.toFormat(LoanStartDate);
		if (LoanStartDate == null || LoanStartDate.length() == 0) {
			this.LoanStartDate = "";
		} else {
			this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
		}
	}

	public String getLoanStartDate() {
		return Str.rightTrim(this.LoanStartDate);
	}

	public void setLoanEndDate(String LoanEndDate) {
		ChgDate chgDate = new ChgDate();
		LoanEndDate = chgDate.toFormat(LoanEndDate);
		if (LoanEndDate == null || LoanEndDate.length() == 0) {
			this.LoanEndDate = "";
		} else {
			this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
		}
	}

	public String getLoanEndDate() {
		return Str.rightTrim(this.LoanEndDate);
	}

	/**
	 * LoanYear is kept as given after Str.rightTrim. Nothing here links it to LoanStartDate or
	 * LoanEndDate, so changing a date leaves it as it was.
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

	/**
	 * FirstRate, FirstPaid and PlanAmount are stored separately as text. No code here derives
	 * FirstPaid from PlanAmount and FirstRate, so updating one leaves the others untouched.
	 */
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

	/**
	 * LoanAmount, LoanRate, PaidTimes and PerRepaidAmount are not cross-checked. Currency is
	 * stored beside them, but nothing here ties it to any amount.
	 */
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

	/**
	 * Taken as text, so a value like "12" is not turned into a number, and zero, empty or negative
	 * strings are all accepted.
	 */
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

	/**
	 * Flag and Remark accept any text; no value is checked or defaulted beyond the initial empty
	 * string.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all 33 fields from iSchema via its getters, in declaration order, straight into this
	 * instance's fields without calling the setters. A null iSchema fails with
	 * NullPointerException on getReNewalNo before anything is assigned. Because the copied values
	 * are immutable Strings, the two instances stay independent afterwards.
	 */
	public void setSchema(PrpRmainLoanSchema iSchema) {
		this.ReNewalNo = iSchema.getReNewalNo();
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
		// DeliverDate, LoanStartDate and LoanEndDate come from the getters in the form iSchema
		// already stored; they are not reformatted or cut again here.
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
