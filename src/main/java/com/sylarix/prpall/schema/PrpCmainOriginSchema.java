/*
 * Serializable value holder for one main policy record, with every column kept as a String that
 * starts as an empty string. Most setters strip trailing whitespace with Str.rightTrim, and most
 * getters strip it again on the way out. Several date setters run input through ChgDate.toFormat
 * and keep only the first ten characters of the result. setSchema copies another instance field by
 * field through its getters, so the copy receives already-trimmed values wherever a getter trims.
 * No method depends on another having been called first, apart from setSchema needing a non-null
 * argument.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is initialised to an empty string, so a freshly constructed instance returns empty
 * strings rather than null from its getters. A field becomes null only if a setter that skips
 * Str.rightTrim is passed null.
 */
public class PrpCmainOriginSchema implements Serializable {

	/**
	 * 保单号
	 */
	private String PolicyNo = "";

	/**
	 * 险种大类编码
	 */
	private String ClassCode = "";

	/**
	 * 险种编码
	 */
	private String RiskCode = "";

	/**
	 * 投保单号码
	 */
	private String ProposalNo = "";

	/**
	 * 合同号码
	 */
	private String ContractNo = "";

	/**
	 * 单证种类编码
	 */
	private String PolicySort = "";

	/**
	 * 印刷号码
	 */
	private String PrintNo = "";

	/**
	 * 业务性质
	 */
	private String BusinessNature = "";

	/**
	 * 单证语种编码
	 */
	private String Language = "";

	/**
	 * 保单类型
	 */
	private String PolicyType = "";

	/**
	 * 投保人代码
	 */
	private String AppliCode = "";

	/**
	 * 投保人
	 */
	private String AppliName = "";

	/**
	 * 投保人地址
	 */
	private String AppliAddress = "";

	/**
	 * 被保险人代码
	 */
	private String InsuredCode = "";

	/**
	 * 被保险人
	 */
	private String InsuredName = "";

	/**
	 * 被保险人地址
	 */
	private String InsuredAddress = "";

	/**
	 * 经办日期
	 */
	private String OperateDate = "";

	/**
	 * 保单起期
	 */
	private String StartDate = "";

	/**
	 * 起保时间
	 */
	private String StartHour = "";

	/**
	 * 保单止期
	 */
	private String EndDate = "";

	/**
	 * 终保时间
	 */
	private String EndHour = "";

	/**
	 * 纯费率
	 */
	private String PureRate = "";

	/**
	 * 折扣率
	 */
	private String DisRate = "";

	/**
	 * 折扣率
	 */
	private String Discount = "";

	/**
	 * 货币代码
	 */
	private String Currency = "";

	/**
	 * 总保险价值
	 */
	private String SumValue = "";

	/**
	 * 总保额
	 */
	private String SumAmount = "";

	/**
	 * 总折扣
	 */
	private String SumDiscount = "";

	/**
	 * 总保费
	 */
	private String SumPremium = "";

	/**
	 * 分项保费
	 */
	private String SumSubPrem = "";

	/**
	 * 总数量
	 */
	private String SumQuantity = "";

	/**
	 * 法律诉讼地代码
	 */
	private String JudicalCode = "";

	/**
	 * 法律诉讼地范围
	 */
	private String JudicalScope = "";

	/**
	 * 到期自动转保标记
	 */
	private String AutoTransRenewFlag = "";

	/**
	 * 纠纷解决方式编码
	 */
	private String ArgueSolution = "";

	/**
	 * 仲裁委员会名称
	 */
	private String ArbitBoardName = "";

	/**
	 * 缴费次数
	 */
	private String PayTimes = "";

	/**
	 * 批改次数
	 */
	private String EndorseTimes = "";

	/**
	 * 赔款次数
	 */
	private String ClaimTimes = "";

	/**
	 * 出单机构代码
	 */
	private String MakeCom = "";

	/**
	 * 经办地点
	 */
	private String OperateSite = "";

	/**
	 * 归属机构代码
	 */
	private String ComCode = "";

	/**
	 * 经办人代码
	 */
	private String HandlerCode = "";

