/*
 * Holds one policy main record as a serializable bean: each field has its own getter and setter,
 * and none of them reads or changes any other field. Every field starts from its initializer, so
 * String fields start as empty strings, numeric fields as zero and DateTime fields as newly built
 * DateTime objects. Most String setters pass the argument through StringUtils.rightTrim before
 * storing it. The String fields declared after manualType, and every numeric and DateTime field,
 * are stored exactly as passed. No setter checks one value against another, so callers may fill
 * the fields in any order, and the object enforces no link between, for example, start and end
 * dates.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * The class declares no constructor, so the implicit no-argument constructor gives every field its
 * initializer value, and each getter then returns that default until the matching setter runs.
 * Getters only return the stored field and compute nothing.
 */
public class PrpCmainDtoBase implements Serializable {
	/**
	 * Derived from the hashCode of the fully qualified class name, widened from int to long.
	 * Renaming the class or moving it to another package changes this value, and Java
	 * serialization will then reject bytes written under the old name.
	 */
	private static final long serialVersionUID = (PrpCmainDtoBase.class.getName()).hashCode();
    //保单号 不能为空
    private String policyNo = "";
    //业务大类 不能为空
    private String classCode = "";
    //险种代码 不能为空
    private String riskCode = "";
    //投保单号 不能为空
    private String proposalNo = "";
    //合同号
    private String contractNo = "";
    //投保分类
    private String policySort = "";
    //印刷号
    private String printNo = "";
    //业务性质
    private String businessNature = "";
    //保单语言
    private String language = "";
    //承保类型  
    private String policyType = "";
    //投保人代码
    private String appliCode = "";
    //投保人中文名
    private String appliName = "";
    //投保人地址
    private String appliAddress = "";
    //被保险人代码
    private String insuredCode = "";
    //被保险人中文名
    private String insuredName = "";
    //被保险人地址
    private String insuredAddress = "";
    //录入日期
    private DateTime operateDate = new DateTime();
    //保险起期
    private DateTime startDate = new DateTime();
    //保险起期时
    private long startHour = 0l;
    //保险止期
    private DateTime endDate = new DateTime();
    //保险止期时
    private long endHour = 0l;
    //纯费率
    private double pureRate = 0D;
    //折扣率
    private double disRate = 0D;
    //单项折扣率
    private double discount = 0D;
    //保费币种
    private String currency = "";
    //保险总金额
    private double sumValue = 0D;
    //总保额
    private double sumAmount = 0D;
    //总折扣率
    private double sumDiscount = 0D;
    //总保费
    private double sumPremium = 0D;
    //个人自付保费
    private double sumSubPrem = 0D;
    //份数
    private long sumQuantity = 0l;
    //适用法律代码
    private String judicalCode = "";
    //适用法律
    private String judicalScope = "";
    //自动展转保标记 1-已自动展转保 ；  0-系统自动设置
    private String autoTransRenewFlag = "";
    //争议处理条款
    private String argueSolution = "";
    //争议处理仲裁委员会
    private String arbitBoardName = "";
    //缴费次数
    private long payTimes = 0l;
    //保改次数
    private long endorseTimes = 0l;
    //赔款次数
    private long claimTimes = 0l;
    //制单机构
    private String makeCom = "";
    //操作网点
    private String operateSite = "";
    //归属机构
    private String comCode = "";
    //录单员
    private String handlerCode = "";
    //审核员
    private String handler1Code = "";
    //复核人
    private String approverCode = "";
    //核保师代码
    private String underWriteCode = "";
    //核保师名称
    private String underWriteName = "";
    //制单人代码
    private String operatorCode = "";
    //制单日期
    private DateTime inputDate = new DateTime();
    //制单时
    private long inputHour = 0l;
    //核保完成日期
    private DateTime underWriteEndDate = new DateTime();
    //统计年月
    private DateTime statisticsYM = new DateTime();
    //代理人代码
    private String agentCode = "";
    //联共保标志
    private String coinsFlag = "";
    //再保标志
    private String reinsFlag = "";
    //包括两件标志
    private String allinsFlag = "";
    //已核保标志
    private String underWriteFlag = "";
    //已支付标志
    private String othFlag = "";
    //有效标志 --
    private String flag = "";
    //公司调整费率
    private double disRate1 = 0D;
    //业务来源
    private String businessFlag = "";
    //外币是否转人民币的标志
    private String payMode = "";
    //修改操作员代码
    private String updaterCode = "";
    //修改日期
    private DateTime updateDate = new DateTime();
    //修改时
    private String updateHour = "";
    //签单日期
    private DateTime signDate = new DateTime();
    //股东标志
    private String shareHolderFlag = "";
    //协议号码
    private String agreementNo = "";
    /**
     * These fields also start as empty strings or fresh DateTime objects, so their getters return
     * a non-null value before any setter is called.
     */
    private String inquiryNo = "";
    private String visaCode = "";
    private String manualType = "";
    /**
     * Reached through getJFeeFlag and setJFeeFlag. The setter's parameter is named feeFlag, so the
     * assignment works without a this prefix.
     */
    private String jFeeFlag = "";
    /**
     * Defaults to a fresh DateTime like the other date fields. Its setter stores the passed
     * reference without copying it.
     */
    private DateTime preCheckDate = new DateTime();
    private String handlerName = "";
    private String handler1Name = "";
    private String payRefCode = "";
    /**
     * PayRefTime and PrintTime are capitalised, while their setters take lower-case parameters, so
     * the plain assignments in those setters refer to these fields.
     */
    private DateTime PayRefTime = new DateTime();
    private DateTime PrintTime = new DateTime();
    private String  payRefName = "";
    /**
     * From here to BillingWay the setters assign the argument directly, so a value passed with
     * trailing blanks keeps them, unlike values that go through rightTrim.
     */
    private String  AgriType = "";
    /**
     * Each of these five fields has its own getter and setter near the end of the class, and each
     * setter stores the argument unchanged.
     */
    private String	   SubBusinessNature = "";
    private String	   ServiceProviders = "";
    private String	   ServiceType      = "";
    private String	   Services		    = "";                   
    private String	   BillingWay	     = "";
    /**
     * Returns whatever setAgriType last stored, or the empty string if it has never been called.
     */
    public String getAgriType(){
    						return AgriType;						    	
    }
    /**
     * The parameter shadows the field, so this is needed to reach the field; the value is kept
     * untrimmed.
     */
    public void setAgriType(String AgriType){
    						this.AgriType=AgriType;						    	
    }
    
