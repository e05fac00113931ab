/*
 * Holds one policy record as a serializable bean of text codes, amounts, counts and DateTime
 * values, each reached through a getter and setter pair. Every field starts as an empty string,
 * zero or a new DateTime, so a freshly built object holds no nulls. Most String setters pass their
 * argument through StringUtils.rightTrim before storing it, but several store it unchanged, so
 * callers should not assume every text field is trimmed. There is no validation and no cross-field
 * logic, so fields can be filled and read in any order and each value is only as consistent as the
 * caller makes it.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can be written to Java object streams. The fields are
 * Strings, primitives and DateTime, and DateTime must itself be serializable for writing to
 * succeed.
 */
public class PrpCmainOriginDtoBase implements Serializable {

	/**
	 * Fixed at 1 so the stream class identity stays the same when fields are added. Removing a
	 * field or changing a field's type, such as turning updateHour into a long, can still break
	 * reading older streams.
	 */
	private static final long serialVersionUID = 1L;

	// 单证号码
	private String policyNo = "";

	// 险类代码
	private String classCode = "";

	// 险种代码
	private String riskCode = "";

	// 投保单号
	private String proposalNo = "";

	// 总保合同号
	private String contractNo = "";

	// 保单性质
	private String policySort = "";

	// 印刷号
	private String printNo = "";

	// 业务性质
	private String businessNature = "";

	// 单证语言
	private String language = "";

	// 单证类型
	private String policyType = "";

	/**
	 * Unlike the neighbouring code fields, its setter stores the argument as given, without
	 * right-trimming, so trailing blanks are kept.
	 */
	private String policyBizType = "";

	// 投保人代码
	private String appliCode = "";

	// 投保人名称
	private String appliName = "";

	// 投保人地址
	private String appliAddress = "";

	// 被保人代码
	private String insuredCode = "";

	// 被保险人名称
	private String insuredName = "";

	// 被保人地址
	private String insuredAddress = "";

	// 操作日期
	private DateTime operateDate = new DateTime();

	// 起保日期
	private DateTime startDate = new DateTime();

	// 起保时间
	private long startHour = 0L;

	// 终止日期
	private DateTime endDate = new DateTime();

	// 终保时间
	private long endHour = 0L;

	// 纯费率
	private double pureRate = 0.0;

	// 赔率
	private double disRate = 0.0;

	// 折扣
	private double discount = 0.0;

	// 币别
	private String currency = "";

	// 总保费保额
	private double sumValue = 0.0;

	// 总保额
	private double sumAmount = 0.0;

	// 总保费总折扣
	private double sumDiscount = 0.0;
	
	// 总保费
	private double sumPremium = 0.0;

	// 总保费总附加费
	private double sumSubPrem = 0.0;

	// 总保费总件数
	private long sumQuantity = 0L;

	// 管辖地区代码
	private String jUDICALCODE = "";

	// 管辖范围
	private String judicalScope = "";

	// 自动转续保标志
	private String autoTransRenewFlag = "";

	// 争议解决方式
	private String argueSolution = "";

	// 仲裁委名称
	private String arbitBoardName = "";

	// 保费交付次数
	private long payTimes = 0L;

	// 批改次数
	private long endorseTimes = 0L;

	// 赔案充数
	private long claimTimes = 0L;

	// 制单机构
	private String makeCom = "";

	// 申请收文机构
	private String operateSite = "";

	// 归属机构
	private String comCode = "";

	// 承办人
	private String handlerCode = "";

	// 第二业务员
	private String handler1Code = "";

	// 审核人
	private String approverCode = "";

	// 核保师
	private String underWriteCode = "";

	// 核保师姓名
	private String underWriteName = "";

	// 录入人员代码
	private String operatorCode = "";

	// 录入日期
	private DateTime inputDate = new DateTime();

	// 录入时间
	private long inputHour = 0L;

	// 保单收回核保日期
	private DateTime underWriteEndDate = new DateTime();

	// 保单递交核保日期
	private DateTime underwritestartdate = new DateTime();

	// 默认统计年月
	private DateTime statisticsYM = new DateTime();

