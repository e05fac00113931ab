/*
 * Adds two bulk-insert overloads and an empty convertDto to the inherited CIJQEndorseRes_TaxSubDto
 * operations. The two overloads write through different data-access classes. Without a uuid, the
 * collection goes to DBCIJQEndorseRes_TaxSubDto; with a uuid, it goes to
 * DBCIJQInsureDemandRes_TaxSub along with that uuid.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;
import com.sylarix.prpalljq.endorseConfirm.resource.dtofactory.DBCIJQEndorseRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_TaxSub;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLCIJQEndorseRes_TaxSubAction extends
		BLCIJQEndorseRes_TaxSubActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndorseRes_TaxSubAction.class);

	public void convertDto(DBManager dbManager,
			CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto, String mode)
			throws Exception {

	}

	public void insertAll(DBManager dbManager, Collection ciJQEndorseRes_TaxSubCol)
	throws Exception {
		DBCIJQEndorseRes_TaxSubDto dbCIJQEndorseRes_TaxSub = new DBCIJQEndorseRes_TaxSubDto(dbManager);
		dbCIJQEndorseRes_TaxSub.insertAll(ciJQEndorseRes_TaxSubCol);
	}

	/**
	 * The uuid is handed to DBCIJQInsureDemandRes_TaxSub.insertAll together with the whole
	 * collection; this method does not set it on the elements itself.
	 */
	public void insertAll(DBManager dbManager, Collection ciJQEndorseRes_TaxSubCol,String uuid)
			throws Exception {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		dbCIJQInsureDemandRes_TaxSub.insertAll(ciJQEndorseRes_TaxSubCol,uuid);

	}
}
