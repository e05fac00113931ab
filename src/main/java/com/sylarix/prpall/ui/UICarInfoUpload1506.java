/*
 * Imports vehicle rows from an uploaded Excel file into a BLPrpTitemDevice, reading four columns
 * per row, all of them required. execute accepts only an .xls name inside the request's upload
 * repository. executeUpload reads the sheet, deletes the file and maps each row onto a
 * PrpTitemDeviceSchema, and checkInsured adds a message to the errors field for each blank field.
 * After executeUpload returns, execute checks that field: any message produces errorMessage's HTML
 * page, and otherwise the list is forwarded to its own JSP.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UICarInfoUpload1506 {
	private String[][] data;

	/**
	 * Holds the messages from the last executeUpload call. It is recreated on each call and read
	 * afterwards by execute and errorMessage.
	 */
	private ArrayList errors;

	public UICarInfoUpload1506() {
	}

	public void execute(HttpServletRequest request,
			HttpServletResponse response, ParamUtils params) {
		try {

			// // 获取导入的文件名,直接映射到临时文件路径
			String fName = params.getParameter("UploadFile");
			// Only the name's extension is checked, ignoring case; the content is judged when
			// ExcelUtils reads it.
			if (!(fName.toLowerCase().endsWith(".xls"))) {
				OutputStream out = response.getOutputStream();
				String errMessage = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
				out.write(errMessage.getBytes());
				out.close();
				return;
			}
			// The value is the path of the saved file, and isInRepository rejects a path outside the
			// repository.
			File uploadFile = new File(fName);
			if (!isInRepository(uploadFile, params)) {
				OutputStream out = response.getOutputStream();
				out
						.write("<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>"
								.getBytes());
				out.close();
				return;
			}

			// // 导入数据
			BLPrpTitemDevice blPrpTitemDevice = executeUpload(uploadFile);
			// // 如果预处理过程中有错误信息
			if (errors.size() > 0) {
				// // 返回错误信息
				OutputStream out = response.getOutputStream();
				// One failed row is enough to reject the file. The page lists every message, and
				// no data is forwarded.
				out.write(errorMessage().getBytes());
				out.close();
				return;
			}
			// The attribute name matches the five-column vehicle import, but the request goes to a
			// different page.
			request.setAttribute("UploadCarInfo", blPrpTitemDevice);
			RequestDispatcher rd = request
					.getRequestDispatcher("/commonship/tbcbpg/UploadCarInfo1506.jsp");
			rd.forward(request, response);
		} catch (Exception e) {
			// The trace goes to the server log, and the user only gets the generic message.
			e.printStackTrace();
			try {
				OutputStream out = response.getOutputStream();
				out
						.write("<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>"
								.getBytes());
				out.close();
			} catch (Exception io) {
				return;
			}
		}
	}

	private boolean isInRepository(File file, ParamUtils params)
			throws IOException {
		// A plain request has no repository: nothing it names was uploaded.
		if (params.getRepository() == null) {
			return false;
		}
		// Joining an empty child yields the repository path itself, and canonicalizing it resolves
		// ".." and links before the comparison.
		String base = new File(params.getRepository(), "").getCanonicalPath();
		// The added separator stops a sibling directory from matching. With base /tmp/up, the path
		// /tmp/up2/a.xls is refused because it does not start with /tmp/up/.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * 从Excel文件中读入数据,同时进行导入检查
	 */
	public BLPrpTitemDevice executeUpload(File file) throws Exception {
		// // 根据上传的Excel文件得到的数据
		String[][] excelData = ExcelUtils.getData(file);
		// The file is deleted as soon as it is read, before validation, so a rejected import needs
		// a fresh upload. If getData throws, the deletion is skipped.
		FileUtils.deleteFile(file);
		this.data = excelData;
		errors = new ArrayList();
		// // 创建Excel数据映射对象
		BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
		PrpTitemDeviceSchema prpTitemDeviceSchema = null;
		// // 读入数据
		for (int i = 0; i < excelData.length; i++) {

			prpTitemDeviceSchema = new PrpTitemDeviceSchema();
			// Columns are read by position, 0 to 3, into number, model, remark and fuel name. A
			// row shorter than four cells throws, and execute reports the generic message.
			prpTitemDeviceSchema.setDeviceNo(excelData[i][0]);
			prpTitemDeviceSchema.setModel(excelData[i][1]);
			prpTitemDeviceSchema.setRemark(excelData[i][2]);
			prpTitemDeviceSchema.setFuelName(excelData[i][3]);
			
			// Checking after each row is mapped lets messages gather for the whole sheet before
			// execute decides anything.
			checkInsured(i, prpTitemDeviceSchema);
			blPrpTitemDevice.setArr(prpTitemDeviceSchema);
		}

		return blPrpTitemDevice;
	}

	private void checkInsured(int i, PrpTitemDeviceSchema prpTitemDeviceSchema)
			throws UserException {
		// Each field is trimmed first, so a cell of only spaces counts as blank. All four mapped
		// columns are required.
		if (prpTitemDeviceSchema.getDeviceNo().trim().equals("")) {
			// Rows are numbered from one in messages, so index 0 is reported as row 1.
			errors.add("第" + (i + 1) + "条车辆信息的\"号牌号码\"不能为空");
		}
		if (prpTitemDeviceSchema.getModel().trim().equals("")) {
			errors.add("第" + (i + 1) + "条车辆信息的\"厂牌型号\"不能为空");
		}
		if (prpTitemDeviceSchema.getRemark().trim().equals("")) {
			errors.add("第" + (i + 1) + "条车辆信息的\"车架号/VIN码\"不能为空");
		}		
		if (prpTitemDeviceSchema.getFuelName().trim().equals("")) {
			errors.add("第" + (i + 1) + "条车辆信息的\"车辆营运证编号\"不能为空");
		}
	}

	/**
	 * 用http返回导入错误信息
	 */
	private String errorMessage() {
		// Builds a full page that shows each message on its own line and ends with a button that
		// closes the parent window.
		StringBuffer html = new StringBuffer(200);
		html.append("<html>\n");
		html.append("<head>\n");
		html.append("<link rel=\"stylesheet\" type=\"text/css\" "
				+ "href=\"/prpall/css/Standard.css\">");
		html.append("\n</head>\n");
		html.append("<body");
		html.append("\n<form>");
		// // 拼装错误信息
		if (errors.size() > 0) {
			html.append("导入失败，原因为:");
			html.append("<br>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				String element = (String) iter.next();
				html.append(element);
				html.append("<br>");
			}
		}
		html
				.append("<br><font color=\"red\">请修改要导入的文件,并请重新进行导入操作!</font><br>");
		html.append("\n<table>");
		html.append("\n<tr>");
		html.append("\n<td class=\"input\">");
		html
				.append("\n<input type=\"button\" name=\"close\" class=\"button\" alt=\"关闭窗口\" value=\"关闭窗口\" onclick=\"javascript:parent.window.close()\">");
		html.append("\n</td>");
		html.append("\n</tr>");
		html.append("\n</table>\n");
		html.append("\n</form>");
		html.append("\n</body>");
		html.append("\n</html>");
		return html.toString();
	}
}
