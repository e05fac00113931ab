/*
 * Holds one record as a set of String properties, each starting as the empty string and read and
 * written through its own getter and setter. Most setters pass the input through Str.rightTrim,
 * and most getters apply it again on read; a few store and return values exactly as given. The
 * date setters first run the input through ChgDate.toFormat and keep at most the first 10
 * characters, clearing the field when the formatted result is null or empty. No setter reads
 * another field, so properties can be set in any order. setSchema fills every property from
 * another instance in one call, reading through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Because this class extends PrpTmainSchema, an instance also carries the inherited properties,
 * among them the two VAT sums that setSchema copies through inherited setters; each field declared
 * here is a String.
 */
public class PrpCPmainSchema extends PrpTmainSchema implements Serializable {
	/**
	 * Every field is initialised to "" rather than null, so a property that is never set holds an
	 * empty string.
	 */
	private String PolicyNo = "";

	private String ClassCode = "";

	private String RiskCode = "";

	private String ProposalNo = "";

	private String ContractNo = "";

	private String PolicySort = "";

	private String PrintNo = "";

	private String BusinessNature = "";

	private String Language = "";

	private String PolicyType = "";

	private String AppliCode = "";

	private String AppliName = "";

	private String AppliAddress = "";

	private String InsuredCode = "";

	private String InsuredName = "";

	private String InsuredAddress = "";

	/**
	 * Written by setOperateDate as exactly the first 10 characters of the trimmed ChgDate.toFormat
	 * result, or "" when that result is null or empty; setSchema can also write it directly with
	 * whatever the source getter returns.
	 */
	private String OperateDate = "";

	/**
	 * StartDate, EndDate, InputDate and UnderWriteEndDate follow the same storage rule as
	 * OperateDate, through their own setters.
	 */
	private String StartDate = "";

	/**
	 * The start time is spread over StartDate, StartHour and StartMinute, and each is set
	 * independently; no code here checks them against each other, and the same holds for the end
	 * fields.
	 */
	private String StartHour = "";

	private String EndDate = "";

	private String EndHour = "";

	/**
	 * Rates, sums and counts are kept as text; no setter here parses or range-checks them, so any
	 * string that Str.rightTrim returns is stored.
	 */
	private String PureRate = "";

	private String DisRate = "";

	private String Discount = "";

	private String Currency = "";

	private String SumValue = "";

	private String SumAmount = "";

	private String SumDiscount = "";

	private String SumPremium = "";

	private String SumSubPrem = "";

	private String SumQuantity = "";

	private String JudicalCode = "";

	private String JudicalScope = "";

	private String AutoTransRenewFlag = "";

	private String ArgueSolution = "";

	private String ArbitBoardName = "";

	private String PayTimes = "";

	private String EndorseTimes = "";

	private String ClaimTimes = "";

	private String MakeCom = "";

	private String OperateSite = "";

	private String ComCode = "";

	private String HandlerCode = "";
	
	private String Handler1Code = "";

	private String ApproverCode = "";

	private String UnderWriteCode = "";

	private String UnderWriteName = "";

	private String OperatorCode = "";

	private String InputDate = "";

	private String InputHour = "";

	private String UnderWriteEndDate = "";

	/**
	 * Unlike the other date fields, this one can hold fewer than 10 characters, because
	 * setStatisticsYM cuts at the shorter of 10 and the trimmed length.
	 */
	private String StatisticsYM = "";

	private String AgentCode = "";

	private String CoinsFlag = "";

	private String ReinsFlag = "";

	private String AllinsFlag = "";

	private String UnderWriteFlag = "";

	private String OthFlag = "";

	private String Flag = "";

	private String DisRate1 = "";

	private String BusinessFlag = "";

	private String PayMode = "";

	private String UpdaterCode = "";

	/**
	 * UpdateDate and SignDate go through Str.rightTrim only, not ChgDate, so their stored form is
	 * whatever the caller passes in, time part included.
	 */
	private String UpdateDate = "";

