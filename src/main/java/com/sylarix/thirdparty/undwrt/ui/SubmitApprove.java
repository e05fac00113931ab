package com.sylarix.thirdparty.undwrt.ui;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;
import cn.com.cis.undwrt.bpm.util.Coder;
import cn.com.cis.undwrt.bpm.util.Msg;
import cn.com.cis.undwrt.common.ClientFactory;
import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfClient;

import com.sylarix.sysframework.exception.BusinessException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>Title:SubmitApprove </p> 
 * <p>Description: 核心  单个提交WebService</p>
 */
public class SubmitApprove extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public SubmitApprove() {
		super();
	}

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
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		doPost(request,response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		//接受页面的参数
		String ciInsurerType = request.getParameter("ciInsurerType");
		String businessNo = request.getParameter("businessNo");
		String businessNoCI = request.getParameter("businessNoCI");
		String businessType = request.getParameter("businessType");
		String comCode = request.getParameter("comCode");
		String userCode  = (String) request.getSession().getValue("UserCode");
		String makeCom  = (String) request.getSession().getValue("ComCode");
		String riskCode = request.getParameter("riskCode");
		
		String curName = "UnderwriteOne";
		BpmBusiness bpmBusiness = null;
		List<BpmBusiness> bpmBusinessList = new ArrayList<BpmBusiness>();
		String businessTable = "";
		String undwrtType = "";
		// Maps the page's businessType to the table name and type code put on every entry. "P"
		// leaves the type code empty. An unknown or missing value leaves both empty and the
		// request still goes ahead.
		if("PROPOSAL".equals(businessType)){
			businessTable = "prptmain";
			undwrtType = "T";
		}else if("P".equals(businessType)){
			businessTable = "prpcmain";
		}else if("E".equals(businessType)){
			businessTable = "prppmain";
			undwrtType = "E";
		}else if("POLICY".equals(businessType)){
			businessTable = "prpcmaincovernote";
			undwrtType = "C";
		}
		//如果险类代码不等于交强险  单独处理 ,等于交强险的时候,还需要单独处理
		if(!"0501".equals(riskCode)){
			bpmBusiness = new BpmBusiness();
	    	bpmBusiness.setBusinessNo(businessNo);
	    	bpmBusiness.setBusinessId(0L);
	    	bpmBusiness.setBusinessTable(businessTable);
	    	bpmBusiness.setComCode(comCode);
	    	bpmBusiness.setInkey(businessNo);
	    	bpmBusiness.setMakeCom(makeCom);
	    	bpmBusiness.setRiskCode(riskCode);
	    	bpmBusiness.setFlag("1");
	    	bpmBusiness.setValid("1");
	    	bpmBusiness.setCurName(curName);
	    	bpmBusiness.setBusinessType(undwrtType);
	    	bpmBusinessList.add(bpmBusiness);
		}else{//如果是交强险  并且要把商业险的保单号也要提交进去
			// With ciInsurerType "1", a second entry for businessNoCI follows the first one under
			// risk code "0507". Only that second entry carries userCode. Any other value,
			// including a missing parameter, sends businessNo alone.
			if("1".equals(ciInsurerType)){
				//交强险
				bpmBusiness = new BpmBusiness();
		    	bpmBusiness.setBusinessNo(businessNo);
		    	bpmBusiness.setBusinessId(0L);
		    	bpmBusiness.setBusinessTable(businessTable);
		    	bpmBusiness.setComCode(comCode);
		    	bpmBusiness.setInkey(businessNo);
		    	bpmBusiness.setMakeCom(makeCom);
		    	bpmBusiness.setRiskCode(riskCode);
		    	bpmBusiness.setFlag("1");
		    	bpmBusiness.setValid("1");
		    	bpmBusiness.setCurName(curName);
		    	bpmBusiness.setBusinessType(undwrtType);
		    	bpmBusinessList.add(bpmBusiness);
		    	
		    	bpmBusiness = new BpmBusiness();
		    	bpmBusiness.setComCode(comCode);
		    	bpmBusiness.setBusinessNo(businessNoCI);
				bpmBusiness.setBusinessId(0L);
				bpmBusiness.setInkey(businessNoCI);
				bpmBusiness.setUserCode(userCode);
				bpmBusiness.setMakeCom(makeCom);
				bpmBusiness.setRiskCode("0507");
				bpmBusiness.setBusinessTable(businessTable);
				bpmBusiness.setFlag("1");
				bpmBusiness.setValid("1");
				bpmBusiness.setBusinessType(undwrtType);
				bpmBusiness.setCurName(curName);
				bpmBusinessList.add(bpmBusiness);
			}else{
				//商业险
				bpmBusiness = new BpmBusiness();
		    	bpmBusiness.setBusinessNo(businessNo);
		    	bpmBusiness.setBusinessId(0L);
		    	bpmBusiness.setBusinessTable(businessTable);
		    	bpmBusiness.setComCode(comCode);
		    	bpmBusiness.setInkey(businessNo);
		    	bpmBusiness.setMakeCom(makeCom);
		    	bpmBusiness.setRiskCode(riskCode);
		    	bpmBusiness.setFlag("1");
		    	bpmBusiness.setValid("1");
		    	bpmBusiness.setCurName(curName);
		    	bpmBusiness.setBusinessType(undwrtType);
		    	bpmBusinessList.add(bpmBusiness);
			}
		}

		// Encoded once, after every entry has been added, so all entries travel in a single
		// request.
		String bpmBusinessXml = new Coder().encode(bpmBusinessList);
		String port= String.valueOf(request.getServerPort());
		// callWS either returns 1 or throws BusinessException.
		int i=callWS(bpmBusinessXml,port);
		if(i==0){
			throw new ServletException("服务器内部错误，提交核保失败！！！");
		}
		request.setAttribute("bpmBusinessList",bpmBusinessList);
		request.getRequestDispatcher("/common/pub/UIApproveMessagePage.jsp").forward(request, response);
	
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}
	
	/**
	 * Sends the encoded list in one underwriting call. It takes the client from ClientFactory
	 * without calling ClientFactory.init, so it relies on the factory's current setup.
	 */
	private int callWS(String xml, String defaultPort){
		UnderwritingInterfClient client = ClientFactory.getInstance();
		String str_xml = "";
		int returnflag=0;
		try {
			// The decoded reply is only printed. A reply whose messages report a rejected item
			// still ends in a return of 1.
			str_xml = client.getUnderwritingInterfHttpPort().startUnderwriteTaskByXML("Underwritingdefinition", "", xml, false);
			List<Msg> list = new ArrayList<Msg>(0);
			list = new Coder().decode(str_xml);
			for(Msg msge : list){
				System.out.println(msge.isAuto());
				System.out.println(msge.getState());
				System.out.println(msge.getBusinessNo());
				System.out.println(msge.getBusinessType());
				System.out.println(msge.getContent());
			}	
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrown as BusinessException with the cause's stack trace copied, so logs point at
			// the remote call rather than this line.
			BusinessException be = new BusinessException(e.toString(), false);
	        be.setStackTrace(e.getStackTrace());
	        returnflag=0;
	        throw be;
		}
		returnflag=1;
		return returnflag;
	}



}
