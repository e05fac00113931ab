/*
 * Holds a report with its policy, the time it was made and the time the damage began, as
 * BLPrpLregistFacade.findByPrimaryKey returns it. The strings start empty and each time field
 * starts as its own new DateTime, so the getters return null only after a setter was given null.
 * Setting one time never touches the other.
 */
package com.sylarix.claim.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * <p>Description: 报案 PrpLregist as the claim system reads it: the report and the time of the
 * damage.</p>
 */
public class PrpLregistDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String registNo = "";
    private String policyNo = "";
    private DateTime reportDate = new DateTime();
    private DateTime damageStartDate = new DateTime();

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

    public void setReportDate(DateTime reportDate) {
        this.reportDate = reportDate;
    }

    public DateTime getReportDate() {
        return reportDate;
    }

    public void setDamageStartDate(DateTime damageStartDate) {
        this.damageStartDate = damageStartDate;
    }

    public DateTime getDamageStartDate() {
        return damageStartDate;
    }
}