	// 渠道
	private String agentCode = "";

	// 共保标记
	private String coinsFlag = "";

	// 再保标记
	private String reinsFlag = "";

	// 全再标记
	private String allinsFlag = "";

	// 信用期标记
	private String underWriteFlag = "";

	// 其他优惠
	private String othFlag = "";

	// 信用期类别
	private String flag = "";

	// 赔率
	private double disRate1 = 0.0;

	// 业务标志
	private String businessFlag = "";

	// 付款方式
	private String payMode = "";

	// 修改人员
	private String updaterCode = "";

	// 修改日期
	private DateTime updateDate = new DateTime();

	// 修改时间
	private String updateHour = "";

	// 签收日期
	private DateTime signDate = new DateTime();

	// 是否股东标识
	private String shareHolderFlag = "";

	// 协议书编号
	private String agreementNo = "";

	// 询价单号
	private String inquiryNo = "";
	
	// 备注
	private String remark ="";		//备注

	// 防IT犯罪扩展标识
	private double limitamount = 0.0;

	/**
	 * The field name starts with a capital, but the accessors expose it as the JavaBeans property
	 * thirdKnow. It is right-trimmed both when set and when read.
	 */
	private String ThirdKnow = ""; // 是否含有第三者知识产权

	/**
	 * By JavaBeans rules the accessors getNCarPerPflag and setNCarPerPflag name the property
	 * NCarPerPflag, not the field name. Its setter stores the value untrimmed.
	 */
	private String nCarPerPflag = ""; // 一年期车险单是否系个人投保

	// 分保方式（安心单标识）
	private String coinsPremiumType = "";
    
    /**
     * Kept as free text and stored untrimmed. Nothing here checks that the value is a year.
     */
    private String businessYear = "";//业务员所属年度
    
    /**
     * Its setter stores the value untrimmed, unlike most text fields in this class.
     */
    private String makeArea = "";//保单来源平台    
    
    /**
     * No code here derives any of sumPremium, sumNoTaxPremium and sumTaxFee from the others. Each
     * is set on its own, so whoever fills the object must keep them in step.
     */
    private double sumNoTaxPremium = 0;
    
    private double sumTaxFee = 0;
    
    /**
     * Held as a String rather than a double like pureRate or discount, so a value such as "0.15"
     * stays text and is stored untrimmed. Callers must parse it before doing arithmetic.
     */
    private String topCommissionRate="";//上游佣金比例

	
    public String getTopCommissionRate() {
		return topCommissionRate;
	}


	public void setTopCommissionRate(String topCommissionRate) {
		this.topCommissionRate = topCommissionRate;
	}


	/**
	 * Reads intCommissionRate, whose field is declared further down, after these accessors. Java
	 * allows a method body to use a field declared later in the class.
	 */
	public String getIntCommissionRate() {
		return intCommissionRate;
	}


	public void setIntCommissionRate(String intCommissionRate) {
		this.intCommissionRate = intCommissionRate;
	}


	/**
	 * Handled like topCommissionRate: the value is stored as untrimmed, unparsed text.
	 */
	private String intCommissionRate="";//公司佣金比例
    



