/*
 * Keeps the HTTP session in line with the CAS single sign-on user and ties URLs to the session id.
 * doFilter invalidates a session lacking the CAS user attribute, and reloads the user record and
 * login attributes when the CAS user differs from the stored UserCode. It then rejects a request
 * whose token parameter does not match the session id. The response is wrapped so URLs encoded
 * downstream get tokenName=sessionId appended. init sets tokenName, which defaults to sid.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ipservice.IpSelectAction;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

public class SessionFilter implements Filter {
	private String tokenName;

	public void destroy() {
	}

	/*
	 * 从session取出来登录信息，如果是cue方式的单点登录，最先进入，需要对session进行赋值
	 */

	public void doFilter(ServletRequest requ, ServletResponse resp,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) requ;

		HttpServletResponse response = (HttpServletResponse) resp;
		String sessionId = null;
		
		// getSession(false) does not create a session, so a request without one keeps session null
		// and takes the empty session id path below.
		HttpSession session = request.getSession(false);
		PrpDuserDto duser = session == null ? null : (PrpDuserDto) (session.getAttribute("user"));
		String systemCode = "";// 桥数据用的 暂时不用
		String strComCode = "";
		String strUserCode = "";
		String strUserName = "";
		String strRiskCode = "";
		String strPassword = "";// 密码
		String strClassCode = "";// 险种类别
		String strComName = "";
		String StrRiskCodePower = "";
		// Risk code and class code get defaults when no session or no RiskCode is stored;
		// otherwise the class code is the first two characters, e.g. RiskCode "0302" gives class
		// "03".
		strRiskCode = session == null || (String) session.getAttribute("RiskCode") == null ? "0501"
				: (String) session.getAttribute("RiskCode");
		strClassCode = session == null || (String) session.getAttribute("RiskCode") == null ? "05"
				: strRiskCode.length() < 2 ? "" : strRiskCode.substring(0, 2);
		StrRiskCodePower = session == null || (String) session.getAttribute("RiskCodePower") == null ? "0501"
				: (String) session.getAttribute("RiskCodePower");
		// A stored code shorter than four characters is replaced after the class code was derived
		// from it; for example, "05" keeps class "05" but becomes the default risk code, and "1"
		// yields an empty class, which the next check resets.
		if (strRiskCode.length() < 4) {
			strRiskCode = "0501";
		}
		if (strClassCode.length() < 2) {
			strClassCode = "05";
		}

		if (session != null) {
			// -------------------------------检查第二个session进不进来
			String userCode = (String) session.getAttribute("UserCode");
			Object casUser = session.getAttribute(
					"edu.yale.its.tp.cas.client.filter.user");
			String cassessionuser = casUser == null ? null : casUser.toString();
			// A session without the CAS user attribute is invalidated, and sessionId stays null;
			// any token parameter then fails the check below, while URL rewriting is skipped.
			if (cassessionuser == null) {// 注销
				request.getSession().invalidate();
			} else {
				sessionId = session.getId();
				// A CAS user different from the stored UserCode means a new sign-on, so the
				// session is reloaded from the user table.
				if (!(cassessionuser).equals(userCode)) {// 不相等 说明cue重新登录了
					// ->加载重新登录的session
					int powerTpye = Integer
							.parseInt(IpSelectAction.getNetType(request));
					if (powerTpye > 0) {
						powerTpye = 2;
					} else {
						powerTpye = 1;
					}
					PowerBean.clear(cassessionuser);// 清除所有权限标志

					String gradesIdString = "";

					// The session is known to exist here, so getSession() returns the same session
					// rather than a new one.
					sessionId = request.getSession().getId();
					try {
						duser = new BLPrpDuserFacade()
								.findByPrimaryKey(cassessionuser);

					} catch (Exception e) {
						e.printStackTrace();
					}
					// The login fields are filled from the reloaded record, with an empty grades
					// string and the password attribute left empty.
					duser.setLoginSystemCode(systemCode);
					duser.setLoginComCode(duser.getComCode());
					duser.setPowerType(powerTpye);
					duser.setGradesIdString(gradesIdString);
					strComCode = duser.getComCode();
					strUserCode = duser.getUserCode();
					strUserName = duser.getUserName();
					strComName = duser.getComName();

					session.setAttribute("user", duser);
					session.setAttribute("ComCode", strComCode);
					session.setAttribute("UserCode", strUserCode);
					session.setAttribute("UserName", strUserName);
					session.setAttribute("ClassCodeSelect", strClassCode);
					session.setAttribute("UserPassword", strPassword);
					session.setAttribute("RiskCode", strRiskCode);
					session.setAttribute("PowerType", powerTpye);

					// putValue is the Servlet API's older form of setAttribute; ComName is stored
					// only through it, while the other keys are written both ways.
					session.putValue("user", duser);
					session.putValue("ComCode", strComCode);
					session.putValue("ComName", strComName);
					session.putValue("UserCode", strUserCode);
					session.putValue("UserName", strUserName);
					session.putValue("ClassCodeSelect", strClassCode);
					session.putValue("UserPassword", strPassword);
					session.putValue("RiskCode", strRiskCode);
					session.putValue("PowerType", powerTpye);
					session.putValue("RiskCodePower", StrRiskCodePower);
					session.setAttribute("RiskCodePower", StrRiskCodePower);
				}
			}
		} else {
			sessionId = "";
		}

		// When the token parameter is present, it must equal the current session id, or the
		// request fails with IllegalStateException before reaching the chain.
		String sid = request.getParameter(tokenName);// url中的SessionKey
		if ((sid != null) && (!sid.equals(sessionId))) {// 不相等
			throw new IllegalStateException("Session invalid.");
		}

		// Downstream code receives the wrapped response, so URLs it encodes carry the session
		// token.
		URLRewriteRequestWrapper wrappedResponse = new URLRewriteRequestWrapper(
				response, sessionId, tokenName);
		chain.doFilter(request, wrappedResponse);
	}

	public void init(FilterConfig filterConfig) {
		// A missing or blank init parameter falls back to sid.
		tokenName = filterConfig.getInitParameter("tokenName");
		if ((tokenName == null) || (tokenName.trim().length() == 0))
			tokenName = "sid";
		System.out.println("SessionConfuseCheckFilter: tokenName=" + tokenName);
	}

	public String getTokenName() {
		return this.tokenName;
	}

	public void setTokenName(String tokenName) {
		this.tokenName = tokenName;
	}

	/**
	 * Wraps the response so that all four URL encoding methods pass the container's encoded result
	 * through processEncodeURL with the session id captured at construction.
	 */
	class URLRewriteRequestWrapper extends HttpServletResponseWrapper {
		private String sessionId;
		private String tokenName;

		public URLRewriteRequestWrapper(HttpServletResponse response,
				String sessionId, String tokenName) {
			super(response);
			this.sessionId = sessionId;
			this.tokenName = tokenName;
		}

		public String encodeRedirectUrl(String url) {
			return processEncodeURL(super.encodeRedirectUrl(url), this.sessionId);
		}

		public String encodeRedirectURL(String url) {
			return processEncodeURL(super.encodeRedirectURL(url),
					this.sessionId);
		}

		public String encodeUrl(String url) {
			return processEncodeURL(super.encodeUrl(url), this.sessionId);
		}

		public String encodeURL(String url) {
			return processEncodeURL(super.encodeURL(url), this.sessionId);
		}

		/**
		 * A null id leaves the URL unchanged, and so does any URL already containing the token
		 * name as a substring. Otherwise the token is appended; with token sid and id ABC,
		 * "/a.jsp" becomes "/a.jsp?sid=ABC" and "/a.jsp?x=1" becomes "/a.jsp?x=1&sid=ABC". A
		 * request with no session (empty id) still gets "sid=" appended with no value.
		 */
		public String processEncodeURL(String url, String sessionId) {
			if (sessionId == null) {
				return url;
			}
			if (url.indexOf(this.tokenName) != -1) {
				return url;
			}
			StringBuffer buffer = new StringBuffer(url);
			if (url.indexOf('?') == -1)
				buffer.append('?');
			else {
				buffer.append('&');
			}
			buffer.append(this.tokenName);
			buffer.append('=').append(sessionId);
			return buffer.toString();
		}
	}
}
