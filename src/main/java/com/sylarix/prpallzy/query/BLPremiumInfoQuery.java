/*
 * Reads PremiumInfo for a policy number through DBPremiumInfo. Each of the two methods opens its
 * own DBManager on the JNDI name from sysconst.DBJNDI and closes it in finally. The only
 * difference between them is which DBPremiumInfo query they call.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPremiumInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLPremiumInfoQuery.class);

	
	public PremiumInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		PremiumInfo objPremiumInfo  = new PremiumInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBPremiumInfo dbPremiumInfo = new DBPremiumInfo(dbManager);
		
			objPremiumInfo  = dbPremiumInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return objPremiumInfo;
	}
	/**
	 * Identical to findByPrimaryKey except that it delegates to
	 * DBPremiumInfo.findPolicyByPrimaryKey, so the choice of query lives entirely in
	 * DBPremiumInfo.
	 */
	public PremiumInfo findPolicyByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		PremiumInfo objPremiumInfo  = new PremiumInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBPremiumInfo dbPremiumInfo = new DBPremiumInfo(dbManager);
		
			objPremiumInfo  = dbPremiumInfo.findPolicyByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return objPremiumInfo;
	}
}
