/*
 * Fetches the applicant of a policy from prpcinsured, selecting the row with insuredflag 2 and the
 * given PolicyNo through a prepared statement on the injected DBManager. It maps the first row
 * into an ApplicantInfo: the identity type is translated to another code set, and empty fields
 * become **. The ResultSet is closed before a success message is logged and the object returned.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBCPApplicantInfo {

  /**
   * The constructor overwrites this default, so queries use the DBManager handed in by the caller.
   */
  protected DBManager dbManager = new DBManager();

  /**
   * 日志
   */
  private static Log logger = LogFactory.getLog(DBCPApplicantInfo.class);

  public DBCPApplicantInfo(DBManager executor) {
    this.dbManager = executor;
  }

  public ApplicantInfo findByPrimaryKey(String key) throws Exception {
    StringBuffer strSQL = new StringBuffer(200);

    strSQL.append("Select INSUREDNAME,IDENTIFYTYPE,IDENTIFYNUMBER,");
    strSQL.append("PHONENUMBER,INSUREDADDRESS,POSTCODE FROM   prpcinsured \t");
    // When debug is enabled, a second SQL string with the key quoted inline is built purely for
    // logging. The executed query keeps the key as a bound parameter.
    if (logger.isDebugEnabled()) {
			StringBuffer strSplSQL = new StringBuffer(strSQL.length()*4);
			strSplSQL.append(strSQL.toString());
			strSplSQL.append("WHERE insuredflag= 2 ");			
			strSplSQL.append("and PolicyNo=").append("'").append(key).append("'");
			logger.debug(strSplSQL.toString());
		}

    strSQL.append("WHERE insuredflag=2");
    strSQL.append(" and PolicyNo = ? ");

    dbManager.prepareStatement(strSQL.toString());

    // set primary key
    dbManager.setString(1, key);

    // do query
    ResultSet rs = dbManager.executePreparedQuery();
    ApplicantInfo aApplicantInfo = new ApplicantInfo();
    // Only the first row is mapped. If none matches, the returned ApplicantInfo has no fields set
    // by this method.
    if (rs.next()) {
      aApplicantInfo.setApplicantName(dbManager.getString(rs, 1));
      // The identity type translation is 61 to 71, 62 to 72, 63 to 73, and 01 unchanged. Every
      // other code becomes 99.
      if (dbManager.getString(rs, 2).equals("61")) {
        aApplicantInfo.setIDType("71");
      } else if (dbManager.getString(rs, 2).equals("62")) {
        aApplicantInfo.setIDType("72");
      } else if (dbManager.getString(rs, 2).equals("63")) {
          aApplicantInfo.setIDType("73");
      } else if (dbManager.getString(rs, 2).equals("01")) {
        aApplicantInfo.setIDType("01");
      } else {
        aApplicantInfo.setIDType("99");
      }
      if (dbManager.getString(rs, 3).equals("") || dbManager.getString(rs, 3).length() == 0) {
        aApplicantInfo.setIDNumber("**");
      } else {
        aApplicantInfo.setIDNumber(dbManager.getString(rs, 3));
      }

      // A null or empty phone becomes **. The address and postcode checks below do the same
      // through a length test.
      if (dbManager.getString(rs, 4) == null || "".equals(dbManager.getString(rs, 4))) {
        aApplicantInfo.setApplicantTelephone("**");
      } else {
        aApplicantInfo.setApplicantTelephone(dbManager.getString(rs, 4));
      }
      if (dbManager.getString(rs, 5) == null || dbManager.getString(rs, 5).length() <= 0) {
        aApplicantInfo.setApplicantAddress("**");
      } else {
        aApplicantInfo.setApplicantAddress(dbManager.getString(rs, 5));
      }
      if (dbManager.getString(rs, 6) == null || dbManager.getString(rs, 6).length() <= 0) {
        aApplicantInfo.setApplicantPostcode("**");
      } else {
        aApplicantInfo.setApplicantPostcode(dbManager.getString(rs, 6));
      }
 
    }
    rs.close();
    
    // Logged only after the mapping and rs.close() succeed, so any exception above skips this
    // message.
    logger.info("DBCPApplicantInfo findByPrimaryKey Success!");
    return aApplicantInfo;
  }
}
