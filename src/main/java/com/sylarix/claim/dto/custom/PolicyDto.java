package com.sylarix.claim.dto.custom;

import com.sylarix.claim.dto.domain.PrpCmainDto;

import java.io.Serializable;

/**
 * <p>Description: 保单 as the claim system sees it: the main row of the policy.</p>
 */
public class PolicyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until a main row is set, so getPrpCmainDto returns null for a PolicyDto built but never
     * filled.
     */
    private PrpCmainDto prpCmainDto = null;

    public void setPrpCmainDto(PrpCmainDto prpCmainDto) {
        this.prpCmainDto = prpCmainDto;
    }

    public PrpCmainDto getPrpCmainDto() {
        return prpCmainDto;
    }
}
