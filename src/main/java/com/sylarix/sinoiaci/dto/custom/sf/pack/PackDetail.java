/*
 * Holds one entry of a summary: the summary number and the entry's serial within it, certificate
 * type and number, policy number, class and risk codes, a reason code, a sub-company, and three
 * amounts. Entries of one summary are tied only by sharing summaryNo; the class keeps no reference
 * to a parent or to sibling entries. The three amounts are independent fields, and none is
 * computed from another.
 */
package com.sylarix.sinoiaci.dto.custom.sf.pack;

import java.io.Serializable;

/**
 * 收付打包 明细: one business of a pack (summary) handed to the receipts-and-payments system.
 */
public class PackDetail implements Serializable {
    /**
     * With no equals or hashCode override, two entries with equal summaryNo and serialNo are still
     * distinct objects, so collections do not merge them.
     */
    private static final long serialVersionUID = 1L;

    private String summaryNo = "";
    /**
     * Starts at 0 and is not assigned here, so a caller building several entries for one summaryNo
     * must number them itself.
     */
    private int serialNo = 0;
    private String certiType = "";
    private String certiNo = "";
    private String policyNo = "";
    private String classCode = "";
    private String riskCode = "";
    private String payRefReason = "";
    private String subCompany = "";
    private double planFee = 0;
    /**
     * No check keeps sumPaid or sumPrePaid at or below planFee, so an entry with planFee 100 and
     * sumPaid 120 is accepted as it is.
     */
    private double sumPaid = 0;
    private double sumPrePaid = 0;

    public void setSummaryNo(String summaryNo) {
        this.summaryNo = summaryNo;
    }

    public String getSummaryNo() {
        return summaryNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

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

    public void setPayRefReason(String payRefReason) {
        this.payRefReason = payRefReason;
    }

    public String getPayRefReason() {
        return payRefReason;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public String getSubCompany() {
        return subCompany;
    }

    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return planFee;
    }

    public void setSumPaid(double sumPaid) {
        this.sumPaid = sumPaid;
    }

    public double getSumPaid() {
        return sumPaid;
    }

    public void setSumPrePaid(double sumPrePaid) {
        this.sumPrePaid = sumPrePaid;
    }

    public double getSumPrePaid() {
        return sumPrePaid;
    }
}