	private String UpdateHour = "";

	private String SignDate = "";

	private String ShareHolderFlag = "";

	private String AgreementNo = "";

	private String InquiryNo = "";

	private String Remark = "";

	private String VisaCode = "";

	private String ManualType = "";

	private String NationFlag = "";

	private String StartMinute = "";

	private String EndMinute = "";

	private String JFeeFlag = "";

	private String HandlerName = ""; // 核保人姓名

	private String Handler1Name = ""; // 初审人姓名

	/**
	 * PreCheckDate, PayRefTime and PrintTime bypass Str.rightTrim on both write and read, so a
	 * null passed to their setters is stored and returned as null.
	 */
	private String PreCheckDate = "";

	private String PayRefCode = "";

	private String PayRefName = "";

	private String PayRefTime = "";

	private String PrintTime = "";

	/**
	 * Stored and returned exactly as given, like AgriNature, SubBusinessNature, AdditionalFlag and
	 * AgentOperateFlag.
	 */
	private String AgriType = "";

	private String SubBusinessNature = ""; // 投保单对应的核心业务类型

	/**
	 * 服务机构
	 */
	private String ServiceProviders = "";

	/**
	 * 服务种类
	 */
	private String ServiceType = "";
	/**
	 * 服务内容
	 */
	private String Services = "";

	/**
	 * 计费方式
	 */
	private String BillingWay = "";
	
	/**
	 * 农险性质
	 */
	private String AgriNature = "";
	
	/**
	 * 商业渠道
	 */
	private String BusinessChannel = "";
	
	/**
	 * 业务员类型
	 */
	private String BusinessAgentType = "";
	
	/**
	 * 联合代理商渠道
	 */
	private String UniteAgentChannel = "";
	
	/**
	 * 业务种类
	 */
	private String BusinessKind = "";
	//商业险开票人
	private String InvoiceMan = "";
	
	/**
	 * Trims on read as well as on write, so a value assigned straight to the field, as setSchema
	 * does, is still returned trimmed.
	 */
	public String getQuotationNo() {
		return Str.rightTrim(QuotationNo);
	}

	public void setQuotationNo(String QuotationNo) {
		this.QuotationNo = Str.rightTrim(QuotationNo);
	}

	/**
	 * Declared after its accessors; placement does not matter in Java, and its "" initialiser runs
	 * during construction together with the other fields.
	 */
	private String QuotationNo = "";
	
	public String getCardCName() {
		return Str.rightTrim(CardCName);
	}

	public void setCardCName(String CardCName) {
		this.CardCName = Str.rightTrim(CardCName);
	}

	//商业险单证名
	private String CardCName = "";
	
	/**
	 * Sets nothing itself; the implicit superclass constructor runs first, then every field here
	 * takes its "" initialiser.
	 */
	public PrpCPmainSchema() {
	}

	/**
	 * 商业险开票人
	 * @param strInvoiceMan
	 */
	public void setInvoiceMan(String strInvoiceMan) {
		InvoiceMan = Str.rightTrim(strInvoiceMan);
	}

	/**
	 * 商业险开票人
	 * @return
	 */
	public String getInvoiceMan() {
		return Str.rightTrim(InvoiceMan);
	}

	/**
	 * 农险类型
	 */
	public String getAgriType() {
		// Returns the field without Str.rightTrim, so trailing characters that setAgriType
		// accepted come back unchanged.
		return AgriType;
	}

	/**
	 * 设置农险类型
	 */
	public void setAgriType(String agriType) {
		// No trimming is applied here, so a null argument replaces the "" default with null.
		AgriType = agriType;
	}

	// 结束日期分钟
	public String getEndMinute() {
		return Str.rightTrim(EndMinute);
	}

	public void setEndMinute(String endMinute) {
		EndMinute = Str.rightTrim(endMinute);
	}

	// 开始日期分钟
	public String getStartMinute() {
		return Str.rightTrim(StartMinute);
	}

