/*
 * Holds one flat record of 126 text fields, each a String set to the empty string at construction
 * so that no getter starts from null. Plain setters pass the argument through Str.rightTrim, and
 * every getter passes the stored value through Str.rightTrim again on the way out. The date
 * setters take a different path: they run the input through ChgDate.toFormat, store an empty
 * string when that yields null or nothing, and otherwise keep the first 10 characters of the
 * trimmed result. setSchema copies another instance field by field through its getters, so the
 * copy holds exactly what a caller of that instance would read. Nothing in the class parses
 * numbers or checks that values agree with one another.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields and no transient ones, so default Java
 * serialization writes every field. Instances are mutable and have no synchronisation, so one
 * instance shared between threads needs outside locking.
 */
public class StatCmainSchema implements Serializable {
    /**
     * Every field is a String, including counts, rates, amounts and dates. Any arithmetic or
     * comparison on them happens in callers after they parse the text.
     */
    private String certiNo;
    private String certiType;
    private String policyNo;
    private String classCode;
    private String riskCode;
    private String proposalNo;
    private String contractNo;
    private String policySort;
    private String printNo;
    private String businessNature;
    private String language;
    private String policyType;
    private String appliCode;
    private String appliName;
    private String appliAddress;
    private String insuredCode;
    private String insuredName;
    private String insuredAddress;
    /**
     * Date fields like this one are filled by setters that hold either an empty string or exactly
     * the first 10 characters of the formatted input, unless setSchema copies them in from another
     * instance.
     */
    private String operateDate;
    private String startDate;
    /**
     * Hour fields are plain text. setStartDate drops everything past the tenth character, so a
     * time part passed there is not kept and this field is set on its own.
     */
    private String startHour;
    private String endDate;
    private String endHour;
    private String pureRate;
    private String disRate;
    private String discount;
    private String currency;
    private String sumValue;
    private String sumAmount;
    private String sumDiscount;
    private String sumPremium;
    private String sumSubPrem;
    private String sumQuantity;
    private String judicalCode;
    private String judicalScope;
    private String autoTransRenewFlag;
    private String argueSolution;
    private String arbitBoardName;
    private String payTimes;
    private String endorseTimes;
    private String claimTimes;
    private String makeCom;
    private String operateSite;
    private String comCode;
    private String handlerCode;
    private String handler1Code;
    private String approverCode;
    private String underWriteCode;
    private String underWriteName;
    private String operatorCode;
    private String inputDate;
    private String inputHour;
    private String underWriteEndDate;
    /**
     * This field goes through the same 10-character date formatting as the full date fields, so it
     * is not cut to any shorter form here.
     */
    private String statisticsYM;
    private String agentCode;
    private String coinsFlag;
    private String reinsFlag;
    private String allinsFlag;
    private String underWriteFlag;
    /**
     * OthFlag and Flag start with a capital letter, but callers reach them only through
     * setOthFlag/getOthFlag and setFlag/getFlag, which are also the names setSchema uses.
     */
    private String OthFlag;
    private String Flag;
    private String disRate1;
    private String businessFlag;
    private String payMode;
    private String updaterCode;
    private String updateDate;
    private String updateHour;
    private String signDate;
    private String shareHolderFlag;
    private String agreementNo;
    private String inquiryNo;
    private String endorType;
    private String endorDate;
    private String validDate;
    private String validHour;
    private String eUnderWriteCode;
    private String eUnderWriteName;
    private String eUnderWriteEndDate;
    private String eUnderWriteFlag;
    private String chgAmount;
    private String chgPremium;
    private String chgSubPrem;
    private String chgQuantity;
    private String licenseNo;
    private String carKindCode;
    private String useYears;
    private String countryNature;
    private String useNatureCode;
    private String seatCount;
    private String tonCount;
    private String exhaustScale;
    private String purchasePrice;
    private String modelCode;
    private String riskCategory;
    private String riskCategoryF;
    /**
     * The exchange rates are stored as text only. No conversion in this class reads them.
     */
    private String CNYExchRate;
    private String USDExchRate;
    private String coinsRate;
    private String statDate;
    private String sumInsured;
    private String sumLimit;
    private String chgInsured;
    private String chgLimit;
    private String dueStartDate;
    private String dueEndDate;
    private String baseDuePremium;
    private String groupCode;
    private String groupName;
    private String planDate;
    private String middleCost;
    private String chgMiddleCost;
    private String retentionRate;
    private String benchMarkPremium;
    private String retenAmount;
    private String retenPremium;
    private String chgRetenAmount;
    private String chgRetenPremium;
    private String sumRetenInsured;
    private String sumRetenLimit;
    private String chgRetenInsured;
    private String chgRetenLimit;
    private String chgBenchMarkPremium;
    private String commission;
    private String disPremium;
    /**
     * AMode and BMode, like commission, disPremium and chgBenchMarkPremium above them, have their
     * accessors after setSchema, which still copies them.
     */
    private String AMode;
    private String BMode;

