/*
 * Holds one record made only of String fields covering a claim, its policy, a payment and its
 * recovery, a receipt, coinsurance and accounting codes, filled through setters and read through
 * getters. The constructor gives every field but recoverySerialNo a non-null default. Most
 * properties pass values through Str.rightTrim when written and again when read. Date setters
 * instead pass the value through ChgDate.toFormat and keep the first ten characters. setSchema
 * copies another instance field by field through that instance's getters, so the copy holds
 * exactly what those getters return.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts such as PayRefFee, ExchangeRate and the tax fees are held as text like everything else,
 * so any arithmetic or date comparison is done by callers after parsing. Because every field is a
 * String, the whole object can be written out through Serializable without extra handling.
 */
public class PrpJpayRefRecCoinsSchema implements Serializable{
	/*赔款类型*/
	private String CertiType;
	/*赔案号*/
	private String CertiNo;
	/*保单号*/
	private String PolicyNo;
	/*赔款序号*/
	private String SerialNo;
	/*赔款追回原因*/
	private String PayRefReason;
	/*赔款追回次数*/
	private String PayRefTimes;
	/*立案号*/
	private String ClaimNo;
	/*业务大类*/
	private String ClassCode;
	/*险种代码*/
	private String RiskCode;
	/*批单号*/
	private String ContractNo;
	/*投保人代码*/
	private String AppliCode;
	/*投保人名称*/
	private String AppliName;
	/*被保险人代码*/
	private String InsuredCode;
	/*被保险人名称*/
	private String InsuredName;
	/*保险起期*/
	private String StartDate;
	/*保险止期*/
	private String EndDate;
	/*生效日期*/
	private String ValidDate;
	/*财务付款单号*/
	private String PayNo;
	/*币别*/
	private String Currency1;
	/*上年已收保险费*/
	private String PlanFee;
	/*应收保费最迟交款日期*/
	private String PlanDate;
	/*机构代码*/
	private String ComCode;
	/*签单公司*/
	private String MakeCom;
	/*销售人员代码*/
	private String AgentCode;
	/*经办人（业务员）代码*/
	private String Handler1Code;
	/*核赔人代码*/
	private String HandlerCode;
	/*核赔时间*/
	private String UnderWriteDate;
	/*共保业务标志*/
	private String CoinsFlag;
	/*代理共保单位代码*/
	private String CoinsCode;
	/*承保公司名称*/
	private String CoinsName;
	/*共保类型*/
	private String CoinsType;
	/*上收时间*/
	private String OperateDate;
	/*结算人员代码*/
	private String OperatorCode;
	/*核赔处（组）*/
	private String OperateUnit;
	/*币别*/
	private String Currency2;
	/*汇率*/
	private String ExchangeRate;
	/*赔款支付金额*/
	private String PayRefFee;
	/*收据单号*/
	private String VisaCode;
	/*收据单名称*/
	private String VisaName;
	/*收据序号*/
	private String VisaSerialNo;
	/*打印时间*/
	private String PrintDate;
	/*打印员*/
	private String PrinterCode;
	/*经办人*/
	private String VisaHandler;
	/*领款人姓名*/
	private String PayRefName;
	/*证件类型*/
	private String IdentifyType;
	/*证件号码*/
	private String IdentifyNumber;
	/*备注*/
	private String Remark;
	/*追讨单号*/
	private String PayRefNo;
	/*追回日期*/
	private String PayRefDate;
	/*批单标志*/
	private String Flag;
	/*业务性质*/
	private String BusinessNature;
	/*分保标志*/
	private String OthFlag;
	/**
	 * TaxFee is a text amount like the other fees. The constructor starts it at "0", and both its
	 * getter and its setter apply Str.rightTrim.
	 */
	private String TaxFee;
	private String CarNatureCode;
	private String UseNatureCode;
	private String CarProperty;
	private String CenterCode;
	private String BranchCode;
	/**
	 * The account book, period and voucher fields are trimmed by their setters but read back by
	 * their getters exactly as stored.
	 */
	private String AccBookType;
	private String AccBookCode;
	private String YearMonth;
	private String VoucherNo;
	private String PayComCode;
	private String BusinessType;
	private String BusinessType1;
	/**
	 * These four tax amounts start at "0". Their setters apply Str.rightTrim and their getters
	 * return the stored string unchanged.
	 */
	private String businessFee;	//营业税
	private String personalFee;	//个人所得税
	private String constructionFee;	//城建税
	private String educationFee;	//附加费
	private String payCommissionFlag; //应付佣标志
	private String comCName;

