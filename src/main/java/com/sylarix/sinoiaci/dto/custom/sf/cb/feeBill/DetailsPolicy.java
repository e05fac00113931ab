/*
 * Holds one premium business line: the policy and endorsement it belongs to, its organisation,
 * agent and customer codes, its currency and its amount. TaxPolicy extends this class without
 * adding fields, so adding or renaming a field here also changes every car-ship tax business line.
 * Strings default to "" and amount defaults to 0, so an unset line reads as a zero amount instead
 * of failing.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import java.io.Serializable;

/**
 * 收付明细 保费业务: the premium of a policy or endorsement (DataType 1).
 */
public class DetailsPolicy implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Free text that nothing here checks. A TaxPolicy carries whatever dataType the caller sets,
     * just like a plain DetailsPolicy.
     */
    private String dataType = "";
    private String policyNo = "";
    private String endorseNo = "";
    private String subCompany = "";
    private String departmentCode = "";
    private String agentCode = "";
    private String customerCode = "";
    private String customerName = "";
    private String currencyCode = "";
    /**
     * Being a primitive double, an amount that was never set cannot be told apart from a real 0.
     */
    private double amount = 0;

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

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

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public String getSubCompany() {
        return subCompany;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
