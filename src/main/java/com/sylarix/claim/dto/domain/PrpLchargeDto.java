package com.sylarix.claim.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 理赔费用 PrpLcharge as the claim system reads it: the compensation, the fee code
 * and its amount.</p>
 */
public class PrpLchargeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String compensateNo = "";
    private String chargeCode = "";
    /**
     * The amount starts at 0 and the codes at "", so a DTO that is never filled reads empty values
     * rather than null. This holds until a setter stores null.
     */
    private double chargeAmount = 0;

    public void setCompensateNo(String compensateNo) {
        this.compensateNo = compensateNo;
    }

    public String getCompensateNo() {
        return compensateNo;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public double getChargeAmount() {
        return chargeAmount;
    }
}
