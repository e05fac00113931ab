/*
 * Answers an asynchronous lookup with the vehicle details of a policy as plain pipe-separated
 * UTF-8 text, and does not forward. The risk code comes from the session and is converted to its
 * commercial or compulsory counterpart, depending on "flag". PrpCitemCar is queried, the
 * use-nature and car-kind codes are translated to names, and seven fields are written to the
 * response.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.utiall.blsvr.BLPrpDcode;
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

public class UIPrpPoliCIRelateCheckDataAction extends Action {

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws
            Exception {

        String strPolicyNo = request.getParameter("PolicyNo");  
        String strFlag = request.getParameter("flag");

        // Reads the risk code from the session rather than the request, so the caller's session
        // must already hold "RiskCode".
        String riskCode = (String) request.getSession().getAttribute(
                "RiskCode");

//    	取车辆标的信息，如号牌号吗，发动机号，车架号等
        String strRiskCode = "";
        String strLicenseNo = "";
        String strEngineNo = "";
        String strFrameNo = "";
        String strUseNatureCode = "";
        String strCarKindCode = "";
        String strUseNatureName = "";
        String strCarKindName = "";
        String sql = "";
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        new TransCodeCI();
        // Only "0" selects the commercial code; any other value, including a missing flag, selects
        // the compulsory code.
        if ("0".equals(strFlag)) { //查询商业险
            strRiskCode = TransCodeCI.convertToRiskCodeBusi(riskCode); 
        } else { //需要转换
            strRiskCode = TransCodeCI.convertToRiskCodeCI(riskCode); 
        }

        sql = "select DISTINCT LicenseNo,EngineNo,FrameNo,UseNatureCode,CarKindCode from PrpCitemCar where PolicyNo='" +
              escapeSql(strPolicyNo) + "' and RiskCode='" + escapeSql(strRiskCode) + "'";
        DbPool dbpool = new DbPool();
        ResultSet resultSet = null;
        // The output stream is taken before the query, so on failure the response is left with an
        // empty body.
        ServletOutputStream os = response.getOutputStream();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            resultSet = dbpool.query(sql);
            String xmlText = "";
            // Each row overwrites the previous values, so only the last row returned is sent.
            while (resultSet.next()) {
                strLicenseNo = resultSet.getString("LicenseNo");
                strEngineNo = resultSet.getString("EngineNo");
                strFrameNo = resultSet.getString("FrameNo");
                strUseNatureCode = resultSet.getString("UseNatureCode");
                strCarKindCode = resultSet.getString("CarKindCode");

                // The true argument is passed to both translations; the names are sent next to
                // their codes.
                strUseNatureName = blPrpDcode.translateCode("UseNature",
                        strUseNatureCode, true);
                strCarKindName = blPrpDcode.translateCode("CarKind",
                        strCarKindCode, true);

            }
            // Always seven "|"-separated fields; when no row matches, all are empty and the text
            // is "||||||".
            xmlText = strLicenseNo + "|" + strEngineNo + "|" + strFrameNo + "|" +
                      strUseNatureCode + "|" + strCarKindCode + "|" +
                      strUseNatureName + "|" + strCarKindName;
            os.write(xmlText.getBytes(
                    "UTF-8"));

            os.close();
            // Returning null tells Struts that the response has already been written, so no page
            // is forwarded.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            // The result set and pool are released on both the success and the failure path.
            if (resultSet != null) {
                resultSet.close();
            }
            dbpool.close();

        }
    }

    // 转义单引号，防止SQL注入
    private static String escapeSql(String value) {
        // Doubles single quotes, for example O'Neil becomes O''Neil; null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
