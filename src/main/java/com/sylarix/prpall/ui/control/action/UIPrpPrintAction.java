/*
 * Serves JasperReports printing. preparePrint lists the .jasper files under the web app's
 * print/template directory, and getParameters writes an HTML table of a chosen template's prompt
 * parameters. The print methods then fill that template and render it. Their shared step,
 * getPathParametersConnection, checks that the template path lies inside the template directory,
 * turns the submitted form arrays into a typed parameter map, and opens a JDBC connection, which
 * both callers close after filling. printHtmlByServlet leaves a configured HTML exporter on the
 * request, and printPdfByServletAndJDBC streams PDF bytes. printPdfByServletAndBeans fills a fixed
 * template from generatePrintSchemaList's bean list.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.print.bl.UIPolicy0101NoneFormatPrint;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.utility.SysConfig;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporterParameter;
import net.sf.jasperreports.engine.util.JRLoader;

public class UIPrpPrintAction extends BaseProcessAction {

	/**
	 * 获取模板路径、参数、连接对象
	 * 
	 * @param request
	 *            :发出请求
	 * @return Collection参数数组
	 * @throws Exception
	 */
	public Collection getPathParametersConnection(HttpServletRequest request)
			throws Exception {
		ParamUtils paramutils = new ParamUtils(request);
		// The order is path, parameter map, then connection; callers read it back with an iterator
		// in that order, so the add order must not change.
		Collection pathParametersConnection = new ArrayList();
		// 1:获取jasper文件路径
		String templatePath = paramutils.getParameter("templatePath");
		File reportFile = new File(templatePath);
		// Both checks are required. A path that resolves outside the template directory, for
		// example through ".." segments, is rejected with the same error as a missing file.
		if (!reportFile.exists() || !isInTemplateDir(request, reportFile)) {
			throw new JRRuntimeException("File " + templatePath + " not found. "
					+ "The report design must be compiled first.");
		}
		pathParametersConnection.add(reportFile.getPath());
		// 2:取参数
		Map parameters = new HashMap();
		String[] parameterNames = paramutils.getParameterValues("parameterNames");
		String[] parameterValues = paramutils.getParameterValues("parameterValues");
		String[] parameterClassNames = paramutils.getParameterValues("parameterClassNames");
		// The three arrays are matched by index, so the form must send them in the same row order.
		// Class names match by substring, checked in the order String, Boolean, Integer, Date. A
		// parameter whose class matches none of these is left out of the map.
		if (parameterNames != null) {
			for (int i = 0; i < parameterNames.length; i++) {
				if (parameterClassNames[i].indexOf("java.lang.String") >= 0) {
					parameters.put(parameterNames[i], parameterValues[i]);
				} else if (parameterClassNames[i].indexOf("java.lang.Boolean") >= 0) {
					parameters.put(parameterNames[i], Boolean
							.valueOf(parameterValues[i]));
				} else if (parameterClassNames[i].indexOf("java.lang.Integer") >= 0) {
					// Integer.valueOf throws NumberFormatException on blank or non-numeric text,
					// which ends the request.
					parameters.put(parameterNames[i], Integer
							.valueOf(parameterValues[i]));
				} else if (parameterClassNames[i].indexOf("java.util.Date") >= 0) {
					// Date values go through the Date(String) constructor, which throws
					// IllegalArgumentException on text it cannot parse.
					parameters.put(parameterNames[i], new Date(parameterValues[i])); 
				}
			}
		}
		pathParametersConnection.add(parameters);
		// 3:获取数据源
		DBManager dbManager = new DBManager();
		DataSource ds = dbManager
				.getDataSource("prpallDataSource");
		// This method opens the connection but does not close it; the caller owns it and must
		// close it.
		Connection con = ds.getConnection();
		pathParametersConnection.add(con);
		return pathParametersConnection;
	}

	/**
	 * 打印示例（一）
	 * 
	 * @return 打印列表
	 * @throws Exception
	 */
	public List generatePrintSchemaList(HttpServletRequest request) throws Exception {
		String BizNo = request.getParameter("BizNo");
		String EDITTYPE=request.getParameter("EDITTYPE");
		String PrintType = request.getParameter("PrintType");
		BLPolicy blPolicy=null;
		String strRiskCode = request.getParameter("RiskCode");
		// The name of this request parameter is itself read from the BIZTYPE system property.
		String strComCode = request.getParameter(SysConfig.getProperty(
				"BIZTYPE").trim());
		String strBizNo = request.getParameter("BizNo");
		String strComCodeClause = (String) request.getSession().getValue("ComCode");
		String strBizType = request.getParameter("BIZTYPE");
		String strBizNoClause = request.getParameter("BizNo");
		String strBizNameTargetList = "";
		String strPolicyNoTargetList = "";
		String strRiskCodeTargetList = "";
		strRiskCodeTargetList = (String) request.getSession().getValue(
				"RiskCode");
		String strComCodeTargetList = "";
		strComCodeTargetList = (String) request.getSession().getValue("ComCode");
		//生成整个业务数据对象
		if(PrintType!=null&&PrintType.equals("L")){
			blPolicy = new BLPolicy();
			blPolicy = (BLPolicy)request.getAttribute("Policy");
		}
		
		// The returned list becomes the bean data source in printPdfByServletAndBeans.
		UIPolicy0101NoneFormatPrint blPrint = new UIPolicy0101NoneFormatPrint();
		return blPrint.generatePolicyAndImple("");
	}
	
	
	/**
	 * JasperReports.jaspers文件打印界面
	 * 1.获取原始jasper
	 * 2.生成界面请求
	 * @param request,response
	 * @throws Exception
	 */
	public void getParameters(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramutils = new ParamUtils(request);
		String templatePath = paramutils.getParameter("templatePath");
		File reportFile = new File(templatePath);
		String htmlString ="";
		// Applies the same existence and template-directory check as getPathParametersConnection;
		// on failure the path is echoed back through escapeHtml.
		if(reportFile.exists() && isInTemplateDir(request, reportFile)){			
			//1:装载jasper
			JasperReport jasperReport = (JasperReport) JRLoader
					.loadObject(reportFile);
			//2:获取jasper文件参数
			JRParameter[] jrps =jasperReport.getParameters();
			//3：生成本地HTML页面客户显示界面			
			for(int i =0; i<jrps.length;i++){
				// Only user-prompted, non-system parameters get a row. Each row emits hidden
				// parameterNames and parameterClassNames inputs plus one parameterValues field,
				// which getPathParametersConnection reads back by index.
				if(jrps[i].isForPrompting()&&!jrps[i].isSystemDefined()){
					htmlString +="<tr><td class='page'>"+"变量名称："+jrps[i].getName()+"<input name='parameterNames' value='"+jrps[i].getName() +"' type='hidden' />"+"</td>";
					htmlString +="<td class='page'>"+"类型："+jrps[i].getValueClassName()+"<input name='parameterClassNames' value='"+jrps[i].getValueClassName() +"' type='hidden' />"+"</td>";
					htmlString +="<td class='page'>"+"赋值：";
					//如果是Boolean就做一个选择框
					if(jrps[i].getValueClassName().indexOf("java.lang.Boolean")>=0){
						htmlString +="<select name='parameterValues' value='false'>"+
									 "<option value='false'>false</option>"+
									 "<option value='true'>true</option>"+
									 "</select>";
					}else{
						htmlString +="<input name='parameterValues' value='"+""+"'"+
						"type='text' class='common' />";
					}
					htmlString +="</td>";
					htmlString +="<td  class='page'>"+(jrps[i].getDescription()==null?"无提示":jrps[i].getDescription())+"</td>";
					htmlString +="</tr>";
				}
			}
		}else{
			htmlString ="File " + escapeHtml(templatePath) + " not found. "+ 
			"The report design must be compiled first.";
		}
		// This is a reference comparison. With no prompting parameters, htmlString still holds the
		// initial literal, so nothing is wrapped and an empty body is written. Rows or the
		// not-found message get a table with a header spanning four columns.
		if(htmlString!=""){
			htmlString ="<table border='0' cellpadding='0' cellspacing='1' class='common' id='parametersTable'>" +
					"<tr><td colspan='4' class='page' align='center'><font size='2'>以下变量需要输入：</font></td></tr>" +
					htmlString +
					"</table>";
		}
		
		OutputStream os = response.getOutputStream();
		// The HTML is written as UTF-8 bytes straight to the output stream.
		os.write(htmlString.getBytes("UTF-8"));
		os.flush();
	}	
	
	
	
	
	/**
	 * 列出模板目录下的jasper模板
	 * 
	 * @param request,response
	 * @throws Exception
	 */
	public void preparePrint(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// 设置模板目录
		String context = request.getRealPath("/");
		// This is the same directory that isInTemplateDir resolves as the allowed base.
		File f = new File(context + "/print/template");

		
		String[] templateListAllFiles = null;
		if (f.isDirectory()){
			templateListAllFiles = f.list();
		}
		// The array keeps the full listing's length. Names without ".jasper" leave null at their
		// index, so the page receives nulls among the template names.
		String[] templateList = new String[templateListAllFiles.length]; 
		//剔除非jasper的文件
		if(templateListAllFiles.length>0){
			for(int i =0;i<templateListAllFiles.length;i++){
				// indexOf matches ".jasper" anywhere in the name, so "a.jasper.bak" is kept as
				// well.
				if(templateListAllFiles[i].indexOf(".jasper")!=-1){
					templateList[i] =templateListAllFiles[i];
				}
			}
		}
		
		// 设置模板列表
		request.setAttribute("templateList", templateList);
		
		//模板物理地址
		request.setAttribute("path", f.getAbsolutePath());

	}

	/**
	 * Canonical paths resolve ".." and links before the prefix test. Appending the separator stops
	 * a sibling such as "template2" from matching, and it also rejects the directory itself.
	 */
	private boolean isInTemplateDir(HttpServletRequest request, File file)
			throws IOException {
		String base = new File(request.getRealPath("/") + "/print/template")
				.getCanonicalPath();
		String target = file.getCanonicalPath();
		return target.startsWith(base + File.separator);
	}

	/**
	 * Replaces &, <, >, double and single quotes with entities, so "a<b" becomes "a&lt;b".
	 * String.valueOf turns null into "null" instead of throwing.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer();
		String text = String.valueOf(s);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	
	
	/**
	 * JasperReports.jrxml文件打印HTML预览模式
	 * 
	 * @param request,response
	 * @throws Exception
	 */
	public void printHtmlByServlet(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Collection pathParametersConnection = getPathParametersConnection(request);
		Iterator iter = pathParametersConnection.iterator();
		//路径
		String path = (String)iter.next();
		//参数
		Map parameters = (Map) iter.next();
		//数据源连接
		Connection con = (Connection) iter.next();
		//填充报表	
		JasperPrint jasperPrint;
		try {
			// The report is filled completely before the finally closes the connection, which is
			// released even when filling throws.
			jasperPrint = JasperFillManager.fillReport(path, parameters, con);
		} finally {
			con.close();
		}
		
		//jsper对象标签输出
		JRHtmlExporter exporter = new JRHtmlExporter();
		// The same map is put in the session as IMAGES_MAP and given to the exporter, so images it
		// records are reachable from the session; image links point to "image.jsp?image=".
		Map imagesMap = new HashMap();
		request.getSession().setAttribute("IMAGES_MAP", imagesMap);
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_WRITER, response.getWriter());
		exporter.setParameter(JRHtmlExporterParameter.IMAGES_MAP, imagesMap);
		exporter.setParameter(JRHtmlExporterParameter.IMAGES_URI, "image.jsp?image=");
		exporter.setParameter(JRHtmlExporterParameter.BETWEEN_PAGES_HTML, "");
		exporter.setParameter(JRHtmlExporterParameter.IS_USING_IMAGES_TO_ALIGN, Boolean.FALSE);
		//赋值给request在JSP中进行标签处理
		request.setAttribute("exporter", exporter);
		
	}

	/**
	 * JasperReports.jrxml文件打印PDF预览模式,JDBC数据库连接模式
	 * 
	 * @param request,response
	 * @throws Exception
	 */
	public void printPdfByServletAndJDBC(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Collection pathParametersConnection = getPathParametersConnection(request);
		Iterator iter = pathParametersConnection.iterator();
		//路径
		String path = (String)iter.next();
		//参数
		Map parameters = (Map) iter.next();
		//数据源连接
		Connection con = (Connection) iter.next();
		byte[] bytes;
		try {
			// runReportToPdf fills and exports in one call; the finally closes the connection even
			// if that fails.
			bytes = JasperRunManager.runReportToPdf(path, parameters, con);
		} finally {
			con.close();
		}
		
		// The content length is taken from the finished byte array, so the whole PDF must be in
		// memory before anything is sent.
		response.setContentType("application/pdf");
		response.setContentLength(bytes.length);
		ServletOutputStream ouputStream = response.getOutputStream();
		ouputStream.write(bytes, 0, bytes.length);
		ouputStream.flush();
		ouputStream.close();
	
	}
	
	/**
	 * JasperReports.jrxml文件打印PDF预览模式，用Beans的方式数据链接
	 * 
	 * @param request,response
	 * @throws Exception
	 */
	public void printPdfByServletAndBeans(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		System.out.println("---------------进入");
		// 数据模型

		String path = "E:\\UIPolicy0101NoneFormatPrint.jasper";
		File f = new File(path);
		System.out.println("---------------"+f.isFile());
		List printSchemaList = new ArrayList();
		
		
		try {
			printSchemaList = generatePrintSchemaList(request);
			
			//PRT的共同路径
			Map parametersMap = new HashMap();
			parametersMap.put("SUBREPORT_DIR", "E:\\");
			
			byte[] bytes = JasperRunManager.runReportToPdf(path,
					parametersMap, new JRBeanCollectionDataSource(
							printSchemaList));

			response.setContentType("application/pdf");
			response.setContentLength(bytes.length);
			ServletOutputStream ouputStream = response.getOutputStream();
			ouputStream.write(bytes, 0, bytes.length);
			ouputStream.flush();
			ouputStream.close();
			System.out.println("===============end");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	
	}
	
	
}
