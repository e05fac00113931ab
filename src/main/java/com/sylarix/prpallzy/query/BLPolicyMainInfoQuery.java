/*
 * Looks up a PolicyMainInfo by policy number through DBPolicyMainInfo. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicyMainInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLPolicyMainInfoQuery.class);

	
	public PolicyMainInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		PolicyMainInfo objPolicyMainInfo  = new PolicyMainInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBPolicyMainInfo dbPolicyMainInfo = new DBPolicyMainInfo(dbManager);
		
			objPolicyMainInfo  = dbPolicyMainInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs on success and on failure alike, so the manager created for this call is closed
			// before leaving.
			dbManager.close();
		}
		return objPolicyMainInfo;
	}
}
