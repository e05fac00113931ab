/*
 * Holds one record of policy main data as a mutable, serializable bean whose fields are all
 * Strings that start as the empty string. Values enter through setters and leave through getters.
 * Most pairs pass the value through Str.rightTrim both when storing and when reading. A group of
 * date setters first reformat their input with ChgDate and then keep only its first ten
 * characters, and the remaining pairs store and return values untouched. setSchema copies another
 * instance field by field through that instance's getters, so a copy carries the getters' trimming
 * but never reruns the date reformatting the setters perform.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field below is private to this class, so setSchema and the accessors here read and write
 * only these fields. Because each field is a String, default Java serialization writes all of them
 * with the object.
 */
public class PrpCPmainTgSchema extends PrpTmainTgSchema implements Serializable {

	/**
	 * Each field starts as "" rather than null, so a fresh instance holds no nulls. The setters
	 * that skip Str.rightTrim can still store a null passed to them.
	 */
	private String PolicyNo = "";

	private String ClassCode = "";

	private String RiskCode = "";

	private String ProposalNo = "";

	private String ContractNo = "";

	/**
	 * Like most fields here, PolicySort has an accessor pair that runs Str.rightTrim on input and
	 * again on output.
	 */
	private String PolicySort = "";

	private String PrintNo = "";

	private String BusinessNature = "";

	private String Language = "";

	private String PolicyType = "";
	/**
	 * PolicyBizType, unlike PolicyType just above it, is stored and returned by its accessors with
	 * no Str.rightTrim call.
	 */
	private String PolicyBizType = "";
	private String AppliCode = "";

	private String AppliName = "";

	private String AppliAddress = "";

	private String InsuredCode = "";

	private String InsuredName = "";

	private String InsuredAddress = "";

	/**
	 * OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate, underwritestartdate and
	 * StatisticsYM are written by their setters only through the ChgDate path, which caps them at
	 * ten characters; setSchema assigns them directly from the source instance's getters.
	 */
	private String OperateDate = "";

	private String StartDate = "";

	/**
	 * StartHour and EndHour are trimmed text kept apart from their dates, so the ten-character cut
	 * on StartDate and EndDate never touches them.
	 */
	private String StartHour = "";

	private String EndDate = "";

	private String EndHour = "";

	/**
	 * Rates, discounts and sums are held as text; nothing in this class parses or range-checks
	 * them, so any string is accepted and returned.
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
	 * This field takes the same ChgDate and ten-character date path as UnderWriteEndDate, and its
	 * accessors keep its all-lowercase spelling.
	 */
	private String underwritestartdate = "";

	/**
	 * StatisticsYM goes through the same ChgDate path as the full date fields, so it keeps up to
	 * the first ten characters of the formatted value rather than a shorter slice.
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
	 * UpdateDate and SignDate are dates only by name: their setters apply Str.rightTrim and
	 * nothing else, with no ChgDate formatting and no length cut.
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

	private String BusinessType = "";

	private String BusinessType1 = "";

	private String UnitCode = "";

	private String StatQuantity = "";

	private String StatUnitCode = "";

	private String SumInsured = "";

	private String ArticleType = "";

	private String BusinessProvince = "";

	private String BusinessTown = "";

	private String BusinessCounty = "";
	/**
	 * BusinessCity is declared apart from BusinessProvince, BusinessTown and BusinessCounty, and
	 * its accessors skip Str.rightTrim, while those three fields and BusinessAreaName are trimmed.
	 */
	private String BusinessCity = "";
	private String BusinessAreaName = "";
	/**
	 * PrintDate, PayDate, StartMinute and EndMinute are stored and returned exactly as given, with
	 * no trimming or date formatting, so they can hold any length or null.
	 */
	private String PrintDate = "";
	private String PayDate = "";
	private String StartMinute = "";
	private String EndMinute = "";
	/**
	 * LimitAmount and ThirdKnow, unlike the four fields just above, are trimmed on both set and
	 * get.
	 */
	private String LimitAmount = "";
	private String ThirdKnow = "";
	/** 系统类型标志 */
	private String nCarPerPflag = "";
	/** 公司地域性质 */
	private String RichFlyAreasCode = "";
	/**
	 * RichFlyAreasCName, RichFlyCode and RichFlyCName, like RichFlyAreasCode above them, have
	 * plain accessors with no trimming.
	 */
	private String RichFlyAreasCName = "";
	private String RichFlyCode = "";
	private String RichFlyCName = "";
	
