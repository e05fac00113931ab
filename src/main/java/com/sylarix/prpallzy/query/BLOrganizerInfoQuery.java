/*
 * Looks up an OrganizerInfo by policy number through DBOrganizerInfo. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLOrganizerInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLOrganizerInfoQuery.class);

	
	public OrganizerInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		OrganizerInfo objOrganizerInfo  = new OrganizerInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBOrganizerInfo dbOrganizerInfo = new DBOrganizerInfo(dbManager);
		
			objOrganizerInfo  = dbOrganizerInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs whether the lookup returns or throws, so the manager created for this call is
			// closed before leaving.
			dbManager.close();
		}
		return objOrganizerInfo;
	}
}
