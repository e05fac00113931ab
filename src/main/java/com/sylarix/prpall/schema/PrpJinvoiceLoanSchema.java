/*
 * Holds one flat record of 54 String values, each read and written through a paired getter and
 * setter. Plain setters store the input after Str.rightTrim, while the seven date setters run it
 * through ChgDate.toFormat, trim both ends and keep only the first ten characters. Every getter
 * applies Str.rightTrim again on the way out. setSchema fills this instance from another one field
 * by field through the source's getters, which is how a whole record is copied without calling
 * each setter.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * @note prpJinvoiceLoan类定义
 **/
@SuppressWarnings({"serial"})
public class PrpJinvoiceLoanSchema implements Serializable {
	
	// Every field starts as an empty string rather than null. All fields are Strings, including
	// fees and dates, so nothing here checks numeric or date types. The class is Serializable but
	// declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing
	// or renaming a field therefore changes the identity of the serialized form.
	private String CertiType = ""; // 单证类型

	private String CertiNo = ""; // 单证号码

	private String PolicyNo = ""; // 保单号码

	private String SerialNo = ""; // 保单序号

	private String PayRefReason = ""; // 退保原因

	private String ClassCode = ""; // 险类代码

	private String RiskCode = ""; // 险种代码

	private String ContractNo = ""; // 合同号码

	private String AppliCode = ""; // 投保人代码

	private String AppliName = ""; // 投保人名称

	private String InsuredCode = ""; // 被保人代码

	private String InsuredName = ""; // 被保人名称

	// After setStartDate, this field is either an empty string or exactly ten characters, because
	// the setter cuts the formatted value at index 10; the other six date fields follow the same
	// rule.
	private String StartDate = ""; // 起保日期

	private String EndDate = ""; // 终保日期

	private String PayNo = ""; // 缴费次帐单号

	private String Currency1 = ""; // 原始币别

	// Fee amounts such as this one are kept as text and the setter does not parse them, so any
	// numeric parsing or range check is left to the caller.
	private String PlanFee = ""; // 原始保费

	private String PlanDate = ""; // 缴费时间

	private String ComCode = ""; // 销帐机构代码

	private String MakeCom = ""; // 核算机构代码

	private String SettleType = ""; // 结算方式

	private String AgentCode = ""; // 手续费对象

	private String AgreementNo = ""; // 协议号码

	private String SettleCycle = ""; // 结算周期

	private String SettleDate = ""; // 结算日期

	private String Handler1Code = ""; // 经办人代码

	private String HandlerCode = ""; // 复核人代码

	private String UnderWriteDate = ""; // 批改结算匹录日期

	private String CoinsFlag = ""; // 共保标志

	private String CoinsCode = ""; // 共保单位代码

	private String CoinsName = ""; // 共保单位名称

	private String CoinsType = ""; // 是否首席单位

	// Currency2 is stored independently of Currency1, and nothing in this class compares the two.
	private String Currency2 = ""; // 实交币别

	private String PayRefFee = ""; // 实交保费

	private String VisaCode = ""; // 签单代码

	private String VisaName = ""; // 签单名称

	private String VisaSerialNo = ""; // 签单序号

	private String PrintDate = "";// 保单打印日期

	private String BusinessNature = ""; // 业务性质

	private String VisaHandler = ""; // 签单经办

	private String UnderWriteCode = ""; // 承保复核人

	private String BalanceTerm = ""; // 结帐期别

	private String PayRefName = ""; // 付款人名称

	private String PrinterCode = ""; // 打印员代码

	private String PayRefDate = ""; // 付款日期

	private String RealPlanFee = ""; // 实缴费率

	private String RealPayRefFee = ""; // 实收费率

	private String OthFlag = "";

	private String LocationFlag = "";

	private String Handler1Name = ""; // 经办人名称

	private String AgentName = ""; // 手续费对象名称

	private String UnderWriteFlag = ""; // 签单标志

	private String JFeeFlag = ""; // 结付手续费标志

	private String VisaStatus = ""; // 签收状态

	// The no-argument constructor leaves every field at its empty-string default; values arrive
	// later through the setters or setSchema.
	public PrpJinvoiceLoanSchema() {
	}

