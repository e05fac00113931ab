/*
 * Describes one scheduled payment: the policy and endorsement it belongs to, a serial number, a
 * reason code, a planned date, an amount and a currency. Values are stored as given, and no
 * ordering or uniqueness of serialNo is enforced here.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 收付接口 缴费计划: one instalment of a policy or endorsement.
 */
public class PaymentCplan implements Serializable {
    private static final long serialVersionUID = 1L;

    private String policyNo = "";
    private String endorseNo = "";
    /**
     * Starts at 0 and the class assigns no numbers, so a caller building several plans must number
     * them itself.
     */
    private int serialNo = 0;
    private String payReason = "";
    /**
     * Initialised to a new DateTime per instance, so the getter returns null only after null has
     * been set.
     */
    private DateTime planDate = new DateTime();
    private double planFee = 0;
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

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setPayReason(String payReason) {
        this.payReason = payReason;
    }

    public String getPayReason() {
        return payReason;
    }

    public void setPlanDate(DateTime planDate) {
        this.planDate = planDate;
    }

    public DateTime getPlanDate() {
        return planDate;
    }

    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return planFee;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
