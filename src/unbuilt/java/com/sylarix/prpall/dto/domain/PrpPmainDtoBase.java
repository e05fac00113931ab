package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: SysFramework</p> 
 * <p>Description: 保单总表</p>
 */

public class PrpPmainDtoBase implements Serializable{
	/**
	 * The serial version id is derived from the class name's hash, so renaming or moving the class
	 * changes it and breaks deserialization of instances written under the old name.
	 */
	private static final long serialVersionUID = PrpPmainDtoBase.class.getName().hashCode();

	/** 批单号码 */
	private java.lang.String endorseNo = "";
	/** 保单号 */
	private java.lang.String policyNo = "";
	/** 险类代码 */
	private java.lang.String classCode = "";
	/** 险种代码 */
	private java.lang.String riskCode = "";
	/** 投保单号码 */
	private java.lang.String proposalNo = "";
	/** 起保通知书号码 */
	private java.lang.String contractNo = "";
	/** 保单种类 */
	private java.lang.String policySort = "";
	/** 印刷号码 */
	private java.lang.String printNo = "";
	/** 业务性质 */
	private java.lang.String businessNature = "";
	/** 采用语言 */
	private java.lang.String language = "";
	/** 保单类型 */
	private java.lang.String policyType = "";
	/** 投保人代码 */
	private java.lang.String appliCode = "";
	/** 投保人名称 */
	private java.lang.String appliName = "";
	/** 投保人地址 */
	private java.lang.String appliAddress = "";
	/** 被保险人代码 */
	private java.lang.String insuredCode = "";
	/** 被保险人名称 */
	private java.lang.String insuredName = "";
	/** 被保险人地址 */
	private java.lang.String insuredAddress = "";
	/** 操作日期 */
	private DateTime operateDate = new DateTime();
	/** 保险起始日期 */
	private DateTime startDate = new DateTime();
	/** 起始小时数 */
	private long startHour = 0;
	/** 保险终止日期 */
	private DateTime endDate = new DateTime();
	/** 终止小时数 */
	private long endHour = 0;
	/** 基准费率 */
	private double pureRate = 0.0;
	/** 优惠比率 */
	private double disRate = 0.0;
	/** 折扣或加费率 */
	private double discount = 0.0;
	/** 币别 */
	private java.lang.String currency = "";
	/** 保额/赔偿限额 */
	private double sumValue = 0.0;
	/** 保险金额 */
	private double sumAmount = 0.0;
	/** 折扣金额 */
	private double sumDiscount = 0.0;
	/** 保费 */
	private double sumPremium = 0.0;
	/** 从保费 */
	private double sumSubPrem = 0.0;
	/** 台/辆数 */
	private long sumQuantity = 0;
	/** 仲裁代码 */
	private java.lang.String judicalCode = "";
	/** 仲裁地点 */
	private java.lang.String judicalScope = "";
	/** 自动续保标志 */
	private java.lang.String autoTransRenewFlag = "";
	/** 争议处理方式 */
	private java.lang.String argueSolution = "";
	/** 仲裁委员会名称 */
	private java.lang.String arbitBoardName = "";
	/** 付款次数 */
	private long payTimes = 0;
	/** 批改次数 */
	private long endorseTimes = 0;
	/** 赔款次数 */
	private long claimTimes = 0;
	/** 承保机构 */
	private java.lang.String makeCom = "";
	/** 承保地点 */
	private java.lang.String operateSite = "";
	/** 归属机构 */
	private java.lang.String comCode = "";
	/** 业务员代码 */
	private java.lang.String handlerCode = "";
	/** 审核人员代码 */
	private java.lang.String handler1Code = "";
	/** 审批员代码 */
	private java.lang.String approverCode = "";
	/** 核保人员代码 */
	private java.lang.String underWriteCode = "";
	/** 核保人员名称 */
	private java.lang.String underWriteName = "";
	/** 录入员代码 */
	private java.lang.String operatorCode = "";
	/** 录单日期 */
	private DateTime inputDate = new DateTime();
	/** 录单小时 */
	private long inputHour = 0;
	/** 核保完成日期 */
	private DateTime underWriteEndDate = new DateTime();
	/** 统计年月 */
	private DateTime statisticsYM = new DateTime();
	/** 代理人代码 */
	private java.lang.String agentCode = "";
	/** 共保标志 */
	private java.lang.String coinsFlag = "";
	/** 再保标志 */
	private java.lang.String reinsFlag = "";
	/** 联合保险标志 */
	private java.lang.String allinsFlag = "";
	/** 核保标志 */
	private java.lang.String underWriteFlag = "";
	/** 使用其他规则标志 */
	private java.lang.String othFlag = "";
	/** 长期险保险期间类型标志 */
	private java.lang.String flag = "";
	/** 变化保额 */
	private double chgAmount = 0.0;
	/** 变化保费 */
	private double chgPremium = 0.0;
	/** 变化从保费 */
	private double chgSubPrem = 0.0;
	/** 数量变化 */
	private long chgQuantity = 0;
	/** 保额减免比例 */
	private double disRate1 = 0.0;
	/** 业务标志 */
	private java.lang.String businessFlag = "";
	/** 缴费方式代码 */
	private java.lang.String payMode = "";
	/** 最后修改人代码 */
	private java.lang.String updaterCode = "";
	/** 最后修改日期 */
	private DateTime updateDate = new DateTime();
	/** 最后修改时间 */
	private java.lang.String updateHour = "";
	/** 签单日期 */
	private DateTime signDate = new DateTime();
	/** 股东标志 */
	private java.lang.String shareHolderFlag = "";
	/** 保险协议号码 */
	private java.lang.String agreementNo = "";
	/** 批量投保询价流水号 */
	private java.lang.String inquiryNo = "";
	private java.lang.String visaCode = "";
	/** 人工核保标记 */
	private java.lang.String manualType = "";
	/** 代征手续费标记 */
	private java.lang.String jFeeFlag = "";
	
