/*
 * Extends the compensation record with six String fields named after the base class's numeric
 * sums, each with a plain getter and setter. The strings start as "" and are never filled from the
 * numbers, so callers must set both sides themselves. The empty constructor leaves every
 * base-class default in place.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpLcompensateDto extends PrpLcompensateDtoBase implements
    Serializable {
    /**
     * Changing a base amount, for example setSumLoss, leaves sumLossStr as it was, and the reverse
     * also holds.
     */
    private String sumLossStr = "";

    private String sumDutyPaidStr = "";

    private String sumNoDutyFeeStr = "";

    private String sumPaidStr = "";

    private String sumThisPaidStr = "";

    private String sumPrePaidStr = "";

    /**
     * 无参构造器.
     */
    public PrpLcompensateDto() {
    }

    /**
     * Unlike the base class's String setters, these skip StringUtils.rightTrim and store the
     * argument exactly as passed, including null.
     */
    public void setSumLossStr(String sumLossStr) {
        this.sumLossStr = sumLossStr;
    }

    public String getSumLossStr() {
        return this.sumLossStr;
    }

    public void setSumDutyPaidStr(String sumDutyPaidStr) {
        this.sumDutyPaidStr = sumDutyPaidStr;
    }

    public String getSumDutyPaidStr() {
        return this.sumDutyPaidStr;
    }

    public void setSumNoDutyFeeStr(String sumNoDutyFeeStr) {
        this.sumNoDutyFeeStr = sumNoDutyFeeStr;
    }

    public String getSumNoDutyFeeStr() {
        return this.sumNoDutyFeeStr;
    }

    public void setSumPaidStr(String sumPaidStr) {
        this.sumPaidStr = sumPaidStr;
    }

    public String getSumPaidStr() {
        return this.sumPaidStr;
    }

    public void setSumThisPaidStr(String sumThisPaidStr) {
        this.sumThisPaidStr = sumThisPaidStr;
    }

    public String getSumThisPaidStr() {
        return this.sumThisPaidStr;
    }

    public void setSumPrePaidStr(String sumPrePaidStr) {
        this.sumPrePaidStr = sumPrePaidStr;
    }

    public String getSumPrePaidStr() {
        return this.sumPrePaidStr;
    }
}