	// Each plain setter stores whatever Str.rightTrim returns for the argument. Unlike the date
	// setters, it applies no formatting, no String.trim and no length cut.
	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	// Getters apply Str.rightTrim again on read, so the caller gets the same trimmed form whether
	// the field was filled by its setter or by setSchema.
	public String getCertiType() {
		return Str.rightTrim(this.CertiType);
	}

	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(this.CertiNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setPayRefReason(String PayRefReason) {
		this.PayRefReason = Str.rightTrim(PayRefReason);
	}

	public String getPayRefReason() {
		return Str.rightTrim(this.PayRefReason);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(this.ContractNo);
	}

	public void setAppliCode(String AppliCode) {
		this.AppliCode = Str.rightTrim(AppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(this.AppliCode);
	}

	public void setAppliName(String AppliName) {
		this.AppliName = Str.rightTrim(AppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(this.AppliName);
	}

	public void setInsuredCode(String InsuredCode) {
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(this.InsuredCode);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	// Dates are normalized in three steps. First, ChgDate.toFormat reshapes the input. Next, a
	// null or empty result is stored as an empty string. Otherwise the result is trimmed at both
	// ends and cut to its first ten characters. For example, a formatted value of nineteen
	// characters keeps characters 0 through 9 and drops the last nine.
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// The check tests the formatted result, not the raw argument, so it must follow toFormat.
		// Storing "" for a null or empty result keeps the field from ever holding null.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// substring(0, 10) needs the trimmed string to have at least ten characters. A shorter
			// non-empty result throws StringIndexOutOfBoundsException before the assignment, so
			// the field keeps its previous value.
			this.StartDate = (StartDate.trim()).substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	// This follows the same rule as setStartDate: format with ChgDate, store "" for a null or
	// empty result, otherwise keep the first ten characters of the trimmed value.
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			// The same ten-character precondition applies here: a trimmed result shorter than ten
			// characters throws, and EndDate stays unchanged.
			this.EndDate = (EndDate.trim()).substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

	public String getPayNo() {
		return Str.rightTrim(this.PayNo);
	}

	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(this.Currency1);
	}

	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

	public String getPlanFee() {
		return Str.rightTrim(this.PlanFee);
	}

	// PlanDate is normalized like the other dates, so any part of the formatted value beyond its
	// tenth character is discarded and not stored.
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate == null || PlanDate.length() == 0) {
			this.PlanDate = "";
		} else {
			// A trimmed formatted value shorter than ten characters throws here, leaving PlanDate
			// at its previous value.
			this.PlanDate = (PlanDate.trim()).substring(0, 10);
		}
	}

	public String getPlanDate() {
		return Str.rightTrim(this.PlanDate);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(this.MakeCom);
	}

	public void setSettleType(String SettleType) {
		this.SettleType = Str.rightTrim(SettleType);
	}

	public String getSettleType() {
		return Str.rightTrim(this.SettleType);
	}

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(this.AgentCode);
	}

	public void setAgreementNo(String AgreementNo) {
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(this.AgreementNo);
	}

	public void setSettleCycle(String SettleCycle) {
		this.SettleCycle = Str.rightTrim(SettleCycle);
	}

	public String getSettleCycle() {
		return Str.rightTrim(this.SettleCycle);
	}

	// SettleDate goes through the same format, empty-check, trim and ten-character cut as the
	// other date setters, and a fresh ChgDate is created on each call.
	public void setSettleDate(String SettleDate) {
		ChgDate chgDate = new ChgDate();
		SettleDate = chgDate.toFormat(SettleDate);
		if (SettleDate == null || SettleDate.length() == 0) {
			this.SettleDate = "";
		} else {
			this.SettleDate = (SettleDate.trim()).substring(0, 10);
		}
	}

