/*
 * Takes an uploaded farmer list spreadsheet for an endorsement, reads it into a grid of strings
 * and passes the grid to UIPlantingPolicylistUpload.uploadFamily. execute rejects files that do
 * not end in .xls, checks the header of sheets for risk 2729, picks the ZH03 reader or the plant
 * reader, deletes the upload, and refuses any business type other than endorsement. Rejections and
 * failures are written straight into the response body, while getResponse builds an HTML result
 * page with a button to continue importing.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.pubfun.PlantExcelUtils;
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

public class UIPlantInsureListUpload {

	private static final Log logger = LogFactory
			.getLog(UIPlantInsureListUpload.class);

	/**
	 * 处理上传的农户清单文件
	 * 
	 * @param request
	 * @param response
	 * @param paramUtils
	 * @throws Exception
	 */
	public void execute(HttpServletRequest request,
			HttpServletResponse response, ParamUtils paramUtils)
			throws IOException, Exception {
		/** 获取导入的文件* */
		try {
		// The parameter is used as a server-side file path, and the file is opened directly from
		// it.
		String plantListFile = paramUtils.getParameter("PlantListFile");
		String policyNo = paramUtils.getParameter("PolicyNo");
		
		String strBizType = paramUtils.getParameter("BIZTYPE");
		String strRiskCode = paramUtils.getParameter("strRiskCode");

		// 判断是否是Excel文件扩展名
		if (!plantListFile.toLowerCase().endsWith(".xls")) {
			OutputStream out = response.getOutputStream();
			String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
			out.write(message.getBytes());
			out.close();
			return;
		}
		String[][] data = null;
		File file = null;
		file = new File(plantListFile);
		//2729 险种校验清单第二列表头是否为投保人
		if("2729".equals(strRiskCode)){
			String[][] tempData = ExcelUtils.getData(file, 0);
			int tempDataLen = tempData.length;
			if(tempDataLen>=1 && !"投保人".equals(tempData[0][1])){
				OutputStream out = response.getOutputStream();
				String message = "Excel文件的第二列应为投保人，请根据最新清单模板填写后再导入！";
				out.write(message.getBytes());
				out.close();
				return;
			}
		}
		if("ZH03".equals(strRiskCode)){
			data = PlantExcelUtils.getDataZH03(file);  //组合险
		}
		else{
			data = PlantExcelUtils.getDataPlant(file);
		}
		// The upload is deleted once read, before the business type is checked, so the file is
		// removed even when the type is rejected.
		FileUtils.deleteFile(file); // 删除上传的文件
		List errors = new ArrayList(); // 返回的信息存放
		// This exception lands in the catch below, which writes the generic failure text and
		// rethrows it.
		if (!strBizType.equals(SysConfig.getProperty("BIZTYPE_ENDORSE"))) {
			throw new Exception("未知的编辑类型！");
		}
		
		//入口 批改导入
		UIPlantingPolicylistUpload tUIPlantFamilyUploadInput = new UIPlantingPolicylistUpload();

		tUIPlantFamilyUploadInput.uploadFamily(
				request, paramUtils, data, errors);
		// the list goes on to the action's result page (request attributes), which shows it
		} catch(Exception e) {
			// On any failure the stack trace is logged, a generic message is written, the stream
			// is closed and the original exception is rethrown; an error raised while writing is
			// rethrown in its place.
			try {
				OutputStream out = response.getOutputStream();
				logger.error(ExceptionUtils.getExceptionStackTraceString(e));
				String message = "导入失败，请检查上传的文件后重试！";
				out.write(message.getBytes());
				out.close();
			} catch (Exception tInExp) {
				throw tInExp;
			}
			throw e;
		}
	}

	/**
	 * With errors it lists each one under a failure heading, otherwise it shows bizNo as saved.
	 * The continue button loads the item kind input page into the fraInterface frame, with
	 * BIZTYPE=POLICY only when strBizType is POLICY and PROPOSAL otherwise, while the hidden
	 * BIZTYPE field is always PROPOSAL.
	 */
	public String getResponse(String strBizType, String bizNo, String riskCode,
			List errors) {
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer
				.append("<script language=\"javascript\">\n function submitImport(url) \n{\n  top.fraInterface.location=\"about:blank\";\n  top.fraInterface.location=url;\n  top.fraRight.rows = \"100%,0%,*\";\n}");
		buffer.append("\n</script>\n");
		buffer
				.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body class=\"interface\">\n");
		buffer
				.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		if (errors.size() > 0) {
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		} else {
			buffer.append("保存成功，单号为:");
			buffer.append(bizNo);
			buffer.append("<br>");
		}
		String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonItemKindInput.jsp?EDITTYPE=New&DataNo="
				+ bizNo + "&BizNo=" + bizNo + "&RiskCode=" + riskCode;
		if (strBizType.equals("POLICY")) {
			url += "&BIZTYPE=POLICY";
		} else {
			url += "&BIZTYPE=PROPOSAL";
		}
		buffer.append("\n<input type=hidden name=checkboxAssess value='"
				+ bizNo + "'>");
		buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		buffer
				.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"
						+ url + "')\"  >");

		// The debug output is taken before the form and body are closed, and the finished page is
		// also printed to standard output.
		if (logger.isDebugEnabled()) {
			logger.debug("getResponse() - **************  转向的URL  ***********==  "
					+ buffer.toString());
		}
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		System.out.println("===========" + buffer.toString());
		return buffer.toString();
	}
}
