/*
 * Reports as plain text whether an endorsement record exists for the endorseNo request parameter.
 * It writes "true" when the facade finds a PrpPmainDto for that key, and "false" when the facade
 * returns null.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.bl.facade.BLPrpPmainFacade;
import com.sylarix.prpall.dto.domain.PrpPmainDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UICheckMaintainPaymentInfoAction extends Action
{
    private static final Log logger = LogFactory.getLog(UICheckMaintainPaymentInfoAction.class);

    public UICheckMaintainPaymentInfoAction()
    {
    }

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forward = "success";
        try
        {
            // A missing endorseNo parameter makes trim throw here. The catch below logs the
            // exception, sets the MSG attribute and rethrows it.
            String endorseNo = request.getParameter("endorseNo").trim();
            BLPrpPmainFacade blPrpPmainFacade = new BLPrpPmainFacade();
            PrpPmainDto prpPmainDto = blPrpPmainFacade.findByPrimaryKey(endorseNo);
            boolean flag = true;
            if(prpPmainDto == null)
                flag = false;
            response.getWriter().write((new StringBuilder(String.valueOf(flag))).toString());
            // Returning null tells Struts not to forward, so the written true or false text is the
            // whole response body.
            return null;
        }
        catch(Exception e)
        {
            logger.error("execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)", e);
            request.setAttribute("MSG", "\u8BF7\u8054\u7CFB\u7CFB\u7EDF\u7BA1\u7406\u5458\uFF01");
            e.printStackTrace();
            throw e;
        }
    }
}
