/*
 * Holds one policy main record as a serializable set of String fields, each starting as an empty
 * string rather than null. Values go in through setters and come out through getters, and most of
 * both pass the value through Str.rightTrim. Because both sides call it, a field assigned directly
 * still comes back normalised through its getter. Six date setters instead send the input through
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result. setSchema fills
 * every field from another instance by calling that instance's getters. A group of later fields
 * skips Str.rightTrim on set, on get, or on both.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no writeObject or readObject, so default serialization writes each field exactly as
 * stored, including the fields whose setters store their argument untouched.
 */
public class PrpPmainSchema implements Serializable
{
	/**
	 * Every field here defaults to an empty string, so a getter on a fresh instance returns ""
	 * (after Str.rightTrim where the getter calls it), not null. Setters that store their argument
	 * directly, such as setPreCheckDate, can still leave null in a field.
	 */
	private String EndorseNo = ""; // 批单号码

	private String PolicyNo = ""; // 保单号码

	private String ClassCode = ""; // 险类代码

	private String RiskCode = ""; // 险种代码

	private String ProposalNo = ""; // 投保单号码

	private String ContractNo = ""; // 合同号

	private String PolicySort = ""; // 保单类型

	private String PrintNo = ""; // 印刷号码

	private String BusinessNature = ""; // 业务性质

	private String Language = ""; // 正本类型标志

	private String PolicyType = ""; // 保险期限类型

	private String AppliCode = ""; // 投保人编码

	private String AppliName = ""; // 投保人名称

	private String AppliAddress = ""; // 投保人地址

	private String InsuredCode = ""; // 被保险人编码

	private String InsuredName = ""; // 被保险人名称

	private String InsuredAddress = ""; // 被保险人地址

	/**
	 * Filled only through ChgDate in setOperateDate, so it holds either an empty string or at most
	 * ten characters of the formatted date.
	 */
	private String OperateDate = ""; // 操作日期

	private String StartDate = ""; // 保险起期

	private String StartHour = ""; // 开始小时

	private String EndDate = ""; // 保险止期

	private String EndHour = ""; // 结束小时

	private String PureRate = ""; // 纯费率

	private String DisRate = ""; // 折扣率

	private String Discount = ""; // 无赔款折扣

	private String Currency = ""; // 保险币种

	private String SumValue = ""; // 总保额

	private String SumAmount = ""; // 总保险金额

	private String SumDiscount = ""; // 总折扣金额

	private String SumPremium = ""; // 总保险费

	private String SumSubPrem = ""; // 总基本保险费

	private String SumQuantity = ""; // 总份数

	private String JudicalCode = ""; // 管辖法律代码

	private String JudicalScope = ""; // 管辖法律范围

	private String AutoTransRenewFlag = ""; // 是否自动续转保

	private String ArgueSolution = ""; // 争议处理（1：仲裁，2：诉讼）

	private String ArbitBoardName = ""; // 仲裁委员会名称

	private String PayTimes = ""; // 缴费次数

	private String EndorseTimes = ""; // 批改次数

	private String ClaimTimes = ""; // 赔偿次数

	private String MakeCom = ""; // 填单公司

	private String OperateSite = ""; // 联机操作站点

	private String ComCode = ""; // 归属机构

	private String HandlerCode = ""; // 经办人

	private String Handler1Code = ""; // 业务员

	private String ApproverCode = ""; // 核保人

	private String UnderWriteCode = ""; // 建档操作员

	private String UnderWriteName = ""; // 建档操作员名称

	private String OperatorCode = ""; // 录单人

	private String InputDate = ""; // 入录日期

	private String InputHour = ""; // 录签小时

	private String UnderWriteEndDate = ""; // 核保完成日期

	private String StatisticsYM = ""; // 统计年月

	private String AgentCode = ""; // 代理人代码

	private String CoinsFlag = ""; // 共保标志

	private String ReinsFlag = ""; // 再保标志

	private String AllinsFlag = ""; // 全部保险标志：1－全部 0 -部分

	private String UnderWriteFlag = ""; // 核保标志

	private String OthFlag = ""; // 其它标志

	private String Flag = ""; // 修改状态：0:正常，1：人工干预

	private String ChgAmount = ""; // 改后总保险金额

	private String ChgPremium = ""; // 改后总保险费

