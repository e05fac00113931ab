/*
 * Routes a Struts request by its actionType parameter to a query step on UIPrpNoDutyDrawSumAction,
 * then returns the forward that the mapping resolves by name. Both query paths forward to
 * "queryContinue". A missing or blank actionType forwards to "invalid".
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.prpall.ui.control.action.UIPrpNoDutyDrawSumAction;
import com.sylarix.sysframework.common.util.ParamUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpNoDutyDrawSumFacade extends Action {
  public UIPrpNoDutyDrawSumFacade() {
  }

  public ActionForward execute(ActionMapping actionMapping,
                               ActionForm actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response) throws Exception {
    ParamUtils params = new ParamUtils(request);
    String actionType = params.getParameter("actionType"); //取得要做的操作：

    // Stays "invalid" when actionType is not blank but matches neither branch, for example
    // "delete".
    String sForward = "invalid";

    UIPrpNoDutyDrawSumAction action = new UIPrpNoDutyDrawSumAction();
    ProcessUtils pu = new ProcessUtils();
    if (actionType == null || actionType.trim().equals("")) {
      sForward = "invalid";

    }
    else if (actionType.equalsIgnoreCase("query")) {
   		// The comparison ignores case, so "QUERY" also lands here.
   		action.query(request,response);
   		sForward="queryContinue";
    }
    else if (actionType.equalsIgnoreCase("queryContinue")) {
     // Uses the same forward as a first query, so the same page shows results from either action
     // method.
     action.queryContinue(request,response);
    sForward="queryContinue";
   }

    return actionMapping.findForward(sForward);
  }
}
