/*
 * Serves a menu request. It reads the menu, user, system, risk, style, language, power and grade
 * parameters from the HTTP request and fills defaults for the missing ones. It then asks PowerBean
 * to render the menu for that user and risk, and writes the returned text as the response body.
 * The body is encoded in UTF-8 unless the platformDataSource reports its own non-blank charset,
 * and the same charset is named in the content type.
 */
package com.sylarix.prpall.platform.web;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.utiall.blsvr.BLPrpDuser;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MenuAction extends BaseProcessAction {
    public void showMenu(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils params = new ParamUtils(request);

        Integer menuId = params.getIntParameter("menuId",0);
        String userCode = params.getParameter("userCode");
        String systemCode = params.getParameter("systemCode");
        String riskCode = params.getParameter("riskCode");

        String menuStyle = params.getParameter("menuStyle");
        String comCode = params.getParameter("comCode");
        String defaultMenuUrl = "";

        // Only a missing parameter gets the "0101" default; an empty riskCode is passed on
        // unchanged, unlike language below, which also replaces an empty value.
        if (riskCode == null) {
            riskCode = "0101";
        }
        String language;

        if (params.getParameter("language") == null || params.getParameter("language").equals("")) {
            language = "C";
        } else {
            language = params.getParameter("language");
        }

        int powerType = params.getIntParameter("powerType", 0);

        String gradesIdString = params.getParameter("gradesIdString");

        // After this gradesIdString is never null; null and empty both end up as the empty string.
        if (gradesIdString == null || gradesIdString.equals("")) {
            gradesIdString = "";
        }

        // With no comCode in the request, the user's own record is looked up by usercode and the
        // comCode of its first row, getArr(0), is taken, so this branch expects the query to
        // return at least one row.
        if (comCode == null) {
            BLPrpDuser blUser = new BLPrpDuser();

            // escape quotes so the user code cannot break out of the SQL literal
            String safeUserCode = userCode == null ? null : userCode.replace("'", "''");
            blUser.query(" usercode = '" + safeUserCode + "'");
            comCode = blUser.getArr(0).getComCode();
        }

        System.out.println("menuId****" + menuId);
        System.out.println("userCode" + userCode);
        System.out.println("systemCode" + systemCode);
        System.out.println("riskCode" + riskCode);

        String menuContent = PowerBean.showMenuWithRisk(menuId, "", userCode, "", systemCode, riskCode, menuStyle,
            language, powerType, gradesIdString);

        try {
            String menuContentStr = menuContent;
            OutputStream os = null;
            String serverToDBEncodeCharset = "UTF-8";

            // Example: a reported "GBK" replaces the UTF-8 default, while null, "" or "  " keep
            // UTF-8.
            String dbToServerEncodeCharset = DBFactory.getDB("platformDataSource").getDbToServerDecodeCharset();

            if ((dbToServerEncodeCharset != null) && (dbToServerEncodeCharset.trim().length() > 0)) {
                serverToDBEncodeCharset = dbToServerEncodeCharset;
            }

            try {
                // The header names the same charset that getBytes uses two lines below, so the
                // browser decodes the bytes as they were written.
                response.setContentType("text/html; charset=" + serverToDBEncodeCharset);
                os = response.getOutputStream();
                os.write(menuContentStr.getBytes(serverToDBEncodeCharset));
                os.flush();
            } catch (Exception e) {
                // Both catch blocks rethrow the same exception, so failures reach the caller of
                // showMenu unchanged.
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
