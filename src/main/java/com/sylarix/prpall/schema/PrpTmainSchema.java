/*
 * Holds a large, serializable set of String fields plus two BigDecimal fields, each reached
 * through its own getter and setter, with no logic beyond shaping values on the way in and out.
 * Many String accessors pass values through Str.rightTrim on both set and get, while others store
 * and return values unchanged, so the same input can come back in different forms depending on the
 * field. Several date setters instead run ChgDate.toFormat and keep only the first ten characters
 * of the result. setSchema copies a listed subset of fields from another instance through its
 * getters. Each setter touches only its own field, and no call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * Title: PrpTmainSchema
 * </p>
 * 
 * <p>
 * Description: 投保单基本信息表
 * </p>
 */

public class PrpTmainSchema implements Serializable {

	/** 投保单号 */

	private String ProposalNo = "";
	/** 险类 */

	private String ClassCode = "";
	/** 险种 */

	private String RiskCode = "";
	/** 合同号 */

	private String ContractNo = "";
	/** 保单种类 */

	private String PolicySort = "";
	/** 印刷号码 */

	private String PrintNo = "";
	/** 营业性质 */

	private String BusinessNature = "";
	/** 语言代码 */

	private String Language = "";
	/** 保单类型 */

	private String PolicyType = "";
	/** 投保人代码 */

	private String AppliCode = "";
	/** 投保人名称 */

	private String AppliName = "";
	/** 投保人地址 */

	private String AppliAddress = "";
	/** 被保人代码 */

	private String InsuredCode = "";
	/** 被保人名称 */

	private String InsuredName = "";
	/** 被保人地址 */

	private String InsuredAddress = "";
	/** 出单日期 */

	private String OperateDate = "";
	/** 保险责任起始日 */

	private String StartDate = "";
	/** 保险责任起始时 */

	private String StartHour = "";
	/** 保险责任终止日 */

	private String EndDate = "";
	/** 保险责任终止时 */

	private String EndHour = "";
	/** 纯保费率 */

	private String PureRate = "";
	/** 保费率 */

	private String DisRate = "";
	/** 保险折扣 */

	private String Discount = "";
	/** 币别 */

	private String Currency = "";
	/** 总保险价值 */

	private String SumValue = "";
	/** 总保险金额 */

	private String SumAmount = "";
	/** 总保险费折扣数 */

	private String SumDiscount = "";
	/** 总保险费 */

	private String SumPremium = "";
	/** 总短期保险费 */

	private String SumSubPrem = "";
	/** 总件数 */

	private String SumQuantity = "";
	/** 法律诉讼选择 */

	private String JudicalCode = "";
	/** 法律诉讼附加条款 */

	private String JudicalScope = "";
	/** 自动续展标志 */

	private String AutoTransRenewFlag = "";
	/** 争议解决方式 */

	private String ArgueSolution = "";
	/** 仲裁机构名称 */

	private String ArbitBoardName = "";
	/** 付款次数 */

	private String PayTimes = "";
	/** 批改次数 */

	private String EndorseTimes = "";
	/** 赔付次数 */

	private String ClaimTimes = "";
	/** 制单机构 */

	private String MakeCom = "";
	/** 出单机构 */

	private String OperateSite = "";
	/** 核保机构 */

	private String ComCode = "";
	/** 业务员代码 */

	private String HandlerCode = "";
	/** 办公室代码 */

	private String Handler1Code = "";
	/** 审批人 */

	private String ApproverCode = "";
	/** 核保人代码 */

	private String UnderWriteCode = "";
	/** 核保人姓名 */

	private String UnderWriteName = "";
	/** 操作人代码 */

	private String OperatorCode = "";
	/** 录入日期 */

	private String InputDate = "";
	/** 录入时分 */

	private String InputHour = "";
	/** 审批完成时间 */

	private String UnderWriteEndDate = "";

	/**
	 * Filled by setUnderwritestartdate through ChgDate.toFormat and the ten-character cut, like
	 * the other formatted date fields; it holds the empty string until then, and setSchema copies
	 * it.
	 */
	private String underwritestartdate = "";
	/** 统计期 */

	private String StatisticsYM = "";
	/** 代理人代码 */

	private String AgentCode = "";
	/** 共保标志 */

	private String CoinsFlag = "";
	/** 分保标志 */

	private String ReinsFlag = "";
	/** 联保标志 */

	private String AllinsFlag = "";
	/** 审批结果 */

	private String UnderWriteFlag = "";
	/** 其他特约处理标志 */

	private String OthFlag = "";
	/** 标志位 */

	private String Flag = "";
	/** 优惠编码选择 */

	private String DisRate1 = "";
	/** 业务标志 */

	private String BusinessFlag = "";
	/** 缴费方式 */

	private String PayMode = "";
	/** 更新人代码 */

	private String UpdaterCode = "";
	/** 更新日期 */

	private String UpdateDate = "";
	/** 更新时分 */

	private String UpdateHour = "";
	/** 签单日期 */

	private String SignDate = "";
	/** 股东除外责任标志 */

	private String ShareHolderFlag = "";
	/** 协议号码 */

	private String AgreementNo = "";
	/** 询价单号 */

	private String InquiryNo = "";
	/** 表单备注 */

	private String Remark = "";
	/** 保单号 */

	private String PolicyNo = "";
	/** 签证代码 */

	private String VisaCode = "";
	/**  手工标识 */

	private String ManualType = "";
	/** 业务标识 */

	private String BusinessType = "";
	/** 业务标识1 */

	private String BusinessType1 = "";
	/** 险种标的代码 */

	private String UnitCode = "";
	/** 险种件数 */

	private String StatQuantity = "";
	/** 险种标的代码 */

	private String StatUnitCode = "";
	/** 保险金额 */

	private String SumInsured = "";

	/** 保单产品分类 */
	private String PolicyBizType;
	/** 标的物品性质 */

	private String ArticleType = "";
	/** 标的地址省 */