	/**
	 * Sets each field to a non-null string, so a field never set by a caller still holds text.
	 * recoverySerialNo is the one field not set here and stays null.
	 */
	public PrpJpayRefRecCoinsSchema(){
		CertiType = "";
		CertiNo = "";
		PolicyNo = "";
		SerialNo = "";
		PayRefReason = "";
		PayRefTimes = "";
		ClaimNo = "";
		ClassCode = "";
		RiskCode = "";
		ContractNo = "";
		AppliCode = "";
		AppliName = "";
		InsuredCode = "";
		InsuredName = "";
		StartDate = "";
		EndDate = "";
		ValidDate = "";
		PayNo = "";
		Currency1 = "";
		PlanFee = "";
		PlanDate = "";
		ComCode = "";
		MakeCom = "";
		AgentCode = "";
		Handler1Code = "";
		HandlerCode = "";
		UnderWriteDate = "";
		CoinsFlag = "";
		CoinsCode = "";
		CoinsName = "";
		CoinsType = "";
		OperateDate = "";
		OperatorCode = "";
		OperateUnit = "";
		Currency2 = "";
		ExchangeRate = "";
		PayRefFee = "";
		VisaCode = "";
		VisaName = "";
		VisaSerialNo = "";
		PrintDate = "";
		PrinterCode = "";
		VisaHandler = "";
		PayRefName = "";
		IdentifyType = "";
		IdentifyNumber = "";
		Remark = "";
		// PayRefNo, TaxFee and the four tax amounts start at "0" rather than an empty string, so
		// an unset number or amount still reads as a numeric string.
		PayRefNo = "0";
		PayRefDate = "";
		Flag = "";
		BusinessNature = "";
		OthFlag = "";
		TaxFee = "0";
		CarNatureCode = "";
		UseNatureCode = "";
		CarProperty = "";
		CenterCode = "";
		BranchCode = "";
		AccBookType = "";
		AccBookCode = "";
		YearMonth = "";
		VoucherNo = "";
		PayComCode = "";
		BusinessType = "";
		BusinessType1 = "";
		businessFee = "0";
		personalFee = "0";
		constructionFee = "0";
		educationFee = "0";
		payCommissionFlag = "";
		comCName = "";
		// payrefState and HandlePayRefDate are declared further down the class. A field
		// declaration is in scope across the whole class body, so the constructor can assign them
		// here.
		payrefState = "";
		HandlePayRefDate = "";
	}

	//--- Properties -----

	public void setCertiType(String CertiType) {
		// Applying Str.rightTrim here and again in the getter means a value assigned directly by
		// setSchema still goes through it when read. The same pairing is used by every property
		// from CertiType through TaxFee.
		this.CertiType = Str.rightTrim(CertiType);
	}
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

