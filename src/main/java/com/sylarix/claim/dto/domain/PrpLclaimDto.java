/*
 * Extends the policy side's PrpLclaimDto with its own claimNo, registNo, policyNo and
 * damageStartDate fields, kept apart from whatever the parent holds. Where the parent declares
 * accessors with these names, the ones here override them. The strings start empty, and
 * damageStartDate starts as a new DateTime rather than null.
 */
package com.sylarix.claim.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

/**
 * <p>Description: 立案 PrpLclaim as the claim system reads it: the claim, its report and the time
 * of the damage.</p>
 */
public class PrpLclaimDto extends com.sylarix.prpall.dto.domain.PrpLclaimDto {
    private String claimNo = "";
    private String registNo = "";
    private String policyNo = "";
    private DateTime damageStartDate = new DateTime();

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setDamageStartDate(DateTime damageStartDate) {
        this.damageStartDate = damageStartDate;
    }

    public DateTime getDamageStartDate() {
        return damageStartDate;
    }
}
