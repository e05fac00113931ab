/*
 * Carries one receivable row as a plain serializable bean: strings for codes and names, ints for
 * the serial and payment numbers, doubles for the amounts and DateTime for the dates. It holds
 * state only, and no method checks or relates one field to another.
 */
package com.sylarix.sinoiaci.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 应收总表 PrpJplanFee: one receivable (premium, tax or fee) of a proposal, policy or endorsement.
 */
public class PrpJplanFeeDto implements Serializable {
    /**
     * A fixed serialVersionUID lets older serialized forms load after fields are added, but
     * deserialization skips field initializers, so any field missing from the stream comes back
     * null or 0 instead of "" or an empty DateTime.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every String field starts as "", so a getter returns "" rather than null until a setter
     * stores null; the setters do no checking.
     */
    private String certiType = "";
    private String certiNo = "";
    private String policyNo = "";
    /**
     * An int that defaults to 0, so a row whose serialNo was never set cannot be told apart from
     * one set to 0.
     */
    private int serialNo = 0;
    private String payRefReason = "";
    private String classCode = "";
    private String riskCode = "";
    private String contractNo = "";
    private String appliCode = "";
    private String appliName = "";
    private String insuredCode = "";
    private String insuredName = "";
    /**
     * Each DateTime field starts as its own empty DateTime: isEmpty() is true, toString() gives
     * "", and addDay or addYear return it unchanged.
     */
    private DateTime startDate = new DateTime();
    private DateTime endDate = new DateTime();
    private DateTime validDate = new DateTime();
    /**
     * Defaults to 0, like serialNo, with no range check in the setter.
     */
    private int payNo = 0;
    private String currency1 = "";
    /**
     * The amounts are binary doubles, so sums can carry rounding error, for example 0.1 + 0.2
     * gives 0.30000000000000004; round before comparing or displaying them.
     */
    private double planFee = 0;
    private String comCode = "";
    private String makeCom = "";
    private String agentCode = "";
    private String agentName = "";
    private String handler1Code = "";
    private String handler1Name = "";
    private String handlerCode = "";
    private DateTime underWriteDate = new DateTime();
    private String coinsFlag = "";
    private String centerCode = "";
    /**
     * Defaults to 0, and the setter accepts any double, including negatives and NaN.
     */
    private double margin = 0;
    private String jfeeFlag = "";
    private DateTime signDate = new DateTime();
    private String underWriteFlag = "";
    /**
     * payRefFee and realPayRefFee are independent fields; nothing in this class keeps them or
     * planFee consistent with each other.
     */
    private double payRefFee = 0;
    private double realPayRefFee = 0;
    /**
     * The property is spelled businessNautre in both of its accessors, and
     * DataUtils.copySimpleObject matches getters to setters by exact name, so a bean that spells
     * it differently will not copy into this field.
     */
    private String businessNautre = "";
    private String othFlag = "";
    private String newRiskCode = "";

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setPayRefReason(String payRefReason) {
        this.payRefReason = payRefReason;
    }

    public String getPayRefReason() {
        return payRefReason;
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

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractNo() {
        return contractNo;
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
     * Stores the caller's DateTime itself, and DateTime can change through setTime or setMonth, so
     * a later change by the caller shows up here; the DateTime(DateTime) constructor makes a copy
     * of the same type. Passing null replaces the empty default with null.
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

    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }

    public DateTime getValidDate() {
        return validDate;
    }

    public void setPayNo(int payNo) {
        this.payNo = payNo;
    }

    public int getPayNo() {
        return payNo;
    }

    public void setCurrency1(String currency1) {
        this.currency1 = currency1;
    }

    public String getCurrency1() {
        return currency1;
    }

    /**
     * Stores any double without checking its sign or whether it is NaN.
     */
    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return planFee;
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

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = handler1Code;
    }

    public String getHandler1Code() {
        return handler1Code;
    }

    public void setHandler1Name(String handler1Name) {
        this.handler1Name = handler1Name;
    }

    public String getHandler1Name() {
        return handler1Name;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setUnderWriteDate(DateTime underWriteDate) {
        this.underWriteDate = underWriteDate;
    }

    public DateTime getUnderWriteDate() {
        return underWriteDate;
    }

    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = coinsFlag;
    }

    public String getCoinsFlag() {
        return coinsFlag;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getCenterCode() {
        return centerCode;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getMargin() {
        return margin;
    }

    public void setJfeeFlag(String jfeeFlag) {
        this.jfeeFlag = jfeeFlag;
    }

    public String getJfeeFlag() {
        return jfeeFlag;
    }

    public void setSignDate(DateTime signDate) {
        this.signDate = signDate;
    }

    public DateTime getSignDate() {
        return signDate;
    }

    public void setUnderWriteFlag(String underWriteFlag) {
        this.underWriteFlag = underWriteFlag;
    }

    public String getUnderWriteFlag() {
        return underWriteFlag;
    }

    public void setPayRefFee(double payRefFee) {
        this.payRefFee = payRefFee;
    }

    public double getPayRefFee() {
        return payRefFee;
    }

    public void setRealPayRefFee(double realPayRefFee) {
        this.realPayRefFee = realPayRefFee;
    }

    public double getRealPayRefFee() {
        return realPayRefFee;
    }

    public void setBusinessNautre(String businessNautre) {
        this.businessNautre = businessNautre;
    }

    public String getBusinessNautre() {
        return businessNautre;
    }

    public void setOthFlag(String othFlag) {
        this.othFlag = othFlag;
    }

    public String getOthFlag() {
        return othFlag;
    }

    public void setNewRiskCode(String newRiskCode) {
        this.newRiskCode = newRiskCode;
    }

    public String getNewRiskCode() {
        return newRiskCode;
    }
}
