/*
 * Holds one insurance policy record as mutable, serializable state. Almost every field is a String
 * that starts as an empty string, plus a double ClaimRatio that starts at 0.0. Most setters and
 * getters pass the text through Str.rightTrim, so a value is normalized both when it is written
 * and when it is read. Eleven date-style setters instead run the input through ChgDate.toFormat
 * and keep only the first ten characters of the trimmed result; they store an empty string when
 * the formatted value is null or empty. setSchema copies another instance field by field through
 * that instance's getters, so the copy receives the getter forms rather than the raw stored
 * values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Instances are plain holders with no locking or validation beyond the trimming and date cutting
 * in the setters. Callers that share an instance across threads must coordinate among themselves.
 * Every String field defaults to an empty string, so an untouched getter never sees null from a
 * default.
 */
public class PrpRmainSchema implements Serializable {
	/** 续转保单号码 */
	private String ReNewalNo = "";
	/** 业务类别 */
	private String ClassCode = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 合同号码 */
	private String ContractNo = "";
	/** 单证类属 */
	private String PolicySort = "";
	/** 印刷号码 */
	private String PrintNo = "";
	/** 国内国外业务标志 */
	private String BusinessNature = "";
	/** 保单种类(中文/英文) */
	private String Language = "";
	/** 单证性质 */
	private String PolicyType = "";
	/** 投保人编码 */
	private String AppliCode = "";
	/** 投保人名称 */
	private String AppliName = "";
	/** 投保人地址 */
	private String AppliAddress = "";
	/** 被保险人编码 */
	private String InsuredCode = "";
	/** 被保险人名称 */
	private String InsuredName = "";
	/** 被保险人地址 */
	private String InsuredAddress = "";
	/** 制单日期 */
	private String OperateDate = "";
	/** 起保日期 */
	private String StartDate = "";
	/** 起保时间 */
	private String StartHour = "";
	/** 保险止期 */
	private String EndDate = "";
	/** 终保时间 */
	private String EndHour = "";
	/** 纯保费费率 */
	private String PureRate = "";
	/** 保费折扣费率 */
	private String DisRate = "";
	/** 保费折扣金额 */
	private String Discount = "";
	/** 币别 */
	private String Currency = "";
	/** 币别保额 */
	private String SumValue = "";
	/** 人民币保额 */
	private String SumAmount = "";
	/** 人民币保费折扣 */
	private String SumDiscount = "";
	/** 保费总计 */
	private String SumPremium = "";
	/** 批改保费总计 */
	private String SumSubPrem = "";
	/** 批改份数总计 */
	private String SumQuantity = "";
	/**
	 * JudicalCode has no description here. Its setter and getter both pass the value through
	 * Str.rightTrim, the same as the documented text fields.
	 */
	private String JudicalCode = "";
	/**
	 * Handled like JudicalCode: its accessors apply Str.rightTrim on the way in and on the way
	 * out, and setSchema copies it from the source's getter.
	 */
	private String JudicalScope = "";
	/** 自动续保标志 */
	private String AutoTransRenewFlag = "";
	/** 争议处理办法 */
	private String ArgueSolution = "";
	/** 仲裁机构 */
	private String ArbitBoardName = "";
	/** 交费次数 */
	private String PayTimes = "";
	/** 批改次数 */
	private String EndorseTimes = "";
	/** 索赔次数 */
	private String ClaimTimes = "";
	/** 管理机构 */
	private String MakeCom = "";
	/**
	 * OperateSite is not a date field despite sitting among the organization codes. It uses the
	 * ordinary Str.rightTrim accessors, not ChgDate.
	 */
	private String OperateSite = "";
	/** 归属机构 */
	private String ComCode = "";
	/** 经办人(代理人) */
	private String HandlerCode = "";
	/** 初审人(理赔员) */
	private String Handler1Code = "";
	/** 复核人(加批人) */
	private String ApproverCode = "";
	/** 核保师 */
	private String UnderwriteCode = "";
	/** 核保员 */
	private String UnderwriteName = "";
	/** 操作员 */
	private String OperatorCode = "";
	/** 录入日期 */
	private String InputDate = "";
	/** 录入时间 */
	private String InputHour = "";
	/** 签单日期 */
	private String UnderwriteEndDate = "";
	/** 统计年月 */
	private String StatisticsYM = "";
	/** 代理人代码 */
	private String AgentCode = "";
	/** 共保标志 */
	private String CoinsFlag = "";
	/** 分保标志 */
	private String ReinsFlag = "";
	/** 附加险标志 */
	private String AllinsFlag = "";
	/**
	 * UnderWriteFlag is separate from UnderwriteCode and UnderwriteName, which differ from it only
	 * in capitalization. Keep the exact spelling when adding callers, because the accessor names
	 * follow it letter for letter.
	 */
	private String UnderWriteFlag = "";
	/** 无名单标志 */
	private String OthFlag = "";
	/** 标的标志 */
	private String Flag = "";
	/** 自动加费或折扣标志 */
	private String DisRate1 = "";
	/** 直保业务类型 */
	private String BusinessFlag = "";
	/** 修改人代码 */
	private String UpdaterCode = "";
	/** 修改日期 */
	private String UpdateDate = "";
	/** 修改时间 */
	private String UpdateHour = "";
	/** 初审签单日期 */
	private String SignDate = "";
	/** 产品股东标志 */
	private String ShareHolderFlag = "";
	/** 协议编号 */
	private String AgreementNo = "";
	/**
	 * InquiryNO ends in an upper-case O, so its accessors are getInquiryNO and setInquiryNO. Both
	 * go through Str.rightTrim.
	 */
	private String InquiryNO = "";
	/** 付费方式 */
	private String PayMode = "";
	/** 特别约定填写栏 */
	private String Remark = "";
	/** 出单流水号 */
	private String PolicyNo = "";
	/** 车辆签证 */
	private String VisaCode = "";
	/**
	 * ManageType has no description. It follows the common pattern of Str.rightTrim in both the
	 * setter and the getter.
	 */
	private String ManageType = "";
	/** 国籍 */
	private String NationFlag = "";
	/** 起保分钟 */
	private String StartMinute = "";
	/** 终保分钟 */
	private String EndMinute = "";
	/** 计费标准 */
	private String JfeeFlag = "";
	/** 复核日期 */
	private String PreChecKDate = "";
	/**
	 * 经办人名称(代理人)
	 */
	private String HandlerName = "";

