/*
 * Adds to BLCIJQInsureDemandRes_ClaimActionBase a convertDto hook with an empty body and two bulk
 * inserts. Each insertAll builds a fresh DBCIJQInsureDemandRes_Claim on the caller's DBManager and
 * hands over the whole collection in one call; the second overload also passes a uuid along.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_ClaimDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Claim;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLCIJQInsureDemandRes_ClaimAction extends BLCIJQInsureDemandRes_ClaimActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_ClaimAction.class);

    public void convertDto(DBManager dbManager,CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto, String mode) throws Exception{
		// 如对Dto另添加代码，请写于此行之下

		// 如对Dto另添加代码，请写于此行之上
    }

    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Claim) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.insertAll(collcIJQInsureDemandRes_Claim);
    }

    /**
     * The uuid is forwarded untouched, and the DB class decides how it applies to the rows in the
     * collection.
     */
    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Claim,String uuid) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.insertAll(collcIJQInsureDemandRes_Claim,uuid);
    }

}