    public String getHandler1Name(){
    	return handler1Name;
    }
    
    /**
     * Stores the argument as given, so a null passed here is what getHandler1Name will later
     * return.
     */
    public void setHandler1Name(String handler1Name){
    	this.handler1Name = handler1Name;
    }
    
    public String getHandlerName(){
    	return handlerName;
    }
    
    public void setHandlerName(String handlerName){
    	this.handlerName = handlerName;
    }
    
    public String getJFeeFlag(){
    	return jFeeFlag;
    }
    
    /**
     * No rightTrim call here, unlike the setters for the earlier String fields.
     */
    public void setJFeeFlag(String feeFlag){
    	jFeeFlag = feeFlag;
    }
    
    public String getPayRefCode(){
    	return payRefCode;
    }
    
    /**
     * Kept as given, together with payRefName and PayRefTime, which have their own separate
     * setters.
     */
    public void setPayRefCode(String payRefCode){
    	this.payRefCode = payRefCode;
    }
    
    public String getPayRefName(){
    	return payRefName;
    }
    
    public void setPayRefName(String payRefName){
    	this.payRefName = payRefName;
    }
    
    
    public DateTime getPreCheckDate(){
    	return preCheckDate;
    }
    
    /**
     * Stores the reference itself. A null argument replaces the default DateTime, and
     * getPreCheckDate then returns null.
     */
    public void setPreCheckDate(DateTime preCheckDate){
    	this.preCheckDate = preCheckDate;
    }
    