    /**
     * Assigns the empty string to every field instead of leaving Java's default null, so a field
     * that is never set reads back as empty. When adding a field, add it to this list, to the
     * field list and to setSchema, or the new field starts as null and is not copied.
     */
    public StatCmainSchema() {
        certiNo = "";
        certiType = "";
        policyNo = "";
        classCode = "";
        riskCode = "";
        proposalNo = "";
        contractNo = "";
        policySort = "";
        printNo = "";
        businessNature = "";
        language = "";
        policyType = "";
        appliCode = "";
        appliName = "";
        appliAddress = "";
        insuredCode = "";
        insuredName = "";
        insuredAddress = "";
        operateDate = "";
        startDate = "";
        startHour = "";
        endDate = "";
        endHour = "";
        pureRate = "";
        disRate = "";
        discount = "";
        currency = "";
        sumValue = "";
        sumAmount = "";
        sumDiscount = "";
        sumPremium = "";
        sumSubPrem = "";
        sumQuantity = "";
        judicalCode = "";
        judicalScope = "";
        autoTransRenewFlag = "";
        argueSolution = "";
        arbitBoardName = "";
        payTimes = "";
        endorseTimes = "";
        claimTimes = "";
        makeCom = "";
        operateSite = "";
        comCode = "";
        handlerCode = "";
        handler1Code = "";
        approverCode = "";
        underWriteCode = "";
        underWriteName = "";
        operatorCode = "";
        inputDate = "";
        inputHour = "";
        underWriteEndDate = "";
        statisticsYM = "";
        agentCode = "";
        coinsFlag = "";
        reinsFlag = "";
        allinsFlag = "";
        underWriteFlag = "";
        OthFlag = "";
        Flag = "";
        disRate1 = "";
        businessFlag = "";
        payMode = "";
        updaterCode = "";
        updateDate = "";
        updateHour = "";
        signDate = "";
        shareHolderFlag = "";
        agreementNo = "";
        inquiryNo = "";
        endorType = "";
        endorDate = "";
        validDate = "";
        validHour = "";
        eUnderWriteCode = "";
        eUnderWriteName = "";
        eUnderWriteEndDate = "";
        eUnderWriteFlag = "";
        chgAmount = "";
        chgPremium = "";
        chgSubPrem = "";
        chgQuantity = "";
        licenseNo = "";
        carKindCode = "";
        useYears = "";
        countryNature = "";
        useNatureCode = "";
        seatCount = "";
        tonCount = "";
        exhaustScale = "";
        purchasePrice = "";
        modelCode = "";
        riskCategory = "";
        riskCategoryF = "";
        CNYExchRate = "";
        USDExchRate = "";
        coinsRate = "";
        statDate = "";
        sumInsured = "";
        sumLimit = "";
        chgInsured = "";
        chgLimit = "";
        dueStartDate = "";
        dueEndDate = "";
        baseDuePremium = "";
        groupCode = "";
        groupName = "";
        planDate = "";
        middleCost = "";
        chgMiddleCost = "";
        retentionRate = "";
        benchMarkPremium = "";
        retenAmount = "";
        retenPremium = "";
        chgRetenAmount = "";
        chgRetenPremium = "";
        sumRetenInsured = "";
        sumRetenLimit = "";
        chgRetenInsured = "";
        chgRetenLimit = "";
        chgBenchMarkPremium = "";
        commission = "";
        disPremium = "";
        AMode = "";
        BMode = "";
    }

    /**
     * Plain setters store the argument after Str.rightTrim. What a null argument becomes depends
     * on that helper, so the constructor's empty-string default is not assured after a set.
     */
    public void setCertiNo(String tCertiNo) {
        certiNo = Str.rightTrim(tCertiNo);
    }

    /**
     * Getters apply Str.rightTrim again on every read. A value that reached the field without that
     * step, from a date setter or setSchema, is therefore still returned in the same normalised
     * form.
     */
    public String getCertiNo() {
        return Str.rightTrim(certiNo);
    }