	public void setStartMinute(String startMinute) {
		StartMinute = Str.rightTrim(startMinute);
	}

	/**
	 * The pattern for most properties: store the Str.rightTrim result of the argument. What a null
	 * argument produces depends on Str.rightTrim.
	 */
	public void setPolicyNo(String strPolicyNo) {
		PolicyNo = Str.rightTrim(strPolicyNo);
	}

	/**
	 * Applies Str.rightTrim again, so the getter's result does not depend on whether the field was
	 * filled by the setter or by setSchema.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setClassCode(String strClassCode) {
		ClassCode = Str.rightTrim(strClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String strRiskCode) {
		RiskCode = Str.rightTrim(strRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setProposalNo(String strProposalNo) {
		ProposalNo = Str.rightTrim(strProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setContractNo(String strContractNo) {
		ContractNo = Str.rightTrim(strContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}

	public void setPolicySort(String strPolicySort) {
		PolicySort = Str.rightTrim(strPolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(PolicySort);
	}

	public void setPrintNo(String strPrintNo) {
		PrintNo = Str.rightTrim(strPrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(PrintNo);
	}

	public void setBusinessNature(String strBusinessNature) {
		BusinessNature = Str.rightTrim(strBusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setLanguage(String strLanguage) {
		Language = Str.rightTrim(strLanguage);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setPolicyType(String strPolicyType) {
		PolicyType = Str.rightTrim(strPolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(PolicyType);
	}

	public void setAppliCode(String strAppliCode) {
		AppliCode = Str.rightTrim(strAppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(AppliCode);
	}

	public void setAppliName(String strAppliName) {
		AppliName = Str.rightTrim(strAppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(AppliName);
	}

	public void setAppliAddress(String strAppliAddress) {
		AppliAddress = Str.rightTrim(strAppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(AppliAddress);
	}

	public void setInsuredCode(String strInsuredCode) {
		InsuredCode = Str.rightTrim(strInsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String strInsuredName) {
		InsuredName = Str.rightTrim(strInsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredAddress(String strInsuredAddress) {
		InsuredAddress = Str.rightTrim(strInsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	public void setOperateDate(String strOperateDate) {
		// The argument is replaced by the ChgDate.toFormat result, and only that formatted value
		// decides between cutting and clearing.
		ChgDate chgDate = new ChgDate();
		strOperateDate = chgDate.toFormat(strOperateDate);
		// A null or empty formatted value clears the field to "" instead of storing null; note
		// that the length check runs before trim, so an all-blank value still goes on to the cut.
		if ((strOperateDate != null) && (strOperateDate.length() != 0)) {
			// Keeps the first 10 characters of the trimmed value: a formatted "YYYY-MM-DD
			// hh:mm:ss" keeps "YYYY-MM-DD". If the trimmed value is shorter than 10 characters,
			// substring throws StringIndexOutOfBoundsException before the assignment, and the old
			// value stays.
			OperateDate = strOperateDate.trim().substring(0, 10);
		} else {
			OperateDate = "";
		}
	}

	public String getOperateDate() {
		return Str.rightTrim(OperateDate);
	}

	/**
	 * Uses the same formatting, clearing and 10-character cut as setOperateDate; StartHour and
	 * StartMinute are set separately and are not derived from the input's time part.
	 */
	public void setStartDate(String strStartDate) {
		ChgDate chgDate = new ChgDate();
		strStartDate = chgDate.toFormat(strStartDate);
		if ((strStartDate != null) && (strStartDate.length() != 0)) {
			StartDate = strStartDate.trim().substring(0, 10);
		} else {
			StartDate = "";
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String strStartHour) {
		StartHour = Str.rightTrim(strStartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Uses the same rule as setStartDate; the end date is not compared with the start date here.
	 */
	public void setEndDate(String strEndDate) {
		ChgDate chgDate = new ChgDate();
		strEndDate = chgDate.toFormat(strEndDate);
		if ((strEndDate != null) && (strEndDate.length() != 0)) {
			EndDate = strEndDate.trim().substring(0, 10);
		} else {
			EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String strEndHour) {
		EndHour = Str.rightTrim(strEndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setPureRate(String strPureRate) {
		PureRate = Str.rightTrim(strPureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(PureRate);
	}

	public void setDisRate(String strDisRate) {
		DisRate = Str.rightTrim(strDisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	public void setDiscount(String strDiscount) {
		Discount = Str.rightTrim(strDiscount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setCurrency(String strCurrency) {
		Currency = Str.rightTrim(strCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setSumValue(String strSumValue) {
		SumValue = Str.rightTrim(strSumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(SumValue);
	}

	public void setSumAmount(String strSumAmount) {
		SumAmount = Str.rightTrim(strSumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumDiscount(String strSumDiscount) {
		SumDiscount = Str.rightTrim(strSumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(SumDiscount);
	}

	public void setSumPremium(String strSumPremium) {
		SumPremium = Str.rightTrim(strSumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	public void setSumSubPrem(String strSumSubPrem) {
		SumSubPrem = Str.rightTrim(strSumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(SumSubPrem);
	}

	public void setSumQuantity(String strSumQuantity) {
		SumQuantity = Str.rightTrim(strSumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(SumQuantity);
	}

	public void setJudicalCode(String strJudicalCode) {
		JudicalCode = Str.rightTrim(strJudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(JudicalCode);
	}

	public void setJudicalScope(String strJudicalScope) {
		JudicalScope = Str.rightTrim(strJudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(JudicalScope);
	}

	public void setAutoTransRenewFlag(String strAutoTransRenewFlag) {
		AutoTransRenewFlag = Str.rightTrim(strAutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(AutoTransRenewFlag);
	}

	public void setArgueSolution(String strArgueSolution) {
		ArgueSolution = Str.rightTrim(strArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(ArgueSolution);
	}

	public void setArbitBoardName(String strArbitBoardName) {
		ArbitBoardName = Str.rightTrim(strArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(ArbitBoardName);
	}

	public void setPayTimes(String strPayTimes) {
		PayTimes = Str.rightTrim(strPayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(PayTimes);
	}

	public void setEndorseTimes(String strEndorseTimes) {
		EndorseTimes = Str.rightTrim(strEndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(EndorseTimes);
	}

	public void setClaimTimes(String strClaimTimes) {
		ClaimTimes = Str.rightTrim(strClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(ClaimTimes);
	}

	public void setMakeCom(String strMakeCom) {
		MakeCom = Str.rightTrim(strMakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setOperateSite(String strOperateSite) {
		OperateSite = Str.rightTrim(strOperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(OperateSite);
	}

	public void setComCode(String strComCode) {
		ComCode = Str.rightTrim(strComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setHandlerCode(String strHandlercode) {
		HandlerCode = Str.rightTrim(strHandlercode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String strHandlercode) {
		Handler1Code = Str.rightTrim(strHandlercode);
	}

	public String getHandler1Code() {
		return Str.rightTrim(Handler1Code);
	}

	public void setApproverCode(String strApproverCode) {
		ApproverCode = Str.rightTrim(strApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderWriteCode(String strUnderWriteCode) {
		UnderWriteCode = Str.rightTrim(strUnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String strUnderWriteName) {
		UnderWriteName = Str.rightTrim(strUnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	public void setOperatorCode(String strOperatorCode) {
		OperatorCode = Str.rightTrim(strOperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/**
	 * Same ChgDate rule; InputHour is kept in its own field, so any time part of this input is
	 * dropped by the cut.
	 */
	public void setInputDate(String strInputDate) {
		ChgDate chgDate = new ChgDate();
		strInputDate = chgDate.toFormat(strInputDate);
		if ((strInputDate != null) && (strInputDate.length() != 0)) {
			InputDate = strInputDate.trim().substring(0, 10);
		} else {
			InputDate = "";
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setInputHour(String strInputHour) {
		InputHour = Str.rightTrim(strInputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	/**
	 * Same ChgDate rule as the other date setters, with the null and empty check split over two
	 * lines.
	 */
	public void setUnderWriteEndDate(String strUnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
		strUnderWriteEndDate = chgDate.toFormat(strUnderWriteEndDate);
		if ((strUnderWriteEndDate != null)
				&& (strUnderWriteEndDate.length() != 0)) {
			UnderWriteEndDate = strUnderWriteEndDate.trim().substring(0, 10);
		} else {
			UnderWriteEndDate = "";
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	/**
	 * Despite holding a year-month, this field is formatted like a full date and keeps 10
	 * characters at most (a shorter value such as "2020-01" is kept whole).
	 */
	public void setStatisticsYM(String strStatisticsYM) {
		ChgDate chgDate = new ChgDate();
		strStatisticsYM = chgDate.toFormat(strStatisticsYM);
		if ((strStatisticsYM != null) && (strStatisticsYM.length() != 0)) {
			// Trimming happens before the length is measured, so Math.min works on the trimmed
			// length, and an all-blank input becomes "" instead of throwing.
			strStatisticsYM = strStatisticsYM.trim();
			// For example, a trimmed "YYYY-MM" has length 7, so substring(0, 7) keeps all of it,
			// and "YYYY-MM-DD hh" is cut to "YYYY-MM-DD".
			StatisticsYM = strStatisticsYM.substring(0, Math.min(10, strStatisticsYM.length()));
		} else {
			StatisticsYM = "";
		}
	}

	public String getStatisticsYM() {
		return Str.rightTrim(StatisticsYM);
	}

	public void setAgentCode(String strAgentCode) {
		AgentCode = Str.rightTrim(strAgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	public void setCoinsFlag(String strCoinsFlag) {
		CoinsFlag = Str.rightTrim(strCoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(CoinsFlag);
	}

	public void setReinsFlag(String strReinsFlag) {
		ReinsFlag = Str.rightTrim(strReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(ReinsFlag);
	}

	public void setAllinsFlag(String strAllinsFlag) {
		AllinsFlag = Str.rightTrim(strAllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(AllinsFlag);
	}

	public void setUnderWriteFlag(String strUnderWriteFlag) {
		UnderWriteFlag = Str.rightTrim(strUnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setOthFlag(String strOthFlag) {
		OthFlag = Str.rightTrim(strOthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(OthFlag);
	}

	public void setFlag(String strFlag) {
		Flag = Str.rightTrim(strFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setDisRate1(String strDisRate1) {
		DisRate1 = Str.rightTrim(strDisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(DisRate1);
	}

	public void setBusinessFlag(String strBusinessFlag) {
		BusinessFlag = Str.rightTrim(strBusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(BusinessFlag);
	}

	public void setPayMode(String strPayMode) {
		PayMode = Str.rightTrim(strPayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(PayMode);
	}

	public void setUpdaterCode(String strUpdaterCode) {
		UpdaterCode = Str.rightTrim(strUpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * No ChgDate call and no 10-character cut here, so two records can differ in the format of
	 * UpdateDate even when they hold the same day.
	 */
	public void setUpdateDate(String strUpdateDate) {
		UpdateDate = Str.rightTrim(strUpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(UpdateDate);
	}

	public void setUpdateHour(String strUpdateHour) {
		UpdateHour = Str.rightTrim(strUpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(UpdateHour);
	}

	/**
	 * Like setUpdateDate, stores only the Str.rightTrim result, without the date formatting that
	 * StartDate and EndDate get.
	 */
	public void setSignDate(String strSignDate) {
		SignDate = Str.rightTrim(strSignDate);
	}

	public String getSignDate() {
		return Str.rightTrim(SignDate);
	}

	public void setShareHolderFlag(String strShareHolderFlag) {
		ShareHolderFlag = Str.rightTrim(strShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(ShareHolderFlag);
	}

	public void setAgreementNo(String strAgreementNo) {
		AgreementNo = Str.rightTrim(strAgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(AgreementNo);
	}

	public void setInquiryNo(String strInquiryNo) {
		InquiryNo = Str.rightTrim(strInquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(InquiryNo);
	}

	public void setRemark(String strRemark) {
		Remark = Str.rightTrim(strRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setVisaCode(String strVisaCode) {
		VisaCode = Str.rightTrim(strVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(VisaCode);
	}

	public void setManualType(String strManualType) {
		ManualType = Str.rightTrim(strManualType);
	}

	public String getManualType() {
		return Str.rightTrim(ManualType);
	}

	public void setNationFlag(String strNationFlag) {
		NationFlag = Str.rightTrim(strNationFlag);
	}

	public String getNationFlag() {
		return Str.rightTrim(NationFlag);
	}

	public void setJFeeFlag(String strJFeeFlag) {
		JFeeFlag = Str.rightTrim(strJFeeFlag);
	}

	public String getJFeeFlag() {
		return Str.rightTrim(JFeeFlag);
	}

	public void setHandlerName(String strHandlerName) {
		HandlerName = Str.rightTrim(strHandlerName);
	}

	public String getHandlerName() {
		return Str.rightTrim(HandlerName);
	}

	public void setHandler1Name(String strHandler1Name) {
		Handler1Name = Str.rightTrim(strHandler1Name);
	}

	public String getHandler1Name() {
		return Str.rightTrim(Handler1Name);
	}

	/**
	 * Assigns the argument unchanged; getPreCheckDate returns the field as is, so the caller
	 * controls its format fully.
	 */
	public void setPreCheckDate(String strPreCheckDate) {
		PreCheckDate = strPreCheckDate;
	}

	public String getPreCheckDate() {
		return this.PreCheckDate;
	}

	public void setPayRefCode(String strPayRefCode) {
		PayRefCode = Str.rightTrim(strPayRefCode);
	}

	public String getPayRefCode() {
		return Str.rightTrim(PayRefCode);
	}

	public void setPayRefName(String strPayRefName) {
		PayRefName = Str.rightTrim(strPayRefName);
	}

	public String getPayRefName() {
		return Str.rightTrim(PayRefName);
	}

	/**
	 * Stored raw, like PreCheckDate and PrintTime; neither ChgDate nor Str.rightTrim touches it.
	 */
	public void setPayRefTime(String strPayRefTime) {
		PayRefTime = strPayRefTime;
	}

	public String getPayRefTime() {
		return this.PayRefTime;
	}

	public void setPrintTime(String strPrintTime) {
		PrintTime = strPrintTime;
	}

	public String getPrintTime() {
		return this.PrintTime;
	}
	
	/**
	 * Unlike most getters here, this one applies no Str.rightTrim, and setSubBusinessNature stores
	 * the argument unchanged.
	 */
	public String getSubBusinessNature() {
		return SubBusinessNature;
	}

	public void setSubBusinessNature(String subBusinessNature) {
		SubBusinessNature = subBusinessNature;
	}
	/**
	 * From here to getBusinessKind, values are trimmed on write only; the getters return the
	 * stored field without a second Str.rightTrim.
	 */
	public void setServiceProviders(String ServiceProviders) {
		this.ServiceProviders = Str.rightTrim(ServiceProviders);
	}

	/**
	 * Returns the field directly, so after setSchema it holds exactly what the source instance's
	 * getter returned.
	 */
	public String getServiceProviders() {
		return this.ServiceProviders;
	}

	public void setServiceType(String ServiceType) {
		this.ServiceType = Str.rightTrim(ServiceType);
	}

	public String getServiceType() {
		return this.ServiceType;
	}

	public void setServices(String Services) {
		this.Services = Str.rightTrim(Services);
	}

	public String getServices() {
		return this.Services;
	}

	public void setBillingWay(String BillingWay) {
		this.BillingWay = Str.rightTrim(BillingWay);
	}

	public String getBillingWay() {
		return this.BillingWay;
	}
	
	public void setBusinessChannel(String BusinessChannel) {
		this.BusinessChannel = Str.rightTrim(BusinessChannel);
	}

	public String getBusinessChannel() {
		return this.BusinessChannel;
	}
	
	public void setBusinessAgentType(String BusinessAgentType) {
		this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
	}

	public String getBusinessAgentType() {
		return this.BusinessAgentType;
	}
	
	public void setUniteAgentChannel(String UniteAgentChannel) {
		this.UniteAgentChannel = Str.rightTrim(UniteAgentChannel);
	}

	public String getUniteAgentChannel() {
		return this.UniteAgentChannel;
	}
	
	public void setBusinessKind(String BusinessKind) {
		this.BusinessKind = Str.rightTrim(BusinessKind);
	}

	public String getBusinessKind() {
		return this.BusinessKind;
	}
	
	/**
	 * Copies every field declared in this class from iSchema, going through its getters, so values
	 * that getters trim arrive trimmed. A null iSchema throws NullPointerException before any
	 * field changes. Of the fields inherited from PrpTmainSchema only the VAT sums are copied; the
	 * others keep their current values.
	 */
	public void setSchema(PrpCPmainSchema iSchema) {
		// Fields are assigned directly rather than through this class's setters, so ChgDate
		// formatting and the 10-character cut are not applied again; date fields take the source
		// getters' output as is.
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ProposalNo = iSchema.getProposalNo();
		this.ContractNo = iSchema.getContractNo();
		this.PolicySort = iSchema.getPolicySort();
		this.PrintNo = iSchema.getPrintNo();
		this.BusinessNature = iSchema.getBusinessNature();
		this.Language = iSchema.getLanguage();
		this.PolicyType = iSchema.getPolicyType();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		// The source getter has already applied Str.rightTrim, so a date copied here keeps
		// whatever form the source stored.
		this.OperateDate = iSchema.getOperateDate();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.PureRate = iSchema.getPureRate();
		this.DisRate = iSchema.getDisRate();
		this.Discount = iSchema.getDiscount();
		this.Currency = iSchema.getCurrency();
		this.SumValue = iSchema.getSumValue();
		this.SumAmount = iSchema.getSumAmount();
		this.SumDiscount = iSchema.getSumDiscount();
		this.SumPremium = iSchema.getSumPremium();
		this.SumSubPrem = iSchema.getSumSubPrem();
		this.SumQuantity = iSchema.getSumQuantity();
		this.JudicalCode = iSchema.getJudicalCode();
		this.JudicalScope = iSchema.getJudicalScope();
		this.AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
		this.ArgueSolution = iSchema.getArgueSolution();
		this.ArbitBoardName = iSchema.getArbitBoardName();
		this.PayTimes = iSchema.getPayTimes();
		this.EndorseTimes = iSchema.getEndorseTimes();
		this.ClaimTimes = iSchema.getClaimTimes();
		this.MakeCom = iSchema.getMakeCom();
		this.OperateSite = iSchema.getOperateSite();
		this.ComCode = iSchema.getComCode();
		this.HandlerCode = iSchema.getHandlerCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.StatisticsYM = iSchema.getStatisticsYM();
		this.AgentCode = iSchema.getAgentCode();
		this.CoinsFlag = iSchema.getCoinsFlag();
		this.ReinsFlag = iSchema.getReinsFlag();
		this.AllinsFlag = iSchema.getAllinsFlag();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.OthFlag = iSchema.getOthFlag();
		this.Flag = iSchema.getFlag();
		this.DisRate1 = iSchema.getDisRate1();
		this.BusinessFlag = iSchema.getBusinessFlag();
		this.PayMode = iSchema.getPayMode();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateDate = iSchema.getUpdateDate();
		this.UpdateHour = iSchema.getUpdateHour();
		this.SignDate = iSchema.getSignDate();
		this.ShareHolderFlag = iSchema.getShareHolderFlag();
		this.AgreementNo = iSchema.getAgreementNo();
		this.InquiryNo = iSchema.getInquiryNo();
		this.Remark = iSchema.getRemark();
		this.VisaCode = iSchema.getVisaCode();
		this.ManualType = iSchema.getManualType();
		this.NationFlag = iSchema.getNationFlag();
		this.StartMinute = iSchema.getStartMinute();
		this.EndMinute = iSchema.getEndMinute();
		this.JFeeFlag = iSchema.getJFeeFlag();
		// PreCheckDate, PayRefTime, PrintTime, AgriType, SubBusinessNature, AgriNature,
		// AdditionalFlag and AgentOperateFlag have getters without trimming, so a null held by the
		// source is copied as null.
		this.PreCheckDate = iSchema.getPreCheckDate();
		this.HandlerName = iSchema.getHandlerName();
		this.Handler1Name = iSchema.getHandler1Name();
		this.PayRefCode = iSchema.getPayRefCode();
		this.PayRefName = iSchema.getPayRefName();
		this.PayRefTime = iSchema.getPayRefTime();
		this.PrintTime = iSchema.getPrintTime();
		this.AgriType = iSchema.getAgriType();
		this.SubBusinessNature=iSchema.getSubBusinessNature();
		this.ServiceProviders = iSchema.getServiceProviders();
		this.ServiceType = iSchema.getServiceType();
		this.Services = iSchema.getServices();
		this.BillingWay = iSchema.getBillingWay();
		this.AgriNature = iSchema.getAgriNature();
		this.BusinessChannel = iSchema.getBusinessChannel();
		this.BusinessAgentType = iSchema.getBusinessAgentType();
		this.UniteAgentChannel = iSchema.getUniteAgentChannel();
		this.BusinessKind = iSchema.getBusinessKind();
		this.InvoiceMan = iSchema.getInvoiceMan();
		this.CardCName = iSchema.getCardCName();
		this.QuotationNo = iSchema.getQuotationNo();
		// AdditionalFlag and AgentOperateFlag are declared further down the class; they are copied
		// here like the rest.
		this.AdditionalFlag = iSchema.getAdditionalFlag();
		this.AgentOperateFlag = iSchema.getAgentOperateFlag();
		// the policy's VAT, inherited from PrpTmainSchema, which the DB class writes (as the 001 copy copies it)
		setSumNoTaxPremium(iSchema.getSumNoTaxPremium());
		// Like the call before it, this goes through the inherited setter rather than a field
		// assignment, so whatever that setter does to the value takes effect.
		setSumTaxFee(iSchema.getSumTaxFee());
	}
	
	/**
	 * Returns the field without trimming; setAgriNature stores its argument unchanged.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	public void setAgriNature(String agriNature) {
		AgriNature = agriNature;
	}
	// 允许线下修改标记
	private String AdditionalFlag = "";

	/**
	 * Raw getter: no Str.rightTrim, so the value is returned exactly as setAdditionalFlag or
	 * setSchema stored it.
	 */
	public String getAdditionalFlag() {
		return AdditionalFlag;
	}

	public void setAdditionalFlag(String additionalFlag) {
		AdditionalFlag = additionalFlag;
	}
	
	// 代理人业务调整标记
	private String AgentOperateFlag = "";

	/**
	 * Raw getter: the value is returned exactly as setAgentOperateFlag or setSchema stored it.
	 */
	public String getAgentOperateFlag() {
		return AgentOperateFlag;
	}

	public void setAgentOperateFlag(String agentOperateFlag) {
		AgentOperateFlag = agentOperateFlag;
	}

	//渠道号
	private String wxChannelCode = "";

	/**
	 * Stores the argument exactly as given, without Str.rightTrim.
	 */
	public void setWxChannelCode(String wxChannelCode) {
		this.wxChannelCode = wxChannelCode;
	}
}
