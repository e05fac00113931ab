package com.sylarix.reins.interf.bl.action.custom;

import com.sylarix.reins.interf.BLPolicyToReins;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLReinsUndrtInterfAction</p>
 * <p>Description: 核保后再保接口: the cession (分保计算) of an issued policy, made by BLPolicyToReins
 * and saved on the caller's DBManager, inside the caller's transaction.</p>
 */
public class BLReinsUndrtInterfAction {
	/**
	 * Computes and saves the reinsurance cession of the policy.
	 */
	public void reinsRepolicyCal(String iPolicyNo, DBManager dbManager) throws Exception {
		// The DbPool wraps the caller's DBManager, so BLPolicyToReins works in the caller's
		// transaction. Nothing is opened, committed or closed here.
		DbPool dbpool = new DbPool();
		dbpool.setDBManager(dbManager);
		new BLPolicyToReins().policyToReins(dbpool, iPolicyNo);
	}
}
