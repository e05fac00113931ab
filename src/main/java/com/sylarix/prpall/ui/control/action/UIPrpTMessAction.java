/*
 * Handles an uploaded Excel sheet of insured people. It checks the file's .xls suffix and that the
 * parameter helper accepts the file, then reads the rows into a string grid. Each row becomes a
 * PrpGroupDTO with a running number and a customer code, and the list is stored on the request as
 * "prpGroupDTOs" before forwarding to "tempinsert". A customer code is found by identity number,
 * or created in two customer tables when none exists.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpGroupDTO;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpTMessAction extends Action {
	String riskCode = "";
	/**
	 * Set from the session's "ComCode" in tempinsert and read by the four-argument getInsuredCode,
	 * so that overload relies on tempinsert having run first.
	 */
	String comCode = "";
	/**
	 * Stored from the BIZTYPE request parameter in tempinsert.
	 */
	private String bizType;
	public ActionForward execute(ActionMapping actionMapping,
								 ActionForm actionForm,
								 HttpServletRequest request,
								 HttpServletResponse response) throws Exception {
		// The forward is always "tempinsert", even when tempinsert has already written a rejection
		// message and returned early.
		String sForward = "tempinsert";
		ParamUtils prpTMessParam = new ParamUtils(request);
		tempinsert(request,response,prpTMessParam);
		return actionMapping.findForward(sForward);

	}
	public void tempinsert (HttpServletRequest request,HttpServletResponse response,ParamUtils prpTMessParam) throws UserException, Exception{
		try{
			String InsuredInputFile = prpTMessParam.getParameter("InsuredInputFile");
			// The test ignores case, so "List.XLS" passes, while "list.xlsx" fails because it does
			// not end in ".xls".
			if(!InsuredInputFile.toLowerCase().endsWith(".xls")){
				OutputStream os = response.getOutputStream();//定义输出流
				String msg = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
				os.write(msg.getBytes());
				os.close();
				return;
			}
			File fire=new File(InsuredInputFile);
			// A rejected file is answered with a message in the response body and is not read or
			// deleted.
			if(!prpTMessParam.isInRepository(fire)){
				OutputStream os = response.getOutputStream();
				String msg = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				os.write(msg.getBytes());
				os.close();
				return;
			}
			// executeProposal reads columns 0 to 4 of every row, so a row with fewer than five
			// cells throws ArrayIndexOutOfBoundsException.
			String[][] data=ExcelUtils.getData(fire);
			bizType = prpTMessParam.getParameter("BIZTYPE");
			HttpSession session = request.getSession();
			comCode = (String) session.getValue("ComCode");
			executeProposal(request,response,data);
			// The file is deleted only after every row has been processed; an exception skips this
			// and is rethrown from the catch below.
			FileUtils.deleteFile(fire);
		}catch (Exception ex){
			System.out.println("come here ~~~~~~~~~~~~~");
			ex.printStackTrace();
			throw ex;
		}
	}
	private void  executeProposal (HttpServletRequest request,HttpServletResponse response,String[][] Data) throws UserException, Exception{
		List<PrpGroupDTO> prpGroupDTOs = new ArrayList<PrpGroupDTO>(0);
		// This local variable shadows the field and is read from the session again for this
		// request.
		String comCode = (String) request.getSession().getValue("ComCode");
		try {
			int j=0;
			for(int i=0;i<Data.length;i++){
				PrpGroupDTO prpe=new PrpGroupDTO();
				// j starts at 0 and is incremented before use, so rows are numbered "1", "2", "3",
				// always i+1.
				prpe.setnumberNO(""+(++j));
				prpe.setProjectCode(Data[i][0]);
				prpe.setInsuredName(Data[i][1]);
				prpe.setSex(Data[i][2]);
				prpe.setAge(Data[i][3]);
				prpe.setIdentifyNo(Data[i][4]);
				//得到insurecode
				String Sex="";
				// "男" maps to "1", "女" maps to "2", and any other text, including blank, maps to
				// "0". The DTO keeps the original text set above.
				if(Data[i][2].equals("男")){
					Sex="1";//返回代码1
				}else if(Data[i][2].equals("女")){
					Sex="2";//返回代码2
				}else{
					Sex="0";//返回代码0
				}
				// Passing comCode selects the five-argument overload, which does not use the
				// field.
				prpe.setInsuredCode(getInsuredCode(Data[i][4],Data[i][1],Data[i][3],Sex,comCode));
				prpGroupDTOs.add(prpe);
			}
			// The list is published only if every row succeeds; any exception leaves the attribute
			// unset.
			request.setAttribute("prpGroupDTOs",prpGroupDTOs);
		}
		catch (Exception e) { //捕获到任何异常都打印失败原因
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 *按证件号码查找客户代码，不存在时新建客户并写入两张客户表
	 */
	public String getInsuredCode(String identifyNumber, String insuredName,
			String age, String sex) throws Exception {
		String insuredCode = "";
		DBPrpDcustomerIdv idv = new DBPrpDcustomerIdv();
		insuredCode = idv.findInsuredCodeByIdentifyNumber(identifyNumber);
		try {
			// An empty result means no customer holds this identity number, so one is created.
			// Otherwise the stored code is returned unchanged.
			if (insuredCode.equals("")) {
				BLPrpDcustomer product = new BLPrpDcustomer();
				PrpDcustomerSchema schema = new PrpDcustomerSchema();
				schema.setCustomerCName(insuredName);
				schema.setValidStatus("1");
				schema.setCustomerType("1");
				// 将取得的Insuredcode也一并插入两张表中
				insuredCode = product.addCustomer(schema, comCode);
				DBPrpDcustomer db = new DBPrpDcustomer();				
				// Rows already stored under the new code are removed from both tables, so the
				// inserts below leave one row per table for it.
				idv.delete(insuredCode);
				db.delete(insuredCode);
				db.setCustomerCode(insuredCode);
				db.setCustomerType("1");
				db.setCustomerCName(insuredName);
				db.setCustomerEName("");
				db.setValidStatus("1");
				db.insert();
				idv.setCustomerCode(insuredCode);
				idv.setNewCustomerCode(insuredCode);
				idv.setCustomerCName(insuredName);
				idv.setComcode(comCode);
				idv.setCustomerEName("");
				idv.setValidStatus("1");
				idv.setIdentifyType("01");
				idv.setIdentifyNumber(identifyNumber);
				idv.setAge(age);
				idv.setSex(sex);
				idv.insert();
			}
			return insuredCode;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}
	/**
	 * Repeats the steps of the overload above, but takes the company code as an argument.
	 * executeProposal calls this one.
	 */
	public String getInsuredCode(String identifyNumber, String insuredName,
			String age, String sex, String comcode) throws Exception {
		String insuredCode = "";
		DBPrpDcustomerIdv idv = new DBPrpDcustomerIdv();
		insuredCode = idv.findInsuredCodeByIdentifyNumber(identifyNumber);
		try {
			if (insuredCode.equals("")) {
				BLPrpDcustomer product = new BLPrpDcustomer();
				PrpDcustomerSchema schema = new PrpDcustomerSchema();
				schema.setCustomerCName(insuredName);
				schema.setValidStatus("1");
				schema.setCustomerType("1");
				// 将取得的Insuredcode也一并插入两张表中
				insuredCode = product.addCustomer(schema, comcode);
				DBPrpDcustomer db = new DBPrpDcustomer();				
				idv.delete(insuredCode);
				db.delete(insuredCode);
				db.setCustomerCode(insuredCode);
				db.setCustomerType("1");
				db.setCustomerCName(insuredName);
				db.setCustomerEName("");
				db.setValidStatus("1");
				db.insert();
				idv.setCustomerCode(insuredCode);
				idv.setNewCustomerCode(insuredCode);
				idv.setCustomerCName(insuredName);
				idv.setComcode(comcode);
				idv.setCustomerEName("");
				idv.setValidStatus("1");
				idv.setIdentifyType("01");
				idv.setIdentifyNumber(identifyNumber);
				idv.setAge(age);
				idv.setSex(sex);
				idv.insert();
			}
			return insuredCode;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

}
