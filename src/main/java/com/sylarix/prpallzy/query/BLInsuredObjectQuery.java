/*
 * Looks up an InsuredObject by policy number through DBInsuredObject. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLInsuredObjectQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLInsuredObjectQuery.class);

	
	public InsuredObject findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		InsuredObject objInsuredObject  = new InsuredObject();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBInsuredObject dbInsuredObject = new DBInsuredObject(dbManager);
		
			objInsuredObject  = dbInsuredObject.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs on success and on failure alike, so the manager created for this call is closed
			// before leaving.
			dbManager.close();
		}
		return objInsuredObject;
	}
}
