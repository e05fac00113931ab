/*
 * Holds one policy-main record as a serializable JavaBean: each value lives in its own private
 * field with a non-null default and is read through a getter and, for most fields, written through
 * a setter. No method reads or combines any other field, so no call order is required and
 * instances share no state. Setters follow two patterns: many String setters pass the argument
 * through StringUtils.rightTrim before storing it, while the numeric, DateTime and some String
 * setters store the argument exactly as given. Any consistency between related values, such as
 * totals against their tax parts, is left entirely to callers.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Every DateTime field is held by reference, so a setter keeps the very object it receives. If
 * DateTime is mutable, later changes the caller makes to that object show through the getter.
 * Because the class is Serializable, serializing an instance also writes those DateTime objects,
 * so writeObject succeeds only if DateTime is itself serializable.
 */
public class PrpPmainDtoBase implements Serializable {
	/**
	 * The UID is the int hashCode of the fully qualified class name, widened to long, so a
	 * negative hash such as -5 becomes -5L. String.hashCode is fixed by the Java specification, so
	 * the value is the same on every JVM. It changes only if the class or its package is renamed,
	 * and streams written under the old name would then no longer deserialize.
	 */
	private static final long serialVersionUID = PrpPmainDtoBase.class.getName().hashCode();

    /**
     * String fields start as empty strings, so a new instance never returns null from these
     * getters. That holds only until a setter is passed null or is passed something that rightTrim
     * maps to null.
     */
    private String endorseNo = "";  
    private String policyNo = "";  
    private String classCode = "";  
    private String riskCode = "";  
    private String proposalNo = "";  
    private String contractNo = "";  
    private String policySort = "";  
    private String printNo = "";  
    private String businessNature = "";  
    private String language = "";  
    private String policyType = "";  
    private String systemFlag = "";
    /**
     * This field starts with a capital letter, unlike its neighbours, but the accessors are named
     * getPolicyBizType and setPolicyBizType. Bean introspection therefore sees the property as
     * policyBizType, while field-level reflection sees PolicyBizType.
     */
    private String PolicyBizType ="";
    private String appliCode = "";  
    private String appliName = "";  
    private String appliAddress = "";  
    private String insuredCode = "";  
    private String insuredName = "";  
    private String insuredAddress = "";  
    /**
     * Each instance builds its own DateTime objects at construction, so these defaults are never
     * shared between instances. A setter replaces the object outright and accepts null without any
     * check.
     */
    private DateTime operateDate = new DateTime();  
    private DateTime startDate = new DateTime();  
    /**
     * The hour is kept as a plain long beside startDate, and no code here checks its range. The
     * same applies to endHour and inputHour.
     */
    private long startHour = 0L;  
    private DateTime endDate = new DateTime();  
    private long endHour = 0L;  
    private double pureRate = 0.0;  
    private double disRate = 0.0;  
    private double discount = 0.0;  
    private String currency = "";  
    private double sumValue = 0.0;  
    private double sumAmount = 0.0;  
    private double sumDiscount = 0.0;  
    private double sumPremium = 0.0;  
    private double sumSubPrem = 0.0;  
    private long sumQuantity = 0L;  
    private String judicalCode = "";  
    private String judicalScope = "";  
    private String autoTransRenewFlag = "";  
    private String argueSolution = "";  
    private String arbitBoardName = "";  
    private long payTimes = 0L;  
    private long endorseTimes = 0L;  
    private long claimTimes = 0L;  
    private String makeCom = "";  
    private String operateSite = "";  
    private String comCode = "";  
    private String handlerCode = "";  
    private String handler1Code = "";  
    private String approverCode = "";  
    private String underWriteCode = "";  
    private String underWriteName = "";  
    private String operatorCode = "";  
    private DateTime inputDate = new DateTime();  
    private long inputHour = 0L;  
    private DateTime underWriteEndDate = new DateTime();  
    private DateTime Underwritestartdate = new DateTime();  
    private DateTime statisticsYM = new DateTime();  
    private String agentCode = "";  
    private String coinsFlag = "";  
    private String reinsFlag = "";  
    private String allinsFlag = "";  
    private String underWriteFlag = "";  
    private String othFlag = "";  
    private String flag = "";  
    private double chgAmount = 0.0;  
    private double chgPremium = 0.0;  
    private double chgSubPrem = 0.0;  
    private long chgQuantity = 0L;  
    private double disRate1 = 0.0;  
    private String businessFlag = "";  
    private String payMode = "";  
    private String updaterCode = "";  
    private DateTime updateDate = new DateTime();  
    /**
     * Unlike startHour, endHour and inputHour, which are longs, updateHour is a String and goes
     * through rightTrim in its setter.
     */
    private String updateHour = "";  
    private DateTime signDate = new DateTime();  
    private String shareHolderFlag = "";  
    private String agreementNo = "";  
    private String inquiryNo = "";  
    private String visaCode = "";  
    private String manualType = "";
    private double limitAmount = 0.0;
    private double chgLimitAmount = 0.0;
    /**
     * This field is the only one whose getter and setter both apply rightTrim.
     */
    private String ThirdKnow = "";
	/**
	 * The accessors for this field are getNCarPerPflag and setNCarPerPflag. Under JavaBeans
	 * naming, a name whose first two letters are capitals is not decapitalized, so introspection
	 * reports the property as NCarPerPflag, not nCarPerPflag.
	 */
	private String nCarPerPflag = ""; //使用性质
	/**
	 * The four fields of this group are capitalized, but their accessors yield bean property names
	 * that start with a lowercase r. Their setters store values untrimmed.
	 */
	private String RichFlyAreasCode = ""; // 高风险地区代码
	private String RichFlyAreasCName = ""; // 高风险地区名称
	private String RichFlyCode = ""; // 高风险保额类别代码
	private String RichFlyCName = ""; // 高风险保额类别
	/**
	 * The four rates in this block are independent doubles. Nothing here derives sumRate from the
	 * base or incentive rates, so a caller that changes one must update the others itself.
	 */
	private double basePerformanceRate = 0.0;//基准绩效系数
	private double encouragePerformanceRate = 0.0;//激励绩效系数
	private double sumRate = 0.0;//综合绩效系数
	private double standardRate = 0.0;//标准保费系数
	/**
	 * Only the existing comment describes the allowed values. The setter stores whatever it
	 * receives, untrimmed and unvalidated.
	 */
	private String agriFlag = "";// 农网标识（1--省公司 ，2--直属机构）
	private String coinsPremiumType = "";
	private String businessYear = "";//保单业务年度
	private String makeArea = "";//业务归属地
	/**
	 * The class does not tie sumNoTaxPremium and sumTaxFee to sumPremium, nor the chg counterparts
	 * to chgPremium. For example, setting sumPremium to 106 leaves the no-tax and tax figures at
	 * their old values.
	 */
	private double sumNoTaxPremium = 0.0;//不含税保费
	private double chgNoTaxPremium = 0.0;//批改不含税变更保费
	private double sumTaxFee = 0.0;//税额
	private double chgTaxFee = 0.0;//批改税额变更保费
	/**
	 * The two commission rates are kept as Strings, not doubles, and their setters store them
	 * without rightTrim. A value padded with trailing spaces therefore comes back unchanged.
	 */
	private String topCommissionRate = "" ;
	private String intCommissionRate = "" ;
	
	
	/**
	 * @return the topCommissionRate
	 */
	public String getTopCommissionRate() {
		return topCommissionRate;
	}
	/**
	 * @param topCommissionRate the topCommissionRate to set
	 */
	public void setTopCommissionRate(String topCommissionRate) {
		this.topCommissionRate = topCommissionRate;
	}
	/**
	 * @return the intCommissionRate
	 */
	public String getIntCommissionRate() {
		return intCommissionRate;
	}
	/**
	 * @param intCommissionRate the intCommissionRate to set
	 */
	public void setIntCommissionRate(String intCommissionRate) {
		this.intCommissionRate = intCommissionRate;
	}
	/**
	 * @return the sumNoTaxPremium
	 */
	public double getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}
	/**
	 * @param sumNoTaxPremium the sumNoTaxPremium to set
	 */
	public void setSumNoTaxPremium(double sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}
	/**
	 * @return the chgNoTaxPremium
	 */
	public double getChgNoTaxPremium() {
		return chgNoTaxPremium;
	}
	/**
	 * @param chgNoTaxPremium the chgNoTaxPremium to set
	 */
	public void setChgNoTaxPremium(double chgNoTaxPremium) {
		this.chgNoTaxPremium = chgNoTaxPremium;
	}
	/**
	 * @return the sumTaxFee
	 */
	public double getSumTaxFee() {
		return sumTaxFee;
	}
	/**
	 * @param sumTaxFee the sumTaxFee to set
	 */
	public void setSumTaxFee(double sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
	}
	/**
	 * @return the chgTaxFee
	 */
	public double getChgTaxFee() {
		return chgTaxFee;
	}
	/**
	 * @param chgTaxFee the chgTaxFee to set
	 */
	public void setChgTaxFee(double chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}
	/**
	 * @return the businessYear
	 */
	public String getBusinessYear() {
		return businessYear;
	}
	/**
	 * @param businessYear the businessYear to set
	 */
	public void setBusinessYear(String businessYear) {
		this.businessYear = businessYear;
	}
	/**
	 * @return the makeArea
	 */
	public String getMakeArea() {
		return makeArea;
	}
	/**
	 * @param makeArea the makeArea to set
	 */
	public void setMakeArea(String makeArea) {
		this.makeArea = makeArea;
	}

	/**
	 * These fields are declared after some methods, but that placement has no effect: all instance
	 * field initializers still run, in textual order, before any instance of the class can be
	 * used.
	 */
	private String notificationFlag = ""; // 通知书标志
	private String inceptionFlag = ""; // 起保期标志 0 T-12个月投保提醒 1 T-12+月投保提醒
	
	/**
	 * 摘要码
	 */
	private String summaryCode = "";
	
    /**
     * This is the pattern used by most String setters: the stored value is whatever
     * StringUtils.rightTrim returns for the argument, never the argument itself.
     */
    public void setEndorseNo(String endorseNo){
       this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo(){
       return endorseNo;
    }

    /**
     * Because policyNo is trimmed on write, a getter caller sees the trimmed form. Comparing it
     * against a raw, untrimmed key held elsewhere may not match.
     */
    public void setPolicyNo(String policyNo){
       this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo(){
       return policyNo;
    }

    public void setClassCode(String classCode){
       this.classCode = StringUtils.rightTrim(classCode);
    }

    public String getClassCode(){
       return classCode;
    }

    public void setRiskCode(String riskCode){
       this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode(){
       return riskCode;
    }

    public void setProposalNo(String proposalNo){
       this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo(){
       return proposalNo;
    }

    public void setContractNo(String contractNo){
       this.contractNo = StringUtils.rightTrim(contractNo);
    }

    public String getContractNo(){
       return contractNo;
    }

    public void setPolicySort(String policySort){
       this.policySort = StringUtils.rightTrim(policySort);
    }

    public String getPolicySort(){
       return policySort;
    }

    public void setPrintNo(String printNo){
       this.printNo = StringUtils.rightTrim(printNo);
    }

    public String getPrintNo(){
       return printNo;
    }

    public void setBusinessNature(String businessNature){
       this.businessNature = StringUtils.rightTrim(businessNature);
    }

    public String getBusinessNature(){
       return businessNature;
    }

    public void setLanguage(String language){
       this.language = StringUtils.rightTrim(language);
    }

    public String getLanguage(){
       return language;
    }

    public void setPolicyType(String policyType){
       this.policyType = StringUtils.rightTrim(policyType);
    }

    public String getPolicyType(){
      return policyType;
    }
    
    /**
     * @return the policyBizType
     */
    public String getPolicyBizType() {
        // This returns the capitalized field directly, without trimming.
        return PolicyBizType;
    }
    /**
     * @param policyBizType the policyBizType to set
     */
    public void setPolicyBizType(String policyBizType) {
        // The assignment can omit this. because the parameter differs from the field only in case,
        // so the name refers unambiguously to the field.
        PolicyBizType = policyBizType;
    }
    public void setAppliCode(String appliCode){
       this.appliCode = StringUtils.rightTrim(appliCode);
    }

    public String getAppliCode(){
       return appliCode;
    }

    public void setAppliName(String  appliName){
       this.appliName = StringUtils.rightTrim(appliName);
    }

    public String getAppliName(){
       return appliName;
    }

    public void setAppliAddress(String appliAddress){
       this.appliAddress = StringUtils.rightTrim(appliAddress);
    }

    public String getAppliAddress(){
       return appliAddress;
    }

    public void setInsuredCode(String insuredCode){
       this.insuredCode = StringUtils.rightTrim(insuredCode);
    }

    public String getInsuredCode(){
       return insuredCode;
    }

    public void setInsuredName(String insuredName){
       this.insuredName = StringUtils.rightTrim(insuredName);
    }

    public String getInsuredName(){
       return insuredName;
    }

    public void setInsuredAddress(String insuredAddress){
       this.insuredAddress = StringUtils.rightTrim(insuredAddress);
    }

    public String getInsuredAddress(){
       return insuredAddress;
    }

    /**
     * Passing null replaces the non-null default, after which getOperateDate returns null.
     */
    public void setOperateDate(DateTime operateDate){
       this.operateDate = operateDate;
    }

    public DateTime getOperateDate(){
       return operateDate;
    }

    /**
     * No code here checks that startDate comes before endDate, or that startHour and endHour form
     * a valid period.
     */
    public void setStartDate(DateTime startDate){
       this.startDate = startDate;
    }

    public DateTime getStartDate(){
       return startDate;
    }

    public void setStartHour(long startHour){
       this.startHour = startHour;
    }

    public long getStartHour(){
       return startHour;
    }

    public void setEndDate(DateTime endDate){
       this.endDate = endDate;
    }

    public DateTime getEndDate(){
       return endDate;
    }

    public void setEndHour(long endHour){
       this.endHour = endHour;
    }

    public long getEndHour(){
       return endHour;
    }

    public void setPureRate(double pureRate){
       this.pureRate = pureRate;
    }

    public double getPureRate(){
       return pureRate;
    }

    public void setDisRate(double disRate){
       this.disRate = disRate;
    }

    public double getDisRate(){
       return disRate;
    }

    public void setDiscount(double discount){
       this.discount = discount;
    }

    public double getDiscount(){
       return discount;
    }

    /**
     * The currency code is trimmed on write like the other code fields. Its content is not checked
     * against any list.
     */
    public void setCurrency(String currency){
       this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency(){
       return currency;
    }

    public void setSumValue(double sumValue){
       this.sumValue = sumValue;
    }

    public double getSumValue(){
       return sumValue;
    }

    public void setSumAmount(double sumAmount){
       this.sumAmount = sumAmount;
    }

    public double getSumAmount(){
       return sumAmount;
    }

    public void setSumDiscount(double sumDiscount){
       this.sumDiscount = sumDiscount;
    }

    public double getSumDiscount(){
       return sumDiscount;
    }

    /**
     * The premium and amount sums accept any double, including NaN or negatives. They are not
     * recomputed from any other field.
     */
    public void setSumPremium(double sumPremium){
       this.sumPremium = sumPremium;
    }

    public double getSumPremium(){
       return sumPremium;
    }

    public void setSumSubPrem(double sumSubPrem){
       this.sumSubPrem = sumSubPrem;
    }

    public double getSumSubPrem(){
       return sumSubPrem;
    }

    public void setSumQuantity(long sumQuantity){
       this.sumQuantity = sumQuantity;
    }

    public long getSumQuantity(){
       return sumQuantity;
    }

    public void setJudicalCode(String judicalCode){
       this.judicalCode = StringUtils.rightTrim(judicalCode);
    }

    public String getJudicalCode(){
       return judicalCode;
    }

    public void setJudicalScope(String judicalScope){
       this.judicalScope = StringUtils.rightTrim(judicalScope);
    }

    public String getJudicalScope(){
       return judicalScope;
    }

    public void setAutoTransRenewFlag(String autoTransRenewFlag){
       this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
    }

    public String getAutoTransRenewFlag(){
       return autoTransRenewFlag;
    }

    public void setArgueSolution(String argueSolution){
       this.argueSolution = StringUtils.rightTrim(argueSolution);
    }

    public String getArgueSolution(){
       return argueSolution;
    }

    public void setArbitBoardName(String arbitBoardName){
       this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
    }

    public String getArbitBoardName(){
       return arbitBoardName;
    }

    /**
     * These counters are plain longs that nothing here increments. Callers set their totals
     * directly.
     */
    public void setPayTimes(long payTimes){
       this.payTimes = payTimes;
    }

    public long getPayTimes(){
       return payTimes;
    }

    public void setEndorseTimes(long endorseTimes){
       this.endorseTimes = endorseTimes;
    }

    public long getEndorseTimes(){
       return endorseTimes;
    }

    public void setClaimTimes(long claimTimes){
       this.claimTimes = claimTimes;
    }

    public long getClaimTimes(){
       return claimTimes;
    }

    public void setMakeCom(String makeCom){
       this.makeCom = StringUtils.rightTrim(makeCom);
    }

    public String getMakeCom(){
       return makeCom;
    }

    public void setOperateSite(String operateSite){
       this.operateSite = StringUtils.rightTrim(operateSite);
    }

    public String getOperateSite(){
       return operateSite;
    }

    public void setComCode(String comCode){
       this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode(){
       return comCode;
    }

    public void setHandlerCode(String handlerCode){
       this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    public String getHandlerCode(){
       return handlerCode;
    }

    public void setHandler1Code(String handler1Code){
       this.handler1Code = StringUtils.rightTrim(handler1Code);
    }

    public String getHandler1Code(){
       return handler1Code;
    }

    public void setApproverCode(String approverCode){
       this.approverCode = StringUtils.rightTrim(approverCode);
    }

    public String getApproverCode(){
       return approverCode;
    }

    public void setUnderWriteCode(String underWriteCode){
       this.underWriteCode = StringUtils.rightTrim(underWriteCode);
    }

    public String getUnderWriteCode(){
       return underWriteCode;
    }

    public void setUnderWriteName(String underWriteName){
       this.underWriteName = StringUtils.rightTrim(underWriteName);
    }

    public String getUnderWriteName(){
       return underWriteName;
    }

    public void setOperatorCode(String operatorCode){
       this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode(){
       return operatorCode;
    }

    public void setInputDate(DateTime inputDate){
       this.inputDate = inputDate;
    }

    public DateTime getInputDate(){
       return inputDate;
    }

    public void setInputHour(long inputHour){
       this.inputHour = inputHour;
    }

    public long getInputHour(){
       return inputHour;
    }

    public void setUnderWriteEndDate(DateTime underWriteEndDate){
       this.underWriteEndDate = underWriteEndDate;
    }

    public DateTime getUnderWriteEndDate(){
       return underWriteEndDate;
    }

    /**
     * The accessor names follow the field's own casing, so the bean property is
     * underwritestartdate, while its counterpart is underWriteEndDate. Mapping code must use these
     * exact spellings.
     */
    public void setUnderwritestartdate(DateTime underWriteStartDate){
       this.Underwritestartdate = underWriteStartDate;
    }

    public DateTime getUnderwritestartdate(){
       return Underwritestartdate;
    }

    /**
     * Although the name points to a year-month value, the field holds a full DateTime and no code
     * here truncates it.
     */
    public void setStatisticsYM(DateTime statisticsYM){
       this.statisticsYM = statisticsYM;
    }

    public DateTime getStatisticsYM(){
       return statisticsYM;
    }

    public void setAgentCode(String agentCode){
       this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode(){
       return agentCode;
    }

    public void setCoinsFlag(String coinsFlag){
       this.coinsFlag = StringUtils.rightTrim(coinsFlag);
    }

    public String getCoinsFlag(){
       return coinsFlag;
    }

    public void setReinsFlag(String reinsFlag){
       this.reinsFlag = StringUtils.rightTrim(reinsFlag);
    }

    public String getReinsFlag(){
       return reinsFlag;
    }

    public void setAllinsFlag(String allinsFlag){
       this.allinsFlag = StringUtils.rightTrim(allinsFlag);
    }

    public String getAllinsFlag(){
       return allinsFlag;
    }

    public void setUnderWriteFlag(String underWriteFlag){
       this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
    }

    public String getUnderWriteFlag(){
       return underWriteFlag;
    }

    public void setOthFlag(String othFlag){
       this.othFlag = StringUtils.rightTrim(othFlag);
    }

    public String getOthFlag(){
       return othFlag;
    }

    public void setFlag(String flag){
       this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag(){
       return flag;
    }

    /**
     * The chg values are stored independently of the sum values. Nothing here adds a change to its
     * sum or checks that the two agree.
     */
    public void setChgAmount(double chgAmount){
       this.chgAmount = chgAmount;
    }

    public double getChgAmount(){
       return chgAmount;
    }

    public void setChgPremium(double chgPremium){
       this.chgPremium = chgPremium;
    }

    public double getChgPremium(){
       return chgPremium;
    }

    public void setChgSubPrem(double chgSubPrem){
       this.chgSubPrem = chgSubPrem;
    }

    public double getChgSubPrem(){
       return chgSubPrem;
    }

    public void setChgQuantity(long chgQuantity){
       this.chgQuantity = chgQuantity;
    }

    public long getChgQuantity(){
       return chgQuantity;
    }

    public void setDisRate1(double disRate1){
       this.disRate1 = disRate1;
    }

    public double getDisRate1(){
       return disRate1;
    }

    public void setBusinessFlag(String businessFlag){
       this.businessFlag = StringUtils.rightTrim(businessFlag);
    }

    public String getBusinessFlag(){
       return businessFlag;
    }

    public void setPayMode(String payMode){
       this.payMode = StringUtils.rightTrim(payMode);
    }

    public String getPayMode(){
       return payMode;
    }

    public void setUpdaterCode(String updaterCode){
       this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    public String getUpdaterCode(){
       return updaterCode;
    }

    public void setUpdateDate(DateTime updateDate){
       this.updateDate = updateDate;
    }

    public DateTime getUpdateDate(){
       return updateDate;
    }

    /**
     * updateHour is rightTrimmed as text, so an hour formatted with trailing spaces is stored
     * without them.
     */
    public void setUpdateHour(String updateHour){
       this.updateHour = StringUtils.rightTrim(updateHour);
    }

    public String getUpdateHour(){
       return updateHour;
    }

    public void setSignDate(DateTime signDate){
       this.signDate = signDate;
    }

    public DateTime getSignDate(){
       return signDate;
    }

    public void setShareHolderFlag(String shareHolderFlag){
       this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
    }

    public String getShareHolderFlag(){
       return shareHolderFlag;
    }

    public void setAgreementNo(String agreementNo){
       this.agreementNo = StringUtils.rightTrim(agreementNo);
    }

    public String getAgreementNo(){
       return agreementNo;
    }

    public void setInquiryNo(String inquiryNo){
       this.inquiryNo = StringUtils.rightTrim(inquiryNo);
    }

    public String getInquiryNo(){
       return inquiryNo;
    }

    public void setVisaCode(String visaCode){
       this.visaCode = StringUtils.rightTrim(visaCode);
    }

    public String getVisaCode(){
       return visaCode;
    }

    public void setManualType(String manualType){
       this.manualType = StringUtils.rightTrim(manualType);
    }

    public String getManualType(){
       return manualType;
    }
    /**
     * limitAmount and chgLimitAmount have no trimming or checks, and nothing links them to each
     * other or to sumAmount.
     */
    public double getLimitAmount() {
		return limitAmount;
	}
	public void setLimitAmount(double limitAmount) {
		this.limitAmount = limitAmount;
	}
	public double getChgLimitAmount() {
		return chgLimitAmount;
	}
	public void setChgLimitAmount(double chgLimitAmount) {
		this.chgLimitAmount = chgLimitAmount;
	}
	
	
	  public String getThirdKnow() {
			// The getter applies rightTrim again on read, so callers receive rightTrim's result
			// for the stored field, not the field reference itself.
			return StringUtils.rightTrim(ThirdKnow);
		}

		public void setThirdKnow(String thirdKnow) {
			// The parameter name differs from the capitalized field, so this. is used only for
			// clarity.
			this.ThirdKnow = StringUtils.rightTrim(thirdKnow);
		}
	
		/**
		 * @return the nCarPerPflag
		 */
		public String getNCarPerPflag() {
			return nCarPerPflag;
		}
		
		/**
		 * @param carPerPflag the nCarPerPflag to set
		 */
	public void setNCarPerPflag(String carPerPflag) {
			// The value is stored raw; the setter parameter drops the leading n, but the field
			// keeps it.
			this.nCarPerPflag = carPerPflag;
		}

	public String getRichFlyAreasCode() {
		return RichFlyAreasCode;
	}

	public void setRichFlyAreasCode(String richFlyAreasCode) {
		// These setters store the argument untrimmed, so null or padded values reach the getters
		// as given.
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
	   //基准绩效系数
    public double getBasePerformanceRate() {
        return basePerformanceRate;
    }

    /**
     * Stored as given; nothing here combines this rate with the incentive rate into sumRate.
     */
    public void setBasePerformanceRate(double basePerformanceRate) {
        this.basePerformanceRate = basePerformanceRate;
    }
    
    //激励绩效系数
    public double getEncouragePerformanceRate() {
        return encouragePerformanceRate;
    }

    public void setEncouragePerformanceRate(double encouragePerformanceRate) {
        this.encouragePerformanceRate = encouragePerformanceRate;
    }

    //综合绩效系数
    public double getSumRate() {
        return sumRate;
    }

    /**
     * sumRate is set directly rather than computed, so it can disagree with the two rates above.
     */
    public void setSumRate(double sumRate) {
        this.sumRate = sumRate;
    }

    //标准保费系数
    public double getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(double standardRate) {
        this.standardRate = standardRate;
    }

	public String getAgriFlag() {
		return agriFlag;
	}

	public void setAgriFlag(String agriFlag) {
		// Unlike most older String fields, agriFlag is stored without rightTrim.
		this.agriFlag = agriFlag;
	}
	
	public void setCoinsPremiumType(String coinsPremiumType){
	       // This setter trims, while the neighbouring agriFlag setter does not.
	       this.coinsPremiumType = StringUtils.rightTrim(coinsPremiumType);
	    }

	    public String getCoinsPremiumType(){
	       return coinsPremiumType;
	    }

	/**
	 * 通知书标志,
	 * @return
	 */
	public String getNotificationFlag() {
		return notificationFlag;
	}
	/**
	 * 通知书标志,
	 * @param notificationFlag
	 */
	public void setNotificationFlag(String notificationFlag) {
		// Stored untrimmed and unchecked, so any string, including null, is accepted.
		this.notificationFlag = notificationFlag;
	}
	/**
	 * 起保期标志 0 T-12个月投保提醒 1 T-12+月投保提醒
	 * @return
	 */
	public String getInceptionFlag() {
		return inceptionFlag;
	}
	/**
	 * 起保期标志 0 T-12个月投保提醒 1 T-12+月投保提醒
	 * @param inceptionFlag
	 */
	public void setInceptionFlag(String inceptionFlag) {
		// The setter does not restrict the value to the codes listed in the existing comment.
		this.inceptionFlag = inceptionFlag;
	}

	public String getSystemFlag() {
		return systemFlag;
	}

	public void setSystemFlag(String systemFlag) {
		// systemFlag is declared among the early fields, but its setter, unlike most setters in
		// that group, skips rightTrim.
		this.systemFlag = systemFlag;
	}
	
	/**
	 * 摘要码
	 * @return summaryCode
	 */
	public String getSummaryCode() {
		return summaryCode;
	}
	/**
	 * 摘要码
	 * @param summaryCode
	 */
	public void setSummaryCode(String summaryCode) {
		// Stored as given, without trimming.
		this.summaryCode = summaryCode;
	}
	

	/**审核人员名称*/
	private String handler1Name = "";

	/**
	 * The return type is written fully qualified but is the same String type used elsewhere.
	 * Within this class no method assigns handler1Name, so the getter returns its initial empty
	 * string.
	 */
	public java.lang.String getHandler1Name() {
		return handler1Name;
	}
 }