	/**
	 * 初审人名称(理赔员)
	 */
	private String Handler1Name = "";

	/** 回访人员编码 */
	private String PayRefCode = "";
	/** 回访人员名称 */
	private String PayRefName = "";
	/** 回访时间 */
	private String PayRefTime = "";
	/** 单证打印时间 */
	private String PrintTime = "";
	/**
	 * AgriType has no description. Its accessors use Str.rightTrim, and setSchema copies it
	 * together with the other agriculture-related fields.
	 */
	private String AgriType = "";

	/** 养殖业务三级类型 */
	private String SubBusinessNature = "";
	/** 是否有农户名称 */
	private String AgrinaTure = "";
	/** 服务提供单位 */
	private String ServiceProviders = "";
	/** 风险保障类别 */
	private String ServiceType = "";

	/** 服务 */
	private String Services = "";
	/** 计费方式 */
	private String BillingWay = "";

	/** 营销渠道 */
	private String BusinessChannel = "";
	/** 营销渠道种类 */
	private String BusinessAgentType = "";
	/** 团险协议渠道 */
	private String UniteAgentChannel = "";
	/** 关系人/机构关系 */
	private String BusinessKind = "";
	/** 开票人 */
	private String InvoiceMan = "";

	/** 发票抬头 */
	private String CardCName = "";
	/**
	 * QuotationNo is declared near the end of the field list, but it still follows the trimmed
	 * pattern: setQuotationNo and getQuotationNo both call Str.rightTrim.
	 */
	private String QuotationNo = "";
	/**
	 * Unlike most fields, AgriNature is stored and returned exactly as given, with no
	 * Str.rightTrim pass. A null argument to setAgriNature is therefore kept and later returned as
	 * null.
	 */
	private String AgriNature = "";


