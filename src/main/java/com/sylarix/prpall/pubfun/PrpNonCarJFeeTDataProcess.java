/*
 * Turns an uploaded fee-notice text file into fee-transfer records for display, using the file
 * path, identifiers and database handles that an earlier step left in the session. doGet hands the
 * file to PrpJFeeTFileProcess and stamps the header schema with session values. It then rebuilds
 * each record's proposal number with getRealBizNoT, looks it up in the proposal table and fills in
 * the certificate type, flags and premium. For risk code 0507 with a sub-level proposal it adds a
 * second record, whose BizNo comes from getRealBizNoX. The result is stored in the session and the
 * request is forwarded to UIJFeeDataDisplay.jsp; otherwise the user is redirected to a message
 * page.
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

public class PrpNonCarJFeeTDataProcess extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Needs an earlier upload step to have put the identifiers, the file path and a
	 * DbPool/DBManager pair in the session. dbPool is used for the proposal lookups, and dbManager
	 * is closed in the finally block whatever the outcome.
	 */
	public void doGet(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
//		获取上传过来的信息
		String UserCode=(String) request.getSession().getAttribute("UserCode");
		String UserName=(String) request.getSession().getAttribute("UserName");
		String BusinessNo=(String) request.getSession().getAttribute("BusinessNo");
		String ComCode=(String) request.getSession().getAttribute("ComCode");
		String txtFilePath=(String) request.getSession().getAttribute("txtFilePath");
		String PaperNO =(String) request.getSession().getAttribute("PaperNO");
		DBManager dbManager =(DBManager)request.getSession().getAttribute("dbManager");
		DbPool dbPool = (DbPool)request.getSession().getAttribute("dbPool");
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
		String nowDate=sdf.format(new Date());
		// PaperNO, txtFilePath and the upload's connection are read first and then cleared, so a
		// repeat request in the same session gets null for them.
		request.getSession().removeAttribute("PaperNO");
		request.getSession().removeAttribute("txtFilePath");
		request.getSession().removeAttribute("dbManager");
		request.getSession().removeAttribute("dbPool");
//    	初始化相关变量
		PrpJFeeTransfersSchema iPrpJFeeTransfersSchema=null;
		String iProposalNo="";
		String iEndorseNo="";
		String iWherePart="";
		String iPolicyno="";
		String iWhereT="";
		String iWhereE="";
		String flag = "";
		String flagNo="";
    	BLPrpCmain blPrpCmain = new BLPrpCmain();
    	BLPrpTmain blPrpTmain = new BLPrpTmain();
    	BLPrpPmain blPrpPmain = new BLPrpPmain();
    	BLPrpJFeeTransfers iBLPrpJFeeTransfers = new BLPrpJFeeTransfers();//交费通知书
		BLPrpJFeeTransfersMain iBLPrpJFeeTransfersMain =new BLPrpJFeeTransfersMain();//交费通知书主表
		//判断分期投保的数据是否正确
		BLPrpTmainSub blPrpTmainSub=new BLPrpTmainSub();
		BLPrpTmain blPrpTmainX = new BLPrpTmain();

		try {

			// The file processor yields both the detail rows and the header schema; the header's
			// business, paper, company and operator fields are then overwritten with session
			// values.
			PrpJFeeTFileProcess txtFileProcess = new PrpJFeeTFileProcess(txtFilePath);

			ArrayList<PrpJFeeTransfersSchema> dataList=txtFileProcess.getDataList();
			PrpJFeeTransfersMainSchema iPrpJFeeTransfersMainSchema = txtFileProcess.getIPrpJFeeTransfersMainSchema();

			iPrpJFeeTransfersMainSchema.setBusinessNo(BusinessNo);
			iPrpJFeeTransfersMainSchema.setPaperNO(PaperNO);
			iPrpJFeeTransfersMainSchema.setComCode(ComCode);
			iPrpJFeeTransfersMainSchema.setOperatorCode(UserCode);
			iPrpJFeeTransfersMainSchema.setOperatoName(UserName);
			iPrpJFeeTransfersMainSchema.setOperatoDate(nowDate);

			Iterator iterator = dataList.iterator();

			while(iterator.hasNext()){
				iPrpJFeeTransfersSchema=(PrpJFeeTransfersSchema)iterator.next();
				//增加如果被赋值为ERROR则不会有后续的流程，直接跳转
				if("ERROR".equals(iProposalNo)){
					throw new Exception("不存在此投保单号");
				}
				
				// getRealBizNoT needs a BizNo of at least 12 characters and an OutletsNo of at
				// least 6; shorter values throw StringIndexOutOfBoundsException, which the outer
				// catch turns into the error redirect.
				iProposalNo = getRealBizNoT(iPrpJFeeTransfersSchema.getBizNo(), iPrpJFeeTransfersSchema.getOutletsNo());
				// Single quotes are doubled so the number can sit inside a quoted SQL literal.
				iWhereT = "proposalno = '"+iProposalNo.replace("'", "''")+"'";

				blPrpTmain.query(dbPool,iWhereT);
				
				// Only records found in the proposal table are completed and added to
				// iBLPrpJFeeTransfers; unmatched ones stay in dataList unchanged and only set
				// flag.
				if(blPrpTmain.getSize()>0){
					iPrpJFeeTransfersSchema.setCertiNO(iProposalNo);//设置正确的交费通知书
					iPrpJFeeTransfersSchema.setBusinessNo(BusinessNo);
					iPrpJFeeTransfersSchema.setCertitype("T");//设置交费通知书的类型
					iPrpJFeeTransfersSchema.setPaperNO(PaperNO);//设置临时单证编码
					iPrpJFeeTransfersSchema.setPlanFlag("1");//设置是否生工单的状态
					iPrpJFeeTransfersSchema.setTransfersFlag("01");//设置正常交费通知书类型
					
					// Risk 0507 keeps the proposal premium in Setaside2 and every other risk keeps
					// it in Setaside1, so which field holds the premium depends on the risk code.
					if("0507".equals(blPrpTmain.getArr(0).getRiskCode())){
						//如果是0507
						iPrpJFeeTransfersSchema.setSetaside2(blPrpTmain.getArr(0).getSumPremium());//将保费信息加到备用二字段中
					}else{
						iPrpJFeeTransfersSchema.setSetaside1(blPrpTmain.getArr(0).getSumPremium());
					}
					iBLPrpJFeeTransfers.setArr(iPrpJFeeTransfersSchema);
					
					//判断是否存在子层，有子层则子层生成一个交费数据。
					if("0507".equals(blPrpTmain.getArr(0).getRiskCode())){
						//先查询是否在子层中存在主层投保单号
						String iWhereSub="mainpolicyno = '"+iProposalNo.replace("'", "''")+"'";
						blPrpTmainSub.query(iWhereSub);
						//说明有子层才会处理
						if(blPrpTmainSub.getSize()>0){
							// Only the first matching sub-level row is used, even when several
							// share the same main policy number.
							String iProposalNoX=blPrpTmainSub.getArr(0).getProposalNo();//获取子层的投保单号。
							String iWhereX = "proposalno ='"+iProposalNoX+"'";
							String strBizNoX = "";
							blPrpCmain.query(iWhereX);
							// blPrpTmainX is queried only when the policy table has no row, yet
							// its size is still checked afterwards; on a policy-table hit it stays
							// empty.
							blPrpTmainX = new BLPrpTmain();
							if(blPrpCmain.getSize()<=0){
								blPrpTmainX.query(iWhereX);
							}
							if(blPrpTmainX.getSize()>0){
								// The child record copies the parent's payer, risk and kind
								// details. It takes its own certificate number, its premium from
								// the child proposal and TransfersFlag 11 in place of the parent's
								// 01, while TransfersFee is set from the parent's SumPremiu.
								PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema(); 
								prpJFeeTransfersSchema.setBusinessNo(iPrpJFeeTransfersSchema.getBusinessNo());
								prpJFeeTransfersSchema.setPaperNO(iPrpJFeeTransfersSchema.getPaperNO());
								prpJFeeTransfersSchema.setTransfersNo(iPrpJFeeTransfersSchema.getTransfersNo());
								
								// Example: a child proposal number 905072009430000123456 gives
								// substring(1,5)=0507, substring(7,9)=09 and
								// substring(15,21)=123456, so BizNo is 050709123456, the reverse
								// of what getRealBizNoT builds.
								strBizNoX=getRealBizNoX(iProposalNoX);
								
								prpJFeeTransfersSchema.setBizNo(strBizNoX);
								prpJFeeTransfersSchema.setSumPremiu(iPrpJFeeTransfersSchema.getSumPremiu());
								prpJFeeTransfersSchema.setTransfersFee(iPrpJFeeTransfersSchema.getSumPremiu());
								prpJFeeTransfersSchema.setRiskCName(iPrpJFeeTransfersSchema.getRiskCName());
								prpJFeeTransfersSchema.setZKindPremiu(iPrpJFeeTransfersSchema.getZKindPremiu());
								prpJFeeTransfersSchema.setFKindCName1(iPrpJFeeTransfersSchema.getFKindCName1());
								prpJFeeTransfersSchema.setFKindCName2(iPrpJFeeTransfersSchema.getFKindCName2());
								prpJFeeTransfersSchema.setFKindCName3(iPrpJFeeTransfersSchema.getFKindCName3());
								prpJFeeTransfersSchema.setFKindPremiu1(iPrpJFeeTransfersSchema.getFKindPremiu1());
								prpJFeeTransfersSchema.setFKindPremiu2(iPrpJFeeTransfersSchema.getFKindPremiu2());
								prpJFeeTransfersSchema.setFKindPremiu3(iPrpJFeeTransfersSchema.getFKindPremiu3());
								prpJFeeTransfersSchema.setInsuredName(iPrpJFeeTransfersSchema.getInsuredName());
								prpJFeeTransfersSchema.setIdentityCardType(iPrpJFeeTransfersSchema.getIdentityCardType());
								prpJFeeTransfersSchema.setIdentityCardNo(iPrpJFeeTransfersSchema.getIdentityCardNo());
								prpJFeeTransfersSchema.setAccountNo(iPrpJFeeTransfersSchema.getAccountNo());
								prpJFeeTransfersSchema.setAgentcode(iPrpJFeeTransfersSchema.getAgentcode());
								prpJFeeTransfersSchema.setAddressdesc(iPrpJFeeTransfersSchema.getAddressdesc());
								prpJFeeTransfersSchema.setPhone(iPrpJFeeTransfersSchema.getPhone());
								prpJFeeTransfersSchema.setRrmark(iPrpJFeeTransfersSchema.getRrmark());
								prpJFeeTransfersSchema.setOutletsNo(iPrpJFeeTransfersSchema.getOutletsNo());
								prpJFeeTransfersSchema.setTellerNo(iPrpJFeeTransfersSchema.getTellerNo());
								prpJFeeTransfersSchema.setTransfersDate(iPrpJFeeTransfersSchema.getTransfersDate());
								prpJFeeTransfersSchema.setCertiNO(iProposalNoX);
								prpJFeeTransfersSchema.setSetaside1(blPrpTmainX.getArr(0).getSumPremium());
								prpJFeeTransfersSchema.setCertitype("T");
								prpJFeeTransfersSchema.setPlanFlag("1");
								prpJFeeTransfersSchema.setTransfersFlag("11");
								
								iBLPrpJFeeTransfers.setArr(prpJFeeTransfersSchema);
							}
						}	
					}
					continue;
				}else{
					flag = "Y";
					// flagNo is overwritten for each unmatched record, so only the last missing
					// BizNo reaches the page.
					flagNo = iPrpJFeeTransfersSchema.getBizNo();
				}
			}

			iBLPrpJFeeTransfersMain.setArr(iPrpJFeeTransfersMainSchema);
			
			// When any record was unmatched, the page gets flag and flagNo but nothing is stored
			// in the session, so the parsed records are not carried forward.
			if("Y".equals(flag)){
				//存在查不到投保单的数据时提示用户
				request.setAttribute("flag", flag);
				request.setAttribute("flagNo", flagNo);
				request.getRequestDispatcher("/commonship/tb/UIJFeeDataDisplay.jsp").forward(request, response);
				return;
			}
			
			// An empty parse is handled like a format error and redirected to the message page.
			if(dataList.size()>0){
				
			//将集合和Bo刚传入session中
			request.getSession().setAttribute("dataList", dataList);
			request.getSession().setAttribute("iBLPrpJFeeTransfers", iBLPrpJFeeTransfers);
			request.getSession().setAttribute("iBLPrpJFeeTransfersMain", iBLPrpJFeeTransfersMain);
		
			request.getRequestDispatcher("/commonship/tb/UIJFeeDataDisplay.jsp").forward(request, response);
			}else{
				response.sendRedirect("/prpall/common/pub/UIMessagePage.jsp?Picture=F&&Content=没有可以显示的数据或数据格式不正确");
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The redirect is skipped once a forward has committed the response, because
			// sendRedirect would then throw IllegalStateException.
			if(!response.isCommitted()){
				response.sendRedirect("/prpall/common/pub/UIMessagePage.jsp?Picture=F&&Content=没有可以显示的数据或数据格式不正确");
			}
		} finally {
			// 上传时打开的连接到此用完
			try {
				if (dbManager != null) dbManager.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

	/**
	 * 根据交费通知书的规则处理保单号
	 * 
	 * @param BizNo
	 * @param OutletsNo
	 * @return
	 */
	public String getRealBizNoT(String BizNo,String OutletsNo){
		// Example: BizNo 050709123456 with OutletsNo 43000012 gives 9 + 0507 + 20 + 09 + 430000 +
		// 123456 = 905072009430000123456, which is 21 characters. certiType and year do not enter
		// the result.
		String realBizNo="";
		String certiType="";
		int year = (new Date()).getYear()+1900;
//		"9" + 前4位 + "20" + 第5-6位 + 网点号的前6位 + 第7-12位
		realBizNo = "9"+BizNo.substring(0, 4)+"20"+BizNo.substring(4, 6)+OutletsNo.substring(0, 6)+BizNo.substring(6, 12);	
		return realBizNo;
	}
	
	/**
	 * 根据图片印刷的规则处理保单号
	 * 
	 * @param Certino
	 * @return
	 */
	public String getRealBizNoX(String Certino){
		// Certino must have at least 21 characters; the three slices are 4, 2 and 6 characters
		// long, giving a 12-character result.
		String realBizNo="";
		String certiType="";
		int year = (new Date()).getYear()+1900;
		//第2-5位 + 第8-9位 + 第16-21位
		realBizNo = Certino.substring(1, 5)+Certino.substring(7, 9)+Certino.substring(15, 21);	
		return realBizNo;
	}

	
	/**
	 * 根据保单的规则处理保单号
	 * 
	 * @param BizNo
	 * @param OutletsNo
	 * @return
	 */
	public String getRealBizNoP(String BizNo,String OutletsNo){
		// Only the first 10 characters of BizNo are used. With BizNo 050709123456 and OutletsNo
		// 43000012 the result is 3 + 0507 + 20 + 09 + 430000 + 00 + 1234 = 305072009430000001234.
		String realBizNo="";
		String certiType="";
		int year = (new Date()).getYear()+1900;
//		"3" + 前4位 + "20" + 第5-6位 + 网点号的前6位 + "00" + 第7-10位
		realBizNo = "3"+BizNo.substring(0, 4)+"20"+BizNo.substring(4, 6)+OutletsNo.substring(0, 6)+"00"+BizNo.substring(6, 10);	
		return realBizNo;
	}
	/**
	 * 根据保单的规则处理保单号
	 * 
	 * @param BizNo
	 * @param OutletsNo
	 * @return
	 */
	public String getRealBizNoE(String BizNo,String OutletsNo){
		// Unlike the other builders, the whole OutletsNo is inserted, so the length grows with it:
		// an 8-character OutletsNo gives 1+4+2+2+8+1+6 = 24 characters.
		String realBizNo="";
		String certiType="";
		int year = (new Date()).getYear()+1900;
//		"7" + 前4位 + "20" + 第5-6位 + 网点号 + '0' + 第7-12位
		realBizNo = "7"+BizNo.substring(0, 4)+"20"+BizNo.substring(4, 6)+OutletsNo+"0"+BizNo.substring(6, 12);	
		return realBizNo;
	}
	/**
	 * 根据批单的规则处理保单号
	 * 
	 * @param BizNo
	 * @param OutletsNo
	 * @return
	 */
	public String getRealEndroseNo(String BizNo,String OutletsNo){
		// Returns one of three values: the built number when the policy lookup finds rows, "N"
		// when it finds none, and an empty string when the lookup throws.
		String realBizNo="";
		String BizNO = "";//校验是否有保单的标识
		int year = (new Date()).getYear()+1900;
//		"7" + 前4位 + 当前年份 + 网点号 + '0' + 第7-12位
		realBizNo = "7"+BizNo.substring(0, 4)+year+OutletsNo+"0"+BizNo.substring(6, 12);	
		System.err.println("wo jinlaile"+realBizNo);
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		try {
			System.err.println("wo jinlaile");
			blPrpPmain.getData(realBizNo);
			System.out.println("11111111111111111111111111");
			if(blPrpPmain.getSize()<=0){
				BizNO = "N";
			}else{
				BizNO = realBizNo;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return BizNO;
	}
		
	public static void main(String[] args) {
		String x = "";
		PrpJFeeTDataProcess prpJFeeTDataProcess = new PrpJFeeTDataProcess();
		x = prpJFeeTDataProcess.getRealBizNoX("905072009430000000021");
		
		
		System.out.println("~~~~~~~x~~~~~~~~~~"+x);
	}
	
}
