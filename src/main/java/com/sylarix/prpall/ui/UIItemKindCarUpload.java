/*
 * Imports a car list spreadsheet and answers with an HTML page. execute checks the uploaded file's
 * name and location, reads its cells into a String[][] and deletes the file. It then passes the
 * rows and one shared error list to UIVirturlItemCarUpload, choosing the proposal/policy or the
 * endorsement path. Finally it renders that list with getResponse, or with
 * getResponseInsuredEndorse for the group insured-endorsement case. On any exception it first
 * writes a hint or the stack trace to the response, then rethrows.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.sysframework.common.util.ExceptionUtils;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.SysConfig;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 车险清单 Excel 导入的UI类
 */
public class UIItemKindCarUpload {

	/**
	 * Used only to debug-log the generated page HTML.
	 */
	private static final Log logger = LogFactory.getLog(UIItemKindCarUpload.class);

	/**
	 * execute
	 *
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param paramUtils ParamUtils
	 */
	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils paramUtils) throws IOException,Exception {
		try{
		String itemKindFile = paramUtils.getParameter("ItemKindFile");
		String bizNo = paramUtils.getParameter("BizNo");
		String bizType = paramUtils.getParameter("BIZTYPE");
		paramUtils.getParameter("RiskCode");
		String strInsuredEndorFlag = paramUtils.getParameter("InsuredEndorFlag");
		String ComCode = paramUtils.getParameter("ComCode");
		//strInsuredEndorFlag 为 "insert" 或 "supply" 时，表示来自团单客户资料批改页面，
		//返回页面需提供回到团单客户资料批改首页的按钮

		if(!itemKindFile.toLowerCase().endsWith(".xls"))
		{
			OutputStream out = response.getOutputStream();
			String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
			out.write(message.getBytes());
			out.close();
			return;
		}
		File file = new File(itemKindFile);
		// A file that fails paramUtils.isInRepository is never read or deleted; the user gets the
		// red format message and the method returns.
		if (!paramUtils.isInRepository(file))
		{
			OutputStream out = response.getOutputStream();
			String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
			out.write(message.getBytes());
			out.close();
			return;
		}
		// Reading happens before deletion, so the file is removed only after its cells are in
		// memory; if reading throws, the delete below is skipped.
		String[][] data = ExcelUtils.getData2744(file);
		SysConfig.getProperty("GROUP_YJPIRTUALITEM_RISK");
		new BLPrpCitemDevice();

		FileUtils.deleteFile(file);
		List errors = new ArrayList();

		// bizType is compared with configured values, not literals, and a null bizType throws
		// here. Any other value falls through to the exception, which the catch block reports as a
		// stack trace.
		if(bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL")) || bizType.equals(SysConfig.getProperty("BIZTYPE_POLICY")))
		{
			UIVirturlItemCarUpload virturlItemCarUpload = new UIVirturlItemCarUpload();
			virturlItemCarUpload.uploadFamily(paramUtils, data, errors);
		}
		else if(bizType.equals(SysConfig.getProperty("BIZTYPE_ENDORSE")))
		{
			UIVirturlItemCarUpload virturlItemCarUpload = new UIVirturlItemCarUpload();
			virturlItemCarUpload.uploadFamilyEndorse(paramUtils, data, errors);
		}
		else
		{
			throw new Exception("未知的编辑类型！");
		}
		// The error list filled during the upload call decides the page: empty means the success
		// text, otherwise each entry is listed.
		OutputStream out = response.getOutputStream();
		// All three tests must hold: flag "insert" or "supply", and ComCode starting with "31".
		// For example, flag "supply" with ComCode "3101" takes the insured-endorsement page, while
		// "3201" gets the normal page.
		if(strInsuredEndorFlag!=null && !"".equals(strInsuredEndorFlag)
			&& ("insert".equals(strInsuredEndorFlag) ||"supply".equals(strInsuredEndorFlag))
			&& ComCode.startsWith("31")){
			 // 来自团单客户资料批改页面时需返回团单客户资料批改
			 out.write(getResponseInsuredEndorse(bizType, bizNo, "", errors, strInsuredEndorFlag).getBytes());
		}else{
			 out.write(getResponse(bizType, bizNo, "", errors).getBytes());
		}
		out.close();
		}catch (Exception e) {
			try{
					OutputStream out = response.getOutputStream();
					// When the stack trace text begins with this IOException message, the user
					// sees a normal failure page asking to resave as Excel 97-2003. Any other
					// failure writes the raw stack trace.
					if(ExceptionUtils.getExceptionStackTraceString(e).trim().startsWith("java.io.IOException: Invalid header signature")){
					  List errors = new ArrayList();
					  String bizNo = paramUtils.getParameter("BizNo");
					  String bizType = paramUtils.getParameter("BIZTYPE");
					  errors.add("请将要导入的excel另存为excel97-excel2003格式即可导入成功或使用标准模板导入！");
					  out.write(getResponse(bizType, bizNo, "", errors).getBytes());
					}else{
					  out.write(ExceptionUtils.getExceptionStackTraceString(e).getBytes());
					}
					out.close();
			 }catch (Exception e2) {
			 	throw e2;
			 }
			 // The error page is already written and closed before the original exception is
			 // rethrown to the caller.
			 throw e;
		}
	}

	  /**
	   * 获取响应信息
	   *
	   * @return String
	   */
	  public String getResponse(String bizType, String bizNo, String riskCode, List errors) {
	    StringBuffer buffer = new StringBuffer(200);


	    buffer.append("<html>\n");
	    buffer.append("<head>\n");
	    // submitImport clears fraInterface before loading the new URL and sets fraRight rows to
	    // "100%,0%,*", so the first frame fills the frameset.
	    buffer.append ("<script language=\"javascript\">\n" + " function submitImport(url) \n" + "{\n" + "  top.fraInterface.location=\"about:blank\";\n" + "  " +
	            "top.fraInterface.location=url;\n" + "  top.fraRight.rows = \"100%,0%,*\";\n" + "}");
	    buffer.append("\n</script>\n");
	    buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
	    buffer.append("\n</head>\n");
	    buffer.append("<body class=\"interface\">\n");

	    // Hidden fields checkboxAssess and BIZTYPE are added to this form below for posting to the
	    // next-check page.
	    buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
	    //如果含有错误信息
	    if (errors.size() > 0) {
	      buffer.append("保存失败，原因为:");
	      buffer.append("<br>");

	      //对此有错误的信息进行处理
	      for (Iterator iter = errors.iterator(); iter.hasNext();) {
	        String element = (String) iter.next();

	        buffer.append(element);
	        buffer.append("<br>");
	      }
	    } else {

	      buffer.append("保存成功，单号为:");
	      buffer.append(escapeHtml(bizNo));
	      buffer.append("<br>");
	    }
	    // bizNo goes into a single-quoted JavaScript argument inside onclick, so it is passed
	    // through escapeJs rather than escapeHtml. execute always passes an empty riskCode, giving
	    // "RiskCode=".
	    String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonCarInput.jsp?EDITTYPE=New&DataNo=" + escapeJs(bizNo) + "&BizNo=" + escapeJs(bizNo) + "&RiskCode=" + riskCode + "";
	    // "POLICY" must match exactly, but any bizType containing "ENDORSE" takes the second
	    // branch; everything else is treated as PROPOSAL.
	    if (bizType.equals("POLICY")) {
	      url += "&BIZTYPE=POLICY";
	      buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo)  + "'>");
	      buffer.append("\n<input type=hidden name=BIZTYPE value='POLICY'>");

	    } else if (bizType.contains("ENDORSE")) {
	      url += "&BIZTYPE=ENDORSE";
	      buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo)  + "'>");
	      buffer.append("\n<input type=hidden name=BIZTYPE value='ENDORSE'>");
	    } else {
	      url += "&BIZTYPE=PROPOSAL";
	      buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo)  + "'>");
	      buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
	    }
	    buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + url + "')\"  >");
	    if (logger.isDebugEnabled()) {
	      // Logged before the closing tags are appended, so the text ends at the button.
	      logger.debug("getResponse() - **************  转向的URL  ***********==  " + buffer.toString());
	    }
	    buffer.append("\n</form>");
	    buffer.append("\n</body>");
	    buffer.append("\n</html>");
	    return buffer.toString();
	  }

	  /**
	   * getResponseInsuredEndorse
	   *
	   * @param bizType String
	   * @param bizNo String
	   * @param riskCode String
	   * @param errors List
	   * @param insuredEndorFlag String
	   * @return String
	   */
	  public String getResponseInsuredEndorse(String bizType, String bizNo, String riskCode, List errors, String insuredEndorFlag) {
	    StringBuffer buffer = new StringBuffer(200);


	    buffer.append("<html>\n");
	    buffer.append("<head>\n");
	    // goHome retargets form fm to the endorsement input page with InsuredEndorType=insert and
	    // the given PolicyNo, then submits it with the form's hidden fields.
	    buffer.append ("<script language=\"javascript\">\n" + " function submitImport(url) \n" + "{\n" + "  top.fraInterface.location=\"about:blank\";\n" +
			    "  top.fraInterface.location=url;\n" + "  top.fraRight.rows = \"100%,0%,*\";\n" + "}\n" + " function goHome(bizNo) \n" + "{\n" + "  fm.action=\"/prpall/commonship/pg/UIEndorseInputNew.jsp?InsuredEndorType=insert&PolicyNo=\"+bizNo;\n" +
			    "  fm.submit();\n" + "}");
	    buffer.append("\n</script>\n");
	    buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
	    buffer.append("\n</head>\n");
	    buffer.append("<body class=\"interface\">\n");

	    buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
	    //如果含有错误信息
	    if (errors.size() > 0) {
	      buffer.append("保存失败，原因为:");
	      buffer.append("<br>");

	      //对此有错误的信息进行处理
	      for (Iterator iter = errors.iterator(); iter.hasNext();) {
	        String element = (String) iter.next();

	        buffer.append(element);
	        buffer.append("<br>");
	      }
	    } else {

	      buffer.append("保存成功，单号为:");
	      buffer.append(escapeHtml(bizNo));
	      buffer.append("<br>");
	    }
	    String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonCarInput.jsp?EDITTYPE=New&DataNo=" + escapeJs(bizNo) + "&BizNo=" + escapeJs(bizNo) + "&RiskCode=" + riskCode + "";
	    // Unlike getResponse, there is no endorsement branch here: anything but "POLICY" continues
	    // as PROPOSAL.
	    if (bizType.equals("POLICY")) {
	      url += "&BIZTYPE=POLICY";
	    } else{
	      url += "&BIZTYPE=PROPOSAL";
	    }
		//继续导入时带上 InsuredEndorFlag 标志
		if(insuredEndorFlag!=null && !"".equals(insuredEndorFlag)){
			url +="&InsuredEndorFlag="+insuredEndorFlag;
		}
	    // The hidden BIZTYPE posted with the form is PROPOSAL whatever bizType was given.
	    buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo) + "'>");
	    buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");

	    buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + url + "')\"  >");

	    // The close button and the red hint appear only when a flag was supplied; execute calls
	    // this method only for "insert" or "supply".
	    if (insuredEndorFlag!=null && !"".equals(insuredEndorFlag)) {
		    //加上返回团单客户资料批改首页的按钮
		    buffer.append("\n<input type=\"button\" class=\"button\" value=\"关闭\" onclick=\"goHome('"+ escapeJs(bizNo) +"')\"  >");
		    buffer.append("\n<img src=\"/prpall/commonship/images/markMustInput.jpg\">");
		    buffer.append("\n<span style=\"color:red\">请点击关闭按钮，返回团单客户资料批改首页！</span>");
		}

	    if (logger.isDebugEnabled()) {
	      logger.debug("getResponse() - **************  转向的URL  ***********==  " + buffer.toString());
	    }
	    buffer.append("\n</form>");
	    buffer.append("\n</body>");
	    buffer.append("\n</html>");
	    return buffer.toString();
	  }

	  /**
	   * A null input comes back as null, and StringBuffer.append then writes "null". "&" is
	   * replaced first so the entities added later are not escaped again; for example "<a&b>"
	   * becomes "&lt;a&amp;b&gt;".
	   */
	  private static String escapeHtml(String s) {
	    if (s == null) return s;
	    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	  }

	  private static String escapeJs(String s) {
	    if (s == null) return s;
	    StringBuffer sb = new StringBuffer(s.length());
	    for (int i = 0; i < s.length(); i++) {
	      char c = s.charAt(i);
	      if (Character.isLetterOrDigit(c)) sb.append(c);
	      else sb.append(String.format("\\u%04x", (int) c));
	    }
	    return sb.toString();
	  }

}