	/**
	 * Returns the stored value directly. Because the setter does no trimming either, trailing text
	 * survives a round trip here, unlike the neighbouring trimmed fields.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	/**
	 * Assigns the argument as is. This is one of the few setters that can replace the empty-string
	 * default with null.
	 */
	public void setAgriNature(String agriNature) {
		AgriNature = agriNature;
	}

	public String getQuotationNo() {
		// The getter trims again even though the setter already trimmed. That repeat only matters
		// for a value that did not come through setQuotationNo, such as the empty default.
		return Str.rightTrim(QuotationNo);
	}

	public void setQuotationNo(String QuotationNo) {
		// Trimming on write means that later equality checks against the stored field see the
		// normalized text.
		this.QuotationNo = Str.rightTrim(QuotationNo);
	}

	public String getCardCName() {
		// CardCName uses the same double Str.rightTrim pattern, both in the getter and in the
		// setter below.
		return Str.rightTrim(CardCName);
	}

	public void setCardCName(String CardCName) {
		this.CardCName = Str.rightTrim(CardCName);
	}

	/** 赔付率 **/
	private double ClaimRatio = 0.0;

	/**
	 * The no-argument constructor does nothing, so a new instance holds only the declared
	 * defaults: empty strings everywhere and 0.0 for ClaimRatio.
	 */
	public PrpRmainSchema() {
	}

