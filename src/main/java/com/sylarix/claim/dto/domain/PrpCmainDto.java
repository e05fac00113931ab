package com.sylarix.claim.dto.domain;

/**
 * <p>Description: 保单主表 PrpCmain as the claim system reads it: the columns of the policy side's
 * PrpCmainDto and the number of insured units (StatQuantity).</p>
 */
public class PrpCmainDto extends com.sylarix.prpall.dto.domain.PrpCmainDto {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a double so a fractional quantity survives. EndorseViewHelper stores 0 here when the
     * policy's value is blank.
     */
    private double statQuantity = 0;  // 投保数量

    public void setStatQuantity(double statQuantity) {
        this.statQuantity = statQuantity;
    }

    public double getStatQuantity() {
        return statQuantity;
    }
}
