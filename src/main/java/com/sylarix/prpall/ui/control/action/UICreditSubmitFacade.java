package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.blsvr.cb.BLRenewal;
import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that saves the checked renewals in one batch and forwards to "success" when the save returns.
 */
public class UICreditSubmitFacade extends Action {
     public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
      String mSuccess = "success";
      // Null when no checkbox was ticked; the array goes to saveRenewalBatch as it is.
      String[] checkCredit =request.getParameterValues("checkboxAssess");
      BLRenewal blRenewal = new BLRenewal();
      BLPRPCLIMITREQUEST blPRPCLIMITREQUEST = new BLPRPCLIMITREQUEST();

      try {
        //一次保存 多条数据
            List<String> renewalNos = blRenewal.saveRenewalBatch(checkCredit);
            // Set only when the save returns; on an exception the attribute is absent and the
            // exception is passed on to the caller.
            request.setAttribute("renewalNos",renewalNos);
      } catch(Exception e) {
        // Failures are logged here and passed on, so the caller can tell a failed save from a good one.
        System.err.println("续保保存出错了！@#￥%……&*（），快看看这里 UIRenewalAutoSubmitFacade.java ，是这个文件哦 不要看错了！");
        throw e;
      }
      
      return mapping.findForward(mSuccess);
    }
}
