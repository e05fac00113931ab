package com.sylarix.thirdparty.undwrt.ui;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;
import cn.com.cis.undwrt.bpm.util.Coder;
import cn.com.cis.undwrt.common.ClientFactory;
import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfClient;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.sysframework.reference.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>Title:SubmitApproveBatch </p> 
 * <p>Description: 核心  批量提交WebService</p>
 */
public class SubmitApproveBatch extends HttpServlet {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor of the object.
	 */
	public SubmitApproveBatch() {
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
		String[] comCode = request.getParameterValues("comCode");
		String[] riskCode = request.getParameterValues("riskCode");
		BpmBusiness bpmBusiness = null;
		List<BpmBusiness> bpmBusinessList = new ArrayList<BpmBusiness>();
		String curName = "UnderwriteOne";
		String businessTable = "";
		String undwrtType = "";
		String businessType = request.getParameter("businessType");
		String userCode  = (String) request.getSession().getValue("UserCode");
		String makeCom  = (String) request.getSession().getValue("ComCode");
		
		// "P" leaves the type code empty. An unknown or missing businessType leaves both the table
		// and the type code empty.
		if("PROPOSAL".equals(businessType)){
			businessTable = "prptmain";
			  // Only the first row's risk code is checked. "9999" makes the whole batch type "C",
			  // otherwise "T", and that type is put on every row.
			  if("9999".equals(riskCode[0])){
					undwrtType="C";//代办
			   }else{
				    undwrtType = "T";
			   }
		}else if("P".equals(businessType)){
			businessTable = "prpcmain";
		}else if("E".equals(businessType)){
			businessTable = "prppmain";
			undwrtType = "E";
		}else if("CREDIT".equals(businessType)){
			businessTable = "prpclimitrequest";
			undwrtType = "L";
		}else if("prpqmain".equals(businessType)){
			businessTable = "prpqmain";
			undwrtType = "Q";
		}
		
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		String businessNoCI ="";
		// comCode and riskCode are read at the same index as businessNo, so the page must post
		// them in the same count and order. With nothing checked, the servlet returns without
		// writing any response.
		if(businessNo != null &&  businessNo.length >0){
			for(int i = 0; i < businessNo.length; i++){
				prpTmainSubSchema = null;
				bpmBusiness = new BpmBusiness();
		    	bpmBusiness.setBusinessNo(businessNo[i]);
		    	bpmBusiness.setBusinessId(0L);
		    	bpmBusiness.setBusinessTable(businessTable);
		    	bpmBusiness.setComCode(comCode[i]);
		    	bpmBusiness.setInkey(businessNo[i]);
		    	bpmBusiness.setMakeCom(makeCom);
		    	bpmBusiness.setRiskCode(riskCode[i]);
		    	bpmBusiness.setFlag("1");
		    	bpmBusiness.setValid("1");
		    	bpmBusiness.setCurName(curName);
		    	bpmBusiness.setBusinessType(undwrtType);
		    	bpmBusinessList.add(bpmBusiness);
		    	// If the proposal has a sub record, its MainPolicyNo is looked up in the main
		    	// table. When that record's UnderWriteFlag is "0", an extra "0507" entry is placed
		    	// right after the row, using the row's comCode.
		    	try {
					blPrpTmainSub.getData(businessNo[i]);
					if(blPrpTmainSub.getSize()>0){
						//如果是商业险  并且要把对应的交强险的保单号也要提交进去
						prpTmainSubSchema = blPrpTmainSub.getArr(0);
						businessNoCI = prpTmainSubSchema.getMainPolicyNo();
						
						blPrpTmain.getData(businessNoCI);
						if(blPrpTmain.getSize()>0){   //交强险存在的时候,判断下交强险的核保标志,如果交强险是准备状态就提交cis
							prpTmainSchema = blPrpTmain.getArr(0);
							if("0".equals(prpTmainSchema.getUnderWriteFlag())&&"0".equals(prpTmainSchema.getUnderWriteFlag())){
								bpmBusiness = new BpmBusiness();
								bpmBusiness.setBusinessNo(businessNoCI);
								bpmBusiness.setBusinessId(0L);
								bpmBusiness.setBusinessTable(businessTable);
								bpmBusiness.setComCode(comCode[i]);
								bpmBusiness.setInkey(businessNoCI);
								bpmBusiness.setMakeCom(makeCom);
								bpmBusiness.setRiskCode("0507");
								bpmBusiness.setFlag("1");
								bpmBusiness.setValid("1");
								bpmBusiness.setCurName(curName);
								bpmBusiness.setBusinessType(undwrtType);
								bpmBusinessList.add(bpmBusiness);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		    	
			}
		    String bpmBusinessXml = new Coder().encode(bpmBusinessList);
		    for(BpmBusiness biz : bpmBusinessList){
		    	System.out.println(biz.getBusinessNo()+"********"+biz.getBusinessType());
		    }
		    //核保通讯服务化改造
		    IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();	   
		    String nettype = IpSelectAction.getNetType( request );
		    // Success only when callWS returns "1". Otherwise the returned exception message,
		    // which may be null, is appended to the error text.
		    String errow=this.callWS(bpmBusinessXml, nettype);
		    if("1".equals(errow)){
			    request.setAttribute("bpmBusinessList",bpmBusinessList);
				request.getRequestDispatcher("/common/pub/UIApproveMessagePage.jsp").forward(request, response);
			}else{
				throw new ServletException("服务器内部错误，提交核保失败！！！"+errow);
			}
		   
		}else{
			return;
		}

	
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}
	
	private String callWS(String xml,String nettype) throws ServletException {
		
		   String errow = "";
		   
		   String undwrtURL = null;
		   //调用IP服务数据  作为核保服务器的地址
		   if( AppConfig.get( "sysconst.IPServer_invoke_Flag" ).equals( "0" ) ) {
			   IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
			   // Always looks up "undwrtUrl" under net type "0".
			   ipServiceConfigDto =IpSelectAction.getIpInfoBeanByKeyAndNetType( "undwrtUrl", "0" );
			   undwrtURL=ipServiceConfigDto.getServerIp()+":"+ipServiceConfigDto.getServerPort();
			    System.out.println("IP服务启动--配置双核地址   "+undwrtURL);
		   }else{
			   undwrtURL = AppConfig.get( "sysconst.NEW_UNDWRT_URL" )+":"+AppConfig.get( "sysconst.NEW_UNDWRT_PORT" );
		   }
		    	
		    ClientFactory.init(undwrtURL); 
			UnderwritingInterfClient client = ClientFactory.getInstance();
			String Strreturn = null;
			try {  
				// The reply is not decoded. Any call that returns without an exception counts as
				// success.
				Strreturn = client.getUnderwritingInterfHttpPort().startUnderwriteTaskByXML("Underwritingdefinition", "", xml, false);    
				errow="1";
			} catch (Exception e) {
				e.printStackTrace();
				errow=e.getMessage();
			}
			return errow;
	}
	
}