    /**
     * Most String setters use this same pattern: the stored value is what StringUtils.rightTrim
     * returns for the argument. The field's own comment says it must not be empty, but nothing
     * here enforces that.
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }
    public String getPolicyNo() {
        return policyNo;
    }
    /**
     * Stored through rightTrim like policyNo. No check ties classCode and riskCode to each other.
     */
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
    /**
     * Normalised through rightTrim. Only SubBusinessNature, set near the end of the class, skips
     * this step.
     */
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
     * DateTime setters keep the passed reference with no trimming, copying or null check, so
     * getOperateDate returns that same object.
     */
    public void setOperateDate(DateTime operateDate) {
        this.operateDate = operateDate;
    }
    public DateTime getOperateDate() {
        return operateDate;
    }
    /**
     * startDate and startHour are set separately. Setting one leaves the other unchanged, and
     * nothing compares this date with endDate.
     */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }
    public DateTime getStartDate() {
        return startDate;
    }
    /**
     * Hours are longs stored without a range check, so a value such as 25 or -1 is kept as given.
     */
    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }
    public long getStartHour() {
        return startHour;
    }
    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }
    public DateTime getEndDate() {
        return endDate;
    }
    /**
     * Like startHour, endHour is independent of endDate and is not checked against startHour.
     */
    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }
    public long getEndHour() {
        return endHour;
    }
    /**
     * Rates are doubles stored without rounding or range checks. pureRate, disRate, discount and
     * disRate1 never combine with one another here.
     */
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
     * The sum fields are independent. For example, setSumPremium(1000.0) leaves sumAmount,
     * sumDiscount and sumSubPrem as they were, so callers must keep any totals consistent
     * themselves.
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
     * A count of copies kept as a long. Zero is both the default and an accepted value.
     */
    public void setSumQuantity(long sumQuantity) {
        this.sumQuantity = sumQuantity;
    }
    public long getSumQuantity() {
        return sumQuantity;
    }
    public void setJudicalCode(String judicalCode) {
        this.judicalCode = StringUtils.rightTrim(judicalCode);
    }
    public String getJudicalCode() {
        return judicalCode;
    }
    public void setJudicalScope(String judicalScope) {
        this.judicalScope = StringUtils.rightTrim(judicalScope);
    }
    public String getJudicalScope() {
        return judicalScope;
    }
    /**
     * The field comment lists 1 and 0, but any string is accepted here after rightTrim.
     */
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
     * payTimes, endorseTimes and claimTimes are only set by callers. No method in this class ever
     * increments them.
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
    /**
     * The handler, checker and approver codes are three separate fields. The matching name fields,
     * handlerName and handler1Name, are set elsewhere and not trimmed.
     */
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
    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }
    public DateTime getInputDate() {
        return inputDate;
    }
    /**
     * inputHour is paired with inputDate by meaning only. The two setters are independent, like
     * startDate and startHour.
     */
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
     * Holds a full DateTime even though the field comment describes it as a year-month value.
     * Nothing here truncates it to the month.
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
    /**
     * Kept apart from disRate. Setting one rate never changes the other.
     */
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
     * Unlike startHour, endHour and inputHour, which are longs, updateHour is a String, and it
     * goes through rightTrim.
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

    /**
     * inquiryNo, visaCode and manualType still go through rightTrim, even though they are declared
     * among the later fields.
     */
    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = StringUtils.rightTrim(inquiryNo);
    }
    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setVisaCode(String visaCode) {
        this.visaCode = StringUtils.rightTrim(visaCode);
    }
    public String getVisaCode() {
        return visaCode;
    }
    /**
     * The last String setter in the class that uses rightTrim.
     */
    public void setManualType(String manualType) {
        this.manualType = StringUtils.rightTrim(manualType);
    }
    public String getManualType() {
        return manualType;
    }
	public DateTime getPayRefTime() {
		return PayRefTime;
	}
	/**
	 * Assigns the capitalised field directly. The parameter name differs in case, so no this
	 * prefix is needed.
	 */
	public void setPayRefTime(DateTime payRefTime) {
		PayRefTime = payRefTime;
	}
	public DateTime getPrintTime() {
		return PrintTime;
	}
	/**
	 * Stores the reference as passed, without copying it.
	 */
	public void setPrintTime(DateTime printTime) {
		PrintTime = printTime;
	}
	public String getSubBusinessNature() {
		return SubBusinessNature;
	}
	/**
	 * Stored exactly as passed, with no rightTrim, so getSubBusinessNature returns the caller's
	 * string unchanged, including null.
	 */
	public void setSubBusinessNature(String subBusinessNature) {
		SubBusinessNature = subBusinessNature;
	}
	public String getServiceProviders() {
		return ServiceProviders;
	}
	/**
	 * The ServiceProviders, ServiceType, Services and BillingWay setters follow the same
	 * direct-assignment pattern.
	 */
	public void setServiceProviders(String serviceProviders) {
		ServiceProviders = serviceProviders;
	}
	public String getServiceType() {
		return ServiceType;
	}
	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}
	public String getServices() {
		return Services;
	}
	public void setServices(String services) {
		Services = services;
	}
	public String getBillingWay() {
		return BillingWay;
	}
	/**
	 * The last setter in the class; it keeps the value untrimmed like the others in this group.
	 */
	public void setBillingWay(String billingWay) {
		BillingWay = billingWay;
	}
}
