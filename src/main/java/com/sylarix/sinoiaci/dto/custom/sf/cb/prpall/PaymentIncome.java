/*
 * Describes one subsidy line of a policy: its policy reference, serial number, risk code,
 * currency, subsidy sort code and name, rate and premium. Rate and premium are separate fields;
 * the class does not compute one from the other, so both must be set. The policy reference is the
 * field named policy, not policyNo as in the sibling classes, so code that maps fields by name
 * must use that spelling.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 补贴收入: a subsidy on a policy (agricultural business).
 */
public class PaymentIncome implements Serializable {
    private static final long serialVersionUID = 1L;

    private String policy = "";
    private int serialNo = 0;
    private String riskCode = "";
    private String currency = "";
    /**
     * The sort code and sort name are separate fields and are not kept in step, so setting one
     * leaves the other as it was.
     */
    private String subsidySort = "";
    private String subsidySortName = "";
    private double subsidyRate = 0;
    private double subsidyPremium = 0;

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setSubsidySort(String subsidySort) {
        this.subsidySort = subsidySort;
    }

    public String getSubsidySort() {
        return subsidySort;
    }

    public void setSubsidySortName(String subsidySortName) {
        this.subsidySortName = subsidySortName;
    }

    public String getSubsidySortName() {
        return subsidySortName;
    }

    public void setSubsidyRate(double subsidyRate) {
        this.subsidyRate = subsidyRate;
    }

    public double getSubsidyRate() {
        return subsidyRate;
    }

    public void setSubsidyPremium(double subsidyPremium) {
        this.subsidyPremium = subsidyPremium;
    }

    public double getSubsidyPremium() {
        return subsidyPremium;
    }
}
