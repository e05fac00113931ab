/*
 * Holds one insurance proposal main record as a flat set of text fields, most of which start as
 * empty strings, plus two amounts kept as BigDecimal. Many setters and getters pass values through
 * Str.rightTrim, while the date setters first rewrite input with ChgDate.toFormat and keep only
 * its first ten characters. setSchema overwrites a listed subset of this object's fields with
 * values read through another instance's getters, assigning the fields directly so no setter logic
 * runs again. Evaluate builds a new DBPrpCmainTg from a DBPrpTmainTg and a policy number, copying
 * field by field. When the source's fee-visibility flag is "1", Evaluate overrides the copied
 * underwrite flag; it reads nothing from this object.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * ClassName: PrpTmainTgSchema
 * </p>
 * <p>
 * Description: Schema文件类
 * </p>
 */
public class PrpTmainTgSchema implements Serializable {

	/**
	 * Starts as an empty string, as do most fields here, so until a setter runs the getters work
	 * on "" rather than on null.
	 */
	private String ProposalNo = ""; // 投保单号码

	private String ClassCode = ""; // 险类代码

	private String RiskCode = ""; // 险种代码

	private String ContractNo = ""; // 合同号

	private String PolicySort = ""; // 保单类别

	private String PrintNo = ""; // 印刷号码

	private String BusinessNature = ""; // 业务性质

	private String Language = ""; // 使用语言

	private String PolicyType = ""; // 保单类型

	private String AppliCode = ""; // 投保人代码

	private String AppliName = ""; // 投保人名称

	private String AppliAddress = ""; // 投保人地址

	private String InsuredCode = ""; // 被保险人代码

	private String InsuredName = ""; // 被保险人名称

	private String InsuredAddress = ""; // 被保险人地址

	/**
	 * Written by setOperateDate as the first ten characters of the ChgDate.toFormat result, or as
	 * an empty string. setSchema assigns it directly from another instance without reformatting.
	 */
	private String OperateDate = ""; // 投保日期

	/**
	 * setStartDate reformats and cuts this the same way as OperateDate. The time of day is kept
	 * apart in StartHour and StartMinute, which get no date formatting.
	 */
	private String StartDate = ""; // 保险起始日期

	private String StartHour = ""; // 保险起始时间

	/**
	 * Filled by setEndDate with the same ChgDate formatting and ten-character cut as StartDate.
	 * EndHour and EndMinute hold the time parts.
	 */
	private String EndDate = ""; // 保险终止日期

	private String EndHour = ""; // 保险终止时间

	private String PureRate = ""; // 纯费率

	private String DisRate = ""; // 加费费率

	private String Discount = ""; // 折扣率

	private String Currency = ""; // 货币种类

	private String SumValue = ""; // 总保险价值

	private String SumAmount = ""; // 总保险金额

	private String SumDiscount = ""; // 总折扣金额

	private String SumPremium = ""; // 总保险费

	private String SumSubPrem = ""; // 管理费额度金额

	private String SumQuantity = ""; // 总保单原保险费

	private String JudicalCode = ""; // 诉讼类型

	private String JudicalScope = ""; // 诉讼范围

	private String AutoTransRenewFlag = ""; // 是否自动转保

	private String ArgueSolution = ""; // 争议处理类型

	private String ArbitBoardName = ""; // 仲裁委员会名称

	private String PayTimes = ""; // 期交保费续期次数

	private String EndorseTimes = ""; // 保全批改次数

	private String ClaimTimes = ""; // 赔案数量

	private String MakeCom = ""; // 签单机构

	private String OperateSite = ""; // 录单机构

	private String ComCode = ""; // 归属机构

	private String HandlerCode = ""; // 经办人

	private String Handler1Code = ""; // 经办人专管员

	private String ApproverCode = ""; // 复核人代码

	private String UnderWriteCode = ""; // 核保人代码

	private String UnderWriteName = ""; // 核保人名称

	private String OperatorCode = ""; // 录单人代码

	/**
	 * setInputDate formats and cuts this like the other dates, while InputHour below is only
	 * passed through Str.rightTrim.
	 */
	private String InputDate = ""; // 录单日期

	private String InputHour = ""; // 录单时间

	/**
	 * Formatted and cut to ten characters by setUnderWriteEndDate, in the same way as OperateDate.
	 */
	private String UnderWriteEndDate = ""; // 核保完成日期

	/**
	 * The lower-case field name is matched by accessors named getUnderwritestartdate and
	 * setUnderwritestartdate, and Evaluate and setSchema call them by those names. It gets the
	 * same ChgDate formatting and ten-character cut as the other dates.
	 */
	private String underwritestartdate = ""; // 核保起期

	/**
	 * setStatisticsYM handles this like the full dates: ChgDate formatting, then the first ten
	 * characters of the trimmed result. So the formatted value must be at least ten characters
	 * long.
	 */
	private String StatisticsYM = ""; // 统计年月

	private String AgentCode = ""; // 代理人代码

	private String CoinsFlag = ""; // 共保标志

	private String ReinsFlag = ""; // 再保标志

	private String AllinsFlag = ""; // 承保标志

	/**
	 * Evaluate copies the source record's flag to the new policy, then replaces it there with "4"
	 * when the source's IsSeeFeeFlag is "1". This object's own value is never changed by Evaluate.
	 */
	private String UnderWriteFlag = ""; // 核保标志

	private String OthFlag = ""; // 其它标志

	private String Flag = ""; // 单证纸质介质标志

	/**
	 * A separate field from DisRate. Each one has its own accessors and is copied on its own by
	 * setSchema and Evaluate.
	 */
	private String DisRate1 = ""; // 加费费率



	private String BusinessFlag = ""; // 业务标志

	private String PayMode = ""; // 缴费方式

	private String UpdaterCode = ""; // 关键信息修改操作人

	/**
	 * Unlike the dates above, setUpdateDate does no ChgDate formatting and no length cut. Only
	 * Str.rightTrim is applied, so the text is kept at whatever length it arrives.
	 */
	private String UpdateDate = ""; // 关键信息修改日期

	private String UpdateHour = ""; // 关键信息修改时间

