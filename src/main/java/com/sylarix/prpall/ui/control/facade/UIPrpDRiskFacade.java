/*
 * Returns risk codes and names for the classCode parameter as the same delimited text used for
 * class options, with the filter chosen by the session attribute "flag". execute builds one where
 * clause, queries the risks once and copies code and name pairs into a two-column array.
 * renderOptionCode joins the pairs, and the result is written to the response as UTF-8 bytes, with
 * no Struts forward.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.schema.PrpDriskSchema;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpDRiskFacade extends Action
{


  private static final String OPTION_CODE_GROUP_SEPARATOR = "_GROUP_SEPARATOR_";
  private static final String OPTION_CODE_FIELD_SEPARATOR = "_FIELD_SEPARATOR_";
  private static final int POLICY_BIZ_TYPE_VALUE = 0;
  private static final int POLICY_BIZ_TYPE_LABEL = 1;

  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String classCode = request.getParameter("classCode");
    String iWherePart = "";
	// The cast fails with ClassCastException if the session holds a non-String under "flag".
	String strHPflag = (String)request.getSession().getAttribute("flag");
    // This branch only writes to stderr and has no effect on the query.
    if(strHPflag==null || strHPflag.equals(""))
    {
		System.err.println("java---------strHPflag--------------没有没有没有没有");		
    }else{
		System.err.println("java--------strHPflag--------------有有有有有有"+strHPflag);
    }
	// The flag is trimmed before comparing, so " Large " selects this branch; null or any other
	// value takes the outer else.
	if (strHPflag != null && (strHPflag.trim().equals("Large")||strHPflag.trim().equals("Retaol"))){
		// Class "03" under "Retaol" lists only 0312, while "Large" gets an empty in-list literal.
		if ("03".equals(classCode)){
			if (strHPflag.trim().equals("Retaol")) {
				iWherePart = " ValidStatus='1' and riskcode  in ('0312') ORDER BY RiskCode ";
			
			} else {
				iWherePart = " ValidStatus='1' and riskcode  in ('') ORDER BY RiskCode ";
			}
		}
		else if ("26".equals(classCode)){
			// Class "26" maps to 2608 under either flag.
			iWherePart = " ValidStatus='1' and riskcode  in ('2608') ORDER BY RiskCode";
		}
		else{
			// Unlike the outer else, this exclusion list omits 0312. A null classCode stays null
			// through escapeSql and is concatenated as classcode='null'.
			iWherePart = "classcode='"+escapeSql(classCode)+
						 "' and ValidStatus='1' and (reinsinflag <>'2' or reinsinflag is null) and riskcode not in('0526','0546','0556','0566','0596','0597','3195')  "+
						 "ORDER BY RiskCode ";
		}
	}
	else{
		// Class "00" applies no classcode filter, so risks of every class are listed except the
		// excluded codes.
		if ("00".equals(classCode)){
			iWherePart = " ValidStatus='1' and riskcode not in('0526','0546','0556','0566','0596','0597', '0312') ORDER BY RiskCode ";
		}
		else{
			iWherePart = "classcode='"+escapeSql(classCode)+
						 "' and ValidStatus='1' and (reinsinflag <>'2' or reinsinflag is null) and riskcode not in('0526','0546','0556','0566','0596','0597', '0312')  "+
						 "ORDER BY RiskCode ";
		}
	}

    // Rows arrive in RiskCode order because every where clause ends with ORDER BY RiskCode.
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    blPrpDrisk.query(iWherePart);
    String[][] htmlOptions = new String[blPrpDrisk.getSize()][2];
    for(int i = 0;i < blPrpDrisk.getSize();i++ ){
      PrpDriskSchema prpDriskSchema = blPrpDrisk.getArr(i);
      htmlOptions[i][POLICY_BIZ_TYPE_VALUE] = prpDriskSchema.getRiskCode();
      htmlOptions[i][POLICY_BIZ_TYPE_LABEL] = prpDriskSchema.getRiskCName();
    }
    response.reset();
    ServletOutputStream os = response.getOutputStream();
    os.write(renderOptionCode(htmlOptions).getBytes("UTF-8"));
    os.close();
    return null;
  }

  public String renderOptionCode(String[][] htmlOptions){
    StringBuffer result = new StringBuffer();
    for(int i = 0; i < htmlOptions.length; i++){
      result.append(htmlOptions[i][POLICY_BIZ_TYPE_VALUE]).append(OPTION_CODE_FIELD_SEPARATOR)
							.append(htmlOptions[i][POLICY_BIZ_TYPE_LABEL]).append(OPTION_CODE_GROUP_SEPARATOR);
    }
    String strReturn = result.toString();
    // Drops the last group separator; with no rows the string is empty and is returned unchanged.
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
