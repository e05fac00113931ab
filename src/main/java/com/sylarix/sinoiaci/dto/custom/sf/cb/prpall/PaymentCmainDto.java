/*
 * Holds the head of one policy or endorsement: its numbers, class and risk codes, applicant and
 * insured, cover period, handlers, coinsurance flag, payment count, companies, underwriting,
 * business kind and agent. Dates start as new DateTime objects, strings as "", and payTimes as 0,
 * so an instance built with no setter calls returns no nulls. Each value is stored and returned
 * exactly as given, and the class derives nothing and checks nothing.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 收付接口 保单主信息: the policy (or endorsement) head that the policy side hands to the
 * receipts-and-payments system.
 */
public class PaymentCmainDto implements Serializable {
    /**
     * Kept fixed at 1. Fields added later come back as null, or 0 for payTimes, when older streams
     * are read, because initializers are skipped during deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String policyNo = "";
    private String endorseNo = "";
    private String classCode = "";
    private String riskCode = "";
    private String appliCode = "";
    private String appliName = "";
    private String insuredCode = "";
    private String insuredName = "";
    /**
     * Each DateTime default is its own new instance. The getter returns the stored instance
     * itself, not a copy.
     */
    private DateTime startDate = new DateTime();
    private DateTime endDate = new DateTime();
    /**
     * The accessors produce the bean name "validdate", all in lower case after the first letter.
     */
    private DateTime validdate = new DateTime();  // 批改生效日期
    private String handlerCode = "";
    /**
     * Bean name "handler1Code". It is separate from handlerCode, and each is set on its own.
     */
    private String handler1Code = "";
    private String coinsFlag = "";
    /**
     * A primitive int, so an unset count cannot be told apart from an explicit 0.
     */
    private int payTimes = 0;
    private String agriType = "";
    private String comCode = "";
    private String makeCom = "";
    private DateTime inputDate = new DateTime();
    private DateTime operateDate = new DateTime();
    /**
     * The bean names "underwriteCode" and "underWriteEndDate" differ in the case of the W, which
     * matters to any mapper that matches names exactly.
     */
    private String underwriteCode = "";
    private DateTime underWriteEndDate = new DateTime();
    private String businessKind = "";
    /**
     * Bean name "businessnature", all in lower case after the first letter.
     */
    private String businessnature = "";
    private String contractNo = "";
    private String agentCode = "";
    private String agentName = "";
    private String currency = "";

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = endorseNo;
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setAppliCode(String appliCode) {
        this.appliCode = appliCode;
    }

    public String getAppliCode() {
        return appliCode;
    }

    public void setAppliName(String appliName) {
        this.appliName = appliName;
    }

    public String getAppliName() {
        return appliName;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    /**
     * Stores the given instance. Passing null replaces the non-null default, and getStartDate then
     * returns null.
     */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setValiddate(DateTime validdate) {
        this.validdate = validdate;
    }

    public DateTime getValiddate() {
        return validdate;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = handler1Code;
    }

    public String getHandler1Code() {
        return handler1Code;
    }

    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = coinsFlag;
    }

    public String getCoinsFlag() {
        return coinsFlag;
    }

    public void setPayTimes(int payTimes) {
        this.payTimes = payTimes;
    }

    public int getPayTimes() {
        return payTimes;
    }

    public void setAgriType(String agriType) {
        this.agriType = agriType;
    }

    public String getAgriType() {
        return agriType;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = makeCom;
    }

    public String getMakeCom() {
        return makeCom;
    }

    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }

    public DateTime getInputDate() {
        return inputDate;
    }

    public void setOperateDate(DateTime operateDate) {
        this.operateDate = operateDate;
    }

    public DateTime getOperateDate() {
        return operateDate;
    }

    public void setUnderwriteCode(String underwriteCode) {
        this.underwriteCode = underwriteCode;
    }

    public String getUnderwriteCode() {
        return underwriteCode;
    }

    public void setUnderWriteEndDate(DateTime underWriteEndDate) {
        this.underWriteEndDate = underWriteEndDate;
    }

    public DateTime getUnderWriteEndDate() {
        return underWriteEndDate;
    }

    public void setBusinessKind(String businessKind) {
        this.businessKind = businessKind;
    }

    public String getBusinessKind() {
        return businessKind;
    }

    public void setBusinessnature(String businessnature) {
        this.businessnature = businessnature;
    }

    public String getBusinessnature() {
        return businessnature;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
