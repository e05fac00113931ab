package com.sylarix.claim.bl.action.domain;

import com.sylarix.claim.dto.domain.PrpLclaimDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLclaim;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 立案 PrpLclaim operations of the claim system on the caller's DBManager.</p>
 */
public class BLPrpLclaimAction {

    /**
     * The claim with the number, null when there is none.
     */
    public PrpLclaimDto findByPrimaryKey(DBManager dbManager, String claimNo) throws Exception {
        // This runs on the caller's connection and transaction and neither opens nor closes it.
        return new DBPrpLclaim(dbManager).findByPrimaryKey(claimNo);
    }
}