	/**
	 * GroupNo and GroupFlag are stored and returned raw; a null given to either setter comes back
	 * as null.
	 */
	private String GroupNo = "";
	
	private String GroupFlag = "";
	
	/**基础绩效比率*/	
	private String basePerformanceRate = "";
	
	/**激励绩效比率*/	
	private String encouragePerformanceRate = "";
	
	/**合计比率*/	
	private String sumRate = "";
	
	/**标准比率*/	
	private String standardRate = "";
	
	/**缴费期标准保费计算农保业务方式*/	
	private String agriFlag = "";
	
	/**版本号*/	
	private String versionNo = "";
	
	/**
	 * From BigMedicalType through SsproposalNo the getters return the field as stored; only
	 * setCoinsPremiumType applies Str.rightTrim, and only on the way in.
	 */
	private String BigMedicalType = "";
	private String EarningsRate = "";
	private String coinsPremiumType = "";
	private String EccFlag = "";
	private String SsproposalNo = "";
	
	/**联盟收益比例*/
	private String allianceRate = "";
	 
	/**
	 * 业务区域
	 */
	private String BusinessArea = "";
	/**
	 * 业务所属年份
	 */
	private String businessYear = "";
	/**
	 * 制作网点
	 */
	private String makeArea = "";
	
	/**
	 * 不含税总保费
	 */
	private String sumNoTaxPremium = "";
	
	/**
	 * 总税费
	 */
	private String sumTaxFee = "";
	
	/**
	 * 最高层级佣金率（渠道）
	 */
	private String topCommissionRate = "";
	
	/**
	 * 中间层级佣金（渠道）
	 */
	private String intCommissionRate = "";
	
	/**
	 * 是否电子通知单
	 */
	private String notificationFlag = "";
	/**
	 * 是否起保通知书
	 */
	private String inceptionFlag = "";
	/**
	 * 系统标记
	 */
	private String systemFlag = "";

	/**
	 * This pair and the accessors down to setEarningsRate move values with no Str.rightTrim, so
	 * whatever a setter receives, null included, is exactly what the getter returns.
	 */
	public String getTopCommissionRate() {
		return topCommissionRate;
	}

	public void setTopCommissionRate(String topCommissionRate) {
		this.topCommissionRate = topCommissionRate;
	}

	public String getIntCommissionRate() {
		return intCommissionRate;
	}

	public void setIntCommissionRate(String intCommissionRate) {
		this.intCommissionRate = intCommissionRate;
	}

