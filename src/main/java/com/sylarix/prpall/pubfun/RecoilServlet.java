/*
 * Cancels one pending underwriting task per POST and forwards to a result page. doPost first
 * resolves the underwriting service address as host:port, either from the IP service lookup or
 * from AppConfig properties. It then takes the business number, operator and cancel type from
 * request parameters, indexing into repeated parameters when several cancellations are submitted.
 * A recognised cancel type calls cancelUnderwriteTaskByXML through ClientFactory and forwards to
 * RecoilMessagePage.jsp with Picture set to S or F and a Content message. doGet only prints a
 * fixed HTML page.
 */
package com.sylarix.prpall.pubfun;

import cn.com.cis.undwrt.common.ClientFactory;
import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfClient;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.reference.AppConfig;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RecoilServlet extends HttpServlet {

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// The GET handler reads no parameters and performs no cancellation; it only echoes the
		// servlet's class name in a static page.
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
		out.println("<HTML>");
		out.println("  <HEAD><TITLE>A Servlet</TITLE></HEAD>");
		out.println("  <BODY>");
		out.print("    This is ");
		out.print(this.getClass());
		out.println(", using the GET method");
		out.println("  </BODY>");
		out.println("</HTML>");
		out.flush();
		out.close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		// The address is built as host + ":" + port in both branches, and that string is what
		// ClientFactory.init receives in every cancel branch below.
		String undwrtURL = null;
		// Only the exact value "0" selects the IP service lookup; any other configured value falls
		// back to the NEW_UNDWRT_URL and NEW_UNDWRT_PORT properties.
		if (AppConfig.get("sysconst.IPServer_invoke_Flag").equals("0")) {// IP服务启动
			IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
			// The lookup uses key "undwrtUrl" and net type "0", and its result replaces the empty
			// DTO created on the line above.
			ipServiceConfigDto = IpSelectAction.getIpInfoBeanByKeyAndNetType("undwrtUrl", "0");
			undwrtURL = ipServiceConfigDto.getServerIp() + ":" + ipServiceConfigDto.getServerPort();
			System.out.println("IP服务启动--配置双核地址--撤单功能--   "+undwrtURL);
		}else{// 以前版本
			undwrtURL = AppConfig.get("sysconst.NEW_UNDWRT_URL") + ":" + AppConfig.get("sysconst.NEW_UNDWRT_PORT");
		}

		/* this is 渐变式撤单 */
		String businessno = null;// 业务号
		String policyno = null;
		String operatorCode = null;// 人员
		String recoilType = null;// 撤单类型
		String url = "";// 屏幕转向
		int allRecoil = 0;// 总共需要撤销几份单
		int indexRecoil = 0;// 哪份单

		// Both counters come from request parameters and must be integer strings, because
		// Integer.valueOf throws NumberFormatException on a missing or non-numeric value.
		allRecoil = Integer.valueOf(request.getParameter("RecoilAll"))
				.intValue();// 总共需要撤销几份单
		indexRecoil = Integer.valueOf(
				request.getParameter("recoilIndex")).intValue();// 哪份单
		// With several cancellations the form repeats each parameter, and recoilIndex picks the
		// same position in every array; for example, RecoilAll=3 and recoilIndex=1 takes the
		// second business number, operator and type. The index must be within each array's length.
		if (allRecoil > 1) {// 大于1份时
			String[] businessnoArray = request
					.getParameterValues("RecoilBusinessno");
			String[] policynoArray = request.getParameterValues("RecoilPolicyno");
			String[] operatorCodeArray = request
					.getParameterValues("RecoilOperatorCode");
			String[] recoilTypeArray = request
					.getParameterValues("RecoilType");

			businessno = businessnoArray[indexRecoil];
			// RecoilPolicyno may be absent altogether in the multi-cancel case, so policyno stays
			// null instead of being indexed; the other three arrays are indexed without such a
			// check.
			if (policynoArray != null) {
				policyno = policynoArray[indexRecoil];
			}
			operatorCode = operatorCodeArray[indexRecoil];
			recoilType = recoilTypeArray[indexRecoil];

		} else {
			// With one cancellation (or a count of 0 or 1), getParameter returns the first value
			// of each parameter and recoilIndex is not used.
			businessno = request.getParameter("RecoilBusinessno");
			policyno = request.getParameter("RecoilPolicyno");
			operatorCode = request.getParameter("RecoilOperatorCode");
			recoilType = request.getParameter("RecoilType");
		}

		// 开始判断进行撤单的类型
		boolean flag = true;
		// All six branches make the same remote call with operatorCode and businessno and differ
		// only in the document wording of the message. A recoilType matching none of them reaches
		// no forward, so the response body stays empty.
		if ("PRPALL_proposal".equals(recoilType)) {// 投保单，抄单
			// init is called with the resolved address before getInstance, on every request that
			// reaches this branch.
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}

			// The JSP receives its result through the Picture and Content request attributes,
			// which must be set before the forward below.
			url = "commonship/pub/RecoilMessagePage.jsp";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
						
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的投保单，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的投保单，撤单失败");
			}
			requestDispatcher.forward(request, response);
		} else if ("PRPALL_endorse".equals(recoilType)) {// 批单，抄单在接收期间撤单
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}

			url = "commonship/pub/RecoilMessagePage.jsp";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的批单，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的批单，撤单失败");
			}
			requestDispatcher.forward(request, response);
		} else if ("PRPALL_Covernote".equals(recoilType)) {// 预约协议，抄单在接收期间撤单
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}
			url = "commonship/pub/RecoilMessagePage.jsp";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的预约协议，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的预约协议，撤单失败");
			}
			requestDispatcher.forward(request, response);
		} else if ("PRPALL_CovernotePG".equals(recoilType)) {// 预约协议批单，抄单在接收期间撤单
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}
			url = "commonship/pub/RecoilMessagePage.jsp";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的预约协议批单，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的预约协议批单，撤单失败");
			}
			requestDispatcher.forward(request, response);
		} else if ("PRPALL_ReNewal".equals(recoilType)) {// 续保单，抄单在接收期间撤单
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}
			// This dispatcher path carries an empty Content query parameter; the message itself
			// still travels as the Content request attribute.
			url = "commonship/pub/RecoilMessagePage.jsp?Content=";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "续保单号为 " + businessno
						+ " 的续保单，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "续保单号为 " + businessno
						+ " 的续保单，撤单失败");
			}
			requestDispatcher.forward(request, response);
		} else if ("PRPALL_QUOTATION".equals(recoilType)) {// 询报价单，抄单在接收期间撤单
			ClientFactory.init(undwrtURL);
			UnderwritingInterfClient client = ClientFactory.getInstance();
			try {
				client.getUnderwritingInterfHttpPort()
						.cancelUnderwriteTaskByXML(operatorCode, businessno);
			} catch (Exception e) {
				flag = false;
				e.printStackTrace();
			}

			url = "commonship/pub/RecoilMessagePage.jsp";
			RequestDispatcher requestDispatcher = request
					.getRequestDispatcher(url);
			if (flag) {
				request.setAttribute("Picture", "S");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的询报价单，撤单成功");
			} else {
				request.setAttribute("Picture", "F");
				request.setAttribute("Content", "编号为 " + businessno
						+ " 的询报价单，撤单失败");
			}
			requestDispatcher.forward(request, response);
		}

	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occure
	 */
	public void init() throws ServletException {
	}

}
