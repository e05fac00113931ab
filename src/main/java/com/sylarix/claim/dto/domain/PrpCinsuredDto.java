/*
 * Carries one PrpCinsured row as DBPrpCinsured.findByConditions fills it, with columns 1 to 4
 * going to policyNo, insuredName, phoneNumber and mobile. The fields start as empty strings, so a
 * DTO that was never filled returns "" rather than null. The setters store whatever they are
 * given, null included.
 */
package com.sylarix.claim.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 保单关系人 PrpCinsured as the claim system reads it: the policy and the
 * relation's phone numbers.</p>
 */
public class PrpCinsuredDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String policyNo = "";
    private String insuredName = "";
    private String phoneNumber = "";
    private String mobile = "";

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