	private String BusinessProvince = "";
	/** 标的地址乡镇 */

	private String BusinessTown = "";
	/** 标的地址区县 */

	private String BusinessCounty = "";

	/**
	 * Stored and returned as given, without Str.rightTrim, unlike the neighbouring
	 * BusinessProvince, BusinessTown and BusinessCounty fields, whose accessors trim; setSchema
	 * copies it.
	 */
	private String BusinessCity = "";
	/** 标的地址补充详细地址 */

	private String BusinessAreaName = "";
	/** 开始时间 */

	private String StartMinute = "";
	/** 结束时间 */

	private String EndMinute = "";
	/** 承保要求方案编号 */
	private String demandNo = "";
	/** 承保要求方案版本号 */
	private String enDemandNo = "";
	/** 赔付额度 */

	private String LimitAmount = "";
	/** 第三方信息 */

	private String ThirdKnow = "";
	/** 业务员备注 */
	private String AgentRemark = "";
	/** 车辆性质 */
	private String nCarPerPflag = "";

	/** 出行区域代码 **/
	private String RichFlyAreasCode = "";
	/** 出行区域名称 **/
	private String RichFlyAreasCName = "";
	/** 出行工具代码 **/
	private String RichFlyCode = "";
	/** 出行工具名称 **/
	private String RichFlyCName = "";

	/**
	 * Held raw by setGroupNo and getGroupNo with no trimming on either side; setSchema copies it
	 * along with GroupFlag.
	 */
	private String GroupNo = "";

	/**
	 * Read and written without trimming; setSchema copies it through getGroupFlag.
	 */
	private String GroupFlag = "";

	/** 有效计算日期 */
	private String ValidCountDate = "";

	/**   是否查看费率标识 **/
	private String IsSeeFeeFlag = "";
	/** 总基本绩效比例 */
	private String basePerformanceRate = "";
	/** 总激励绩效比例 */
	private String encouragePerformanceRate = "";

	/** 总费率 */
	private String sumRate = "";

	/** 标准费率 */
	private String standardRate = "";
	/** 农险标识 */
	private String agriFlag = "";
	/** 单证版本号 */
	private String versionNo = "";

	/** 重大疾病类型 */
	private String BigMedicalType = "";

	/** 比例 */
	private String EarningsRate = "";
	/** 被保险人清单类型 */
	private String InsuredListType = "";
	/** 计算方式 */
	private String CalculateMode = "";
	/** 渠道分类 */
	private String ChannelType = "";
	/** 立即生效标识 */
	private String EffectiveImmediatelyFlag = "";
	/** 是否基于COM的业务 */
	private String ComBosFlag = "";

	/**
	 * Has plain accessors only; setSchema does not assign it, so a copy made there keeps this
	 * instance's own value.
	 */
	private String SsproposalFlag = "";
	/** 关联交易标志 */
	private String Associateflag = "";
	/** 共保保费计算方式 */
	private String coinsPremiumType = "";

	/** 渠道标识 */
	private String EccFlag = "";
	/** 三方授权号 */
	private String SsproposalNo = "";
	/** 联盟业务费用率 */
	private String allianceRate = "";

	/** 车辆使用区域编码 */
	private String BusinessArea = "";

	/** 综合险缴强保的起保日期 */
	private String BzStartDate = "";

	/** 综合险缴强保的终保日期 */
	private String BzEndDate = "";

	/** 综合险缴强保的起保时分 */
	private String BzStartHour = "";

	/** 综合险缴强保的终保时分 */
	private String BzEndHour = "";

	/**
	 * Has no initializer, so it is null until setNewStartDate runs. Unlike StartDate it is stored
	 * exactly as given, with no ChgDate formatting or ten-character cut, and setSchema does not
	 * copy it.
	 */
	private String newStartDate;

	/**
	 * Null by default like newStartDate and set without formatting, so callers reading it get null
	 * rather than an empty string when nothing was set.
	 */
	private String newEndDate;

	/**
	 * Defaults to the empty string, is stored and returned unchanged, and is copied by setSchema
	 * through getIsOnline.
	 */
	private String isOnline = "";//是否线上

	/**
	 * Accessed through getWXChannelCode and setWXChannelCode with no trimming; setSchema copies
	 * it.
	 */
	private String WXChannelCode = "";   //商业模式编码

	/**代理业务类型*/
	private String agentBusinessType = "";
	/**代理业务类型名称*/
	private String agentBusinessTypeName = "";

	/**
	 * Raw value, empty by default, copied by setSchema through getIsCustomer.
	 */
	private String isCustomer = "";//是否核心企业业务

	/** 里程信息标志*/
	private String miFlag = "";

	/** 系统标志*/
	private String systemFlag = "";

	/** 摘要信息*/
	private String summaryCode = "";

	//电子打印标志
	private String elecprintFlag = "";

	/**
	 * Null until set, because it has no initializer; getComCostPrem returns the same reference
	 * that was passed to the setter, and setSchema does not copy it.
	 */
	private BigDecimal comCostPrem;
	/**
	 * Same rules as comCostPrem: null by default, returned as the stored reference, and left
	 * untouched by setSchema.
	 */
	private BigDecimal ctpCostPrem;
	/**
	 * Null by default, unlike most String fields here, and stored without trimming; setSchema
	 * copies neither it nor oldAutonomyAdjustValue.
	 */
	private String autonomyAdjustValue;
	/**
	 * Null by default and stored as given; setSchema does not copy it or oldChannelAdjustValue.
	 */
	private String channelAdjustValue;
	/**
	 * Plain String that defaults to empty; unlike the adjust values above it, setSchema does copy
	 * it, together with makeArea.
	 */
	private String businessYear = "";

	/**
	 * Empty by default, stored raw, and copied by setSchema.
	 */
	private String makeArea = "";

	/**
	 * Stored raw and copied by setSchema together with inceptionFlag.
	 */
	private String notificationFlag = "";

