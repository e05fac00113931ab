/*
 * Handles an Excel upload of student records. execute accepts only a name ending in .xls that
 * resolves inside the request's upload repository, then executeUpload reads the rows, deletes the
 * file and turns each row into a PrpTnameSchema added to a BLPrpTname. The sex, health and
 * student-type labels are mapped to codes, and checkInsured adds one message to the errors field
 * for each rule a row breaks. execute reads that field after executeUpload returns, so the two
 * calls share instance state. If any row failed, errorMessage's HTML page is written back;
 * otherwise the list goes on the request and is forwarded to a JSP.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.tb.BLPrpTname;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpTnameSchema;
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

public class StudentUpload {
	private String[][] data;

	/**
	 * Holds the messages from the last executeUpload call, one per failed check. It is recreated
	 * on each call and then read by execute and errorMessage.
	 */
	private ArrayList errors;

	public StudentUpload() {
	}

	public void execute(HttpServletRequest request,
			HttpServletResponse response, ParamUtils params) {
		try {

			// // 获取导入的文件名,直接映射到临时文件路径
			String fName = params.getParameter("UploadFile");
			// Only the extension is checked here, ignoring case, so a name ending in .XLS passes;
			// the content itself is judged when ExcelUtils reads it.
			if (!(fName.toLowerCase().endsWith(".xls"))) {
				OutputStream out = response.getOutputStream();
				String errMessage = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
				out.write(errMessage.getBytes());
				out.close();
				return;
			}
			File uploadFile = new File(fName);
			// Refuses any path that does not resolve inside the upload repository, so
			// executeUpload only reads and deletes files that were saved there.
			if (!isInRepository(uploadFile, params)) {
				OutputStream out = response.getOutputStream();
				out
						.write("<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>"
								.getBytes());
				out.close();
				return;
			}

			// // 导入数据
			BLPrpTname blPrpName = executeUpload(uploadFile);
			// // 如果预处理过程中有错误信息
			if (errors.size() > 0) {
				// // 返回错误信息
				OutputStream out = response.getOutputStream();
				// A single failed row rejects the whole file: every message is listed and nothing
				// is forwarded. getBytes uses the platform default charset.
				out.write(errorMessage().getBytes());
				out.close();
				return;
			}
			System.out.println("blPrpName.getSize()=" + blPrpName.getSize());
			// The JSP finds the list under the attribute name StudentUpload.
			request.setAttribute("StudentUpload", blPrpName);

			RequestDispatcher rd = request
					.getRequestDispatcher("/commonship/tbcbpg/StudnetUpload.jsp");
			rd.forward(request, response);
		} catch (Exception e) {
			// Any exception in the steps above ends in this generic message, for example a short
			// row or a null label cell. A failure while writing it is swallowed.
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
		// Joining an empty child leaves the repository path itself. Canonicalizing both it and the
		// file resolves ".." and links, so the prefix test compares real locations.
		String base = new File(params.getRepository(), "").getCanonicalPath();
		// The trailing separator stops a sibling directory from matching. With base /tmp/up, the
		// path /tmp/up2/a.xls fails because it does not start with /tmp/up/.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * 从Excel文件中读入数据,同时进行导入检查
	 */
	public BLPrpTname executeUpload(File file) throws Exception {
		// // 根据上传的Excel文件得到的数据
		String[][] excelData = ExcelUtils.getData(file);
		// The file is deleted right after it is read and before validation, so a rejected import
		// has to be uploaded again. If getData throws, this line is not reached.
		FileUtils.deleteFile(file);
		this.data = excelData;
		errors = new ArrayList();
		// // 创建Excel数据映射对象
		BLPrpTname blPrpTname = new BLPrpTname();
		PrpTnameSchema prpTnameSchema = null;
		// // 读入数据
		for (int i = 0; i < excelData.length; i++) {

			// k walks the columns left to right, so each row needs at least seven cells, in order:
			// name, job code, sex, age, health, student type, unit. A shorter row throws, and
			// execute reports the generic message.
			int k = 0;
			prpTnameSchema = new PrpTnameSchema();
			prpTnameSchema.setEmployeeName(excelData[i][k++]);
			prpTnameSchema.setJobCode(excelData[i][k++]);
			prpTnameSchema.setSex(getSex(excelData[i][k++]));
			prpTnameSchema.setAge(excelData[i][k++] + "");
			prpTnameSchema.setHealth(getHealthCode(excelData[i][k++]));
			prpTnameSchema.setJobName(getJobName(excelData[i][k++]));
			// The currency is fixed here rather than read from the sheet.
			prpTnameSchema.setCurrency("CNY");
			prpTnameSchema.setJobUnit(excelData[i][k++]);
			// Rows are checked after mapping, so an unrecognized label is reported as an empty
			// field.
			checkInsured(i, prpTnameSchema);
			blPrpTname.setArr(prpTnameSchema);
		}
		System.out.println("blPrpTname.getSize()=" + blPrpTname.getSize());
		return blPrpTname;
	}

	/**
	 * Maps the two accepted labels to "1" and "2". Null, empty or any other text gives "", which
	 * checkInsured reports as missing.
	 */
	private String getSex(String sexName) {
		System.out.println("sexName===" + sexName);
		if (sexName == null || sexName.equals("")) {
			return "";
		}
		String sex = "";
		if (sexName.equals("男")) {
			sex = "1";
		} else if (sexName.equals("女")) {
			sex = "2";
		}

		return sex;
	}

	/**
	 * Both spellings accepted for the first category map to "0", and unmatched text gives "". A
	 * null cell throws here, because equals is called on the argument.
	 */
	private String getJobName(String jobName) {
		//选择学生类型中的进行标记
		String jobName_code = "";
		if (jobName.equals("幼儿园") || jobName.equals("幼儿圆")) {
			jobName_code = "0";
		} else if (jobName.equals("小学")) {
			jobName_code = "1";
		} else if (jobName.equals("中学")) {
			jobName_code = "2";
		} else if (jobName.equals("高中")) {
			jobName_code = "3";
		} else if (jobName.equals("其他")) {
			jobName_code = "4";
		}
		return jobName_code;

	}

	/**
	 * Maps the four accepted labels to "0" through "3". Other text gives "", and a null cell
	 * throws.
	 */
	private String getHealthCode(String healthName) {
		//进行健康状况的标记
		String Health = "";
		if (healthName.equals("好")) {
			Health = "0";
		} else if (healthName.equals("优良")) {
			Health = "1";
		} else if (healthName.equals("一般")) {
			Health = "2";
		} else if (healthName.equals("差")) {
			Health = "3";
		}
		return Health;
	}

	private void checkInsured(int i, PrpTnameSchema prpTnameSchema)
			throws UserException {
		// Messages number rows from one, so index 0 is reported as row 1.
		if (prpTnameSchema.getEmployeeName().equals("")) {
			errors.add("第" + (i + 1) + "条客户资料的人员姓名不能为空");
		}
		if (prpTnameSchema.getSex().equals("")) {
			errors.add("第" + (i + 1) + "条客户资料的性别不能为空");
		}
		if (prpTnameSchema.getJobName().equals("")) {
			errors.add("第" + (i + 1) + "条客户资料的学生类型不能为空");
		}
		if (prpTnameSchema.getHealth().equals("")) {
			errors.add("第" + (i + 1) + "条客户资料的健康情况不能为空");
		}
		// An empty ID number passes. Otherwise only lengths 15 and 18 are accepted, so a
		// 16-character value is flagged.
		if (!prpTnameSchema.getIdentifyNumber().equals("")
				&& prpTnameSchema.getIdentifyNumber().length() != 15
				&& prpTnameSchema.getIdentifyNumber().length() != 18) {
			errors.add("第" + (i + 1) + "条客户资料的身份证号码长度不正确");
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
