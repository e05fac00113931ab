/*
 * Holds the three text values read from one BaseInfo element of a registration reply.
 * PolicyRegistSDDecoder builds one per element, and PolicyRegistSDAction copies its PolicyRegNo
 * and CredentialNo into log rows.
 */
package com.sylarix.prpall.ui;

public class PolicyRegistDecodeBaseInfoVO {
    //预警平台保单登记唯一标识
    private String PolicyRegNo;
    //投保单号
    private String PolicyNo;
    //保单号码
    private String CredentialNo;

    public String getPolicyRegNo() {
        return this.PolicyRegNo;
    }

    public void setPolicyRegNo(String PolicyRegNo) {
        this.PolicyRegNo = PolicyRegNo;
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = PolicyNo;
    }

    public String getCredentialNo() {
        return this.CredentialNo;
    }

    public void setCredentialNo(String CredentialNo) {
        this.CredentialNo = CredentialNo;
    }
}
