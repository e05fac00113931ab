/*
 * Struts action for the plant insure list. It accepts only actionType "PlantInsureList" and passes
 * the request, response and parameter wrapper to the matching uploader. After a successful upload
 * it stores the submitted policy number, risk code and business type as request attributes and
 * forwards to "success". Any exception, including an unknown actionType, becomes a global Struts
 * error with an errorMessage attribute and the "error" forward.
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

public class UIPlantUploadDataFacade extends Action {
	
    public ActionForward execute(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	ParamUtils paramUtils = new ParamUtils( request );;
		String strPolicyNo = paramUtils.getParameter("PolicyNo");		
        // 返回给页面的保单号
		String strBizNo = strPolicyNo;		
		String strRiskCode = paramUtils.getParameter("strRiskCode");
		String strBizType = paramUtils.getParameter("BIZTYPE");
		String forward = "";
		GroupProposalService blGroupProposal =new GroupProposalService();
		String actionType = paramUtils.getParameter("actionType");		
        // Trimming happens before the try block, so an exception at this step is not routed to the
        // error page.
        actionType = actionType.trim();
        
        try{
          // The match is exact and case-sensitive after trimming. Any other value falls to the
          // else branch.
          if ( actionType.equals("PlantInsureList")){			
    			Stopwatch watch = new Stopwatch();
    			watch.start();
    			UIPlantInsureListUpload uInsureListUpload=new UIPlantInsureListUpload();
    			
    			uInsureListUpload.execute(request, response, paramUtils);
    			
    			
    			forward = "success";
     			//刷新提示信息
    			
    			request.setAttribute("strPolicyNo", strBizNo);
    			request.setAttribute("strRiskCode", strRiskCode);
    			request.setAttribute("BIZTYPE", strBizType);
    		}
          else{
              // This ServletException is caught by the generic catch below. Its message becomes
              // errorMessage and the forward becomes "error".
              throw new ServletException("actionType "+ actionType + " 尚未实现！");
          }
        }
        catch(UserException usee){
        	usee.printStackTrace();
        	ActionErrors errors = new ActionErrors();
        	ActionError error = new ActionError("title.claimDangerUnit.NewRiskUnit");
        	errors.add(ActionErrors.GLOBAL_ERROR,error);
        	request.setAttribute("errorMessage",usee.getErrorMessage());
    		saveErrors(request, errors);
        	forward="error";
        }
        catch(Exception e){
        	e.printStackTrace();
        	ActionErrors errors = new ActionErrors();
        	ActionError error = new ActionError("title.claimDangerUnit.NewRiskUnit");
        	errors.add(ActionErrors.GLOBAL_ERROR,error);
        	request.setAttribute("errorMessage",e.getMessage());
    		saveErrors(request, errors);
        	forward="error";
        }
        // Every path sets forward to either "success" or "error" before this lookup.
        return actionMapping.findForward(forward);
    }
}
