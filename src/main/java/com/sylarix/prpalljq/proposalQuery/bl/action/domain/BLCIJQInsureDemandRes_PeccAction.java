/*
 * Extends BLCIJQInsureDemandRes_PeccActionBase with an empty convertDto hook and two bulk inserts.
 * Each insertAll builds a fresh DBCIJQInsureDemandRes_Pecc on the caller's DBManager and passes
 * the entire collection in a single call; the second overload also sends a uuid.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_PeccDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Pecc;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLCIJQInsureDemandRes_PeccAction extends BLCIJQInsureDemandRes_PeccActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_PeccAction.class);

    public void convertDto(DBManager dbManager,CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto, String mode) throws Exception{
		// 如对Dto另添加代码，请写于此行之下

		// 如对Dto另添加代码，请写于此行之上
    }

    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Pecc) throws Exception{
        DBCIJQInsureDemandRes_Pecc dbCIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
        dbCIJQInsureDemandRes_Pecc.insertAll(collcIJQInsureDemandRes_Pecc);
    }

    /**
     * The uuid is handed to the DB class unchanged, and that class decides how it applies to the
     * rows.
     */
    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Pecc,String uuid) throws Exception{
        DBCIJQInsureDemandRes_Pecc dbCIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
        dbCIJQInsureDemandRes_Pecc.insertAll(collcIJQInsureDemandRes_Pecc,uuid);
    }

}
