/*
 * Serves a finished report as a download: it looks up the report by the reportcode request
 * parameter, sets an attachment header named after the report's task, and forwards to the stored
 * file under /generated/.
 */
package com.sylarix.report.platform.ui.control.action;

import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.ui.model.UIGetReportInfoCommand;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Description: 查看报表的控制</p>
 */

public class UIReportAction extends BaseProcessAction {

	public void down(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		
		String reportcode = request.getParameter("reportcode");

		// command\u5904\u7406
		UIGetReportInfoCommand command = new UIGetReportInfoCommand(reportcode);
		StatReportResultDto result = (StatReportResultDto) command.execute();
		
		String fileName = result.getReportFileName();
		// The format match ignores case, so excel or Pdf also match. Any other format sends no
		// headers and no forward, and a null format throws NullPointerException.
		if (result.getReportFormat().toUpperCase().equals("EXCEL")) {
			// Each GBK byte of the task name becomes one ISO-8859-1 char, so the header carries
			// the GBK bytes unchanged.
			String fileNameSave = new String(result.getReportTaskName().getBytes("GBK"), "iso-8859-1");
			response.setContentType("application/msexcel");
			response.setHeader("Content-Disposition", 
					"attachment;filename="+ fileNameSave+".xls"); 
			request.getRequestDispatcher("/generated/"+fileName)
					.forward(request, response);
		} else if (result.getReportFormat().toUpperCase().equals("PDF")) {
			String fileNameSave = new String(result.getReportTaskName().getBytes("GBK"), "iso-8859-1");
			response.setContentType("application/pdf");
			response.setHeader("Content-Disposition", 
					"attachment;filename="+ fileNameSave+".pdf"); 
			request.getRequestDispatcher("/generated/"+fileName)
					.forward(request, response);
		}
	}
	
}
