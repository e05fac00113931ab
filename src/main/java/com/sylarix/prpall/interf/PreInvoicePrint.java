/*
 * A Struts action that renders pre-invoices as a PDF and records each one against the policy's
 * plan-fee rows. execute builds the template path from the VisaCode parameter and rejects any path
 * that resolves outside the template folder. It then calls generatDtoList, which checks that the
 * visa serial is usable and reads every plan-fee row for the BizNo policy. For each submitted
 * certificate number it builds one InvoicePrintDto and registers the pre-invoice through
 * preInvoicePrpall. The returned list feeds the Jasper report, whose PDF bytes are written
 * straight to the response.
 */
package com.sylarix.prpall.interf;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.visa.dto.custom.CertiNoDto;
import com.sylarix.prpall.visa.dto.custom.CertiNoListDto;
import com.sylarix.prpall.visa.dto.custom.InvoicePrintDto;
import com.sylarix.prpall.visa.dto.custom.RiskNameDto;
import com.sylarix.sff.blsvr.BLPrpJpayRefRec;
import com.sylarix.sff.blsvr.BLPrpJplanFee;
import com.sylarix.sff.pub.Amount;
import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.sff.schema.PrpJplanFeeSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * <p>
 * Title: Prpall 
 * </p>
 * <p>
 * Description: 财产险业务平台预发票打印Action
 * </p>
 */
public class PreInvoicePrint extends Action {

	// 预发票类
	JasperReport jasperReport;
	// 模板执行
	JasperRunManager jasperRunManager;
	// 报表打印
	JasperPrint jasperPrint[] = new JasperPrint[3];
	List jasperPrintList = new ArrayList();
	// Pdf文件导出器
	JRPdfExporter jRPdfExporter;
   // 页面执行
	/**
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils pu = new ParamUtils(request);
		String strVisaCode = pu.getParameter("VisaCode");
		String reportFile1 = this.getServlet().getServletContext().getRealPath(
				"/template/" + strVisaCode + ".jasper");
		String reportFile2 = this.getServlet().getServletContext().getRealPath(
				"/template");
		// The trailing slash lets the template join a subreport file name directly onto
		// SUBREPORT_DIR.
		reportFile2 = reportFile2 + "/";
		HashMap params = new HashMap();
		params.put("SUBREPORT_DIR", reportFile2);
		// VisaCode comes from the request, so a value with ".." segments could point at a file
		// outside /template; such a value fails here, before any data is read or saved.
		if (!isInsideFolder(reportFile1, reportFile2)) {
			throw new IllegalArgumentException("VisaCode: " + strVisaCode);
		}

		try {
			System.out.println("---打印发票组织数据开始------");
			System.out.println("打印文件1：" + reportFile1);
			System.out.println("打印文件2：" + reportFile2);
			System.out.println("打印文件3：" + reportFile2);
			// generatDtoList runs before the report is filled, so pre-invoices are already
			// registered by the time runReportToPdf can fail.
			byte[] bytes = JasperRunManager.runReportToPdf(reportFile1, params,
					new JRBeanCollectionDataSource(generatDtoList(request)));
			System.out.println("---打印发票组织数据完成------");

			response.setContentType("application/pdf");
			// The length comes from the finished byte array, so the whole PDF goes out in a single
			// write.
			response.setContentLength(bytes.length);
			ServletOutputStream ouputStream = response.getOutputStream();
			ouputStream.write(bytes, 0, bytes.length);
			ouputStream.flush();
			ouputStream.close();
		} catch (JRException e) {
			e.printStackTrace();
			throw e;
		}

		return mapping.findForward("success");
	}

	/**
	 * Both paths are canonicalized, which resolves ".." and links. For example, with folder
	 * "/app/template/", the file "/app/template/../x.jasper" becomes "/app/x.jasper" and returns
	 * false. If either path is null, the check passes.
	 */
	private static boolean isInsideFolder(String file, String folder)
			throws IOException {
		if (file == null || folder == null) {
			return true;
		}
		String base = new File(folder).getCanonicalPath();
		// The added separator stops a sibling such as "/app/templateX/a.jasper" from matching the
		// prefix "/app/template".
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return new File(file).getCanonicalPath().startsWith(base);
	}

