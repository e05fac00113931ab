package com.sylarix.claim.dto.custom;

import com.sylarix.claim.dto.domain.PrpLclaimDto;

import java.io.Serializable;

/**
 * <p>Description: 立案 as the claim facade hands it out: the claim row.</p>
 */
public class ClaimDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This stays null until it is set; BLClaimFacade sets it to null for an unknown claim number.
     */
    private PrpLclaimDto prpLclaimDto = null;

    public void setPrpLclaimDto(PrpLclaimDto prpLclaimDto) {
        this.prpLclaimDto = prpLclaimDto;
    }

    public PrpLclaimDto getPrpLclaimDto() {
        return prpLclaimDto;
    }
}
