/*
 * Links one agent code and name to a certificate number. The fields are independent strings
 * defaulting to "". Without equals, a Set keeps records that match in content as separate objects.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 共保代理: an agent of a coinsurance share.
 */
public class PaymentAgent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certiNo = "";
    private String agentCode = "";
    private String agentName = "";

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getCertiNo() {
        return certiNo;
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
}
