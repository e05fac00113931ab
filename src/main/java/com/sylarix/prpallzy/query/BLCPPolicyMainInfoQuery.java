/*
 * Looks up a PolicyMainInfo by policy number through DBCPPolicyMainInfo. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLCPPolicyMainInfoQuery {
	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLCPPolicyMainInfoQuery.class);

	
	public PolicyMainInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		PolicyMainInfo objPolicyMainInfo  = new PolicyMainInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBCPPolicyMainInfo dbCPPolicyMainInfo = new DBCPPolicyMainInfo(dbManager);
		
			objPolicyMainInfo  = dbCPPolicyMainInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs whether the lookup returns or throws, so the manager created for this call is
			// closed before leaving.
			dbManager.close();
		}
		return objPolicyMainInfo;
	}
}
