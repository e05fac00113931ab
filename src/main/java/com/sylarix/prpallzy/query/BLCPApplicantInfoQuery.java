/*
 * Looks up an ApplicantInfo by policy number through DBCPApplicantInfo. The DBManager it uses is
 * opened on the JNDI name read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLCPApplicantInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLCPApplicantInfoQuery.class);

	
	public ApplicantInfo findByPrimaryKey(String policyNo) throws Exception {

		DBManager dbManager = new DBManager();
		
		ApplicantInfo objApplicantInfo  = new ApplicantInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBCPApplicantInfo dbCPApplicantInfo = new DBCPApplicantInfo(dbManager);
		
			objApplicantInfo  = dbCPApplicantInfo.findByPrimaryKey(policyNo);
		} catch (Exception ex) {
			throw ex;
		}finally {
			// Runs on success and on failure alike, so the per-call manager is closed before the
			// result or exception leaves.
			dbManager.close();
		}
		return objApplicantInfo;
	}
}
