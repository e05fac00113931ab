/*
 * Renews the policies picked on a form. The checked "checkPolicy" values go to
 * BLRenewal.saveRenewalBatch, and the returned list is put on the request as "renewalNos" before
 * forwarding to "success". Any exception from the save forwards to "failed" instead.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.prpall.blsvr.cb.BLRenewal;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIRenewalAutoSubmitFacade extends Action {
	public UIRenewalAutoSubmitFacade() {
	}

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String sForward = "success";
		// The servlet API returns null here when no box is checked, and the array is passed on as
		// is.
		String fomPolicy[] = request.getParameterValues("checkPolicy");
		BLRenewal blRenewal = new BLRenewal();
		try {
			List<String> insPolicyNos = null;
			insPolicyNos = blRenewal.saveRenewalBatch(fomPolicy);
			request.setAttribute("renewalNos", insPolicyNos);
			return actionMapping.findForward(sForward);
		} catch (Exception ex) {
			// The exception is not put on the request, and the failed view gets no renewalNos
			// attribute.
			sForward = "failed";
			return actionMapping.findForward(sForward);
		}
	}
}
