/*
 * Holds a flat set of named values as a plain serializable bean: private fields, each paired with
 * a setter and a getter, and no other behaviour. String fields start as empty strings, and every
 * String setter stores the result of StringUtils.rightTrim applied to its argument rather than the
 * argument itself. DateTime fields start as a new DateTime per instance, and their setters keep
 * the exact reference passed in. Numeric fields start at zero and their setters store values
 * unchanged. No setter checks a range or compares one field with another, so calls may come in any
 * order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance carries the
 * field-initializer defaults until setters run. Nothing here ties fields together: a start date
 * after an end date, or a sum that disagrees with its parts, is stored as given.
 */
public class PrpCmainCovernoteDtoBase implements Serializable {

    /**
     * Derived from String.hashCode of the fully qualified class name, which Java defines as
     * s[0]*31^(n-1) + ... + s[n-1] in int arithmetic. The value is therefore the same on every JVM
     * and lies in the int range even though the field is a long. Renaming the class or moving its
     * package changes this value, and previously serialized instances then fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = PrpCmainCovernoteDtoBase.class
            .getName().hashCode();

    /**
     * Defaults to the empty string rather than null, so getPolicyNo on a fresh instance returns
     * ""; the same holds for every String field below.
     */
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

    private String appliCode = "";

    private String appliName = "";

    private String appliAddress = "";

    private String insuredCode = "";

    private String insuredName = "";

    private String insuredAddress = "";

    /**
     * Each DateTime field gets its own new DateTime per instance, so two fresh instances never
     * share a date object; sharing only starts when a setter is handed the same reference.
     */
    private DateTime operateDate = new DateTime();

    private DateTime startDate = new DateTime();

    /**
     * Kept as a separate long beside startDate, and neither setter touches the other field, so a
     * caller changing one must change the other itself if they are meant to agree.
     */
    private long startHour = 0;

    private DateTime endDate = new DateTime();

    private long endHour = 0;

    /**
     * Rates and sums are binary doubles defaulting to 0, so a value such as 0.1 is held only
     * approximately and 0.1 + 0.2 compares unequal to 0.3; callers summing or comparing these
     * should allow for rounding.
     */
    private double pureRate = 0;

    private double disRate = 0;

    private double discount = 0;

    private String currency = "";

    private double sumValue = 0;

    private double sumAmount = 0;

    private double sumDiscount = 0;

    private double sumPremium = 0;

    private double sumSubPrem = 0;

    /**
     * Unlike the other sum fields this one is a long, so fractional quantities cannot be stored
     * here.
     */
    private long sumQuantity = 0;

    private String judicalCode = "";

    private String judicalScope = "";

    private String autoTransRenewFlag = "";

    private String argueSolution = "";

    private String arbitBoardName = "";

    private long payTimes = 0;

    private long endorseTimes = 0;

    private long claimTimes = 0;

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

    private long inputHour = 0;

    private DateTime underWriteEndDate = new DateTime();

    private DateTime statisticsYM = new DateTime();

    private String agentCode = "";

    private String coinsFlag = "";

    private String reinsFlag = "";

    private String allinsFlag = "";

    private String underWriteFlag = "";

    private String othFlag = "";

    private String flag = "";

    private double disRate1 = 0;

    private String businessFlag = "";

    private String updaterCode = "";

    /**
     * Like the other DateTime fields, updateDate defaults to an object rather than null, so
     * reading it before any update yields null only if null was explicitly set.
     */
    private DateTime updateDate = new DateTime();

    /**
     * Unlike startHour, endHour and inputHour, which are long, this hour is a String, defaults to
     * "" and goes through rightTrim in its setter, so code reading it must parse it rather than
     * use it as a number.
     */
    private String updateHour = "";

    private DateTime signDate = new DateTime();

    private String shareHolderFlag = "";

    private String agreementNo = "";

    private String inquiryNo = "";

    private String payMode = "";

    private String remark = "";

    private String visaCode = "";

    private String manualType = "";

