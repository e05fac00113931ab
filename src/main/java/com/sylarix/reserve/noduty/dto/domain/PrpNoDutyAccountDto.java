package com.sylarix.reserve.noduty.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: 未到期月保费计提</p>
 *
 */
public class PrpNoDutyAccountDto extends PrpNoDutyAccountDtoBase implements Serializable {

    /**
     * Serial version UID, to keep compatibility with different versions.
    */
   private static final long serialVersionUID = PrpNoDutyAccountDto.class.getName().hashCode();

    /**
     * Adds no state of its own. Every field and accessor comes from PrpNoDutyAccountDtoBase.
     */
    public PrpNoDutyAccountDto() {
        super();
    }

}