	/**
	 * Empty by default and stored raw; setSchema copies it through getInceptionFlag.
	 */
	private String inceptionFlag = "";
	/** 老的组合优惠 **/
	private String oldAutonomyAdjustValue;
	/**
	 * Null by default and paired with oldAutonomyAdjustValue; setSchema copies neither of them.
	 */
	private String oldChannelAdjustValue;
	/** 老的组合优惠系数 **/
	private String oldDiscount;
	/** 期望折扣 **/
	private String hopeDiscount;
	/** 中级渠道手续费率 **/
	private String intCommissionRate;
	/** 高级渠道手续费率 **/
	private String topCommissionRate;
	/** 不算税保费 **/
	private String sumNoTaxPremium;
	/** 税额 **/
	private String sumTaxFee;

	/**
	 * Returns the field exactly as stored. The accessors from here through getHopeDiscount do no
	 * trimming or formatting, so a field that was never set comes back as its initial value, which
	 * is null for the fields without an initializer.
	 */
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

	public BigDecimal getComCostPrem() {
		return comCostPrem;
	}

	public void setComCostPrem(BigDecimal comCostPrem) {
		this.comCostPrem = comCostPrem;
	}

	public BigDecimal getCtpCostPrem() {
		return ctpCostPrem;
	}

	public void setCtpCostPrem(BigDecimal ctpCostPrem) {
		this.ctpCostPrem = ctpCostPrem;
	}

	/**
	 * Null until set, since sumNoTaxPremium has no initializer, and returned without trimming;
	 * setSchema copies it and sumTaxFee, unlike most other fields in this raw group.
	 */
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

	public String getChannelAdjustValue() {
		return channelAdjustValue;
	}

	public void setChannelAdjustValue(String channelAdjustValue) {
		this.channelAdjustValue = channelAdjustValue;
	}

	public String getOldChannelAdjustValue() {
		return oldChannelAdjustValue;
	}

	public void setOldChannelAdjustValue(String oldChannelAdjustValue) {
		this.oldChannelAdjustValue = oldChannelAdjustValue;
	}

	public String getAutonomyAdjustValue() {
		return autonomyAdjustValue;
	}

	public void setAutonomyAdjustValue(String autonomyAdjustValue) {
		this.autonomyAdjustValue = autonomyAdjustValue;
	}

	public String getOldAutonomyAdjustValue() {
		return oldAutonomyAdjustValue;
	}

	public void setOldAutonomyAdjustValue(String oldAutonomyAdjustValue) {
		this.oldAutonomyAdjustValue = oldAutonomyAdjustValue;
	}

	/**
	 * Stores and returns newStartDate unchanged; no date formatting happens on this path, unlike
	 * setStartDate.
	 */
	public String getNewStartDate() {
		return newStartDate;
	}

	public void setNewStartDate(String newStartDate) {
		this.newStartDate = newStartDate;
	}

	public String getNewEndDate() {
		return newEndDate;
	}

	public void setNewEndDate(String newEndDate) {
		this.newEndDate = newEndDate;
	}

	public String getOldDiscount() {
		return oldDiscount;
	}

	public void setOldDiscount(String oldDiscount) {
		this.oldDiscount = oldDiscount;
	}

	public String getHopeDiscount() {
		return hopeDiscount;
	}

	public void setHopeDiscount(String hopeDiscount) {
		this.hopeDiscount = hopeDiscount;
	}

	public String getBigMedicalType() {
		return BigMedicalType;
	}

	/**
	 * Assigns the field without this, which works because the parameter name differs from the
	 * field name in case; no trimming is applied.
	 */
	public void setBigMedicalType(String bigMedicalType) {
		BigMedicalType = bigMedicalType;
	}

	/**
	 * EarningsRate is kept raw here and is copied by setSchema.
	 */
	public String getEarningsRate() {
		return EarningsRate;
	}

	public void setEarningsRate(String earningsRate) {
		this.EarningsRate = earningsRate;
	}

	/**
	 * PolicyBizType has no initializer, so this returns null until setPolicyBizType is called;
	 * setSchema copies that null as it is.
	 */
	public String getPolicyBizType() {
		return PolicyBizType;
	}

	public void setPolicyBizType(String policyBizType) {
		PolicyBizType = policyBizType;
	}

	/**
	 * Applies Str.rightTrim here and again in getVersionNo, so the getter also normalizes values
	 * that setSchema assigned directly to the field.
	 */
	public void setVersionNo(String versionno) {
		this.versionNo = Str.rightTrim(versionno);
	}
	public String getVersionNo() {
		return Str.rightTrim(this.versionNo);
	}
	/**
	 * Most String fields follow this pattern: the setter and the matching getter both apply
	 * Str.rightTrim, so the value returned has the same normalized form whichever path filled the
	 * field.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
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
	 * Normalizes the input with ChgDate.toFormat, stores the empty string when that yields null or
	 * an empty string, and otherwise trims the result and keeps only its first ten characters.
	 */
	public void setOperateDate(String OperateDate) {
		ChgDate tChgDate = new ChgDate();
		// The parameter is reassigned, so the checks below test the formatted value, not the
		// caller's raw input.
		OperateDate = tChgDate.toFormat(OperateDate);
		// Any formatted result that passes this check must still be at least ten characters long
		// after trim, or substring(0, 10) throws StringIndexOutOfBoundsException.
		if ((OperateDate == null) || (OperateDate.length() == 0)) {
			this.OperateDate = "";
			return;
		}
		// Worked example: a 19-character formatted result keeps indexes 0 to 9, a ten-character
		// one is kept whole, and surrounding spaces are removed first so they do not count toward
		// the ten.
		this.OperateDate = OperateDate.trim().substring(0, 10);
	}