	/**
	 * 第二经办人代码
	 */
	private String Handler1Code = "";

	/**
	 * 审核人代码
	 */
	private String ApproverCode = "";

	/**
	 * 核保师代码
	 */
	private String UnderWriteCode = "";

	/**
	 * 核保师名称
	 */
	private String UnderWriteName = "";

	/**
	 * 制单人员编码
	 */
	private String OperatorCode = "";

	/**
	 * 制单日期
	 */
	private String InputDate = "";

	/**
	 * 制单时间
	 */
	private String InputHour = "";

	/**
	 * 核保日期
	 */
	private String UnderWriteEndDate = "";

	/**
	 * 统计年月
	 */
	private String StatisticsYM = "";

	/**
	 * 代理代码
	 */
	private String AgentCode = "";

	/**
	 * 共保标记
	 */
	private String CoinsFlag = "";

	/**
	 * 分保状态标记
	 */
	private String ReinsFlag = "";

	/**
	 * 联保标记
	 */
	private String AllinsFlag = "";

	/**
	 * 核保状态标记
	 */
	private String UnderWriteFlag = "";

	/**
	 * 其他分项状态标记
	 */
	private String OthFlag = "";

	/**
	 * 相关标志
	 */
	private String Flag = "";

	/**
	 * 折扣率1
	 */
	private String DisRate1 = "";

	/**
	 * 业务标志
	 */
	private String BusinessFlag = "";

	/**
	 * 缴费方式标记
	 */
	private String PayMode = "";

	/**
	 * 修改人代码
	 */
	private String UpdaterCode = "";

	/**
	 * 修改日期
	 */
	private String UpdateDate = "";

	/**
	 * 修改时间
	 */
	private String UpdateHour = "";

	/**
	 * 签单日期
	 */
	private String SignDate = "";

	/**
	 * 股东业务标记
	 */
	private String ShareHolderFlag = "";

	/**
	 * 协议号
	 */
	private String AgreementNo = "";

	/**
	 * 询价单号
	 */
	private String InquiryNo = "";

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 单证代码
	 */
	private String VisaCode = "";

	/**
	 * 手工类型
	 */
	private String ManualType = "";

	/**
	 * 起保分钟
	 */
	private String StartMinute = "";

	/**
	 * 终保分钟
	 */
	private String EndMinute = "";

	/**
	 * 农险保单类型
	 */
	private String AgriType = "";

	/**
	 * 业务子类型
	 */
	private String SubBusinessNature = "";

	/**
	 * 服务提供方
	 */
	private String ServiceProviders = "";

	/**
	 * 服务类型
	 */
	private String ServiceType = "";

	/**
	 * 服务项目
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
	 * 业务渠道类型
	 */
	private String BusinessChannel = "";

	/**
	 * 业务代理类型
	 */
	private String BusinessAgentType = "";

	/**
	 * 联合代理人渠道
	 */
	private String UniteAgentChannel = "";

	/**
	 * 业务种类
	 */
	private String BusinessKind = "";

	/**
	 * 开票人
	 */
	private String InvoiceMan = "";

	/**
	 * 卡单中文名称
	 */
	private String CardCName = "";

	/**
	 * Trims on read as well as on write. Text that reaches CardCName by a path other than
	 * setCardCName still comes back without trailing whitespace.
	 */
	public String getCardCName() {
		return Str.rightTrim(CardCName);
	}

	/**
	 * Right-trims before storing, so "abc  " is held as "abc" and then copied unchanged by
	 * setSchema.
	 */
	public void setCardCName(String cardCName) {
		CardCName = Str.rightTrim(cardCName);
	}

	/**
	 * Stores the invoice issuer right-trimmed; setSchema later reads it back through
	 * getInvoiceMan, which trims again.
	 */
	public void setInvoiceMan(String invoiceMan) {
		InvoiceMan = Str.rightTrim(invoiceMan);
	}

	public String getInvoiceMan() {
		return Str.rightTrim(InvoiceMan);
	}

	/**
	 * Unlike most accessors here, this getter returns the field exactly as stored, with no
	 * trimming.
	 */
	public String getSubBusinessNature() {
		return SubBusinessNature;
	}

