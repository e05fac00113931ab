/*
 * Extends BLCIJQInsureDemandRes_CoverageActionBase with a convertDto hook that does nothing and
 * with two insertAll overloads. Each overload creates a new DBCIJQInsureDemandRes_Coverage on the
 * caller's DBManager and passes the whole collection in one call; the second one also forwards a
 * uuid.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_CoverageDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Coverage;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLCIJQInsureDemandRes_CoverageAction extends BLCIJQInsureDemandRes_CoverageActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_CoverageAction.class);

    public void convertDto(DBManager dbManager,CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto, String mode) throws Exception{
		// 如对Dto另添加代码，请写于此行之下

		// 如对Dto另添加代码，请写于此行之上
    }

    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Coverage) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.insertAll(collcIJQInsureDemandRes_Coverage);
    }

    /**
     * The uuid goes to the DB class unchanged, and how it is applied to the collection is decided
     * there.
     */
    public void insertAll(DBManager dbManager,Collection collcIJQInsureDemandRes_Coverage,String uuid) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.insertAll(collcIJQInsureDemandRes_Coverage,uuid);
    }

}
