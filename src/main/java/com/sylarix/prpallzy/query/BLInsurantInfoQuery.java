/*
 * Looks up an InsurantInfo by policy number through DBInsurantInfo. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLInsurantInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLInsurantInfoQuery.class);

	
	public InsurantInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		InsurantInfo objInsurantInfo = new InsurantInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBInsurantInfo dbInsurantInfo = new DBInsurantInfo(dbManager);
		
			objInsurantInfo  = dbInsurantInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs whether the lookup returns or throws, so the manager created for this call is
			// closed before leaving.
			dbManager.close();
		}
		return objInsurantInfo;
	}
}