	/**
	 * Stores the argument as given, so trailing spaces are kept and a null argument leaves the
	 * field null, which the getter then returns.
	 */
	public void setSubBusinessNature(String subBusinessNature) {
		SubBusinessNature = subBusinessNature;
	}

	/**
	 * Returns AgriType untrimmed, because its setter also stores the value as passed in.
	 */
	public String getAgriType() {
		return AgriType;
	}

	/**
	 * No Str.rightTrim here, so "01 " stays "01 " and setSchema copies the padded value.
	 */
	public void setAgriType(String agriType) {
		AgriType = agriType;
	}

	/**
	 * Returns the end minute right-trimmed; the value is plain text and is never parsed as a
	 * number in this class.
	 */
	public String getEndMinute() {
		return Str.rightTrim(EndMinute);
	}

	public void setEndMinute(String endMinute) {
		EndMinute = Str.rightTrim(endMinute);
	}

	/**
	 * Start minute is kept as text, separate from StartHour and StartDate; the three are never
	 * combined in this class.
	 */
	public String getStartMinute() {
		return Str.rightTrim(StartMinute);
	}

	public void setStartMinute(String startMinute) {
		StartMinute = Str.rightTrim(startMinute);
	}

	/**
	 * Leaves every field at its empty-string default; callers fill the record with the setters or
	 * with setSchema.
	 */
	public PrpCmainOriginSchema() {
	}

