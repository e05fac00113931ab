/*
 * Looks up the applicant of a policy: it reads name, identity type, identity number, phone,
 * address and postcode from prpcinsured for the row with insuredflag 2 and the given PolicyNo. It
 * copies that row into a new ApplicantInfo, remapping the identity type and filling blank fields
 * with a placeholder. The DBManager passed to the constructor runs the prepared statement, and the
 * ResultSet is closed before returning.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBApplicantInfo {

  /**
   * The default instance is replaced by the constructor argument, so every query runs through the
   * DBManager the caller supplies.
   */
  protected DBManager dbManager = new DBManager();

  /**
   * 日志
   */
  private static Log logger = LogFactory.getLog(DBApplicantInfo.class);

  public DBApplicantInfo(DBManager executor) {
    this.dbManager = executor;
  }

  public ApplicantInfo findByPrimaryKey(String key) throws Exception {
    StringBuffer strSQL = new StringBuffer(200);

    strSQL.append("Select INSUREDNAME,IDENTIFYTYPE,IDENTIFYNUMBER,");
    strSQL.append("PHONENUMBER,INSUREDADDRESS,POSTCODE FROM   prpcinsured \t");
    // This copy of the SQL exists only for the debug log and has the key inlined; key P001, for
    // example, logs as ...PolicyNo='P001'. The statement that actually runs binds the key as
    // parameter 1 instead.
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
    // Only the first matching row is read. With no row, the ApplicantInfo is returned without any
    // of its setters called.
    if (rs.next()) {
      aApplicantInfo.setApplicantName(dbManager.getString(rs, 1));
      // Identity type codes are remapped: 61 becomes 71, 62 becomes 72, 63 becomes 73, and 01
      // stays 01. Any other value, for example 02, becomes 99.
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
      // An empty identity number is stored as the placeholder **. Phone, address and postcode
      // below get the same placeholder when null or of zero length.
      if (dbManager.getString(rs, 3).equals("") || dbManager.getString(rs, 3).length() == 0) {
        aApplicantInfo.setIDNumber("**");
      } else {
        aApplicantInfo.setIDNumber(dbManager.getString(rs, 3));
      }

      if (dbManager.getString(rs, 4) == null || dbManager.getString(rs, 4).length() <= 0) {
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
    return aApplicantInfo;
  }
}
