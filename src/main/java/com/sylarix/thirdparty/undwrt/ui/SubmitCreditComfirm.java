package com.sylarix.thirdparty.undwrt.ui;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;

import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;
import com.sylarix.prpall.dbsvr.xy.DBPRPCLIMITREQUEST;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>Title:SubmitCreditComfirm </p> 
 * <p>Description: 授信提交确认，更新授信最终批复标志</p>
 */
public class SubmitCreditComfirm extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public SubmitCreditComfirm() {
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
		String[] businessNo = request.getParameterValues("checkboxAssess");
		BpmBusiness bpmBusiness = null;
		List<BpmBusiness> bpmBusinessList = new ArrayList<BpmBusiness>();
		String strBusinessNo = "";
		String[] comCode = request.getParameterValues("comCode");
		String[] riskCode = request.getParameterValues("riskCode");
		String businessTable = "";
		String undwrtType = "";
		String businessType = request.getParameter("businessType");
		String userCode  = (String) request.getSession().getValue("UserCode");
		String makeCom  = (String) request.getSession().getValue("ComCode");
		
		
		// Any businessType other than "CREDIT" leaves the entries' type code empty.
		if("CREDIT".equals(businessType)){
			businessTable = "prpclimitrequest";
			undwrtType = "L";
		}
		
		//更新授信最终批复标志
		BLPRPCLIMITREQUEST blPrpCLIMITREQUEST  =new BLPRPCLIMITREQUEST();
		PRPCLIMITREQUESTSchema  prpClimitRequestSchema =null;
		DBPRPCLIMITREQUEST dbPrpCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		
		// With nothing checked, the page is still shown with an empty list.
		if(businessNo != null &&  businessNo.length >0){
			for(int i = 0; i < businessNo.length; i++){
				// Recreated for each row so one row's loaded data is not carried into the next.
				blPrpCLIMITREQUEST  =new BLPRPCLIMITREQUEST();
				prpClimitRequestSchema =new PRPCLIMITREQUESTSchema();
				// These entries are only handed to the confirmation page. No underwriting call is
				// made here, and they carry no flag, valid or current-node values.
				bpmBusiness = new BpmBusiness();
		    	bpmBusiness.setBusinessNo(businessNo[i]);
		    	bpmBusiness.setComCode(comCode[i]);
		    	bpmBusiness.setInkey(businessNo[i]);
		    	bpmBusiness.setMakeCom(makeCom);
		    	bpmBusiness.setRiskCode(riskCode[i]);
		    	bpmBusiness.setBusinessType(undwrtType);
		    	bpmBusinessList.add(bpmBusiness);
		    	//更新授信最终批复标志
		    	try {
				    // Each row reloads its limit request, takes the first record, sets
				    // DECISIONFLAG to "9" and writes it back. An exception from the load or the
				    // update is only logged, so the remaining rows are still processed.
				    blPrpCLIMITREQUEST.getDataForLimitRequest(businessNo[i]);
				    prpClimitRequestSchema = blPrpCLIMITREQUEST.getArr(0);
				    prpClimitRequestSchema.setDECISIONFLAG("9");    //审批流程标志已核保
	
				    blPrpCLIMITREQUEST.setArr(prpClimitRequestSchema);
					blPrpCLIMITREQUEST.update();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		request.setAttribute("bpmBusinessList",bpmBusinessList);
		request.getRequestDispatcher("/commonship/xy/main/UISubmitCreditComfirmPage.jsp").forward(request, response);
	
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
