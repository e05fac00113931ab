/*
 * Checks whether an insured name appears in PRPDCOMMISSIONCUSTOMER and writes a one-character
 * code, or nothing, as the response body. The name is matched either through the insured name on
 * the given policy or through the session risk code plus the InsuredName parameter. A matching row
 * gives "1". Otherwise the session risk code picks "0", "2" or an empty body.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpslPoli0506CheckDisRate extends Action
{
  public UIPrpslPoli0506CheckDisRate() {
  }

  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String strRiskcode = (String)request.getSession().getAttribute("RiskCode");
    String strInsuredName = request.getParameter("InsuredName");
    String strPolicyNo = request.getParameter("PolicyNo");
    String sql = "";
    // When PolicyNo is present it decides the query, and InsuredName and the risk code are not
    // used in the SQL.
    if (strPolicyNo != null)
    {
    	 sql = "select INSUREDNAME from PRPDCOMMISSIONCUSTOMER t where  t.INSUREDNAME in (select INSUREDNAME from prpcmain g where g.PolicyNo='" + escapeSql(strPolicyNo) + "')";
    }
 
    else  {
    	 // The risk code comes from the session attribute "RiskCode", not from the request.
    	 sql = "select INSUREDNAME from PRPDCOMMISSIONCUSTOMER where RISKCODE='" +escapeSql(strRiskcode) + "' and INSUREDNAME='" +escapeSql(strInsuredName) + "'";
    }
  
    DbPool dbpool = new DbPool();
    ResultSet resultSet = null;
    // The output stream is obtained before the database work, so it exists in both the success and
    // the failure path.
    ServletOutputStream os = response.getOutputStream();
    String xmlText = "";
    try{
      // The data source name is read from the DDCCDATASOURCE configuration property.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      resultSet = dbpool.query(sql);
      // Only whether at least one row exists matters; column values are never read.
      if (resultSet.next())
      { 
    	  xmlText="1";
      }
      else if(strRiskcode != null && (strRiskcode.equals("0506") || strRiskcode.equals("0576")|| strRiskcode.equals("0586"))) {
        xmlText = "0";
      }
      else if(strRiskcode != null && (strRiskcode.equals("0507") || strRiskcode.equals("0577") || strRiskcode.equals("0587"))) {
          xmlText = "2";
      }
      os.write(xmlText.getBytes("UTF-8"));
      os.close();
      return null;
    }
    catch(Exception e){
      // On failure nothing is written to the stream before null is returned.
      e.printStackTrace();
      if(resultSet != null) {
        resultSet.close();
      }
      dbpool.close();
      return null;
    }
    finally{
      // Runs after both the return and the catch, releasing the result set and the pool
      // connection.
      if(resultSet != null) {
        resultSet.close();
      }
      dbpool.close();
    }
  }

  // doubles single quotes so the value stays inside the SQL string literal
  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }
}
