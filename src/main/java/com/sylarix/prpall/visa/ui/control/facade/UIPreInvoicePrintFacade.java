/*
 * Builds printable invoice data from a submitted list of policy and endorsement rows, renders it
 * with a Jasper template into a PDF, and writes that PDF to the HTTP response. execute picks the
 * template from the risk and company codes, sets the subreport directory, and asks generatDtoList
 * for the report records. generatDtoList keeps only the rows flagged "Y" and packs them to the
 * front of the parallel request arrays. It splits vehicle-tax, prior-year-tax and late-fee rows
 * out of the total, and reads tax and company print details through the BL and DB query objects.
 * InvoiceType "1" yields one combined record and "2" yields one record per checked row; escapeSql
 * doubles single quotes in the certificate and policy numbers placed in query text.
 */
package com.sylarix.prpall.visa.ui.control.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.visa.bl.action.custom.BLVisaAction;
import com.sylarix.prpall.visa.dto.custom.CertiNoDto;
import com.sylarix.prpall.visa.dto.custom.CertiNoListDto;
import com.sylarix.prpall.visa.dto.custom.InvoicePrintDto;
import com.sylarix.prpall.visa.dto.custom.RiskNameDto;
import com.sylarix.prpall.visa.dto.custom.VisatoInvoiceDto;
import com.sylarix.prpall.visa.pub.Amount;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts shares one Action instance across requests, so any field here is shared by concurrent
 * requests. Request data stays in local variables.
 */
public class UIPreInvoicePrintFacade extends Action {
	JasperReport jasperReport;
	JasperRunManager jasperRunManager;
	JasperPrint[] jasperPrint = new JasperPrint[3]; 
	List jasperPrintList = new ArrayList();
	JRPdfExporter jRPdfExporter;
	@Override
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// All request values are read through ParamUtils. execute uses it only to choose the
		// template, and generatDtoList makes its own instance from the same request.
		ParamUtils paramUtils = new ParamUtils(httpServletRequest);
		String strVisaCode = paramUtils.getParameter("VisaCode");
		String strRiskCode = paramUtils.getParameter("RiskCode");
		String strComCode = paramUtils.getParameter("ComCode");
		String path = "";
  	    // Risk codes starting with "05" always use CARBOCBill. Any other risk code uses BOCBill
  	    // only when ComCode starts with 3206 or 3200. RiskCode must have at least two characters
  	    // because of substring(0,2).
  	    if(strRiskCode!=null && !"05".equals(strRiskCode.substring(0,2)) && strComCode!=null && !"".equals(strComCode)){
  	    	if(strComCode.startsWith("3206") || strComCode.startsWith("3200")){
  	    		path = getServlet().getServletContext().getRealPath("/template/BOCBill.jasper");
  	    	}else{
  	  			path = getServlet().getServletContext().getRealPath("/template/CARBOCBill.jasper");
  	    	}
  		}else{
  			path = getServlet().getServletContext().getRealPath("/template/CARBOCBill.jasper");
  		}
		// getRealPath maps the web-app-relative template folder to a filesystem path, which is
		// what the report engine needs to open subreport files.
		String path2 = getServlet().getServletContext().getRealPath("/template");
		// The templates build subreport paths by appending file names to SUBREPORT_DIR, so the
		// directory has to end with a separator.
		path2 = path2 + "/";	// 生成目录的最后一定有/
		// SUBREPORT_DIR is the only parameter handed to the report. Every other field reaches the
		// template through the bean data source.
		Map parameters = new HashMap();
        parameters.put("SUBREPORT_DIR", path2);
        try {
        	// Only JRException is caught below. UserException or parsing errors raised while
        	// building the list propagate out of execute before any response header is set.
        	List tempList = generatDtoList(httpServletRequest);
        	// Each DTO in the list is one record of the report, so type 1 gives a single invoice
        	// and type 2 gives one invoice per row.
        	byte[] bytes = JasperRunManager.runReportToPdf(path, parameters, new JRBeanCollectionDataSource(tempList));
        	// The content type and exact byte length are set before the body is written, so the
        	// client receives a complete PDF of known size.
        	httpServletResponse.setContentType("application/pdf");
    		httpServletResponse.setContentLength(bytes.length);
    		ServletOutputStream ouputStream = httpServletResponse.getOutputStream();
    		ouputStream.write(bytes, 0, bytes.length);
    		// 清空输出流
    		ouputStream.flush();
    		ouputStream.close();
        } catch (JRException e) {
            // After a JRException the trace is printed and control still reaches the forward
            // below, with no PDF body written.
            e.printStackTrace();
        }		
		