	private String ChgSubPrem = ""; // 改后总基本保险费

	private String ChgQuantity = ""; // 改后总保险份数

	private String DisRate1 = ""; // 无赔款优待折扣系数

	private String BusinessFlag = ""; // 商业险与交强险标志

	private String PayMode = ""; // 付费方式(一次性，分期付)

	private String UpdaterCode = ""; // 修改操作员

	/**
	 * Not routed through ChgDate, unlike OperateDate or StartDate, so no ten-character cut applies
	 * and any stored format passes through.
	 */
	private String UpdateDate = ""; // 修改日期

	private String UpdateHour = ""; // 修改时

	/**
	 * Stored the same way as UpdateDate: Str.rightTrim only, no date formatting.
	 */
	private String SignDate = ""; // 保单签发日期

	private String ShareHolderFlag = ""; // 是否股份/合作制

	private String AgreementNo = ""; // 协议编号(关联再保相关表)

	private String InquiryNo = ""; // 报价单号

	private String Remark = ""; // 特别约定

	private String VisaCode = ""; // 签证人

	private String ManualType = ""; // 签单类型

	private String NationFlag = ""; // 国籍类型（0：中资，1：合资，2：外资，9：）

	private String StartMinute = "";

	private String EndMinute = "";

	private String JFeeFlag = "";

	/**
	 * Stored and returned exactly as given: no ChgDate formatting and no Str.rightTrim, unlike the
	 * other date fields.
	 */
	private String PreCheckDate = "";

	private String HandlerName = "";

	private String Handler1Name = "";

	private String PayRefCode = "";

	private String PayRefName = "";

	/**
	 * Like PreCheckDate, kept raw on set and on get.
	 */
	private String PayRefTime = "";

	private String PrintTime = "";

	/**
	 * AgriType, SubBusinessNature and AgriNature are kept raw both ways, so trailing blanks or
	 * null survive a set and a get.
	 */
	private String AgriType = ""; // 种植险详细种类

	private String SubBusinessNature = ""; // 种植险二级业务性质

	/**
	 * Fields from here through BusinessKind are passed through Str.rightTrim on set, but their
	 * getters return the field as stored.
	 */
	private String ServiceProviders = ""; // 服务提供者

	private String ServiceType = ""; // 服务类型

	private String Services = ""; // 服务

	private String BillingWay = ""; // 计费方式

	private String AgriNature = ""; // 种植险业务类型

	private String BusinessChannel = ""; // 客户经理

	private String BusinessAgentType = ""; // 中介代理人分类

	private String UniteAgentChannel = ""; // 合同服务渠道

	private String BusinessKind = ""; // 业务大类

	private String InvoiceMan = ""; // 投保单签名

	private String CardCName = ""; // 投保单签名

	/**
	 * QuotationNo is declared further down, after setSchema; Java lets a method use an instance
	 * field declared later in the class, and its initialiser still runs before the constructor
	 * body.
	 */
	public String getQuotationNo()
	{
		return Str.rightTrim(QuotationNo);
	}

	public void setQuotationNo(String quotationNo)
	{
		QuotationNo = Str.rightTrim(quotationNo);
	}

	public String getCardCName()
	{
		return Str.rightTrim(CardCName);
	}

	public void setCardCName(String cardCName)
	{
		CardCName = Str.rightTrim(cardCName);
	}

	public void setInvoiceMan(String invoiceMan)
	{
		InvoiceMan = Str.rightTrim(invoiceMan);
	}

	public String getInvoiceMan()
	{
		return Str.rightTrim(InvoiceMan);
	}

	public String getEndMinute()
	{
		return Str.rightTrim(EndMinute);
	}

	public void setEndMinute(String endMinute)
	{
		EndMinute = Str.rightTrim(endMinute);
	}

	public String getStartMinute()
	{
		return Str.rightTrim(StartMinute);
	}

	public void setStartMinute(String startMinute)
	{
		StartMinute = Str.rightTrim(startMinute);
	}

	/**
	 * Has no body; the field initialisers have already set every field to an empty string by the
	 * time it returns.
	 */
	public PrpPmainSchema()
	{
	}

