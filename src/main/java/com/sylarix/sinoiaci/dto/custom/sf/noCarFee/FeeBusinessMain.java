/*
 * Describes one certificate covered by a payment: identifying codes, the applicant name, a
 * currency code, five fee amounts, a start date, and two child lists of kind lines and currency
 * rows. It reuses PaymentCurrency from the policy-side package, so the same currency row type
 * serves both flows. None of the amounts is derived from another or from the lists; the caller
 * sets each one.
 */
package com.sylarix.sinoiaci.dto.custom.sf.noCarFee;

import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 非车见费 缴费业务: one non-car proposal or endorsement paid by a FeeMainInfo, with its kinds and
 * currencies.
 */
public class FeeBusinessMain implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certiType = "";
    private String certiNo = "";
    private String riskCode = "";
    private String agentCode = "";
    private String appliName = "";
    private String currencyCode = "";
    /**
     * Under java.beans naming, getBPlanFee and setBPlanFee define a property called BPlanFee, not
     * bPlanFee, because the name after get starts with two capitals. Tools that bind by property
     * name must use that spelling.
     */
    private double bPlanFee = 0;
    /**
     * Kept apart from bPlanFee, disPlanFee and receivedPlanFee; the class enforces no arithmetic
     * relation among the four.
     */
    private double planFee = 0;
    private double disPlanFee = 0;
    private double receivedPlanFee = 0;
    private double premium = 0;
    /**
     * A fresh DateTime per instance means the getter returns null only after null has been set.
     */
    private DateTime startDate = new DateTime();
    /**
     * Both lists start empty and are returned by reference, so adding through a getter changes
     * this object. The setters replace the list outright.
     */
    private List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
    private List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();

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

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAppliName(String appliName) {
        this.appliName = appliName;
    }

    public String getAppliName() {
        return appliName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setBPlanFee(double bPlanFee) {
        this.bPlanFee = bPlanFee;
    }

    public double getBPlanFee() {
        return bPlanFee;
    }

    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return planFee;
    }

    public void setDisPlanFee(double disPlanFee) {
        this.disPlanFee = disPlanFee;
    }

    public double getDisPlanFee() {
        return disPlanFee;
    }

    public void setReceivedPlanFee(double receivedPlanFee) {
        this.receivedPlanFee = receivedPlanFee;
    }

    public double getReceivedPlanFee() {
        return receivedPlanFee;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getPremium() {
        return premium;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setFeeBusinessItemKindList(List<FeeBusinessItemKind> feeBusinessItemKindList) {
        this.feeBusinessItemKindList = feeBusinessItemKindList;
    }

    public List<FeeBusinessItemKind> getFeeBusinessItemKindList() {
        return feeBusinessItemKindList;
    }

    public void setPaymentCurrencyList(List<PaymentCurrency> paymentCurrencyList) {
        this.paymentCurrencyList = paymentCurrencyList;
    }

    public List<PaymentCurrency> getPaymentCurrencyList() {
        return paymentCurrencyList;
    }
}
