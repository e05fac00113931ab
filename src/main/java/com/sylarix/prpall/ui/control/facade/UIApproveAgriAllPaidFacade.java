/*
 * Approves full payment for the single policy number sent in the request, and answers with a small
 * GBK XML document holding "1" or "0" instead of forwarding to a page. execute returns null, so
 * Struts renders nothing further and the written XML is the whole response.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.payment.bl.facade.BLPrpJplanFeeFacade;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 农险保单全部缴费审批，以XML返回结果（1：成功，0：失败）。
 */
public class UIApproveAgriAllPaidFacade extends Action {

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		String policyNo = request.getParameter("policyNo");
		String[] arrPolicyno = new String[1];
		arrPolicyno[0] = policyNo;
		String xmlText = "";
		String strPolicyno = "";
		BLPrpJplanFeeFacade blPrpJplanFeeFacade = new BLPrpJplanFeeFacade();
		try {
			strPolicyno = blPrpJplanFeeFacade
					.approveAllPayOfPeasant(arrPolicyno);
			// An empty string from approveAllPayOfPeasant counts as success. Any other returned
			// string yields "0".
			if ("".equals(strPolicyno)) {
				xmlText = "1";
			} else {
				xmlText = "0";
			}
			// reset discards anything already buffered, so the XML is the only body. If the
			// approval call throws, only a stack trace is printed and no XML is written.
			response.reset();
			response.setContentType("text/xml");
			String xml = 
				"<?xml version=\"1.0\" encoding=\"GBK\"?><root><xmlText>"
				+ xmlText
				+ "</xmlText>"
				+ "</root>";

			response.getWriter().write(xml);
			response.getWriter().flush();
			response.getWriter().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