    public void setCertiType(String tCertiType) {
        certiType = Str.rightTrim(tCertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(certiType);
    }

    public void setPolicyNo(String tPolicyNo) {
        policyNo = Str.rightTrim(tPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(policyNo);
    }

    public void setClassCode(String tClassCode) {
        classCode = Str.rightTrim(tClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(classCode);
    }

    public void setRiskCode(String tRiskCode) {
        riskCode = Str.rightTrim(tRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(riskCode);
    }

    public void setProposalNo(String tProposalNo) {
        proposalNo = Str.rightTrim(tProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(proposalNo);
    }

    public void setContractNo(String tContractNo) {
        contractNo = Str.rightTrim(tContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(contractNo);
    }

    public void setPolicySort(String tPolicySort) {
        policySort = Str.rightTrim(tPolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(policySort);
    }

    public void setPrintNo(String tPrintNo) {
        printNo = Str.rightTrim(tPrintNo);
    }

    public String getPrintNo() {
        return Str.rightTrim(printNo);
    }

    public void setBusinessNature(String tBusinessNature) {
        businessNature = Str.rightTrim(tBusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(businessNature);
    }

    public void setLanguage(String tLanguage) {
        language = Str.rightTrim(tLanguage);
    }

    public String getLanguage() {
        return Str.rightTrim(language);
    }

    public void setPolicyType(String tPolicyType) {
        policyType = Str.rightTrim(tPolicyType);
    }

    public String getPolicyType() {
        return Str.rightTrim(policyType);
    }

    public void setAppliCode(String tAppliCode) {
        appliCode = Str.rightTrim(tAppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(appliCode);
    }

    public void setAppliName(String tAppliName) {
        appliName = Str.rightTrim(tAppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(appliName);
    }

    public void setAppliAddress(String tAppliAddress) {
        appliAddress = Str.rightTrim(tAppliAddress);
    }

    public String getAppliAddress() {
        return Str.rightTrim(appliAddress);
    }

    public void setInsuredCode(String tInsuredCode) {
        insuredCode = Str.rightTrim(tInsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(insuredCode);
    }

    public void setInsuredName(String tInsuredName) {
        insuredName = Str.rightTrim(tInsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(insuredName);
    }

    /**
     * Names and addresses get only Str.rightTrim here. No length limit is enforced, so any cap has
     * to come from the caller or the storage layer.
     */
    public void setInsuredAddress(String tInsuredAddress) {
        insuredAddress = Str.rightTrim(tInsuredAddress);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(insuredAddress);
    }

    /**
     * The date setters do not call Str.rightTrim on the argument. The raw input goes straight to
     * ChgDate.toFormat, and only the formatter's result is trimmed and cut.
     */
    public void setOperateDate(String tOperateDate) {
        // A new ChgDate is built on every call, and nothing is cached on this instance between
        // calls.
        ChgDate tChgDate = new ChgDate();
        tOperateDate = tChgDate.toFormat(tOperateDate);
        // A null or empty result from the formatter stores the empty string, the same as the
        // constructor default. The field is cleared rather than keeping its previous value.
        if (tOperateDate == null || tOperateDate.length() == 0) {
            this.operateDate = "";
        } else {
            // trim() runs before substring, so leading blanks do not count toward the 10
            // characters. The trimmed result must have at least 10 characters; otherwise substring
            // throws StringIndexOutOfBoundsException before the assignment and the field keeps its
            // old value. Example: a 19-character formatted value keeps characters 0 through 9 and
            // drops the last 9.
            this.operateDate = tOperateDate.trim().substring(0, 10);
        }
    }

    public String getOperateDate() {
        return Str.rightTrim(operateDate);
    }

    /**
     * Follows the same formatting path as setOperateDate. The time of day for this start date is
     * kept separately in startHour.
     */
    public void setStartDate(String tStartDate) {
        ChgDate tChgDate = new ChgDate();
        tStartDate = tChgDate.toFormat(tStartDate);
        if (tStartDate == null || tStartDate.length() == 0) {
            this.startDate = "";
        } else {
            // A trimmed result of exactly 10 characters is stored whole. A result of 9 or fewer
            // characters would make substring throw here.
            this.startDate = tStartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(startDate);
    }

    public void setStartHour(String tStartHour) {
        startHour = Str.rightTrim(tStartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(startHour);
    }

    /**
     * Follows the same formatting path. Nothing compares endDate with startDate, so an end date
     * earlier than the start date is accepted.
     */
    public void setEndDate(String tEndDate) {
        ChgDate tChgDate = new ChgDate();
        tEndDate = tChgDate.toFormat(tEndDate);
        if (tEndDate == null || tEndDate.length() == 0) {
            this.endDate = "";
        } else {
            this.endDate = tEndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(endDate);
    }

    /**
     * Stored after Str.rightTrim only. No check ties it to a clock range or to endDate.
     */
    public void setEndHour(String tEndHour) {
        endHour = Str.rightTrim(tEndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(endHour);
    }

    /**
     * Rates and amounts in this and the following setters are not parsed, so an empty string or
     * non-numeric text is stored as given.
     */
    public void setPureRate(String tPureRate) {
        pureRate = Str.rightTrim(tPureRate);
    }

    public String getPureRate() {
        return Str.rightTrim(pureRate);
    }

    public void setDisRate(String tDisRate) {
        disRate = Str.rightTrim(tDisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(disRate);
    }

    public void setDiscount(String tDiscount) {
        discount = Str.rightTrim(tDiscount);
    }

    public String getDiscount() {
        return Str.rightTrim(discount);
    }

    public void setCurrency(String tCurrency) {
        currency = Str.rightTrim(tCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(currency);
    }

    public void setSumValue(String tSumValue) {
        sumValue = Str.rightTrim(tSumValue);
    }

    public String getSumValue() {
        return Str.rightTrim(sumValue);
    }

    public void setSumAmount(String tSumAmount) {
        sumAmount = Str.rightTrim(tSumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(sumAmount);
    }

    public void setSumDiscount(String tSumDiscount) {
        sumDiscount = Str.rightTrim(tSumDiscount);
    }

    public String getSumDiscount() {
        return Str.rightTrim(sumDiscount);
    }

    /**
     * sumPremium is separate from chgPremium, sumSubPrem and the other premium fields. Changing
     * one of them recomputes no total.
     */
    public void setSumPremium(String tSumPremium) {
        sumPremium = Str.rightTrim(tSumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(sumPremium);
    }

    public void setSumSubPrem(String tSumSubPrem) {
        sumSubPrem = Str.rightTrim(tSumSubPrem);
    }

    public String getSumSubPrem() {
        return Str.rightTrim(sumSubPrem);
    }

    public void setSumQuantity(String tSumQuantity) {
        sumQuantity = Str.rightTrim(tSumQuantity);
    }

    public String getSumQuantity() {
        return Str.rightTrim(sumQuantity);
    }

    public void setJudicalCode(String tJudicalCode) {
        judicalCode = Str.rightTrim(tJudicalCode);
    }

    public String getJudicalCode() {
        return Str.rightTrim(judicalCode);
    }

    public void setJudicalScope(String tJudicalScope) {
        judicalScope = Str.rightTrim(tJudicalScope);
    }

    public String getJudicalScope() {
        return Str.rightTrim(judicalScope);
    }

    public void setAutoTransRenewFlag(String tAutoTransRenewFlag) {
        autoTransRenewFlag = Str.rightTrim(tAutoTransRenewFlag);
    }

    public String getAutoTransRenewFlag() {
        return Str.rightTrim(autoTransRenewFlag);
    }

    public void setArgueSolution(String tArgueSolution) {
        argueSolution = Str.rightTrim(tArgueSolution);
    }

    public String getArgueSolution() {
        return Str.rightTrim(argueSolution);
    }

    public void setArbitBoardName(String tArbitBoardName) {
        arbitBoardName = Str.rightTrim(tArbitBoardName);
    }

    public String getArbitBoardName() {
        return Str.rightTrim(arbitBoardName);
    }

    /**
     * payTimes, endorseTimes and claimTimes are text counters. Incrementing one means the caller
     * parses it, adds, and sets the new text back.
     */
    public void setPayTimes(String tPayTimes) {
        payTimes = Str.rightTrim(tPayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(payTimes);
    }

    public void setEndorseTimes(String tEndorseTimes) {
        endorseTimes = Str.rightTrim(tEndorseTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(endorseTimes);
    }

    public void setClaimTimes(String tClaimTimes) {
        claimTimes = Str.rightTrim(tClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(claimTimes);
    }

    public void setMakeCom(String tMakeCom) {
        makeCom = Str.rightTrim(tMakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(makeCom);
    }

    public void setOperateSite(String tOperateSite) {
        operateSite = Str.rightTrim(tOperateSite);
    }

    public String getOperateSite() {
        return Str.rightTrim(operateSite);
    }

    public void setComCode(String tComCode) {
        comCode = Str.rightTrim(tComCode);
    }

    public String getComCode() {
        return Str.rightTrim(comCode);
    }

    /**
     * handlerCode and handler1Code are separate fields with separate setters, and setting one
     * leaves the other unchanged.
     */
    public void setHandlerCode(String tHandlerCode) {
        handlerCode = Str.rightTrim(tHandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(handlerCode);
    }

    public void setHandler1Code(String tHandler1Code) {
        handler1Code = Str.rightTrim(tHandler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(handler1Code);
    }

    public void setApproverCode(String tApproverCode) {
        approverCode = Str.rightTrim(tApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(approverCode);
    }

    public void setUnderWriteCode(String tUnderWriteCode) {
        underWriteCode = Str.rightTrim(tUnderWriteCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(underWriteCode);
    }

    public void setUnderWriteName(String tUnderWriteName) {
        underWriteName = Str.rightTrim(tUnderWriteName);
    }

    public String getUnderWriteName() {
        return Str.rightTrim(underWriteName);
    }

    public void setOperatorCode(String tOperatorCode) {
        operatorCode = Str.rightTrim(tOperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(operatorCode);
    }

    /**
     * Pairs with setInputHour. The date part is cut to 10 characters here, and inputHour has to be
     * set on its own.
     */
    public void setInputDate(String tInputDate) {
        ChgDate tChgDate = new ChgDate();
        tInputDate = tChgDate.toFormat(tInputDate);
        if (tInputDate == null || tInputDate.length() == 0) {
            this.inputDate = "";
        } else {
            this.inputDate = tInputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(inputDate);
    }

    public void setInputHour(String tInputHour) {
        inputHour = Str.rightTrim(tInputHour);
    }

    public String getInputHour() {
        return Str.rightTrim(inputHour);
    }

    /**
     * eUnderWriteEndDate has its own setter further down with the same steps. Setting one of these
     * two dates never touches the other.
     */
    public void setUnderWriteEndDate(String tUnderWriteEndDate) {
        ChgDate tChgDate = new ChgDate();
        tUnderWriteEndDate = tChgDate.toFormat(tUnderWriteEndDate);
        if (tUnderWriteEndDate == null || tUnderWriteEndDate.length() == 0) {
            this.underWriteEndDate = "";
        } else {
            this.underWriteEndDate = tUnderWriteEndDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(underWriteEndDate);
    }

    /**
     * Passes through ChgDate.toFormat like a full date, so the formatter must return at least 10
     * characters for this value too. A shorter result would make substring throw and leave
     * statisticsYM unchanged.
     */
    public void setStatisticsYM(String tStatisticsYM) {
        ChgDate tChgDate = new ChgDate();
        tStatisticsYM = tChgDate.toFormat(tStatisticsYM);
        if (tStatisticsYM == null || tStatisticsYM.length() == 0) {
            this.statisticsYM = "";
        } else {
            this.statisticsYM = tStatisticsYM.trim().substring(0, 10);
        }
    }

    public String getStatisticsYM() {
        return Str.rightTrim(statisticsYM);
    }

    public void setAgentCode(String tAgentCode) {
        agentCode = Str.rightTrim(tAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(agentCode);
    }

    /**
     * Flag fields accept any text, and no set of allowed values is checked. coinsFlag is not tied
     * to coinsRate in this class.
     */
    public void setCoinsFlag(String tCoinsFlag) {
        coinsFlag = Str.rightTrim(tCoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(coinsFlag);
    }

    public void setReinsFlag(String tReinsFlag) {
        reinsFlag = Str.rightTrim(tReinsFlag);
    }

    public String getReinsFlag() {
        return Str.rightTrim(reinsFlag);
    }

    public void setAllinsFlag(String tAllinsFlag) {
        allinsFlag = Str.rightTrim(tAllinsFlag);
    }

    public String getAllinsFlag() {
        return Str.rightTrim(allinsFlag);
    }

    public void setUnderWriteFlag(String tUnderWriteFlag) {
        underWriteFlag = Str.rightTrim(tUnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(underWriteFlag);
    }

    public void setOthFlag(String tOthFlag) {
        OthFlag = Str.rightTrim(tOthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    public void setFlag(String tFlag) {
        Flag = Str.rightTrim(tFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Separate from disRate. Neither setter reads or updates the other field.
     */
    public void setDisRate1(String tDisRate1) {
        disRate1 = Str.rightTrim(tDisRate1);
    }

    public String getDisRate1() {
        return Str.rightTrim(disRate1);
    }

    public void setBusinessFlag(String tBusinessFlag) {
        businessFlag = Str.rightTrim(tBusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(businessFlag);
    }

    public void setPayMode(String tPayMode) {
        payMode = Str.rightTrim(tPayMode);
    }

    public String getPayMode() {
        return Str.rightTrim(payMode);
    }

    public void setUpdaterCode(String tUpdaterCode) {
        updaterCode = Str.rightTrim(tUpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(updaterCode);
    }

    /**
     * updaterCode, updateDate and updateHour have three independent setters. Nothing here stamps
     * them together, so callers must set each one.
     */
    public void setUpdateDate(String tUpdateDate) {
        ChgDate tChgDate = new ChgDate();
        tUpdateDate = tChgDate.toFormat(tUpdateDate);
        if (tUpdateDate == null || tUpdateDate.length() == 0) {
            this.updateDate = "";
        } else {
            this.updateDate = tUpdateDate.trim().substring(0, 10);
        }
    }

    public String getUpdateDate() {
        return Str.rightTrim(updateDate);
    }

    public void setUpdateHour(String tUpdateHour) {
        updateHour = Str.rightTrim(tUpdateHour);
    }

    public String getUpdateHour() {
        return Str.rightTrim(updateHour);
    }

    /**
     * An argument produces an empty signDate only if ChgDate.toFormat returns null or an empty
     * string for it. Any other result goes through the 10-character cut.
     */
    public void setSignDate(String tSignDate) {
        ChgDate tChgDate = new ChgDate();
        tSignDate = tChgDate.toFormat(tSignDate);
        if (tSignDate == null || tSignDate.length() == 0) {
            this.signDate = "";
        } else {
            this.signDate = tSignDate.trim().substring(0, 10);
        }
    }

    public String getSignDate() {
        return Str.rightTrim(signDate);
    }

    public void setShareHolderFlag(String tShareHolderFlag) {
        shareHolderFlag = Str.rightTrim(tShareHolderFlag);
    }

    public String getShareHolderFlag() {
        return Str.rightTrim(shareHolderFlag);
    }

    public void setAgreementNo(String tAgreementNo) {
        agreementNo = Str.rightTrim(tAgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(agreementNo);
    }

    public void setInquiryNo(String tInquiryNo) {
        inquiryNo = Str.rightTrim(tInquiryNo);
    }

    public String getInquiryNo() {
        return Str.rightTrim(inquiryNo);
    }

    public void setEndorType(String tEndorType) {
        endorType = Str.rightTrim(tEndorType);
    }

    public String getEndorType() {
        return Str.rightTrim(endorType);
    }

    /**
     * endorType and endorDate are not linked, so a date can be stored with no type and a type with
     * no date.
     */
    public void setEndorDate(String tEndorDate) {
        ChgDate tChgDate = new ChgDate();
        tEndorDate = tChgDate.toFormat(tEndorDate);
        if (tEndorDate == null || tEndorDate.length() == 0) {
            this.endorDate = "";
        } else {
            this.endorDate = tEndorDate.trim().substring(0, 10);
        }
    }

    public String getEndorDate() {
        return Str.rightTrim(endorDate);
    }

    /**
     * This setter keeps only 10 characters, so validHour is the only field where a time part for
     * this date survives.
     */
    public void setValidDate(String tValidDate) {
        ChgDate tChgDate = new ChgDate();
        tValidDate = tChgDate.toFormat(tValidDate);
        if (tValidDate == null || tValidDate.length() == 0) {
            this.validDate = "";
        } else {
            this.validDate = tValidDate.trim().substring(0, 10);
        }
    }

    public String getValidDate() {
        return Str.rightTrim(validDate);
    }

    public void setValidHour(String tValidHour) {
        validHour = Str.rightTrim(tValidHour);
    }

    public String getValidHour() {
        return Str.rightTrim(validHour);
    }

    /**
     * The accessor capitalises the E while the field starts with a lowercase e. setSchema calls
     * these accessor names, so renaming one means updating setSchema as well.
     */
    public void setEUnderWriteCode(String tEUnderWriteCode) {
        eUnderWriteCode = Str.rightTrim(tEUnderWriteCode);
    }

    public String getEUnderWriteCode() {
        return Str.rightTrim(eUnderWriteCode);
    }

    public void setEUnderWriteName(String tEUnderWriteName) {
        eUnderWriteName = Str.rightTrim(tEUnderWriteName);
    }

    public String getEUnderWriteName() {
        return Str.rightTrim(eUnderWriteName);
    }

    public void setEUnderWriteEndDate(String tEUnderWriteEndDate) {
        ChgDate tChgDate = new ChgDate();
        tEUnderWriteEndDate = tChgDate.toFormat(tEUnderWriteEndDate);
        if (tEUnderWriteEndDate == null || tEUnderWriteEndDate.length() == 0) {
            this.eUnderWriteEndDate = "";
        } else {
            this.eUnderWriteEndDate = tEUnderWriteEndDate.trim().substring(0, 10);
        }
    }

    public String getEUnderWriteEndDate() {
        return Str.rightTrim(eUnderWriteEndDate);
    }

    public void setEUnderWriteFlag(String tEUnderWriteFlag) {
        eUnderWriteFlag = Str.rightTrim(tEUnderWriteFlag);
    }

    public String getEUnderWriteFlag() {
        return Str.rightTrim(eUnderWriteFlag);
    }

    /**
     * The chg fields are stored on their own. No code here adds them to or subtracts them from the
     * matching sum fields.
     */
    public void setChgAmount(String tChgAmount) {
        chgAmount = Str.rightTrim(tChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(chgAmount);
    }

    public void setChgPremium(String tChgPremium) {
        chgPremium = Str.rightTrim(tChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(chgPremium);
    }

    public void setChgSubPrem(String tChgSubPrem) {
        chgSubPrem = Str.rightTrim(tChgSubPrem);
    }

    public String getChgSubPrem() {
        return Str.rightTrim(chgSubPrem);
    }

    public void setChgQuantity(String tChgQuantity) {
        chgQuantity = Str.rightTrim(tChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(chgQuantity);
    }

    public void setLicenseNo(String tLicenseNo) {
        licenseNo = Str.rightTrim(tLicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(licenseNo);
    }

    public void setCarKindCode(String tCarKindCode) {
        carKindCode = Str.rightTrim(tCarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(carKindCode);
    }

    public void setUseYears(String tUseYears) {
        useYears = Str.rightTrim(tUseYears);
    }

    public String getUseYears() {
        return Str.rightTrim(useYears);
    }

    public void setCountryNature(String tCountryNature) {
        countryNature = Str.rightTrim(tCountryNature);
    }

    public String getCountryNature() {
        return Str.rightTrim(countryNature);
    }

    public void setUseNatureCode(String tUseNatureCode) {
        useNatureCode = Str.rightTrim(tUseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(useNatureCode);
    }

    /**
     * The vehicle attributes from licenseNo to modelCode use plain text setters. Seat and ton
     * counts are not checked for being numeric or positive.
     */
    public void setSeatCount(String tSeatCount) {
        seatCount = Str.rightTrim(tSeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(seatCount);
    }

    public void setTonCount(String tTonCount) {
        tonCount = Str.rightTrim(tTonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(tonCount);
    }

    public void setExhaustScale(String tExhaustScale) {
        exhaustScale = Str.rightTrim(tExhaustScale);
    }

    public String getExhaustScale() {
        return Str.rightTrim(exhaustScale);
    }

    public void setPurchasePrice(String tPurchasePrice) {
        purchasePrice = Str.rightTrim(tPurchasePrice);
    }

    public String getPurchasePrice() {
        return Str.rightTrim(purchasePrice);
    }

    public void setModelCode(String tModelCode) {
        modelCode = Str.rightTrim(tModelCode);
    }

    public String getModelCode() {
        return Str.rightTrim(modelCode);
    }

    public void setRiskCategory(String tRiskCategory) {
        riskCategory = Str.rightTrim(tRiskCategory);
    }

    public String getRiskCategory() {
        return Str.rightTrim(riskCategory);
    }

    public void setRiskCategoryF(String tRiskCategoryF) {
        riskCategoryF = Str.rightTrim(tRiskCategoryF);
    }

    public String getRiskCategoryF() {
        return Str.rightTrim(riskCategoryF);
    }

    /**
     * The accessor keeps the field's capitalised form, so callers use setCNYExchRate and
     * getCNYExchRate.
     */
    public void setCNYExchRate(String tCNYExchRate) {
        CNYExchRate = Str.rightTrim(tCNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(CNYExchRate);
    }

    public void setUSDExchRate(String tUSDExchRate) {
        USDExchRate = Str.rightTrim(tUSDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(USDExchRate);
    }

    public void setCoinsRate(String tCoinsRate) {
        coinsRate = Str.rightTrim(tCoinsRate);
    }

    public String getCoinsRate() {
        return Str.rightTrim(coinsRate);
    }

    /**
     * Uses the same 10-character date cut as setStatisticsYM above. The two fields are set
     * independently and never compared.
     */
    public void setStatDate(String tStatDate) {
        ChgDate tChgDate = new ChgDate();
        tStatDate = tChgDate.toFormat(tStatDate);
        if (tStatDate == null || tStatDate.length() == 0) {
            this.statDate = "";
        } else {
            this.statDate = tStatDate.trim().substring(0, 10);
        }
    }

    public String getStatDate() {
        return Str.rightTrim(statDate);
    }

    public void setSumInsured(String tSumInsured) {
        sumInsured = Str.rightTrim(tSumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(sumInsured);
    }

    public void setSumLimit(String tSumLimit) {
        sumLimit = Str.rightTrim(tSumLimit);
    }

    public String getSumLimit() {
        return Str.rightTrim(sumLimit);
    }

    public void setChgInsured(String tChgInsured) {
        chgInsured = Str.rightTrim(tChgInsured);
    }

    public String getChgInsured() {
        return Str.rightTrim(chgInsured);
    }

    public void setChgLimit(String tChgLimit) {
        chgLimit = Str.rightTrim(tChgLimit);
    }

    public String getChgLimit() {
        return Str.rightTrim(chgLimit);
    }

    /**
     * dueStartDate and dueEndDate are formatted separately. They are never checked against each
     * other or against startDate and endDate.
     */
    public void setDueStartDate(String tDueStartDate) {
        ChgDate tChgDate = new ChgDate();
        tDueStartDate = tChgDate.toFormat(tDueStartDate);
        if (tDueStartDate == null || tDueStartDate.length() == 0) {
            this.dueStartDate = "";
        } else {
            this.dueStartDate = tDueStartDate.trim().substring(0, 10);
        }
    }

    public String getDueStartDate() {
        return Str.rightTrim(dueStartDate);
    }

    public void setDueEndDate(String tDueEndDate) {
        ChgDate tChgDate = new ChgDate();
        tDueEndDate = tChgDate.toFormat(tDueEndDate);
        if (tDueEndDate == null || tDueEndDate.length() == 0) {
            this.dueEndDate = "";
        } else {
            this.dueEndDate = tDueEndDate.trim().substring(0, 10);
        }
    }

    public String getDueEndDate() {
        return Str.rightTrim(dueEndDate);
    }

    public void setBaseDuePremium(String tBaseDuePremium) {
        baseDuePremium = Str.rightTrim(tBaseDuePremium);
    }

    public String getBaseDuePremium() {
        return Str.rightTrim(baseDuePremium);
    }

    public void setGroupCode(String tGroupCode) {
        groupCode = Str.rightTrim(tGroupCode);
    }

    public String getGroupCode() {
        return Str.rightTrim(groupCode);
    }

    public void setGroupName(String tGroupName) {
        groupName = Str.rightTrim(tGroupName);
    }

    public String getGroupName() {
        return Str.rightTrim(groupName);
    }

    /**
     * A null argument is handed to ChgDate.toFormat first. Whether it then clears planDate depends
     * on that formatter returning null or an empty string.
     */
    public void setPlanDate(String tPlanDate) {
        ChgDate tChgDate = new ChgDate();
        tPlanDate = tChgDate.toFormat(tPlanDate);
        if (tPlanDate == null || tPlanDate.length() == 0) {
            this.planDate = "";
        } else {
            this.planDate = tPlanDate.trim().substring(0, 10);
        }
    }

    public String getPlanDate() {
        return Str.rightTrim(planDate);
    }

    public void setMiddleCost(String tMiddleCost) {
        middleCost = Str.rightTrim(tMiddleCost);
    }

    public String getMiddleCost() {
        return Str.rightTrim(middleCost);
    }

    public void setChgMiddleCost(String tChgMiddleCost) {
        chgMiddleCost = Str.rightTrim(tChgMiddleCost);
    }

    public String getChgMiddleCost() {
        return Str.rightTrim(chgMiddleCost);
    }

    /**
     * retentionRate is not used to derive retenAmount or retenPremium; each of those is set
     * directly.
     */
    public void setRetentionRate(String tRetentionRate) {
        retentionRate = Str.rightTrim(tRetentionRate);
    }

    public String getRetentionRate() {
        return Str.rightTrim(retentionRate);
    }

    public void setBenchMarkPremium(String tBenchMarkPremium) {
        benchMarkPremium = Str.rightTrim(tBenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(benchMarkPremium);
    }

    public void setRetenAmount(String tRetenAmount) {
        retenAmount = Str.rightTrim(tRetenAmount);
    }

    public String getRetenAmount() {
        return Str.rightTrim(retenAmount);
    }

    public void setRetenPremium(String tRetenPremium) {
        retenPremium = Str.rightTrim(tRetenPremium);
    }

    public String getRetenPremium() {
        return Str.rightTrim(retenPremium);
    }

    public void setChgRetenAmount(String tChgRetenAmount) {
        chgRetenAmount = Str.rightTrim(tChgRetenAmount);
    }

    public String getChgRetenAmount() {
        return Str.rightTrim(chgRetenAmount);
    }

    public void setChgRetenPremium(String tChgRetenPremium) {
        chgRetenPremium = Str.rightTrim(tChgRetenPremium);
    }

    public String getChgRetenPremium() {
        return Str.rightTrim(chgRetenPremium);
    }

    public void setSumRetenInsured(String tSumRetenInsured) {
        sumRetenInsured = Str.rightTrim(tSumRetenInsured);
    }

    public String getSumRetenInsured() {
        return Str.rightTrim(sumRetenInsured);
    }

    public void setSumRetenLimit(String tSumRetenLimit) {
        sumRetenLimit = Str.rightTrim(tSumRetenLimit);
    }

    public String getSumRetenLimit() {
        return Str.rightTrim(sumRetenLimit);
    }

    public void setChgRetenInsured(String tChgRetenInsured) {
        chgRetenInsured = Str.rightTrim(tChgRetenInsured);
    }

    public String getChgRetenInsured() {
        return Str.rightTrim(chgRetenInsured);
    }

    /**
     * This is the last per-field setter before setSchema. Plain setters from here on behave the
     * same way apart from their parameter names.
     */
    public void setChgRetenLimit(String tChgRetenLimit) {
        chgRetenLimit = Str.rightTrim(tChgRetenLimit);
    }

    public String getChgRetenLimit() {
        return Str.rightTrim(chgRetenLimit);
    }

    /**
     * Overwrites all 126 fields of this instance with iSchema's getter results, so every copied
     * value has been through Str.rightTrim. A null iSchema throws NullPointerException on the
     * first getter call, before any field changes. The String objects are then shared between the
     * two instances, which cannot cause surprises because String is immutable.
     */
    public void setSchema(StatCmainSchema iSchema) {
        // Assignments go straight to the fields and bypass this instance's setters, so ChgDate
        // formatting and the 10-character cut are not applied again to copied dates.
        this.certiNo = iSchema.getCertiNo();
        this.certiType = iSchema.getCertiType();
        this.policyNo = iSchema.getPolicyNo();
        this.classCode = iSchema.getClassCode();
        this.riskCode = iSchema.getRiskCode();
        this.proposalNo = iSchema.getProposalNo();
        this.contractNo = iSchema.getContractNo();
        this.policySort = iSchema.getPolicySort();
        this.printNo = iSchema.getPrintNo();
        this.businessNature = iSchema.getBusinessNature();
        this.language = iSchema.getLanguage();
        this.policyType = iSchema.getPolicyType();
        this.appliCode = iSchema.getAppliCode();
        this.appliName = iSchema.getAppliName();
        this.appliAddress = iSchema.getAppliAddress();
        this.insuredCode = iSchema.getInsuredCode();
        this.insuredName = iSchema.getInsuredName();
        this.insuredAddress = iSchema.getInsuredAddress();
        // Date fields take the source getter's result as it is. A source date that already holds
        // 10 characters is copied without another call to substring.
        this.operateDate = iSchema.getOperateDate();
        this.startDate = iSchema.getStartDate();
        this.startHour = iSchema.getStartHour();
        this.endDate = iSchema.getEndDate();
        this.endHour = iSchema.getEndHour();
        this.pureRate = iSchema.getPureRate();
        this.disRate = iSchema.getDisRate();
        this.discount = iSchema.getDiscount();
        this.currency = iSchema.getCurrency();
        this.sumValue = iSchema.getSumValue();
        this.sumAmount = iSchema.getSumAmount();
        this.sumDiscount = iSchema.getSumDiscount();
        this.sumPremium = iSchema.getSumPremium();
        this.sumSubPrem = iSchema.getSumSubPrem();
        this.sumQuantity = iSchema.getSumQuantity();
        this.judicalCode = iSchema.getJudicalCode();
        this.judicalScope = iSchema.getJudicalScope();
        this.autoTransRenewFlag = iSchema.getAutoTransRenewFlag();
        this.argueSolution = iSchema.getArgueSolution();
        this.arbitBoardName = iSchema.getArbitBoardName();
        this.payTimes = iSchema.getPayTimes();
        this.endorseTimes = iSchema.getEndorseTimes();
        this.claimTimes = iSchema.getClaimTimes();
        this.makeCom = iSchema.getMakeCom();
        this.operateSite = iSchema.getOperateSite();
        this.comCode = iSchema.getComCode();
        this.handlerCode = iSchema.getHandlerCode();
        this.handler1Code = iSchema.getHandler1Code();
        this.approverCode = iSchema.getApproverCode();
        this.underWriteCode = iSchema.getUnderWriteCode();
        this.underWriteName = iSchema.getUnderWriteName();
        this.operatorCode = iSchema.getOperatorCode();
        this.inputDate = iSchema.getInputDate();
        this.inputHour = iSchema.getInputHour();
        this.underWriteEndDate = iSchema.getUnderWriteEndDate();
        this.statisticsYM = iSchema.getStatisticsYM();
        this.agentCode = iSchema.getAgentCode();
        this.coinsFlag = iSchema.getCoinsFlag();
        this.reinsFlag = iSchema.getReinsFlag();
        this.allinsFlag = iSchema.getAllinsFlag();
        this.underWriteFlag = iSchema.getUnderWriteFlag();
        this.OthFlag = iSchema.getOthFlag();
        this.Flag = iSchema.getFlag();
        this.disRate1 = iSchema.getDisRate1();
        this.businessFlag = iSchema.getBusinessFlag();
        this.payMode = iSchema.getPayMode();
        this.updaterCode = iSchema.getUpdaterCode();
        this.updateDate = iSchema.getUpdateDate();
        this.updateHour = iSchema.getUpdateHour();
        this.signDate = iSchema.getSignDate();
        this.shareHolderFlag = iSchema.getShareHolderFlag();
        this.agreementNo = iSchema.getAgreementNo();
        this.inquiryNo = iSchema.getInquiryNo();
        this.endorType = iSchema.getEndorType();
        this.endorDate = iSchema.getEndorDate();
        this.validDate = iSchema.getValidDate();
        this.validHour = iSchema.getValidHour();
        this.eUnderWriteCode = iSchema.getEUnderWriteCode();
        this.eUnderWriteName = iSchema.getEUnderWriteName();
        this.eUnderWriteEndDate = iSchema.getEUnderWriteEndDate();
        this.eUnderWriteFlag = iSchema.getEUnderWriteFlag();
        this.chgAmount = iSchema.getChgAmount();
        this.chgPremium = iSchema.getChgPremium();
        this.chgSubPrem = iSchema.getChgSubPrem();
        this.chgQuantity = iSchema.getChgQuantity();
        this.licenseNo = iSchema.getLicenseNo();
        this.carKindCode = iSchema.getCarKindCode();
        this.useYears = iSchema.getUseYears();
        this.countryNature = iSchema.getCountryNature();
        this.useNatureCode = iSchema.getUseNatureCode();
        this.seatCount = iSchema.getSeatCount();
        this.tonCount = iSchema.getTonCount();
        this.exhaustScale = iSchema.getExhaustScale();
        this.purchasePrice = iSchema.getPurchasePrice();
        this.modelCode = iSchema.getModelCode();
        this.riskCategory = iSchema.getRiskCategory();
        this.riskCategoryF = iSchema.getRiskCategoryF();
        this.CNYExchRate = iSchema.getCNYExchRate();
        this.USDExchRate = iSchema.getUSDExchRate();
        this.coinsRate = iSchema.getCoinsRate();
        this.statDate = iSchema.getStatDate();
        this.sumInsured = iSchema.getSumInsured();
        this.sumLimit = iSchema.getSumLimit();
        this.chgInsured = iSchema.getChgInsured();
        this.chgLimit = iSchema.getChgLimit();
        this.dueStartDate = iSchema.getDueStartDate();
        this.dueEndDate = iSchema.getDueEndDate();
        this.baseDuePremium = iSchema.getBaseDuePremium();
        this.groupCode = iSchema.getGroupCode();
        this.groupName = iSchema.getGroupName();
        this.planDate = iSchema.getPlanDate();
        this.middleCost = iSchema.getMiddleCost();
        this.chgMiddleCost = iSchema.getChgMiddleCost();
        this.retentionRate = iSchema.getRetentionRate();
        this.benchMarkPremium = iSchema.getBenchMarkPremium();
        this.retenAmount = iSchema.getRetenAmount();
        this.retenPremium = iSchema.getRetenPremium();
        this.chgRetenAmount = iSchema.getChgRetenAmount();
        this.chgRetenPremium = iSchema.getChgRetenPremium();
        this.sumRetenInsured = iSchema.getSumRetenInsured();
        this.sumRetenLimit = iSchema.getSumRetenLimit();
        this.chgRetenInsured = iSchema.getChgRetenInsured();
        this.chgRetenLimit = iSchema.getChgRetenLimit();
        // The last five fields have their accessors after this method but are copied here like the
        // rest. A field added later also needs its own line in this list.
        this.chgBenchMarkPremium = iSchema.getChgBenchMarkPremium();
        this.commission = iSchema.getCommission();
        this.disPremium = iSchema.getDisPremium();
        this.AMode = iSchema.getAMode();
        this.BMode = iSchema.getBMode();
    }

    /**
     * From here on the parameters are prefixed with a rather than t, but values are normalised the
     * same way, through Str.rightTrim on both write and read.
     */
    public String getChgBenchMarkPremium() {
        return Str.rightTrim(chgBenchMarkPremium);
    }

    public void setChgBenchMarkPremium(String achgBenchMarkPremium) {
        chgBenchMarkPremium = Str.rightTrim(achgBenchMarkPremium);
    }

    public String getCommission() {
        return Str.rightTrim(commission);
    }

    public void setCommission(String acommission) {
        commission = Str.rightTrim(acommission);
    }

    public String getDisPremium() {
        return Str.rightTrim(disPremium);
    }

    public void setDisPremium(String adisPremium) {
        disPremium = Str.rightTrim(adisPremium);
    }

    /**
     * Returns AMode after Str.rightTrim. This class only stores the value and attaches no further
     * meaning to it.
     */
    public String getAMode() {
        return Str.rightTrim(AMode);
    }

    public void setAMode(String aAMode) {
        AMode = Str.rightTrim(aAMode);
    }

    public String getBMode() {
        return Str.rightTrim(BMode);
    }

    /**
     * This is the last accessor pair, and setSchema covers it by reading getBMode from the source
     * instance.
     */
    public void setBMode(String aBMode) {
        BMode = Str.rightTrim(aBMode);
    }
}
