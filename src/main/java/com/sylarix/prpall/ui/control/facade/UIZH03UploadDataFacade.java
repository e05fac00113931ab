/*
 * Handles an upload request selected by the actionType parameter and sends Struts to a "success"
 * or "error" forward. Only "PlantInsureList" is handled: it passes the request, response and
 * ParamUtils to UIPlantInsureListUpload. It then stores the policy number, risk code and business
 * type as request attributes for the next page. Any other actionType, or any exception from the
 * upload, is turned into a global ActionError and an errorMessage attribute with the "error"
 * forward.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.prpall.pubfun.GroupProposalService;
import com.sylarix.prpall.ui.UIPlantInsureListUpload;
import com.sylarix.sysframework.common.perf.Stopwatch;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.exceptionlog.UserException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIZH03UploadDataFacade extends Action
{
    public UIZH03UploadDataFacade(){}

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        String strPolicyNo = paramUtils.getParameter("PolicyNo");
        // The PolicyNo value is exposed to the next page under the attribute name strPolicyNo.
        String strBizNo = strPolicyNo;

        String strRiskCode = paramUtils.getParameter("strRiskCode");
        String strBizType = paramUtils.getParameter("BIZTYPE");
        String forward = "";

        new GroupProposalService();
        String actionType = paramUtils.getParameter("actionType");
        // A missing actionType makes trim throw before the try block, so that exception leaves
        // execute instead of becoming the error forward.
        actionType = actionType.trim();
        try
        {
            if (actionType.equals("PlantInsureList"))
            {
                Stopwatch watch = new Stopwatch();
                watch.start();

                UIPlantInsureListUpload uIPlantInsureListUpload= new UIPlantInsureListUpload();
                // The attributes below are set only if the upload returns without throwing.
                uIPlantInsureListUpload.execute(request,response, paramUtils);
                forward = "success";
                request.setAttribute("strPolicyNo", strBizNo);
                request.setAttribute("strRiskCode", strRiskCode);
                request.setAttribute("BIZTYPE", strBizType);
            }
            else
                throw new ServletException("actionType " + actionType + " 尚未实现！");
        }
        catch(UserException usee)
        {
            // The more specific UserException is caught first so its own getErrorMessage text
            // reaches the page; both handlers add the same message key.
            usee.printStackTrace();
            ActionErrors  errors     = new ActionErrors();
            ActionError   error      = null;
            error = new ActionError("title.claimDangerUnit.NewRiskUnit");
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            request.setAttribute("errorMessage",usee.getErrorMessage());
            saveErrors(request,errors);
            forward = "error";
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ActionErrors  errors     = new ActionErrors();
            ActionError   error      = null;
            error = new ActionError("title.claimDangerUnit.NewRiskUnit");
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            // getMessage may be null, for example for an exception thrown without a message.
            request.setAttribute("errorMessage",e.getMessage());
            saveErrors(request,errors);
            forward = "error";
        }
        // Struts returns null from findForward when the mapping has no forward with this name.
        return actionMapping.findForward(forward);
    }
}
