package com.sylarix.reserve.noduty.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: 未到期月保费计提</p>
 *
*/

public class PrpNoDutyDrawSumDto extends PrpNoDutyDrawSumDtoBase implements Serializable {
   /**
    * Serial version UID, to keep compatibility with different versions.
   */
   private static final long serialVersionUID = PrpNoDutyDrawSumDto.class.getName().hashCode();

   /**
    * Adds no state. All fields and accessors come from PrpNoDutyDrawSumDtoBase.
    */
   public PrpNoDutyDrawSumDto() {
       super();
   }
}