	/**预核保时间*/
	private DateTime preCheckDate = new DateTime();
	
	/**业务员名称*/
	private String handlerName = "";
	
	/**审核人员名称*/
	private String handler1Name = "";
	
	/**支付整单提示代码*/
	private String payRefCode = "";
	
	/**支付整单提示内容 */
	private String payRefName = "";
	
	/**最后一次支付时间*/
	private DateTime PayRefTime = new DateTime();
	
	/**最后一次打印的时间*/
	private DateTime PrintTime = new DateTime();
	
	/** 农险险种分类 */
	private String AgriType = "";
	
	/**子险种*/
	private String SubBusinessNature= "";
	
	/**服务提供方*/
	private String ServiceProviders= "";
	
	/**服务内容*/
	private String ServiceType= "";
	
	/**服务方式*/
	private String Services= "";
	
	/**计费方式*/
	private String BillingWay= "";
	/**
	 * The fields declared from here down start with a capital letter, so these accessors assign
	 * without this. and the field name differs from the property name in case only.
	 */
	public java.lang.String getAgriType() {
		return AgriType;
	}

	/**
	 * Unlike the older setters, this one stores the value untrimmed and keeps null as given, so
	 * the "" default is lost if null is passed.
	 */
	public void setAgriType(java.lang.String agriType) {
		AgriType = agriType;
	}

	public java.lang.String getHandler1Name() {
		return handler1Name;
	}

	/**
	 * Stored untrimmed; trailing blanks from a fixed-width column are kept, unlike the code fields
	 * set through rightTrim.
	 */
	public void setHandler1Name(java.lang.String handler1Name) {
		this.handler1Name = handler1Name;
	}

	public java.lang.String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(java.lang.String handlerName) {
		this.handlerName = handlerName;
	}
	
