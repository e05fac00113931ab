/*
 * Holds one covernote's main record as a flat serializable bean: policy and proposal keys,
 * applicant and insured parties, cover period, premium and amount totals, counters, staff and
 * organisation codes, status flags and update fields. String setters run their input through
 * StringUtils.rightTrim before storing it. The long, double and DateTime setters store their
 * argument unchanged. No setter reads or updates another field, so totals, rates, changes and
 * dates stay consistent only if callers set them together. Every field starts at "", 0 or a new
 * DateTime, so a fresh instance returns no null from any getter.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPmainCovernoteDtoBase implements Serializable {
    /**
     * The id is the String hash of this class's fully qualified name. The subclass computes its
     * own id from its own name, so the two ids differ, and renaming or moving either class changes
     * its id and blocks reading back older serialized data.
     */
    private static final long serialVersionUID = PrpPmainCovernoteDtoBase.class.getName().hashCode();
	/**
	 * 批单号码
	 */
	private String endorseNo = "";
	/**
	 * 保单号(=投保单号)
	 */
	private String policyNo = "";
	/**
	 * 险种大类
	 */
	private String classCode = "";
	/**
	 * 主险险种
	 */
	private String riskCode = "";
	/**
	 * 投保单号
	 */
	private String proposalNo = "";
	/**
	 * 合同号(即燃保客户代码) 
	 */
	private String contractNo = "";
	/**
	 * 保单种类 （1-正式保单，2-保险凭证确认书，3-保险申请书，4－特约保险证，5－保险凭证，6－暂保，7－投保单，9-其他）
	 */
	private String policySort = "";
	/**
	 * 保单印刷号
	 */
	private String printNo = "";
	/**
	 * 业务性质（0-公司业务，1-团体业务，2-个人业务，3-银保通业务 ）
	 */
	private String businessNature = "";
	/**
	 * 中英标志 （1-中文,2-中英文）
	 */
	private String language = "";
	/**
	 * 保费类型
	 */
	private String policyType = "";
	/**
	 * 投保人代码
	 */
	private String appliCode = "";
	/**
	 * 投保人名称
	 */
	private String appliName = "";
	/**
	 * 投保人地址
	 */
	private String appliAddress = "";
	/**
	 * 被保人代码
	 */
	private String insuredCode = "";
	/**
	 * 被保人名称
	 */
	private String insuredName = "";
	/**
	 * 被保人地址
	 */
	private String insuredAddress = "";
	/**
	 * 投保日期
	 */
	private DateTime operateDate = new DateTime();
	/**
	 * 起保日期
	 */
	private DateTime startDate = new DateTime();
	/**
	 * 起保小时数  默认值：0 
	 */
	private long startHour = 0L;
	/**
	 * 终保日期
	 */
	private DateTime endDate = new DateTime();
	/**
	 * 终保小时数  默认值：0 
	 */
	private long endHour = 0L;
	/**
	 * 纯费率(=0)
	 */
	private double pureRate = 0.0;
	/**
	 * 赔付率(=0)
	 */
	private double disRate = 0.0;
	/**
	 * 折扣
	 */
	private double discount = 0.0;
	/**
	 * 币种
	 */
	private String currency = "";
	/**
	 * 投保总保险价值  默认值：0
	 */
	private double sumValue = 0.0;
	/**
	 * 投保总保险金额  默认值：0
	 */
	private double sumAmount = 0.0;
	/**
	 * 总折扣金额  默认值：0
	 */
	private double sumDiscount = 0.0;
	/**
	 * 总保费  默认值：0
	 */
	private double sumPremium = 0.0;
	/**
	 * 折合人民币保费  默认值：0
	 */
	private double sumSubPrem = 0.0;
	/**
	 * 总份数  默认值：0
	 */
	private long sumQuantity = 0L;
	/**
	 * 法律适用
	 */
	private String judicalCode = "";
	/**
	 * 法律适用范围选择（1-大陆、2-台湾、3-香港、4-澳门、5-大陆和台湾、6-大陆和香港、7-大陆和澳门、8-台湾和香港、9-台湾和澳门、10-香港和澳门、11-大陆、台湾、和香港、12-大陆、台湾、和澳门、13-大陆、香港和澳门、14-台湾、香港和澳门、15-大陆、台湾、香港和澳门（全体））
	 */
	private String judicalScope = "";
	/**
	 * 自动续保标志
	 */
	private String autoTransRenewFlag = "";
	/**
	 * 争议解决方式
	 */
	private String argueSolution = "";
	/**
	 * 仲裁委员会名称
	 */
	private String arbitBoardName = "";
	/**
	 * 已赔次数  默认值：0
	 */
	private long payTimes = 0L;
	/**
	 * 已改次数  默认值：0 
	 */
	private long endorseTimes = 0L;
	/**
	 * 已报次数  默认值：0 
	 */
	private long claimTimes = 0L;
	/**
	 * 收单机构
	 */
	private String makeCom = "";
	/**
	 * 承保机构
	 */
	private String operateSite = "";
	/**
	 * 归属机构
	 */
	private String comCode = "";
	/**
	 * 业务员工号
	 */
	private String handlerCode = "";
	/**
	 * 出单员
	 */
	private String handler1Code = "";
	/**
	 * 业务员代理协议号
	 */
	private String approverCode = "";
	/**
	 * 核赔员
	 */
	private String underWriteCode = "";
	/**
	 * 核单员
	 */
	private String underWriteName = "";
	/**
	 * 操作员
	 */
	private String operatorCode = "";
	/**
	 * 录单日期
	 */
	private DateTime inputDate = new DateTime();
	/**
	 * 录入小时数(=0)
	 */
	private long inputHour = 0L;
	/**
	 * 核保日期
	 */
	private DateTime underWriteEndDate = new DateTime();
	/**
	 * 统计年月
	 */
	private DateTime statisticsYM = new DateTime();
	/**
	 * 中介人代码 
	 */
	private String agentCode = "";
	/**
	 * 共保标志
	 */
	private String coinsFlag = "";
	/**
	 * 再保标志
	 */
	private String reinsFlag = "";
	/**
	 * 统括协议标志
	 */
	private String allinsFlag = "";
	/**
	 * 承保标志
	 */
	private String underWriteFlag = "";
	/**
	 * 单证是否打印可以为空
	 */
	private String othFlag = "";
	/**
	 * 最新状态标记(>-1:有效单证；-1:无效单证)
	 */
	private String flag = "";
	/**
	 * 保险金额增减额   默认值：0
	 */
	private double chgAmount = 0.0;
	/**
	 * 保险费增减额  默认值：0
	 */
	private double chgPremium = 0.0;
	/**
	 * 折合人民币保费增减额  默认值：0
	 */
	private double chgSubPrem = 0.0;
	/**
	 * 设备台数  默认值：0
	 */
	private long chgQuantity = 0L;
	/**
	 * 费率
	 */
	private double disRate1 = 0.0;
	/**
	 * 统括单业务种类
	 */
	private String businessFlag = "";
	/**
	 * 缴费方式
	 */
	private String payMode = "";
	/**
	 * 最新更新人
	 */
	private String updaterCode = "";
	/**
	 * 最新更新日期
	 */
	private DateTime updateDate = new DateTime();
	/**
	 * 最新更新小时数
	 */
	private String updateHour = "";
	/**
	 * 入账日期 
	 */
	private DateTime signDate = new DateTime();
	/**
	 * 股权属性
	 */
	private String shareHolderFlag = "";
	/**
	 * 协议号
	 */
	private String agreementNo = "";
	/**
	 * 询价单号
	 */
	private String inquiryNo = "";
	/**
	 * 是否需要签证
	 */
	private String visaCode = "";
	/**
	 * 手续费模式
	 */
	private String manualType = "";

	/**
	 * The no-argument constructor lets serializers and bean mappers create an empty instance and
	 * then fill it through the setters. Until they do, each DateTime field holds its own separate
	 * DateTime object created by its initializer.
	 */
	public PrpPmainCovernoteDtoBase() {
	}

	public void setEndorseNo(String endorseNo) {
		// Like every String setter in this class, this stores StringUtils.rightTrim's result
		// instead of the raw argument. Comparisons on the getter's value therefore see the
		// helper's output, and whatever the helper returns for null is what gets stored.
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	/**
	 * 请返回属性：批单号码
	 */
	public String getEndorseNo() {
		return endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		// Nothing links this field to proposalNo. If the two are meant to match, the caller must
		// set both.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 请返回属性：保单号(=投保单号)
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}

	/**
	 * 请返回属性：险种大类
	 */
	public String getClassCode() {
		return classCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 请返回属性：主险险种
	 */
	public String getRiskCode() {
		return riskCode;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	/**
	 * 请返回属性：投保单号
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = StringUtils.rightTrim(contractNo);
	}

	/**
	 * 请返回属性：合同号(即燃保客户代码) 
	 */
	public String getContractNo() {
		return contractNo;
	}

	public void setPolicySort(String policySort) {
		// The codes listed for this field are not checked. Any string is accepted and stored after
		// rightTrim.
		this.policySort = StringUtils.rightTrim(policySort);
	}

	/**
	 * 请返回属性：保单种类 （1-正式保单，2-保险凭证确认书，3-保险申请书，4－特约保险证，5－保险凭证，6－暂保，7－投保单，9-其他）
	 */
	public String getPolicySort() {
		return policySort;
	}

	public void setPrintNo(String printNo) {
		this.printNo = StringUtils.rightTrim(printNo);
	}

	/**
	 * 请返回属性：保单印刷号
	 */
	public String getPrintNo() {
		return printNo;
	}

	public void setBusinessNature(String businessNature) {
		this.businessNature = StringUtils.rightTrim(businessNature);
	}

	/**
	 * 请返回属性：业务性质（0-公司业务，1-团体业务，2-个人业务，3-银保通业务 ）
	 */
	public String getBusinessNature() {
		return businessNature;
	}

	public void setLanguage(String language) {
		// As with the other coded flags, no value is validated, so an unknown code is stored as
		// readily as a listed one.
		this.language = StringUtils.rightTrim(language);
	}

	/**
	 * 请返回属性：中英标志 （1-中文,2-中英文）
	 */
	public String getLanguage() {
		return language;
	}

	public void setPolicyType(String policyType) {
		this.policyType = StringUtils.rightTrim(policyType);
	}

	/**
	 * 请返回属性：保费类型
	 */
	public String getPolicyType() {
		return policyType;
	}

	public void setAppliCode(String appliCode) {
		this.appliCode = StringUtils.rightTrim(appliCode);
	}

	/**
	 * 请返回属性：投保人代码
	 */
	public String getAppliCode() {
		return appliCode;
	}

	public void setAppliName(String appliName) {
		this.appliName = StringUtils.rightTrim(appliName);
	}

	/**
	 * 请返回属性：投保人名称
	 */
	public String getAppliName() {
		return appliName;
	}

	public void setAppliAddress(String appliAddress) {
		this.appliAddress = StringUtils.rightTrim(appliAddress);
	}

	/**
	 * 请返回属性：投保人地址
	 */
	public String getAppliAddress() {
		return appliAddress;
	}

	public void setInsuredCode(String insuredCode) {
		this.insuredCode = StringUtils.rightTrim(insuredCode);
	}

	/**
	 * 请返回属性：被保人代码
	 */
	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = StringUtils.rightTrim(insuredName);
	}

	/**
	 * 请返回属性：被保人名称
	 */
	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = StringUtils.rightTrim(insuredAddress);
	}

	/**
	 * 请返回属性：被保人地址
	 */
	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setOperateDate(DateTime operateDate) {
		// DateTime setters skip rightTrim and keep the caller's object itself, so the bean and the
		// caller share one instance. A null argument is stored as is and replaces the non-null
		// default.
		this.operateDate = operateDate;
	}

	/**
	 * 请返回属性：投保日期
	 */
	public DateTime getOperateDate() {
		return operateDate;
	}

	public void setStartDate(DateTime startDate) {
		// Only the date part of the cover start is set here. startHour is a separate field, so a
		// full start point needs both setters called.
		this.startDate = startDate;
	}

	/**
	 * 请返回属性：起保日期
	 */
	public DateTime getStartDate() {
		return startDate;
	}

	public void setStartHour(long startHour) {
		// Accepts any long with no range check. A value such as 30 or -1 is stored unchanged.
		this.startHour = startHour;
	}

	/**
	 * 请返回属性：起保小时数  默认值：0 
	 */
	public long getStartHour() {
		return startHour;
	}

	public void setEndDate(DateTime endDate) {
		// Nothing compares endDate with startDate, so a cover period that ends before it starts is
		// accepted.
		this.endDate = endDate;
	}

	/**
	 * 请返回属性：终保日期
	 */
	public DateTime getEndDate() {
		return endDate;
	}

	public void setEndHour(long endHour) {
		this.endHour = endHour;
	}

	/**
	 * 请返回属性：终保小时数  默认值：0 
	 */
	public long getEndHour() {
		return endHour;
	}

	public void setPureRate(double pureRate) {
		// Rates and the discount are plain doubles with no scale fixed in this class. Whether 0.15
		// or 15 means fifteen percent is for callers to agree on.
		this.pureRate = pureRate;
	}

	/**
	 * 请返回属性：纯费率(=0)
	 */
	public double getPureRate() {
		return pureRate;
	}

	public void setDisRate(double disRate) {
		this.disRate = disRate;
	}

	/**
	 * 请返回属性：赔付率(=0)
	 */
	public double getDisRate() {
		return disRate;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * 请返回属性：折扣
	 */
	public double getDiscount() {
		return discount;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	/**
	 * 请返回属性：币种
	 */
	public String getCurrency() {
		return currency;
	}

	public void setSumValue(double sumValue) {
		this.sumValue = sumValue;
	}

	/**
	 * 请返回属性：投保总保险价值  默认值：0
	 */
	public double getSumValue() {
		return sumValue;
	}

	public void setSumAmount(double sumAmount) {
		this.sumAmount = sumAmount;
	}

	/**
	 * 请返回属性：投保总保险金额  默认值：0
	 */
	public double getSumAmount() {
		return sumAmount;
	}

	public void setSumDiscount(double sumDiscount) {
		this.sumDiscount = sumDiscount;
	}

	/**
	 * 请返回属性：总折扣金额  默认值：0
	 */
	public double getSumDiscount() {
		return sumDiscount;
	}

	public void setSumPremium(double sumPremium) {
		// sumValue, sumAmount, sumDiscount, sumPremium and sumSubPrem are stored independently.
		// Setting sumPremium to 1200.0 leaves sumSubPrem and sumDiscount exactly as they were.
		this.sumPremium = sumPremium;
	}

	/**
	 * 请返回属性：总保费  默认值：0
	 */
	public double getSumPremium() {
		return sumPremium;
	}

	public void setSumSubPrem(double sumSubPrem) {
		// No exchange rate is applied here. The converted figure must already have been computed
		// by the caller from sumPremium and currency.
		this.sumSubPrem = sumSubPrem;
	}

	/**
	 * 请返回属性：折合人民币保费  默认值：0
	 */
	public double getSumSubPrem() {
		return sumSubPrem;
	}

	public void setSumQuantity(long sumQuantity) {
		// A long count, stored as given; zero is the default and a negative value is not rejected.
		this.sumQuantity = sumQuantity;
	}

	/**
	 * 请返回属性：总份数  默认值：0
	 */
	public long getSumQuantity() {
		return sumQuantity;
	}

	public void setJudicalCode(String judicalCode) {
		this.judicalCode = StringUtils.rightTrim(judicalCode);
	}

	/**
	 * 请返回属性：法律适用
	 */
	public String getJudicalCode() {
		return judicalCode;
	}

	public void setJudicalScope(String judicalScope) {
		// Kept as a String, so the codes 10 to 15 sort before 2 when compared as text ("10" <
		// "2"). Order or range tests need the value parsed first.
		this.judicalScope = StringUtils.rightTrim(judicalScope);
	}

	/**
	 * 请返回属性：法律适用范围选择（1-大陆、2-台湾、3-香港、4-澳门、5-大陆和台湾、6-大陆和香港、7-大陆和澳门、8-台湾和香港、9-台湾和澳门、10-香港和澳门、11-大陆、台湾、和香港、12-大陆、台湾、和澳门、13-大陆、香港和澳门、14-台湾、香港和澳门、15-大陆、台湾、香港和澳门（全体））
	 */
	public String getJudicalScope() {
		return judicalScope;
	}

	public void setAutoTransRenewFlag(String autoTransRenewFlag) {
		this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
	}

	/**
	 * 请返回属性：自动续保标志
	 */
	public String getAutoTransRenewFlag() {
		return autoTransRenewFlag;
	}

	public void setArgueSolution(String argueSolution) {
		this.argueSolution = StringUtils.rightTrim(argueSolution);
	}

	/**
	 * 请返回属性：争议解决方式
	 */
	public String getArgueSolution() {
		return argueSolution;
	}

	public void setArbitBoardName(String arbitBoardName) {
		this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
	}

	/**
	 * 请返回属性：仲裁委员会名称
	 */
	public String getArbitBoardName() {
		return arbitBoardName;
	}

	public void setPayTimes(long payTimes) {
		// payTimes, endorseTimes and claimTimes are counters that this bean never increments
		// itself. Callers set the new count, and any long, negative included, is accepted.
		this.payTimes = payTimes;
	}

	/**
	 * 请返回属性：已赔次数  默认值：0
	 */
	public long getPayTimes() {
		return payTimes;
	}

	public void setEndorseTimes(long endorseTimes) {
		this.endorseTimes = endorseTimes;
	}

	/**
	 * 请返回属性：已改次数  默认值：0 
	 */
	public long getEndorseTimes() {
		return endorseTimes;
	}

	public void setClaimTimes(long claimTimes) {
		this.claimTimes = claimTimes;
	}

	/**
	 * 请返回属性：已报次数  默认值：0 
	 */
	public long getClaimTimes() {
		return claimTimes;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	/**
	 * 请返回属性：收单机构
	 */
	public String getMakeCom() {
		return makeCom;
	}

	public void setOperateSite(String operateSite) {
		this.operateSite = StringUtils.rightTrim(operateSite);
	}

	/**
	 * 请返回属性：承保机构
	 */
	public String getOperateSite() {
		return operateSite;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	/**
	 * 请返回属性：归属机构
	 */
	public String getComCode() {
		return comCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}

	/**
	 * 请返回属性：业务员工号
	 */
	public String getHandlerCode() {
		return handlerCode;
	}

	public void setHandler1Code(String handler1Code) {
		// handler1Code and handlerCode are separate fields, and setting one leaves the other
		// unchanged.
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}

	/**
	 * 请返回属性：出单员
	 */
	public String getHandler1Code() {
		return handler1Code;
	}

	public void setApproverCode(String approverCode) {
		this.approverCode = StringUtils.rightTrim(approverCode);
	}

	/**
	 * 请返回属性：业务员代理协议号
	 */
	public String getApproverCode() {
		return approverCode;
	}

	public void setUnderWriteCode(String underWriteCode) {
		this.underWriteCode = StringUtils.rightTrim(underWriteCode);
	}

	/**
	 * 请返回属性：核赔员
	 */
	public String getUnderWriteCode() {
		return underWriteCode;
	}

	public void setUnderWriteName(String underWriteName) {
		this.underWriteName = StringUtils.rightTrim(underWriteName);
	}

	/**
	 * 请返回属性：核单员
	 */
	public String getUnderWriteName() {
		return underWriteName;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	/**
	 * 请返回属性：操作员
	 */
	public String getOperatorCode() {
		return operatorCode;
	}

	public void setInputDate(DateTime inputDate) {
		// Like the other DateTime fields, the given object is shared with the caller. The matching
		// inputHour must be set separately through its own long setter.
		this.inputDate = inputDate;
	}

	/**
	 * 请返回属性：录单日期
	 */
	public DateTime getInputDate() {
		return inputDate;
	}

	public void setInputHour(long inputHour) {
		this.inputHour = inputHour;
	}

	/**
	 * 请返回属性：录入小时数(=0)
	 */
	public long getInputHour() {
		return inputHour;
	}

	public void setUnderWriteEndDate(DateTime underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}

	/**
	 * 请返回属性：核保日期
	 */
	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	public void setStatisticsYM(DateTime statisticsYM) {
		this.statisticsYM = statisticsYM;
	}

	/**
	 * 请返回属性：统计年月
	 */
	public DateTime getStatisticsYM() {
		return statisticsYM;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = StringUtils.rightTrim(agentCode);
	}

	/**
	 * 请返回属性：中介人代码 
	 */
	public String getAgentCode() {
		return agentCode;
	}

	public void setCoinsFlag(String coinsFlag) {
		this.coinsFlag = StringUtils.rightTrim(coinsFlag);
	}

	/**
	 * 请返回属性：共保标志
	 */
	public String getCoinsFlag() {
		return coinsFlag;
	}

	public void setReinsFlag(String reinsFlag) {
		this.reinsFlag = StringUtils.rightTrim(reinsFlag);
	}

	/**
	 * 请返回属性：再保标志
	 */
	public String getReinsFlag() {
		return reinsFlag;
	}

	public void setAllinsFlag(String allinsFlag) {
		this.allinsFlag = StringUtils.rightTrim(allinsFlag);
	}

	/**
	 * 请返回属性：统括协议标志
	 */
	public String getAllinsFlag() {
		return allinsFlag;
	}

	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}

	/**
	 * 请返回属性：承保标志
	 */
	public String getUnderWriteFlag() {
		return underWriteFlag;
	}

	public void setOthFlag(String othFlag) {
		this.othFlag = StringUtils.rightTrim(othFlag);
	}

	/**
	 * 请返回属性：单证是否打印可以为空
	 */
	public String getOthFlag() {
		return othFlag;
	}

	public void setFlag(String flag) {
		// The status is kept as a String, so a check for the -1 invalid marker must compare text
		// or parse the value. Nothing here converts it to a number or rejects other values.
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 请返回属性：最新状态标记(>-1:有效单证；-1:无效单证)
	 */
	public String getFlag() {
		return flag;
	}

	public void setChgAmount(double chgAmount) {
		// The chg fields hold increases or decreases and may be negative. They are independent of
		// the sum fields, so applying a change of -500.0 to sumAmount is a separate step for the
		// caller.
		this.chgAmount = chgAmount;
	}

	/**
	 * 请返回属性：保险金额增减额   默认值：0
	 */
	public double getChgAmount() {
		return chgAmount;
	}

	public void setChgPremium(double chgPremium) {
		this.chgPremium = chgPremium;
	}

	/**
	 * 请返回属性：保险费增减额  默认值：0
	 */
	public double getChgPremium() {
		return chgPremium;
	}

	public void setChgSubPrem(double chgSubPrem) {
		this.chgSubPrem = chgSubPrem;
	}

	/**
	 * 请返回属性：折合人民币保费增减额  默认值：0
	 */
	public double getChgSubPrem() {
		return chgSubPrem;
	}

	public void setChgQuantity(long chgQuantity) {
		// A long like sumQuantity, stored without checks, so a negative change in count is
		// allowed.
		this.chgQuantity = chgQuantity;
	}

	/**
	 * 请返回属性：设备台数  默认值：0
	 */
	public long getChgQuantity() {
		return chgQuantity;
	}

	public void setDisRate1(double disRate1) {
		// disRate1 and disRate are separate fields, and setting one never changes the other.
		this.disRate1 = disRate1;
	}

	/**
	 * 请返回属性：费率
	 */
	public double getDisRate1() {
		return disRate1;
	}

	public void setBusinessFlag(String businessFlag) {
		this.businessFlag = StringUtils.rightTrim(businessFlag);
	}

	/**
	 * 请返回属性：统括单业务种类
	 */
	public String getBusinessFlag() {
		return businessFlag;
	}

	public void setPayMode(String payMode) {
		this.payMode = StringUtils.rightTrim(payMode);
	}

	/**
	 * 请返回属性：缴费方式
	 */
	public String getPayMode() {
		return payMode;
	}

	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/**
	 * 请返回属性：最新更新人
	 */
	public String getUpdaterCode() {
		return updaterCode;
	}

	public void setUpdateDate(DateTime updateDate) {
		// The given object is stored as is, shared with the caller, and null replaces the default.
		this.updateDate = updateDate;
	}

	/**
	 * 请返回属性：最新更新日期
	 */
	public DateTime getUpdateDate() {
		return updateDate;
	}

	public void setUpdateHour(String updateHour) {
		// Unlike startHour, endHour and inputHour, which are longs, the update hour is a String
		// and goes through rightTrim. Code that copies hours between these fields must convert the
		// type.
		this.updateHour = StringUtils.rightTrim(updateHour);
	}

	/**
	 * 请返回属性：最新更新小时数
	 */
	public String getUpdateHour() {
		return updateHour;
	}

	public void setSignDate(DateTime signDate) {
		// Stored as given, with no ordering check against underWriteEndDate or inputDate.
		this.signDate = signDate;
	}

	/**
	 * 请返回属性：入账日期 
	 */
	public DateTime getSignDate() {
		return signDate;
	}

	public void setShareHolderFlag(String shareHolderFlag) {
		this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
	}

	/**
	 * 请返回属性：股权属性
	 */
	public String getShareHolderFlag() {
		return shareHolderFlag;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = StringUtils.rightTrim(agreementNo);
	}

	/**
	 * 请返回属性：协议号
	 */
	public String getAgreementNo() {
		return agreementNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = StringUtils.rightTrim(inquiryNo);
	}

	/**
	 * 请返回属性：询价单号
	 */
	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setVisaCode(String visaCode) {
		this.visaCode = StringUtils.rightTrim(visaCode);
	}

	/**
	 * 请返回属性：是否需要签证
	 */
	public String getVisaCode() {
		return visaCode;
	}

	public void setManualType(String manualType) {
		// Like the other String fields, an unset value reads back as "" rather than null.
		this.manualType = StringUtils.rightTrim(manualType);
	}

	/**
	 * 请返回属性：手续费模式
	 */
	public String getManualType() {
		return manualType;
	}

}
