/*
 * Handles an uploaded Excel declaration sheet. It first checks the file name suffix and that the
 * file lies in the upload repository, then reads the sheet twice: once into a single header record
 * and once into one detail record per row from the seventh row on. Both readers add blank-field
 * messages to the shared errors list. executeUpload must run first because it creates that list
 * fresh, and executeUpload1 deletes the file after reading it. If any message was collected, an
 * HTML error page is written to the response; otherwise both results are set as request attributes
 * and the request is forwarded to a JSP page.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.misc.BLPRPCDECLARE;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLAREDETAIL;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPCDECLAREDETAILSchema;
import com.sylarix.prpall.schema.PRPCDECLARESchema;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIDeclareInfoUpload {
	/**
	 * Grid from the most recent read by either upload method, indexed as row then column.
	 */
	private String[][] data;
	/**
	 * Validation messages shared by both checks. executeUpload replaces it with a new empty list,
	 * while executeUpload1 only creates one if none exists, so header and detail messages build up
	 * together within one request.
	 */
	private ArrayList errors;

	public void execute(HttpServletRequest request, HttpServletResponse response,
	        ParamUtils paramUtils) {
		try {
			String uploadFile = paramUtils.getParameter("UploadFile");
			String message;
			// Only the name suffix is tested, without regard to case, so "DATA.XLS" passes while
			// "data.xlsx" is rejected with a plain message and no forwarding.
			if (!uploadFile.toLowerCase().endsWith(".xls")) {
				OutputStream out = response.getOutputStream();
				message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
				out.write(message.getBytes());
				out.close();
				return;
			}
			File file = new File(uploadFile);
			// The path must also lie inside the repository that ParamUtils reports; otherwise a
			// format error message is written and the method returns.
			if (!paramUtils.isInRepository(file)) {
				OutputStream out = response.getOutputStream();
				message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(message.getBytes());
				out.close();
				return;
			}

			// Order matters here: executeUpload resets errors and reads the file, then
			// executeUpload1 reads it again and deletes it, so swapping these calls would leave no
			// file for the second read.
			BLPRPCDECLARE blPrpCdeclare = executeUpload(file);
			BLPRPCDECLAREDETAIL blPrpCdeclareDetail = executeUpload1(file);
			// A message from either check blocks the forward, and the user sees the combined list
			// instead.
			if (errors.size() > 0) {
				OutputStream out = response.getOutputStream();
				out.write(this.errorMessage().getBytes());
				out.close();
				return;
			}

			// The JSP gets the header result under this name and the detail result under the next
			// one.
			request.setAttribute(
					"UpDeclareInfoUpload1",
					blPrpCdeclare);
			request.setAttribute(
					"UpDeclareInfoUpload2",
					blPrpCdeclareDetail);
	         RequestDispatcher dispatcher = request.getRequestDispatcher("/commonship/sg/main/UIPoliDeclareInfoInput.jsp");
	         dispatcher.forward(request, response);
	         return;
		}catch (Exception e) {
	         e.printStackTrace();
	         try {
	             OutputStream out = response.getOutputStream();
	             out.write("<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>".getBytes());
	             out.close();
	             return;
	         } catch (Exception e1) {
	         }
		}



	}

	/**
	 * @function : 上传
	 * @param file
	 *            上传的文件
	 */
	public BLPRPCDECLARE executeUpload(File file) throws Exception {
        String[][] data = ExcelUtils.getData(file);
        this.data = data;
        // A new list on each call, so messages left from an earlier upload on this instance are
        // discarded.
        errors = new ArrayList();

        BLPRPCDECLARE blPrpCdeclare = new BLPRPCDECLARE();

        PRPCDECLARESchema prpCdeclareSchema = null;
        	prpCdeclareSchema = new PRPCDECLARESchema();
            // Fixed cell layout: name, code and policy number sit in column 1 of rows 0 to 2,
            // start and end dates in columns 2 and 4 of row 3, turnover and currency in columns 1
            // and 3 of row 4.
            prpCdeclareSchema.setINSUREDNAME(data[0][1]);
            prpCdeclareSchema.setINSUREDCODE(data[1][1]);
            prpCdeclareSchema.setPOLICYNO(data[2][1]);
            prpCdeclareSchema.setDECLARESTARTDATE(data[3][2]);
            prpCdeclareSchema.setDECLAREENDDATE(data[3][4]);
            prpCdeclareSchema.setSUMTURNOVER(data[4][1]);
            prpCdeclareSchema.setCURRENCY(data[4][3]);
            // Each blank field adds a message rather than throwing, so one sheet can report all
            // its missing fields at once.
            this.checkDeclare(prpCdeclareSchema);
            blPrpCdeclare.setArr(prpCdeclareSchema);

        return blPrpCdeclare;
	}

	/**
	 * 对业务数据进行校验
	 */
	private void checkDeclare(PRPCDECLARESchema prpCdeclareSchema)
			throws UserException {
		// Because of trim(), a cell holding only spaces counts as blank.
		if (prpCdeclareSchema.getINSUREDNAME().trim().equals("")) {
			errors.add("\"被保险人\"不能为空");
		}
		if (prpCdeclareSchema.getINSUREDCODE().trim().equals("")) {
			errors.add("\"被保险人代码\"不能为空");
		}
		if (prpCdeclareSchema.getPOLICYNO().trim().equals("")) {
			errors.add("\"保险单号\"不能为空");
		}
		if (prpCdeclareSchema.getDECLARESTARTDATE().trim().equals("")) {
			errors.add("\"申报开始日期\"不能为空");
		}

		if (prpCdeclareSchema.getDECLAREENDDATE().trim().equals("")) {
			errors.add("\"申报终止日期\"不能为空");
		}
		if (prpCdeclareSchema.getSUMTURNOVER().trim().equals("")) {
			errors.add("\"信用销售总额\"不能为空");
		}
		if (prpCdeclareSchema.getCURRENCY().trim().equals("")) {
			errors.add("\"币种\"不能为空");
		}

	}

	public BLPRPCDECLAREDETAIL executeUpload1(File file) throws Exception {
        String[][] data = ExcelUtils.getData(file);
        // The file is deleted right after this second read, before any row is processed, so it is
        // gone even if later checks fail.
        FileUtils.deleteFile(file);
        this.data = data;

        if (errors == null) {
            errors = new ArrayList();
        }

        BLPRPCDECLAREDETAIL blPrpCdeclareDetail = new BLPRPCDECLAREDETAIL();

        PRPCDECLAREDETAILSchema prpCdeclareDetailSchema = null;

        // Rows 0 to 4 hold the header and row 5 is skipped. Detail rows run from index 6 to the
        // end of the grid, so a sheet with six or fewer rows gives an empty detail result and no
        // error.
        for (int i = 6; i < data.length; i++) {
        	prpCdeclareDetailSchema = new PRPCDECLAREDETAILSchema();
            	prpCdeclareDetailSchema.setSERIALNO(data[i][0]);
            	prpCdeclareDetailSchema.setBUYERCODE(data[i][1]);
            	prpCdeclareDetailSchema.setBUYERNAME(data[i][2]);
            	prpCdeclareDetailSchema.setCREDITTERM(data[i][3]);
            	prpCdeclareDetailSchema.setPRODUCTDESC(data[i][4]);
            	prpCdeclareDetailSchema.setSENDDATE(data[i][5]);
            	prpCdeclareDetailSchema.setCURRENCY(data[i][6]);
            	prpCdeclareDetailSchema.setTURNOVER(data[i][7]);
            	prpCdeclareDetailSchema.setINVOICENO(data[i][8]);
            	prpCdeclareDetailSchema.setINVOICEDATE(data[i][9]);
            	prpCdeclareDetailSchema.setINVOICEAMOUNT(data[i][10]);

                // index is the zero-based grid row and messages show index + 1, so grid row 6 is
                // reported as entry 7.
                this.checkDeclareDetail(i, prpCdeclareDetailSchema);
                blPrpCdeclareDetail.setArr(prpCdeclareDetailSchema);
        }

        return blPrpCdeclareDetail;
	}

	/**
	 * 对业务数据进行校验
	 */
	private void checkDeclareDetail(int index
			,PRPCDECLAREDETAILSchema prpCdeclareDetailSchema)
			throws UserException {
		// Columns 1 to 10 are each checked for blanks; the serial number in column 0 is not.
		if (prpCdeclareDetailSchema.getBUYERCODE().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"买方编号\"不能为空");
		}
		if (prpCdeclareDetailSchema.getBUYERNAME().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"买方名称\"不能为空");
		}
		if (prpCdeclareDetailSchema.getCREDITTERM().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"信用期限（天）\"不能为空");
		}
		if (prpCdeclareDetailSchema.getPRODUCTDESC().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"商品名称\"不能为空");
		}
		if (prpCdeclareDetailSchema.getSENDDATE().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"发送日\"不能为空");
		}
		if (prpCdeclareDetailSchema.getCURRENCY().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"币种\"不能为空");
		}
		if (prpCdeclareDetailSchema.getTURNOVER().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"发票号\"不能为空");
		}
		if (prpCdeclareDetailSchema.getINVOICENO().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"发票日\"不能为空");
		}
		if (prpCdeclareDetailSchema.getINVOICEDATE().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"买方编号\"不能为空");
		}
		if (prpCdeclareDetailSchema.getINVOICEAMOUNT().trim()
				.equals("")) {
			errors.add("第" + (index + 1) + "条买方信息的\"发票金额\"不能为空");
		}
	}
	/**
	 * @return html文件
	 */
	private String errorMessage() {
		// Builds a standalone page: a failure heading, each collected message on its own line, a
		// prompt to fix the file, and a button that closes the parent window. The capacity of 200
		// is only a starting size, and the buffer grows as needed.
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer
				.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body");
		buffer.append("\n<form>");
		// execute calls this only when errors is non-empty, so on that path the message block
		// always appears.
		if (errors.size() > 0) {
			buffer.append("导入失败，原因为:");
			buffer.append("<br>");
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		}
		buffer.append("<br><font color=\"red\">请修改要导入的文件,并请重新进行导入操作!</font><br>");
		buffer.append("\n<table>");
		buffer.append("\n<tr>");
		buffer.append("\n<td class=\"input\">");
		buffer
				.append("\n<input type=\"button\" name=\"close\" class=\"button\" alt=\"关闭窗口\" value=\"关闭窗口\" onclick=\"javascript:parent.window.close()\">");
		buffer.append("\n</td>");
		buffer.append("\n</tr>");
		buffer.append("\n</table>\n");
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		return buffer.toString();
	}
}
