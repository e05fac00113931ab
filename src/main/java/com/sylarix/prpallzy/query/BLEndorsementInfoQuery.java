/*
 * Looks up an EndorsementInfo keyed by endorsement number rather than policy number. It uses
 * DBEndorsementInfo on a DBManager opened with the JNDI name from sysconst.DBJNDI.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.EndorsementInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorsementInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLEndorsementInfoQuery.class);

	
	public EndorsementInfo findByPrimaryKey(String endorseNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		EndorsementInfo objEndorsementInfo  = new EndorsementInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBEndorsementInfo dbendorsementInfo = new DBEndorsementInfo(dbManager);
		
			objEndorsementInfo  = dbendorsementInfo.findByPrimaryKey(endorseNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs on success and on failure alike, so the manager created for this call is closed
			// before leaving.
			dbManager.close();
		}
		return objEndorsementInfo;
	}
}
