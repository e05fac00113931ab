/*
 * Answers a request with a flat text list of class codes and names, filtered by the market type of
 * the company given in the comCode parameter. execute looks up the company, picks a where clause,
 * queries the classes and copies each code and name into a two-column array. renderOptionCode
 * joins that array into one delimited string, which is written to the response as UTF-8 bytes.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.schema.PrpDclassSchema;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpDClassFacade extends Action
{
  /**
   * Goes after every code/name pair; the trailing copy is cut off in renderOptionCode.
   */
  private static final String OPTION_CODE_GROUP_SEPARATOR = "_GROUP_SEPARATOR_";
  private static final String OPTION_CODE_FIELD_SEPARATOR = "_FIELD_SEPARATOR_";
  /**
   * Column indexes into each row of the two-column array: value is the code, label is the name.
   */
  private static final int POLICY_BIZ_TYPE_VALUE = 0;
  private static final int POLICY_BIZ_TYPE_LABEL = 1;

  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String comCode = request.getParameter("comCode");
    String iWherePart = "";
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpDclass blPrpDclass = new BLPrpDclass();
    blPrpDcompany.query("comcode='"+escapeSql(comCode)+"'");
    // When no company row matches, the class query is skipped.
    if(blPrpDcompany.getSize()>0){
    	// Calling equals on the literal lets a null market type fall through to the else branch.
    	if ("YL".equals(blPrpDcompany.getArr(0).getMarketType())){
    		// Both where clauses keep only ValidStatus='1' rows and sort by ClassCode, so the
    		// output order follows the class code.
    		iWherePart = "  ValidStatus='1' and  classcode in('26','27','28') ORDER BY ClassCode";
    	}else{
    		iWherePart = "  ValidStatus='1' and  classcode <> '29' ORDER BY ClassCode";
    	}
    	blPrpDclass.query(iWherePart);
    }
    
    String[][] htmlOptions = new String[blPrpDclass.getSize()][2];
    for(int i = 0;i < blPrpDclass.getSize();i++ ){
      PrpDclassSchema prpDclassSchema = blPrpDclass.getArr(i);
      htmlOptions[i][POLICY_BIZ_TYPE_VALUE] = prpDclassSchema.getClassCode();
      htmlOptions[i][POLICY_BIZ_TYPE_LABEL] = prpDclassSchema.getClassName();
    }
    // Clears buffered headers and body before the raw bytes go out; the servlet API throws
    // IllegalStateException here if the response is already committed.
    response.reset();
    ServletOutputStream os = response.getOutputStream();
    os.write(renderOptionCode(htmlOptions).getBytes("UTF-8"));
    os.close();
    // Null tells Struts the response is complete, so no forward is resolved.
    return null;
  }

  /**
   * For rows {"01","A"},{"02","B"} this returns
   * "01_FIELD_SEPARATOR_A_GROUP_SEPARATOR_02_FIELD_SEPARATOR_B"; a null cell is appended as the
   * text "null".
   */
  public String renderOptionCode(String[][] htmlOptions){
    StringBuffer result = new StringBuffer();
    for(int i = 0; i < htmlOptions.length; i++){
      result.append(htmlOptions[i][POLICY_BIZ_TYPE_VALUE]).append(OPTION_CODE_FIELD_SEPARATOR)
							.append(htmlOptions[i][POLICY_BIZ_TYPE_LABEL]).append(OPTION_CODE_GROUP_SEPARATOR);
    }
    String strReturn = result.toString();
    // An empty array leaves an empty string with no separator, so nothing is trimmed and "" is
    // returned.
    if(strReturn.indexOf(OPTION_CODE_GROUP_SEPARATOR) > -1){
      strReturn = strReturn.substring(0,strReturn.length() - OPTION_CODE_GROUP_SEPARATOR.length());
    }
    return strReturn;
  }

  // doubles single quotes so the value stays inside the SQL string literal
  private static String escapeSql(String value){
    return value == null ? null : value.replaceAll("'", "''");
  }
}