	/**
	 * Handled like UpdateDate: passed through Str.rightTrim only, with no ChgDate formatting or
	 * ten-character cut.
	 */
	private String SignDate = ""; // 交单日期

	private String ShareHolderFlag = ""; // 股东标志

	private String AgreementNo = ""; // 协议号

	private String InquiryNo = ""; // 询价编号

	private String Remark = ""; // 特别约定

	private String PolicyNo = ""; // 保单号

	private String VisaCode = ""; // 经办人工号

	private String ManualType = ""; // 手工单类型

	private String BusinessType = ""; // 业务性质（新）

	private String BusinessType1 = ""; // 业务性质（新）

	private String UnitCode = ""; // 单位编码

	private String StatQuantity = ""; // 统计数量

	private String StatUnitCode = ""; // 统计单位

	private String SumInsured = ""; // 保额

	/**
	 * Unlike the fields around it, this one has no initial value, so getPolicyBizType returns null
	 * until a setter or setSchema stores something. Its accessors do no trimming.
	 */
	private String PolicyBizType;// 保单业务性质

	private String ArticleType = ""; // 物品类别

	private String BusinessProvince = ""; // 省

	private String BusinessTown = ""; // 州/市

	private String BusinessCounty = ""; // 县

	private String BusinessCity = ""; // 城市

	private String BusinessAreaName = ""; // 业务区域名称

	/**
	 * StartMinute and EndMinute have plain accessors with no trimming, so a null passed to the
	 * setter is stored and returned as is.
	 */
	private String StartMinute = "";

	private String EndMinute = "";

	// 需求编号
	private String demandNo = "";

	// 被屏蔽掉的需求编号
	private String enDemandNo = "";

	// 限额编码
	private String LimitAmount = "";

	// 第三方知悉
	private String ThirdKnow = "";

	// 业务备注
	private String AgentRemark = "";

	// 是否指定代驾 1，是 0，否
	private String nCarPerPflag = "";

	// 增值服务 富友机场接送
	private String RichFlyAreasCode = "";

	// 富友机场接送地点
	private String RichFlyAreasCName = "";

	// 航班号
	private String RichFlyCode = "";

	// 航空公司
	private String RichFlyCName = "";

	// 团单号
	private String GroupNo = "";

	// 团单标识
	private String GroupFlag = "";

	// 承保验证开始日期
	private String ValidCountDate = "";

	// 是否显示费用类型
	private String IsSeeFeeFlag = "";

	// 基本业绩比例
	private String basePerformanceRate = "";

	// 激励业绩比例
	private String encouragePerformanceRate = "";

	// 独立承包合计比例
	private String sumRate = "";

	// 市场价格段
	private String standardRate = "";

	// 农险标志
	private String agriFlag = "";

	// 投保单版本号
	private String versionNo = "";

	// 大医标志位
	private String BigMedicalType = "";

	// 套扣费率
	private String EarningsRate = "";

	// 清单类型
	private String InsuredListType = "";

	// 保费信息
	private String CalculateMode = "";
	
	// 渠道标识
	private String ChannelType = "";
	
	// 是否即时生效
	private String EffectiveImmediatelyFlag = "";

	/**
	 * Held only in this object. Neither setSchema nor Evaluate reads or writes it.
	 */
	private String ComBosFlag = "";

	/**
	 * Like ComBosFlag, this is reached only through its own plain accessors. setSchema leaves it
	 * unchanged.
	 */
	private String SsproposalFlag = "";

	// 集团单标识
	private String Associateflag = "";

	// 共保方首选
	private String coinsPremiumType = "";

	// 是否需要上传信息
	private String EccFlag = "";

	// 流程单号
	private String SsproposalNo = "";

	/**
	 * Stored without trimming. setSchema copies it from another instance, and Evaluate passes the
	 * source record's value to the policy through setAllianceRate.
	 */
	private String allianceRate = "";

	// 业务来源
	private String BusinessArea = "";

	// 业务保障开始日期
	private String BzStartDate = "";

	// 业务保障结束日期
	private String BzEndDate = "";

	// 业务保障开始小时
	private String BzStartHour = "";

	// 业务保障结束小时
	private String BzEndHour = "";

	// 共同销售渠道代码，直销渠道为0
	private String WXChannelCode = "";

	/**
	 * Has no initial value, so it is null until set. It is reached only through its plain
	 * accessors: setSchema and Evaluate do not touch it.
	 */
	private String newStartDate;

	/**
	 * Like newStartDate: null until set, untrimmed, and not copied by setSchema.
	 */
	private String newEndDate;



	/**
	 * 是否是网销保单 0 网销 1 非网销
	 */
	private String isOnline = "";

	/**
	 * 代理人业务类别 子产品码（禁用，非存储字段）
	 */
	private String agentBusinessType = "";

	/**
	 * 机构名称
	 */
	private String agentBusinessTypeName = "";

	// 出单系统标识(禁用，非存储字段)
	private String systemFlag = "";
	
	/**
	 * Copied by setSchema, while Evaluate takes the source record's value instead. Both accessors
	 * return and store the value without trimming.
	 */
	private String businessYear = "";

	// 认领系统的制单员所属地区
	private String makeArea = "";
	
	/**
	 * Starts empty. setSchema copies it, and Evaluate forwards the source record's value through
	 * setNotificationFlag.
	 */
	private String notificationFlag = "";
	
	/**
	 * Handled exactly like notificationFlag: plain accessors, copied by setSchema, and forwarded
	 * by Evaluate from its argument.
	 */
	private String inceptionFlag = "";

	//是否是个单（Y是个单，N非个单）
	private String isCustomer = "";
	/**
	 * 是否庚申理赔标识
	 */
	private String miFlag = "";

	/**
	 * 渠道成本费率（三位小数位）
	 */
	private String channelAdjustValue;
	/**
	 * Starts null and is read and written only through its own accessors. setSchema does not copy
	 * it, and the same holds for the three fields below.
	 */
	private String oldChannelAdjustValue;
	/**
	 * 自主核保费率（三位小数位）
	 */
	private String autonomyAdjustValue;
	/**
	 * Null until set. Its accessors store and return the value unchanged, with no trimming.
	 */
	private String oldAutonomyAdjustValue;
	/**
	 * oldDiscount and hopeDiscount start null and sit apart from Discount. setSchema copies
	 * neither of them, and Discount is trimmed while these are not.
	 */
	private String oldDiscount;
	private String hopeDiscount;

