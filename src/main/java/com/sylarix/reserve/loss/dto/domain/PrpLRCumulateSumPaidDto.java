/*
 * Adds nothing to its base class except its own serialVersionUID, so it carries exactly the base
 * fields.
 */
package com.sylarix.reserve.loss.dto.domain;

/**
 * <p>Title: PrpLRCumulateSumPaidDto</p>
 * <p>Description: 计算赔款表 Dto信息</p>
 */
public class PrpLRCumulateSumPaidDto extends PrpLRCumulateSumPaidDtoBase implements
        java.io.Serializable {
  private static final long serialVersionUID = PrpLRCumulateSumPaidDto.class
          .getName().hashCode();

}
