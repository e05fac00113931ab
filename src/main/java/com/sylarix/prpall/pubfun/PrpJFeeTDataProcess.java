/*
 * Takes a payment transfer file parsed by PrpJFeeTFileProcess, matches each detail row to a
 * proposal, and sends the result to a preview page. doGet reads the operator, business number,
 * paper number, file path and database objects from the session, clears the one-time items, and
 * stamps the main record. Then, for each row, it rebuilds a proposal number with getRealBizNoT and
 * looks it up. Matched rows get certificate and flag fields. For risk code 0507, a linked
 * sub-proposal may add a second, renewal row whose BizNo comes from getRealBizNoX. If every row
 * matched, the lists go into the session and the request is forwarded to the preview JSP;
 * otherwise the preview shows the unmatched BizNo instead.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfersMain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PrpJFeeTDataProcess extends HttpServlet {

	private static final long serialVersionUID = 1L;
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		//获取传递的参数
		//登陆信息
		String UserCode=(String)request.getSession().getAttribute("UserCode");

		String UserName=(String)request.getSession().getAttribute("UserName");

		String  BusinessNo=(String)request.getSession().getAttribute("BusinessNo");
		
		String ComCode=(String)request.getSession().getAttribute("ComCode");
		
		//获取该文件的路径
		String txtFilePath=(String)request.getSession().getAttribute("txtFilePath");
		
	    String PaperNO = (String)request.getSession().getAttribute("PaperNO");// 付款数据明细批单号
		
		//获取数据库连接
		DBManager dbManager = (DBManager)request.getSession().getAttribute("dbManager");
		
		// dbPool is passed only to the Tmain proposal lookup; dbManager is not queried here and is
		// only closed in the finally block.
		DbPool dbPool      = (DbPool)request.getSession().getAttribute("dbPool");
		
		//获取当前时间
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String nowDate=sdf.format(new Date(System.currentTimeMillis()));
		
		
		//从session 域中移除不需要的内容
		request.getSession().removeAttribute("PaperNO");
		// These are read once and removed, so a repeated request finds them null; UserCode,
		// UserName, BusinessNo and ComCode stay in the session.
		request.getSession().removeAttribute("txtFilePath");
		request.getSession().removeAttribute("dbManager");
		request.getSession().removeAttribute("dbPool");
		
		PrpJFeeTransfersSchema iPrpJFeeTransfersSchema = null;
		String iProposalNo     = "";
		String iEndorseNo     = "";
		String iWherePart      = "";
		String iPolicyno      ="";
		String iWhereT         = "" ;
		String iWhereE         = "" ;
		// flag becomes Y once any row fails to match a proposal, and flagNo keeps the BizNo of the
		// latest such row; together they choose the page shown after the loop.
		String flag            = "";		
		String flagNo          = "";		
		
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain() ;
		BLPrpJFeeTransfers iBLPrpJFeeTransfers = new BLPrpJFeeTransfers(); // 保存付费明细实体集
		BLPrpJFeeTransfersMain iBLPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain(); // 保存付费主表信息实体集
		
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		BLPrpTmain blPrpTmainX = new BLPrpTmain();
		try {
			
			
			// 读取付款数据txt文件
			PrpJFeeTFileProcess txtFileProcess = new PrpJFeeTFileProcess(txtFilePath);// 跟上传页面传过来的txtFile是同一个文件对象
			
			//保存txt文件数据明细到list中
			ArrayList<PrpJFeeTransfersSchema> dataList = txtFileProcess.getDataList()  ;
			
			//保存txt主表信息的实体类
			PrpJFeeTransfersMainSchema iPrpJFeeTransfersMainSchema = txtFileProcess.getIPrpJFeeTransfersMainSchema() ;
			//设置主表信息
			// 为批单set信息
			iPrpJFeeTransfersMainSchema.setBusinessNo(BusinessNo) ;
			iPrpJFeeTransfersMainSchema.setPaperNO(PaperNO) ;
			iPrpJFeeTransfersMainSchema.setComCode(ComCode);
			iPrpJFeeTransfersMainSchema.setOperatorCode(UserCode) ;
			iPrpJFeeTransfersMainSchema.setOperatoName(UserName) ;
			iPrpJFeeTransfersMainSchema.setOperatoDate(nowDate) ;
			// Each row is the same object held in dataList, so the setters below change what the
			// preview page later reads from the session.
			for (Iterator iterator = dataList.iterator(); iterator.hasNext();) {
				iPrpJFeeTransfersSchema = (PrpJFeeTransfersSchema) iterator
						.next();
				
				if ("ERROR".equals(iProposalNo)) {
					throw new Exception("不存在此投保单号");
				}
				
				// 根据付款数据中的单号和网点号转换出投保单号
				iProposalNo = getRealBizNoT(iPrpJFeeTransfersSchema.getBizNo(), iPrpJFeeTransfersSchema.getOutletsNo());
				// Single quotes are doubled so the number stays inside the SQL string literal. A
				// BizNo shorter than 12 characters or an OutletsNo shorter than 6 has already
				// thrown in getRealBizNoT, sending the request to the failure page.
				iWhereT = "proposalno = '" + iProposalNo.replace("'", "''") + "'";
				blPrpTmain.query(dbPool, iWhereT);
				// Only the first result, getArr(0), supplies the risk code and the premium.
				if(blPrpTmain.getSize()>0){//对查询出来的数据进行统一设置
					
					iPrpJFeeTransfersSchema.setCertiNO(iProposalNo);
					iPrpJFeeTransfersSchema.setBusinessNo(BusinessNo);
					iPrpJFeeTransfersSchema.setCertitype("T");
					iPrpJFeeTransfersSchema.setPaperNO(PaperNO);
					iPrpJFeeTransfersSchema.setPlanFlag("1");
					iPrpJFeeTransfersSchema.setTransfersFlag("01");
					
					// Risk 0507 puts the proposal's SumPremium in Setaside2; every other risk uses
					// Setaside1.
					if("0507".equals(blPrpTmain.getArr(0).getRiskCode())){
						iPrpJFeeTransfersSchema.setSetaside2(blPrpTmain.getArr(0).getSumPremium());
					}else{
						iPrpJFeeTransfersSchema.setSetaside1(blPrpTmain.getArr(0).getSumPremium());
					}
					
					iBLPrpJFeeTransfers.setArr(iPrpJFeeTransfersSchema);
					
					//判断没有该投保单对应的保单状态
					if("0507".equals(blPrpTmain.getArr(0).getRiskCode())){
						//通过投保单得到对应保单号 查看是否存在
						String iWhereSub="mainpolicyno = '"+ iProposalNo.replace("'", "''")+"'";
						
						// Sub-proposals are looked up by mainpolicyno equal to this proposal
						// number, and only the first one is processed.
						blPrpTmainSub.query(iWhereSub);
						if(blPrpTmainSub.getSize()>0){
							String iProposalNoX=blPrpTmainSub.getArr(0).getProposalNo();
							String iWhereX="proposalno ='"+iProposalNoX.replace("'", "''")+"'";
							String strBizNoX = "";
							// A fresh instance for each row keeps the size check below from seeing
							// an earlier row's result.
							blPrpTmainX = new BLPrpTmain();
							blPrpCmain.query(iWhereX);
							// When the sub-proposal already has a Cmain record, blPrpTmainX stays
							// empty and no renewal row is added.
							if(blPrpCmain.getSize()<=0){//如果Cmain表中不存在数据则查询Tmain
								blPrpTmainX.query(iWhereX);
							}
							if(blPrpTmainX.getSize()>0){
								// The renewal row copies the payer, account and premium details of
								// the matched row, with TransfersFee set from that row's
								// SumPremiu.
								PrpJFeeTransfersSchema iPrpJFeeTransfersSchemaxuzhi = new PrpJFeeTransfersSchema();
								
								//这个需要重新构造
								iPrpJFeeTransfersSchemaxuzhi.setBusinessNo(iPrpJFeeTransfersSchema.getBusinessNo());
								iPrpJFeeTransfersSchemaxuzhi.setPaperNO(iPrpJFeeTransfersSchema.getPaperNO());
								iPrpJFeeTransfersSchemaxuzhi.setTransfersNo(iPrpJFeeTransfersSchema.getTransfersNo());
								
								// Reverses getRealBizNoT, so the renewal row's BizNo has the same
								// 12-character shape as the file's BizNo.
								strBizNoX = getRealBizNoX(iProposalNoX);
								iPrpJFeeTransfersSchemaxuzhi.setBizNo(strBizNoX);
								//以下是续做处理
								iPrpJFeeTransfersSchemaxuzhi.setSumPremiu(iPrpJFeeTransfersSchema.getSumPremiu());
								iPrpJFeeTransfersSchemaxuzhi.setTransfersFee(iPrpJFeeTransfersSchema.getSumPremiu());
								iPrpJFeeTransfersSchemaxuzhi.setRiskCName(iPrpJFeeTransfersSchema.getRiskCName());
								iPrpJFeeTransfersSchemaxuzhi.setZKindPremiu(iPrpJFeeTransfersSchema.getZKindPremiu());
								iPrpJFeeTransfersSchemaxuzhi.setFKindCName1(iPrpJFeeTransfersSchema.getFKindCName1());
								iPrpJFeeTransfersSchemaxuzhi.setFKindCName2(iPrpJFeeTransfersSchema.getFKindCName2());
								iPrpJFeeTransfersSchemaxuzhi.setFKindCName3(iPrpJFeeTransfersSchema.getFKindCName3());
								iPrpJFeeTransfersSchemaxuzhi.setFKindPremiu1(iPrpJFeeTransfersSchema.getFKindPremiu1());
								iPrpJFeeTransfersSchemaxuzhi.setFKindPremiu2(iPrpJFeeTransfersSchema.getFKindPremiu2());
								iPrpJFeeTransfersSchemaxuzhi.setFKindPremiu3(iPrpJFeeTransfersSchema.getFKindPremiu3());
								iPrpJFeeTransfersSchemaxuzhi.setInsuredName(iPrpJFeeTransfersSchema.getInsuredName());
								iPrpJFeeTransfersSchemaxuzhi.setIdentityCardType(iPrpJFeeTransfersSchema.getIdentityCardType());
								iPrpJFeeTransfersSchemaxuzhi.setIdentityCardNo(iPrpJFeeTransfersSchema.getIdentityCardNo());
								iPrpJFeeTransfersSchemaxuzhi.setAccountNo(iPrpJFeeTransfersSchema.getAccountNo());
								iPrpJFeeTransfersSchemaxuzhi.setAgentcode(iPrpJFeeTransfersSchema.getAgentcode());
								iPrpJFeeTransfersSchemaxuzhi.setAddressdesc(iPrpJFeeTransfersSchema.getAddressdesc());
								iPrpJFeeTransfersSchemaxuzhi.setPhone(iPrpJFeeTransfersSchema.getPhone());
								iPrpJFeeTransfersSchemaxuzhi.setRrmark(iPrpJFeeTransfersSchema.getRrmark());
								iPrpJFeeTransfersSchemaxuzhi.setOutletsNo(iPrpJFeeTransfersSchema.getOutletsNo());
								iPrpJFeeTransfersSchemaxuzhi.setTellerNo(iPrpJFeeTransfersSchema.getTellerNo());
								iPrpJFeeTransfersSchemaxuzhi.setTransfersDate(iPrpJFeeTransfersSchema.getTransfersDate());
								
								//自己设置的续做信息
								iPrpJFeeTransfersSchemaxuzhi.setCertiNO(iProposalNoX);
								iPrpJFeeTransfersSchemaxuzhi.setSetaside1(blPrpTmainX.getArr(0).getSumPremium());
								
								iPrpJFeeTransfersSchemaxuzhi.setCertitype("T");
								iPrpJFeeTransfersSchemaxuzhi.setPlanFlag("1");
								// TransfersFlag 11 marks this generated row, against 01 on rows
								// taken from the file.
								iPrpJFeeTransfersSchemaxuzhi.setTransfersFlag("11");
								
								
								iBLPrpJFeeTransfers.setArr(iPrpJFeeTransfersSchemaxuzhi);
							}
						}
					}
					//以上是续做处理
							
					
				}else{
					// Unmatched rows add nothing to iBLPrpJFeeTransfers, and flagNo is overwritten
					// each time, so only the last unmatched BizNo reaches the page.
					flag="Y";
					flagNo=iPrpJFeeTransfersSchema.getBizNo();
				}
			}
		iBLPrpJFeeTransfersMain.setArr(iPrpJFeeTransfersMainSchema) ;
		if(!"Y".equals(flag)){
			// A file with no detail rows goes to the message page instead of the preview.
			if(dataList.size()>0){
				// 存起来并转到预览页面
				request.getSession().setAttribute("dataList", dataList);
				request.getSession().setAttribute("iBLPrpJFeeTransfers", iBLPrpJFeeTransfers);
				request.getSession().setAttribute("iBLPrpJFeeTransfersMain", iBLPrpJFeeTransfersMain);
				
				request.getRequestDispatcher("/common/tb/UIJFeeDataDisplay.jsp").forward(request, response);
			}else{
		    	response.sendRedirect("/prpall/common/pub/UIMessagePage.jsp?Picture=F&&Content=没有可以显示的数据或数据格式不正确");
		    	return;
			}
		}else{
			// Nothing is stored in the session on this path; the preview gets only flag and flagNo
			// as request attributes.
			request.setAttribute("flag", flag);
			request.setAttribute("flagNo", flagNo);
			request.getRequestDispatcher("/common/tb/UIJFeeDataDisplay.jsp").forward(request, response);
		}
		
		
		
		
		
		
		} catch (Exception e) {
			// Any failure is logged and, if nothing was sent yet, the client is sent to the
			// message page.
			e.printStackTrace();
			if (!response.isCommitted()) {
				response.sendRedirect("/prpall/common/pub/UIMessagePage.jsp?Picture=F&&Content=数据处理失败");
			}
		} finally {
			// 上传时打开的连接到此用完
			try {
				// Runs on success and failure alike; an error while closing is only printed.
				if (dbManager != null) dbManager.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST is handled the same way as GET.
		doGet(request, response);
	}

	/**
	 * E.g. BizNo 123456789012 with OutletsNo 654321 gives 912342056654321789012, 21 characters;
	 * shorter inputs make substring throw.
	 */
	public String getRealBizNoT(String BizNo, String OutletsNo) {
		String realBizNo = "";
		String certiType = "";
		int year = (new Date()).getYear() + 1900;

		// 投保单号转换：9 + 单号前4位 + 20 + 单号第5-6位 + 网点号前6位 + 单号第7-12位
		realBizNo = "9" + BizNo.substring(0 , 4) + "20" + BizNo.substring(4, 6)
				+ OutletsNo.substring(0 ,6) + BizNo.substring(6, 12);

		return realBizNo;
	}
	
	
	  //从单证号中截取第2-5、8-9、16-21位拼接
	  public String getRealBizNoX(String Certino) {
			String realBizNo = "";
			String certiType = "";
			int year = (new Date()).getYear() + 1900;

			// Positions 2-5, 8-9 and 16-21 hold BizNo characters 1-4, 5-6 and 7-12 from
			// getRealBizNoT, so 912342056654321789012 gives back 123456789012; the input needs at
			// least 21 characters.
			realBizNo =   Certino.substring(1 , 5)  + Certino.substring(7,9) + Certino.substring(15 ,21);
		
			return realBizNo;
		}
	
	  
	/**
	 * Uses only the first 10 characters of BizNo; e.g. 1234567890 with OutletsNo 654321 gives
	 * 312342056654321007890.
	 */
	public String getRealBizNoP(String BizNo, String OutletsNo) {
		String realBizNo = "";
		String certiType = "";
		int year = (new Date()).getYear() + 1900;

		// 以3开头拼接单号、网点号
		realBizNo = "3" + BizNo.substring(0 , 4) + "20" + BizNo.substring(4, 6)
				+ OutletsNo.substring(0 ,6) + "00" + BizNo.substring(6, 10);

		return realBizNo;
	}
	
	/**
	 * The whole OutletsNo is inserted, so the length is 16 plus its length; e.g. 123456789012 with
	 * 654321 gives 7123420566543210789012, 22 characters.
	 */
	public String getRealBizNoE(String BizNo, String OutletsNo) {
		String realBizNo = "";
		String certiType = "";
		int year = (new Date()).getYear() + 1900;

		// 以7开头拼接单号、网点号
		realBizNo = "7" + BizNo.substring(0 , 4 )+ "20" + BizNo.substring(4, 6)
				+ OutletsNo + "0" + BizNo.substring(6, 12);

		return realBizNo;
	}
	/**
	 * Puts the current four-digit year where the other builders put 20 and BizNo characters 5-6,
	 * then looks the number up with BLPrpPmain.getData. It returns the number when rows are found
	 * and N when none are found. If the lookup throws, it returns the empty string BizNO started
	 * with.
	 */
	public String getRealEndroseNo(String BizNo,String OutletsNo){
		String realBizNo = "";
		String BizNO="";
		int year = (new Date()).getYear()+1900;
		
		realBizNo="7"+BizNo.substring(0,4)+year+OutletsNo+"0"+BizNo.substring(6, 12);
        System.err.println("wo jinlaile"+realBizNo);
        BLPrpPmain blPrpPmain = new BLPrpPmain() ;
	       try {
	    	   System.err.println("wo jinlaile");
			blPrpPmain.getData(realBizNo);
			System.out.println("11111111111111111111111111");
			if(blPrpPmain.getSize()<=0){
	    		BizNO="N";
	    	}
	    	else{
	    		BizNO=realBizNo;
	    	} 
	    	
	    	
	    
	       
		    } catch (Exception e) {
			      e.printStackTrace();
		      }
		return BizNO;
	}
	
	
	public static void main(String[] args) {
		
		String x = "";
		 PrpJFeeTDataProcess prpJFeeTDataProcess = new PrpJFeeTDataProcess();
		 // 905072009430000000021 gives 050709000021.
		 x = prpJFeeTDataProcess.getRealBizNoX("905072009430000000021");
		System.out.println("~~~~~~~x~~~~~~~~~~" + x);
	}

}