	public double getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}


	public void setSumNoTaxPremium(double sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}


	public double getSumTaxFee() {
		return sumTaxFee;
	}


	public void setSumTaxFee(double sumTaxFee) {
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


	/**
	 * Right-trims the argument, so "P001  " is stored as "P001" and comparisons against the getter
	 * see no trailing blanks. Most String setters below follow the same pattern.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}

	public String getClassCode() {
		return classCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = StringUtils.rightTrim(contractNo);
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setPolicySort(String policySort) {
		this.policySort = StringUtils.rightTrim(policySort);
	}

	public String getPolicySort() {
		return policySort;
	}

	public void setPrintNo(String printNo) {
		this.printNo = StringUtils.rightTrim(printNo);
	}

	public String getPrintNo() {
		return printNo;
	}

	public void setBusinessNature(String businessNature) {
		this.businessNature = StringUtils.rightTrim(businessNature);
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setLanguage(String language) {
		this.language = StringUtils.rightTrim(language);
	}

	public String getLanguage() {
		return language;
	}

	public void setPolicyType(String policyType) {
		this.policyType = StringUtils.rightTrim(policyType);
	}

	public String getPolicyType() {
		return policyType;
	}

	public String getPolicyBizType() {
		return policyBizType;
	}

	/**
	 * The argument is stored as given. Any blanks the caller passes survive, unlike in
	 * setPolicyType above.
	 */
	public void setPolicyBizType(String policyBizType) {
		this.policyBizType = policyBizType;
	}

	public void setAppliCode(String appliCode) {
		this.appliCode = StringUtils.rightTrim(appliCode);
	}

	public String getAppliCode() {
		return appliCode;
	}

	public void setAppliName(String appliName) {
		this.appliName = StringUtils.rightTrim(appliName);
	}

	public String getAppliName() {
		return appliName;
	}

	public void setAppliAddress(String appliAddress) {
		this.appliAddress = StringUtils.rightTrim(appliAddress);
	}

	public String getAppliAddress() {
		return appliAddress;
	}

	public void setInsuredCode(String insuredCode) {
		this.insuredCode = StringUtils.rightTrim(insuredCode);
	}

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = StringUtils.rightTrim(insuredName);
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = StringUtils.rightTrim(insuredAddress);
	}

	public String getInsuredAddress() {
		return insuredAddress;
	}

	/**
	 * Stores the caller's DateTime reference itself, not a copy. Later changes to that object
	 * through the caller's reference show up here, and passing null replaces the non-null default.
	 */
	public void setOperateDate(DateTime operateDate) {
		this.operateDate = operateDate;
	}

	/**
	 * Returns the held DateTime object itself, so a caller that mutates it changes this record
	 * too.
	 */
	public DateTime getOperateDate() {
		return operateDate;
	}

	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}

	public DateTime getStartDate() {
		return startDate;
	}

	/**
	 * The hour is held apart from startDate as a long. Nothing here limits it to a range or
	 * combines it with the date.
	 */
	public void setStartHour(long startHour) {
		this.startHour = startHour;
	}

	public long getStartHour() {
		return startHour;
	}

	/**
	 * No check is made that endDate falls on or after startDate. The reference is stored as
	 * passed, the same as for startDate.
	 */
	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	public DateTime getEndDate() {
		return endDate;
	}

	/**
	 * Stored unchecked, like startHour. Comparing start and end moments requires combining each
	 * date with its hour outside this class.
	 */
	public void setEndHour(long endHour) {
		this.endHour = endHour;
	}

	public long getEndHour() {
		return endHour;
	}

	public void setPureRate(double pureRate) {
		this.pureRate = pureRate;
	}

	public double getPureRate() {
		return pureRate;
	}

	public void setDisRate(double disRate) {
		this.disRate = disRate;
	}

	public double getDisRate() {
		return disRate;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getDiscount() {
		return discount;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * Monetary and rate fields are plain doubles, stored without rounding or sign checks.
	 */
	public void setSumValue(double sumValue) {
		this.sumValue = sumValue;
	}

	public double getSumValue() {
		return sumValue;
	}

	public void setSumAmount(double sumAmount) {
		this.sumAmount = sumAmount;
	}

	public double getSumAmount() {
		return sumAmount;
	}

	public void setSumDiscount(double sumDiscount) {
		this.sumDiscount = sumDiscount;
	}

	public double getSumDiscount() {
		return sumDiscount;
	}
	
	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}

	public double getSumPremium() {
		return sumPremium;
	}

	public void setSumSubPrem(double sumSubPrem) {
		this.sumSubPrem = sumSubPrem;
	}

	public double getSumSubPrem() {
		return sumSubPrem;
	}

	/**
	 * Counts such as this are stored as longs with no check, so a negative value is kept as given.
	 */
	public void setSumQuantity(long sumQuantity) {
		this.sumQuantity = sumQuantity;
	}

	public long getSumQuantity() {
		return sumQuantity;
	}

	/**
	 * The upper-case accessor names make the JavaBeans property JUDICALCODE, while the field is
	 * named jUDICALCODE. Copying keyed on field names sees a different name from copying keyed on
	 * property names.
	 */
	public void setJUDICALCODE(String jUDICALCODE) {
		this.jUDICALCODE = StringUtils.rightTrim(jUDICALCODE);
	}

	public String getJUDICALCODE() {
		return jUDICALCODE;
	}

	public void setJudicalScope(String judicalScope) {
		this.judicalScope = StringUtils.rightTrim(judicalScope);
	}

	public String getJudicalScope() {
		return judicalScope;
	}

	public void setAutoTransRenewFlag(String autoTransRenewFlag) {
		this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return autoTransRenewFlag;
	}

	public void setArgueSolution(String argueSolution) {
		this.argueSolution = StringUtils.rightTrim(argueSolution);
	}

	public String getArgueSolution() {
		return argueSolution;
	}

	public void setArbitBoardName(String arbitBoardName) {
		this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
	}

	public String getArbitBoardName() {
		return arbitBoardName;
	}

	/**
	 * Stored unchecked. Nothing here increments the count, so each change must be written through
	 * this setter.
	 */
	public void setPayTimes(long payTimes) {
		this.payTimes = payTimes;
	}

	public long getPayTimes() {
		return payTimes;
	}

	public void setEndorseTimes(long endorseTimes) {
		this.endorseTimes = endorseTimes;
	}

	public long getEndorseTimes() {
		return endorseTimes;
	}

	public void setClaimTimes(long claimTimes) {
		this.claimTimes = claimTimes;
	}

	public long getClaimTimes() {
		return claimTimes;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	public String getMakeCom() {
		return makeCom;
	}

	public void setOperateSite(String operateSite) {
		this.operateSite = StringUtils.rightTrim(operateSite);
	}

	public String getOperateSite() {
		return operateSite;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return comCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public void setHandler1Code(String handler1Code) {
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}

	public String getHandler1Code() {
		return handler1Code;
	}

	public void setApproverCode(String approverCode) {
		this.approverCode = StringUtils.rightTrim(approverCode);
	}

	public String getApproverCode() {
		return approverCode;
	}

	public void setUnderWriteCode(String underWriteCode) {
		this.underWriteCode = StringUtils.rightTrim(underWriteCode);
	}

	public String getUnderWriteCode() {
		return underWriteCode;
	}

	public void setUnderWriteName(String underWriteName) {
		this.underWriteName = StringUtils.rightTrim(underWriteName);
	}

	public String getUnderWriteName() {
		return underWriteName;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	/**
	 * inputDate and inputHour are set separately, like the start and end pairs. Setting one leaves
	 * the other at its previous value.
	 */
	public void setInputDate(DateTime inputDate) {
		this.inputDate = inputDate;
	}

	public DateTime getInputDate() {
		return inputDate;
	}

	public void setInputHour(long inputHour) {
		this.inputHour = inputHour;
	}

	public long getInputHour() {
		return inputHour;
	}

	public void setUnderWriteEndDate(DateTime underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}

	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	/**
	 * The parameter name starts with a capital, but the assignment goes through this, so the field
	 * receives the argument.
	 */
	public void setUnderwritestartdate(DateTime Underwritestartdate) {
		this.underwritestartdate = Underwritestartdate;
	}

	public DateTime getUnderwritestartdate() {
		return underwritestartdate;
	}

	/**
	 * Holds a full DateTime even though only a year and month may matter. Nothing here strips the
	 * day or time.
	 */
	public void setStatisticsYM(DateTime statisticsYM) {
		this.statisticsYM = statisticsYM;
	}

	public DateTime getStatisticsYM() {
		return statisticsYM;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = StringUtils.rightTrim(agentCode);
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setCoinsFlag(String coinsFlag) {
		this.coinsFlag = StringUtils.rightTrim(coinsFlag);
	}

	public String getCoinsFlag() {
		return coinsFlag;
	}

	public void setReinsFlag(String reinsFlag) {
		this.reinsFlag = StringUtils.rightTrim(reinsFlag);
	}

	public String getReinsFlag() {
		return reinsFlag;
	}

	public void setAllinsFlag(String allinsFlag) {
		this.allinsFlag = StringUtils.rightTrim(allinsFlag);
	}

	public String getAllinsFlag() {
		return allinsFlag;
	}

	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}

	public String getUnderWriteFlag() {
		return underWriteFlag;
	}

	public void setOthFlag(String othFlag) {
		this.othFlag = StringUtils.rightTrim(othFlag);
	}

	public String getOthFlag() {
		return othFlag;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setDisRate1(double disRate1) {
		this.disRate1 = disRate1;
	}

	public double getDisRate1() {
		return disRate1;
	}

	public void setBusinessFlag(String businessFlag) {
		this.businessFlag = StringUtils.rightTrim(businessFlag);
	}

	public String getBusinessFlag() {
		return businessFlag;
	}

	public void setPayMode(String payMode) {
		this.payMode = StringUtils.rightTrim(payMode);
	}

	public String getPayMode() {
		return payMode;
	}

	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return updaterCode;
	}

	public void setUpdateDate(DateTime updateDate) {
		this.updateDate = updateDate;
	}

	public DateTime getUpdateDate() {
		return updateDate;
	}

	/**
	 * Kept as trimmed text, unlike startHour, endHour and inputHour, which are longs. For example,
	 * "10 " is stored as "10", and it must be parsed before any numeric comparison.
	 */
	public void setUpdateHour(String updateHour) {
		this.updateHour = StringUtils.rightTrim(updateHour);
	}

	public String getUpdateHour() {
		return updateHour;
	}

	public void setSignDate(DateTime signDate) {
		this.signDate = signDate;
	}

	public DateTime getSignDate() {
		return signDate;
	}

	public void setShareHolderFlag(String shareHolderFlag) {
		this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
	}

	public String getShareHolderFlag() {
		return shareHolderFlag;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = StringUtils.rightTrim(agreementNo);
	}

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = StringUtils.rightTrim(inquiryNo);
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	/**
	 * Trimmed like the other text fields. Leading blanks stay, because only the right side is
	 * trimmed.
	 */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * A double with no trimming or rounding, read and written as given.
	 */
	public double getLimitamount() {
		return limitamount;
	}

	public void setLimitamount(double limitamount) {
		this.limitamount = limitamount;
	}

	/**
	 * Trims again on read, so the returned value carries no trailing blanks even for the initial
	 * empty default.
	 */
	public String getThirdKnow() {
		return StringUtils.rightTrim(ThirdKnow);
	}

	public void setThirdKnow(String thirdKnow) {
		ThirdKnow = StringUtils.rightTrim(thirdKnow);
	}

	public String getNCarPerPflag() {
		return nCarPerPflag;
	}

	/**
	 * Assigns without this because the parameter name carPerPflag differs from the field name. The
	 * value is stored untrimmed.
	 */
	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}

	/**
	 * Right-trims the argument, unlike the untrimmed flags declared after it.
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		this.coinsPremiumType = StringUtils.rightTrim(coinsPremiumType);
	}

	public String getCoinsPremiumType() {
		return coinsPremiumType;
	}

	/**
	 * 通知书标识
	 */
	private String notificationFlag = "";

	/**
	 * 起保标致:0-承保 1-起保
	 */
	private String inceptionFlag = "";

	/**
	 * The field is declared after most accessors and, like inceptionFlag, its setter stores the
	 * value untrimmed.
	 */
	public String getNotificationFlag() {
		return notificationFlag;
	}

	public void setNotificationFlag(String notificationFlag) {
		this.notificationFlag = notificationFlag;
	}

	/**
	 * The field comment lists 0 and 1 as values, but the setter accepts any string as given. A
	 * value such as "1 " is kept with its blank and would not equal "1".
	 */
	public String getInceptionFlag() {
		return inceptionFlag;
	}

	/**
	 * No check against the documented values. An empty or unexpected string is stored as passed.
	 */
	public void setInceptionFlag(String inceptionFlag) {
		this.inceptionFlag = inceptionFlag;
	}
}
