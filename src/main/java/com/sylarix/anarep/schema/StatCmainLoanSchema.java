/*
 * Holds one loan record as string fields, with no numeric or date types. Values come in through
 * setters and go out through getters, and both sides pass through Str.rightTrim. The three date
 * setters work differently: they reformat the value with ChgDate.toFormat, trim both ends and keep
 * the first ten characters. setSchema copies every field from another instance by reading that
 * instance's getters, so copying never reruns the date formatting. All state belongs to the
 * instance, and the class is Serializable, so it can be written with standard Java serialization.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCmainLoanSchema implements Serializable {
	// @Field
	// 保单号码
	private String CertiNo;

	// 证件类型
	private String CertiType;

	// 保险单号码
	private String PolicyNo;

	// 险种
	private String RiskCode;

	// 险类
	private String RiskKind;

	// 保证类型
	private String GuaranteeType;

	// 保证人名称
	private String GuaranteeName;

	// 抵押物编号
	private String MortgageNo;

	// 保证人代码
	private String WarrantorCode;

	// 保证人名称
	private String WarrantorName;
	
	// 借据号1
	private String LoanNo1;

	// 借据号2
	private String LoanNo2;

	// 是否分期投保
	private String InstallmentFlag;

	// 投保交割日
	private String DeliverDate;

	// 借款合同号
	private String LoanContractNo;

	// 借款方式
	private String LoanWay;

	// 借款性质
	private String LoanNature;

	// 借款行代号
	private String LoanBankCode;

	// 借款行名称
	private String LoanBankName;

	// 借款用途
	private String LoanUsage;

	// 借款开始时间
	private String LoanStartDate;

	// 借款结束时间
	private String LoanEndDate;

	// 借款年数
	private String LoanYear;

	// 项目总金额
	private String PlanAmount;

	// 首付比例
	private String FirstRate;

	// 首付款
	private String FirstPaid;

	// 币种
	private String Currency;

	// 保险金额
	private String LoanAmount;

	// 借款利率
	private String LoanRate;

	// 还款方式
	private String RepaidType;

	// 还款分期
	private String PaidTimes;

	// 分期还款金额
	private String PerRepaidAmount;

	// 附注
	private String Remark;
	
	// 有效标志位 
	private String Flag;
	

	/**
	 * Sets every field to an empty string, so no field is null before its setter runs and a getter
	 * on a fresh object hands "" to Str.rightTrim.
	 */
	public StatCmainLoanSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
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
	 * Every plain setter here follows this pattern: the argument goes through Str.rightTrim before
	 * it is stored, and the matching getter applies Str.rightTrim again on the way out. Fields
	 * that setSchema assigns directly are therefore still returned through the same call.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}

	public void setGuaranteeName(String GuaranteeName) {
		this.GuaranteeName = Str.rightTrim(GuaranteeName);
	}

	public String getGuaranteeName() {
		return Str.rightTrim(GuaranteeName);
	}

	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}

	public void setWarrantorCode(String WarrantorCode) {
		this.WarrantorCode = Str.rightTrim(WarrantorCode);
	}

	public String getWarrantorCode() {
		return Str.rightTrim(WarrantorCode);
	}

	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}

	public void setLoanNo1(String LoanNo1) {
		this.LoanNo1 = Str.rightTrim(LoanNo1);
	}

	public String getLoanNo1() {
		return Str.rightTrim(LoanNo1);
	}

	public void setLoanNo2(String LoanNo2) {
		this.LoanNo2 = Str.rightTrim(LoanNo2);
	}

	public String getLoanNo2() {
		return Str.rightTrim(LoanNo2);
	}

	public void setInstallmentFlag(String InstallmentFlag) {
		this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
	}

	public String getInstallmentFlag() {
		return Str.rightTrim(InstallmentFlag);
	}

	/**
	 * Unlike the plain setters, this one does not call Str.rightTrim on input. It rewrites the
	 * argument with ChgDate.toFormat, clears the field on an empty or null result, and otherwise
	 * trims both ends with String.trim and cuts the text to ten characters.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate cgD = new ChgDate();
		// The parameter is overwritten with the formatted text, so the checks below test what
		// toFormat returned, not the caller's raw input.
		DeliverDate = cgD.toFormat(DeliverDate);
		// A null or zero-length result stores an empty string, the same as the constructor's
		// default, so a cleared date reads back as "".
		if (DeliverDate == null || DeliverDate.length() == 0) {
			this.DeliverDate = "";
		} else {
			// The trimmed text must have at least ten characters, or substring throws
			// StringIndexOutOfBoundsException. For a 19-character result, characters 0 to 9 are
			// kept and the other nine are dropped.
			this.DeliverDate = DeliverDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the stored text through Str.rightTrim; no date formatting is applied on read.
	 */
	public String getDeliverDate() {
		return Str.rightTrim(DeliverDate);
	}

	public void setLoanContractNo(String LoanContractNo) {
		this.LoanContractNo = Str.rightTrim(LoanContractNo);
	}

	public String getLoanContractNo() {
		return Str.rightTrim(LoanContractNo);
	}

	public void setLoanWay(String LoanWay) {
		this.LoanWay = Str.rightTrim(LoanWay);
	}

	public String getLoanWay() {
		return Str.rightTrim(LoanWay);
	}

	public void setLoanNature(String LoanNature) {
		this.LoanNature = Str.rightTrim(LoanNature);
	}

	public String getLoanNature() {
		return Str.rightTrim(LoanNature);
	}

	public void setLoanBankCode(String LoanBankCode) {
		this.LoanBankCode = Str.rightTrim(LoanBankCode);
	}

	public String getLoanBankCode() {
		return Str.rightTrim(LoanBankCode);
	}

	public void setLoanBankName(String LoanBankName) {
		this.LoanBankName = Str.rightTrim(LoanBankName);
	}

	public String getLoanBankName() {
		return Str.rightTrim(LoanBankName);
	}

	public void setLoanUsage(String LoanUsage) {
		this.LoanUsage = Str.rightTrim(LoanUsage);
	}

	public String getLoanUsage() {
		return Str.rightTrim(LoanUsage);
	}

	/**
	 * Takes the same steps as setDeliverDate: ChgDate.toFormat, an empty or null result becomes
	 * "", and anything else is trimmed and cut to its first ten characters.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate cgD = new ChgDate();
		LoanStartDate = cgD.toFormat(LoanStartDate);
		if (LoanStartDate == null || LoanStartDate.length() == 0) {
			this.LoanStartDate = "";
		} else {
			this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
		}
	}

	public String getLoanStartDate() {
		return Str.rightTrim(LoanStartDate);
	}

	/**
	 * Handled like setLoanStartDate. The two dates are stored independently, and nothing here
	 * checks their order.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate cgD = new ChgDate();
		LoanEndDate = cgD.toFormat(LoanEndDate);
		if (LoanEndDate == null || LoanEndDate.length() == 0) {
			this.LoanEndDate = "";
		} else {
			this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
		}
	}

	public String getLoanEndDate() {
		return Str.rightTrim(LoanEndDate);
	}

	/**
	 * The year count stays as text and is never parsed, so a non-numeric value is stored as given
	 * after Str.rightTrim.
	 */
	public void setLoanYear(String LoanYear) {
		this.LoanYear = Str.rightTrim(LoanYear);
	}

	public String getLoanYear() {
		return Str.rightTrim(LoanYear);
	}

	/**
	 * This amount and the rates and payments below are plain strings. No field is computed from
	 * another, so FirstPaid is not derived here from PlanAmount and FirstRate.
	 */
	public void setPlanAmount(String PlanAmount) {
		this.PlanAmount = Str.rightTrim(PlanAmount);
	}

	public String getPlanAmount() {
		return Str.rightTrim(PlanAmount);
	}

	public void setFirstRate(String FirstRate) {
		this.FirstRate = Str.rightTrim(FirstRate);
	}

	public String getFirstRate() {
		return Str.rightTrim(FirstRate);
	}

	public void setFirstPaid(String FirstPaid) {
		this.FirstPaid = Str.rightTrim(FirstPaid);
	}

	public String getFirstPaid() {
		return Str.rightTrim(FirstPaid);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = Str.rightTrim(LoanAmount);
	}

	public String getLoanAmount() {
		return Str.rightTrim(LoanAmount);
	}

	public void setLoanRate(String LoanRate) {
		this.LoanRate = Str.rightTrim(LoanRate);
	}

	public String getLoanRate() {
		return Str.rightTrim(LoanRate);
	}

	public void setRepaidType(String RepaidType) {
		this.RepaidType = Str.rightTrim(RepaidType);
	}

	public String getRepaidType() {
		return Str.rightTrim(RepaidType);
	}

	public void setPaidTimes(String PaidTimes) {
		this.PaidTimes = Str.rightTrim(PaidTimes);
	}

	public String getPaidTimes() {
		return Str.rightTrim(PaidTimes);
	}

	public void setPerRepaidAmount(String PerRepaidAmount) {
		this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
	}

	public String getPerRepaidAmount() {
		return Str.rightTrim(PerRepaidAmount);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}
	
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Overwrites every field of this object with values read from iSchema's getters, assigning the
	 * fields directly instead of calling the setters. A null iSchema throws NullPointerException
	 * at the first getter call, before any field has changed.
	 */
	public void setSchema(StatCmainLoanSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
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
		// Copied through the getter rather than setDeliverDate, so ChgDate.toFormat and the
		// ten-character cut are not run again; the same holds for the loan start and end dates.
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
		// Flag is the last field. A field added to the class needs its own line here, or a copy
		// keeps its own previous value for it.
		this.Flag = iSchema.getFlag();
	}

}
