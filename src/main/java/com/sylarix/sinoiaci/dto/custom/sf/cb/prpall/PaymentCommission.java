/*
 * Records one agent's commission line for a certificate and policy: codes, a currency, a fee, a
 * rate, and a generation date and time. The fields are independent. disFee is not derived from
 * chargeRate or the reverse, so a caller that changes one must set the other itself. The date and
 * time are split into a DateTime object and a separate string, and neither is tied to the other.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 收付接口 佣金/手续费: the commission of one agent on a policy.
 */
public class PaymentCommission implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certiNo = "";
    private String policyNo = "";
    private String agentCode = "";
    private String agentName = "";
    private String currency = "";
    private double disFee = 0;
    private double chargeRate = 0;
    /**
     * Each instance starts with its own new DateTime rather than null. The setter stores whatever
     * reference is passed, including null.
     */
    private DateTime generateDate = new DateTime();
    private String generateTime = "";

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

    public void setDisFee(double disFee) {
        this.disFee = disFee;
    }

    public double getDisFee() {
        return disFee;
    }

    public void setChargeRate(double chargeRate) {
        this.chargeRate = chargeRate;
    }

    public double getChargeRate() {
        return chargeRate;
    }

    public void setGenerateDate(DateTime generateDate) {
        this.generateDate = generateDate;
    }

    public DateTime getGenerateDate() {
        return generateDate;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public String getGenerateTime() {
        return generateTime;
    }
}
