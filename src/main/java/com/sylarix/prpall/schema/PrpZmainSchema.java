/*
 * Holds one record of string values for a PrpTmainSchema subtype, keeping each value in a private
 * field declared here and exposing it through getters and setters that override the superclass
 * accessors. Most setters and most getters pass the value through Str.rightTrim, so callers read
 * the right-trimmed form. Six date setters instead run the input through ChgDate.toFormat and keep
 * the first ten characters of the trimmed result, storing an empty string when the formatted
 * result is null or empty. setSchema copies every field from another instance through that
 * instance's getters, so the copy takes on the getters' trimming. SubBusinessNature,
 * AdditionalFlag and AgentOperateFlag are stored and returned unchanged.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZmainSchema extends PrpTmainSchema implements Serializable {
    /**
     * All fields start as empty strings rather than null, so a fresh instance has a non-null value
     * in each field until a caller passes null to one of the untrimmed setters.
     */
    private String ProvisonalNo = "";
    private String ProposalNo = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String ContractNo = "";
    private String PolicySort = "";
    private String PrintNo = "";
    private String BusinessNature = "";
    private String Language = "";
    private String PolicyType = "";
    private String AppliCode = "";
    private String AppliName = "";
    private String AppliAddress = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    private String InsuredAddress = "";
    /**
     * OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate and StatisticsYM are written
     * by their setters only in ChgDate-converted form, cut to ten characters. setSchema fills them
     * directly from another instance's getters.
     */
    private String OperateDate = "";
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    /**
     * PureRate, DisRate, Discount and the Sum fields hold numbers as text. No setter here parses
     * or validates them, so a malformed value is stored after right-trimming, and any conversion
     * error shows up only where a caller parses it.
     */
    private String PureRate = "";
    private String DisRate = "";
    private String Discount = "";
    private String Currency = "";
    private String SumValue = "";
    private String SumAmount = "";
    private String SumDiscount = "";
    private String SumPremium = "";
    private String SumSubPrem = "";
    private String SumQuantity = "";
    private String JudicalCode = "";
    private String JudicalScope = "";
    private String AutoTransRenewFlag = "";
    private String ArgueSolution = "";
    private String ArbitBoardName = "";
    /**
     * PayTimes, EndorseTimes and ClaimTimes are counts kept as strings, with no range or numeric
     * check in this class.
     */
    private String PayTimes = "";
    private String EndorseTimes = "";
    private String ClaimTimes = "";
    private String MakeCom = "";
    private String OperateSite = "";
    private String ComCode = "";
    private String HandlerCode = "";
    private String Handler1Code = "";
    private String ApproverCode = "";
    private String UnderWriteCode = "";
    private String UnderWriteName = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String InputHour = "";
    private String UnderWriteEndDate = "";
    private String StatisticsYM = "";
    private String AgentCode = "";
    private String CoinsFlag = "";
    private String ReinsFlag = "";
    private String AllinsFlag = "";
    private String UnderWriteFlag = "";
    private String OthFlag = "";
    private String Flag = "";
    private String DisRate1 = "";
    private String BusinessFlag = "";
    private String PayMode = "";
    private String UpdaterCode = "";
    /**
     * UpdateDate and SignDate go through the plain right-trim setters. They keep whatever text the
     * caller passes, with no ChgDate conversion and no ten-character cut.
     */
    private String UpdateDate = "";
    private String UpdateHour = "";
    private String SignDate = "";
    private String ShareHolderFlag = "";
    private String AgreementNo = "";
    private String InquiryNo = "";
    private String Remark = "";
    private String PolicyNo = "";
    private String VisaCode = "";
    private String ManualType = "";
    private String NationFlag = "";
    /**
     * StartMinute and EndMinute are declared here, but their accessors sit near the top of the
     * method list, next to QuotationNo.
     */
    private String StartMinute = "";
    private String EndMinute = "";
    private String JFeeFlag = "";
    private String HandlerName = "";
    private String Handler1Name = "";
    private String PreCheckDate = "";
    private String PayRefCode = "";
    private String PayRefName = "";
    /**
     * SubBusinessNature is one of three fields whose accessors skip Str.rightTrim, so trailing
     * blanks or null supplied by a caller survive both storage and setSchema copies.
     */
    private String SubBusinessNature = "";
    /**
     * QuotationNo, by contrast, is trimmed when written and again when read.
     */
    private String QuotationNo = "";

    @Override
    public String getQuotationNo() {
        // Trimming again on read means the returned value is right-trimmed however the field was
        // filled. Most getters below repeat this pattern.
        return Str.rightTrim(QuotationNo);
    }

    @Override
    public void setQuotationNo(String QuotationNo) {
        // Trimming on write stores the right-trimmed text. The plain text setters below follow
        // this same one-line pattern.
        this.QuotationNo = Str.rightTrim(QuotationNo);
    }

    @Override
    public String getEndMinute() {
        return Str.rightTrim(EndMinute);
    }

    @Override
    public void setEndMinute(String endMinute) {
        // The field is assigned by its bare name because the parameter is spelled endMinute.
        // Setters whose parameter reuses the field's own name must write this. to reach the field
        // instead of reassigning the parameter.
        EndMinute = Str.rightTrim(endMinute);
    }

    @Override
    public String getStartMinute() {
        return Str.rightTrim(StartMinute);
    }

    @Override
    public void setStartMinute(String startMinute) {
        StartMinute = Str.rightTrim(startMinute);
    }

    /**
     * AdditionalFlag and AgentOperateFlag are declared apart from the other fields. Like
     * SubBusinessNature, they are stored and returned exactly as given.
     */
    private String AdditionalFlag = "";

    private String AgentOperateFlag = "";

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }

    @Override
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    @Override
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    @Override
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    @Override
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    @Override
    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    @Override
    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    @Override
    public String getPolicySort() {
        return Str.rightTrim(PolicySort);
    }

    @Override
    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    @Override
    public String getPrintNo() {
        return Str.rightTrim(PrintNo);
    }

    @Override
    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    @Override
    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    @Override
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    @Override
    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    @Override
    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    @Override
    public String getPolicyType() {
        return Str.rightTrim(PolicyType);
    }

    @Override
    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    @Override
    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    @Override
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    @Override
    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    @Override
    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    @Override
    public String getAppliAddress() {
        return Str.rightTrim(AppliAddress);
    }

    @Override
    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    @Override
    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    @Override
    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    @Override
    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    @Override
    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    @Override
    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    /**
     * The input is converted with ChgDate.toFormat, and then the first ten characters of the
     * trimmed result are kept. A null or empty converted result stores an empty string. For a
     * 19-character converted value, characters 0 through 9 remain and the other nine are dropped.
     * After trim, the converted text must hold at least ten characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    public void setOperateDate(String OperateDate) {
        // A new ChgDate is built on each call; no instance is shared between the date setters.
        ChgDate chgDate = new ChgDate();
        // Reassigning the parameter means the null and length checks below test the converted
        // text, not the caller's original argument.
        OperateDate = chgDate.toFormat(OperateDate);
        // The length check runs before trim. Any non-empty converted value therefore reaches trim
        // and substring, even one made only of blanks. trim removes leading as well as trailing
        // whitespace, unlike the Str.rightTrim used by the plain setters.
        if (OperateDate != null && OperateDate.length() != 0)
            this.OperateDate = OperateDate.trim().substring(0, 10);
        else
            this.OperateDate = "";
    }

    @Override
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Same convert, check and cut steps as setOperateDate. StartHour and StartMinute are kept in
     * separate fields and are not touched here.
     */
    @Override
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0)
            this.StartDate = StartDate.trim().substring(0, 10);
        else
            this.StartDate = "";
    }

    @Override
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    @Override
    public void setStartHour(String StartHour) {
        // StartHour is plain right-trimmed text. setStartDate never writes it, even though that
        // setter discards everything past the tenth character of its own input.
        this.StartHour = Str.rightTrim(StartHour);
    }

    @Override
    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * EndDate is stored the same way as StartDate. The class never compares the two values, so any
     * required order between them must be enforced by callers.
     */
    @Override
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0)
            this.EndDate = EndDate.trim().substring(0, 10);
        else
            this.EndDate = "";
    }

    @Override
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    @Override
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    @Override
    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    @Override
    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    @Override
    public String getPureRate() {
        return Str.rightTrim(PureRate);
    }

    @Override
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    @Override
    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    @Override
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    @Override
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    @Override
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    @Override
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    @Override
    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    @Override
    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    @Override
    public String getSumDiscount() {
        return Str.rightTrim(SumDiscount);
    }

    @Override
    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    @Override
    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    @Override
    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    @Override
    public String getSumSubPrem() {
        return Str.rightTrim(SumSubPrem);
    }

    @Override
    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    @Override
    public String getSumQuantity() {
        return Str.rightTrim(SumQuantity);
    }

    @Override
    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    @Override
    public String getJudicalCode() {
        return Str.rightTrim(JudicalCode);
    }

    @Override
    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    @Override
    public String getJudicalScope() {
        return Str.rightTrim(JudicalScope);
    }

    @Override
    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    @Override
    public String getAutoTransRenewFlag() {
        return Str.rightTrim(AutoTransRenewFlag);
    }

    @Override
    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    @Override
    public String getArgueSolution() {
        return Str.rightTrim(ArgueSolution);
    }

    @Override
    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    @Override
    public String getArbitBoardName() {
        return Str.rightTrim(ArbitBoardName);
    }

    @Override
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    @Override
    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    @Override
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    @Override
    public String getEndorseTimes() {
        return Str.rightTrim(EndorseTimes);
    }

    @Override
    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    @Override
    public String getClaimTimes() {
        return Str.rightTrim(ClaimTimes);
    }

    @Override
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    @Override
    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    @Override
    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    @Override
    public String getOperateSite() {
        return Str.rightTrim(OperateSite);
    }

    @Override
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    @Override
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    @Override
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    @Override
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    @Override
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    @Override
    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    @Override
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    @Override
    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    @Override
    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    @Override
    public String getUnderWriteCode() {
        return Str.rightTrim(UnderWriteCode);
    }

    @Override
    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    @Override
    public String getUnderWriteName() {
        return Str.rightTrim(UnderWriteName);
    }

    @Override
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    @Override
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * InputDate takes the ChgDate path, while the InputHour setter just below stores plain
     * right-trimmed text.
     */
    @Override
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0)
            this.InputDate = InputDate.trim().substring(0, 10);
        else
            this.InputDate = "";
    }

    @Override
    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    @Override
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    @Override
    public String getInputHour() {
        return Str.rightTrim(InputHour);
    }

    /**
     * UnderWriteEndDate gets the same conversion, emptiness check and ten-character cut as the
     * other converted dates.
     */
    @Override
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate != null && UnderWriteEndDate.length() != 0)
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
        else
            this.UnderWriteEndDate = "";
    }

    @Override
    public String getUnderWriteEndDate() {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * StatisticsYM is converted and cut to ten characters exactly like the date fields above. Its
     * converted text must likewise hold at least ten characters after trim.
     */
    @Override
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM != null && StatisticsYM.length() != 0)
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        else
            this.StatisticsYM = "";
    }

    @Override
    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    @Override
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    @Override
    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    @Override
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    @Override
    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    @Override
    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    @Override
    public String getReinsFlag() {
        return Str.rightTrim(ReinsFlag);
    }

    @Override
    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    @Override
    public String getAllinsFlag() {
        return Str.rightTrim(AllinsFlag);
    }

    @Override
    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    @Override
    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    @Override
    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    @Override
    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    @Override
    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    @Override
    public String getDisRate1() {
        return Str.rightTrim(DisRate1);
    }

    @Override
    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    @Override
    public String getBusinessFlag() {
        return Str.rightTrim(BusinessFlag);
    }

    @Override
    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    @Override
    public String getPayMode() {
        return Str.rightTrim(PayMode);
    }

    @Override
    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    @Override
    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    @Override
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    @Override
    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    @Override
    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    @Override
    public String getUpdateHour() {
        return Str.rightTrim(UpdateHour);
    }

    /**
     * SignDate is only right-trimmed. A value passed in a different format from the converted
     * dates is stored in that format.
     */
    @Override
    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
    }

    @Override
    public String getSignDate() {
        return Str.rightTrim(SignDate);
    }

    @Override
    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    @Override
    public String getShareHolderFlag() {
        return Str.rightTrim(ShareHolderFlag);
    }

    @Override
    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    @Override
    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    @Override
    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    @Override
    public String getInquiryNo() {
        return Str.rightTrim(InquiryNo);
    }

    @Override
    public void setRemark(String strRemark) {
        Remark = Str.rightTrim(strRemark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setPolicyNo(String strPolicyNo) {
        PolicyNo = Str.rightTrim(strPolicyNo);
    }

    @Override
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setVisaCode(String strVisaCode) {
        VisaCode = Str.rightTrim(strVisaCode);
    }

    @Override
    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    @Override
    public void setManualType(String strManualType) {
        ManualType = Str.rightTrim(strManualType);
    }

    @Override
    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    @Override
    public void setNationFlag(String NationFlag) {
        this.NationFlag = Str.rightTrim(NationFlag);
    }

    @Override
    public String getNationFlag() {
        return Str.rightTrim(NationFlag);
    }

    @Override
    public void setJFeeFlag(String strJFeeFlag) {
        JFeeFlag = Str.rightTrim(strJFeeFlag);
    }

    @Override
    public String getJFeeFlag() {
        return Str.rightTrim(JFeeFlag);
    }

    @Override
    public void setHandlerName(String strHandlerName) {
        HandlerName = Str.rightTrim(strHandlerName);
    }

    @Override
    public String getHandlerName() {
        return Str.rightTrim(HandlerName);
    }

    @Override
    public void setHandler1Name(String strHandler1Name) {
        Handler1Name = Str.rightTrim(strHandler1Name);
    }

    @Override
    public String getHandler1Name() {
        return Str.rightTrim(Handler1Name);
    }

    /**
     * PreCheckDate also skips ChgDate. Its stored length is whatever the caller passes, minus
     * trailing blanks, rather than the fixed ten characters of the converted dates.
     */
    @Override
    public void setPreCheckDate(String strPreCheckDate) {
        PreCheckDate = Str.rightTrim(strPreCheckDate);
    }

    @Override
    public String getPreCheckDate() {
        return Str.rightTrim(PreCheckDate);
    }

    /**
     * PayRefCode is stored right-trimmed in this class's own field, by the setter or by setSchema.
     */
    @Override
    public void setPayRefCode(String strPayRefCode) {
        PayRefCode = Str.rightTrim(strPayRefCode);
    }

    @Override
    public String getPayRefCode() {
        return Str.rightTrim(PayRefCode);
    }

    @Override
    public void setPayRefName(String strPayRefName) {
        PayRefName = Str.rightTrim(strPayRefName);
    }

    @Override
    public String getPayRefName() {
        return Str.rightTrim(PayRefName);
    }

    /**
     * Returns the field as stored, without Str.rightTrim. A null passed to the setter therefore
     * comes back as null.
     */
    @Override
    public String getSubBusinessNature() {
        return SubBusinessNature;
    }

    /**
     * Stores the argument unchanged, including null or trailing blanks. Besides this setter, only
     * setSchema writes the field.
     */
    @Override
    public void setSubBusinessNature(String subBusinessNature) {
        SubBusinessNature = subBusinessNature;
    }

    /**
     * Every field declared in this class is copied from iSchema by calling its getters, so most
     * values arrive right-trimmed. The converted dates arrive as iSchema stores them, without a
     * second ChgDate pass. Fields are assigned directly rather than through this object's setters,
     * so setter overrides in a subclass do not run here. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes.
     */
    public void setSchema(PrpZmainSchema iSchema) {
        // Each value is whatever iSchema's getter returns. If iSchema is a subclass instance with
        // overridden getters, those overrides decide what is copied.
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.ProposalNo = iSchema.getProposalNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.PolicySort = iSchema.getPolicySort();
        this.PrintNo = iSchema.getPrintNo();
        this.BusinessNature = iSchema.getBusinessNature();
        this.Language = iSchema.getLanguage();
        this.PolicyType = iSchema.getPolicyType();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // Converted date fields are read through getters that only right-trim. The ten-character
        // form held by iSchema is copied without being reformatted or cut again.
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
        this.PolicyNo = iSchema.getPolicyNo();
        this.VisaCode = iSchema.getVisaCode();
        this.ManualType = iSchema.getManualType();
        this.NationFlag = iSchema.getNationFlag();
        // The assignments are independent of one another, since each writes a separate field from
        // a separate getter. Reordering them changes nothing, even when iSchema is this same
        // object.
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        this.JFeeFlag = iSchema.getJFeeFlag();
        this.PreCheckDate = iSchema.getPreCheckDate();
        this.HandlerName = iSchema.getHandlerName();
        this.Handler1Name = iSchema.getHandler1Name();
        // PayRefCode takes the right-trimmed value from iSchema's getter.
        this.PayRefCode = iSchema.getPayRefCode();
        this.PayRefName = iSchema.getPayRefName();
        // SubBusinessNature is copied raw because its getter does not trim, so null or trailing
        // blanks in iSchema carry over.
        this.SubBusinessNature = iSchema.getSubBusinessNature();
        this.QuotationNo = iSchema.getQuotationNo();
        // AdditionalFlag and AgentOperateFlag are copied raw for the same reason.
        this.AdditionalFlag = iSchema.getAdditionalFlag();
        this.AgentOperateFlag = iSchema.getAgentOperateFlag();
    }

    /**
     * Returns AdditionalFlag exactly as stored, with no Str.rightTrim, so a null set by a caller
     * is returned as null.
     */
    @Override
    public String getAdditionalFlag() {
        return AdditionalFlag;
    }

    /**
     * Assigns without trimming, so the stored and returned value is the same reference the caller
     * passed.
     */
    @Override
    public void setAdditionalFlag(String additionalFlag) {
        AdditionalFlag = additionalFlag;
    }

    /**
     * Like getAdditionalFlag, returns the raw field, so trailing blanks from the caller are kept.
     */
    @Override
    public String getAgentOperateFlag() {
        return AgentOperateFlag;
    }

    /**
     * Stores the argument unchanged; setSchema is the only other place that writes
     * AgentOperateFlag.
     */
    @Override
    public void setAgentOperateFlag(String agentOperateFlag) {
        AgentOperateFlag = agentOperateFlag;
    }

}
