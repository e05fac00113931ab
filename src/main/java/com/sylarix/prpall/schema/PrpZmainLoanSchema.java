/*
 * Holds one loan row keyed by ProvisonalNo as thirty-two String fields, all empty strings after
 * construction. The text setters and every getter run values through Str.rightTrim. The three date
 * setters run their input through ChgDate.toFormat and keep the first ten characters of the
 * trimmed result. Every accessor except the ProvisonalNo pair is marked @Override of
 * PrpTmainLoanSchema, yet none calls super, so only this class's private fields are read or
 * written. setSchema copies every field from a second instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZmainLoanSchema extends PrpTmainLoanSchema implements Serializable {
	/** 暂存单号码 */
	private String ProvisonalNo;

	/** 险种代码 */
	private String RiskCode;

	/** 险类代码 */
	private String RiskKind;

	/** 抵押类型 */
	private String GuaranteeType;

	/** 抵押物名称 */
	private String GuaranteeName;

	/** 抵押物编号 */
	private String MortgageNo;

	/** 保证人代码 */
	private String WarrantorCode;

	/** 保证人名称 */
	private String WarrantorName;

	/** 贷款信息 */
	private String LoanNo1;

	/** 业务编号 */
	private String LoanNo2;

	/** 分期标志 */
	private String InstallmentFlag;

	/** 交付贷款款项日期 */
	private String DeliverDate;

	/** 贷款合同号码 */
	private String LoanContractNo;

	/** 贷款方式 */
	private String LoanWay;

	/** 贷款性质 */
	private String LoanNature;

	/** 放款银行代码 */
	private String LoanBankCode;

	/** 放款银行名称 */
	private String LoanBankName;

	/** 贷款用途 */
	private String LoanUsage;

	/** 贷款日期：起期 */
	private String LoanStartDate;

	/** 贷款日期：止期 */
	private String LoanEndDate;

	/** 贷款期限 */
	private String LoanYear;

	/** 计划金额 */
	private String PlanAmount;

	/** 首次利率 */
	private String FirstRate;

	/** 首次支付 */
	private String FirstPaid;

	/** 币别 */
	private String Currency;

	/** 贷款金额 */
	private String LoanAmount;

	/** 贷款利率 */
	private String LoanRate;

	/** 还款方式 */
	private String RepaidType;

	/** 每年偿还次数 */
	private String PaidTimes;

	/** 每次偿还金额 */
	private String PerRepaidAmount;

	/** Remark */
	private String Remark;

	/** 标志 */
	private String Flag;

	/**
	 * Starts all thirty-two fields as "", so a fresh row never passes null to a getter's
	 * Str.rightTrim. Amount, rate and count fields start as empty text, not as zero.
	 */
	public PrpZmainLoanSchema() {
		ProvisonalNo = "";
		RiskCode = "";
		RiskKind = "";
		GuaranteeType = "";
		GuaranteeName = "";
		MortgageNo = "";
		WarrantorCode = "";
		WarrantorName = "";
		LoanNo1 = "";
		LoanNo2 = "";
		InstallmentFlag = "";
		DeliverDate = "";
		LoanContractNo = "";
		LoanWay = "";
		LoanNature = "";
		LoanBankCode = "";
		LoanBankName = "";
		LoanUsage = "";
		LoanStartDate = "";
		LoanEndDate = "";
		LoanYear = "";
		PlanAmount = "";
		FirstRate = "";
		FirstPaid = "";
		Currency = "";
		LoanAmount = "";
		LoanRate = "";
		RepaidType = "";
		PaidTimes = "";
		PerRepaidAmount = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * Stores the key after Str.rightTrim, like every plain text setter that follows.
	 */
	public void setProvisonalNo(String pProvisonalNo) {
		ProvisonalNo = Str.rightTrim(pProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(ProvisonalNo);
	}

	@Override
	public void setRiskCode(String pRiskCode) {
		RiskCode = Str.rightTrim(pRiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setRiskKind(String pRiskKind) {
		RiskKind = Str.rightTrim(pRiskKind);
	}

	@Override
	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	/**
	 * GuaranteeType, GuaranteeName and MortgageNo are stored independently. Setting one neither
	 * clears nor checks the others.
	 */
	@Override
	public void setGuaranteeType(String pGuaranteeType) {
		GuaranteeType = Str.rightTrim(pGuaranteeType);
	}

	@Override
	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}

	@Override
	public void setGuaranteeName(String pGuaranteeName) {
		GuaranteeName = Str.rightTrim(pGuaranteeName);
	}

	@Override
	public String getGuaranteeName() {
		return Str.rightTrim(GuaranteeName);
	}

	@Override
	public void setMortgageNo(String pMortgageNo) {
		MortgageNo = Str.rightTrim(pMortgageNo);
	}

	@Override
	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}

	/**
	 * WarrantorCode and WarrantorName are separate fields. Nothing here looks up one from the
	 * other or requires both to be set.
	 */
	@Override
	public void setWarrantorCode(String pWarrantorCode) {
		WarrantorCode = Str.rightTrim(pWarrantorCode);
	}

	@Override
	public String getWarrantorCode() {
		return Str.rightTrim(WarrantorCode);
	}

	@Override
	public void setWarrantorName(String pWarrantorName) {
		WarrantorName = Str.rightTrim(pWarrantorName);
	}

	@Override
	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}

	@Override
	public void setLoanNo1(String pLoanNo1) {
		LoanNo1 = Str.rightTrim(pLoanNo1);
	}

	@Override
	public String getLoanNo1() {
		return Str.rightTrim(LoanNo1);
	}

	@Override
	public void setLoanNo2(String pLoanNo2) {
		LoanNo2 = Str.rightTrim(pLoanNo2);
	}

	@Override
	public String getLoanNo2() {
		return Str.rightTrim(LoanNo2);
	}

	@Override
	public void setInstallmentFlag(String pInstallmentFlag) {
		InstallmentFlag = Str.rightTrim(pInstallmentFlag);
	}

	@Override
	public String getInstallmentFlag() {
		return Str.rightTrim(InstallmentFlag);
	}

	/**
	 * Normalises through ChgDate.toFormat; a null or empty result stores "". Any other result is
	 * trimmed and cut to its first ten characters, so a 19-character result keeps only its leading
	 * 10. Because the length check runs before trim, a spaces-only result, or any result shorter
	 * than ten characters after trimming, makes substring throw StringIndexOutOfBoundsException
	 * and leaves DeliverDate unchanged.
	 */
	@Override
	public void setDeliverDate(String pDeliverDate) {
		ChgDate tChgDate = new ChgDate();
		pDeliverDate = tChgDate.toFormat(pDeliverDate);
		if (pDeliverDate == null || pDeliverDate.length() == 0) {
			DeliverDate = "";
		} else {
			DeliverDate = pDeliverDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the value kept by setDeliverDate, passed through Str.rightTrim. No date reformatting
	 * runs on read.
	 */
	@Override
	public String getDeliverDate() {
		return Str.rightTrim(DeliverDate);
	}

	@Override
	public void setLoanContractNo(String pLoanContractNo) {
		LoanContractNo = Str.rightTrim(pLoanContractNo);
	}

	@Override
	public String getLoanContractNo() {
		return Str.rightTrim(LoanContractNo);
	}

	@Override
	public void setLoanWay(String pLoanWay) {
		LoanWay = Str.rightTrim(pLoanWay);
	}

	@Override
	public String getLoanWay() {
		return Str.rightTrim(LoanWay);
	}

	@Override
	public void setLoanNature(String pLoanNature) {
		LoanNature = Str.rightTrim(pLoanNature);
	}

	@Override
	public String getLoanNature() {
		return Str.rightTrim(LoanNature);
	}

	@Override
	public void setLoanBankCode(String pLoanBankCode) {
		LoanBankCode = Str.rightTrim(pLoanBankCode);
	}

	@Override
	public String getLoanBankCode() {
		return Str.rightTrim(LoanBankCode);
	}

	@Override
	public void setLoanBankName(String pLoanBankName) {
		LoanBankName = Str.rightTrim(pLoanBankName);
	}

	@Override
	public String getLoanBankName() {
		return Str.rightTrim(LoanBankName);
	}

	@Override
	public void setLoanUsage(String pLoanUsage) {
		LoanUsage = Str.rightTrim(pLoanUsage);
	}

	@Override
	public String getLoanUsage() {
		return Str.rightTrim(LoanUsage);
	}

	/**
	 * Same date rule as setDeliverDate. No check ties LoanStartDate to LoanEndDate or LoanYear, so
	 * the three setters may be called in any order.
	 */
	@Override
	public void setLoanStartDate(String pLoanStartDate) {
		ChgDate tChgDate = new ChgDate();
		pLoanStartDate = tChgDate.toFormat(pLoanStartDate);
		if (pLoanStartDate == null || pLoanStartDate.length() == 0) {
			LoanStartDate = "";
		} else {
			LoanStartDate = pLoanStartDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getLoanStartDate() {
		return Str.rightTrim(LoanStartDate);
	}

	/**
	 * Cut to ten characters like the start date. Nothing here compares it with LoanStartDate or
	 * rejects an end before the start.
	 */
	@Override
	public void setLoanEndDate(String pLoanEndDate) {
		ChgDate tChgDate = new ChgDate();
		pLoanEndDate = tChgDate.toFormat(pLoanEndDate);
		if (pLoanEndDate == null || pLoanEndDate.length() == 0) {
			LoanEndDate = "";
		} else {
			LoanEndDate = pLoanEndDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getLoanEndDate() {
		return Str.rightTrim(LoanEndDate);
	}
	
	/**
	 * Stored as plain text. It is not derived from LoanStartDate and LoanEndDate, and setting
	 * those dates does not update it.
	 */
	@Override
	public void setLoanYear(String pLoanYear) {
		LoanYear = Str.rightTrim(pLoanYear);
	}

	@Override
	public String getLoanYear() {
		return Str.rightTrim(LoanYear);
	}
	
	/**
	 * PlanAmount and the amount and rate fields after it are kept as text. Nothing here parses
	 * them, so any string is accepted as given apart from Str.rightTrim.
	 */
	@Override
	public void setPlanAmount(String pPlanAmount) {
		PlanAmount = Str.rightTrim(pPlanAmount);
	}

	@Override
	public String getPlanAmount() {
		return Str.rightTrim(PlanAmount);
	}

	@Override
	public void setFirstRate(String pFirstRate) {
		FirstRate = Str.rightTrim(pFirstRate);
	}

	@Override
	public String getFirstRate() {
		return Str.rightTrim(FirstRate);
	}

	@Override
	public void setFirstPaid(String pFirstPaid) {
		FirstPaid = Str.rightTrim(pFirstPaid);
	}

	@Override
	public String getFirstPaid() {
		return Str.rightTrim(FirstPaid);
	}

	@Override
	public void setCurrency(String pCurrency) {
		Currency = Str.rightTrim(pCurrency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * No relation is enforced among LoanAmount, LoanRate, PaidTimes and PerRepaidAmount. Each
	 * setter writes only its own field, so a caller must keep them consistent itself.
	 */
	@Override
	public void setLoanAmount(String pLoanAmount) {
		LoanAmount = Str.rightTrim(pLoanAmount);
	}

	@Override
	public String getLoanAmount() {
		return Str.rightTrim(LoanAmount);
	}

	@Override
	public void setLoanRate(String pLoanRate) {
		LoanRate = Str.rightTrim(pLoanRate);
	}

	@Override
	public String getLoanRate() {
		return Str.rightTrim(LoanRate);
	}

	@Override
	public void setRepaidType(String pRepaidType) {
		RepaidType = Str.rightTrim(pRepaidType);
	}

	@Override
	public String getRepaidType() {
		return Str.rightTrim(RepaidType);
	}

	/**
	 * PaidTimes stays text. An empty, negative or non-numeric value is stored without complaint.
	 */
	@Override
	public void setPaidTimes(String pPaidTimes) {
		PaidTimes = Str.rightTrim(pPaidTimes);
	}

	@Override
	public String getPaidTimes() {
		return Str.rightTrim(PaidTimes);
	}

	@Override
	public void setPerRepaidAmount(String pPerRepaidAmount) {
		PerRepaidAmount = Str.rightTrim(pPerRepaidAmount);
	}

	@Override
	public String getPerRepaidAmount() {
		return Str.rightTrim(PerRepaidAmount);
	}

	@Override
	public void setRemark(String pRemark) {
		Remark = Str.rightTrim(pRemark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String pFlag) {
		Flag = Str.rightTrim(pFlag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all thirty-two fields through iSchema's getters. DeliverDate, LoanStartDate and
	 * LoanEndDate are assigned directly rather than through their setters, so ChgDate.toFormat and
	 * the ten-character cut are not run again; the copy keeps what the source getters return. A
	 * null iSchema throws NullPointerException on the first getter call, before this object
	 * changes.
	 */
	public void setSchema(PrpZmainLoanSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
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