	public String getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}

	public void setSumNoTaxPremium(String sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}

	public String getSumTaxFee() {
		return sumTaxFee;
	}

	public void setSumTaxFee(String sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
	}

	public String getBusinessYear() {
		return businessYear;
	}

	public void setBusinessYear(String businessYear) {
		this.businessYear = businessYear;
	}

	public String getMakeArea() {
		return makeArea;
	}

	public void setMakeArea(String makeArea) {
		this.makeArea = makeArea;
	}

	public String getBusinessArea() {
		return BusinessArea;
	}

	/**
	 * The parameter name differs in case from the field BusinessArea, so the bare name on the left
	 * resolves to the field without needing this.
	 */
	public void setBusinessArea(String businessArea) {
		BusinessArea = businessArea;
	}

	public String getAllianceRate() {
		return allianceRate;
	}

	public void setAllianceRate(String allianceRate) {
		this.allianceRate = allianceRate;
	}

	public String getBusinessCity() {
		return BusinessCity;
	}

	public void setBusinessCity(String businessCity) {
		BusinessCity = businessCity;
	}

	public String getBigMedicalType() {
		return BigMedicalType;
	}

	public void setBigMedicalType(String bigMedicalType) {
		BigMedicalType = bigMedicalType;
	}

	public String getEarningsRate() {
		return EarningsRate;
	}

	public void setEarningsRate(String earningsRate) {
		EarningsRate = earningsRate;
	}

	/**
	 * The value passes through Str.rightTrim here and again in getPolicyNo, so callers see the
	 * same treatment whether the field was written by this setter or by setSchema.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * versionNo sits among the later, mostly raw fields but is trimmed on both set and get, and
	 * setSchema reads it through the trimming getter.
	 */
	public void setVersionNo(String versionno) {
		this.versionNo = Str.rightTrim(versionno);
	}

	public String getVersionNo() {
		return Str.rightTrim(this.versionNo);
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

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(this.ContractNo);
	}

	public void setPolicySort(String PolicySort) {
		this.PolicySort = Str.rightTrim(PolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(this.PolicySort);
	}

	public void setPrintNo(String PrintNo) {
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(this.PrintNo);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}

	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(this.Language);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(this.PolicyType);
	}

	/**
	 * Returns PolicyBizType exactly as stored, unlike the trimming getters around it.
	 */
	public String getPolicyBizType() {
		return PolicyBizType;
	}

	public void setPolicyBizType(String policyBizType) {
		PolicyBizType = policyBizType;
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

	public void setAppliAddress(String AppliAddress) {
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(this.AppliAddress);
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

	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	/**
	 * Each call creates a new ChgDate and reformats the argument with toFormat before any check,
	 * so the blank test below looks at the formatted result, not at the raw input. A null or empty
	 * result clears the field to "". Otherwise the result is trimmed at both ends and cut to its
	 * first ten characters. For example, a trimmed result nineteen characters long keeps
	 * characters 0 to 9 and drops the other nine. substring(0, 10) needs at least ten characters,
	 * so a shorter result throws StringIndexOutOfBoundsException and the field keeps its previous
	 * value.
	 */
	public void setOperateDate(String OperateDate) {

		ChgDate chgDate = new ChgDate();
		// The formatted value replaces the parameter, so the caller's original text is not used
		// after this point.
		OperateDate = chgDate.toFormat(OperateDate);
		// The null test comes first so that a null result takes this branch instead of failing on
		// length().
		if (OperateDate == null || OperateDate.length() == 0) {
			this.OperateDate = "";
		} else {
			// trim() removes leading as well as trailing whitespace before the cut, so leading
			// blanks do not use up any of the ten kept characters.
			this.OperateDate = OperateDate.trim().substring(0, 10);
		}

	}

	/**
	 * The stored value is at most ten characters after setOperateDate; the getter still applies
	 * Str.rightTrim like the other trimmed getters.
	 */
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	/**
	 * Follows the same ChgDate, blank check and ten-character cut as setOperateDate. Anything
	 * toFormat returns past the tenth character is dropped, and StartHour and StartMinute are set
	 * through their own setters.
	 */
	public void setStartDate(String StartDate) {

		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}

	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * StartHour is trimmed, while the matching StartMinute setter further down stores its value
	 * raw.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Follows the same ChgDate, blank check and ten-character cut as setOperateDate. A null or
	 * empty formatted value leaves EndDate as "" instead of keeping an earlier date.
	 */
	public void setEndDate(String EndDate) {

		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}

	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	/**
	 * EndHour is trimmed; EndMinute, set separately, is not.
	 */
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	public void setPureRate(String PureRate) {
		this.PureRate = Str.rightTrim(PureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(this.PureRate);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * SumValue, SumAmount, SumDiscount, SumPremium, SumSubPrem and SumQuantity are independent
	 * strings, and nothing here recomputes one from another.
	 */
	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(this.SumValue);
	}

	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumDiscount(String SumDiscount) {
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(this.SumDiscount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(this.SumPremium);
	}

	public void setSumSubPrem(String SumSubPrem) {
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(this.SumSubPrem);
	}

	public void setSumQuantity(String SumQuantity) {
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(this.SumQuantity);
	}

	public void setJudicalCode(String JudicalCode) {
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(this.JudicalCode);
	}

	public void setJudicalScope(String JudicalScope) {
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(this.JudicalScope);
	}

	public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(this.AutoTransRenewFlag);
	}

	public void setArgueSolution(String ArgueSolution) {
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(this.ArgueSolution);
	}

	public void setArbitBoardName(String ArbitBoardName) {
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(this.ArbitBoardName);
	}

	/**
	 * PayTimes, EndorseTimes and ClaimTimes are counts held as trimmed text, so arithmetic on them
	 * is left to callers.
	 */
	public void setPayTimes(String PayTimes) {
		this.PayTimes = Str.rightTrim(PayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(this.PayTimes);
	}

	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(this.EndorseTimes);
	}

	public void setClaimTimes(String ClaimTimes) {
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(this.ClaimTimes);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(this.MakeCom);
	}

	public void setOperateSite(String OperateSite) {
		this.OperateSite = Str.rightTrim(OperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(this.OperateSite);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(this.Handler1Code);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(this.UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * Same ChgDate path as setOperateDate; InputHour is kept separately and does not get any
	 * characters cut from this value.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}

	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(this.InputHour);
	}

	/**
	 * Same ChgDate path and ten-character cut as setOperateDate, with the same need for at least
	 * ten characters after formatting and trimming.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {

		ChgDate chgDate = new ChgDate();
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
			this.UnderWriteEndDate = "";
		} else {
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
		}

	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	/**
	 * Same ChgDate path as setUnderWriteEndDate; the statement is split across lines but still
	 * trims the value and then keeps characters 0 to 9.
	 */
	public void setUnderwritestartdate(String underwritestartdate) {

		ChgDate chgDate = new ChgDate();
		underwritestartdate = chgDate.toFormat(underwritestartdate);
		if (underwritestartdate == null || underwritestartdate.length() == 0) {
			this.underwritestartdate = "";
		} else {
			this.underwritestartdate = underwritestartdate.trim()
					.substring(0, 10);
		}

	}

	public String getUnderwritestartdate() {
		return Str.rightTrim(this.underwritestartdate);
	}

	/**
	 * Routes the value through ChgDate and the ten-character cut, so a StatisticsYM value must
	 * format to at least ten characters or this setter throws.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate chgDate = new ChgDate();
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if (StatisticsYM == null || StatisticsYM.length() == 0) {
			this.StatisticsYM = "";
		} else {
			this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
		}

	}

	public String getStatisticsYM() {
		return Str.rightTrim(this.StatisticsYM);
	}

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(this.AgentCode);
	}

	public void setCoinsFlag(String CoinsFlag) {
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(this.CoinsFlag);
	}

	public void setReinsFlag(String ReinsFlag) {
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(this.ReinsFlag);
	}

	public void setAllinsFlag(String AllinsFlag) {
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(this.AllinsFlag);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setOthFlag(String OthFlag) {
		this.OthFlag = Str.rightTrim(OthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(this.OthFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setDisRate1(String DisRate1) {
		this.DisRate1 = Str.rightTrim(DisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(this.DisRate1);
	}

	public void setBusinessFlag(String BusinessFlag) {
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(this.BusinessFlag);
	}

	public void setPayMode(String PayMode) {
		this.PayMode = Str.rightTrim(PayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(this.PayMode);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(this.UpdaterCode);
	}

	/**
	 * Accepts any text after Str.rightTrim; unlike setInputDate it never calls ChgDate, so length
	 * and layout are whatever the caller passes.
	 */
	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(this.UpdateDate);
	}

	public void setUpdateHour(String UpdateHour) {
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(this.UpdateHour);
	}

	/**
	 * Like setUpdateDate, this stores the trimmed text with no date formatting or length check.
	 */
	public void setSignDate(String SignDate) {
		this.SignDate = Str.rightTrim(SignDate);
	}

	public String getSignDate() {
		return Str.rightTrim(this.SignDate);
	}

	public void setShareHolderFlag(String ShareHolderFlag) {
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(this.ShareHolderFlag);
	}

	public void setAgreementNo(String AgreementNo) {
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(this.AgreementNo);
	}

	public void setInquiryNo(String InquiryNo) {
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(this.InquiryNo);
	}

	/**
	 * From here to setBusinessAreaName the parameters carry a str prefix, so each bare assignment
	 * targets the field without this.
	 */
	public void setRemark(String strRemark) {
		Remark = Str.rightTrim(strRemark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setVisaCode(String strVisaCode) {
		VisaCode = Str.rightTrim(strVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setManualType(String strManualType) {
		ManualType = Str.rightTrim(strManualType);
	}

	public String getManualType() {
		return Str.rightTrim(this.ManualType);
	}

	public void setBusinessType(String strBusinessType) {
		BusinessType = Str.rightTrim(strBusinessType);
	}

	public String getBusinessType() {
		return Str.rightTrim(this.BusinessType);
	}

	public void setBusinessType1(String strBusinessType1) {
		BusinessType1 = Str.rightTrim(strBusinessType1);
	}

	public String getBusinessType1() {
		return Str.rightTrim(this.BusinessType1);
	}

	public void setUnitCode(String strUnitCode) {
		UnitCode = Str.rightTrim(strUnitCode);
	}

	public String getUnitCode() {
		return Str.rightTrim(this.UnitCode);
	}

	public void setStatQuantity(String strStatQuantity) {
		StatQuantity = Str.rightTrim(strStatQuantity);
	}

	public String getStatQuantity() {
		return Str.rightTrim(this.StatQuantity);
	}

	public void setStatUnitCode(String strStatUnitCode) {
		StatUnitCode = Str.rightTrim(strStatUnitCode);
	}

	public String getStatUnitCode() {
		return Str.rightTrim(this.StatUnitCode);
	}

	/**
	 * SumInsured is held apart from SumAmount, and no code in this class keeps the two consistent.
	 */
	public void setSumInsured(String strSumInsured) {
		SumInsured = Str.rightTrim(strSumInsured);
	}

	public String getSumInsured() {
		return Str.rightTrim(this.SumInsured);
	}

	public void setArticleType(String strArticleType) {
		ArticleType = Str.rightTrim(strArticleType);
	}

	public String getArticleType() {
		return Str.rightTrim(this.ArticleType);
	}

	public void setBusinessProvince(String strBusinessProvince) {
		BusinessProvince = Str.rightTrim(strBusinessProvince);
	}

	public String getBusinessProvince() {
		return Str.rightTrim(this.BusinessProvince);
	}

	public void setBusinessTown(String strBusinessTown) {
		BusinessTown = Str.rightTrim(strBusinessTown);
	}

	public String getBusinessTown() {
		return Str.rightTrim(this.BusinessTown);
	}

	public void setBusinessCounty(String strBusinessCounty) {
		BusinessCounty = Str.rightTrim(strBusinessCounty);

	}

	public String getBusinessCounty() {
		return Str.rightTrim(this.BusinessCounty);
	}
	
	
	/**
	 * BusinessAreaName is trimmed on both set and get, unlike BusinessCity and BusinessArea, whose
	 * accessors are raw.
	 */
	public void setBusinessAreaName(String strBusinessAreaName) {
		BusinessAreaName = Str.rightTrim(strBusinessAreaName);

	}

	public String getBusinessAreaName() {
		return Str.rightTrim(this.BusinessAreaName);
	}
	/**
	 * PrintDate and PayDate bypass both Str.rightTrim and ChgDate, so unlike the formatted date
	 * fields they may hold more than ten characters, or null.
	 */
	public String getPrintDate() {
		return PrintDate;
	}

	public void setPrintDate(String PrintDate) {
		this.PrintDate = PrintDate;
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setPayDate(String PayDate) {
		this.PayDate = PayDate;
	}

	public String getStartMinute() {
		return StartMinute;
	}

	/**
	 * Stores the minute exactly as given, while the matching StartHour setter trims.
	 */
	public void setStartMinute(String mStartMinute) {
		StartMinute = mStartMinute;
	}

	public String getEndMinute() {
		return EndMinute;
	}

	public void setEndMinute(String mEndMinute) {
		EndMinute = mEndMinute;
	}

	/**
	 * LimitAmount is trimmed both on the way in and on the way out.
	 */
	public String getLimitAmount() {
		return Str.rightTrim(this.LimitAmount);
	}

	public void setLimitAmount(String mLimitAmount) {
		LimitAmount = Str.rightTrim(mLimitAmount);
	}

	public String getThirdKnow() {
		return Str.rightTrim(this.ThirdKnow);
	}

	public void setThirdKnow(String ThirdKnow) {
		this.ThirdKnow = Str.rightTrim(ThirdKnow);
	}

	/**
	 * The accessor names capitalise the field's leading n, and the setter's parameter drops it;
	 * the value itself is stored and returned raw.
	 */
	public String getNCarPerPflag() {
		return nCarPerPflag;
	}

	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}

	public String getGroupFlag() {
		return GroupFlag;
	}

	public void setGroupFlag(String groupFlag) {
		GroupFlag = groupFlag;
	}

	/**
	 * Copies the source instance into this one, reading each value through the source's getter and
	 * assigning the field here directly, bypassing this class's setters. Fields with trimming
	 * getters therefore arrive already passed through Str.rightTrim, raw fields arrive exactly as
	 * stored, and date fields are not rerun through ChgDate. A null iSchema throws
	 * NullPointerException at the first getter call, before any field changes. The method makes no
	 * call to the superclass.
	 */
	public void setSchema(PrpCPmainTgSchema iSchema) {
		// Strings are immutable, so sharing references between the two instances means a later
		// setter call on either one does not show in the other.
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
		// Read through the raw getter, so PolicyBizType is copied exactly as the source holds it.
		this.PolicyBizType = iSchema.getPolicyBizType();
		
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		// Date fields are taken as the source stores them, already cut to ten characters when the
		// source's setters ran, and are not formatted again here.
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
		this.underwritestartdate = iSchema.getUnderwritestartdate();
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
		// AgentRemark is declared after this method but is copied here along with Remark, through
		// its trimming getter.
		this.AgentRemark = iSchema.getAgentRemark();
		this.VisaCode = iSchema.getVisaCode();
		this.ManualType = iSchema.getManualType();
		this.BusinessType = iSchema.getBusinessType();
		this.BusinessType1 = iSchema.getBusinessType1();
		this.UnitCode = iSchema.getUnitCode();
		this.StatQuantity = iSchema.getStatQuantity();
		this.StatUnitCode = iSchema.getStatUnitCode();
		this.SumInsured = iSchema.getSumInsured();
		this.ArticleType = iSchema.getArticleType();
		this.BusinessProvince = iSchema.getBusinessProvince();
		this.BusinessTown = iSchema.getBusinessTown();
		this.BusinessCounty = iSchema.getBusinessCounty();
		this.BusinessCity = iSchema.getBusinessCity();
		this.BusinessAreaName = iSchema.getBusinessAreaName();
		this.PrintDate = iSchema.getPrintDate();
		this.PayDate = iSchema.getPayDate();
		this.StartMinute = iSchema.getStartMinute();
		this.EndMinute = iSchema.getEndMinute();
		this.LimitAmount = iSchema.getLimitAmount();
		this.ThirdKnow = iSchema.getThirdKnow();
		// nCarPerPflag, the RichFly fields, GroupNo and GroupFlag all come through raw getters, so
		// nulls in the source carry over.
		this.nCarPerPflag = iSchema.getNCarPerPflag();
		this.RichFlyAreasCode = iSchema.getRichFlyAreasCode();
		this.RichFlyAreasCName = iSchema.getRichFlyAreasCName();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();
		this.GroupNo = iSchema.getGroupNo();
		this.GroupFlag = iSchema.getGroupFlag();
		this.basePerformanceRate = iSchema.getBasePerformanceRate();
		this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		this.sumRate = iSchema.getSumRate();
		this.standardRate = iSchema.getStandardRate();
		this.agriFlag = iSchema.getAgriFlag();
		this.versionNo = iSchema.getVersionNo();
		this.BigMedicalType = iSchema.getBigMedicalType();
		this.EarningsRate = iSchema.getEarningsRate();
		// getCoinsPremiumType is raw, so the copy holds whatever the source's setter stored, which
		// that setter already trimmed.
		this.coinsPremiumType = iSchema.getCoinsPremiumType();
		this.allianceRate = iSchema.getAllianceRate();
		this.EccFlag = iSchema.getEccFlag();
		this.SsproposalNo = iSchema.getSsproposalNo();
		this.BusinessArea = iSchema.getBusinessArea();
		this.businessYear = iSchema.getBusinessYear();
		this.makeArea = iSchema.getMakeArea();
		
		this.topCommissionRate = iSchema.getTopCommissionRate();
		this.intCommissionRate = iSchema.getIntCommissionRate();
		
		this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
		this.sumTaxFee = iSchema.getSumTaxFee();
		// The final flags are copied raw. A field added to the class needs its own line here, or
		// this method keeps this instance's old value for that field.
		this.notificationFlag = iSchema.getNotificationFlag();
		this.inceptionFlag = iSchema.getInceptionFlag();
		this.systemFlag = iSchema.getSystemFlag();
	}

	/**代理人备注信息*/
	private String AgentRemark="";
	/**
	 * getAgentRemark 获取代理人备注信息
	 */
	public String getAgentRemark() {
		// AgentRemark is trimmed both when set and when read, like Remark.
		return Str.rightTrim(this.AgentRemark);
	}

	/**
	 * setAgentRemark 设置代理人备注信息
	 * @param agentRemark
	 */
	public void setAgentRemark(String agentRemark) {
		AgentRemark = Str.rightTrim(agentRemark);
	}

	/**
	 * The RichFly accessors, like GroupNo's below, return the field as stored.
	 */
	public String getRichFlyAreasCode() {
		return RichFlyAreasCode;
	}

	public void setRichFlyAreasCode(String richFlyAreasCode) {
		RichFlyAreasCode = richFlyAreasCode;
	}

	public String getRichFlyAreasCName() {
		return RichFlyAreasCName;
	}

	public void setRichFlyAreasCName(String richFlyAreasCName) {
		RichFlyAreasCName = richFlyAreasCName;
	}

	public String getRichFlyCode() {
		return RichFlyCode;
	}

	public void setRichFlyCode(String richFlyCode) {
		RichFlyCode = richFlyCode;
	}

	public String getRichFlyCName() {
		return RichFlyCName;
	}

	public void setRichFlyCName(String richFlyCName) {
		RichFlyCName = richFlyCName;
	}

	public String getGroupNo() {
		return GroupNo;
	}

	public void setGroupNo(String groupNo) {
		GroupNo = groupNo;
	}

	/**
	 * The performance and rate fields are text with raw accessors; nothing here checks that they
	 * hold numbers.
	 */
	public String getBasePerformanceRate() {
		return this.basePerformanceRate;
	}

	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = basePerformanceRate;
	}

	public String getEncouragePerformanceRate() {
		return this.encouragePerformanceRate;
	}

	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = encouragePerformanceRate;
	}

	/**
	 * No code here ties sumRate to basePerformanceRate or encouragePerformanceRate; each one is
	 * set on its own.
	 */
	public String getSumRate() {
		return sumRate;
	}

	public void setSumRate(String sumRate) {
		this.sumRate = sumRate;
	}

	public String getStandardRate() {
		return standardRate;
	}

	public void setStandardRate(String standardRate) {
		this.standardRate = standardRate;
	}

	/**
	 * agriFlag, like the rate fields above it, is passed through unchanged in both directions.
	 */
	public String getAgriFlag() {
		return agriFlag;
	}

	public void setAgriFlag(String agriFlag) {
		this.agriFlag = agriFlag;
	}

	public String getCoinsPremiumType() {
		return this.coinsPremiumType;
	}

	/**
	 * Trims on input only; getCoinsPremiumType returns the stored value without another
	 * Str.rightTrim call.
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
	}

	public String getEccFlag() {
		return EccFlag;
	}

	/**
	 * EccFlag and SsproposalNo are stored raw, so a null given here is returned by the getter as
	 * null.
	 */
	public void setEccFlag(String eccFlag) {
		EccFlag = eccFlag;
	}

	public String getSsproposalNo() {
		return SsproposalNo;
	}

	public void setSsproposalNo(String ssproposalNo) {
		SsproposalNo = ssproposalNo;
	}

	/**
	 * notificationFlag, inceptionFlag and systemFlag have plain accessors, and setSchema copies
	 * all three.
	 */
	public String getNotificationFlag() {
		return notificationFlag;
	}

	public void setNotificationFlag(String notificationFlag) {
		this.notificationFlag = notificationFlag;
	}

	public String getInceptionFlag() {
		return inceptionFlag;
	}

	public void setInceptionFlag(String inceptionFlag) {
		this.inceptionFlag = inceptionFlag;
	}

	public String getSystemFlag() {
		return systemFlag;
	}

	/**
	 * Stores the argument as given; like the other raw setters it keeps null instead of falling
	 * back to "".
	 */
	public void setSystemFlag(String systemFlag) {
		this.systemFlag = systemFlag;
	}
}
