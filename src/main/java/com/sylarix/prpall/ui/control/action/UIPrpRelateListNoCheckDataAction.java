/*
 * Returns, as a UTF-8 "count|area" string, the insured count and insured building area already
 * recorded under a relation list number and risk code. Both figures come from BLInsureMainList,
 * and the action returns null so the written text is the whole response.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.nyx.blsvr.BLInsureMainList;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpRelateListNoCheckDataAction extends Action {

    public ActionForward execute(ActionMapping actionMapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws
            Exception {
        String strRelationListNo = request.getParameter("RelationListNo");
        String strRiskCode = request.getParameter("vStrRiskCode");


        ServletOutputStream os = response.getOutputStream();
        BLInsureMainList blInsureMainList = new BLInsureMainList();
        String xmlText = "";

        try {
            //取已投保的据点信息
            int sumInsured = blInsureMainList.getSumInsured(
                    strRelationListNo, strRiskCode);

            //取已投保的建筑面积
            double sumInsureArea = blInsureMainList.getSumInsureArea(
                    strRelationListNo, strRiskCode);

            // For example, 3 and 120.5 produce "3|120.5"; the area is shown as the double's
            // default string form.
            xmlText = sumInsured + "|" + sumInsureArea;

            os.write(xmlText.getBytes("UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
            // On a failure nothing is written, and the finally block still closes the stream, so
            // the caller receives an empty body.
            return null;
        } finally {
            os.close();
        }

        return null;
    }
}
