/*
 * Fetches the PolicyFarmerInfo rows as an array through DBPolicyFarmerInfo, keyed by policy number
 * alone or by policy and endorsement number. Unlike the other query classes, it uses a DbPool
 * opened on a fixed data source name instead of a DBManager configured through AppConfig. Each
 * call creates its own pool handle and closes it in finally.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.utility.database.DbPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicyFarmerInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLPolicyFarmerInfoQuery.class);

	
	public PolicyFarmerInfo[] findByPrimaryKey(String policyNo) throws Exception {

		DbPool dbManager = new DbPool();
		PolicyFarmerInfo[] policyFarmerInfolist = null;
		try {
			// The data source name is hard-coded, so changing the setting has no effect on this
			// class.
			dbManager.open("NXDADataSource");
			DBPolicyFarmerInfo dbPolicyFarmerInfo = new DBPolicyFarmerInfo(dbManager);
		
			policyFarmerInfolist  = dbPolicyFarmerInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return policyFarmerInfolist;
	}
	
	/**
	 * Same flow as the one-argument overload, but both numbers are passed to DBPolicyFarmerInfo in
	 * the same order to narrow the rows to one endorsement; null is returned only if that lookup
	 * returns null.
	 */
	public PolicyFarmerInfo[] findByPrimaryKey(String policyNo,String endorseNo) throws Exception {

		DbPool dbManager = new DbPool();
		PolicyFarmerInfo[] policyFarmerInfolist = null;
		try {
			dbManager.open("NXDADataSource");
			DBPolicyFarmerInfo dbPolicyFarmerInfo = new DBPolicyFarmerInfo(dbManager);
		
			policyFarmerInfolist  = dbPolicyFarmerInfo.findByPrimaryKey(policyNo,endorseNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return policyFarmerInfolist;
	}
}