	/**
	 * The two commission rates start null. setSchema copies both, and Evaluate forwards the source
	 * record's values in place of these fields.
	 */
	private String intCommissionRate;
	private String topCommissionRate;
	/**
	 * Amounts held as BigDecimal rather than text. Both start null, and neither is copied by
	 * setSchema or set by Evaluate.
	 */
	private BigDecimal comCostPrem;
	private BigDecimal ctpCostPrem;
	/**
	 * sumNoTaxPremium and sumTaxFee start null. setSchema copies them, and Evaluate sets both on
	 * the policy from its argument.
	 */
	private String sumNoTaxPremium;
	private String sumTaxFee;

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

	/**
	 * 共保摊回金额
	 * @return
	 */
	public BigDecimal getComCostPrem() {
		// Returns the stored reference. BigDecimal is immutable, so a caller cannot change this
		// object's amount through the returned value.
		return comCostPrem;
	}

	/**
	 * Stores the reference as given, null included. No rounding or scale change is applied to the
	 * amount.
	 */
	public void setComCostPrem(BigDecimal comCostPrem){
		this.comCostPrem=comCostPrem;
	}

	/**
	 * 水滴摊回金额
	 * @return
	 */
	public BigDecimal getCtpCostPrem() {
		return ctpCostPrem;
	}

	/**
	 * Same as setComCostPrem: the value is stored as given, and nothing else in this object reads
	 * it.
	 */
	public void setCtpCostPrem(BigDecimal ctpCostPrem){
		this.ctpCostPrem=ctpCostPrem;
	}

