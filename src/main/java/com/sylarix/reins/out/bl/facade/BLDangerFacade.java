package com.sylarix.reins.out.bl.facade;

import com.sylarix.reins.interf.bl.action.custom.BLReinsPrpallInterfAction;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

/**
 * <p>Title: BLDangerFacade</p>
 * <p>Description: 危险单位 facade of reinsurance: takes the danger units of a proposal (投保单) over
 * into reinsurance (prpCdangerMain, certiType T), in a transaction of its own.</p>
 */
public class BLDangerFacade {
	/**
	 * Takes over the danger units of the proposal, in place of those taken over before.
	 */
	public void getTDangerInfo(String iProposalNo) throws Exception {
		DBManager dbManager = new DBManager();
		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete and insert of genDangerUnit commit together. Any failure rolls both back,
			// so the proposal keeps its previous units.
			dbManager.beginTransaction();
			new BLReinsPrpallInterfAction().genDangerUnit(iProposalNo, "T", dbManager);
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			throw e;
		} finally {
			dbManager.close();
		}
	}
}
