/*
 * Servlet that logs a user out of this application and then out of the central sign-on server.
 * doPost delegates to doGet. doGet builds the sign-on server address from configuration, clears
 * the user's permission data and session, and redirects to the server's logout endpoint with a
 * return link to this application's index page.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 用户注销的请求Servlet
 *
 */
public class Logout extends HttpServlet {

    private static final long serialVersionUID = 1L;

    public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	    IpServiceConfigDto casIpServiceDto = IpSelectAction.getIpInfoBeanByKey("casUrl",request);
	    
	    String casserverUrl = "";
	    StringBuffer urlBuffer = new StringBuffer();
	    urlBuffer.append(casIpServiceDto.getProteclType());
	    urlBuffer.append(casIpServiceDto.getServerIp());
	    if(casIpServiceDto.getServerPort() != 0){
	        urlBuffer.append(":");
	        urlBuffer.append(casIpServiceDto.getServerPort());
	    }
	    if(casIpServiceDto.getApplicationName() != null && !"".equals(casIpServiceDto.getApplicationName())){
	        urlBuffer.append("/");
	        urlBuffer.append(casIpServiceDto.getApplicationName());
	    }
	    if(casIpServiceDto.getMethods() != null && !"".equals(casIpServiceDto.getMethods())){
            urlBuffer.append("/");
            urlBuffer.append(casIpServiceDto.getMethods());
        }
	    casserverUrl = urlBuffer.toString();
	    // The return link always uses http and this request's host and port, whatever scheme the
	    // request arrived on.
	    String serviceUrl = "http://" + request.getServerName() + ":"
        + request.getServerPort() + "/prpall/index.jsp";
		String logoutUrl = casserverUrl + "/logout?service="
         + serviceUrl ;		
		//清除SAA权限数据和session
		PowerBean.clear((String)request.getSession().getAttribute("UserCode"));
		// Invalidate only after the user code has been read on the line above, because reading
		// attributes from an invalidated session throws IllegalStateException.
		request.getSession().invalidate();
		
		//调用cas server注销请求
		try {
			response.sendRedirect(logoutUrl);
			return;
		} catch (IOException e) {			
			e.printStackTrace();
		}
		
		// Reached only if the first redirect threw IOException, in which case the browser is sent
		// to the local index instead.
		response.sendRedirect("/prpall/index.jsp");
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request,response);
	}

	public void init() throws ServletException {
	}

}
