/*
 * Looks up the ApplicantInfo for one policy number. It opens a new DBManager on the JNDI name read
 * from the sysconst.DBJNDI setting, and DBApplicantInfo then reads through that connection.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLApplicantInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLApplicantInfoQuery.class);

	
	public ApplicantInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		ApplicantInfo objApplicantInfo  = new ApplicantInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBApplicantInfo dbApplicantInfo = new DBApplicantInfo(dbManager);
		
			objApplicantInfo  = dbApplicantInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs whether the lookup returns or throws, so each call releases the manager it
			// created.
			dbManager.close();
		}
		return objApplicantInfo;
	}
}
