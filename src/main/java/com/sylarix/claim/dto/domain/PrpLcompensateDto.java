package com.sylarix.claim.dto.domain;

/**
 * <p>Description: 赔款计算书 PrpLcompensate as the claim system reads it: the columns of the policy
 * side's PrpLcompensateDto and the number of persons of the loss (LossesNumber).</p>
 */
public class PrpLcompensateDto extends com.sylarix.prpall.dto.domain.PrpLcompensateDto {
    private static final long serialVersionUID = 1L;

    /**
     * A count of persons, kept as a double. DBPrpLcompensate reads it from the eighth selected
     * column.
     */
    private double lossesNumber = 0;  // 损失人数

    public void setLossesNumber(double lossesNumber) {
        this.lossesNumber = lossesNumber;
    }

    public double getLossesNumber() {
        return lossesNumber;
    }
}