	public void setReNewalNo(String ReNewalNo) {
		// This is the pattern used by most setters in the class: the argument goes through
		// Str.rightTrim before it is stored, so stored text and returned text match the trimmed
		// form.
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		// Getters of this kind call Str.rightTrim on every read, so a field assigned directly (for
		// example by setSchema) is still returned in trimmed form.
		return Str.rightTrim(ReNewalNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}

	public void setPolicySort(String PolicySort) {
		this.PolicySort = Str.rightTrim(PolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(PolicySort);
	}

	public void setPrintNo(String PrintNo) {
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(PrintNo);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(PolicyType);
	}

	public void setAppliCode(String AppliCode) {
		this.AppliCode = Str.rightTrim(AppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(AppliCode);
	}

	public void setAppliName(String AppliName) {
		this.AppliName = Str.rightTrim(AppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(AppliName);
	}

	public void setAppliAddress(String AppliAddress) {
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(AppliAddress);
	}

	public void setInsuredCode(String InsuredCode) {
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	/**
	 * Date setter pattern. The raw argument first passes through ChgDate.toFormat. If the
	 * formatted result is null or has length zero, the field becomes an empty string. Otherwise
	 * the field becomes the first ten characters of the formatted result after trim.
	 */
	public void setOperateDate(String OperateDate) {
		ChgDate chgDate = new ChgDate();
		// toFormat runs before the null and empty check. A null argument therefore reaches
		// ChgDate.toFormat, and the check only guards what toFormat returns.
		OperateDate = chgDate.toFormat(OperateDate);
		// An empty formatted value resets the field to an empty string rather than keeping any
		// earlier date.
		if (OperateDate == null || OperateDate.length()==0) {
			this.OperateDate = "";
		} else {
			// substring(0, 10) needs at least ten characters after trim; a shorter result throws
			// StringIndexOutOfBoundsException. A 19-character formatted value keeps characters 0
			// through 9 and drops the last nine. A value that is only whitespace passes the length
			// check, trims to empty and then throws.
			this.OperateDate = OperateDate.trim().substring(0, 10);
		}
	}

	public String getOperateDate() {
		// The stored date already has at most ten characters, so this Str.rightTrim only matters
		// for values written without the setter.
		return Str.rightTrim(OperateDate);
	}

	/**
	 * Same normalization as setOperateDate: ChgDate.toFormat, then an empty string for a null or
	 * empty result, else the first ten characters of the trimmed result.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length()==0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * StartHour is kept separately from StartDate and goes only through Str.rightTrim. No ChgDate
	 * formatting or ten-character cut applies to it.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * EndDate follows the date setter pattern. A formatted result shorter than ten characters
	 * after trim makes substring throw, so callers must pass something ChgDate.toFormat expands to
	 * full length.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length()==0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	/**
	 * EndHour, like StartHour, is plain trimmed text that sits beside the cut date field.
	 */
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	/**
	 * Rates and amounts are kept as Strings, so no numeric parsing or range check happens here.
	 * Any text survives apart from what Str.rightTrim removes.
	 */
	public void setPureRate(String PureRate) {
		this.PureRate = Str.rightTrim(PureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(PureRate);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(SumValue);
	}

	/**
	 * SumAmount is text like the other totals. Arithmetic on it is left to callers, who must parse
	 * it themselves.
	 */
	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumDiscount(String SumDiscount) {
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(SumDiscount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	public void setSumSubPrem(String SumSubPrem) {
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(SumSubPrem);
	}

	public void setSumQuantity(String SumQuantity) {
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(SumQuantity);
	}

	public void setJudicalCode(String JudicalCode) {
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(JudicalCode);
	}

	public void setJudicalScope(String JudicalScope) {
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(JudicalScope);
	}

	public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(AutoTransRenewFlag);
	}

	public void setArgueSolution(String ArgueSolution) {
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(ArgueSolution);
	}

	public void setArbitBoardName(String ArbitBoardName) {
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(ArbitBoardName);
	}

	public void setPayTimes(String PayTimes) {
		this.PayTimes = Str.rightTrim(PayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(PayTimes);
	}

	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(EndorseTimes);
	}

	public void setClaimTimes(String ClaimTimes) {
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(ClaimTimes);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setOperateSite(String OperateSite) {
		this.OperateSite = Str.rightTrim(OperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(OperateSite);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(Handler1Code);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderwriteCode(String UnderwriteCode) {
		this.UnderwriteCode = Str.rightTrim(UnderwriteCode);
	}

	public String getUnderwriteCode() {
		return Str.rightTrim(UnderwriteCode);
	}

	public void setUnderwriteName(String UnderwriteName) {
		this.UnderwriteName = Str.rightTrim(UnderwriteName);
	}

	public String getUnderwriteName() {
		return Str.rightTrim(UnderwriteName);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/**
	 * InputDate uses the same ChgDate.toFormat step and the same ten-character cut. The matching
	 * time of day lives separately in InputHour.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length()==0) {
			this.InputDate = "";
		} else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	/**
	 * UnderwriteEndDate follows the date pattern: empty when the formatted value is null or empty,
	 * else the first ten trimmed characters.
	 */
	public void setUnderwriteEndDate(String UnderwriteEndDate) {
		ChgDate chgDate = new ChgDate();
		UnderwriteEndDate = chgDate.toFormat(UnderwriteEndDate);
		if (UnderwriteEndDate == null || UnderwriteEndDate.length()==0) {
			this.UnderwriteEndDate = "";
		} else {
			this.UnderwriteEndDate = UnderwriteEndDate.trim().substring(0, 10);
		}
	}

	public String getUnderwriteEndDate() {
		return Str.rightTrim(UnderwriteEndDate);
	}

	/**
	 * StatisticsYM goes through the same ten-character cut as the full dates. Whatever
	 * ChgDate.toFormat returns for a year-month input must therefore be at least ten characters
	 * long after trim, or substring throws.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate chgDate = new ChgDate();
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if (StatisticsYM == null || StatisticsYM.length()==0) {
			this.StatisticsYM = "";
		} else {
			// The stored value is always exactly ten characters when this branch runs, whatever
			// the input length was.
			this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
		}
	}

	public String getStatisticsYM() {
		return Str.rightTrim(StatisticsYM);
	}

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	public void setCoinsFlag(String CoinsFlag) {
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(CoinsFlag);
	}

	public void setReinsFlag(String ReinsFlag) {
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(ReinsFlag);
	}

	public void setAllinsFlag(String AllinsFlag) {
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(AllinsFlag);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setOthFlag(String OthFlag) {
		this.OthFlag = Str.rightTrim(OthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(OthFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setDisRate1(String DisRate1) {
		this.DisRate1 = Str.rightTrim(DisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(DisRate1);
	}

	public void setBusinessFlag(String BusinessFlag) {
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(BusinessFlag);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * UpdateDate uses the date pattern. UpdateHour is kept beside it as plain trimmed text.
	 */
	public void setUpdateDate(String UpdateDate) {
		ChgDate chgDate = new ChgDate();
		UpdateDate = chgDate.toFormat(UpdateDate);
		if (UpdateDate == null || UpdateDate.length()==0) {
			this.UpdateDate = "";
		} else {
			this.UpdateDate = UpdateDate.trim().substring(0, 10);
		}
	}

	public String getUpdateDate() {
		return Str.rightTrim(UpdateDate);
	}

	public void setUpdateHour(String UpdateHour) {
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(UpdateHour);
	}

	/**
	 * SignDate follows the same formatting and cutting steps as the other date setters.
	 */
	public void setSignDate(String SignDate) {
		ChgDate chgDate = new ChgDate();
		SignDate = chgDate.toFormat(SignDate);
		if (SignDate == null || SignDate.length()==0) {
			this.SignDate = "";
		} else {
			this.SignDate = SignDate.trim().substring(0, 10);
		}
	}

	public String getSignDate() {
		return Str.rightTrim(SignDate);
	}

	public void setShareHolderFlag(String ShareHolderFlag) {
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(ShareHolderFlag);
	}

	public void setAgreementNo(String AgreementNo) {
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(AgreementNo);
	}

	/**
	 * The setter name keeps the upper-case NO suffix of the field.
	 */
	public void setInquiryNO(String InquiryNO) {
		this.InquiryNO = Str.rightTrim(InquiryNO);
	}

	public String getInquiryNO() {
		return Str.rightTrim(InquiryNO);
	}

	public void setPayMode(String PayMode) {
		this.PayMode = Str.rightTrim(PayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(PayMode);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(VisaCode);
	}

	public void setManageType(String ManageType) {
		this.ManageType = Str.rightTrim(ManageType);
	}

	public String getManageType() {
		return Str.rightTrim(ManageType);
	}

	public void setNationFlag(String NationFlag) {
		this.NationFlag = Str.rightTrim(NationFlag);
	}

	public String getNationFlag() {
		return Str.rightTrim(NationFlag);
	}

	public void setStartMinute(String StartMinute) {
		this.StartMinute = Str.rightTrim(StartMinute);
	}

	public String getStartMinute() {
		return Str.rightTrim(StartMinute);
	}

	public void setEndMinute(String EndMinute) {
		this.EndMinute = Str.rightTrim(EndMinute);
	}

	public String getEndMinute() {
		return Str.rightTrim(EndMinute);
	}

	public void setJfeeFlag(String JfeeFlag) {
		this.JfeeFlag = Str.rightTrim(JfeeFlag);
	}

	public String getJfeeFlag() {
		return Str.rightTrim(JfeeFlag);
	}

	/**
	 * PreChecKDate keeps its unusual capitalization in both accessor names. The value goes through
	 * the same ChgDate.toFormat step and ten-character cut as the other dates.
	 */
	public void setPreChecKDate(String PreChecKDate) {
		ChgDate chgDate = new ChgDate();
		PreChecKDate = chgDate.toFormat(PreChecKDate);
		if (PreChecKDate == null || PreChecKDate.length()==0) {
			this.PreChecKDate = "";
		} else {
			this.PreChecKDate = PreChecKDate.trim().substring(0, 10);
		}
	}

	public String getPreChecKDate() {
		return Str.rightTrim(PreChecKDate);
	}

	public void setHandlerName(String HandlerName) {
		this.HandlerName = Str.rightTrim(HandlerName);
	}

	public String getHandlerName() {
		return Str.rightTrim(HandlerName);
	}

	public void setHandler1Name(String Handler1Name) {
		this.Handler1Name = Str.rightTrim(Handler1Name);
	}

	public String getHandler1Name() {
		return Str.rightTrim(Handler1Name);
	}

	public void setPayRefCode(String PayRefCode) {
		this.PayRefCode = Str.rightTrim(PayRefCode);
	}

	public String getPayRefCode() {
		return Str.rightTrim(PayRefCode);
	}

	public void setPayRefName(String PayRefName) {
		this.PayRefName = Str.rightTrim(PayRefName);
	}

	public String getPayRefName() {
		return Str.rightTrim(PayRefName);
	}

	/**
	 * PayRefTime is handled as a date, not a time: after ChgDate.toFormat only the first ten
	 * trimmed characters are kept, so anything beyond that position is dropped.
	 */
	public void setPayRefTime(String PayRefTime) {
		ChgDate chgDate = new ChgDate();
		PayRefTime = chgDate.toFormat(PayRefTime);
		if (PayRefTime == null || PayRefTime.length()==0) {
			this.PayRefTime = "";
		} else {
			this.PayRefTime = PayRefTime.trim().substring(0, 10);
		}
	}

	public String getPayRefTime() {
		return Str.rightTrim(PayRefTime);
	}

	/**
	 * PrintTime is cut the same way as PayRefTime. Only the first ten characters of the formatted,
	 * trimmed value are stored.
	 */
	public void setPrintTime(String PrintTime) {
		ChgDate chgDate = new ChgDate();
		PrintTime = chgDate.toFormat(PrintTime);
		if (PrintTime == null || PrintTime.length()==0) {
			this.PrintTime = "";
		} else {
			this.PrintTime = PrintTime.trim().substring(0, 10);
		}
	}

	public String getPrintTime() {
		return Str.rightTrim(PrintTime);
	}

	public void setAgriType(String AgriType) {
		this.AgriType = Str.rightTrim(AgriType);
	}

	public String getAgriType() {
		return Str.rightTrim(AgriType);
	}

	public void setSubBusinessNature(String SubBusinessNature) {
		this.SubBusinessNature = Str.rightTrim(SubBusinessNature);
	}

	public String getSubBusinessNature() {
		return Str.rightTrim(SubBusinessNature);
	}

	public void setAgrinaTure(String AgrinaTure) {
		this.AgrinaTure = Str.rightTrim(AgrinaTure);
	}

	public String getAgrinaTure() {
		return Str.rightTrim(AgrinaTure);
	}

	public void setServiceProviders(String ServiceProviders) {
		this.ServiceProviders = Str.rightTrim(ServiceProviders);
	}

	public String getServiceProviders() {
		return Str.rightTrim(ServiceProviders);
	}

	public void setServiceType(String ServiceType) {
		this.ServiceType = Str.rightTrim(ServiceType);
	}

	public String getServiceType() {
		return Str.rightTrim(ServiceType);
	}

	public void setServices(String Services) {
		this.Services = Str.rightTrim(Services);
	}

	public String getServices() {
		return Str.rightTrim(Services);
	}

	public void setBillingWay(String BillingWay) {
		this.BillingWay = Str.rightTrim(BillingWay);
	}

	public String getBillingWay() {
		return Str.rightTrim(BillingWay);
	}

	/**
	 * 使用另外 一个 PrpRmainSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRmainSchema
	 */
	public void setSchema(PrpRmainSchema iSchema) {
		this.ReNewalNo = iSchema.getReNewalNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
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
		// Copied from the getter, not through setOperateDate. An empty source date therefore stays
		// empty here, and the ten-character cut is not re-applied.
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
		this.UnderwriteCode = iSchema.getUnderwriteCode();
		this.UnderwriteName = iSchema.getUnderwriteName();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.UnderwriteEndDate = iSchema.getUnderwriteEndDate();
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
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateDate = iSchema.getUpdateDate();
		this.UpdateHour = iSchema.getUpdateHour();
		this.SignDate = iSchema.getSignDate();
		this.ShareHolderFlag = iSchema.getShareHolderFlag();
		this.AgreementNo = iSchema.getAgreementNo();
		this.InquiryNO = iSchema.getInquiryNO();
		this.PayMode = iSchema.getPayMode();
		this.Remark = iSchema.getRemark();
		this.PolicyNo = iSchema.getPolicyNo();
		this.VisaCode = iSchema.getVisaCode();
		this.ManageType = iSchema.getManageType();
		this.NationFlag = iSchema.getNationFlag();
		this.StartMinute = iSchema.getStartMinute();
		this.EndMinute = iSchema.getEndMinute();
		this.JfeeFlag = iSchema.getJfeeFlag();
		this.PreChecKDate = iSchema.getPreChecKDate();
		this.HandlerName = iSchema.getHandlerName();
		this.Handler1Name = iSchema.getHandler1Name();
		this.PayRefCode = iSchema.getPayRefCode();
		this.PayRefName = iSchema.getPayRefName();
		this.PayRefTime = iSchema.getPayRefTime();
		this.PrintTime = iSchema.getPrintTime();
		this.AgriType = iSchema.getAgriType();
		this.SubBusinessNature = iSchema.getSubBusinessNature();
		this.AgrinaTure = iSchema.getAgrinaTure();
		this.ServiceProviders = iSchema.getServiceProviders();
		this.ServiceType = iSchema.getServiceType();
		this.Services = iSchema.getServices();
		this.BillingWay = iSchema.getBillingWay();
		// From here on, several getters are plain returns, so these fields are copied exactly as
		// stored, including null.
		this.BusinessChannel = iSchema.getBusinessChannel();
		this.BusinessAgentType = iSchema.getBusinessAgentType();
		this.UniteAgentChannel = iSchema.getUniteAgentChannel();
		this.BusinessKind = iSchema.getBusinessKind();
		this.InvoiceMan = iSchema.getInvoiceMan();
		// ClaimRatio is copied as a primitive double, so later changes to the source cannot affect
		// this copy.
		this.ClaimRatio = iSchema.getClaimRatio();
		this.CardCName = iSchema.getCardCName();
		this.QuotationNo = iSchema.getQuotationNo();
		this.AgriNature = iSchema.getAgriNature();
		// AdditionalFlag and AgentOperateFlag are declared below this method. Java allows a method
		// to use fields declared later in the class, so the order of declarations does not affect
		// this copy.
		this.AdditionalFlag = iSchema.getAdditionalFlag();
		this.AgentOperateFlag = iSchema.getAgentOperateFlag();
	}

	public double getClaimRatio() {
		return ClaimRatio;
	}

	/**
	 * Stores any double without checks, including negative values or NaN.
	 */
	public void setClaimRatio(double claimRatio) {
		ClaimRatio = claimRatio;
	}

	/**
	 * BusinessAgentType, BusinessChannel, BusinessKind, InvoiceMan and UniteAgentChannel all use
	 * plain accessors with no trimming. Text is kept byte for byte and a null is returned as null.
	 */
	public String getBusinessAgentType() {
		return BusinessAgentType;
	}

	/**
	 * Unlike the Str.rightTrim setters above, this stores the argument unchanged.
	 */
	public void setBusinessAgentType(String businessAgentType) {
		BusinessAgentType = businessAgentType;
	}

	public String getBusinessChannel() {
		return BusinessChannel;
	}

	public void setBusinessChannel(String businessChannel) {
		BusinessChannel = businessChannel;
	}

	public String getBusinessKind() {
		return BusinessKind;
	}

	public void setBusinessKind(String businessKind) {
		BusinessKind = businessKind;
	}

	public String getInvoiceMan() {
		return InvoiceMan;
	}

	public void setInvoiceMan(String invoiceMan) {
		InvoiceMan = invoiceMan;
	}

	public String getUniteAgentChannel() {
		return UniteAgentChannel;
	}

	public void setUniteAgentChannel(String uniteAgentChannel) {
		UniteAgentChannel = uniteAgentChannel;
	}

	/**
	 * AdditionalFlag uses a plain getter, so setSchema copies it without trimming.
	 */
	public String getAdditionalFlag() {
		return AdditionalFlag;
	}

	/**
	 * Stores the value as given. The field declaration follows this method, which Java permits.
	 */
	public void setAdditionalFlag(String additionalFlag) {
		AdditionalFlag = additionalFlag;
	}

	/**
	 * 附加标志
	 */
	private String AdditionalFlag = "";
	
	
	/**
	 * AgentOperateFlag uses the plain pattern: the getter returns the field as stored, with no
	 * Str.rightTrim pass.
	 */
	public String getAgentOperateFlag() {
		return AgentOperateFlag;
	}

	/**
	 * The setter assigns directly, so a null argument replaces the empty-string default.
	 */
	public void setAgentOperateFlag(String agentOperateFlag) {
		AgentOperateFlag = agentOperateFlag;
	}


	/**
	 * 业务员后台是否可以操作
	 */
	private String AgentOperateFlag = "";

}
