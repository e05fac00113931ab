/*
 * Looks up a risk by primary key, turns it into a display code using its flag, and redirects the
 * browser to that risk's policy view page. The parameter names are lower-case (policyNo,
 * riskCode). The session is given the user code, a user DTO and the risk code before the lookup.
 * doPost hands every request to doGet.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.exception.BusinessException;

import com.sylarix.claim.dto.domain.PrpDuserDto;
import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.platform.dto.domain.PrpDriskDto;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 保单信息查看跳转
 * 
 */

public class ShowPolicyInfoServlet extends HttpServlet implements Serializable {
	private static final long serialVersionUID = 1L;

	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		String policyNo = req.getParameter("policyNo");
		String riskCode = req.getParameter("riskCode");
		String damageDate = req.getParameter("damageDate");
		// the signed-in user (SessionFilter), not one the link names
		String userCode = (String) req.getSession().getAttribute("UserCode");
		String RequestToUrl = "";

		PrpDuserDto prpDtUsers = new PrpDuserDto();
		prpDtUsers.setUserCode(userCode);
		// RequestToUrl is still empty at this point, so GradesIdString is stored before any URL
		// exists.
		req.getSession().putValue("GradesIdString", RequestToUrl);
		req.getSession().putValue("UserCode", userCode);
		req.getSession().putValue("User", prpDtUsers);
		req.getSession().putValue("RiskCode", riskCode);
		BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
		PrpDriskDto dbPrpDrisk = null;
		try {
			// Any exception becomes the generic BusinessException. A null result is reported below
			// with the risk code in the message.
			dbPrpDrisk = blPrpDriskFacade.findByPrimaryKey(riskCode);
		} catch (Exception ee) {
			throw new BusinessException("查询异常,请联系管理员!!", false);
		}
		// 险种控制
		if (dbPrpDrisk == null) {
			String strMsg = "没有获取到险种代码:" + riskCode + ",无法查看保单信息,请联系管理员!!";
			throw new BusinessException(strMsg, false);
		}

		// This uses the same flag rule as the other view servlet, with no else branch. riskCode
		// already holds the request value, so an unmatched flag leaves it unchanged.
		if (dbPrpDrisk.getFlag().length() >= 3) {
			if (dbPrpDrisk.getFlag().substring(1, 3).equals("Q1")) {
				riskCode = "00Q1";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("Z1")) {
				riskCode = "00Z1";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("Z2")) {
				riskCode = "00Z2";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("Y1")) {
				riskCode = "00Y1";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("Y2")) {
				riskCode = "00Y2";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("C1")) {
				riskCode = "00C1";
			} else if (dbPrpDrisk.getFlag().substring(1, 3).equals("J1")) {
				riskCode = "00J1";
			}
		}

		// The directory and the JSP name both come from riskCode: "00Q1" gives
		// 00Q1/tbcbpg/UIPrPoEn00Q1Show.jsp.
		RequestToUrl = new StringBuilder(String.valueOf(riskCode))
				.append("/tbcbpg/UIPrPoEn").append(riskCode)
				.append("Show.jsp?BIZTYPE=POLICY&BizNo=").append(policyNo)
				.append("&SHOWTYPE=SHOW&RiskCode=").append(riskCode)
				.append("&damageDate=").append(damageDate).append("&UserCode=")
				.append(userCode).toString();

		// The browser issues a new request, so only the session and this query string reach the
		// page. The relative URL is resolved against the current request URL.
		resp.sendRedirect(RequestToUrl);
	}

	public void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doGet(req, resp);
	}

	@Override
	public void destroy() {
	}

}
