/*
 * Fetches the insured person of a policy from prpcinsured, using the row whose insuredflag is 1
 * and whose PolicyNo matches the key. It binds the key through the injected DBManager and maps the
 * first row into an InsurantInfo. The identity type is recoded, and missing contact fields are
 * filled with **. It closes the ResultSet and logs success before returning.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBCPInsurantInfo {

  /**
   * Overwritten by the constructor, so the DBManager passed in is the one that prepares and runs
   * the query.
   */
  protected DBManager dbManager = new DBManager();

  /**
   * 日志
   */
  private static Log logger = LogFactory.getLog(DBCPInsurantInfo.class);

  public DBCPInsurantInfo(DBManager executor) {
    this.dbManager = executor;
  }

  public InsurantInfo findByPrimaryKey(String key) throws Exception {
    StringBuffer strSQL = new StringBuffer(200);

    strSQL.append("Select INSUREDNAME,IDENTIFYTYPE,IDENTIFYNUMBER,");
    strSQL.append("PHONENUMBER,INSUREDADDRESS,POSTCODE FROM   prpcinsured \t");
    // The debug text carries the key inlined in quotes, for example PolicyNo='P001', while the
    // real query binds it as parameter 1.
    if (logger.isDebugEnabled()) {
			StringBuffer strSplSQL = new StringBuffer(strSQL.length()*4);
			strSplSQL.append(strSQL.toString());
			strSplSQL.append("WHERE insuredflag=1 ");			
			strSplSQL.append("and PolicyNo=").append("'").append(key).append("'");
			logger.debug(strSplSQL.toString());
		}

    strSQL.append("WHERE insuredflag=1 ");
    strSQL.append("and PolicyNo = ? ");

    dbManager.prepareStatement(strSQL.toString());

    // set primary key
    dbManager.setString(1, key);

    // do query
    ResultSet rs = dbManager.executePreparedQuery();
    InsurantInfo aInsurantInfo = new InsurantInfo();
    // Reads at most one row. With no match, an InsurantInfo with no fields set here is returned.
    if (rs.next()) {
      aInsurantInfo.setInsurantName(dbManager.getString(rs, 1));
      // Recodes the identity type: 61 to 71, 62 to 72, 63 to 73, and 01 kept. Any other value
      // becomes 99.
      if (dbManager.getString(rs, 2).equals("61")) {
        aInsurantInfo.setIDType("71");
      } else if (dbManager.getString(rs, 2).equals("62")) {
        aInsurantInfo.setIDType("72");
      } else if (dbManager.getString(rs, 2).equals("63")) {
          aInsurantInfo.setIDType("73");
      } else if (dbManager.getString(rs, 2).equals("01")) {
        aInsurantInfo.setIDType("01");
      } else {
        aInsurantInfo.setIDType("99");
      }
      // An empty identity number is replaced by **. Phone, address and postcode below fall back to
      // ** when null or empty.
      if (dbManager.getString(rs, 3).equals("") || dbManager.getString(rs, 3).length() == 0) {
        aInsurantInfo.setIDNumber("**");
      } else {
        aInsurantInfo.setIDNumber(dbManager.getString(rs, 3));
      }

      if (dbManager.getString(rs, 4) == null || "".equals(dbManager.getString(rs, 4))) {
        aInsurantInfo.setInsurantTelephone("**");
      } else {
        aInsurantInfo.setInsurantTelephone(dbManager.getString(rs, 4));
      }
      if (dbManager.getString(rs, 5) == null || dbManager.getString(rs, 5).length() <= 0) {
        aInsurantInfo.setInsurantAddress("**");
      } else {
        aInsurantInfo.setInsurantAddress(dbManager.getString(rs, 5));
      }
      if (dbManager.getString(rs, 6) == null || dbManager.getString(rs, 6).length() <= 0) {
        aInsurantInfo.setInsurantPostcode("**");
      } else {
        aInsurantInfo.setInsurantPostcode(dbManager.getString(rs, 6));
      }
 
    }
    rs.close();
    // Reached only when the query, the mapping and the close all completed without an exception.
    logger.info("DBCPInsurantInfo findByPrimaryKey Success!");
    return aInsurantInfo;
  }
}