	/**
	 * Returns the directory of this class file as text. The package prefix is stripped to get the
	 * class's own name, and its .class resource URL is cut between the first and last '/'. For
	 * example, "file:/opt/classes/com/x/PreInvoicePrint.class" gives "opt/classes/com/x". If the
	 * resource is not found, url is null and toString throws NullPointerException.
	 */
	public String getClassPath() {
		String strClassName = getClass().getName();
		String strPackageName = "";
		if (getClass().getPackage() != null) {
			strPackageName = getClass().getPackage().getName();
		}
		String strClassFileName = "";
		if (!"".equals(strPackageName)) {
			strClassFileName = strClassName.substring(
					strPackageName.length() + 1, strClassName.length());
		} else {
			strClassFileName = strClassName;
		}
		URL url = null;

		url = getClass().getResource(strClassFileName + ".class");
		String strURL = url.toString();

		strURL = strURL.substring(strURL.indexOf('/') + 1, strURL
				.lastIndexOf('/'));

		return strURL;
	}

	/**
	 * 组织发票打印数据，并登记预发票信息
	 * @param request
	 * @return 发票打印Dto列表
	 * @throws Exception
	 */
	public List generatDtoList(HttpServletRequest request)
			throws UserException, Exception {
		RiskNameDto rtk = null;
		// dtolist is the returned list, with one InvoicePrintDto per BizNo value. dtolist1,
		// dtolist2 and dtolist3 are rebuilt on each loop pass.
		List dtolist = new ArrayList();
		List dtolist1 = new ArrayList();
		List dtolist2 = new ArrayList();
		List dtolist3 = new ArrayList();

		ParamUtils pu = new ParamUtils(request);
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		//险种名称获取
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		//车商代码获取
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpJpayRefRec blPrpJpayRefRec = new BLPrpJpayRefRec();
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		
		PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();
         //车牌号
		BLPrpCitemCar  blPrpCitemCar = new BLPrpCitemCar();

		pu.getParameterValues("checkFlag");

		// The loop at the end reads these arrays and arrAppliName by the same index i. Each
		// therefore needs at least as many entries as there are BizNo values.
		String[] arrCertiType = pu.getParameterValues("CertiType");
		String[] arrCertiNo = pu.getParameterValues("BizNo");
		String[] arrRiskCode = pu.getParameterValues("RiskCode");
		String[] ArrClassCode = pu.getParameterValues("ClassCode");


		String strVisaCode = pu.getParameter("VisaCode");
		String strVisaName = pu.getParameter("VisaName");
		String strVisaSerialNo = pu.getParameter("SerialNo3");
		String strBusinessNo = pu.getParameter("BizNo");
		// 保险机构代码
		String strComCode = pu.getParameter("ComCode");
		String strUserCode = pu.getParameter("UserCode");

		String strOperatorCode = pu.getParameter("UserCode");
		String strHandler1Code = pu.getParameter("Handler1Code");
		String strPreVisaCode = pu.getParameter("PreVisaCode");
		String strPreVisaSerialNo = pu.getParameter("PreVisaSerialNo");
		String strPayRefName = pu.getParameter("PayRefName");
		String strRemark = "";
		String strPrpJplanFee = "";
		String strCurrency = "";
		String strCurrencyName = "";
		String strAmount = "";
		String strAmountName = "";
		String strAgentCode = "";
		String incomeFee = strAmount;
		// These default to "0" so the parseDouble calls in the tax remark still succeed when no
		// R72, R73 or R74 row exists.
		String strTaxFee = "0";
		String strYearFee = "0";
		String strDelayFee = "0";

		Visa visa = new Visa();

		

		//如果发票状态不可用
		if (!visa.checkUsedReady(strUserCode, strVisaCode, strVisaSerialNo)) {
			throw new com.sylarix.sysframework.exceptionlog.UserException(-98, -2003,
					"com.sylarix.prpall.interf.Visa.checkUsedReady()", "该发票状态不可用");
		}

		// Single quotes in the policy number are doubled, so "AB'1" becomes CertiNo = 'AB''1'. A
		// null number becomes the literal text null.
		strPrpJplanFee = " CertiType = 'P'  AND CertiNo = '"
				+ (strBusinessNo == null ? null : strBusinessNo.replace("'", "''"))
				+ "'";

		blPrpJplanFee.query(strPrpJplanFee);
		// 按选择多少条记录那么就建立多少条数组存放所选择的记录
		String[] arrCertiType1 = new String[blPrpJplanFee.getSize()];
		String[] arrCertiNo1 = new String[blPrpJplanFee.getSize()];
		//  选择条记录的币种
		String[] arrCurrency = new String[blPrpJplanFee.getSize()];
		String[] arrSerialNo = new  String[blPrpJplanFee.getSize()];
		String[] arrPayRefReason = new String[blPrpJplanFee.getSize()];
		String[] arrPlanFee = new String[blPrpJplanFee.getSize()];
		String[] arrPayRefFee = new  String[blPrpJplanFee.getSize()];
		String[] arrRealPayRefFee = new  String[blPrpJplanFee.getSize()];
		String[] arrAppliName = new String[blPrpJplanFee.getSize()];

		for (int j = 0; j < blPrpJplanFee.getSize(); j++) {

			  prpJplanFeeSchema = blPrpJplanFee.getArr(j);
			  
			// 如果明细表中有R10的话币种付/收款币别只为R10的币别

			if (prpJplanFeeSchema.getPayRefReason().equals("R10")) {
				strCurrency = prpJplanFeeSchema.getCurrency1();
				strCurrencyName = blPrpDcurrency.translateCode(strCurrency,true);
				strAmount = prpJplanFeeSchema.getPlanFee();
				strAmountName = Amount.toChineseMoney(
						Double.parseDouble(strAmount), strCurrency);
			}

			// The vehicle-tax figures (R72 current year, R73 prior years, R74 late fee) are taken
			// from PlanFee only when PayRefFee parses to zero.
			if (prpJplanFeeSchema.getPayRefReason().equals("R72")&&Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPayRefFee()))==0) {
				strTaxFee = String.valueOf(Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPlanFee())));
			}

			if (prpJplanFeeSchema.getPayRefReason().equals("R73")&&Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPayRefFee()))==0) {
				strYearFee = String.valueOf(Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPlanFee())));
			}

			if (prpJplanFeeSchema.getPayRefReason().equals("R74")&&Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPayRefFee()))==0) {
				strDelayFee = String.valueOf(Double.parseDouble(Str.chgStrZero(prpJplanFeeSchema.getPlanFee())));
			}
			
			System.out.println("---getCertiType=="+prpJplanFeeSchema.getCertiType());
			
			arrCertiType1[j] = prpJplanFeeSchema.getCertiType();
			arrCertiNo1[j] = prpJplanFeeSchema.getCertiNo();
			// Every row is registered with serial number "1".
			arrSerialNo[j] = "1";
			arrPayRefReason[j] = prpJplanFeeSchema.getPayRefReason();
			arrPlanFee[j] = prpJplanFeeSchema.getPlanFee();
			arrCurrency[j] = prpJplanFeeSchema.getCurrency1();
			// Both paid and really-paid amounts are set to the planned fee, so the registration
			// records the full planned amount.
			arrPayRefFee[j] = prpJplanFeeSchema.getPlanFee();
			arrRealPayRefFee[j] = prpJplanFeeSchema.getPlanFee();
			arrAppliName[j] = prpJplanFeeSchema.getAppliName();
		}

		// Only when the first certificate type is "P" are the policy and vehicle data loaded and
		// the agent code read. Otherwise strAgentCode stays "".
		if (arrCertiType[0].equals("P")) {
			blPrpCmain.getData(strBusinessNo);
			blPrpCitemCar.getData(strBusinessNo);
			strAgentCode = blPrpCmain.getArr(0).getAgentCode();
		}

		// 获取用户名称
		String strOperatorName = blPrpDuser.translateCode(strOperatorCode,true);
		String strUndwriteCode = strOperatorCode;
		String strVisaHandlerCode = strOperatorCode;
		String strVisaHanlerName = blPrpDuser.translateCode(strHandler1Code,true);
		// The invoice date is the first ten characters of the current DateTime text.
		String strInvoiceDate = DateTime.current().toString().substring(0, 10);
		// The type is fixed at "2", so the registration branch below always runs.
		String strInvoiceType = "2";
		String strQueryType = "1";

		String[] arrHandlerName = new String[1];
		String[] arrAgentName = new String[1];
		arrHandlerName[0] = strVisaHanlerName;

		String strLost = pu.getParameter("lost");

		arrAgentName[0] = blPrpDagent.translateCode(strAgentCode,true);

		String strVisaRemark = "";
		String strTaxRemark = "";
		
		new DBPrpCitemCar();
			
		String strLicenseNo = "";
		
		String strPrintNo="";
		 //saveprpjpayrefrec表
		String strOperateDate = DateTime.current().toString();
		// One schema object serves every loop pass. Only VisaSerialNo and PayRefName are reset per
		// certificate, so all other fields are shared by each registered record.
		PrpJpayRefRecSchema prpJpayRefRecSchema = new PrpJpayRefRecSchema();
		prpJpayRefRecSchema.setOperateDate(strOperateDate);
		prpJpayRefRecSchema.setOperatorCode(strOperatorCode);
		prpJpayRefRecSchema.setPrinterCode(strOperatorCode);
		prpJpayRefRecSchema.setOperateUnit(strComCode);
		prpJpayRefRecSchema.setCurrency2(strCurrency);
		prpJpayRefRecSchema.setVisaCode(strVisaCode);
		prpJpayRefRecSchema.setVisaName(strVisaName);
		prpJpayRefRecSchema.setVisaSerialNo(strVisaSerialNo);
		prpJpayRefRecSchema.setPrintDate(strOperateDate);
		prpJpayRefRecSchema.setVisaHandler(strHandler1Code);
		prpJpayRefRecSchema.setPayRefName(strPayRefName);
		// prpJplanFeeSchema still holds the last plan-fee row read. It is the fresh empty schema
		// if the query returned no rows.
		prpJpayRefRecSchema.setPayRefFee(prpJplanFeeSchema.getPlanFee());
		prpJpayRefRecSchema.setRemark(strRemark);
        
		if (strInvoiceType.equals("2")) {
			int flag = 1;
			for (int i = 0; i < arrCertiNo.length; i++) {
				strPrintNo="";
				strLicenseNo="";
				// When no agent code was loaded, the translated agent name, taken from the empty
				// code, stands in for it.
				if (strAgentCode.equals("")) {
					strAgentCode = arrAgentName[0];
				}
				prpJpayRefRecSchema.setVisaSerialNo(strVisaSerialNo);
				prpJpayRefRecSchema.setPayRefName(arrAppliName[i]);
				// 初始化Dto
				InvoicePrintDto invoicePrintDto = new InvoicePrintDto();
				CertiNoDto certiNoDto = new CertiNoDto();
				CertiNoListDto certiNoListDto = new CertiNoListDto();
				dtolist2 = new ArrayList();
				dtolist3 = new ArrayList();
				dtolist1 = new ArrayList();
				rtk = new RiskNameDto();
				// Only the first certificate type is replaced with the current one, while every
				// certificate-number slot gets the current number.
				arrCertiType1[0] = arrCertiType[i];
				for (int k = 0; k < blPrpJplanFee.getSize(); k++) {
					arrCertiNo1[k] = arrCertiNo[i];
				}

			      strPrintNo = blPrpCmain.getArr(0).getPrintNo();
			      
			      // Class code "05" adds the licence plate from the first vehicle row.
			      if(ArrClassCode[i].equals("05")){
			      strLicenseNo = "车     牌     号："+blPrpCitemCar.getArr(0).getLicenseNo();
			      }
			      
			      strPrintNo=" \n保单流水号:"+strPrintNo;
			 
			      // strRemark is never reset, so it grows on each pass. With two BizNo values
			      // under a "11" company code, the second remark holds the agent code twice.
			      if (strComCode.substring(0, 2).equals("11")) {
					strRemark = strRemark + "  "+ strAgentCode;
				}
				
				//代收车船税税单打印备注
				if (Double.parseDouble(strTaxFee) != 0|| Double.parseDouble(strYearFee) != 0|| Double.parseDouble(strDelayFee) != 0) {
					strTaxRemark ="代收车船税：往年"+strYearFee+"元，当年"+strTaxFee+"元，滞纳金"+strDelayFee+"元，小计"+String.valueOf(Double.parseDouble(strTaxFee)
							+ Double.parseDouble(strYearFee)
							+ Double.parseDouble(strDelayFee))+"元.    ";
				}
				certiNoDto.setCertiNo(arrCertiNo[i]);
				certiNoListDto.setCertiNoList(strRemark + strTaxRemark);
				dtolist3.add(certiNoListDto);
				dtolist2.add(certiNoDto);
				rtk.setRiskName(blPrpDrisk.translateCode(arrRiskCode[i],true));
				dtolist1.add(rtk);
				invoicePrintDto.setCertiNo1(dtolist2);
				invoicePrintDto.setPrintNo(strPrintNo);
				invoicePrintDto.setLicenseNo(strLicenseNo);
				invoicePrintDto.setCertiNoList(dtolist3);
				invoicePrintDto.setAmount(Amount.toAccount(strAmount));
				// The Chinese amount text is rebuilt from strAmount on every pass, and this value
				// overwrites the one computed in the R10 branch.
				strAmountName = Amount.toChineseMoney(Double.parseDouble(strAmount), strCurrency);
				invoicePrintDto.setAmountName(strAmountName);
				invoicePrintDto.setCurrency(strCurrency);
				invoicePrintDto.setCurrencyName(strCurrencyName);
				invoicePrintDto.setInvoiceDate(strInvoiceDate);
				invoicePrintDto.setLost(strLost);
				invoicePrintDto.setPayeeName(strOperatorName);
				invoicePrintDto.setPayRefName(strPayRefName);
				invoicePrintDto.setVisaHanlerName(strVisaHanlerName);
				invoicePrintDto.setRemark("");
				// The invoice number is the visa code, four spaces, then the serial. Every
				// certificate in this request gets the same serial.
				invoicePrintDto.setInvoiceNumber(prpJpayRefRecSchema.getVisaCode() + "    " + strVisaSerialNo);

				dtolist.add(invoicePrintDto);

				// Registration runs once per certificate and passes the full plan-fee row count as
				// the record count.
				blPrpJpayRefRec.preInvoicePrpall(arrCertiType1, arrCertiNo1,
						arrSerialNo, arrPayRefReason, arrPlanFee,
						arrPayRefFee, arrCurrency,
						arrRealPayRefFee, prpJpayRefRecSchema,
						strUndwriteCode, strQueryType, strVisaRemark,
						arrCertiType1.length, strPreVisaCode,
						strPreVisaSerialNo);
			}
		}
		// The list order follows the order of the submitted BizNo values, and that order drives
		// the report's data source.
		return dtolist;
	}

}