	public String getSettleDate() {
		return Str.rightTrim(this.SettleDate);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(this.Handler1Code);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	// UnderWriteDate is stored as "" for a null or empty formatted result; otherwise it holds
	// exactly the first ten characters of the trimmed result.
	public void setUnderWriteDate(String UnderWriteDate) {
		ChgDate chgDate = new ChgDate();
		UnderWriteDate = chgDate.toFormat(UnderWriteDate);
		if (UnderWriteDate == null || UnderWriteDate.length() == 0) {
			this.UnderWriteDate = "";
		} else {
			this.UnderWriteDate = (UnderWriteDate.trim()).substring(0, 10);
		}
	}

	public String getUnderWriteDate() {
		return Str.rightTrim(this.UnderWriteDate);
	}

	public void setCoinsFlag(String CoinsFlag) {
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(this.CoinsFlag);
	}

	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}

	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(this.Currency2);
	}

	public void setPayRefFee(String PayRefFee) {
		this.PayRefFee = Str.rightTrim(PayRefFee);
	}

	public String getPayRefFee() {
		return Str.rightTrim(this.PayRefFee);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setVisaName(String VisaName) {
		this.VisaName = Str.rightTrim(VisaName);
	}

	public String getVisaName() {
		return Str.rightTrim(this.VisaName);
	}

	public void setVisaSerialNo(String VisaSerialNo) {
		this.VisaSerialNo = Str.rightTrim(VisaSerialNo);
	}

	public String getVisaSerialNo() {
		return Str.rightTrim(this.VisaSerialNo);
	}

	// PrintDate follows the shared date rule, so two inputs that format to strings with the same
	// first ten characters end up stored identically.
	public void setPrintDate(String PrintDate) {
		ChgDate chgDate = new ChgDate();
		PrintDate = chgDate.toFormat(PrintDate);
		if (PrintDate == null || PrintDate.length() == 0) {
			this.PrintDate = "";
		} else {
			this.PrintDate = (PrintDate.trim()).substring(0, 10);
		}
	}

	public String getPrintDate() {
		return Str.rightTrim(this.PrintDate);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}

	public void setVisaHandler(String VisaHandler) {
		this.VisaHandler = Str.rightTrim(VisaHandler);
	}

	public String getVisaHandler() {
		return Str.rightTrim(this.VisaHandler);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setBalanceTerm(String BalanceTerm) {
		this.BalanceTerm = Str.rightTrim(BalanceTerm);
	}

	public String getBalanceTerm() {
		return Str.rightTrim(this.BalanceTerm);
	}

	public void setPayRefName(String PayRefName) {
		this.PayRefName = Str.rightTrim(PayRefName);
	}

	public String getPayRefName() {
		return Str.rightTrim(this.PayRefName);
	}

	public void setPrinterCode(String PrinterCode) {
		this.PrinterCode = Str.rightTrim(PrinterCode);
	}

	public String getPrinterCode() {
		return Str.rightTrim(this.PrinterCode);
	}

	// PayRefDate uses the same normalization. It is the last of the seven date setters; every
	// other setter only right-trims.
	public void setPayRefDate(String PayRefDate) {
		ChgDate chgDate = new ChgDate();
		PayRefDate = chgDate.toFormat(PayRefDate);
		if (PayRefDate == null || PayRefDate.length() == 0) {
			this.PayRefDate = "";
		} else {
			// If the trimmed formatted value is shorter than ten characters, the exception
			// propagates to the caller and PayRefDate is not updated.
			this.PayRefDate = (PayRefDate.trim()).substring(0, 10);
		}
	}

	public String getPayRefDate() {
		return Str.rightTrim(this.PayRefDate);
	}

	public void setRealPlanFee(String RealPlanFee) {
		this.RealPlanFee = Str.rightTrim(RealPlanFee);
	}

	public String getRealPlanFee() {
		return Str.rightTrim(this.RealPlanFee);
	}

	public void setRealPayRefFee(String RealPayRefFee) {
		this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
	}

	public String getRealPayRefFee() {
		return Str.rightTrim(this.RealPayRefFee);
	}

	// OthFlag and LocationFlag have no field comments, but their accessors follow the same
	// right-trim rule as the other plain fields.
	public void setOthFlag(String OthFlag) {
		this.OthFlag = Str.rightTrim(OthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(this.OthFlag);
	}

	public void setLocationFlag(String LocationFlag) {
		this.LocationFlag = Str.rightTrim(LocationFlag);
	}

	public String getLocationFlag() {
		return Str.rightTrim(this.LocationFlag);
	}

	public void setHandler1Name(String Handler1Name) {
		this.Handler1Name = Str.rightTrim(Handler1Name);
	}

	public String getHandler1Name() {
		return Str.rightTrim(this.Handler1Name);
	}

	public void setAgentName(String AgentName) {
		this.AgentName = Str.rightTrim(AgentName);
	}

	public String getAgentName() {
		return Str.rightTrim(this.AgentName);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setJFeeFlag(String JFeeFlag) {
		this.JFeeFlag = Str.rightTrim(JFeeFlag);
	}

	public String getJFeeFlag() {
		return Str.rightTrim(this.JFeeFlag);
	}

	// VisaStatus is the last field; its setter and getter right-trim like the others, and
	// setSchema copies it last.
	public void setVisaStatus(String VisaStatus) {
		this.VisaStatus = Str.rightTrim(VisaStatus);
	}

	public String getVisaStatus() {
		return Str.rightTrim(this.VisaStatus);
	}


	/**
	 * 使用另外一个 PrpJinvoiceLoanSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpJinvoiceLoanSchema
	 **/
	public void setSchema(PrpJinvoiceLoanSchema iSchema) {
		// Values are read through the source's getters, so each arrives right-trimmed. A null
		// iSchema throws NullPointerException at this first getter call, before any field of this
		// instance changes.
		this.CertiType = iSchema.getCertiType();
		this.CertiNo = iSchema.getCertiNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayRefReason = iSchema.getPayRefReason();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ContractNo = iSchema.getContractNo();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		// Date fields are assigned directly rather than through their setters, so they are not
		// passed through ChgDate or cut again. In the shown code a date field is only written by
		// its setter, by setSchema or by its default, so the copied value is already "" or ten
		// characters.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.PayNo = iSchema.getPayNo();
		this.Currency1 = iSchema.getCurrency1();
		this.PlanFee = iSchema.getPlanFee();
		this.PlanDate = iSchema.getPlanDate();
		this.ComCode = iSchema.getComCode();
		this.MakeCom = iSchema.getMakeCom();
		this.SettleType = iSchema.getSettleType();
		this.AgentCode = iSchema.getAgentCode();
		this.AgreementNo = iSchema.getAgreementNo();
		this.SettleCycle = iSchema.getSettleCycle();
		this.SettleDate = iSchema.getSettleDate();
		this.Handler1Code = iSchema.getHandler1Code();
		this.HandlerCode = iSchema.getHandlerCode();
		this.UnderWriteDate = iSchema.getUnderWriteDate();
		this.CoinsFlag = iSchema.getCoinsFlag();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.CoinsType = iSchema.getCoinsType();
		this.Currency2 = iSchema.getCurrency2();
		this.PayRefFee = iSchema.getPayRefFee();
		this.VisaCode = iSchema.getVisaCode();
		this.VisaName = iSchema.getVisaName();
		this.VisaSerialNo = iSchema.getVisaSerialNo();
		// Like the other dates, PrintDate is copied in its stored form, so a source holding ""
		// leaves this field as "" and not reformatted.
		this.PrintDate = iSchema.getPrintDate();
		this.BusinessNature = iSchema.getBusinessNature();
		this.VisaHandler = iSchema.getVisaHandler();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.BalanceTerm = iSchema.getBalanceTerm();
		this.PayRefName = iSchema.getPayRefName();
		this.PrinterCode = iSchema.getPrinterCode();
		this.PayRefDate = iSchema.getPayRefDate();
		this.RealPlanFee = iSchema.getRealPlanFee();
		this.RealPayRefFee = iSchema.getRealPayRefFee();
		this.OthFlag = iSchema.getOthFlag();
		this.LocationFlag = iSchema.getLocationFlag();
		this.Handler1Name = iSchema.getHandler1Name();
		this.AgentName = iSchema.getAgentName();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.JFeeFlag = iSchema.getJFeeFlag();
		// Assignments run one by one with no rollback. If a source getter throws partway through,
		// the fields above this line are already overwritten and the later ones keep their old
		// values.
		this.VisaStatus = iSchema.getVisaStatus();
	}


}