	/**
	 * The property is named JFeeFlag by these accessors while the field is jFeeFlag; bean tools
	 * that map by property name see JFeeFlag.
	 */
	public java.lang.String getJFeeFlag() {
		return jFeeFlag;
	}

	/**
	 * Stored as given, without rightTrim, so padded input keeps its trailing spaces.
	 */
	public void setJFeeFlag(java.lang.String feeFlag) {
		jFeeFlag = feeFlag;
	}

	public java.lang.String getPayRefCode() {
		return payRefCode;
	}

	public void setPayRefCode(java.lang.String payRefCode) {
		this.payRefCode = payRefCode;
	}

	public java.lang.String getPayRefName() {
		return payRefName;
	}

	public void setPayRefName(java.lang.String payRefName) {
		this.payRefName = payRefName;
	}

	public DateTime getPreCheckDate() {
		return preCheckDate;
	}

	/**
	 * Date setters keep the caller's DateTime object itself, so later changes to that object show
	 * through this DTO.
	 */
	public void setPreCheckDate(DateTime preCheckDate) {
		this.preCheckDate = preCheckDate;
	}

	/**
	 * 设置:批单号码
	 * @param aValue String
	 */
	public void setEndorseNo(java.lang.String aValue) {
		// Every String code setter below passes its value through StringUtils.rightTrim, so values
		// read from padded CHAR columns compare equal to unpadded input; "A1  " is stored as "A1".
		// Leading blanks are kept.
		endorseNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:批单号码
	 */
	public java.lang.String getEndorseNo() {
		return endorseNo;
	}

	/**
	 * 设置:保单号
	 * @param aValue String
	 */
	public void setPolicyNo(java.lang.String aValue) {
		policyNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:保单号
	 */
	public java.lang.String getPolicyNo() {
		return policyNo;
	}

	/**
	 * 设置:险类代码
	 * @param aValue String
	 */
	public void setClassCode(java.lang.String aValue) {
		classCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:险类代码
	 */
	public java.lang.String getClassCode() {
		return classCode;
	}

	/**
	 * 设置:险种代码
	 * @param aValue String
	 */
	public void setRiskCode(java.lang.String aValue) {
		riskCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:险种代码
	 */
	public java.lang.String getRiskCode() {
		return riskCode;
	}

	/**
	 * 设置:投保单号码
	 * @param aValue String
	 */
	public void setProposalNo(java.lang.String aValue) {
		proposalNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:投保单号码
	 */
	public java.lang.String getProposalNo() {
		return proposalNo;
	}

	/**
	 * 设置:起保通知书号码
	 * @param aValue String
	 */
	public void setContractNo(java.lang.String aValue) {
		contractNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:起保通知书号码
	 */
	public java.lang.String getContractNo() {
		return contractNo;
	}

	/**
	 * 设置:保单种类
	 * @param aValue String
	 */
	public void setPolicySort(java.lang.String aValue) {
		policySort = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:保单种类
	 */
	public java.lang.String getPolicySort() {
		return policySort;
	}

	/**
	 * 设置:印刷号码
	 * @param aValue String
	 */
	public void setPrintNo(java.lang.String aValue) {
		printNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:印刷号码
	 */
	public java.lang.String getPrintNo() {
		return printNo;
	}

	/**
	 * 设置:业务性质
	 * @param aValue String
	 */
	public void setBusinessNature(java.lang.String aValue) {
		businessNature = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:业务性质
	 */
	public java.lang.String getBusinessNature() {
		return businessNature;
	}

	/**
	 * 设置:采用语言
	 * @param aValue String
	 */
	public void setLanguage(java.lang.String aValue) {
		language = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:采用语言
	 */
	public java.lang.String getLanguage() {
		return language;
	}

	/**
	 * 设置:保单类型
	 * @param aValue String
	 */
	public void setPolicyType(java.lang.String aValue) {
		policyType = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:保单类型
	 */
	public java.lang.String getPolicyType() {
		return policyType;
	}

	/**
	 * 设置:投保人代码
	 * @param aValue String
	 */
	public void setAppliCode(java.lang.String aValue) {
		appliCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:投保人代码
	 */
	public java.lang.String getAppliCode() {
		return appliCode;
	}

	/**
	 * 设置:投保人名称
	 * @param aValue String
	 */
	public void setAppliName(java.lang.String aValue) {
		appliName = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:投保人名称
	 */
	public java.lang.String getAppliName() {
		return appliName;
	}

	/**
	 * 设置:投保人地址
	 * @param aValue String
	 */
	public void setAppliAddress(java.lang.String aValue) {
		appliAddress = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:投保人地址
	 */
	public java.lang.String getAppliAddress() {
		return appliAddress;
	}

	/**
	 * 设置:被保险人代码
	 * @param aValue String
	 */
	public void setInsuredCode(java.lang.String aValue) {
		insuredCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:被保险人代码
	 */
	public java.lang.String getInsuredCode() {
		return insuredCode;
	}

	/**
	 * 设置:被保险人名称
	 * @param aValue String
	 */
	public void setInsuredName(java.lang.String aValue) {
		insuredName = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:被保险人名称
	 */
	public java.lang.String getInsuredName() {
		return insuredName;
	}

	/**
	 * 设置:被保险人地址
	 * @param aValue String
	 */
	public void setInsuredAddress(java.lang.String aValue) {
		insuredAddress = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:被保险人地址
	 */
	public java.lang.String getInsuredAddress() {
		return insuredAddress;
	}

	/**
	 * 设置:操作日期
	 * @param aValue Date
	 */
	public void setOperateDate(DateTime aValue) {
		// DateTime fields default to new DateTime() rather than null, so a DTO that was never
		// filled still returns a non-null date; passing null here replaces that default with null.
		operateDate = aValue;
	}

	/**
	 * @return Date 得到:操作日期
	 */
	public DateTime getOperateDate() {
		return operateDate;
	}

	/**
	 * 设置:保险起始日期
	 * @param aValue Date
	 */
	public void setStartDate(DateTime aValue) {
		startDate = aValue;
	}

	/**
	 * @return Date 得到:保险起始日期
	 */
	public DateTime getStartDate() {
		return startDate;
	}

	/**
	 * 设置:起始小时数
	 * @param aValue long
	 */
	public void setStartHour(long aValue) {
		// Hours are kept apart from the date as a plain long with no range check; any value,
		// including negative, is stored as given.
		startHour = aValue;
	}

	/**
	 * @return long 得到:起始小时数
	 */
	public long getStartHour() {
		return startHour;
	}

	/**
	 * 设置:保险终止日期
	 * @param aValue Date
	 */
	public void setEndDate(DateTime aValue) {
		endDate = aValue;
	}

	/**
	 * @return Date 得到:保险终止日期
	 */
	public DateTime getEndDate() {
		return endDate;
	}

	/**
	 * 设置:终止小时数
	 * @param aValue long
	 */
	public void setEndHour(long aValue) {
		endHour = aValue;
	}

	/**
	 * @return long 得到:终止小时数
	 */
	public long getEndHour() {
		return endHour;
	}

	/**
	 * 设置:基准费率
	 * @param aValue double
	 */
	public void setPureRate(double aValue) {
		// Rates and amounts are plain doubles with no rounding or range check; sums such as
		// premiums carry binary floating-point error, so 0.1 + 0.2 is stored as
		// 0.30000000000000004.
		pureRate = aValue;
	}

	/**
	 * @return double 得到:基准费率
	 */
	public double getPureRate() {
		return pureRate;
	}

	/**
	 * 设置:优惠比率
	 * @param aValue double
	 */
	public void setDisRate(double aValue) {
		disRate = aValue;
	}

	/**
	 * @return double 得到:优惠比率
	 */
	public double getDisRate() {
		return disRate;
	}

	/**
	 * 设置:折扣或加费率
	 * @param aValue double
	 */
	public void setDiscount(double aValue) {
		discount = aValue;
	}

	/**
	 * @return double 得到:折扣或加费率
	 */
	public double getDiscount() {
		return discount;
	}

	/**
	 * 设置:币别
	 * @param aValue String
	 */
	public void setCurrency(java.lang.String aValue) {
		currency = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:币别
	 */
	public java.lang.String getCurrency() {
		return currency;
	}

	/**
	 * 设置:保额/赔偿限额
	 * @param aValue double
	 */
	public void setSumValue(double aValue) {
		sumValue = aValue;
	}

	/**
	 * @return double 得到:保额/赔偿限额
	 */
	public double getSumValue() {
		return sumValue;
	}

	/**
	 * 设置:保险金额
	 * @param aValue double
	 */
	public void setSumAmount(double aValue) {
		sumAmount = aValue;
	}

	/**
	 * @return double 得到:保险金额
	 */
	public double getSumAmount() {
		return sumAmount;
	}

	/**
	 * 设置:折扣金额
	 * @param aValue double
	 */
	public void setSumDiscount(double aValue) {
		sumDiscount = aValue;
	}

	/**
	 * @return double 得到:折扣金额
	 */
	public double getSumDiscount() {
		return sumDiscount;
	}

	/**
	 * 设置:保费
	 * @param aValue double
	 */
	public void setSumPremium(double aValue) {
		sumPremium = aValue;
	}

	/**
	 * @return double 得到:保费
	 */
	public double getSumPremium() {
		return sumPremium;
	}

	/**
	 * 设置:从保费
	 * @param aValue double
	 */
	public void setSumSubPrem(double aValue) {
		sumSubPrem = aValue;
	}

	/**
	 * @return double 得到:从保费
	 */
	public double getSumSubPrem() {
		return sumSubPrem;
	}

	/**
	 * 设置:台/辆数
	 * @param aValue long
	 */
	public void setSumQuantity(long aValue) {
		// Counts default to 0, so an unset quantity cannot be told apart from a real zero.
		sumQuantity = aValue;
	}

	/**
	 * @return long 得到:台/辆数
	 */
	public long getSumQuantity() {
		return sumQuantity;
	}

	/**
	 * 设置:仲裁代码
	 * @param aValue String
	 */
	public void setJudicalCode(java.lang.String aValue) {
		judicalCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:仲裁代码
	 */
	public java.lang.String getJudicalCode() {
		return judicalCode;
	}

	/**
	 * 设置:仲裁地点
	 * @param aValue String
	 */
	public void setJudicalScope(java.lang.String aValue) {
		judicalScope = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:仲裁地点
	 */
	public java.lang.String getJudicalScope() {
		return judicalScope;
	}

	/**
	 * 设置:自动续保标志
	 * @param aValue String
	 */
	public void setAutoTransRenewFlag(java.lang.String aValue) {
		autoTransRenewFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:自动续保标志
	 */
	public java.lang.String getAutoTransRenewFlag() {
		return autoTransRenewFlag;
	}

	/**
	 * 设置:争议处理方式
	 * @param aValue String
	 */
	public void setArgueSolution(java.lang.String aValue) {
		argueSolution = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:争议处理方式
	 */
	public java.lang.String getArgueSolution() {
		return argueSolution;
	}

	/**
	 * 设置:仲裁委员会名称
	 * @param aValue String
	 */
	public void setArbitBoardName(java.lang.String aValue) {
		arbitBoardName = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:仲裁委员会名称
	 */
	public java.lang.String getArbitBoardName() {
		return arbitBoardName;
	}

	/**
	 * 设置:付款次数
	 * @param aValue long
	 */
	public void setPayTimes(long aValue) {
		payTimes = aValue;
	}

	/**
	 * @return long 得到:付款次数
	 */
	public long getPayTimes() {
		return payTimes;
	}

	/**
	 * 设置:批改次数
	 * @param aValue long
	 */
	public void setEndorseTimes(long aValue) {
		endorseTimes = aValue;
	}

	/**
	 * @return long 得到:批改次数
	 */
	public long getEndorseTimes() {
		return endorseTimes;
	}

	/**
	 * 设置:赔款次数
	 * @param aValue long
	 */
	public void setClaimTimes(long aValue) {
		claimTimes = aValue;
	}

	/**
	 * @return long 得到:赔款次数
	 */
	public long getClaimTimes() {
		return claimTimes;
	}

	/**
	 * 设置:承保机构
	 * @param aValue String
	 */
	public void setMakeCom(java.lang.String aValue) {
		makeCom = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:承保机构
	 */
	public java.lang.String getMakeCom() {
		return makeCom;
	}

	/**
	 * 设置:承保地点
	 * @param aValue String
	 */
	public void setOperateSite(java.lang.String aValue) {
		operateSite = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:承保地点
	 */
	public java.lang.String getOperateSite() {
		return operateSite;
	}

	/**
	 * 设置:归属机构
	 * @param aValue String
	 */
	public void setComCode(java.lang.String aValue) {
		comCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:归属机构
	 */
	public java.lang.String getComCode() {
		return comCode;
	}

	/**
	 * 设置:业务员代码
	 * @param aValue String
	 */
	public void setHandlerCode(java.lang.String aValue) {
		handlerCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:业务员代码
	 */
	public java.lang.String getHandlerCode() {
		return handlerCode;
	}

	/**
	 * 设置:审核人员代码
	 * @param aValue String
	 */
	public void setHandler1Code(java.lang.String aValue) {
		handler1Code = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:审核人员代码
	 */
	public java.lang.String getHandler1Code() {
		return handler1Code;
	}

	/**
	 * 设置:审批员代码
	 * @param aValue String
	 */
	public void setApproverCode(java.lang.String aValue) {
		approverCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:审批员代码
	 */
	public java.lang.String getApproverCode() {
		return approverCode;
	}

	/**
	 * 设置:核保人员代码
	 * @param aValue String
	 */
	public void setUnderWriteCode(java.lang.String aValue) {
		underWriteCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:核保人员代码
	 */
	public java.lang.String getUnderWriteCode() {
		return underWriteCode;
	}

	/**
	 * 设置:核保人员名称
	 * @param aValue String
	 */
	public void setUnderWriteName(java.lang.String aValue) {
		underWriteName = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:核保人员名称
	 */
	public java.lang.String getUnderWriteName() {
		return underWriteName;
	}

	/**
	 * 设置:录入员代码
	 * @param aValue String
	 */
	public void setOperatorCode(java.lang.String aValue) {
		operatorCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:录入员代码
	 */
	public java.lang.String getOperatorCode() {
		return operatorCode;
	}

	/**
	 * 设置:录单日期
	 * @param aValue Date
	 */
	public void setInputDate(DateTime aValue) {
		inputDate = aValue;
	}

	/**
	 * @return Date 得到:录单日期
	 */
	public DateTime getInputDate() {
		return inputDate;
	}

	/**
	 * 设置:录单小时
	 * @param aValue long
	 */
	public void setInputHour(long aValue) {
		inputHour = aValue;
	}

	/**
	 * @return long 得到:录单小时
	 */
	public long getInputHour() {
		return inputHour;
	}

	/**
	 * 设置:核保完成日期
	 * @param aValue Date
	 */
	public void setUnderWriteEndDate(DateTime aValue) {
		underWriteEndDate = aValue;
	}

	/**
	 * @return Date 得到:核保完成日期
	 */
	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	/**
	 * 设置:统计年月
	 * @param aValue Date
	 */
	public void setStatisticsYM(DateTime aValue) {
		statisticsYM = aValue;
	}

	/**
	 * @return Date 得到:统计年月
	 */
	public DateTime getStatisticsYM() {
		return statisticsYM;
	}

	/**
	 * 设置:代理人代码
	 * @param aValue String
	 */
	public void setAgentCode(java.lang.String aValue) {
		agentCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:代理人代码
	 */
	public java.lang.String getAgentCode() {
		return agentCode;
	}

	/**
	 * 设置:共保标志
	 * @param aValue String
	 */
	public void setCoinsFlag(java.lang.String aValue) {
		coinsFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:共保标志
	 */
	public java.lang.String getCoinsFlag() {
		return coinsFlag;
	}

	/**
	 * 设置:再保标志
	 * @param aValue String
	 */
	public void setReinsFlag(java.lang.String aValue) {
		reinsFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:再保标志
	 */
	public java.lang.String getReinsFlag() {
		return reinsFlag;
	}

	/**
	 * 设置:联合保险标志
	 * @param aValue String
	 */
	public void setAllinsFlag(java.lang.String aValue) {
		allinsFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:联合保险标志
	 */
	public java.lang.String getAllinsFlag() {
		return allinsFlag;
	}

	/**
	 * 设置:核保标志
	 * @param aValue String
	 */
	public void setUnderWriteFlag(java.lang.String aValue) {
		underWriteFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:核保标志
	 */
	public java.lang.String getUnderWriteFlag() {
		return underWriteFlag;
	}

	/**
	 * 设置:使用其他规则标志
	 * @param aValue String
	 */
	public void setOthFlag(java.lang.String aValue) {
		othFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:使用其他规则标志
	 */
	public java.lang.String getOthFlag() {
		return othFlag;
	}

	/**
	 * 设置:长期险保险期间类型标志
	 * @param aValue String
	 */
	public void setFlag(java.lang.String aValue) {
		// This flag and the plan table's flag share a name but are separate fields on unrelated
		// classes.
		flag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:长期险保险期间类型标志
	 */
	public java.lang.String getFlag() {
		return flag;
	}

	/**
	 * 设置:变化保额
	 * @param aValue double
	 */
	public void setChgAmount(double aValue) {
		// The chg fields hold changes, which may be negative; the setter accepts any sign.
		chgAmount = aValue;
	}

	/**
	 * @return double 得到:变化保额
	 */
	public double getChgAmount() {
		return chgAmount;
	}

	/**
	 * 设置:变化保费
	 * @param aValue double
	 */
	public void setChgPremium(double aValue) {
		chgPremium = aValue;
	}

	/**
	 * @return double 得到:变化保费
	 */
	public double getChgPremium() {
		return chgPremium;
	}

	/**
	 * 设置:变化从保费
	 * @param aValue double
	 */
	public void setChgSubPrem(double aValue) {
		chgSubPrem = aValue;
	}

	/**
	 * @return double 得到:变化从保费
	 */
	public double getChgSubPrem() {
		return chgSubPrem;
	}

	/**
	 * 设置:数量变化
	 * @param aValue long
	 */
	public void setChgQuantity(long aValue) {
		chgQuantity = aValue;
	}

	/**
	 * @return long 得到:数量变化
	 */
	public long getChgQuantity() {
		return chgQuantity;
	}

	/**
	 * 设置:保额减免比例
	 * @param aValue double
	 */
	public void setDisRate1(double aValue) {
		disRate1 = aValue;
	}

	/**
	 * @return double 得到:保额减免比例
	 */
	public double getDisRate1() {
		return disRate1;
	}

	/**
	 * 设置:业务标志
	 * @param aValue String
	 */
	public void setBusinessFlag(java.lang.String aValue) {
		businessFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:业务标志
	 */
	public java.lang.String getBusinessFlag() {
		return businessFlag;
	}

	/**
	 * 设置:缴费方式代码
	 * @param aValue String
	 */
	public void setPayMode(java.lang.String aValue) {
		payMode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:缴费方式代码
	 */
	public java.lang.String getPayMode() {
		return payMode;
	}

	/**
	 * 设置:最后修改人代码
	 * @param aValue String
	 */
	public void setUpdaterCode(java.lang.String aValue) {
		updaterCode = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:最后修改人代码
	 */
	public java.lang.String getUpdaterCode() {
		return updaterCode;
	}

	/**
	 * 设置:最后修改日期
	 * @param aValue Date
	 */
	public void setUpdateDate(DateTime aValue) {
		updateDate = aValue;
	}

	/**
	 * @return Date 得到:最后修改日期
	 */
	public DateTime getUpdateDate() {
		return updateDate;
	}

	/**
	 * 设置:最后修改时间
	 * @param aValue String
	 */
	public void setUpdateHour(java.lang.String aValue) {
		// This time is a String, unlike the long hour fields, and is trimmed like the other
		// strings.
		updateHour = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:最后修改时间
	 */
	public java.lang.String getUpdateHour() {
		return updateHour;
	}

	/**
	 * 设置:签单日期
	 * @param aValue Date
	 */
	public void setSignDate(DateTime aValue) {
		signDate = aValue;
	}

	/**
	 * @return Date 得到:签单日期
	 */
	public DateTime getSignDate() {
		return signDate;
	}

	/**
	 * 设置:股东标志
	 * @param aValue String
	 */
	public void setShareHolderFlag(java.lang.String aValue) {
		shareHolderFlag = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:股东标志
	 */
	public java.lang.String getShareHolderFlag() {
		return shareHolderFlag;
	}

	/**
	 * 设置:保险协议号码
	 * @param aValue String
	 */
	public void setAgreementNo(java.lang.String aValue) {
		agreementNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:保险协议号码
	 */
	public java.lang.String getAgreementNo() {
		return agreementNo;
	}

	/**
	 * 设置:批量投保询价流水号
	 * @param aValue String
	 */
	public void setInquiryNo(java.lang.String aValue) {
		inquiryNo = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:批量投保询价流水号
	 */
	public java.lang.String getInquiryNo() {
		return inquiryNo;
	}

	/**
	 * This field has no descriptive comment; the value is trimmed like the other String codes.
	 */
	public void setVisaCode(java.lang.String aValue) {
		visaCode = StringUtils.rightTrim(aValue);
	}

	public java.lang.String getVisaCode() {
		return visaCode;
	}

	/**
	 * 设置:人工核保标记
	 * @param aValue String
	 */
	public void setManualType(java.lang.String aValue) {
		manualType = StringUtils.rightTrim(aValue);
	}

	/**
	 * @return String 得到:人工核保标记
	 */
	public java.lang.String getManualType() {
		return manualType;
	}

    /**
     * PayRefTime and PrintTime are capitalised fields; the getters expose them as properties
     * payRefTime and printTime.
     */
    public DateTime getPayRefTime() {
        return PayRefTime;
    }

    public void setPayRefTime(DateTime payRefTime) {
        PayRefTime = payRefTime;
    }

    public DateTime getPrintTime() {
        return PrintTime;
    }

    public void setPrintTime(DateTime printTime) {
        PrintTime = printTime;
    }

	public java.lang.String getSubBusinessNature() {
		return SubBusinessNature;
	}

	/**
	 * These last String setters skip rightTrim, so their values keep trailing blanks and may be
	 * set to null.
	 */
	public void setSubBusinessNature(java.lang.String subBusinessNature) {
		SubBusinessNature = subBusinessNature;
	}

	public java.lang.String getServiceProviders() {
		return ServiceProviders;
	}

	public void setServiceProviders(java.lang.String serviceProviders) {
		ServiceProviders = serviceProviders;
	}

	public java.lang.String getServiceType() {
		return ServiceType;
	}

	public void setServiceType(java.lang.String serviceType) {
		ServiceType = serviceType;
	}

	public java.lang.String getServices() {
		return Services;
	}

	public void setServices(java.lang.String services) {
		Services = services;
	}

	public java.lang.String getBillingWay() {
		return BillingWay;
	}

	public void setBillingWay(java.lang.String billingWay) {
		BillingWay = billingWay;
	}
	
	
}
