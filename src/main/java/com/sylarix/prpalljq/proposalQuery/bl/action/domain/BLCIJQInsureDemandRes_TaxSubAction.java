package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_TaxSub;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Adds batch inserts to the base actions. convertDto is an empty hook.
 */
public class BLCIJQInsureDemandRes_TaxSubAction extends BLCIJQInsureDemandRes_TaxSubActionBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_TaxSubAction.class);

	/**
	 *convert Dto object
	 */
	public void convertDto(DBManager dbManager,CIJQInsureDemandRes_TaxSubDto dto,String type)throws Exception{
		//do nothing
	}

	/**
	 * bathc insert
	 * @param dbManager the database utility
	 * @param parentRecord the collection of records to insert
	 */
	public void insertAll(DBManager dbManager,Collection parentRecord)throws Exception{
		DBCIJQInsureDemandRes_TaxSub  dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		// Inserts the whole collection in one call to the DB layer.
		dbCIJQInsureDemandRes_TaxSub.insertAll(parentRecord);
	}	

	/**
	 * bathc insert
	 * @param dbManager the database utility
	 * @param parentRecord the collection of records to insert
	 * @param indentifier the uuid
	 */
	public void insertAll(DBManager dbManager,Collection parentRecord,String indentifier)throws Exception{
		DBCIJQInsureDemandRes_TaxSub  dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		// Also passes indentifier down with the records. How it is applied is decided in the DB
		// layer.
		dbCIJQInsureDemandRes_TaxSub.insertAll(parentRecord,indentifier);
	}
}