	public void setPayRefTimes(String PayRefTimes) {
		this.PayRefTimes = Str.rightTrim(PayRefTimes);
	}
	public String getPayRefTimes() {
		return Str.rightTrim(this.PayRefTimes);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}
	public String getClaimNo() {
		return Str.rightTrim(this.ClaimNo);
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

	public void setStartDate(String StartDate) {
		// A fresh ChgDate is created on each call, so no formatter state carries over between date
		// setters.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty result from toFormat stores an empty string. Otherwise the trimmed
		// result is cut to characters 0 to 9, so a 19-character result keeps its first 10 and
		// drops the last 9. A trimmed result shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException, and the field then keeps its previous value.
		if(StartDate==null || StartDate.length()==0)
			this.StartDate = "";
		else
			this.StartDate = StartDate.trim().substring(0,10);
	}
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * EndDate goes through the same convert, empty check and ten-character cut as StartDate.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if(EndDate==null || EndDate.length()==0)
			this.EndDate = "";
		else
			this.EndDate = EndDate.trim().substring(0,10);
	}
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	/**
	 * ValidDate goes through the same ChgDate conversion and ten-character cut, and an empty or
	 * null result stores "".
	 */
	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if(ValidDate==null || ValidDate.length()==0)
			this.ValidDate = "";
		else
			this.ValidDate = ValidDate.trim().substring(0,10);
	}
	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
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

	/**
	 * PlanDate is formatted like the other date fields. The getter only applies Str.rightTrim, so
	 * it returns at most the ten characters kept here.
	 */
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		PlanDate = chgDate.toFormat(PlanDate);
		if(PlanDate==null || PlanDate.length()==0)
			this.PlanDate = "";
		else
			this.PlanDate = PlanDate.trim().substring(0,10);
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

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}
	public String getAgentCode() {
		return Str.rightTrim(this.AgentCode);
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

	/**
	 * UnderWriteDate follows the same date path: toFormat, then "" for null or empty, else the
	 * first ten characters of the trimmed result.
	 */
	public void setUnderWriteDate(String UnderWriteDate) {
		ChgDate chgDate = new ChgDate();
		UnderWriteDate = chgDate.toFormat(UnderWriteDate);
		if(UnderWriteDate==null || UnderWriteDate.length()==0)
			this.UnderWriteDate = "";
		else
			this.UnderWriteDate = UnderWriteDate.trim().substring(0,10);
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

	/**
	 * OperateDate uses the same date path. A formatted value shorter than ten characters throws
	 * here instead of being stored.
	 */
	public void setOperateDate(String OperateDate) {
		ChgDate chgDate = new ChgDate();
		OperateDate = chgDate.toFormat(OperateDate);
		if(OperateDate==null || OperateDate.length()==0)
			this.OperateDate = "";
		else
			this.OperateDate = OperateDate.trim().substring(0,10);
	}
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}
	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	public void setOperateUnit(String OperateUnit) {
		this.OperateUnit = Str.rightTrim(OperateUnit);
	}
	public String getOperateUnit() {
		return Str.rightTrim(this.OperateUnit);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}
	public String getCurrency2() {
		return Str.rightTrim(this.Currency2);
	}

	public void setExchangeRate(String ExchangeRate) {
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}
	public String getExchangeRate() {
		return Str.rightTrim(this.ExchangeRate);
	}

	/**
	 * The payment amount is kept as entered text. No numeric check or conversion is made, so
	 * callers must parse it and handle bad input themselves.
	 */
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

	/**
	 * PrintDate is cut to ten characters after ChgDate formatting, the same as the other date
	 * setters.
	 */
	public void setPrintDate(String PrintDate) {
		ChgDate chgDate = new ChgDate();
		PrintDate = chgDate.toFormat(PrintDate);
		if(PrintDate==null || PrintDate.length()==0)
			this.PrintDate = "";
		else
			this.PrintDate = PrintDate.trim().substring(0,10);
	}
	public String getPrintDate() {
		return Str.rightTrim(this.PrintDate);
	}

	public void setPrinterCode(String PrinterCode) {
		this.PrinterCode = Str.rightTrim(PrinterCode);
	}
	public String getPrinterCode() {
		return Str.rightTrim(this.PrinterCode);
	}

	public void setVisaHandler(String VisaHandler) {
		this.VisaHandler = Str.rightTrim(VisaHandler);
	}
	public String getVisaHandler() {
		return Str.rightTrim(this.VisaHandler);
	}

	public void setPayRefName(String PayRefName) {
		this.PayRefName = Str.rightTrim(PayRefName);
	}
	public String getPayRefName() {
		return Str.rightTrim(this.PayRefName);
	}

	public void setIdentifyType(String IdentifyType) {
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}
	public String getIdentifyType() {
		return Str.rightTrim(this.IdentifyType);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setPayRefNo(String PayRefNo) {
		this.PayRefNo = Str.rightTrim(PayRefNo);
	}
	public String getPayRefNo() {
		return Str.rightTrim(this.PayRefNo);
	}

	/**
	 * PayRefDate is formatted and cut like the other dates. HandlePayRefDate, further down, is
	 * stored with no such handling.
	 */
	public void setPayRefDate(String PayRefDate) {
		ChgDate chgDate = new ChgDate();
		PayRefDate = chgDate.toFormat(PayRefDate);
		if(PayRefDate==null || PayRefDate.length()==0)
			this.PayRefDate = "";
		else
			this.PayRefDate = PayRefDate.trim().substring(0,10);
	}
	public String getPayRefDate() {
		return Str.rightTrim(this.PayRefDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}
	/**
	 * The parameter is businessNature, so the unqualified BusinessNature on the left names the
	 * field. This works because Java names are case-sensitive.
	 */
	public void setBusinessNature(String businessNature) {
		BusinessNature = Str.rightTrim(businessNature);
	}
	public String getOthFlag() {
		return Str.rightTrim(this.OthFlag);
	}
	public void setOthFlag(String othFlag) {
		OthFlag = Str.rightTrim(othFlag);
	}
	public String getTaxFee() {
		return Str.rightTrim(this.TaxFee);
	}
	/**
	 * As with BusinessNature, the field is assigned without this because the capitalised field
	 * name differs from the parameter name.
	 */
	public void setTaxFee(String taxFee) {
		TaxFee = Str.rightTrim(taxFee);
	}
	/**
	 * From here through getPayComCode, each getter returns the field as stored with no
	 * Str.rightTrim. Only the setters apply it, so the constructor's defaults and setSchema's
	 * copies come back unchanged.
	 */
	public String getCarNatureCode() {
		return CarNatureCode;
	}
	public void setCarNatureCode(String carNatureCode) {
		CarNatureCode = Str.rightTrim(carNatureCode);
	}
	public String getCarProperty() {
		return CarProperty;
	}
	public void setCarProperty(String carProperty) {
		CarProperty = Str.rightTrim(carProperty);
	}
	public String getUseNatureCode() {
		return UseNatureCode;
	}
	public void setUseNatureCode(String useNatureCode) {
		UseNatureCode = Str.rightTrim(useNatureCode);
	}
	public String getAccBookCode() {
		return AccBookCode;
	}
	public void setAccBookCode(String accBookCode) {
		AccBookCode = Str.rightTrim(accBookCode);
	}
	public String getAccBookType() {
		return AccBookType;
	}
	public void setAccBookType(String accBookType) {
		AccBookType = Str.rightTrim(accBookType);
	}
	public String getBranchCode() {
		return BranchCode;
	}
	public void setBranchCode(String branchCode) {
		BranchCode = Str.rightTrim(branchCode);
	}
	public String getCenterCode() {
		return CenterCode;
	}
	public void setCenterCode(String centerCode) {
		CenterCode = Str.rightTrim(centerCode);
	}
	public String getVoucherNo() {
		return VoucherNo;
	}
	public void setVoucherNo(String voucherNo) {
		VoucherNo = Str.rightTrim(voucherNo);
	}
	public String getYearMonth() {
		return YearMonth;
	}
	public void setYearMonth(String yearMonth) {
		YearMonth = Str.rightTrim(yearMonth);
	}
	public String getPayComCode() {
		return PayComCode;
	}
	public void setPayComCode(String payComCode) {
		PayComCode = Str.rightTrim(payComCode);
	}

	public String getBusinessType() {
		return BusinessType;
	}
	public void setBusinessType(String businessType) {
		// BusinessType and BusinessType1 are stored and returned exactly as given, with no
		// Str.rightTrim on either side.
		BusinessType = businessType;
	}

	public String getBusinessType1() {
		return BusinessType1;
	}
	public void setBusinessType1(String businessType1) {
		BusinessType1 = businessType1;
	}
	public String getBusinessFee() {
		return businessFee;
	}
	public void setBusinessFee(String businessFee) {
		this.businessFee = Str.rightTrim(businessFee);
	}
	public String getPersonalFee() {
		return personalFee;
	}
	public void setPersonalFee(String personalFee) {
		this.personalFee = Str.rightTrim(personalFee);
	}
	public String getConstructionFee() {
		return constructionFee;
	}
	public void setConstructionFee(String constructionFee) {
		this.constructionFee = Str.rightTrim(constructionFee);
	}
	public String getEducationFee() {
		return educationFee;
	}
	public void setEducationFee(String educationFee) {
		this.educationFee = Str.rightTrim(educationFee);
	}

	
	public String getPayCommissionFlag() {
		// payCommissionFlag and comCName apply Str.rightTrim both when written and when read, like
		// the first block of properties.
		return Str.rightTrim(this.payCommissionFlag);
	}
	public void setPayCommissionFlag(String payCommissionFlag) {
		this.payCommissionFlag = Str.rightTrim(payCommissionFlag);
	}
	public String getComCName() {
		return Str.rightTrim(this.comCName);
	}
	public void setComCName(String comCName) {
		this.comCName = Str.rightTrim(comCName);
	}
	
	/**
	 * 档案编号
	 */
	private String recoverySerialNo;

	/**
	 * The constructor never sets recoverySerialNo, so this returns null until setRecoverySerialNo
	 * or setSchema assigns it. Values pass through both methods unchanged.
	 */
	public String getRecoverySerialNo() {
		return recoverySerialNo;
	}
	public void setRecoverySerialNo(String recoverySerialNo) {
		this.recoverySerialNo = recoverySerialNo;
	}
	
	/**
	 * 追讨时间
	 */
	private String HandlePayRefDate;

	/**
	 * HandlePayRefDate starts as "" from the constructor. Unlike the other date fields, it is
	 * stored and returned without ChgDate formatting or the ten-character cut.
	 */
	public String getHandlePayRefDate() {
		return HandlePayRefDate;
	}
	public void setHandlePayRefDate(String handlePayRefDate) {
		HandlePayRefDate = handlePayRefDate;
	}

	/**
	 * Reads every field of iSchema through its getters and assigns this object's fields directly,
	 * so this object's setters are never called. Values arrive in the form iSchema's getters give:
	 * Str.rightTrim applied for the first block, raw for the rest. Only references to immutable
	 * Strings are copied, so a later setter call on either object leaves the other unchanged. A
	 * null iSchema throws NullPointerException at the first read, before any field is changed.
	 */
	public void setSchema(PrpJpayRefRecCoinsSchema iSchema) {
		this.CertiType =  iSchema.getCertiType();
		this.CertiNo =  iSchema.getCertiNo();
		this.PolicyNo =  iSchema.getPolicyNo();
		this.SerialNo =  iSchema.getSerialNo();
		this.PayRefReason =  iSchema.getPayRefReason();
		this.PayRefTimes =  iSchema.getPayRefTimes();
		this.ClaimNo =  iSchema.getClaimNo();
		this.ClassCode =  iSchema.getClassCode();
		this.RiskCode =  iSchema.getRiskCode();
		this.ContractNo =  iSchema.getContractNo();
		this.AppliCode =  iSchema.getAppliCode();
		this.AppliName =  iSchema.getAppliName();
		this.InsuredCode =  iSchema.getInsuredCode();
		this.InsuredName =  iSchema.getInsuredName();
		// The date fields take iSchema's getter results directly, without the ChgDate conversion
		// or ten-character cut that the date setters apply.
		this.StartDate =  iSchema.getStartDate();
		this.EndDate =  iSchema.getEndDate();
		this.ValidDate =  iSchema.getValidDate();
		this.PayNo =  iSchema.getPayNo();
		this.Currency1 =  iSchema.getCurrency1();
		this.PlanFee =  iSchema.getPlanFee();
		this.PlanDate =  iSchema.getPlanDate();
		this.ComCode =  iSchema.getComCode();
		this.MakeCom =  iSchema.getMakeCom();
		this.AgentCode =  iSchema.getAgentCode();
		this.Handler1Code =  iSchema.getHandler1Code();
		this.HandlerCode =  iSchema.getHandlerCode();
		this.UnderWriteDate =  iSchema.getUnderWriteDate();
		this.CoinsFlag =  iSchema.getCoinsFlag();
		this.CoinsCode =  iSchema.getCoinsCode();
		this.CoinsName =  iSchema.getCoinsName();
		this.CoinsType =  iSchema.getCoinsType();
		this.OperateDate =  iSchema.getOperateDate();
		this.OperatorCode =  iSchema.getOperatorCode();
		this.OperateUnit =  iSchema.getOperateUnit();
		this.Currency2 =  iSchema.getCurrency2();
		this.ExchangeRate =  iSchema.getExchangeRate();
		this.PayRefFee =  iSchema.getPayRefFee();
		this.VisaCode =  iSchema.getVisaCode();
		this.VisaName =  iSchema.getVisaName();
		this.VisaSerialNo =  iSchema.getVisaSerialNo();
		this.PrintDate =  iSchema.getPrintDate();
		this.PrinterCode =  iSchema.getPrinterCode();
		this.VisaHandler =  iSchema.getVisaHandler();
		this.PayRefName =  iSchema.getPayRefName();
		this.IdentifyType =  iSchema.getIdentifyType();
		this.IdentifyNumber =  iSchema.getIdentifyNumber();
		this.Remark =  iSchema.getRemark();
		this.PayRefNo =  iSchema.getPayRefNo();
		this.PayRefDate =  iSchema.getPayRefDate();
		this.Flag =  iSchema.getFlag();
		this.BusinessNature =  iSchema.getBusinessNature();
		this.OthFlag =  iSchema.getOthFlag();
		this.TaxFee =  iSchema.getTaxFee();
		// From here on, most getters used are the raw ones, so these fields are copied exactly as
		// iSchema holds them.
		this.CarNatureCode =  iSchema.getCarNatureCode();
		this.CarProperty =  iSchema.getCarProperty();
		this.UseNatureCode =  iSchema.getUseNatureCode();
		this.AccBookCode =  iSchema.getAccBookCode();
		this.AccBookType =  iSchema.getAccBookType();
		this.CenterCode =  iSchema.getCenterCode();
		this.BranchCode =  iSchema.getBranchCode();
		this.YearMonth =  iSchema.getYearMonth();
		this.VoucherNo =  iSchema.getVoucherNo();
		this.PayComCode =  iSchema.getPayComCode();
		this.BusinessType =  iSchema.getBusinessType();
		this.BusinessType1 =  iSchema.getBusinessType1();
		this.businessFee =  iSchema.getBusinessFee();
		this.personalFee =  iSchema.getPersonalFee();
		this.constructionFee =  iSchema.getConstructionFee();
		this.educationFee =  iSchema.getEducationFee();
		this.payCommissionFlag = iSchema.getPayCommissionFlag();
		this.comCName = iSchema.getComCName();
		// recoverySerialNo can be null in iSchema, because its constructor leaves it unset, and
		// that null is copied across.
		recoverySerialNo = iSchema.getRecoverySerialNo();
		// The last three fields have getters that return the stored value unchanged, so they
		// arrive exactly as held in iSchema, nulls included.
		payrefState = iSchema.getPayrefState();
		HandlePayRefDate = iSchema.getHandlePayRefDate();
	}
	
	
	/**
	 * 追讨状态
	 */
	private String payrefState;

	/**
	 * payrefState starts as "" and is stored and returned without Str.rightTrim. It reads back
	 * exactly what the last setter call or setSchema stored.
	 */
	public String getPayrefState() {
		return payrefState;
	}
	public void setPayrefState(String payrefState) {
		this.payrefState = payrefState;
	}
}