	/**
	 * The policy number is stored right-trimmed, so "P001   " and "P001" are held as the same
	 * value.
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setClassCode(String aClassCode) {
		ClassCode = Str.rightTrim(aClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setProposalNo(String aProposalNo) {
		ProposalNo = Str.rightTrim(aProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setContractNo(String aContractNo) {
		ContractNo = Str.rightTrim(aContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}

	public void setPolicySort(String aPolicySort) {
		PolicySort = Str.rightTrim(aPolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(PolicySort);
	}

	/**
	 * Print number is kept as text, so any leading zeros survive unchanged.
	 */
	public void setPrintNo(String aPrintNo) {
		PrintNo = Str.rightTrim(aPrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(PrintNo);
	}

	public void setBusinessNature(String aBusinessNature) {
		BusinessNature = Str.rightTrim(aBusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setLanguage(String aLanguage) {
		Language = Str.rightTrim(aLanguage);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setPolicyType(String aPolicyType) {
		PolicyType = Str.rightTrim(aPolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(PolicyType);
	}

	/**
	 * Applicant code, name and address each have their own trimmed setter; nothing in this class
	 * checks that they agree with each other.
	 */
	public void setAppliCode(String aAppliCode) {
		AppliCode = Str.rightTrim(aAppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(AppliCode);
	}

	public void setAppliName(String aAppliName) {
		AppliName = Str.rightTrim(aAppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(AppliName);
	}

	public void setAppliAddress(String aAppliAddress) {
		AppliAddress = Str.rightTrim(aAppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(AppliAddress);
	}

	public void setInsuredCode(String aInsuredCode) {
		InsuredCode = Str.rightTrim(aInsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String aInsuredName) {
		InsuredName = Str.rightTrim(aInsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredAddress(String aInsuredAddress) {
		InsuredAddress = Str.rightTrim(aInsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	/**
	 * Normalises the operate date. The input goes through a new ChgDate's toFormat. A null or
	 * empty result clears the field to "". Otherwise the result is trimmed and cut to its first
	 * ten characters. For example, a 19-character formatted value keeps characters 0 to 9.
	 */
	public void setOperateDate(String aOperateDate) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aOperateDate);
		// The emptiness test runs before trim. A result made only of spaces therefore passes this
		// test, trims to "", and the substring call below throws.
		if (strFormatDate == null || strFormatDate.length() == 0) {
			OperateDate = "";
		} else {
			// substring(0, 10) needs at least ten characters after trimming. An 8-character result
			// makes substring throw StringIndexOutOfBoundsException, and the field keeps its
			// previous value.
			OperateDate = strFormatDate.trim().substring(0, 10);
		}
	}

	public String getOperateDate() {
		return Str.rightTrim(OperateDate);
	}

	/**
	 * Uses the same ChgDate-then-ten-characters rule as setOperateDate, including the exception
	 * when the trimmed result is shorter than ten characters.
	 */
	public void setStartDate(String aStartDate) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aStartDate);
		if (strFormatDate == null || strFormatDate.length() == 0) {
			StartDate = "";
		} else {
			StartDate = strFormatDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the stored value right-trimmed; the setter has already limited it to at most ten
	 * characters.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Start hour is stored as plain trimmed text, with no ChgDate formatting, unlike StartDate.
	 */
	public void setStartHour(String aStartHour) {
		StartHour = Str.rightTrim(aStartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Same normalisation as setStartDate. EndDate is formatted and cut to ten characters
	 * independently, so this class never compares it with StartDate.
	 */
	public void setEndDate(String aEndDate) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aEndDate);
		if (strFormatDate == null || strFormatDate.length() == 0) {
			EndDate = "";
		} else {
			EndDate = strFormatDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	/**
	 * End hour is stored as trimmed text, separate from EndDate, with no range check.
	 */
	public void setEndHour(String aEndHour) {
		EndHour = Str.rightTrim(aEndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	/**
	 * Rates are kept as strings. No numeric parsing or range check happens here, so "abc" is
	 * accepted just like "0.85".
	 */
	public void setPureRate(String aPureRate) {
		PureRate = Str.rightTrim(aPureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(PureRate);
	}

	/**
	 * DisRate, Discount and DisRate1 are three independent fields with their own setters; setting
	 * one never changes the others.
	 */
	public void setDisRate(String aDisRate) {
		DisRate = Str.rightTrim(aDisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	public void setDiscount(String aDiscount) {
		Discount = Str.rightTrim(aDiscount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * Sum fields are stored as trimmed text, so formatting such as "1000.00" versus "1000" is
	 * preserved as given.
	 */
	public void setSumValue(String aSumValue) {
		SumValue = Str.rightTrim(aSumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(SumValue);
	}

	public void setSumAmount(String aSumAmount) {
		SumAmount = Str.rightTrim(aSumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumDiscount(String aSumDiscount) {
		SumDiscount = Str.rightTrim(aSumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(SumDiscount);
	}

	/**
	 * Premium total is kept as text; nothing here recomputes it from SumSubPrem or any other
	 * field.
	 */
	public void setSumPremium(String aSumPremium) {
		SumPremium = Str.rightTrim(aSumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	public void setSumSubPrem(String aSumSubPrem) {
		SumSubPrem = Str.rightTrim(aSumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(SumSubPrem);
	}

	public void setSumQuantity(String aSumQuantity) {
		SumQuantity = Str.rightTrim(aSumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(SumQuantity);
	}

	public void setJudicalCode(String aJudicalCode) {
		JudicalCode = Str.rightTrim(aJudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(JudicalCode);
	}

	public void setJudicalScope(String aJudicalScope) {
		JudicalScope = Str.rightTrim(aJudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(JudicalScope);
	}

	public void setAutoTransRenewFlag(String aAutoTransRenewFlag) {
		AutoTransRenewFlag = Str.rightTrim(aAutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(AutoTransRenewFlag);
	}

	public void setArgueSolution(String aArgueSolution) {
		ArgueSolution = Str.rightTrim(aArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(ArgueSolution);
	}

	public void setArbitBoardName(String aArbitBoardName) {
		ArbitBoardName = Str.rightTrim(aArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(ArbitBoardName);
	}

	/**
	 * PayTimes, EndorseTimes and ClaimTimes are counts held as strings, so no overflow or
	 * negative-value check applies.
	 */
	public void setPayTimes(String aPayTimes) {
		PayTimes = Str.rightTrim(aPayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(PayTimes);
	}

	public void setEndorseTimes(String aEndorseTimes) {
		EndorseTimes = Str.rightTrim(aEndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(EndorseTimes);
	}

	public void setClaimTimes(String aClaimTimes) {
		ClaimTimes = Str.rightTrim(aClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(ClaimTimes);
	}

	public void setMakeCom(String aMakeCom) {
		MakeCom = Str.rightTrim(aMakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setOperateSite(String aOperateSite) {
		OperateSite = Str.rightTrim(aOperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(OperateSite);
	}

	/**
	 * ComCode and MakeCom are separate trimmed fields; nothing in this class ties one to the
	 * other.
	 */
	public void setComCode(String aComCode) {
		ComCode = Str.rightTrim(aComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setHandlerCode(String aHandlerCode) {
		HandlerCode = Str.rightTrim(aHandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String aHandler1Code) {
		Handler1Code = Str.rightTrim(aHandler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(Handler1Code);
	}

	public void setApproverCode(String aApproverCode) {
		ApproverCode = Str.rightTrim(aApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderWriteCode(String aUnderWriteCode) {
		UnderWriteCode = Str.rightTrim(aUnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String aUnderWriteName) {
		UnderWriteName = Str.rightTrim(aUnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	public void setOperatorCode(String aOperatorCode) {
		OperatorCode = Str.rightTrim(aOperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/**
	 * Input date follows the ChgDate rule: an empty or null formatted result gives "", otherwise
	 * the first ten characters of the trimmed result are kept.
	 */
	public void setInputDate(String aInputDate) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aInputDate);
		if (strFormatDate == null || strFormatDate.length() == 0) {
			InputDate = "";
		} else {
			InputDate = strFormatDate.trim().substring(0, 10);
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	/**
	 * Input hour is plain trimmed text with no formatting through ChgDate.
	 */
	public void setInputHour(String aInputHour) {
		InputHour = Str.rightTrim(aInputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	/**
	 * The underwrite end date also goes through ChgDate and is cut to ten characters, so a shorter
	 * formatted result throws instead of being stored.
	 */
	public void setUnderWriteEndDate(String aUnderWriteEndDate) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aUnderWriteEndDate);
		if (strFormatDate == null || strFormatDate.length() == 0) {
			UnderWriteEndDate = "";
		} else {
			UnderWriteEndDate = strFormatDate.trim().substring(0, 10);
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	/**
	 * The statistics year-month field is cut to ten characters like the full dates. It can hold up
	 * to ten characters, not only a year and month.
	 */
	public void setStatisticsYM(String aStatisticsYM) {
		ChgDate tChgDate = new ChgDate();
		String strFormatDate = tChgDate.toFormat(aStatisticsYM);
		if (strFormatDate == null || strFormatDate.length() == 0) {
			StatisticsYM = "";
		} else {
			StatisticsYM = strFormatDate.trim().substring(0, 10);
		}
	}

	public String getStatisticsYM() {
		return Str.rightTrim(StatisticsYM);
	}

	public void setAgentCode(String aAgentCode) {
		AgentCode = Str.rightTrim(aAgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	public void setCoinsFlag(String aCoinsFlag) {
		CoinsFlag = Str.rightTrim(aCoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(CoinsFlag);
	}

	public void setReinsFlag(String aReinsFlag) {
		ReinsFlag = Str.rightTrim(aReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(ReinsFlag);
	}

	public void setAllinsFlag(String aAllinsFlag) {
		AllinsFlag = Str.rightTrim(aAllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(AllinsFlag);
	}

	public void setUnderWriteFlag(String aUnderWriteFlag) {
		UnderWriteFlag = Str.rightTrim(aUnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setOthFlag(String aOthFlag) {
		OthFlag = Str.rightTrim(aOthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(OthFlag);
	}

	/**
	 * Flag, OthFlag and the other flag fields are free text; no allowed set of values is enforced
	 * here.
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setDisRate1(String aDisRate1) {
		DisRate1 = Str.rightTrim(aDisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(DisRate1);
	}

	public void setBusinessFlag(String aBusinessFlag) {
		BusinessFlag = Str.rightTrim(aBusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(BusinessFlag);
	}

	public void setPayMode(String aPayMode) {
		PayMode = Str.rightTrim(aPayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(PayMode);
	}

	public void setUpdaterCode(String aUpdaterCode) {
		UpdaterCode = Str.rightTrim(aUpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * Unlike OperateDate or InputDate, this date is only right-trimmed. It is not passed through
	 * ChgDate and has no ten-character cut, so it is stored in whatever layout the caller
	 * supplies.
	 */
	public void setUpdateDate(String aUpdateDate) {
		UpdateDate = Str.rightTrim(aUpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(UpdateDate);
	}

	public void setUpdateHour(String aUpdateHour) {
		UpdateHour = Str.rightTrim(aUpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(UpdateHour);
	}

	/**
	 * The sign date is also only right-trimmed, with no ChgDate formatting, so its length is not
	 * limited to ten characters.
	 */
	public void setSignDate(String aSignDate) {
		SignDate = Str.rightTrim(aSignDate);
	}

	public String getSignDate() {
		return Str.rightTrim(SignDate);
	}

	public void setShareHolderFlag(String aShareHolderFlag) {
		ShareHolderFlag = Str.rightTrim(aShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(ShareHolderFlag);
	}

	public void setAgreementNo(String aAgreementNo) {
		AgreementNo = Str.rightTrim(aAgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(AgreementNo);
	}

	public void setInquiryNo(String aInquiryNo) {
		InquiryNo = Str.rightTrim(aInquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(InquiryNo);
	}

	/**
	 * The remark keeps leading whitespace and inner line breaks; only trailing whitespace is
	 * removed.
	 */
	public void setRemark(String pRemark) {
		Remark = Str.rightTrim(pRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setVisaCode(String pVisaCode) {
		VisaCode = Str.rightTrim(pVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(VisaCode);
	}

	public void setManualType(String pManualType) {
		ManualType = Str.rightTrim(pManualType);
	}

	public String getManualType() {
		return Str.rightTrim(ManualType);
	}

	/**
	 * Trims on write only. The matching getter returns the field directly, so values read back are
	 * whatever this setter stored.
	 */
	public void setServiceProviders(String aServiceProviders) {
		ServiceProviders = Str.rightTrim(aServiceProviders);
	}

	/**
	 * Returns the field without trimming. Trailing whitespace is absent only because
	 * setServiceProviders and setSchema both store values that have already been trimmed.
	 */
	public String getServiceProviders() {
		return this.ServiceProviders;
	}

	public void setServiceType(String aServiceType) {
		ServiceType = Str.rightTrim(aServiceType);
	}

	/**
	 * Returns ServiceType as stored; it was right-trimmed when set.
	 */
	public String getServiceType() {
		return this.ServiceType;
	}

	public void setServices(String aServices) {
		Services = Str.rightTrim(aServices);
	}

	public String getServices() {
		return this.Services;
	}

	public void setBillingWay(String aBillingWay) {
		BillingWay = Str.rightTrim(aBillingWay);
	}

	/**
	 * Returns BillingWay as stored, relying on its setter's trimming.
	 */
	public String getBillingWay() {
		return this.BillingWay;
	}

	public void setBusinessChannel(String aBusinessChannel) {
		BusinessChannel = Str.rightTrim(aBusinessChannel);
	}

	/**
	 * The channel getters below return the raw field, while their setters trim.
	 */
	public String getBusinessChannel() {
		return this.BusinessChannel;
	}

	public void setBusinessAgentType(String aBusinessAgentType) {
		BusinessAgentType = Str.rightTrim(aBusinessAgentType);
	}

	public String getBusinessAgentType() {
		return this.BusinessAgentType;
	}

	public void setUniteAgentChannel(String aUniteAgentChannel) {
		UniteAgentChannel = Str.rightTrim(aUniteAgentChannel);
	}

	public String getUniteAgentChannel() {
		return this.UniteAgentChannel;
	}

	public void setBusinessKind(String aBusinessKind) {
		BusinessKind = Str.rightTrim(aBusinessKind);
	}

	/**
	 * Returns BusinessKind as stored; setSchema copies it through this getter.
	 */
	public String getBusinessKind() {
		return this.BusinessKind;
	}

	/**
	 * Overwrites this record with values from aSchema. Each field is read through the matching
	 * getter, so trimming getters hand over right-trimmed text, while AgriType, SubBusinessNature
	 * and AgriNature come across untrimmed. A null aSchema causes a NullPointerException at the
	 * first getter call. underwritestartdate, SumInsured, PayDate and IsSeeFeeFlag are not among
	 * the copied fields and keep this instance's values.
	 */
	public void setSchema(PrpCmainOriginSchema aSchema) {
		this.PolicyNo = aSchema.getPolicyNo();
		this.ClassCode = aSchema.getClassCode();
		this.RiskCode = aSchema.getRiskCode();
		this.ProposalNo = aSchema.getProposalNo();
		this.ContractNo = aSchema.getContractNo();
		this.PolicySort = aSchema.getPolicySort();
		this.PrintNo = aSchema.getPrintNo();
		this.BusinessNature = aSchema.getBusinessNature();
		this.Language = aSchema.getLanguage();
		this.PolicyType = aSchema.getPolicyType();
		this.AppliCode = aSchema.getAppliCode();
		this.AppliName = aSchema.getAppliName();
		this.AppliAddress = aSchema.getAppliAddress();
		this.InsuredCode = aSchema.getInsuredCode();
		this.InsuredName = aSchema.getInsuredName();
		this.InsuredAddress = aSchema.getInsuredAddress();
		// Date fields are assigned directly from the source getters, not through the setters, so
		// no ChgDate reformatting or ten-character cut is repeated here.
		this.OperateDate = aSchema.getOperateDate();
		this.StartDate = aSchema.getStartDate();
		this.StartHour = aSchema.getStartHour();
		this.EndDate = aSchema.getEndDate();
		this.EndHour = aSchema.getEndHour();
		this.PureRate = aSchema.getPureRate();
		this.DisRate = aSchema.getDisRate();
		this.Discount = aSchema.getDiscount();
		this.Currency = aSchema.getCurrency();
		this.SumValue = aSchema.getSumValue();
		this.SumAmount = aSchema.getSumAmount();
		this.SumDiscount = aSchema.getSumDiscount();
		this.SumPremium = aSchema.getSumPremium();
		this.SumSubPrem = aSchema.getSumSubPrem();
		this.SumQuantity = aSchema.getSumQuantity();
		this.JudicalCode = aSchema.getJudicalCode();
		this.JudicalScope = aSchema.getJudicalScope();
		this.AutoTransRenewFlag = aSchema.getAutoTransRenewFlag();
		this.ArgueSolution = aSchema.getArgueSolution();
		this.ArbitBoardName = aSchema.getArbitBoardName();
		this.PayTimes = aSchema.getPayTimes();
		this.EndorseTimes = aSchema.getEndorseTimes();
		this.ClaimTimes = aSchema.getClaimTimes();
		this.MakeCom = aSchema.getMakeCom();
		this.OperateSite = aSchema.getOperateSite();
		this.ComCode = aSchema.getComCode();
		this.HandlerCode = aSchema.getHandlerCode();
		this.Handler1Code = aSchema.getHandler1Code();
		this.ApproverCode = aSchema.getApproverCode();
		this.UnderWriteCode = aSchema.getUnderWriteCode();
		this.UnderWriteName = aSchema.getUnderWriteName();
		this.OperatorCode = aSchema.getOperatorCode();
		this.InputDate = aSchema.getInputDate();
		this.InputHour = aSchema.getInputHour();
		this.UnderWriteEndDate = aSchema.getUnderWriteEndDate();
		this.StatisticsYM = aSchema.getStatisticsYM();
		this.AgentCode = aSchema.getAgentCode();
		this.CoinsFlag = aSchema.getCoinsFlag();
		this.ReinsFlag = aSchema.getReinsFlag();
		this.AllinsFlag = aSchema.getAllinsFlag();
		this.UnderWriteFlag = aSchema.getUnderWriteFlag();
		this.OthFlag = aSchema.getOthFlag();
		this.Flag = aSchema.getFlag();
		this.DisRate1 = aSchema.getDisRate1();
		this.BusinessFlag = aSchema.getBusinessFlag();
		this.PayMode = aSchema.getPayMode();
		this.UpdaterCode = aSchema.getUpdaterCode();
		this.UpdateDate = aSchema.getUpdateDate();
		this.UpdateHour = aSchema.getUpdateHour();
		this.SignDate = aSchema.getSignDate();
		this.ShareHolderFlag = aSchema.getShareHolderFlag();
		this.AgreementNo = aSchema.getAgreementNo();
		this.InquiryNo = aSchema.getInquiryNo();
		this.Remark = aSchema.getRemark();
		this.VisaCode = aSchema.getVisaCode();
		this.ManualType = aSchema.getManualType();
		this.StartMinute = aSchema.getStartMinute();
		this.EndMinute = aSchema.getEndMinute();
		// Copied through a non-trimming getter, so trailing spaces or a null in the source are
		// carried over unchanged.
		AgriType = aSchema.getAgriType();
		SubBusinessNature = aSchema.getSubBusinessNature();
		// These getters do not trim, so the copied values are exactly what the source's setters
		// stored.
		this.ServiceProviders = aSchema.getServiceProviders();
		this.ServiceType = aSchema.getServiceType();
		this.Services = aSchema.getServices();
		this.BillingWay = aSchema.getBillingWay();
		this.AgriNature = aSchema.getAgriNature();
		this.BusinessChannel = aSchema.getBusinessChannel();
		this.BusinessAgentType = aSchema.getBusinessAgentType();
		this.UniteAgentChannel = aSchema.getUniteAgentChannel();
		this.BusinessKind = aSchema.getBusinessKind();
		// Assigned through getters that trim, so the copied invoice issuer and card name carry no
		// trailing whitespace.
		InvoiceMan = aSchema.getInvoiceMan();
		CardCName = aSchema.getCardCName();
	}

	/**
	 * Returns AgriNature exactly as stored, with no trimming.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	/**
	 * Stores the argument without Str.rightTrim; a null argument makes the field null.
	 */
	public void setAgriNature(String agriNature) {
		AgriNature = agriNature;
	}

    /**
     * Lower-case field written only by setUnderwritestartdate, which applies the same ChgDate and
     * ten-character rule as the other date setters.
     */
    private String  underwritestartdate       = "";    // 核保起始时间

    /**
     * Text field read by getSumInsured; no method in this class assigns it.
     */
    private String  SumInsured                = "";    // 总数量

    /**
     * Stored by setPayDate exactly as passed, with no trimming or date formatting.
     */
    private String  PayDate                   = "";    // 约定缴费日

    /**
     * Text field read right-trimmed by getIsSeeFeeFlag; no method in this class assigns it.
     */
    private String  IsSeeFeeFlag              = "";    // 是否可见费用标识

    /**
     * 核保起始时间
     * 
     * @param: underwritestartdate
     */
    public void setUnderwritestartdate(String underwritestartdate) {
        // Reuses the parameter variable to hold the ChgDate-formatted text, so the original input
        // is no longer available after this line.
        ChgDate chgDate = new ChgDate();
        underwritestartdate = chgDate.toFormat(underwritestartdate);

        // A null or empty formatted result clears the field to "" instead of keeping the previous
        // value.
        if (underwritestartdate == null || underwritestartdate.length() == 0) {
            this.underwritestartdate = "";
        } else {
            // Keeps the first ten characters of the trimmed result. A trimmed result shorter than
            // ten characters makes substring throw, and the field stays unchanged.
            this.underwritestartdate = underwritestartdate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the field right-trimmed, giving "" while it still holds its initial value.
     */
    public String getSumInsured() {
        return Str.rightTrim(SumInsured);
    }

    /**
     * Stores the agreed pay date exactly as given. It is not passed through ChgDate and is not
     * trimmed, unlike most date setters here.
     */
    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * Returns the visibility flag right-trimmed; with only its initial value it returns "".
     */
    public String getIsSeeFeeFlag() {
        return Str.rightTrim(IsSeeFeeFlag);
    }
}
