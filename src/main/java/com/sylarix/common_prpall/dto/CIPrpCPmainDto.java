/*
 * Holds the main record of an endorsed policy as twenty-four String fields, each with a setter and
 * a getter, plus a no-argument constructor. A caller creates it empty and calls the setters in any
 * order. Nothing is checked, trimmed, parsed or derived, so amounts, rates, dates and flags pass
 * through exactly as the text given. The field list matches CIPrpTmainDto, except that
 * SurrederFlag appears here while that class has HandlerCode and LastPolicyNo.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 批改后保单主信息 sent to the insurance platform: the main data of a policy after an
 * endorsement. Every value is text, "" when not supplied.</p>
 */
public class CIPrpCPmainDto {

    /**
     * Each field starts as the empty string, so a getter returns "" rather than null for a value
     * never set. A setter given null replaces that default, and the getter then returns null.
     */
    private String ProposalNo = "";
    private String InsureConfirmFlag = "";
    private String PolicyNo = "";
    private String ClassCode = "";
    private String BusinessNature = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    /**
     * DisRate, SumPremium, SumAmount and SumBasePremium are text: setSumPremium("1200.50") is read
     * back as "1200.50" with no rounding or numeric check, so any arithmetic must parse the value
     * first.
     */
    private String DisRate = "";
    private String SumPremium = "";
    private String SumAmount = "";
    /**
     * OperateDate, StartDate, EndDate and InputDate hold whatever text is set; no date format is
     * imposed or checked here.
     */
    private String OperateDate = "";
    private String Currency = "";
    private String ComCode = "";
    private String UnderWriteCode = "";
    private String OperatorCode = "";
    private String AgentCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String InputDate = "";
    private String CityCode = "";
    private String CountyCode = "";
    /**
     * SurrederFlag keeps this spelling in the field, the setter and the getter, so code or tools
     * that map by name must use SurrederFlag as written.
     */
    private String SurrederFlag = "";
    private String BusinessAgent = "";
    private String SumBasePremium = "";

    /**
     * The constructor only leaves every field at its empty-string default; values come solely from
     * the setters.
     */
    public CIPrpCPmainDto() {
    }

    /**
     * Setters store the given reference as is and return void, so calls cannot be chained.
     * JavaBeans introspection derives the property name proposalNo from these accessors, while the
     * field itself is named ProposalNo.
     */
    public void setProposalNo(String proposalNo) {
        this.ProposalNo = proposalNo;
    }

    public String getProposalNo() {
        return ProposalNo;
    }

    public void setInsureConfirmFlag(String insureConfirmFlag) {
        this.InsureConfirmFlag = insureConfirmFlag;
    }

    public String getInsureConfirmFlag() {
        return InsureConfirmFlag;
    }

    public void setPolicyNo(String policyNo) {
        this.PolicyNo = policyNo;
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setClassCode(String classCode) {
        this.ClassCode = classCode;
    }

    public String getClassCode() {
        return ClassCode;
    }

    public void setBusinessNature(String businessNature) {
        this.BusinessNature = businessNature;
    }

    public String getBusinessNature() {
        return BusinessNature;
    }

    public void setInsuredCode(String insuredCode) {
        this.InsuredCode = insuredCode;
    }

    public String getInsuredCode() {
        return InsuredCode;
    }

    public void setInsuredName(String insuredName) {
        this.InsuredName = insuredName;
    }

    public String getInsuredName() {
        return InsuredName;
    }

    public void setDisRate(String disRate) {
        this.DisRate = disRate;
    }

    public String getDisRate() {
        return DisRate;
    }

    public void setSumPremium(String sumPremium) {
        this.SumPremium = sumPremium;
    }

    public String getSumPremium() {
        return SumPremium;
    }

    public void setSumAmount(String sumAmount) {
        this.SumAmount = sumAmount;
    }

    public String getSumAmount() {
        return SumAmount;
    }

    public void setOperateDate(String operateDate) {
        this.OperateDate = operateDate;
    }

    public String getOperateDate() {
        return OperateDate;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setComCode(String comCode) {
        this.ComCode = comCode;
    }

    public String getComCode() {
        return ComCode;
    }

    public void setUnderWriteCode(String underWriteCode) {
        this.UnderWriteCode = underWriteCode;
    }

    public String getUnderWriteCode() {
        return UnderWriteCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.OperatorCode = operatorCode;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setAgentCode(String agentCode) {
        this.AgentCode = agentCode;
    }

    public String getAgentCode() {
        return AgentCode;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setInputDate(String inputDate) {
        this.InputDate = inputDate;
    }

    public String getInputDate() {
        return InputDate;
    }

    public void setCityCode(String cityCode) {
        this.CityCode = cityCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCountyCode(String countyCode) {
        this.CountyCode = countyCode;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public void setSurrederFlag(String surrederFlag) {
        this.SurrederFlag = surrederFlag;
    }

    public String getSurrederFlag() {
        return SurrederFlag;
    }

    public void setBusinessAgent(String businessAgent) {
        this.BusinessAgent = businessAgent;
    }

    public String getBusinessAgent() {
        return BusinessAgent;
    }

    public void setSumBasePremium(String sumBasePremium) {
        this.SumBasePremium = sumBasePremium;
    }

    public String getSumBasePremium() {
        return SumBasePremium;
    }
}