		// The PDF has already been written and the stream closed by this point, so the forward is
		// returned after the response is committed.
		return actionMapping.findForward("success");
	}
    /**
     * Returns the directory of this class file, taken from its resource URL.
     */
    public String getClassPath() {
         // Fully qualified name such as "a.b.X". The package prefix is removed below to get the
         // bare class file name.
         String strClassName = getClass().getName();
         String strPackageName = "";
         // getPackage can return null for a class in the default package, in which case the prefix
         // stays empty.
         if (getClass().getPackage() != null) {
             strPackageName = getClass().getPackage().getName();
         }
         String strClassFileName = "";
         if (!"".equals(strPackageName)) {
             // Skips the package name plus its dot. For example "a.b.X" with package "a.b" gives
             // "X".
             strClassFileName = strClassName.substring(strPackageName.length() + 1, strClassName.length());
         } else {
             strClassFileName = strClassName;
         }
 
         URL url = null;
         // Class.getResource resolves a relative name against this class's own package, so the
         // bare "X.class" finds the compiled file.
         url = this.getClass().getResource(strClassFileName + ".class");
         // Relies on the class file being found as a resource. A null URL would fail with a
         // NullPointerException on this line.
         String strURL = url.toString();
         // Drops everything up to the first '/' and from the last '/' onward. For example
         // "file:/a/b/X.class" becomes "a/b".
         strURL = strURL.substring(strURL.indexOf('/') + 1, strURL.lastIndexOf('/'));
 
         return strURL;
     }
    /**
     * 产生要打印的数据的list
     * @param request
     * @return
     */
    public List generatDtoList(HttpServletRequest request) throws UserException, Exception {
		RiskNameDto riskNameDto = null;
		// Returned to execute as the report data. It holds one element for type "1", one per
		// checked row for type "2", and nothing for any other InvoiceType.
		List InvoicePrintDtoList=new ArrayList();
		List RiskNameDtoList=new ArrayList();
		ParamUtils paramUtils = new ParamUtils(request);
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLVisaAction blVisaAction = new BLVisaAction();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		//险种
		String strRiskCode = paramUtils.getParameter("RiskCode");
		// 选中标志
		String[] arrCheckFlag = paramUtils.getParameterValues("checkFlag");

		// 得到保单类型
		String[] arrCertiType = paramUtils.getParameterValues("CertiType");
		// 得到保单号
		String[] arrCertiNo = paramUtils.getParameterValues("CertiNo");
		// 得到保单号
		String[] arrPolicyNo = paramUtils.getParameterValues("PolicyNo");
		// 得到流水号
		String[] arrSerialNo = paramUtils.getParameterValues("SerialNo");
		// 得到原因
		String[] arrPayRefReason = paramUtils.getParameterValues("PayRefReason");
		// 次数
		String[] arrPayRefTimes = paramUtils.getParameterValues("PayRefTimes");
		// 险种
		String[] arrRiskName = paramUtils.getParameterValues("RiskCode");
		// 险种类型
		String[] arrClassCode = paramUtils.getParameterValues("ClassCode");
		// 投保人名称
		String[] arrAppliName = paramUtils.getParameterValues("AppliName");
		// 应收保费
		String[] arrPlanFee = paramUtils.getParameterValues("PlanFee");
		// 实收保费
		String[] arrPayrefFee = paramUtils.getParameterValues("PayrefFee");
		//实退保费  明细页上的币别
		String[] arrPayrefFee0= paramUtils.getParameterValues("PayRefFee0");
		// 币别
		String[] arrCurrency2 = paramUtils.getParameterValues("Currency2");
		// 保单的 打款表金额
		String[] arrRealPayRefFee = paramUtils.getParameterValues("RealPayRefFee");
		// 发票号
		String[] arrInvoiceNo = paramUtils.getParameterValues("InvoiceNo");
		// 代理人名称
		String[] arrAgentName = paramUtils.getParameterValues("AgentName");
		// 经办人
		String[] arrHandlerName = paramUtils.getParameterValues("HandlerName");

		// The request-level values below apply to every invoice produced. The per-row arrays above
		// supply what differs between rows.
		String strVisaCode = paramUtils.getParameter("VisaCode");
		// 是否补打发票
		String strLost = paramUtils.getParameter("lost");
		// 发票类型 1:合并打印一张发票 2:逐单打印
		String invoiceType = paramUtils.getParameter("InvoiceType");
		String payRefName = paramUtils.getParameter("PayRefName");
		String strRemark = paramUtils.getParameter("Remark");
		String strPolicyNo = paramUtils.getParameter("PolicyNo");
		String strCertiNo = paramUtils.getParameter("CertiNo");

		String strVisaSerialNo = paramUtils.getParameter("VisaSerialNo");
		// Reads the same "InvoiceNo" parameter as arrInvoiceNo and is used in the type-2 loop as
		// each record's visa serial number.
		String[] arrVisaSerialNo = paramUtils.getParameterValues("InvoiceNo");	
		// 币别
		String strCurrency = paramUtils.getParameter("Currency");
		String strVisaName = paramUtils.getParameter("VisaName");
		// Thousands separators are stripped before parsing, so "1,234.50" becomes "1234.50". The
		// parameter must be present and numeric.
		String amount = paramUtils.getParameter("SumPayRefFeeView").replaceAll(",","");
		// amountReal starts as the full total. Tax, prior-year tax and late-fee rows are then
		// subtracted from it, leaving the premium part.
		String amountReal=amount;
		String amountTaxActual="0";//车船税  当年
		String amountPreviousPay="0";//往年
		String amountLateFee="0";//滞纳金
		String strVisaHandlerCode = paramUtils.getParameter("VisaHandlerCode");// 经办人
		String strPayRefName = paramUtils.getParameter("PayRefName");
		// 核赔人
		String strUnderWriteCode = paramUtils.getParameter("UnderWriteCode");
		String strUndwriteName = paramUtils.getParameter("UnderWriteName");

		// Translates the handler code into a display name through the user table. It is printed as
		// the handler on type-1 invoices and on type-2 invoices when more than one row is checked.
		String strVisaHanlerName = blPrpDuser.translateCode(paramUtils.getParameter("VisaHandlerCode"), true);
		// 查询类型(全部类型)
		String strQueryType = paramUtils.getParameter("QueryType");
            //币别的中文
		String strCurrencyName = blPrpDcurrency.translateCode(strCurrency,true);
		//上面的那个amount 的中文
		String amountName = Amount.toChineseMoney(Double.parseDouble(amount),strCurrency);
		//当前日期
		String invoiceDate = DateTime.current().toString().substring(0, 10);
		//收付员(session中取)
		String payeeName=(String)request.getSession().getAttribute("UserName");
		// Session values set at login. strComCodeP must be non-null with at least two characters
		// whenever more than one row is submitted, because of the substring check in the type-1
		// branch.
		String strOperatorCode= (String)request.getSession().getAttribute("UserCode");
		String strComCodeP = (String)request.getSession().getAttribute("ComCode");
		String strComCode= (String)request.getSession().getAttribute("InvoiceComCode");
		String strVisaRemark = paramUtils.getParameter("Remark");
		
		//车船tax打印信 打印信息
		String strTaxRemark = "";
		// Shared lookup objects. Each getInfo call below reloads them for one certificate number,
		// so their getters reflect only the most recent call.
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
		String printNo="";//保单流水号
		String licenseNo="";//车牌号
		//商业险和车船税的  滞纳金
		String strLateFee = "0.00";
		//车船税  只是税金数
		String strSumPayTax = "0.00";
		
		//理赔调用车船税  商业险和车船税的信息   打印信息
		String strCompany ="";//公司名称
		String strPrintComCode="";//公司打印
		String strPrintAddress ="";//公司地址
		String strPhonNumber="";//公司电话
		
		//打印的总钱数 (商业险+车船税+滞纳金)
		String strSumFee ="0.00";
			
		// Tax and late-fee currency labels are fixed at RMB, whatever currency the request
		// carries.
		String taxCurrency = "RMB";
		String latCurrency = "RMB";
		// "#.00" always gives two decimals and no leading zero, so 5 becomes "5.00" and 0.5
		// becomes ".50".
		String pattern = "#.00";
	    DecimalFormat df = new DecimalFormat();  
	    df.applyPattern(pattern);
	    // Each temp list collects one column of the checked rows in submission order. Position k
	    // in a temp list is the k-th checked row.
	    List temp1 = new ArrayList();
    	List temp2 = new ArrayList();
    	List temp3 = new ArrayList();
    	List temp4 = new ArrayList();
    	List temp5 = new ArrayList();
    	List temp6 = new ArrayList();
    	List temp7 = new ArrayList();
    	List temp8 = new ArrayList();
    	List temp9 = new ArrayList();
    	List temp10 = new ArrayList();
    	List temp11 = new ArrayList();
    	//当前日期打印的
		String strPrintDate = DateTime.current().toString();
		//调整选中的信息的前后位置
	    for(int i=0;i<arrCertiNo.length;i++){
	    	// Only the exact string "Y" selects a row. Any other value, including lowercase "y",
	    	// leaves the row out of both invoice types.
	    	if(arrCheckFlag[i].equals("Y")){
	    		temp1.add(arrCertiType[i]);
	    		temp2.add(arrCertiNo[i]);
	    		temp3.add(arrSerialNo[i]);
	    		temp4.add(arrPayRefReason[i]);
	    		temp5.add(arrPayRefTimes[i]);
	    		temp6.add(arrPlanFee[i]);
	    		temp8.add(arrCurrency2[i]);
	    		temp10.add(arrRealPayRefFee[i]);
	    		temp11.add(arrAppliName[i]);
	    		// n is the row's position among checked rows and is never greater than i, so
	    		// writing arrPolicyNo[n] in place never overwrites a row that has not been read
	    		// yet. For flags N,Y,N,Y, row 1 moves to 0 and row 3 moves to 1.
	    		int n = temp1.size()-1;
	    		arrPolicyNo[n] = arrPolicyNo[i];
	    		arrClassCode[n] = arrClassCode[i];
	    		arrRiskName[n] = arrRiskName[i];
	    		arrHandlerName[n] = arrHandlerName[i];
	    		arrAgentName[n] = arrAgentName[i];
	    		// Invoice numbers are only collected for per-row printing, since a combined
	    		// invoice uses the single VisaSerialNo instead.
	    		if (invoiceType.equals("2")) {
	    			temp9.add(arrInvoiceNo[i]);
		        }
	    		//计算tax的钱和商业险的钱
	    		if(arrPayRefReason[i].equals("R72")){
	    			//车船税代收
	    			amountTaxActual = String.valueOf(Double.parseDouble(Str.chgStrZero(amountTaxActual))+Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    			// The plan fee goes through Str.chgStrZero before parsing, while amountReal is
	    			// parsed directly. amountReal always holds numeric text, because it starts as
	    			// the stripped total and is rewritten with String.valueOf.
	    			amountReal=String.valueOf(Double.parseDouble(amountReal)-Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    		}else if(arrPayRefReason[i].equals("R73")){
	    			//往年代收
	    			amountPreviousPay = String.valueOf(Double.parseDouble(Str.chgStrZero(amountPreviousPay))+Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    			amountReal=String.valueOf(Double.parseDouble(amountReal)-Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    		}else if(arrPayRefReason[i].equals("R74")){
	    			//滞纳金
	    			amountLateFee = String.valueOf(Double.parseDouble(Str.chgStrZero(amountLateFee))+Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    			amountReal=String.valueOf(Double.parseDouble(amountReal)-Double.parseDouble(Str.chgStrZero(arrPlanFee[i])));
	    		}
	    	}
	    }
	    // The checked rows were collected above, and this writes them back into the arrays in
	    // place.
	    for(int i=0;i<temp1.size();i++){
	    	// Entries past temp1.size() keep their original submitted values. Every later read
	    	// stops at temp1.size(), either through a loop bound or through the i<temp1.size()
	    	// guard.
	    	arrCertiType[i] = (String) temp1.get(i);
	    	arrCertiNo[i] = (String) temp2.get(i);
	    	arrSerialNo[i] = (String) temp3.get(i);
	    	arrPayRefReason[i] = (String) temp4.get(i);
	    	arrPayRefTimes[i] = (String) temp5.get(i);
	    	arrPlanFee[i] = (String) temp6.get(i);
	    	arrCurrency2[i] = (String) temp8.get(i);
	    	arrRealPayRefFee[i] = (String) temp10.get(i);
	    	arrAppliName[i] = (String) temp11.get(i);
	    	if(invoiceType.equals("2")){
	    		arrInvoiceNo[i] = (String) temp9.get(i);
	    	}
	        
	    }      
	    
    	String agentCode="";
		VisatoInvoiceDto visatoInvoiceDto=null;
		int loanCount = 1;
//		 不进行循环处理
		if (invoiceType.equals("1")) {
		    for(int i=0;i<arrCertiNo.length;i++){
		    	// The loop runs over all submitted rows, but this guard limits the work to the
		    	// packed checked rows at the front of the arrays.
		    	if(i<temp1.size()){
		    		// Agent, print number and risk name come from the first checked row. The
		    		// licence plate comes from the first checked row whose class code is "05".
		    		if(agentCode.equals("")){
		            	agentCode=arrAgentName[i];
		            }
		            if(printNo.equals("")){
		            	// Loads the main record for the first checked certificate, and its print
		            	// number becomes the only one shown on the combined invoice.
		            	dbPrpCmain.getInfo(arrCertiNo[i]);
		            	printNo=" \n保单流水号："+dbPrpCmain.getPrintNo();
		            }
		            if(licenseNo.equals("")){
		            	if(arrClassCode[i].equals("05")){
		            		dbPrpCitemCar.getInfo(arrCertiNo[i],"1");
		            		licenseNo = "车     牌     号："+dbPrpCitemCar.getLicenseNo();
		            	}
		            }
		            // A new RiskNameDto is made on each pass, but only the first is filled and
		            // added, so the list holds a single risk name.
		            riskNameDto = new RiskNameDto();
			        if(RiskNameDtoList.size()==0){
			        	String strRiskName = blPrpDrisk.translateCode(arrRiskName[i],true);
			        	riskNameDto.setRiskName(strRiskName);
			        	RiskNameDtoList.add(riskNameDto);
			        }
		    	}
		    }
	        // The record DTO gets request-level values, including the raw PolicyNo and CertiNo
	        // parameters, before those two strings are rebuilt further down.
	        visatoInvoiceDto = new VisatoInvoiceDto();
	        visatoInvoiceDto.setOperateDate(strPrintDate);
			visatoInvoiceDto.setOperatorCode(strOperatorCode);
			visatoInvoiceDto.setPrinterCode(strOperatorCode);
			visatoInvoiceDto.setOperateUnit(strComCode);
			visatoInvoiceDto.setCurrency2(strCurrency);
			visatoInvoiceDto.setVisaCode(strVisaCode);
			visatoInvoiceDto.setVisaName(strVisaName);
			visatoInvoiceDto.setVisaSerialNo(strVisaSerialNo);
			visatoInvoiceDto.setPrintDate(strPrintDate);
			visatoInvoiceDto.setVisaHandler(strVisaHandlerCode);
			visatoInvoiceDto.setPayRefName(strPayRefName);
			visatoInvoiceDto.setRemark(strRemark);
			visatoInvoiceDto.setPolicyNo(strPolicyNo);
			visatoInvoiceDto.setCertiNo(strCertiNo);
            // Counts every submitted row, not only the checked ones, when deciding whether to mark
            // the invoice as combined.
            if(arrCertiNo.length>1){
            	printNo="合发票"+printNo;
            	// Only companies whose session ComCode starts with "44" append the agent name to
            	// the remark.
            	if((strComCodeP.substring(0,2)).equals("44")){
            		strRemark = strRemark +"  "+ agentCode;
            	}
            }
            // The tax remark is only built when at least one tax bucket is non-zero. With 0, 200
            // and 10 it reads prior year 0, current year 200 and late fee 10, subtotal 210.0, and
            // it restates the premium and full total.
            if(Double.parseDouble(amountTaxActual)!=0||Double.parseDouble(amountPreviousPay)!=0||Double.parseDouble(amountLateFee)!=0){
            	 strTaxRemark="代收车船税：往年"+amountPreviousPay+"元，当年"+amountTaxActual+"元，滞纳金"+amountLateFee+"元，小计"+String.valueOf(Double.parseDouble(amountTaxActual)+Double.parseDouble(amountPreviousPay)+Double.parseDouble(amountLateFee))+"元.    " +
            	 		"\n本次收款保费"+amountReal+"元 + 代收车船税"+String.valueOf(Double.parseDouble(amountTaxActual)+Double.parseDouble(amountPreviousPay)+Double.parseDouble(amountLateFee))+"，合计"+amount+"元";
             } 
            // Summarizes payer, full invoiced amount, handler and cashier in one line, formatting
            // the amount with Amount.toAccount.
            strVisaRemark = "付款人(发票抬头)："+payRefName+",开票金额:"+Amount.toAccount(amount)+","+ "经办人:"+ strVisaHanlerName+",收付员:"+payeeName;
		           
		            InvoicePrintDto invoicePrintDto = new InvoicePrintDto();
		            // The printed amount is the premium part only. Tax and late fee are shown in
		            // their own fields below.
		            invoicePrintDto.setAmount(Amount.toAccount(amountReal));
		            invoicePrintDto.setPrintNo(printNo);
			        invoicePrintDto.setLicenseNo(licenseNo);
		            // Replaces the earlier Chinese figure for the full total with the one for the
		            // premium part, so it agrees with the printed amount.
		            amountName = Amount.toChineseMoney(Double.parseDouble(amountReal),strCurrency);
			        invoicePrintDto.setAmountName(amountName);
			        // Needs RiskCode with at least two characters. Risk codes starting with "05"
			        // always print RMB, and the rest print the request currency.
			        if("05".equals(strRiskCode.substring(0,2))){
			        	invoicePrintDto.setCurrency("RMB");
			        }else{
			        	invoicePrintDto.setCurrency(strCurrency);
			        }
		            invoicePrintDto.setCurrencyName(strCurrencyName);
		            invoicePrintDto.setInvoiceDate(invoiceDate);
		            invoicePrintDto.setLost(strLost);
		            invoicePrintDto.setPayeeName(payeeName);
		            invoicePrintDto.setPayRefName(payRefName);
					invoicePrintDto.setVisaHanlerName(strVisaHanlerName);
		            invoicePrintDto.setRemark(strRemark);
		            invoicePrintDto.setInvoiceNumber(strVisaSerialNo);
		            invoicePrintDto.setPolicyNo(strPolicyNo);
		            invoicePrintDto.setCertiNo(strCertiNo);
//	车船tax打印信息
			        if(!"".equals(strCertiNo)){
			        	// The number is first looked up as a policy. If no policy matches, it is
			        	// treated as an endorsement number below.
			        	String iWherePart = "policyno = '"+escapeSql(strCertiNo)+"'";
			        	// Loads all policies matching the request-level CertiNo, and only the
			        	// first match is read below.
			        	blPrpCmain.query(iWherePart);
			        	if(blPrpCmain.getSize()>0){
//				        	车船税，滞纳金，保险金额
			        		String iWhereT = "policyno = '"+escapeSql(strPolicyNo)+"'";
			        		blPrpCcarshipTax.query(iWhereT);
			        		// Only the first tax row is used. Its SumPayTax includes the late fee.
			        		if(blPrpCcarshipTax.getSize()>0){
			        			strLateFee = blPrpCcarshipTax.getArr(0).getLateFee();
			        			//商业险与车船税的的总金额
			        			double SumCarshipTax = Double.parseDouble(blPrpCcarshipTax.getArr(0).getSumPayTax())-Double.parseDouble(blPrpCcarshipTax.getArr(0).getLateFee());
			        			strSumPayTax = String.valueOf(SumCarshipTax);
			        			strSumFee = String.valueOf(Double.parseDouble(blPrpCcarshipTax.getArr(0).getSumPayTax())+Double.parseDouble(amountReal));
			        		}else{
			        			// With no tax row the total is just the premium part, and
			        			// strSumPayTax and strLateFee stay "0.00".
			        			strSumFee = amountReal;
			        		}
//			        		打印信息
			        		if(!blPrpCmain.getArr(0).getComCode().equals("")){
			        			// The company's print name, address and phone number come from the
			        			// company table, keyed by the policy's company code.
			        			String iWherecompany = "comcode = '"+blPrpCmain.getArr(0).getComCode()+"'";
			        			blPrpDcompany.query(iWherecompany);
			        			if(blPrpDcompany.getSize()>0){
			        				strPrintComCode = blPrpDcompany.getArr(0).getPrintComName();
			        				strPrintAddress = blPrpDcompany.getArr(0).getPrintAddress();
			        				strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
			        			}
			        		}
			        	}else{
//			        	车船税，滞纳金，保险金额
			        		String iWhereE = "Endorseno = '"+escapeSql(strCertiNo)+"'";
			        		blPrpPmain.query(iWhereE);
			        		if(blPrpPmain.getSize()>0){
			        			blPrpPcarshipTax.query(iWhereE);
			        			if(blPrpPcarshipTax.getSize()>0){
			        				// Endorsement tax rows carry change amounts (Chg fields), so
			        				// the invoice shows the change in tax rather than the full
			        				// tax.
			        				strLateFee = blPrpPcarshipTax.getArr(0).getChgLateFee();
			        				//商业险与车船税的的总金额
			        				double SumCarshipTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax())-Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgLateFee());
			        				strSumPayTax = String.valueOf(SumCarshipTax);
			        				strSumFee = String.valueOf(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax())+Double.parseDouble(amountReal));
			        			}
			        			else{
			        				strSumFee = amountReal;
			        			}
			        		}
//			        		打印信息
			        		if(blPrpPmain.getSize()>0 && !blPrpPmain.getArr(0).getComCode().equals("")){
			        			String iWherecompany = "comcode = '"+blPrpPmain.getArr(0).getComCode()+"'";
			        			blPrpDcompany.query(iWherecompany);
			        			if(blPrpDcompany.getSize()>0){
			        				strPrintComCode = blPrpDcompany.getArr(0).getPrintComName();
			        				strPrintAddress = blPrpDcompany.getArr(0).getPrintAddress();
			        				strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
			        			}
			        		}
			        	}
			        }
			        // A zero late fee or zero tax leaves both the amount and the currency blank,
			        // so the template prints nothing for them.
			        if(Double.valueOf(strLateFee)!=0){//有滞纳金
			        	// Formatted with "#.00", so a late fee of 20 prints as "20.00".
			        	invoicePrintDto.setLateFee(df.format(Double.valueOf(strLateFee)));
			        	invoicePrintDto.setLatCurrency(latCurrency);
			        }else{
			        	invoicePrintDto.setLateFee("");
			        	invoicePrintDto.setLatCurrency("");
			        }
			        if(Double.valueOf(strSumPayTax)!=0){//有车船税
			        	invoicePrintDto.setSumPayTax(df.format(Double.valueOf(strSumPayTax)));
			        	invoicePrintDto.setTaxCurrency(taxCurrency);
			        }else{
			        	invoicePrintDto.setSumPayTax("");
			        	invoicePrintDto.setTaxCurrency("");
			        }
			        // Copies the company print fields, sending empty text when nothing was found.
			        if(!"".equals(strPrintAddress)){
			        	invoicePrintDto.setPrintAddress(strPrintAddress);
			        }else{
			        	invoicePrintDto.setPrintAddress("");
			        }
			        if(!"".equals(strPhonNumber)){
			        	invoicePrintDto.setPhonNumber(strPhonNumber);
			        }else{
			        	invoicePrintDto.setPhonNumber("");
			        }
			        if(!"".equals(strPrintComCode)){
			        	invoicePrintDto.setPrintComCode(strPrintComCode);
			        }else{
			        	invoicePrintDto.setPrintComCode("");
			        }
			        // The total falls back to "0.00" when no policy or endorsement matched.
			        invoicePrintDto.setSumFee(df.format(Double.valueOf(strSumFee)));
			        // The Chinese figure for the total uses the request currency, even though tax
			        // and late fee are labelled RMB.
			        invoicePrintDto.setSumFeeName(Amount.toChineseMoney(Double.parseDouble(strSumFee),strCurrency));
//	车船tax打印信息
		            strCertiNo ="";
		            strPolicyNo="";
			        for(int j=0;j<temp1.size();j++){
			        	if(strCertiNo.indexOf(arrCertiNo[j])<0){
			        		strCertiNo = strCertiNo + arrCertiNo[j] + " ";
			        	}
			        	if(strPolicyNo.indexOf(arrPolicyNo[j])<0){
			        		strPolicyNo = strPolicyNo + arrPolicyNo[j] + " ";
			        	}
			        }
			        // When the certificate list equals the policy list there are no endorsements,
			        // so only the policy numbers are printed.
			        if(strCertiNo.equals(strPolicyNo)){
			        	invoicePrintDto.setCertiNo("");
			        }else{
			        	invoicePrintDto.setCertiNo(strCertiNo);
			        }
			        // The policy list is always printed, while the certificate list appears only
			        // when it differs from it.
			        invoicePrintDto.setPolicyNo(strPolicyNo);
			        invoicePrintDto.setUndwriteName(strUndwriteName);
			        InvoicePrintDtoList.add(invoicePrintDto);
			        // The record DTO carries the premium-only amount, not the amount including
			        // tax.
			        visatoInvoiceDto.setPayRefFee(invoicePrintDto.getAmount());
		}
		// Stays 0 for type "1". For type "2" it is the number of "Y" flags among all submitted
		// rows.
		int printFlag = 0 ;
		// Single-element arrays that are overwritten on each pass to hold the current row's
		// values.
		String[] arrCertiTypeT = new String[1];
		String[] arrCertiNoT = new String[1];
		String[] arrSerialNoT = new String[1];
		String[] arrPayRefReasonT = new String[1];
		String[] arrPlanFeeT = new String[1];
		String[] arrCurrency2T = new String[1];
		//（界面输入）实退保费 （ 本次收款保费Z）
		String[] arrPayrefFeeT = new String[1];
		//保单打款表金额
		String[] arrRealPayRefFeeT = new String[1];
		//被保险人 （收款人）
		String[] arrAppliNameT = new String[1];
		// Type 2 prints one invoice per row, each with its own invoice number.
		if (invoiceType.equals("2")) {
		    if(invoiceType.equals("2")){
		        // printFlag counts the checked rows. When exactly one is checked, that row's own
		        // handler name is printed instead of the request-level one.
		        for(int j=0;j<arrCheckFlag.length;j++){
		        	if(arrCheckFlag[j].equals("Y")){
		        		printFlag ++;
		        	}
		        }
		    }
		    // The loop runs over the checked rows, using the reordered arrays for the fields
		    // that were moved.
		    for(int i=0;i<temp1.size();i++){
				// A fresh record DTO is made for each checked row, with that row's own serial
				// number from arrVisaSerialNo.
				visatoInvoiceDto = new VisatoInvoiceDto();
				visatoInvoiceDto.setOperateDate(strPrintDate);
				visatoInvoiceDto.setOperatorCode(strOperatorCode);
				visatoInvoiceDto.setPrinterCode(strOperatorCode);
				visatoInvoiceDto.setOperateUnit(strComCode);
				visatoInvoiceDto.setCurrency2(strCurrency);
				visatoInvoiceDto.setVisaCode(strVisaCode);
				visatoInvoiceDto.setVisaName(strVisaName);
				visatoInvoiceDto.setVisaSerialNo(arrVisaSerialNo[i]);
				visatoInvoiceDto.setPrintDate(strPrintDate);
				visatoInvoiceDto.setVisaHandler(strVisaHandlerCode);
				visatoInvoiceDto.setPayRefName(strPayRefName);
				visatoInvoiceDto.setRemark(strRemark);
				visatoInvoiceDto.setPolicyNo(strPolicyNo);
				visatoInvoiceDto.setCertiNo(strCertiNo);
//				在此进行循环处理
			    printNo="" ;//保单流水号
			    licenseNo="" ;//车牌号
			    //存在代理人
		        if(agentCode.equals("")){
	            	agentCode=arrAgentName[i];
	            }
				InvoicePrintDto invoicePrintDto = new InvoicePrintDto();
		    	CertiNoDto certiNoDto = new CertiNoDto();
		    	CertiNoListDto certiNoListDto = new CertiNoListDto();
                // A fresh risk-name list is made for each row, so one invoice never shows another
                // row's risk.
                RiskNameDtoList=new ArrayList();
		        riskNameDto = new RiskNameDto();
		        arrCertiTypeT[0] = arrCertiType[i];
		        arrCertiNoT[0] = arrCertiNo[i];
		        arrSerialNoT[0] = arrSerialNo[i];
		        arrPayRefReasonT[0] = arrPayRefReason[i];
		        arrPlanFeeT[0] = arrPlanFee[i];
		        arrCurrency2T[0] = arrCurrency2[i];
		        arrPayrefFeeT[0] = arrPayrefFee[i];
		        arrRealPayRefFeeT[0] = arrRealPayRefFee[i];
		        arrAppliNameT[0] = arrAppliName[i];
		        // Loads the main and car records for this row's certificate. The car lookup is
		        // repeated for class "05" rows just below.
		        dbPrpCmain.getInfo(arrCertiNo[i]);
		        dbPrpCitemCar.getInfo(arrCertiNo[i],"1");
		        printNo=dbPrpCmain.getPrintNo();
	            if(arrClassCode[i].equals("05")){
	            	dbPrpCitemCar.getInfo(arrCertiNo[i],"1");
	            	licenseNo = "车     牌     号："+dbPrpCitemCar.getLicenseNo();
	            }
	            // This replaces the bare print number set a few lines above with the labelled
	            // form.
	            printNo=" \n保单流水号:"+dbPrpCmain.getPrintNo();
		        // Stores the request Remark as the certificate list text on a DTO that this method
		        // keeps only locally.
		        certiNoListDto.setCertiNoList(strRemark);
		        // Same summary format as the combined invoice, but it shows this row's
		        // payment-table amount.
		        strVisaRemark = "付款人(发票抬头)："+payRefName+",开票金额:"+Amount.toAccount(arrRealPayRefFee[i])+","+
				"经办人:"+ strVisaHanlerName+",收付员:"+payeeName;
		        certiNoDto.setCertiNo(arrCertiNo[i]);
		        // Each row's risk code is translated into its own display name, so different rows
		        // can show different risks.
		        riskNameDto.setRiskName(blPrpDrisk.translateCode(arrRiskName[i],true));
		        RiskNameDtoList.add(riskNameDto);
		        invoicePrintDto.setPrintNo(printNo);
		        invoicePrintDto.setLicenseNo(licenseNo);
		        // Per-row amounts come from RealPayRefFee, the payment-table amount, not from the
		        // request total.
		        invoicePrintDto.setAmount(Amount.toAccount(arrRealPayRefFee[i]));//实退保费
		        // Converts the row amount to Chinese capital form. The row's RealPayRefFee must be
		        // non-null numeric text.
		        amountName = Amount.toChineseMoney(Double.parseDouble( arrRealPayRefFee[i]),strCurrency);//大写
		        invoicePrintDto.setAmountName(amountName);
		        if("05".equals(strRiskCode.substring(0,2))){
		        	invoicePrintDto.setCurrency("RMB");
		        }else{
		        	invoicePrintDto.setCurrency(strCurrency);
		        }
		        invoicePrintDto.setCurrencyName(strCurrencyName);
		        invoicePrintDto.setInvoiceDate(invoiceDate);
		        invoicePrintDto.setLost(strLost);
		        invoicePrintDto.setPayeeName(payeeName);
		        // On per-row invoices the payer is the row's applicant name, not the request-level
		        // PayRefName.
		        invoicePrintDto.setPayRefName(arrAppliName[i]);
		        invoicePrintDto.setUndwriteName(strUndwriteName);
		        if(printFlag!=1)
		        {
		        	invoicePrintDto.setVisaHanlerName(strVisaHanlerName);//经办人 
		        }
		        else{
					invoicePrintDto.setVisaHanlerName(arrHandlerName[i]);
		        }
		        invoicePrintDto.setRemark(strRemark);
		        // Uses the packed policy and certificate numbers, so they match the checked row at
		        // position i.
		        invoicePrintDto.setPolicyNo(arrPolicyNo[i]);
		        invoicePrintDto.setCertiNo(arrCertiNo[i]);

		       // A row whose certificate number equals its policy number is a policy, not an
		       // endorsement, so the certificate field is left blank.
		       if(invoicePrintDto.getCertiNo().equals(invoicePrintDto.getPolicyNo())){
		    	   invoicePrintDto.setCertiNo("");
		       }
		       // Invoice numbers were packed together with the other columns, so each checked row
		       // gets its own number.
		       invoicePrintDto.setInvoiceNumber(arrInvoiceNo[i]);
	
//			        车船tax打印信息
	        strLateFee = "0.00";
	        strSumPayTax = "0.00";
	        if(!"".equals(arrCertiNo[i])){
	        	// Same policy-then-endorsement lookup as the combined branch, keyed by this row's
	        	// certificate and policy numbers.
	        	String iWherePart = "policyno = '"+escapeSql(arrCertiNo[i])+"'";
	        	blPrpCmain.query(iWherePart);
	        	if(blPrpCmain.getSize()>0){
//		        	车船税，滞纳金，保险金额
	        		String iWhereT = "policyno = '"+escapeSql(arrPolicyNo[i])+"'";
	        		blPrpCcarshipTax.query(iWhereT);
	        		if(blPrpCcarshipTax.getSize()>0){
	        			strLateFee = blPrpCcarshipTax.getArr(0).getLateFee();
	        			//商业险与车船税的的总金额
	        			double SumCarshipTax = Double.parseDouble(blPrpCcarshipTax.getArr(0).getSumPayTax())-Double.parseDouble(blPrpCcarshipTax.getArr(0).getLateFee());
	        			strSumPayTax = String.valueOf(SumCarshipTax);
	        			// This total uses the combined premium amountReal, but the value is
	        			// replaced by the per-row sum after the print fields are set.
	        			strSumFee = String.valueOf(Double.parseDouble(blPrpCcarshipTax.getArr(0).getSumPayTax())+Double.parseDouble(amountReal));
	        		}else{
	        			strSumFee = amountReal;
	        		}
//		        	打印信息
	        		if(!blPrpCmain.getArr(0).getComCode().equals("")){
	        			String iWherecompany = "comcode = '"+blPrpCmain.getArr(0).getComCode()+"'";
	        			blPrpDcompany.query(iWherecompany);
	        			if(blPrpDcompany.getSize()>0){
	        				strPrintComCode = blPrpDcompany.getArr(0).getPrintComName();
	        				strPrintAddress = blPrpDcompany.getArr(0).getPrintAddress();
	        				strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
	        			}
	        		}
	        	}else{
	//		        	车船税，滞纳金，保险金额
	        		String iWhereE = "Endorseno = '"+escapeSql(arrCertiNo[i])+"'";
	        		blPrpPmain.query(iWhereE);
	        		if(blPrpPmain.getSize()>0){
	        			blPrpPcarshipTax.query(iWhereE);
	        			if(blPrpPcarshipTax.getSize()>0){
	        				strLateFee = blPrpPcarshipTax.getArr(0).getChgLateFee();
	        				//商业险与车船税的的总金额
	        				double SumCarshipTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax())-Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgLateFee());
	        				strSumPayTax = String.valueOf(SumCarshipTax);
	        				strSumFee = String.valueOf(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax())+Double.parseDouble(amountReal));
	        			}
	        			else{
	        				strSumFee = amountReal;
	        			}
	        		}
//		        		打印信息
	        		if(blPrpPmain.getSize()>0 && !blPrpPmain.getArr(0).getComCode().equals("")){
	        			String iWherecompany = "comcode = '"+blPrpPmain.getArr(0).getComCode()+"'";
	        			blPrpDcompany.query(iWherecompany);
	        			if(blPrpDcompany.getSize()>0){
	        				strPrintComCode = blPrpDcompany.getArr(0).getPrintComName();
	        				strPrintAddress = blPrpDcompany.getArr(0).getPrintAddress();
	        				strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
	        			}
	        		}
	        	}
	        }
	        // A non-zero late fee is set here, with the RMB label.
	        if(Double.valueOf(strLateFee)!=0){//有滞纳金
	        	// Unlike type 1, the fee strings are passed through without the "#.00" formatting.
	        	invoicePrintDto.setLateFee(strLateFee);
	        	invoicePrintDto.setLatCurrency(latCurrency);
	        }else{
	        	invoicePrintDto.setLateFee("");
	        	invoicePrintDto.setLatCurrency("");
	        }
	        // The tax here is SumPayTax minus the late fee, so late fee and tax are shown
	        // separately.
	        if(Double.valueOf(strSumPayTax)!=0){//有车船税
	        	invoicePrintDto.setSumPayTax(strSumPayTax);
	        	invoicePrintDto.setTaxCurrency(taxCurrency);
	        }else{
	        	invoicePrintDto.setSumPayTax("");
	        	invoicePrintDto.setTaxCurrency("");
	        }
	        if(!"".equals(strPrintAddress)){
	        	invoicePrintDto.setPrintAddress(strPrintAddress);
	        }else{
	        	invoicePrintDto.setPrintAddress("");
	        }
	        if(!"".equals(strPhonNumber)){
	        	invoicePrintDto.setPhonNumber(strPhonNumber);
	        }else{
	        	invoicePrintDto.setPhonNumber("");
	        }
	        if(!"".equals(strPrintComCode)){
	        	invoicePrintDto.setPrintComCode(strPrintComCode);
	        }else{
	        	invoicePrintDto.setPrintComCode("");
	        }
	        // The record DTO gets the formatted premium amount of this row only.
	        visatoInvoiceDto.setPayRefFee(invoicePrintDto.getAmount());	
	        	        //合计
			strSumFee = String.valueOf(Double.parseDouble(strSumPayTax)+Double.parseDouble(strLateFee)+Double.parseDouble(arrRealPayRefFee[i]));
			invoicePrintDto.setSumFee(strSumFee);
		    invoicePrintDto.setSumFeeName(Amount.toChineseMoney(Double.parseDouble(strSumFee),strCurrency) );
	        // Adding in loop order keeps the PDF pages in the same order as the checked rows were
	        // submitted.
	        InvoicePrintDtoList.add(invoicePrintDto);
	//			        车船tax打印信息
		    }        
		}

        return InvoicePrintDtoList;

    }	

    /**
     * 转义查询条件中的单引号
     */
    private static String escapeSql(String value) {
        // A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

}
