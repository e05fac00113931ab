/*
 * Names one paid business by certificate type, certificate number and policy number, each
 * defaulting to "". With no equals or hashCode defined, two records holding the same numbers stay
 * distinct in a Set or as Map keys.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.pay;

import java.io.Serializable;

/**
 * 收付 实收记录: a business the receipts-and-payments system reports as paid.
 */
public class PayRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certiType = "";
    private String certiNo = "";
    private String policyNo = "";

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
}