	public void setEndorseNo(String EndorseNo)
	{
		// The parameter shadows the field, so "this." is required; without it the trimmed value
		// would be written back into the parameter and the field would keep its old value.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo()
	{
		// Trimming on read as well as on write keeps the result normalised even when the field was
		// assigned without going through the setter, as setSchema does.
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}

	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode()
	{
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setProposalNo(String ProposalNo)
	{
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo()
	{
		return Str.rightTrim(this.ProposalNo);
	}

	public void setContractNo(String ContractNo)
	{
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo()
	{
		return Str.rightTrim(this.ContractNo);
	}

	public void setPolicySort(String PolicySort)
	{
		this.PolicySort = Str.rightTrim(PolicySort);
	}

	public String getPolicySort()
	{
		return Str.rightTrim(this.PolicySort);
	}

	public void setPrintNo(String PrintNo)
	{
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo()
	{
		return Str.rightTrim(this.PrintNo);
	}

	public void setBusinessNature(String BusinessNature)
	{
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature()
	{
		return Str.rightTrim(this.BusinessNature);
	}

	public void setLanguage(String Language)
	{
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage()
	{
		return Str.rightTrim(this.Language);
	}

	public void setPolicyType(String PolicyType)
	{
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType()
	{
		return Str.rightTrim(this.PolicyType);
	}

	public void setAppliCode(String AppliCode)
	{
		this.AppliCode = Str.rightTrim(AppliCode);
	}

	public String getAppliCode()
	{
		return Str.rightTrim(this.AppliCode);
	}

	public void setAppliName(String AppliName)
	{
		this.AppliName = Str.rightTrim(AppliName);
	}

	public String getAppliName()
	{
		return Str.rightTrim(this.AppliName);
	}

	public void setAppliAddress(String AppliAddress)
	{
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}

	public String getAppliAddress()
	{
		return Str.rightTrim(this.AppliAddress);
	}

	public void setInsuredCode(String InsuredCode)
	{
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode()
	{
		return Str.rightTrim(this.InsuredCode);
	}

	public void setInsuredName(String InsuredName)
	{
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName()
	{
		return Str.rightTrim(this.InsuredName);
	}

	public void setInsuredAddress(String InsuredAddress)
	{
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress()
	{
		return Str.rightTrim(this.InsuredAddress);
	}

	/**
	 * Converts the input with ChgDate.toFormat, then stores an empty string for a null or empty
	 * result, or the first ten characters of the trimmed result.
	 */
	public void setOperateDate(String OperateDate)
	{
		// A new ChgDate is made on every call, so no formatter state carries over between setters
		// or calls.
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned, so the checks below test the formatted value, not the
		// caller's original input.
		OperateDate = chgDate.toFormat(OperateDate);
		// Null is tested first so that length() is never called on a null reference.
		if (OperateDate == null || OperateDate.length() == 0)
		{
			this.OperateDate = "";

		}
		else
		{
			// Trims both ends, unlike the right-only trim used elsewhere, then keeps characters 0
			// to 9; for example, a 19-character trimmed result keeps its first 10. The trimmed
			// result must hold at least ten characters, or substring throws
			// StringIndexOutOfBoundsException. That includes a whitespace-only result, which
			// passes the length check but trims to empty.
			this.OperateDate = (OperateDate.trim()).substring(0, 10);

		}
	}

	public String getOperateDate()
	{
		return Str.rightTrim(this.OperateDate);
	}

	/**
	 * Same ChgDate path as setOperateDate: an empty string for a null or empty formatted value,
	 * otherwise ten characters from the trimmed value.
	 */
	public void setStartDate(String StartDate)
	{
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0)
		{
			this.StartDate = "";

		}
		else
		{
			this.StartDate = (StartDate.trim()).substring(0, 10);

		}
	}

	public String getStartDate()
	{
		// The stored value has already been cut to ten characters or left empty by the setter, so
		// Str.rightTrim here only acts on values copied in by setSchema.
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Hours get no ChgDate formatting and no range check; the value is only passed through
	 * Str.rightTrim.
	 */
	public void setStartHour(String StartHour)
	{
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour()
	{
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Same ChgDate path and ten-character rule as setStartDate. Nothing compares the result with
	 * StartDate, so an end before the start is accepted.
	 */
	public void setEndDate(String EndDate)
	{
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
		{
			this.EndDate = "";

		}
		else
		{
			this.EndDate = (EndDate.trim()).substring(0, 10);

		}
	}

	public String getEndDate()
	{
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour)
	{
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour()
	{
		return Str.rightTrim(this.EndHour);
	}

	public void setPureRate(String PureRate)
	{
		this.PureRate = Str.rightTrim(PureRate);
	}

	public String getPureRate()
	{
		return Str.rightTrim(this.PureRate);
	}

	public void setDisRate(String DisRate)
	{
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate()
	{
		return Str.rightTrim(this.DisRate);
	}

	public void setDiscount(String Discount)
	{
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount()
	{
		return Str.rightTrim(this.Discount);
	}

	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	public void setSumValue(String SumValue)
	{
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue()
	{
		return Str.rightTrim(this.SumValue);
	}

	public void setSumAmount(String SumAmount)
	{
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount()
	{
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumDiscount(String SumDiscount)
	{
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}

	public String getSumDiscount()
	{
		return Str.rightTrim(this.SumDiscount);
	}

	public void setSumPremium(String SumPremium)
	{
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium()
	{
		return Str.rightTrim(this.SumPremium);
	}

	public void setSumSubPrem(String SumSubPrem)
	{
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}

	public String getSumSubPrem()
	{
		return Str.rightTrim(this.SumSubPrem);
	}

	public void setSumQuantity(String SumQuantity)
	{
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}

	public String getSumQuantity()
	{
		return Str.rightTrim(this.SumQuantity);
	}

	public void setJudicalCode(String JudicalCode)
	{
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}

	public String getJudicalCode()
	{
		return Str.rightTrim(this.JudicalCode);
	}

	public void setJudicalScope(String JudicalScope)
	{
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}

	public String getJudicalScope()
	{
		return Str.rightTrim(this.JudicalScope);
	}

	public void setAutoTransRenewFlag(String AutoTransRenewFlag)
	{
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag()
	{
		return Str.rightTrim(this.AutoTransRenewFlag);
	}

	public void setArgueSolution(String ArgueSolution)
	{
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}

	public String getArgueSolution()
	{
		return Str.rightTrim(this.ArgueSolution);
	}

	public void setArbitBoardName(String ArbitBoardName)
	{
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}

	public String getArbitBoardName()
	{
		return Str.rightTrim(this.ArbitBoardName);
	}

	public void setPayTimes(String PayTimes)
	{
		this.PayTimes = Str.rightTrim(PayTimes);
	}

	public String getPayTimes()
	{
		return Str.rightTrim(this.PayTimes);
	}

	public void setEndorseTimes(String EndorseTimes)
	{
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes()
	{
		return Str.rightTrim(this.EndorseTimes);
	}

	public void setClaimTimes(String ClaimTimes)
	{
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}

	public String getClaimTimes()
	{
		return Str.rightTrim(this.ClaimTimes);
	}

	public void setMakeCom(String MakeCom)
	{
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom()
	{
		return Str.rightTrim(this.MakeCom);
	}

	public void setOperateSite(String OperateSite)
	{
		this.OperateSite = Str.rightTrim(OperateSite);
	}

	public String getOperateSite()
	{
		return Str.rightTrim(this.OperateSite);
	}

	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode()
	{
		return Str.rightTrim(this.ComCode);
	}

	public void setHandlerCode(String HandlerCode)
	{
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode()
	{
		return Str.rightTrim(this.HandlerCode);
	}

	public void setHandler1Code(String Handler1Code)
	{
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code()
	{
		return Str.rightTrim(this.Handler1Code);
	}

	public void setApproverCode(String ApproverCode)
	{
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode()
	{
		return Str.rightTrim(this.ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode)
	{
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode()
	{
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName)
	{
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName()
	{
		return Str.rightTrim(this.UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode)
	{
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode()
	{
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * Follows the setOperateDate pattern: a formatted, trimmed, ten-character value, or an empty
	 * string.
	 */
	public void setInputDate(String InputDate)
	{
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0)
		{
			this.InputDate = "";

		}
		else
		{
			this.InputDate = (InputDate.trim()).substring(0, 10);

		}
	}

	public String getInputDate()
	{
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String InputHour)
	{
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour()
	{
		return Str.rightTrim(this.InputHour);
	}

	/**
	 * Same ChgDate formatting and ten-character cut as the other date setters. The substring call
	 * is split across two lines, but the behaviour is identical.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate)
	{
		ChgDate chgDate = new ChgDate();
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
		{
			this.UnderWriteEndDate = "";

		}
		else
		{
			this.UnderWriteEndDate = (UnderWriteEndDate.trim()).substring(0,
					10);

		}
	}

	public String getUnderWriteEndDate()
	{
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	/**
	 * Uses the same ChgDate path as the full dates, so it also stores ten characters after
	 * trimming, or an empty string.
	 */
	public void setStatisticsYM(String StatisticsYM)
	{
		ChgDate chgDate = new ChgDate();
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if (StatisticsYM == null || StatisticsYM.length() == 0)
		{
			this.StatisticsYM = "";

		}
		else
		{
			this.StatisticsYM = (StatisticsYM.trim()).substring(0, 10);

		}
	}

	public String getStatisticsYM()
	{
		return Str.rightTrim(this.StatisticsYM);
	}

	public void setAgentCode(String AgentCode)
	{
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode()
	{
		return Str.rightTrim(this.AgentCode);
	}

	public void setCoinsFlag(String CoinsFlag)
	{
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}

	public String getCoinsFlag()
	{
		return Str.rightTrim(this.CoinsFlag);
	}

	public void setReinsFlag(String ReinsFlag)
	{
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}

	public String getReinsFlag()
	{
		return Str.rightTrim(this.ReinsFlag);
	}

	public void setAllinsFlag(String AllinsFlag)
	{
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}

	public String getAllinsFlag()
	{
		return Str.rightTrim(this.AllinsFlag);
	}

	public void setUnderWriteFlag(String UnderWriteFlag)
	{
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag()
	{
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setOthFlag(String OthFlag)
	{
		this.OthFlag = Str.rightTrim(OthFlag);
	}

	public String getOthFlag()
	{
		return Str.rightTrim(this.OthFlag);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	public void setChgAmount(String ChgAmount)
	{
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount()
	{
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium)
	{
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium()
	{
		return Str.rightTrim(this.ChgPremium);
	}

	public void setChgSubPrem(String ChgSubPrem)
	{
		this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
	}

	public String getChgSubPrem()
	{
		return Str.rightTrim(this.ChgSubPrem);
	}

	public void setChgQuantity(String ChgQuantity)
	{
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}

	public String getChgQuantity()
	{
		return Str.rightTrim(this.ChgQuantity);
	}

	public void setDisRate1(String DisRate1)
	{
		this.DisRate1 = Str.rightTrim(DisRate1);
	}

	public String getDisRate1()
	{
		return Str.rightTrim(this.DisRate1);
	}

	public void setBusinessFlag(String BusinessFlag)
	{
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}

	public String getBusinessFlag()
	{
		return Str.rightTrim(this.BusinessFlag);
	}

	public void setPayMode(String PayMode)
	{
		this.PayMode = Str.rightTrim(PayMode);
	}

	public String getPayMode()
	{
		return Str.rightTrim(this.PayMode);
	}

	public void setUpdaterCode(String UpdaterCode)
	{
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode()
	{
		return Str.rightTrim(this.UpdaterCode);
	}

	/**
	 * No ChgDate formatting and no ten-character cut here, unlike setOperateDate; the value keeps
	 * whatever length Str.rightTrim leaves.
	 */
	public void setUpdateDate(String UpdateDate)
	{
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}

	public String getUpdateDate()
	{
		return Str.rightTrim(this.UpdateDate);
	}

	public void setUpdateHour(String UpdateHour)
	{
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour()
	{
		return Str.rightTrim(this.UpdateHour);
	}

	/**
	 * Handled like setUpdateDate: the caller must supply the final form, since nothing reformats
	 * it.
	 */
	public void setSignDate(String SignDate)
	{
		this.SignDate = Str.rightTrim(SignDate);
	}

	public String getSignDate()
	{
		return Str.rightTrim(this.SignDate);
	}

	public void setShareHolderFlag(String ShareHolderFlag)
	{
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}

	public String getShareHolderFlag()
	{
		return Str.rightTrim(this.ShareHolderFlag);
	}

	public void setAgreementNo(String AgreementNo)
	{
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}

	public String getAgreementNo()
	{
		return Str.rightTrim(this.AgreementNo);
	}

	public void setInquiryNo(String InquiryNo)
	{
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}

	public String getInquiryNo()
	{
		return Str.rightTrim(this.InquiryNo);
	}

	/**
	 * The parameter is named strRemark, so it does not shadow the field, and the bare name Remark
	 * assigns to the instance field.
	 */
	public void setRemark(String strRemark)
	{
		Remark = Str.rightTrim(strRemark);
	}

	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}

	public void setVisaCode(String strVisaCode)
	{
		VisaCode = Str.rightTrim(strVisaCode);
	}

	public String getVisaCode()
	{
		return Str.rightTrim(VisaCode);
	}

	public void setManualType(String strManualType)
	{
		ManualType = Str.rightTrim(strManualType);
	}

	public String getManualType()
	{
		return Str.rightTrim(ManualType);
	}

	public void setNationFlag(String NationFlag)
	{
		this.NationFlag = Str.rightTrim(NationFlag);
	}

	public String getNationFlag()
	{
		return Str.rightTrim(this.NationFlag);
	}

	public void setJFeeFlag(String strJFeeFlag)
	{
		JFeeFlag = Str.rightTrim(strJFeeFlag);
	}

	public String getJFeeFlag()
	{
		return Str.rightTrim(JFeeFlag);
	}

	public void setHandlerName(String strHandlerName)
	{
		HandlerName = Str.rightTrim(strHandlerName);
	}

	public String getHandlerName()
	{
		return Str.rightTrim(HandlerName);
	}

	public void setHandler1Name(String strHandler1Name)
	{
		Handler1Name = Str.rightTrim(strHandler1Name);
	}

	public String getHandler1Name()
	{
		return Str.rightTrim(Handler1Name);
	}

	/**
	 * Stores the argument untouched, so null or trailing blanks stay in the field.
	 */
	public void setPreCheckDate(String strPreCheckDate)
	{
		PreCheckDate = strPreCheckDate;
	}

	public String getPreCheckDate()
	{
		// Returns the field as stored, with no Str.rightTrim, so a value set here comes back
		// exactly as given.
		return PreCheckDate;
	}

	public void setPayRefCode(String strPayRefCode)
	{
		PayRefCode = Str.rightTrim(strPayRefCode);
	}

	public String getPayRefCode()
	{
		return Str.rightTrim(PayRefCode);
	}

	public void setPayRefName(String strPayRefName)
	{
		PayRefName = Str.rightTrim(strPayRefName);
	}

	public String getPayRefName()
	{
		return Str.rightTrim(PayRefName);
	}

	/**
	 * Raw assignment, like setPreCheckDate.
	 */
	public void setPayRefTime(String strPayRefTime)
	{
		PayRefTime = strPayRefTime;
	}

	public String getPayRefTime()
	{
		return PayRefTime;
	}

	/**
	 * Raw assignment; getPrintTime returns the same untouched value.
	 */
	public void setPrintTime(String strPrintTime)
	{
		PrintTime = strPrintTime;
	}

	public String getPrintTime()
	{
		return PrintTime;
	}



    /**
     * No Str.rightTrim on either side, unlike setBusinessNature and getBusinessNature.
     */
    public String getSubBusinessNature() {
        return SubBusinessNature;
    }

    public void setSubBusinessNature(String subBusinessNature) {
        SubBusinessNature = subBusinessNature;
    }

    /**
     * Trims on set only; getServiceProviders returns the field directly, so the trimmed value set
     * here is what it reads back.
     */
    public void setServiceProviders(String ServiceProviders)
	{
		this.ServiceProviders = Str.rightTrim(ServiceProviders);
	}

	/**
	 * No Str.rightTrim here, so a value copied in by setSchema comes back exactly as the source
	 * getter produced it.
	 */
	public String getServiceProviders()
	{
		return ServiceProviders;
	}

	public void setServiceType(String ServiceType)
	{
		this.ServiceType = Str.rightTrim(ServiceType);
	}

	public String getServiceType()
	{
		return ServiceType;
	}

	public void setServices(String Services)
	{
		this.Services = Str.rightTrim(Services);
	}

	public String getServices()
	{
		return Services;
	}

	public void setBillingWay(String BillingWay)
	{
		this.BillingWay = Str.rightTrim(BillingWay);
	}

	public String getBillingWay()
	{
		return BillingWay;
	}

	public void setBusinessChannel(String BusinessChannel)
	{
		this.BusinessChannel = Str.rightTrim(BusinessChannel);
	}

	public String getBusinessChannel()
	{
		return BusinessChannel;
	}

	public void setBusinessAgentType(String BusinessAgentType)
	{
		this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
	}

	public String getBusinessAgentType()
	{
		return BusinessAgentType;
	}

	public void setUniteAgentChannel(String UniteAgentChannel)
	{
		this.UniteAgentChannel = Str.rightTrim(UniteAgentChannel);
	}

	public String getUniteAgentChannel()
	{
		return UniteAgentChannel;
	}

	public void setBusinessKind(String BusinessKind)
	{
		this.BusinessKind = Str.rightTrim(BusinessKind);
	}

	public String getBusinessKind()
	{
		return BusinessKind;
	}

	/**
	 * Overwrites every field of this instance with the values from iSchema, so none of this
	 * object's previous state survives. A null iSchema throws NullPointerException at the first
	 * getter call, before any field has changed. The source object is only read, never modified.
	 */
	public void setSchema(PrpPmainSchema iSchema)
	{
		// Values are read through iSchema's getters, so fields whose getters call Str.rightTrim
		// arrive trimmed, while raw getters hand over their stored values unchanged.
		this.EndorseNo = iSchema.getEndorseNo();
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
		// Date fields are copied as already-formatted strings and do not pass through ChgDate or
		// the ten-character cut again.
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
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.ChgSubPrem = iSchema.getChgSubPrem();
		this.ChgQuantity = iSchema.getChgQuantity();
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
		// PreCheckDate, PayRefTime and PrintTime come from raw getters, so null or trailing blanks
		// in the source are copied as they are.
		this.PreCheckDate = iSchema.getPreCheckDate();
		this.HandlerName = iSchema.getHandlerName();
		this.Handler1Name = iSchema.getHandler1Name();
		this.PayRefCode = iSchema.getPayRefCode();
		this.PayRefName = iSchema.getPayRefName();
		this.PayRefTime = iSchema.getPayRefTime();
		this.PrintTime = iSchema.getPrintTime();
		// AgriType and the other raw-accessor fields below are copied directly, with no
		// Str.rightTrim on either side.
		this.AgriType = iSchema.getAgriType();
		this.SubBusinessNature = iSchema.getSubBusinessNature();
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
		// QuotationNo, AdditionalFlag and AgentOperateFlag are declared after this method, but
		// they are copied like the rest; if a new field is added, this list must be extended by
		// hand or the copy will leave it at its old value.
		this.QuotationNo = iSchema.getQuotationNo();
        this.AdditionalFlag = iSchema.getAdditionalFlag();
        this.AgentOperateFlag = iSchema.getAgentOperateFlag();
	}

	/**
	 * Declared after setSchema; it is still initialised to an empty string during construction,
	 * like the fields at the top.
	 */
	private String QuotationNo = "";

    /**
     * AdditionalFlag and AgentOperateFlag use raw accessors, so whatever the caller passes,
     * including null, is stored and returned unchanged.
     */
    private  String AdditionalFlag="";

    private  String AgentOperateFlag="";


	/**
	 * Returns the field as stored, with no Str.rightTrim, unlike most getters in this class.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	/**
	 * Stores the argument untouched; setSchema copies it the same way.
	 */
	public void setAgriNature(String agriNature) {
		this.AgriNature = agriNature;
	}



	public String getAgriType() {
		return AgriType;
	}

	/**
	 * Raw assignment, so AgriType keeps any trailing blanks it was given.
	 */
	public void setAgriType(String agriType) {
		this.AgriType = agriType;
	}

    public String getAdditionalFlag() {
        return AdditionalFlag;
    }

    /**
     * The parameter name differs from the field only in case, so the bare name AdditionalFlag
     * assigns to the field.
     */
    public void setAdditionalFlag(String additionalFlag) {
        AdditionalFlag = additionalFlag;
    }

    public String getAgentOperateFlag() {
        return AgentOperateFlag;
    }

    /**
     * Raw assignment with the same case-only naming as setAdditionalFlag.
     */
    public void setAgentOperateFlag(String agentOperateFlag) {
        AgentOperateFlag = agentOperateFlag;
    }
}
