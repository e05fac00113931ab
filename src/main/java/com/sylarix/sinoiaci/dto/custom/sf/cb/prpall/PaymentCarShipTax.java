/*
 * Carries the car-ship tax total for one policy or endorsement, together with the subsidiary
 * company, department, agent and taxpayer codes. sumPayTax is stored as given, not added up from
 * other values here. Strings default to "", serialNo and sumPayTax to 0, and each field is set and
 * read independently.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 车船税: the car-ship tax collected with a policy or endorsement.
 */
public class PaymentCarShipTax implements Serializable {
    private static final long serialVersionUID = 1L;

    private String policyNo = "";
    private String endorseNo = "";
    /**
     * An int, unlike the String serialNo in DetailsMain and TaxMain, so a text value such as "3"
     * must be parsed before it can be set here.
     */
    private int serialNo = 0;
    private String subCompany = "";
    /**
     * The accessors give the bean names "departMentcode" and "agentcode". PayPolicy uses
     * "departMentCode" and "agentCode", so copying that matches exact names pairs neither field.
     */
    private String departMentcode = "";
    private String agentcode = "";
    private String taxpayerCode = "";
    private String taxpayerName = "";
    /**
     * currency and currencyCode are separate fields and nothing keeps them consistent, so code
     * that sets one must decide whether to set the other.
     */
    private String currency = "";
    private String currencyCode = "";
    private String businessAttr = "";
    /**
     * A primitive double, so a tax that was never set reads as 0.
     */
    private double sumPayTax = 0;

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

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public String getSubCompany() {
        return subCompany;
    }

    public void setDepartMentcode(String departMentcode) {
        this.departMentcode = departMentcode;
    }

    public String getDepartMentcode() {
        return departMentcode;
    }

    public void setAgentcode(String agentcode) {
        this.agentcode = agentcode;
    }

    public String getAgentcode() {
        return agentcode;
    }

    public void setTaxpayerCode(String taxpayerCode) {
        this.taxpayerCode = taxpayerCode;
    }

    public String getTaxpayerCode() {
        return taxpayerCode;
    }

    public void setTaxpayerName(String taxpayerName) {
        this.taxpayerName = taxpayerName;
    }

    public String getTaxpayerName() {
        return taxpayerName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setBusinessAttr(String businessAttr) {
        this.businessAttr = businessAttr;
    }

    public String getBusinessAttr() {
        return businessAttr;
    }

    public void setSumPayTax(double sumPayTax) {
        this.sumPayTax = sumPayTax;
    }

    public double getSumPayTax() {
        return sumPayTax;
    }
}
