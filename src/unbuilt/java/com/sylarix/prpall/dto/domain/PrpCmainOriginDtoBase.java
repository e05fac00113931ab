/*
 * Carries one record's worth of fields as a serializable JavaBean. Each field starts from a
 * default of an empty string, zero or a fresh DateTime, so a new instance returns no null until a
 * setter stores one. Most string setters store the result of StringUtils.rightTrim rather than the
 * argument. Numeric and DateTime setters, and the six capitalized fields at the end, store exactly
 * what they receive. Every method touches a single field, so setters can be called in any order
 * and each getter returns the last stored value or the default.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCmainOriginDtoBase implements Serializable {

	/**
	 * Held at a fixed 1, so standard Java serialization still accepts older streams after fields
	 * are added or removed. Because the direct superclass is Object, this class's field
	 * initializers do not run during deserialization, so a field absent from the stream comes back
	 * as null or 0 rather than "" or a new DateTime.
	 */
	private static final long serialVersionUID = 1L;

		/**
		 * Text fields default to "" instead of null, so equals, length or concatenation on a fresh
		 * instance's getter result needs no null check.
		 */
		private String policyNo = ""; //保单号
		private String classCode = ""; //险类代码
		private String riskCode = ""; //险种代码
		private String proposalNo = ""; //投保单号
		private String contractNo = ""; //合同号
		private String policySort = ""; //保单类型
		private String printNo = ""; //单证使用编号
		private String businessNature = ""; //承保方式
		private String language = ""; //保单语言
		private String policyType = ""; //区分保单是个人单、团单、个团混合单
		private String appliCode = ""; //投保人代码
		private String appliName = ""; //投保人名称
		private String appliAddress = ""; //投保人地址
		private String insuredCode = ""; //被保人代码
		private String insuredName = ""; //被保人名称
		private String insuredAddress = ""; //被保人地址
		/**
		 * Each instance builds its own DateTime for every date field, so defaults are never shared
		 * between objects; what moment a no-argument DateTime holds is decided by that class.
		 */
		private DateTime operateDate = new DateTime(); //保单操作日期
		private DateTime startDate = new DateTime(); //保险起期
		/**
		 * Hours are kept as separate longs beside their dates and are never combined with them
		 * here; there is no range check, so values such as -1 or 25 are stored unchanged.
		 */
		private long startHour = 0; //保险起期小时
		private DateTime endDate = new DateTime(); //保险止期
		private long endHour = 0; //保险止期小时
		/**
		 * Rates, discounts and totals are plain doubles with no sign or range check in their
		 * setters.
		 */
		private double pureRate = 0; //纯粹赔付率
		private double disRate = 0; //调整赔付率
		private double discount = 0; //折扣率
		private String currency = ""; //币别
		private double sumValue = 0; //总保额
		private double sumAmount = 0; //总保费（折合）
		private double sumDiscount = 0; //总折扣
		private double sumPremium = 0; //总保费
		private double sumSubPrem = 0; //固定费用总保费
		private long sumQuantity = 0; //总份数
		/**
		 * The field name starts in lowercase, but its accessors are getJUDICALCODE and
		 * setJUDICALCODE, which java.beans introspection reports as property JUDICALCODE. Code
		 * that matches by field name and code that matches by property name therefore see
		 * different spellings.
		 */
		private String jUDICALCODE = ""; //司法辖区代码
		private String judicalScope = ""; //司法管辖范围
		private String autoTransRenewFlag = ""; //续保通知书打印标志
		private String argueSolution = ""; //争议解决方式
		private String arbitBoardName = ""; //仲裁委员会名称
		/**
		 * Counters start at 0 and change only when a setter replaces the whole value; nothing in
		 * this class increments them.
		 */
		private long payTimes = 0; //分期付款次数
		private long endorseTimes = 0; //累计批改次数
		private long claimTimes = 0; //累计赔款次数
		private String makeCom = ""; //保单制单机构代码
		private String operateSite = ""; //承保/出单网点
		private String comCode = ""; //归属机构
		private String handlerCode = ""; //经办人代码
		private String handler1Code = ""; //业务员代码
		private String approverCode = ""; //审批人代码
		private String underWriteCode = ""; //核保人代码
		private String underWriteName = ""; //核保人名称
		private String operatorCode = ""; //操作員代碼
		private DateTime inputDate = new DateTime(); //操作日期
		private long inputHour = 0; //保单录入小时
		private DateTime underWriteEndDate = new DateTime(); //核保完成日期
		private DateTime statisticsYM = new DateTime(); //统计年月
		private String agentCode = ""; //代理人代码
		private String coinsFlag = ""; //共保标志
		private String reinsFlag = ""; //保单再保标志
		private String allinsFlag = ""; //否为整单再保
		private String underWriteFlag = ""; //核保意见
		private String othFlag = ""; //Y-表示该保单需要核稿
		private String flag = ""; //保单状态
		private double disRate1 = 0; //核保内部调整赔付率
		private String businessFlag = ""; //归属业务
		private String payMode = ""; //缴费方式
		private String updaterCode = ""; //修改人
		private DateTime updateDate = new DateTime(); //修改日期
		/**
		 * Unlike startHour, endHour and inputHour, the update hour is a String, so it goes through
		 * rightTrim like the other text fields and is not a number.
		 */
		private String updateHour = ""; //修改时间
		private DateTime signDate = new DateTime(); //签单日期
		private String shareHolderFlag = ""; //股东业务标志
		private String agreementNo = ""; //协议编号
		private String inquiryNo = ""; //代理查询单号
		private String remark = ""; //备注
		/**
		 * These six fields start with a capital letter, yet their accessors such as getAgriType
		 * map to lowercase property names like agriType under JavaBeans rules. Property-based
		 * copying finds them, but anything keyed on the raw field name must use the capitalized
		 * form.
		 */
		private String AgriType = ""; //农险类型
		private String SubBusinessNature = ""; //子承保方式
		private String ServiceProviders = ""; //服务商
		private String ServiceType = ""; //服务类型
		private String Services = ""; //服务项
		private String BillingWay = ""; //计费方式

	/**
	 * Stores what rightTrim returns, not the argument itself, so a get after a set can differ from
	 * the value passed; for a null argument the field holds whatever rightTrim returns for null.
	 */
	public void setPolicyNo(String policyNo){
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo(){
		return this.policyNo;
	}
	public void setClassCode(String classCode){
		this.classCode = StringUtils.rightTrim(classCode);
	}

	public String getClassCode(){
		return this.classCode;
	}
	public void setRiskCode(String riskCode){
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode(){
		return this.riskCode;
	}
	public void setProposalNo(String proposalNo){
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getProposalNo(){
		return this.proposalNo;
	}
	public void setContractNo(String contractNo){
		this.contractNo = StringUtils.rightTrim(contractNo);
	}

	public String getContractNo(){
		return this.contractNo;
	}
	public void setPolicySort(String policySort){
		this.policySort = StringUtils.rightTrim(policySort);
	}

	public String getPolicySort(){
		return this.policySort;
	}
	public void setPrintNo(String printNo){
		this.printNo = StringUtils.rightTrim(printNo);
	}

	public String getPrintNo(){
		return this.printNo;
	}
	public void setBusinessNature(String businessNature){
		this.businessNature = StringUtils.rightTrim(businessNature);
	}

	public String getBusinessNature(){
		return this.businessNature;
	}
	public void setLanguage(String language){
		this.language = StringUtils.rightTrim(language);
	}

	public String getLanguage(){
		return this.language;
	}
	public void setPolicyType(String policyType){
		this.policyType = StringUtils.rightTrim(policyType);
	}

	public String getPolicyType(){
		return this.policyType;
	}
	public void setAppliCode(String appliCode){
		this.appliCode = StringUtils.rightTrim(appliCode);
	}

	public String getAppliCode(){
		return this.appliCode;
	}
	public void setAppliName(String appliName){
		this.appliName = StringUtils.rightTrim(appliName);
	}

	public String getAppliName(){
		return this.appliName;
	}
	public void setAppliAddress(String appliAddress){
		this.appliAddress = StringUtils.rightTrim(appliAddress);
	}

	public String getAppliAddress(){
		return this.appliAddress;
	}
	public void setInsuredCode(String insuredCode){
		this.insuredCode = StringUtils.rightTrim(insuredCode);
	}

	public String getInsuredCode(){
		return this.insuredCode;
	}
	public void setInsuredName(String insuredName){
		this.insuredName = StringUtils.rightTrim(insuredName);
	}

	public String getInsuredName(){
		return this.insuredName;
	}
	public void setInsuredAddress(String insuredAddress){
		this.insuredAddress = StringUtils.rightTrim(insuredAddress);
	}

	public String getInsuredAddress(){
		return this.insuredAddress;
	}
	/**
	 * Keeps the caller's DateTime reference with no copy taken; a null argument is stored too,
	 * replacing the non-null default.
	 */
	public void setOperateDate(DateTime operateDate){
		this.operateDate = operateDate;
	}

	/**
	 * Returns the stored reference itself, so if DateTime can be changed in place, a caller
	 * altering the result changes this object's state.
	 */
	public DateTime getOperateDate(){
		return this.operateDate;
	}
	public void setStartDate(DateTime startDate){
		this.startDate = startDate;
	}

	public DateTime getStartDate(){
		return this.startDate;
	}
	public void setStartHour(long startHour){
		this.startHour = startHour;
	}

	public long getStartHour(){
		return this.startHour;
	}
	public void setEndDate(DateTime endDate){
		this.endDate = endDate;
	}

	public DateTime getEndDate(){
		return this.endDate;
	}
	/**
	 * No comparison with startDate or startHour is made, so an end earlier than the start is
	 * stored unchanged.
	 */
	public void setEndHour(long endHour){
		this.endHour = endHour;
	}

	public long getEndHour(){
		return this.endHour;
	}
	public void setPureRate(double pureRate){
		this.pureRate = pureRate;
	}

	public double getPureRate(){
		return this.pureRate;
	}
	public void setDisRate(double disRate){
		this.disRate = disRate;
	}

	public double getDisRate(){
		return this.disRate;
	}
	public void setDiscount(double discount){
		this.discount = discount;
	}

	public double getDiscount(){
		return this.discount;
	}
	public void setCurrency(String currency){
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency(){
		return this.currency;
	}
	public void setSumValue(double sumValue){
		this.sumValue = sumValue;
	}

	public double getSumValue(){
		return this.sumValue;
	}
	public void setSumAmount(double sumAmount){
		this.sumAmount = sumAmount;
	}

	public double getSumAmount(){
		return this.sumAmount;
	}
	public void setSumDiscount(double sumDiscount){
		this.sumDiscount = sumDiscount;
	}

	public double getSumDiscount(){
		return this.sumDiscount;
	}
	/**
	 * The total is taken as given; it is not recomputed from discount, sumAmount or sumDiscount,
	 * and those fields are not adjusted from it.
	 */
	public void setSumPremium(double sumPremium){
		this.sumPremium = sumPremium;
	}

	public double getSumPremium(){
		return this.sumPremium;
	}
	public void setSumSubPrem(double sumSubPrem){
		this.sumSubPrem = sumSubPrem;
	}

	public double getSumSubPrem(){
		return this.sumSubPrem;
	}
	public void setSumQuantity(long sumQuantity){
		this.sumQuantity = sumQuantity;
	}

	public long getSumQuantity(){
		return this.sumQuantity;
	}
	/**
	 * The accessor names keep the all-caps spelling, so callers and reflection code must use
	 * JUDICALCODE, not JudicalCode.
	 */
	public void setJUDICALCODE(String jUDICALCODE){
		this.jUDICALCODE = StringUtils.rightTrim(jUDICALCODE);
	}

	public String getJUDICALCODE(){
		return this.jUDICALCODE;
	}
	public void setJudicalScope(String judicalScope){
		this.judicalScope = StringUtils.rightTrim(judicalScope);
	}

	public String getJudicalScope(){
		return this.judicalScope;
	}
	public void setAutoTransRenewFlag(String autoTransRenewFlag){
		this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
	}

	public String getAutoTransRenewFlag(){
		return this.autoTransRenewFlag;
	}
	public void setArgueSolution(String argueSolution){
		this.argueSolution = StringUtils.rightTrim(argueSolution);
	}

	public String getArgueSolution(){
		return this.argueSolution;
	}
	public void setArbitBoardName(String arbitBoardName){
		this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
	}

	public String getArbitBoardName(){
		return this.arbitBoardName;
	}
	public void setPayTimes(long payTimes){
		this.payTimes = payTimes;
	}

	public long getPayTimes(){
		return this.payTimes;
	}
	public void setEndorseTimes(long endorseTimes){
		this.endorseTimes = endorseTimes;
	}

	public long getEndorseTimes(){
		return this.endorseTimes;
	}
	public void setClaimTimes(long claimTimes){
		this.claimTimes = claimTimes;
	}

	public long getClaimTimes(){
		return this.claimTimes;
	}
	public void setMakeCom(String makeCom){
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	public String getMakeCom(){
		return this.makeCom;
	}
	public void setOperateSite(String operateSite){
		this.operateSite = StringUtils.rightTrim(operateSite);
	}

	public String getOperateSite(){
		return this.operateSite;
	}
	public void setComCode(String comCode){
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode(){
		return this.comCode;
	}
	public void setHandlerCode(String handlerCode){
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}

	public String getHandlerCode(){
		return this.handlerCode;
	}
	public void setHandler1Code(String handler1Code){
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}

	public String getHandler1Code(){
		return this.handler1Code;
	}
	public void setApproverCode(String approverCode){
		this.approverCode = StringUtils.rightTrim(approverCode);
	}

	public String getApproverCode(){
		return this.approverCode;
	}
	public void setUnderWriteCode(String underWriteCode){
		this.underWriteCode = StringUtils.rightTrim(underWriteCode);
	}

	public String getUnderWriteCode(){
		return this.underWriteCode;
	}
	public void setUnderWriteName(String underWriteName){
		this.underWriteName = StringUtils.rightTrim(underWriteName);
	}

	public String getUnderWriteName(){
		return this.underWriteName;
	}
	public void setOperatorCode(String operatorCode){
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode(){
		return this.operatorCode;
	}
	public void setInputDate(DateTime inputDate){
		this.inputDate = inputDate;
	}

	public DateTime getInputDate(){
		return this.inputDate;
	}
	public void setInputHour(long inputHour){
		this.inputHour = inputHour;
	}

	public long getInputHour(){
		return this.inputHour;
	}
	public void setUnderWriteEndDate(DateTime underWriteEndDate){
		this.underWriteEndDate = underWriteEndDate;
	}

	public DateTime getUnderWriteEndDate(){
		return this.underWriteEndDate;
	}
	/**
	 * Takes a full DateTime; nothing here strips the day or time part, so the stored value is
	 * exactly the one given.
	 */
	public void setStatisticsYM(DateTime statisticsYM){
		this.statisticsYM = statisticsYM;
	}

	public DateTime getStatisticsYM(){
		return this.statisticsYM;
	}
	public void setAgentCode(String agentCode){
		this.agentCode = StringUtils.rightTrim(agentCode);
	}

	public String getAgentCode(){
		return this.agentCode;
	}
	public void setCoinsFlag(String coinsFlag){
		this.coinsFlag = StringUtils.rightTrim(coinsFlag);
	}

	public String getCoinsFlag(){
		return this.coinsFlag;
	}
	public void setReinsFlag(String reinsFlag){
		this.reinsFlag = StringUtils.rightTrim(reinsFlag);
	}

	public String getReinsFlag(){
		return this.reinsFlag;
	}
	public void setAllinsFlag(String allinsFlag){
		this.allinsFlag = StringUtils.rightTrim(allinsFlag);
	}

	public String getAllinsFlag(){
		return this.allinsFlag;
	}
	public void setUnderWriteFlag(String underWriteFlag){
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}

	public String getUnderWriteFlag(){
		return this.underWriteFlag;
	}
	public void setOthFlag(String othFlag){
		this.othFlag = StringUtils.rightTrim(othFlag);
	}

	public String getOthFlag(){
		return this.othFlag;
	}
	/**
	 * The status text is trimmed but not checked against any set of allowed codes.
	 */
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return this.flag;
	}
	public void setDisRate1(double disRate1){
		this.disRate1 = disRate1;
	}

	public double getDisRate1(){
		return this.disRate1;
	}
	public void setBusinessFlag(String businessFlag){
		this.businessFlag = StringUtils.rightTrim(businessFlag);
	}

	public String getBusinessFlag(){
		return this.businessFlag;
	}
	public void setPayMode(String payMode){
		this.payMode = StringUtils.rightTrim(payMode);
	}

	public String getPayMode(){
		return this.payMode;
	}
	public void setUpdaterCode(String updaterCode){
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode(){
		return this.updaterCode;
	}
	public void setUpdateDate(DateTime updateDate){
		this.updateDate = updateDate;
	}

	public DateTime getUpdateDate(){
		return this.updateDate;
	}
	/**
	 * The hour arrives as text and is trimmed like the other strings; no parsing or range check
	 * happens, so "7" and "07" are stored as different values.
	 */
	public void setUpdateHour(String updateHour){
		this.updateHour = StringUtils.rightTrim(updateHour);
	}

	public String getUpdateHour(){
		return this.updateHour;
	}
	public void setSignDate(DateTime signDate){
		this.signDate = signDate;
	}

	public DateTime getSignDate(){
		return this.signDate;
	}
	public void setShareHolderFlag(String shareHolderFlag){
		this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
	}

	public String getShareHolderFlag(){
		return this.shareHolderFlag;
	}
	public void setAgreementNo(String agreementNo){
		this.agreementNo = StringUtils.rightTrim(agreementNo);
	}

	public String getAgreementNo(){
		return this.agreementNo;
	}
	public void setInquiryNo(String inquiryNo){
		this.inquiryNo = StringUtils.rightTrim(inquiryNo);
	}

	public String getInquiryNo(){
		return this.inquiryNo;
	}
	public void setRemark(String remark){
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark(){
		return this.remark;
	}
    /**
     * Returns the field directly; because setAgriType skips rightTrim, the result can be null or
     * differ from what a rightTrim-based setter would have stored.
     */
    public String getAgriType() {
        return AgriType;
    }
    /**
     * Plain assignment: a null argument is stored as null, replacing the "" default.
     */
    public void setAgriType(String agriType) {
        AgriType = agriType;
    }
    public String getSubBusinessNature() {
        return SubBusinessNature;
    }
    public void setSubBusinessNature(String subBusinessNature) {
        SubBusinessNature = subBusinessNature;
    }
    public String getServiceProviders() {
        return ServiceProviders;
    }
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
     * The last of the six setters that bypass rightTrim; like setAgriType, it stores the argument
     * unchanged, null included.
     */
    public void setBillingWay(String billingWay) {
        BillingWay = billingWay;
    }

}