	/**
	 * 总不含税保费
	 * @return
	 */
	public String getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}

	/**
	 * Stored as given, with no trimming or numeric check, even though it names an amount.
	 */
	public void setSumNoTaxPremium(String sumNoTaxPremium){
		this.sumNoTaxPremium = sumNoTaxPremium;
	}

	/**
	 * 总税额
	 * @return
	 */
	public String getSumTaxFee() {
		return sumTaxFee;
	}

	public void setSumTaxFee(String sumTaxFee){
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

	public void setBigMedicalType(String bigMedicalType) {
		BigMedicalType = bigMedicalType;
	}

	public String getEarningsRate() {
		return EarningsRate;
	}

	public void setEarningsRate(String earningsRate) {
		EarningsRate = earningsRate;
	}

	public String getPolicyBizType() {
		return PolicyBizType;
	}

	public void setPolicyBizType(String policyBizType) {
		PolicyBizType = policyBizType;
	}

	/**
	 * Stores the Str.rightTrim result, and getVersionNo applies Str.rightTrim again on read. Most
	 * of the accessors down to setMakeCom follow the same pattern.
	 */
	public void setVersionNo(String versionno) {
		versionNo = Str.rightTrim(versionno);
	}

	public String getVersionNo() {
		return Str.rightTrim(versionNo);
	}

	/**
	 * Passed through Str.rightTrim before storing. Evaluate forwards the source record's proposal
	 * number, not this field, to the policy.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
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
	 * Rewrites the input with ChgDate.toFormat and trims it, then keeps characters 0 to 9. For
	 * example, a formatted result of 19 characters is stored as its first 10. A null or
	 * zero-length formatted result stores an empty string instead.
	 */
	public void setOperateDate(String OperateDate) {
		// A new ChgDate is created on each call, so nothing is kept between calls to this setter.
		ChgDate chgDate = new ChgDate();
		// 日期转换
		OperateDate = chgDate.toFormat(OperateDate);

		// The emptiness test is made before trim, so any value that passes must still have at
		// least ten characters after trimming. Otherwise substring(0, 10) throws
		// StringIndexOutOfBoundsException.
		if (OperateDate != null && OperateDate.length() != 0) {
			this.OperateDate = OperateDate.trim().substring(0, 10);
		} else {
			this.OperateDate = "";
		}
	}

	/**
	 * Reads back the stored ten-character value through Str.rightTrim. No ChgDate formatting
	 * happens on read.
	 */
	public String getOperateDate() {
		return Str.rightTrim(OperateDate);
	}

	/**
	 * Uses the same steps as setOperateDate: ChgDate.toFormat, then trim, then the first ten
	 * characters. A null or empty formatted result stores "".
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();

		// 日期转换
		StartDate = chgDate.toFormat(StartDate);

		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Only passed through Str.rightTrim. The hour is neither checked nor combined with StartDate
	 * here.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Follows the setStartDate steps, so the formatted end date must also be at least ten
	 * characters after trimming.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();

		// 日期转换
		EndDate = chgDate.toFormat(EndDate);

		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	/**
	 * Trimmed only. Nothing here compares the end hour with StartHour or with the dates.
	 */
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	/**
	 * Rates, discounts and sums in the setters that follow are kept as text. Nothing here parses
	 * them or checks them as numbers.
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

	/**
	 * Stored after Str.rightTrim, and getDiscount trims again on read. oldDiscount and
	 * hopeDiscount are separate fields that are not trimmed.
	 */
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

	/**
	 * Like the other sums, this is held as a string, so any arithmetic must happen after the
	 * caller parses it.
	 */
	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(SumValue);
	}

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



	/**
	 * Trimmed text. sumNoTaxPremium and sumTaxFee are kept in separate fields and are not derived
	 * from this value here.
	 */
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

	/**
	 * The counts PayTimes, EndorseTimes and ClaimTimes are kept as text. None of them is
	 * incremented or checked by this class.
	 */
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

	/**
	 * Trimmed like the code fields before it. Evaluate forwards the source record's MakeCom to the
	 * policy.
	 */
	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	/**
	 * 获取保单信息
	 */
	public DBPrpCmainTg Evaluate(DBPrpTmainTg iPrpTmainSchema, String strPolicyNo)
			throws Exception {

		// Fills a new DBPrpCmainTg only from iPrpTmainSchema and strPolicyNo, and reads no field
		// of this object, so every instance gives the same result for the same arguments.
		// iPrpTmainSchema must be non-null, since each step calls a getter on it.
		DBPrpCmainTg prpCmainSchema = new DBPrpCmainTg();

		// PolicyNo is the one value taken from the caller rather than the source record. Apart
		// from it, the only value not copied is the constant "4" set below.
		prpCmainSchema.setPolicyNo(strPolicyNo); // 保险单号
		prpCmainSchema.setClassCode(iPrpTmainSchema.getClassCode()); // 险类代码
		prpCmainSchema.setRiskCode(iPrpTmainSchema.getRiskCode()); // 险种代码
		prpCmainSchema.setProposalNo(iPrpTmainSchema.getProposalNo()); // 投保单号
		prpCmainSchema.setContractNo(iPrpTmainSchema.getContractNo()); // 合同号
		prpCmainSchema.setPolicySort(iPrpTmainSchema.getPolicySort()); // 保单类别
		prpCmainSchema.setPolicyType(iPrpTmainSchema.getPolicyType()); // 保单类型
		prpCmainSchema.setPolicyBizType(iPrpTmainSchema.getPolicyBizType()); // 保单业务类型
		prpCmainSchema.setBusinessNature(iPrpTmainSchema.getBusinessNature()); // 业务性质
		prpCmainSchema.setLanguage(iPrpTmainSchema.getLanguage()); // 使用语言
		prpCmainSchema.setAppliCode(iPrpTmainSchema.getAppliCode()); // 投保人代码
		prpCmainSchema.setAppliName(iPrpTmainSchema.getAppliName()); // 投保人名称
		prpCmainSchema.setAppliAddress(iPrpTmainSchema.getAppliAddress()); // 投保人地址
		prpCmainSchema.setInsuredCode(iPrpTmainSchema.getInsuredCode()); // 被保险人代码

		prpCmainSchema.setInsuredName(iPrpTmainSchema.getInsuredName()); // 被保险人名称
		prpCmainSchema.setInsuredAddress(iPrpTmainSchema.getInsuredAddress()); // 被保险人地址
		// Dates are passed on as the source getters return them. This method does no date
		// conversion of its own.
		prpCmainSchema.setOperateDate(iPrpTmainSchema.getOperateDate()); // 保险单签单日期
		prpCmainSchema.setStartDate(iPrpTmainSchema.getStartDate()); // 保险起始时间
		prpCmainSchema.setStartHour(iPrpTmainSchema.getStartHour()); // 保险起始时刻
		prpCmainSchema.setEndDate(iPrpTmainSchema.getEndDate()); // 保险终止时间
		prpCmainSchema.setEndHour(iPrpTmainSchema.getEndHour()); // 保险终止时刻
		prpCmainSchema.setPureRate(iPrpTmainSchema.getPureRate()); // 纯费率
		prpCmainSchema.setDisRate(iPrpTmainSchema.getDisRate()); // 加费费率
		prpCmainSchema.setDiscount(iPrpTmainSchema.getDiscount()); // 折扣率
		prpCmainSchema.setCurrency(iPrpTmainSchema.getCurrency()); // 币别
		prpCmainSchema.setSumValue(iPrpTmainSchema.getSumValue()); // 总保险价值
		prpCmainSchema.setSumAmount(iPrpTmainSchema.getSumAmount()); // 总保险金额
		prpCmainSchema.setSumDiscount(iPrpTmainSchema.getSumDiscount());// 总折扣金额
		prpCmainSchema.setSumPremium(iPrpTmainSchema.getSumPremium()); // 总保险费
		prpCmainSchema.setSumSubPrem(iPrpTmainSchema.getSumSubPrem()); // 管理费额度金额
		prpCmainSchema.setSumQuantity(iPrpTmainSchema.getSumQuantity()); // 总保单原保险费
		prpCmainSchema.setJudicalScope(iPrpTmainSchema.getJudicalScope()); // 诉讼范围
		prpCmainSchema.setAutoTransRenewFlag(iPrpTmainSchema
				.getAutoTransRenewFlag());// 是否自动转保
		prpCmainSchema.setArgueSolution(iPrpTmainSchema.getArgueSolution());// 争议处理类型
		prpCmainSchema.setArbitBoardName(iPrpTmainSchema.getArbitBoardName());// 仲裁委员会名称
		prpCmainSchema.setPayTimes(iPrpTmainSchema.getPayTimes()); // 期交保费续期次数
		prpCmainSchema.setEndorseTimes(iPrpTmainSchema.getEndorseTimes()); // 保全批改次数
		prpCmainSchema.setClaimTimes(iPrpTmainSchema.getClaimTimes()); // 赔案数量
		prpCmainSchema.setMakeCom(iPrpTmainSchema.getMakeCom()); // 签单机构
		prpCmainSchema.setOperateSite(iPrpTmainSchema.getOperateSite()); // 保单签发地点
		prpCmainSchema.setComCode(iPrpTmainSchema.getComCode()); // 归属机构
		prpCmainSchema.setHandlerCode(iPrpTmainSchema.getHandlerCode()); // 经办人
		prpCmainSchema.setHandler1Code(iPrpTmainSchema.getHandler1Code()); // 经办人专管员
		prpCmainSchema.setApproverCode(iPrpTmainSchema.getApproverCode()); // 复核人
		prpCmainSchema.setUnderWriteCode(iPrpTmainSchema.getUnderWriteCode());// 核保人编码
		prpCmainSchema.setUnderWriteName(iPrpTmainSchema.getUnderWriteName()); // 核保人
		prpCmainSchema.setOperatorCode(iPrpTmainSchema.getOperatorCode()); // 录单人编码
		prpCmainSchema.setInputDate(iPrpTmainSchema.getInputDate()); // 录入日期
		prpCmainSchema.setInputHour(iPrpTmainSchema.getInputHour()); // 录入时间
		prpCmainSchema.setUnderWriteEndDate(iPrpTmainSchema
				.getUnderWriteEndDate());// 核保完成日期
		prpCmainSchema.setUnderwritestartdate(iPrpTmainSchema
				.getUnderwritestartdate());// 核保起期
		prpCmainSchema.setStatisticsYM(iPrpTmainSchema.getStatisticsYM()); // 统计年月
		prpCmainSchema.setAgentCode(iPrpTmainSchema.getAgentCode()); // 代理人编码
		prpCmainSchema.setCoinsFlag(iPrpTmainSchema.getCoinsFlag()); // 共保标志
		prpCmainSchema.setReinsFlag(iPrpTmainSchema.getReinsFlag()); // 再保标志
		prpCmainSchema.setAllinsFlag(iPrpTmainSchema.getAllinsFlag()); // 承保
		// This copy comes before the IsSeeFeeFlag check so that the check can overwrite it. Moving
		// this line after the check would undo the override.
		prpCmainSchema.setUnderWriteFlag(iPrpTmainSchema.getUnderWriteFlag());// 是否核保

		prpCmainSchema.setOthFlag(iPrpTmainSchema.getOthFlag()); // 其它标志
		prpCmainSchema.setFlag(iPrpTmainSchema.getFlag()); // 电子单据标志
		prpCmainSchema.setDisRate1(iPrpTmainSchema.getDisRate1()); // 加费费率
		prpCmainSchema.setBusinessFlag(iPrpTmainSchema.getBusinessFlag()); // 业务标志
		prpCmainSchema.setPayMode(iPrpTmainSchema.getPayMode()); // 缴费方式
		prpCmainSchema.setUpdaterCode(iPrpTmainSchema.getUpdaterCode()); // 关键信息修改操作人
		prpCmainSchema.setUpdateDate(iPrpTmainSchema.getUpdateDate()); // 关键信息修改日期
		prpCmainSchema.setUpdateHour(iPrpTmainSchema.getUpdateHour()); // 关键信息修改时间
		prpCmainSchema.setSignDate(iPrpTmainSchema.getSignDate()); // 单证回销日期
		prpCmainSchema.setShareHolderFlag(iPrpTmainSchema.getShareHolderFlag()); // 股东卡标志
		prpCmainSchema.setAgreementNo(iPrpTmainSchema.getAgreementNo()); // 协议号
		prpCmainSchema.setInquiryNo(iPrpTmainSchema.getInquiryNo());
		prpCmainSchema.setRemark(iPrpTmainSchema.getRemark());
		prpCmainSchema.setManualType(iPrpTmainSchema.getManualType());// 手工单类型
		prpCmainSchema.setVisaCode(iPrpTmainSchema.getVisaCode());// 签证码
		prpCmainSchema.setBusinessType(iPrpTmainSchema.getBusinessType());// 业务类型
		prpCmainSchema.setBusinessType1(iPrpTmainSchema.getBusinessType1());// 业务类型1
		prpCmainSchema.setUnitCode(iPrpTmainSchema.getUnitCode());// 单位编码
		// String.valueOf turns the source value into text before it is stored. SumInsured below is
		// converted in the same way.
		prpCmainSchema.setStatQuantity(String.valueOf(iPrpTmainSchema
				.getStatQuantity()));// 统计数量
		prpCmainSchema.setStatUnitCode(iPrpTmainSchema.getStatUnitCode());// 统计单位
		prpCmainSchema.setSumInsured(String.valueOf(iPrpTmainSchema
				.getSumInsured())); // 保额
		prpCmainSchema.setArticleType(iPrpTmainSchema.getArticleType());// 物品类别
		prpCmainSchema.setBusinessProvince(iPrpTmainSchema
				.getBusinessProvince());

		prpCmainSchema.setBusinessTown(iPrpTmainSchema.getBusinessTown());
		prpCmainSchema.setBusinessCounty(iPrpTmainSchema.getBusinessCounty());// 业务区域代码

		prpCmainSchema.setBusinessCity(iPrpTmainSchema.getBusinessCity());
		prpCmainSchema.setBusinessAreaName(iPrpTmainSchema
				.getBusinessAreaName());// 业务区域名称
		prpCmainSchema.setBusinessArea(iPrpTmainSchema.getBusinessArea());// 业务来源

		prpCmainSchema.setAllianceRate(iPrpTmainSchema.getAllianceRate());
		prpCmainSchema.setStartMinute(iPrpTmainSchema.getStartMinute()); // 保险起始时分
		prpCmainSchema.setEndMinute(iPrpTmainSchema.getEndMinute()); // 保险终止时分

		prpCmainSchema.setThirdKnow(iPrpTmainSchema.getThirdKnow());
		prpCmainSchema.setNCarPerPflag(iPrpTmainSchema.getNCarPerPflag()); // 是否指定代驾
		prpCmainSchema.setAgentRemark(iPrpTmainSchema.getAgentRemark());
		prpCmainSchema.setLimitAmount(iPrpTmainSchema.getLimitAmount()); // 限额编码

		// 是否显示费用类型 1，是 0 否
		prpCmainSchema.setIsSeeFeeFlag(iPrpTmainSchema.getIsSeeFeeFlag());
		
		// equals is called on the returned flag, so the source's getIsSeeFeeFlag must not return
		// null here. Only an exact "1" sets the policy's UnderWriteFlag to "4"; any other value,
		// such as "0" or "1 ", keeps the flag copied above.
		if(iPrpTmainSchema.getIsSeeFeeFlag().equals("1")){
			prpCmainSchema.setUnderWriteFlag("4");
		}

		// 富友机场接送
		prpCmainSchema.setRichFlyAreasCode(iPrpTmainSchema
				.getRichFlyAreasCode());
		prpCmainSchema.setRichFlyAreasCName(iPrpTmainSchema
				.getRichFlyAreasCName());
		prpCmainSchema.setRichFlyCode(iPrpTmainSchema.getRichFlyCode());
		prpCmainSchema.setRichFlyCName(iPrpTmainSchema.getRichFlyCName());

		// 团单号
		prpCmainSchema.setGroupNo(iPrpTmainSchema.getGroupNo());
		prpCmainSchema.setGroupFlag(iPrpTmainSchema.getGroupFlag());

		// 业绩比例
		prpCmainSchema.setBasePerformanceRate(iPrpTmainSchema
				.getBasePerformanceRate());
		prpCmainSchema.setEncouragePerformanceRate(iPrpTmainSchema
				.getEncouragePerformanceRate());
		// 独立承包合计比例，市场价格段
		prpCmainSchema.setSumRate(iPrpTmainSchema.getSumRate());
		prpCmainSchema.setStandardRate(iPrpTmainSchema.getStandardRate());
		// 农险标识位
		prpCmainSchema.setAgriFlag(iPrpTmainSchema.getAgriFlag());
		// 投保单版本号
		prpCmainSchema.setVersionNo(iPrpTmainSchema.getVersionNo());
		// 大医标识位
		prpCmainSchema.setBigMedicalType(iPrpTmainSchema.getBigMedicalType());
		// 套扣费率
		prpCmainSchema.setEarningsRate(iPrpTmainSchema.getEarningsRate());
		prpCmainSchema.setInsuredListType(iPrpTmainSchema.getInsuredListType());
		prpCmainSchema.setCoinsPremiumType(iPrpTmainSchema
				.getCoinsPremiumType());
		prpCmainSchema.setEccFlag(iPrpTmainSchema.getEccFlag()); 
		prpCmainSchema.setSsproposalNo(iPrpTmainSchema.getSsproposalNo()); 

		prpCmainSchema.setBusinessYear(iPrpTmainSchema.getBusinessYear());
		prpCmainSchema.setMakeArea(iPrpTmainSchema.getMakeArea());
		prpCmainSchema.setTopCommissionRate(iPrpTmainSchema.getTopCommissionRate());
		prpCmainSchema.setIntCommissionRate(iPrpTmainSchema.getIntCommissionRate());
		prpCmainSchema.setSumNoTaxPremium(iPrpTmainSchema.getSumNoTaxPremium());
		prpCmainSchema.setSumTaxFee(iPrpTmainSchema.getSumTaxFee());

		prpCmainSchema.setNotificationFlag(iPrpTmainSchema.getNotificationFlag());
		prpCmainSchema.setInceptionFlag(iPrpTmainSchema.getInceptionFlag());
		
		prpCmainSchema.setIsCustomer(iPrpTmainSchema.getIsCustomer());
		prpCmainSchema.setIsOnline(iPrpTmainSchema.getIsOnline());
		prpCmainSchema.setMiFlag(iPrpTmainSchema.getMiFlag());
		// The source getter is getWXChannelCode, while the policy setter is spelled
		// setWxChannelCode.
		prpCmainSchema.setWxChannelCode(iPrpTmainSchema.getWXChannelCode());
		prpCmainSchema.setSystemFlag(iPrpTmainSchema.getSystemFlag());
		// The built policy object goes back to the caller. The source record is not modified by
		// any step above.
		return prpCmainSchema;
	}

	/**
	 * From here to setBusinessAreaName the accessors return to the Str.rightTrim-on-store-and-read
	 * pattern, with a few date setters in between.
	 */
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

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/**
	 * Same steps as setOperateDate: ChgDate.toFormat, trim, then the first ten characters. An
	 * input whose formatted form is null or empty stores "".
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		// 日期转换
		InputDate = chgDate.toFormat(InputDate);

		if (InputDate != null && InputDate.length() != 0) {
			this.InputDate = InputDate.trim().substring(0, 10);
		} else {
			this.InputDate = "";
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	/**
	 * Trimmed only. Unlike InputDate, no ChgDate formatting is applied.
	 */
	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	/**
	 * Formats and cuts like setInputDate, so the trimmed formatted value must be at least ten
	 * characters long.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
		// 日期转换
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);

		if (UnderWriteEndDate != null && UnderWriteEndDate.length() != 0) {
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
		} else {
			this.UnderWriteEndDate = "";
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	/**
	 * Same date handling as the other setters, with the substring call split over two lines. The
	 * field and method keep the lower-case name.
	 */
	public void setUnderwritestartdate(String underwritestartdate) {
		ChgDate chgDate = new ChgDate();
		// 日期转换
		underwritestartdate = chgDate.toFormat(underwritestartdate);

		if (underwritestartdate != null && underwritestartdate.length() != 0) {
			this.underwritestartdate = underwritestartdate.trim().substring(0,
					10);
		} else {
			this.underwritestartdate = "";
		}
	}

	public String getUnderwritestartdate() {
		return Str.rightTrim(underwritestartdate);
	}

	/**
	 * The year-month value goes through full-date handling: ChgDate.toFormat, then the first ten
	 * characters of the trimmed result. Shorter formatted values cannot be stored.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate chgDate = new ChgDate();
		// 日期转换
		StatisticsYM = chgDate.toFormat(StatisticsYM);

		if (StatisticsYM != null && StatisticsYM.length() != 0) {
			this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
		} else {
			this.StatisticsYM = "";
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

	/**
	 * Stores the trimmed flag. Evaluate may give the policy copy "4" instead, but it never calls
	 * this setter.
	 */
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

	public void setPayMode(String PayMode) {
		this.PayMode = Str.rightTrim(PayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(PayMode);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * Only Str.rightTrim is applied here, unlike the ChgDate-formatted dates above, so a value of
	 * any length is kept whole.
	 */
	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = Str.rightTrim(UpdateDate);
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
	 * Handled like setUpdateDate: trimmed text with no date formatting.
	 */
	public void setSignDate(String SignDate) {
		this.SignDate = Str.rightTrim(SignDate);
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

	public void setInquiryNo(String InquiryNo) {
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(InquiryNo);
	}

	/**
	 * Assigns the field directly, since the parameter name strRemark does not shadow it. The same
	 * style is used by the setters down to setBusinessAreaName.
	 */
	public void setRemark(String strRemark) {
		Remark = Str.rightTrim(strRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * Evaluate never reads this field: the policy number there comes from its strPolicyNo
	 * argument.
	 */
	public void setPolicyNo(String strPolicyNo) {
		PolicyNo = Str.rightTrim(strPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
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

	public void setBusinessType(String strBusinessType) {
		BusinessType = Str.rightTrim(strBusinessType);
	}

	public String getBusinessType() {
		return Str.rightTrim(BusinessType);
	}

	public void setBusinessType1(String strBusinessType1) {
		BusinessType1 = Str.rightTrim(strBusinessType1);
	}

	public String getBusinessType1() {
		return Str.rightTrim(BusinessType1);
	}

	public void setUnitCode(String strUnitCode) {
		UnitCode = Str.rightTrim(strUnitCode);
	}

	public String getUnitCode() {
		return Str.rightTrim(UnitCode);
	}

	/**
	 * Kept as trimmed text. Evaluate converts the source record's quantity with String.valueOf
	 * before passing it on.
	 */
	public void setStatQuantity(String strStatQuantity) {
		StatQuantity = Str.rightTrim(strStatQuantity);
	}

	public String getStatQuantity() {
		return Str.rightTrim(StatQuantity);
	}

	public void setStatUnitCode(String strStatUnitCode) {
		StatUnitCode = Str.rightTrim(strStatUnitCode);
	}

	public String getStatUnitCode() {
		return Str.rightTrim(StatUnitCode);
	}

	/**
	 * Trimmed text, separate from SumAmount and SumValue. Nothing here keeps it consistent with
	 * those sums.
	 */
	public void setSumInsured(String strSumInsured) {
		SumInsured = Str.rightTrim(strSumInsured);
	}

	public String getSumInsured() {
		return Str.rightTrim(SumInsured);
	}

	public void setArticleType(String strArticleType) {
		ArticleType = Str.rightTrim(strArticleType);
	}

	public String getArticleType() {
		return Str.rightTrim(ArticleType);
	}

	public void setBusinessProvince(String strBusinessProvince) {
		BusinessProvince = Str.rightTrim(strBusinessProvince);
	}

	public String getBusinessProvince() {
		return Str.rightTrim(BusinessProvince);
	}

	public void setBusinessTown(String strBusinessTown) {
		BusinessTown = Str.rightTrim(strBusinessTown);
	}

	public String getBusinessTown() {
		return Str.rightTrim(BusinessTown);
	}

	public void setBusinessCounty(String strBusinessCounty) {
		BusinessCounty = Str.rightTrim(strBusinessCounty);
	}

	public String getBusinessCounty() {
		return Str.rightTrim(BusinessCounty);
	}

	public void setBusinessAreaName(String strBusinessAreaName) {
		BusinessAreaName = Str.rightTrim(strBusinessAreaName);
	}

	public String getBusinessAreaName() {
		return Str.rightTrim(BusinessAreaName);
	}

	/**
	 * StartMinute's accessors do no trimming, unlike StartHour's, so a value is returned exactly
	 * as it was stored.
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
	 * GroupFlag, like GroupNo, is stored and returned untrimmed.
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
	 * Overwrites this object's fields with values read through iSchema's getters, so trimmed
	 * fields arrive already passed through Str.rightTrim. Fields not listed, such as demandNo,
	 * CalculateMode, ChannelType, the Bz dates, newStartDate, the adjust values, the two discounts
	 * and the BigDecimal amounts, keep their current values. iSchema must be non-null.
	 */
	public void setSchema(PrpTmainTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ContractNo = iSchema.getContractNo();
		this.PolicySort = iSchema.getPolicySort();
		this.PrintNo = iSchema.getPrintNo();
		this.BusinessNature = iSchema.getBusinessNature();
		this.Language = iSchema.getLanguage();
		this.PolicyType = iSchema.getPolicyType();
		this.PolicyBizType = iSchema.getPolicyBizType();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		// Dates are assigned straight to the fields, so setOperateDate's formatting and
		// ten-character cut do not run again. They hold whatever iSchema had stored.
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
		// AgentRemark is taken here among the main fields, though it is declared with the later
		// additions. Its getter trims on read.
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
		this.BusinessCity = iSchema.getBusinessCity();
		this.BusinessAreaName = iSchema.getBusinessAreaName();
		this.BusinessArea = iSchema.getBusinessArea();

		this.StartMinute = iSchema.getStartMinute();
		this.EndMinute = iSchema.getEndMinute();
		this.LimitAmount = iSchema.getLimitAmount();
		this.ThirdKnow = iSchema.getThirdKnow();
		this.nCarPerPflag = iSchema.getNCarPerPflag();

		this.RichFlyAreasCode = iSchema.getRichFlyAreasCode();
		this.RichFlyAreasCName = iSchema.getRichFlyAreasCName();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();

		this.GroupNo = iSchema.getGroupNo();
		this.GroupFlag = iSchema.getGroupFlag();

		// Bypasses setValidCountDate, so no ChgDate formatting is applied. The value comes from
		// iSchema's trimmed getter.
		this.ValidCountDate = iSchema.getValidCountDate();
		this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
		this.basePerformanceRate = iSchema.getBasePerformanceRate();
		this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		this.sumRate = iSchema.getSumRate();
		this.standardRate = iSchema.getStandardRate();
		this.agriFlag = iSchema.getAgriFlag();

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
		this.miFlag=iSchema.getMiFlag();
		this.systemFlag = iSchema.getSystemFlag();
	}

	/**
	 * demandNo and enDemandNo are plain holders: no trimming, and not copied by setSchema or used
	 * by Evaluate.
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

	/**
	 * LimitAmount is trimmed on both store and read. Evaluate forwards the source record's value,
	 * and setSchema copies this one.
	 */
	public String getLimitAmount() {
		return Str.rightTrim(LimitAmount);
	}

	public void setLimitAmount(String limitAmount) {
		LimitAmount = Str.rightTrim(limitAmount);
	}

	public String getThirdKnow() {
		return Str.rightTrim(ThirdKnow);
	}

	public void setThirdKnow(String thirdKnow) {
		ThirdKnow = Str.rightTrim(thirdKnow);
	}

	/**
	 * The field starts with a lower-case n, while the accessors are named NCarPerPflag. The value
	 * is neither trimmed nor checked against 1 or 0.
	 */
	public String getNCarPerPflag() {
		return nCarPerPflag;
	}

	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}

	public String getAgentRemark() {
		return Str.rightTrim(AgentRemark);
	}

	public void setAgentRemark(String agentRemark) {
		AgentRemark = Str.rightTrim(agentRemark);
	}

	/**
	 * The four RichFly fields have plain accessors. setSchema copies all four, and Evaluate
	 * forwards the source record's values.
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

	/**
	 * Untrimmed, unlike most code fields. setSchema and Evaluate both carry it over.
	 */
	public String getGroupNo() {
		return GroupNo;
	}

	public void setGroupNo(String groupNo) {
		GroupNo = groupNo;
	}

	/**
	 * Both performance-rate accessors pass through Str.rightTrim, while sumRate and standardRate
	 * below do not.
	 */
	public String getBasePerformanceRate() {
		return Str.rightTrim(basePerformanceRate);
	}

	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
	}

	public String getEncouragePerformanceRate() {
		return Str.rightTrim(encouragePerformanceRate);
	}

	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = Str
				.rightTrim(encouragePerformanceRate);
	}

	/**
	 * Returns the stored value through Str.rightTrim. It holds either "" or the ten-character
	 * value made by the setter below, unless setSchema copied it in directly.
	 */
	public String getValidCountDate() {
		return Str.rightTrim(ValidCountDate);
	}

	/**
	 * Uses the same ChgDate.toFormat, trim and ten-character steps as setOperateDate, so the
	 * formatted value must have at least ten characters after trimming.
	 */
	public void setValidCountDate(String validCountDate) {
		ChgDate chgDate = new ChgDate();
		// 日期转换
		validCountDate = chgDate.toFormat(validCountDate);

		if (validCountDate != null && validCountDate.length() != 0) {
			this.ValidCountDate = validCountDate.trim().substring(0, 10);
		} else {
			this.ValidCountDate = "";
		}
	}

	/**
	 * Evaluate tests the source record's copy of this flag for "1", not this object's value.
	 */
	public String getIsSeeFeeFlag() {
		return Str.rightTrim(IsSeeFeeFlag);
	}

	public void setIsSeeFeeFlag(String isSeeFeeFlag) {
		IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
	}

	/**
	 * sumRate and standardRate are stored and returned as given. setSchema copies them, and
	 * Evaluate forwards the source values.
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

	public String getAgriFlag() {
		return agriFlag;
	}

	public void setAgriFlag(String agriFlag) {
		this.agriFlag = agriFlag;
	}

	/**
	 * Returns the stored value as is, while the setter below trims. So only values stored through
	 * setCoinsPremiumType are trimmed.
	 */
	public String getCoinsPremiumType() {
		return coinsPremiumType;
	}

	/**
	 * Trims on store only. A value copied in by setSchema arrives untrimmed, since this getter
	 * does no trimming.
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
	}

	/**
	 * Stored and returned without trimming, unlike the other business area fields such as
	 * BusinessTown and BusinessCounty.
	 */
	public String getBusinessCity() {
		return BusinessCity;
	}

	public void setBusinessCity(String businessCity) {
		BusinessCity = businessCity;
	}

	/**
	 * CalculateMode, ChannelType and EffectiveImmediatelyFlag are held only here. setSchema and
	 * Evaluate leave them alone.
	 */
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

	public String getEffectiveImmediatelyFlag() {
		return EffectiveImmediatelyFlag;
	}

	public void setEffectiveImmediatelyFlag(String effectiveImmediatelyFlag) {
		EffectiveImmediatelyFlag = effectiveImmediatelyFlag;
	}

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

	/**
	 * Associateflag is also untouched by setSchema and Evaluate.
	 */
	public String getAssociateflag() {
		return Associateflag;
	}

	public void setAssociateflag(String associateflag) {
		Associateflag = associateflag;
	}

	/**
	 * EccFlag is copied by setSchema and forwarded by Evaluate from its argument, without
	 * trimming.
	 */
	public String getEccFlag() {
		return EccFlag;
	}

	public void setEccFlag(String eccFlag) {
		EccFlag = eccFlag;
	}

	/**
	 * The Bz date and hour fields get no ChgDate formatting or trimming, and neither setSchema nor
	 * Evaluate copies them.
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

	public String getAllianceRate() {
		return allianceRate;
	}

	public void setAllianceRate(String allianceRate) {
		this.allianceRate = allianceRate;
	}

	/**
	 * SsproposalNo is copied by setSchema and forwarded by Evaluate, whereas SsproposalFlag is
	 * not.
	 */
	public String getSsproposalNo() {
		return SsproposalNo;
	}

	public void setSsproposalNo(String ssproposalNo) {
		SsproposalNo = ssproposalNo;
	}

	/**
	 * BusinessArea has plain accessors. setSchema copies it, and Evaluate forwards the source
	 * value through setBusinessArea.
	 */
	public String getBusinessArea() {
		return BusinessArea;
	}

	public void setBusinessArea(String businessArea) {
		BusinessArea = businessArea;
	}

	/**
	 * The field starts null, and the value is stored untrimmed.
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

	/**
	 * The upper-case WX spelling is kept on these accessors, while Evaluate writes the policy
	 * through setWxChannelCode.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	public void setWXChannelCode(String wXChannelCode) {
		WXChannelCode = wXChannelCode;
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
	 * agentBusinessType and agentBusinessTypeName are reached only through these accessors:
	 * setSchema and Evaluate do not copy them.
	 */
	public String getAgentBusinessType() {
		return agentBusinessType;
	}
	
	public void setAgentBusinessType(String agentBusinessType) {
		this.agentBusinessType = agentBusinessType;
	}
	
	public String getAgentBusinessTypeName() {
		return agentBusinessTypeName;
	}
	
	public void setAgentBusinessTypeName(String agentBusinessTypeName) {
		this.agentBusinessTypeName = agentBusinessTypeName;
	}

	/**
	 * isOnline and isCustomer are stored as given with no check of their values. setSchema and
	 * Evaluate both carry them over.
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

	/**
	 * miFlag is copied by setSchema and forwarded by Evaluate, with no trimming on either
	 * accessor.
	 */
	public String getMiFlag() {
		return miFlag;
	}

	public void setMiFlag(String miFlag) {
		this.miFlag = miFlag;
	}

	/**
	 * systemFlag is the last field copied by setSchema and the last one set by Evaluate. It is
	 * stored and returned untrimmed.
	 */
	public String getSystemFlag() {
		return systemFlag;
	}


	public void setSystemFlag(String systemFlag) {
		this.systemFlag = systemFlag;
	}}
