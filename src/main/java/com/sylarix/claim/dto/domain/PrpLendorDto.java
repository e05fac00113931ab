/*
 * Links a claim to the policy endorsement it caused, in the form BLPrpLendorFacade returns for its
 * where-clause queries. All four fields are strings that start empty. endorType holds the
 * endorsement kind as text, such as "14", and nothing here checks its value.
 */
package com.sylarix.claim.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 理赔批改 PrpLendor: the claim behind an endorsement (EndorType 14, 理赔回批退保).</p>
 */
public class PrpLendorDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String claimNo = "";
    private String policyNo = "";
    private String endorseNo = "";
    private String endorType = "";

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getClaimNo() {
        return claimNo;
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

    public void setEndorType(String endorType) {
        this.endorType = endorType;
    }

    public String getEndorType() {
        return endorType;
    }
}