	/**
	 * Str.rightTrim is applied again on read, so a value set through setOperateDate or copied in
	 * by setSchema comes back in the same normalized form.
	 */
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	/**
	 * Same ChgDate formatting, empty-string fallback and ten-character cut as setOperateDate; the
	 * hour lives separately in StartHour and is not merged into this value.
	 */
	public void setStartDate(String StartDate) {
		ChgDate tChgDate = new ChgDate();
		StartDate = tChgDate.toFormat(StartDate);
		if ((StartDate == null) || (StartDate.length() == 0)) {
			this.StartDate = "";
			return;
		}
		this.StartDate = StartDate.trim().substring(0, 10);
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * The start hour is a separate field run only through Str.rightTrim, with no ChgDate
	 * formatting or length cut.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Formats with ChgDate, stores the empty string on null or empty output, and otherwise keeps
	 * the first ten characters of the trimmed result; EndHour is held in its own field.
	 */
	public void setEndDate(String EndDate) {
		ChgDate tChgDate = new ChgDate();
		EndDate = tChgDate.toFormat(EndDate);
		if ((EndDate == null) || (EndDate.length() == 0)) {
			this.EndDate = "";
			return;
		}
		this.EndDate = EndDate.trim().substring(0, 10);
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	/**
	 * Rates, discounts and sums in this class are held as Strings; no numeric parsing or range
	 * checking happens in these setters, only Str.rightTrim.
	 */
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

	/**
	 * Discount is a String like the rates, so arithmetic on it needs conversion elsewhere; here it
	 * is only trimmed on set and get.
	 */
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

	/**
	 * SumPremium is text, not a number; the two BigDecimal fields comCostPrem and ctpCostPrem are
	 * the only numeric types in this class.
	 */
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
	 * Counts such as PayTimes, EndorseTimes and ClaimTimes are also plain Strings; nothing here
	 * increments them or checks that they hold digits.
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
	 * Same date path as setOperateDate: ChgDate.toFormat, the empty string on null or empty
	 * output, then the first ten characters of the trimmed value; InputHour is stored separately.
	 */
	public void setInputDate(String InputDate) {
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if ((InputDate == null) || (InputDate.length() == 0)) {
			this.InputDate = "";
			return;
		}
		this.InputDate = InputDate.trim().substring(0, 10);
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	/**
	 * Stored only through Str.rightTrim; there is no formatting step tying it to InputDate.
	 */
	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(this.InputHour);
	}

	/**
	 * Formatted and cut to ten characters like the other date setters; the getter adds
	 * Str.rightTrim on read.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate tChgDate = new ChgDate();
		UnderWriteEndDate = tChgDate.toFormat(UnderWriteEndDate);
		if ((UnderWriteEndDate == null) || (UnderWriteEndDate.length() == 0)) {
			this.UnderWriteEndDate = "";
			return;
		}
		this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	/**
	 * Uses the same format-then-cut sequence; this lower-case accessor pair is what setSchema
	 * reads from the source and writes here.
	 */
	public void setUnderwritestartdate(String underwritestartdate) {
		ChgDate tChgDate = new ChgDate();
		underwritestartdate = tChgDate.toFormat(underwritestartdate);
		if ((underwritestartdate == null) || (underwritestartdate.length() == 0)) {
			this.underwritestartdate = "";
			return;
		}
		this.underwritestartdate = underwritestartdate.trim().substring(0, 10);
	}

	public String getUnderwritestartdate() {
		return Str.rightTrim(this.underwritestartdate);
	}

	/**
	 * Runs the value through the same ChgDate formatting and ten-character cut as the full date
	 * fields, so it is stored in whatever shape toFormat produces, cut to ten characters; the
	 * empty string on null or empty output.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate tChgDate = new ChgDate();
		StatisticsYM = tChgDate.toFormat(StatisticsYM);
		if ((StatisticsYM == null) || (StatisticsYM.length() == 0)) {
			this.StatisticsYM = "";
			return;
		}
		this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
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
	 * Unlike OperateDate and InputDate, this date skips ChgDate and the ten-character cut; only
	 * Str.rightTrim is applied, so its stored form follows the caller's input.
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
	 * SignDate follows the plain Str.rightTrim path, as UpdateDate does, with no ChgDate
	 * formatting or length cut.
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
	 * From here through setBusinessAreaName the parameters carry a str prefix, but the behavior
	 * matches the other trimmed accessors: Str.rightTrim on both set and get.
	 */
	public void setRemark(String strRemark) {
		this.Remark = Str.rightTrim(strRemark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setPolicyNo(String strPolicyNo) {
		this.PolicyNo = Str.rightTrim(strPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setVisaCode(String strVisaCode) {
		this.VisaCode = Str.rightTrim(strVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setManualType(String strManualType) {
		this.ManualType = Str.rightTrim(strManualType);
	}

	public String getManualType() {
		return Str.rightTrim(this.ManualType);
	}

	public void setBusinessType(String strBusinessType) {
		this.BusinessType = Str.rightTrim(strBusinessType);
	}

	public String getBusinessType() {
		return Str.rightTrim(this.BusinessType);
	}

	public void setBusinessType1(String strBusinessType1) {
		this.BusinessType1 = Str.rightTrim(strBusinessType1);
	}

	public String getBusinessType1() {
		return Str.rightTrim(this.BusinessType1);
	}

	public void setUnitCode(String strUnitCode) {
		this.UnitCode = Str.rightTrim(strUnitCode);
	}

	public String getUnitCode() {
		return Str.rightTrim(this.UnitCode);
	}

	public void setStatQuantity(String strStatQuantity) {
		this.StatQuantity = Str.rightTrim(strStatQuantity);
	}

	public String getStatQuantity() {
		return Str.rightTrim(this.StatQuantity);
	}

	public void setStatUnitCode(String strStatUnitCode) {
		this.StatUnitCode = Str.rightTrim(strStatUnitCode);
	}

	public String getStatUnitCode() {
		return Str.rightTrim(this.StatUnitCode);
	}

	public void setSumInsured(String strSumInsured) {
		this.SumInsured = Str.rightTrim(strSumInsured);
	}

	public String getSumInsured() {
		return Str.rightTrim(this.SumInsured);
	}

	public void setArticleType(String strArticleType) {
		this.ArticleType = Str.rightTrim(strArticleType);
	}

	public String getArticleType() {
		return Str.rightTrim(this.ArticleType);
	}

	public void setBusinessProvince(String strBusinessProvince) {
		this.BusinessProvince = Str.rightTrim(strBusinessProvince);
	}

	public String getBusinessProvince() {
		return Str.rightTrim(this.BusinessProvince);
	}

	public void setBusinessTown(String strBusinessTown) {
		this.BusinessTown = Str.rightTrim(strBusinessTown);
	}

	public String getBusinessTown() {
		return Str.rightTrim(this.BusinessTown);
	}

	public void setBusinessCounty(String strBusinessCounty) {
		this.BusinessCounty = Str.rightTrim(strBusinessCounty);
	}

	public String getBusinessCounty() {
		return Str.rightTrim(this.BusinessCounty);
	}

	public void setBusinessAreaName(String strBusinessAreaName) {
		this.BusinessAreaName = Str.rightTrim(strBusinessAreaName);
	}

	public String getBusinessAreaName() {
		return Str.rightTrim(this.BusinessAreaName);
	}

	/**
	 * StartMinute and EndMinute are stored and returned without Str.rightTrim, even though
	 * StartHour and EndHour are trimmed; setSchema copies both through these raw getters.
	 */
	public String getStartMinute() {
		return StartMinute;
	}

	public void setStartMinute(String startMinute) {
		StartMinute = startMinute;
	}

	public String getEndMinute() {
		return EndMinute;
	}

	public void setEndMinute(String endMinute) {
		EndMinute = endMinute;
	}

	/**
	 * GroupFlag and InsuredListType have raw accessors with no trimming or formatting on either
	 * side, and setSchema copies both.
	 */
	public String getGroupFlag() {
		return GroupFlag;
	}

	public void setGroupFlag(String groupFlag) {
		GroupFlag = groupFlag;
	}

	public String getInsuredListType() {
		return InsuredListType;
	}

	public void setInsuredListType(String insuredListType) {
		InsuredListType = insuredListType;
	}

	/**
	 * Copies values from iSchema into this instance by calling iSchema's getters one by one, so
	 * each copied value is whatever that getter returns, trimmed where the getter trims. A null
	 * iSchema throws NullPointerException on the first call. Fields not assigned below keep this
	 * instance's values, among them comCostPrem, ctpCostPrem, the adjust values, newStartDate,
	 * newEndDate, the Bz dates, elecprintFlag and every member declared from NationFlag onward.
	 */
	public void setSchema(PrpTmainSchema iSchema) {
		// Each line writes the field directly rather than calling this instance's setter, so the
		// ChgDate formatting in the date setters is not re-run on copied dates.
		this.ProposalNo = iSchema.getProposalNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ContractNo = iSchema.getContractNo();
		this.PolicySort = iSchema.getPolicySort();
		this.PrintNo = iSchema.getPrintNo();
		this.BusinessNature = iSchema.getBusinessNature();
		this.Language = iSchema.getLanguage();
		this.PolicyType = iSchema.getPolicyType();
		// getPolicyBizType returns the raw field, so a null in the source stays null here.
		this.PolicyBizType = iSchema.getPolicyBizType();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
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
		this.AgentRemark = iSchema.getAgentRemark();
		this.PolicyNo = iSchema.getPolicyNo();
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
		// BusinessCity is copied raw, while the neighbouring province, town and county values come
		// through trimming getters.
		this.BusinessCity = iSchema.getBusinessCity();
		this.BusinessAreaName = iSchema.getBusinessAreaName();
		this.BusinessArea = iSchema.getBusinessArea();
		this.StartMinute = iSchema.getStartMinute();
		this.EndMinute = iSchema.getEndMinute();
		this.LimitAmount = iSchema.getLimitAmount();
		this.ThirdKnow = iSchema.getThirdKnow();
		// The accessor pair for nCarPerPflag uses the NCarPerPflag spelling; the value is copied
		// without trimming.
		this.nCarPerPflag = iSchema.getNCarPerPflag();
		this.RichFlyAreasCode = iSchema.getRichFlyAreasCode();
		this.RichFlyAreasCName = iSchema.getRichFlyAreasCName();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();
		this.GroupNo = iSchema.getGroupNo();
		this.GroupFlag = iSchema.getGroupFlag();
		this.ValidCountDate = iSchema.getValidCountDate();
		this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
		this.basePerformanceRate = iSchema.getBasePerformanceRate();
		this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		this.sumRate = iSchema.getSumRate();
		this.standardRate = iSchema.getStandardRate();
		this.agriFlag = iSchema.getAgriFlag();
		// getVersionNo trims on read, so the copy holds the normalized version string.
		this.versionNo = iSchema.getVersionNo();
		this.BigMedicalType = iSchema.getBigMedicalType();
		this.EarningsRate = iSchema.getEarningsRate();
		this.InsuredListType = iSchema.getInsuredListType();
		this.coinsPremiumType = iSchema.getCoinsPremiumType();
		this.allianceRate = iSchema.getAllianceRate();
		this.EccFlag = iSchema.getEccFlag();
		this.SsproposalNo = iSchema.getSsproposalNo();
		this.businessYear = iSchema.getBusinessYear();
		this.makeArea = iSchema.getMakeArea();
		this.topCommissionRate = iSchema.getTopCommissionRate();
		this.intCommissionRate = iSchema.getIntCommissionRate();
		this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
		this.sumTaxFee = iSchema.getSumTaxFee();
		this.notificationFlag = iSchema.getNotificationFlag();
		this.inceptionFlag = iSchema.getInceptionFlag();
		this.WXChannelCode = iSchema.getWXChannelCode();
		this.isCustomer = iSchema.getIsCustomer();
		this.isOnline = iSchema.getIsOnline();
		this.miFlag = iSchema.getMiFlag();
		this.systemFlag = iSchema.getSystemFlag();
		// summaryCode is the last field copied; elecprintFlag, declared just after it, is not
		// assigned here.
		this.summaryCode = iSchema.getSummaryCode();
	}

	/**
	 * demandNo and enDemandNo are stored and returned as given, and setSchema copies neither of
	 * them.
	 */
	public String getDemandNo() {
		return demandNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = demandNo;
	}

	public String getEnDemandNo() {
		return enDemandNo;
	}

	public void setEnDemandNo(String enDemandNo) {
		this.enDemandNo = enDemandNo;
	}
	/** 赔付额度 */
	public String getLimitAmount() {
		// Trims on read and on write, so LimitAmount is normalized like the earlier trimmed fields
		// even though its accessors sit among raw ones.
		return Str.rightTrim(LimitAmount);
	}
	/** 赔付额度 */
	public void setLimitAmount(String limitAmount) {
		LimitAmount = Str.rightTrim(limitAmount);
	}
	/** 第三方信息 */
	public String getThirdKnow() {
		return Str.rightTrim(ThirdKnow);
	}

	public void setThirdKnow(String thirdKnow) {
		ThirdKnow = Str.rightTrim(thirdKnow);
	}
	/** 车辆性质 */
	public String getNCarPerPflag() {
		// Returns the raw field; the getter name capitalizes the leading n of nCarPerPflag.
		return nCarPerPflag;
	}

	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}
	/** 业务员备注 */
	public String getAgentRemark() {
		// Both directions apply Str.rightTrim, which is why setSchema can copy this getter's
		// output without a second trim.
		return Str.rightTrim(this.AgentRemark);
	}

	public void setAgentRemark(String agentRemark) {
		this.AgentRemark = Str.rightTrim(agentRemark);
	}
	/** 出行区域代码 **/
	public String getRichFlyAreasCode() {
		// The four RichFly accessors store and return values unchanged; setSchema copies all four
		// through these getters.
		return RichFlyAreasCode;
	}
	/** 出行区域代码 **/
	public void setRichFlyAreasCode(String richFlyAreasCode) {
		RichFlyAreasCode = richFlyAreasCode;
	}
	/** 出行区域名称 **/
	public String getRichFlyAreasCName() {
		return RichFlyAreasCName;
	}
	/** 出行区域名称 **/
	public void setRichFlyAreasCName(String richFlyAreasCName) {
		RichFlyAreasCName = richFlyAreasCName;
	}
	/** 出行工具代码 **/
	public String getRichFlyCode() {
		return RichFlyCode;
	}
	/** 出行工具代码 **/
	public void setRichFlyCode(String richFlyCode) {
		RichFlyCode = richFlyCode;
	}
	/** 出行工具名称 **/
	public String getRichFlyCName() {
		return RichFlyCName;
	}
	/** 出行工具名称 **/
	public void setRichFlyCName(String richFlyCName) {
		RichFlyCName = richFlyCName;
	}

	/** 团队标志号 **/
	public String getGroupNo() {
		// GroupNo is returned untrimmed, matching its setter, which also stores the input as
		// given.
		return GroupNo;
	}
	/** 团队标志号 **/
	public void setGroupNo(String groupNo) {
		GroupNo = groupNo;
	}
	///////////////////农险//
	/** 总基本绩效比例 */
	public String getBasePerformanceRate() {
		// Base and encourage performance rates are trimmed on read and write, unlike sumRate and
		// standardRate below, whose accessors pass values through untouched.
		return Str.rightTrim(basePerformanceRate);
	}
	/**总基本绩效比例 */
	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = Str.rightTrim(basePerformanceRate);

	}

	/**总激励绩效比例 */
	public String getEncouragePerformanceRate() {
		return Str.rightTrim(encouragePerformanceRate);
	}

	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
	}

	public String getValidCountDate() {
		return Str.rightTrim(ValidCountDate);
	}

	/**
	 * Follows the same path as setOperateDate: ChgDate formatting, the empty string when that
	 * yields null or empty output, otherwise the first ten characters of the trimmed result.
	 */
	public void setValidCountDate(String validCountDate) {

		ChgDate tChgDate = new ChgDate();
		validCountDate = tChgDate.toFormat(validCountDate);
		if ((validCountDate == null) || (validCountDate.length() == 0)) {
			this.ValidCountDate = "";
			return;
		}
		// Same precondition as the other formatted dates: a non-empty result shorter than ten
		// characters after trim makes substring(0, 10) throw StringIndexOutOfBoundsException.
		this.ValidCountDate = validCountDate.trim().substring(0, 10);

	}

	/** 是否查看费率标识 **/
	public String getIsSeeFeeFlag() {
		// IsSeeFeeFlag is trimmed both when set and when read, and setSchema copies it.
		return Str.rightTrim(IsSeeFeeFlag);
	}

	/** 是否查看费率标识 **/
	public void setIsSeeFeeFlag(String isSeeFeeFlag) {
		IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
	}

	/**
	 * 总费率
	 */
	public String getSumRate() {
		// Returns sumRate exactly as stored; neither this getter nor setSumRate trims, and
		// setSchema copies the raw value.
		return this.sumRate;
	}
	/**
	 * 总费率
	 */
	public void setSumRate(String sumRate) {
		this.sumRate = sumRate;
	}
	/**
	 * 标准总费率
	 */
	public String getStandardRate() {
		return this.standardRate;
	}
	/**
	 * 标准总费率
	 */
	public void setStandardRate(String standardRate) {
		this.standardRate = standardRate;
	}
	/**
	 * 农险标识
	 */
	public String getAgriFlag() {
		return agriFlag;
	}
	/**
	 * 农险标识
	 */
	public void setAgriFlag(String agriFlag) {
		// agriFlag is stored raw; setSchema copies it along with the rate fields above.
		this.agriFlag = agriFlag;
	}

	/**
	 * 共保保费计算方式
	 * @return
	 */
	public String getCoinsPremiumType() {
		// Returns the stored value without trimming, but setCoinsPremiumType trims on the way in,
		// so values set through the setter are already normalized, while setSchema copies whatever
		// this getter returns.
		return coinsPremiumType;
	}
	/**
	 * 共保保费计算方式
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
	}

	/**
	 * BusinessCity, CalculateMode and ChannelType have raw accessors; setSchema copies
	 * BusinessCity but assigns neither CalculateMode nor ChannelType.
	 */
	public String getBusinessCity() {
		return BusinessCity;
	}

	public void setBusinessCity(String businessCity) {
		BusinessCity = businessCity;
	}

	public String getCalculateMode() {
		return CalculateMode;
	}

	public void setCalculateMode(String calculateMode) {
		CalculateMode = calculateMode;
	}

	public String getChannelType() {
		return ChannelType;
	}

	public void setChannelType(String channelType) {
		ChannelType = channelType;
	}
	/**
	 * 立即生效标识
	 * @return
	 */
	public String getEffectiveImmediatelyFlag() {
		// Stored and returned as given; setSchema does not copy this flag, nor ComBosFlag,
		// SsproposalFlag or Associateflag.
		return EffectiveImmediatelyFlag;
	}
	/**
	 * 立即生效标识
	 */
	public void setEffectiveImmediatelyFlag(String effectiveImmediatelyFlag) {
		EffectiveImmediatelyFlag = effectiveImmediatelyFlag;
	}
	/**
	 * 是否基于COM的业务
	 * @return
	 */
	public String getComBosFlag() {
		return ComBosFlag;
	}

	public void setComBosFlag(String comBosFlag) {
		ComBosFlag = comBosFlag;
	}

	public String getSsproposalFlag() {
		return SsproposalFlag;
	}

	public void setSsproposalFlag(String ssproposalFlag) {
		SsproposalFlag = ssproposalFlag;
	}
	/**关联交易标记*/
	public String getAssociateflag() {
		return Associateflag;
	}
	/**关联交易标记*/
	public void setAssociateflag(String associateflag) {
		Associateflag = associateflag;
	}

	/**
	 * EccFlag is stored raw and is one of the channel values setSchema does copy.
	 */
	public String getEccFlag() {
		return EccFlag;
	}

	public void setEccFlag(String eccFlag) {
		EccFlag = eccFlag;
	}

	/**
	 * BzStartDate and the other Bz date and hour fields are stored raw, with no ChgDate formatting
	 * or ten-character cut, and setSchema copies none of the four.
	 */
	public String getBzStartDate() {
		return BzStartDate;
	}

	public void setBzStartDate(String bzStartDate) {
		BzStartDate = bzStartDate;
	}

	public String getBzEndDate() {
		return BzEndDate;
	}

	public void setBzEndDate(String bzEndDate) {
		BzEndDate = bzEndDate;
	}

	public String getBzStartHour() {
		return BzStartHour;
	}

	public void setBzStartHour(String bzStartHour) {
		BzStartHour = bzStartHour;
	}

	public String getBzEndHour() {
		return BzEndHour;
	}

	public void setBzEndHour(String bzEndHour) {
		BzEndHour = bzEndHour;
	}

	/**
	 * allianceRate and SsproposalNo are raw but copied by setSchema; BusinessArea below is handled
	 * the same way.
	 */
	public String getAllianceRate() {
		return allianceRate;
	}

	public void setAllianceRate(String allianceRate) {
		this.allianceRate = allianceRate;
	}

	public String getSsproposalNo() {
		return SsproposalNo;
	}

	public void setSsproposalNo(String ssproposalNo) {
		SsproposalNo = ssproposalNo;
	}

	public String getBusinessArea() {
		return BusinessArea;
	}

	public void setBusinessArea(String businessArea) {
		BusinessArea = businessArea;
	}

	/**
	 * The two commission rates have no initializer, so both read as null until set; setSchema
	 * copies them through these getters.
	 */
	public void setTopCommissionRate(String topCommissionRate) {
		this.topCommissionRate = topCommissionRate;
	}
	public String getTopCommissionRate() {
		return topCommissionRate;
	}
	public void setIntCommissionRate(String intCommissionRate) {
		this.intCommissionRate = intCommissionRate;
	}
	public String getIntCommissionRate() {
		return intCommissionRate;
	}

	public String getWXChannelCode() {
		return WXChannelCode;
	}

	public void setWXChannelCode(String WXChannelCode) {
		this.WXChannelCode = WXChannelCode;
	}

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

	/**
	 * agentBusinessType and agentBusinessTypeName are raw accessors, and setSchema copies neither
	 * of them.
	 */
	public String getAgentBusinessType(){
		return agentBusinessType;
	}

	public void setAgentBusinessType(String agentBusinessType){
		this.agentBusinessType = agentBusinessType;
	}

	public String getAgentBusinessTypeName(){
		return agentBusinessTypeName;
	}

	public void setAgentBusinessTypeName(String agentBusinessTypeName){
		this.agentBusinessTypeName = agentBusinessTypeName;
	}

	/**
	 * isOnline, isCustomer, miFlag and systemFlag have raw accessors, and setSchema copies all
	 * four.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getIsCustomer() {
		return isCustomer;
	}

	public void setIsCustomer(String isCustomer) {
		this.isCustomer = isCustomer;
	}

	public String getMiFlag() {
		return miFlag;
	}

	public void setMiFlag(String miFlag) {
		this.miFlag = miFlag;
	}

	public String getSystemFlag() {
		return systemFlag;
	}

	public void setSystemFlag(String systemFlag) {
		this.systemFlag = systemFlag;
	}

	/**
	 * summaryCode goes back to Str.rightTrim on both read and write, unlike the raw flags just
	 * above.
	 */
	public String getSummaryCode() {
		return Str.rightTrim(this.summaryCode);
	}

	public void setSummaryCode(String summaryCode) {
		this.summaryCode = Str.rightTrim(summaryCode);
	}

	/**
	 * elecprintFlag is stored raw and is not copied by setSchema.
	 */
	public String getElecprintFlag() {
		return elecprintFlag;
	}

	public void setElecprintFlag(String elecprintFlag) {
		this.elecprintFlag = elecprintFlag;
	}

    /**
     * Fields declared from here on have their accessors below; setSchema assigns none of them, so
     * copies made through it keep their own values for these members.
     */
    private String NationFlag = ""; // 国际/国内业务标志

    private String JFeeFlag = ""; // 缴费标志

    private String Handler1Name = ""; // 经办人1名称

    private String AgriType = ""; // 农险保单类型

    private String SubBusinessNature = ""; // 次业务性质

    private String ServiceProviders = ""; // 服务商

    private String ServiceType = ""; // 服务类型

    private String Services = ""; // 服务

    private String BillingWay = ""; // 计费方式

    private String BusinessChannel = ""; // 业务渠道

    private String BusinessAgentType = ""; // 业务代理种类

    private String UniteAgentChannel = ""; // 统括代理方

    private String BusinessKind = ""; // 业务类型

    private String InvoiceMan = ""; // 开票人

    private String CardCName = ""; // 卡中文名称

    private String AdditionalFlag = ""; // 附加标志

    private String AgentOperateFlag = ""; // 代理操作标志

    public String getCardCName() {
        return Str.rightTrim(CardCName);
    }

    public String getInvoiceMan() {
        return Str.rightTrim(InvoiceMan);
    }

    /**
     * Trimming happens only on write here; getNationFlag returns the stored field as is.
     */
    public void setNationFlag(String NationFlag) {
        this.NationFlag = Str.rightTrim(NationFlag);
    }

    /**
     * Trims on read, while setJFeeFlag stores the input unchanged, so in this pair the trim
     * happens only on the way out.
     */
    public String getJFeeFlag() {
        return Str.rightTrim(JFeeFlag);
    }

    /**
     * Trims on write; getHandler1Name returns the stored field directly.
     */
    public void setHandler1Name(String strHandler1Name) {
        Handler1Name = Str.rightTrim(strHandler1Name);
    }

    /**
     * AgriType is stored and returned unchanged in both directions.
     */
    public String getAgriType() {
        return AgriType;
    }

    public void setAgriType(String agriType) {
        AgriType = agriType;
    }

    public String getSubBusinessNature() {
        return SubBusinessNature;
    }

    public String getServiceProviders() {
        return ServiceProviders;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public String getServices() {
        return Services;
    }

    public String getBillingWay() {
        return BillingWay;
    }

    public String getBusinessChannel() {
        return BusinessChannel;
    }

    /**
     * Trims on write only; getBusinessAgentType returns the field as stored, and setBusinessKind
     * with getBusinessKind follows the same one-sided pattern.
     */
    public void setBusinessAgentType(String BusinessAgentType) {
        this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
    }

    public String getBusinessAgentType() {
        return BusinessAgentType;
    }

    public String getUniteAgentChannel() {
        return UniteAgentChannel;
    }

    public void setBusinessKind(String BusinessKind) {
        this.BusinessKind = Str.rightTrim(BusinessKind);
    }

    public String getBusinessKind() {
        return BusinessKind;
    }

    public String getAdditionalFlag() {
        return AdditionalFlag;
    }

    public String getAgentOperateFlag() {
        return AgentOperateFlag;
    }

    /**
     * Holds whatever setPreCheckDate receives; unlike the formatted date fields it is not passed
     * through ChgDate or cut to ten characters.
     */
    private String PreCheckDate = ""; // 预检日期

    public String getPreCheckDate() {
        return PreCheckDate;
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private String QuotationNo = "";
    /**
     * QuotationNo is stored and returned unchanged, with no trimming.
     */
    public String getQuotationNo() {
        return QuotationNo;
    }
    public void setQuotationNo(String iQuotationNo) {
        this.QuotationNo = iQuotationNo;
    }
    public String getNationFlag() {
        return NationFlag;
    }
    /**
     * Stores the input unchanged; getJFeeFlag applies Str.rightTrim when it is read.
     */
    public void setJFeeFlag(String iJFeeFlag) {
        this.JFeeFlag = iJFeeFlag;
    }
    /**
     * HandlerName is separate from Handler1Name and, unlike it, is not trimmed by its setter.
     */
    private String HandlerName = "";
    public void setHandlerName(String iHandlerName) {
        this.HandlerName = iHandlerName;
    }
    public String getHandlerName() {
        return HandlerName;
    }
    public String getHandler1Name() {
        return Handler1Name;
    }
    public void setPreCheckDate(String iPreCheckDate) {
        this.PreCheckDate = iPreCheckDate;
    }
    /**
     * PayRefCode and PayRefName are raw fields with plain accessors and no trimming.
     */
    private String PayRefCode = "";
    public String getPayRefCode() {
        return PayRefCode;
    }
    private String PayRefName = "";
    public void setPayRefName(String iPayRefName) {
        this.PayRefName = iPayRefName;
    }
    public String getPayRefName() {
        return PayRefName;
    }
    /**
     * Stores the input unchanged, and getSubBusinessNature returns it the same way.
     */
    public void setSubBusinessNature(String iSubBusinessNature) {
        this.SubBusinessNature = iSubBusinessNature;
    }
    /**
     * AdditionalFlag and AgentOperateFlag are written raw by their setters and read back raw.
     */
    public void setAdditionalFlag(String iAdditionalFlag) {
        this.AdditionalFlag = iAdditionalFlag;
    }
    public void setAgentOperateFlag(String iAgentOperateFlag) {
        this.AgentOperateFlag = iAgentOperateFlag;
    }
    public void setPayRefCode(String iPayRefCode) {
        this.PayRefCode = iPayRefCode;
    }
}
