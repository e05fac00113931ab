package com.sylarix.claim.bl.facade;

import com.sylarix.claim.dto.custom.ClaimDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLclaim;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 立案 facade of the claim system: reads on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLClaimFacade {

    /**
     * The claim with the number; its PrpLclaimDto is null when there is no such claim.
     */
    public ClaimDto findByPrimaryKey(String claimNo) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // The connection is opened per call and closed in finally, even when the read throws.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The wrapper is always returned, so callers must check getPrpLclaimDto() for null.
            ClaimDto claimDto = new ClaimDto();
            claimDto.setPrpLclaimDto(new DBPrpLclaim(dbManager).findByPrimaryKey(claimNo));
            return claimDto;
        } finally {
            dbManager.close();
        }
    }
}