    /**
     * Stores StringUtils.rightTrim(policyNo) instead of the raw argument. Every String setter in
     * the class follows this pattern, so a value read back through its getter may differ from what
     * was passed in.
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    /**
     * Returns the stored field directly; Strings are immutable, so handing out the reference
     * cannot change this object.
     */
    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    public String getClassCode() {
        return this.classCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = StringUtils.rightTrim(contractNo);
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public void setPolicySort(String policySort) {
        this.policySort = StringUtils.rightTrim(policySort);
    }

    public String getPolicySort() {
        return this.policySort;
    }

    public void setPrintNo(String printNo) {
        this.printNo = StringUtils.rightTrim(printNo);
    }

    public String getPrintNo() {
        return this.printNo;
    }

    public void setBusinessNature(String businessNature) {
        this.businessNature = StringUtils.rightTrim(businessNature);
    }

    public String getBusinessNature() {
        return this.businessNature;
    }

    public void setLanguage(String language) {
        this.language = StringUtils.rightTrim(language);
    }

    public String getLanguage() {
        return this.language;
    }

    public void setPolicyType(String policyType) {
        this.policyType = StringUtils.rightTrim(policyType);
    }

    public String getPolicyType() {
        return this.policyType;
    }

    public void setAppliCode(String appliCode) {
        this.appliCode = StringUtils.rightTrim(appliCode);
    }

    public String getAppliCode() {
        return this.appliCode;
    }

    public void setAppliName(String appliName) {
        this.appliName = StringUtils.rightTrim(appliName);
    }

    public String getAppliName() {
        return this.appliName;
    }

    public void setAppliAddress(String appliAddress) {
        this.appliAddress = StringUtils.rightTrim(appliAddress);
    }

    public String getAppliAddress() {
        return this.appliAddress;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = StringUtils.rightTrim(insuredCode);
    }

    public String getInsuredCode() {
        return this.insuredCode;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = StringUtils.rightTrim(insuredName);
    }

    public String getInsuredName() {
        return this.insuredName;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = StringUtils.rightTrim(insuredAddress);
    }

    public String getInsuredAddress() {
        return this.insuredAddress;
    }

    /**
     * Assigns the caller's DateTime reference with no copy and no null check. Later changes the
     * caller makes to that object show through getOperateDate, and passing null replaces the
     * default object with null.
     */
    public void setOperateDate(DateTime operateDate) {
        this.operateDate = operateDate;
    }

    /**
     * Returns the same DateTime object held in the field, so any change made through the returned
     * object is a change to this instance's value; every DateTime getter here behaves the same
     * way.
     */
    public DateTime getOperateDate() {
        return this.operateDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Accepts any long with no range check; setStartHour(25) or setStartHour(-1) is stored as
     * given, so any validation has to happen in the caller.
     */
    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getStartHour() {
        return this.startHour;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public long getEndHour() {
        return this.endHour;
    }

    /**
     * No check on the double either: negative values, NaN and infinities are stored unchanged, and
     * the same is true of every double setter below.
     */
    public void setPureRate(double pureRate) {
        this.pureRate = pureRate;
    }

    public double getPureRate() {
        return this.pureRate;
    }

    public void setDisRate(double disRate) {
        this.disRate = disRate;
    }

    public double getDisRate() {
        return this.disRate;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return this.discount;
    }

    /**
     * Currency is text and goes through rightTrim, while the amounts it sits beside are doubles
     * set without any conversion; the class never links them.
     */
    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setSumValue(double sumValue) {
        this.sumValue = sumValue;
    }

    public double getSumValue() {
        return this.sumValue;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public double getSumAmount() {
        return this.sumAmount;
    }

    public void setSumDiscount(double sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    public double getSumDiscount() {
        return this.sumDiscount;
    }

    public void setSumPremium(double sumPremium) {
        this.sumPremium = sumPremium;
    }

    public double getSumPremium() {
        return this.sumPremium;
    }

    public void setSumSubPrem(double sumSubPrem) {
        this.sumSubPrem = sumSubPrem;
    }

    public double getSumSubPrem() {
        return this.sumSubPrem;
    }

    public void setSumQuantity(long sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    public long getSumQuantity() {
        return this.sumQuantity;
    }

    public void setJudicalCode(String judicalCode) {
        this.judicalCode = StringUtils.rightTrim(judicalCode);
    }

    public String getJudicalCode() {
        return this.judicalCode;
    }

    public void setJudicalScope(String judicalScope) {
        this.judicalScope = StringUtils.rightTrim(judicalScope);
    }

    public String getJudicalScope() {
        return this.judicalScope;
    }

    public void setAutoTransRenewFlag(String autoTransRenewFlag) {
        this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
    }

    public String getAutoTransRenewFlag() {
        return this.autoTransRenewFlag;
    }

    public void setArgueSolution(String argueSolution) {
        this.argueSolution = StringUtils.rightTrim(argueSolution);
    }

    public String getArgueSolution() {
        return this.argueSolution;
    }

    public void setArbitBoardName(String arbitBoardName) {
        this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
    }

    public String getArbitBoardName() {
        return this.arbitBoardName;
    }

    /**
     * Stored as given; nothing in this class increments these counters, so each change has to
     * arrive through its setter.
     */
    public void setPayTimes(long payTimes) {
        this.payTimes = payTimes;
    }

    public long getPayTimes() {
        return this.payTimes;
    }

    public void setEndorseTimes(long endorseTimes) {
        this.endorseTimes = endorseTimes;
    }

    public long getEndorseTimes() {
        return this.endorseTimes;
    }

    public void setClaimTimes(long claimTimes) {
        this.claimTimes = claimTimes;
    }

    public long getClaimTimes() {
        return this.claimTimes;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = StringUtils.rightTrim(makeCom);
    }

    public String getMakeCom() {
        return this.makeCom;
    }

    public void setOperateSite(String operateSite) {
        this.operateSite = StringUtils.rightTrim(operateSite);
    }

    public String getOperateSite() {
        return this.operateSite;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    public String getHandlerCode() {
        return this.handlerCode;
    }

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = StringUtils.rightTrim(handler1Code);
    }

    public String getHandler1Code() {
        return this.handler1Code;
    }

    public void setApproverCode(String approverCode) {
        this.approverCode = StringUtils.rightTrim(approverCode);
    }

    public String getApproverCode() {
        return this.approverCode;
    }

    public void setUnderWriteCode(String underWriteCode) {
        this.underWriteCode = StringUtils.rightTrim(underWriteCode);
    }

    public String getUnderWriteCode() {
        return this.underWriteCode;
    }

    public void setUnderWriteName(String underWriteName) {
        this.underWriteName = StringUtils.rightTrim(underWriteName);
    }

    public String getUnderWriteName() {
        return this.underWriteName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    /**
     * Same reference-storing rule as setOperateDate; inputDate and the long inputHour beside it
     * are set independently.
     */
    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }

    public DateTime getInputDate() {
        return this.inputDate;
    }

    public void setInputHour(long inputHour) {
        this.inputHour = inputHour;
    }

    public long getInputHour() {
        return this.inputHour;
    }

    public void setUnderWriteEndDate(DateTime underWriteEndDate) {
        this.underWriteEndDate = underWriteEndDate;
    }

    public DateTime getUnderWriteEndDate() {
        return this.underWriteEndDate;
    }

    public void setStatisticsYM(DateTime statisticsYM) {
        this.statisticsYM = statisticsYM;
    }

    public DateTime getStatisticsYM() {
        return this.statisticsYM;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode() {
        return this.agentCode;
    }

    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = StringUtils.rightTrim(coinsFlag);
    }

    public String getCoinsFlag() {
        return this.coinsFlag;
    }

    public void setReinsFlag(String reinsFlag) {
        this.reinsFlag = StringUtils.rightTrim(reinsFlag);
    }

    public String getReinsFlag() {
        return this.reinsFlag;
    }

    public void setAllinsFlag(String allinsFlag) {
        this.allinsFlag = StringUtils.rightTrim(allinsFlag);
    }

    public String getAllinsFlag() {
        return this.allinsFlag;
    }

    public void setUnderWriteFlag(String underWriteFlag) {
        this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
    }

    public String getUnderWriteFlag() {
        return this.underWriteFlag;
    }

    public void setOthFlag(String othFlag) {
        this.othFlag = StringUtils.rightTrim(othFlag);
    }

    public String getOthFlag() {
        return this.othFlag;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    /**
     * A separate field from disRate; setting one leaves the other untouched.
     */
    public void setDisRate1(double disRate1) {
        this.disRate1 = disRate1;
    }

    public double getDisRate1() {
        return this.disRate1;
    }

    public void setBusinessFlag(String businessFlag) {
        this.businessFlag = StringUtils.rightTrim(businessFlag);
    }

    public String getBusinessFlag() {
        return this.businessFlag;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    public String getUpdaterCode() {
        return this.updaterCode;
    }

    public void setUpdateDate(DateTime updateDate) {
        this.updateDate = updateDate;
    }

    public DateTime getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Takes a String, unlike setStartHour, setEndHour and setInputHour, so a numeric hour must be
     * converted to text before it is passed here.
     */
    public void setUpdateHour(String updateHour) {
        this.updateHour = StringUtils.rightTrim(updateHour);
    }

    public String getUpdateHour() {
        return this.updateHour;
    }

    public void setSignDate(DateTime signDate) {
        this.signDate = signDate;
    }

    public DateTime getSignDate() {
        return this.signDate;
    }

    public void setShareHolderFlag(String shareHolderFlag) {
        this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
    }

    public String getShareHolderFlag() {
        return this.shareHolderFlag;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = StringUtils.rightTrim(inquiryNo);
    }

    public String getInquiryNo() {
        return this.inquiryNo;
    }

    public void setPayMode(String payMode) {
        this.payMode = StringUtils.rightTrim(payMode);
    }

    public String getPayMode() {
        return this.payMode;
    }

    /**
     * Free-text fields go through the same rightTrim call as code fields, and there is no length
     * check here.
     */
    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setVisaCode(String visaCode) {
        this.visaCode = StringUtils.rightTrim(visaCode);
    }

    public String getVisaCode() {
        return this.visaCode;
    }

    /**
     * Like every setter in the class this one only stores a value. A new field therefore needs a
     * private field, a matching setter and getter, and the same rightTrim or direct-assignment
     * rule for its type.
     */
    public void setManualType(String manualType) {
        this.manualType = StringUtils.rightTrim(manualType);
    }

    /**
     * Returns the stored value, which is "" unless setManualType has run.
     */
    public String getManualType() {
        return this.manualType;
    }
}
