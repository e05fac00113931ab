/*
 * Looks up all EndorsementTypeInfo records for a policy number as an array through
 * DBEndorsementTypeInfo. The DBManager it uses is opened on the JNDI name read from the
 * sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.EndorsementTypeInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorsementTypeInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLEndorsementTypeInfoQuery.class);

	
	public EndorsementTypeInfo[] findByPrimaryKey(String PolicyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		// Starts as null and becomes whatever array the lookup returns; if the lookup throws, the
		// exception propagates and nothing is returned.
		EndorsementTypeInfo[] endorTypeInfo  = null;
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBEndorsementTypeInfo dbEndorsementTypeInfo = new DBEndorsementTypeInfo(dbManager);
		
			endorTypeInfo = dbEndorsementTypeInfo.findByPrimaryKey(PolicyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return endorTypeInfo;
	}

}
