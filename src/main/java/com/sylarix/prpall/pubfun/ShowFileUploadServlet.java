/*
 * Copies the signed-in user code from the session, and the risk code and claim type from request
 * parameters, into session attributes, blanks two multi-organization keys, and forwards to the
 * certificate query input page in insert mode; POST requests take the same path.
 */
package com.sylarix.prpall.pubfun;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ShowFileUploadServlet extends HttpServlet {

	
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		//接参
		// the signed-in user (SessionFilter), not one the link names
		String userCode = (String) request.getSession().getAttribute("UserCode");
		// A missing parameter comes back as null and is stored in the session as null.
		String riskCode = request.getParameter("RiskCode");
		String claimType = request.getParameter("claimType");
		HttpSession session = request.getSession();
		//赋值
		session.setAttribute("UserCode", userCode);
		// putValue is the older alias of setAttribute, so this repeats the previous write under
		// the same key.
		session.putValue("UserCode", userCode);
		session.putValue("RiskCode", riskCode);
		session.putValue("claimType", claimType);
		//多机构
		session.putValue("GradesIdString", "");
		session.putValue("CommonRisk", "");
		
		//转向
		String url = "commonship/upload/UICertifyQueryInput.jsp?EditType=I";
		// A path without a leading slash is resolved relative to the current request's path.
		request.getRequestDispatcher(url).forward(request, response);
	}

	
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

}
