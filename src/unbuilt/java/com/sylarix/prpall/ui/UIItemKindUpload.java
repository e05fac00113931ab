/*
 * Uploads an Excel list of insured items for a proposal or policy, checks it, and writes the
 * outcome back to the browser as an HTML page or plain text. execute rejects files that do not end
 * in .xls or that paramUtils.isInRepository refuses. It checks the header of one risk's sheet and,
 * for a narrow set of branch, risk and number combinations, compares each row's customer sequence
 * number with stored virtual records. Rows that pass are handed to
 * UIVirturlItemUpload.uploadFamily. getResponse and getResponseInsuredEndorse build the result
 * page, and the escape helpers quote values for SQL, HTML and JavaScript.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sysframework.common.util.ExceptionUtils;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;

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

public class UIItemKindUpload {
    private static final Log logger = LogFactory.getLog(UIItemKindUpload.class);

	/**
	 * Runs the whole upload for one request and returns nothing: every outcome, including errors,
	 * is written to the response stream, which is then closed. Any exception is also written to
	 * the response and then rethrown, so the caller still sees the failure.
	 */
	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils paramUtils)
    	    throws IOException, Exception {
		try {
			String itemKindFile = paramUtils.getParameter("ItemKindFile");
			String bizNo = paramUtils.getParameter("BizNo");
			String bizType = paramUtils.getParameter("BIZTYPE");
			String strRiskCode = paramUtils.getParameter("RiskCode");
			String strInsuredEndorFlag = paramUtils.getParameter("InsuredEndorFlag");
			String ComCode = paramUtils.getParameter("ComCode");
			// The test is on the lowercased name, so a name ending in .XLS passes but .xlsx is
			// refused; a missing ItemKindFile parameter makes this line throw, and the catch block
			// reports it.
			if (!itemKindFile.toLowerCase().endsWith(".xls")) {
				OutputStream out = response.getOutputStream();
				String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
				out.write(message.getBytes());
				out.close();
				return;
			}
			// Excel文件读取
			File file = new File(itemKindFile);
			// When paramUtils rejects the file, only a notice is written and the workbook is never
			// read.
			if (!paramUtils.isInRepository(file)) {
				OutputStream out = response.getOutputStream();
				String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(message.getBytes());
				out.close();
				return;
			}
			// For risk 2729 only the first sheet is read, and the cell in row 0, column 1 must be
			// the policy holder header; an empty sheet skips the check.
			if ("2729".equals(strRiskCode)) {//险种2729的清单第二列须为投保人
				String[][] tempData = ExcelUtils.getData(file, 0);
				int tempDataLen = tempData.length;
				if (tempDataLen >= 1) {
					if (!"投保人".equals(tempData[0][1])) {
						OutputStream out = response.getOutputStream();
						String message = "Excel文件的第二列应为投保人，请根据最新清单模板填写后再导入！";
						out.write(message.getBytes());
						out.close();
						return;
					}
				}
			}

			// The workbook is read once; the same row array feeds the duplicate check, the
			// quantity updates (its length is the row count) and the final import.
			String[][] data = ExcelUtils.getData(file);
			String VIRTUALITEM_RISK = SysConfig.getProperty("GROUP_YJPIRTUALITEM_RISK");
			//虚拟分户业务的清单导入校验
			BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
			BLProposal blProposal = new BLProposal();
			BLPolicy blPolicy = new BLPolicy();
			String ProposalNo = "";
			// For a policy, the proposal number is taken from its first main record. When that
			// number is empty, or the type is not POLICY, bizNo itself is loaded as a proposal
			// number. Either way, classCode and comCode come from the proposal's first main
			// record.
			if("POLICY".equals(bizType)){
				blPolicy.getData(bizNo);
				ProposalNo = blPolicy.getBLPrpCmain().getArr(0).getProposalNo();
			}
			if(ProposalNo != null && !"".equals(ProposalNo) && ProposalNo.length() >0 ){
				blProposal.getData(ProposalNo);
			}else{
				blProposal.getData(bizNo);
			}
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			String classCode = prpTmainSchema.getClassCode();
			String comCode = prpTmainSchema.getComCode();
			// The virtual record checks run only when ComCode starts with 31, bizNo starts with 2
			// and the risk code occurs in the configured GROUP_YJPIRTUALITEM_RISK text; indexOf is
			// a substring test, so the code can match inside a longer entry.
			if (ComCode.startsWith("31")&&VIRTUALITEM_RISK.indexOf(strRiskCode) > -1&&bizNo.startsWith("2")) {
				String strSQL = "";
				String strCustomerSequenceNo = "";
				UIVirturlItemUpload virturlItemUpload = new UIVirturlItemUpload();
				int countV = 0;
				String EditType = paramUtils.getParameter("EDITTYPE");
				// Selects the policy's rows whose virturlFlag is 1; escapeSql doubles any quote in
				// bizNo so it stays inside the literal.
				String iWherePart = " PolicyNo = '" + escapeSql(bizNo) + "' And virturlFlag = '1'";
				List errors = new ArrayList();
				DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
				dbPrpDrisk.getInfo(strRiskCode);
				//增员的方案类型计数
				int rationTypeA = 0;
				int rationTypeB = 0;
				int rationTypeC = 0;
				int rationTypeD = 0;
				String rationType = "";
				double calculator = 0;
				double premium = 0;
				for (int i = 0; i < data.length; i++) {
					// getSequenceNo derives row i's customer sequence number and may add its own
					// messages to errors. The count below then flags the row when that number
					// already exists on the policy; a match on index 2 reports row 3.
					strCustomerSequenceNo = virturlItemUpload.getSequenceNo(strRiskCode, classCode, comCode, data,
                            bizNo, EditType, errors, i, bizType);
					strSQL = " PolicyNo = '" + escapeSql(bizNo) + "'" + " and customerSequenceNo = '" + escapeSql(strCustomerSequenceNo) + "'";
					if("2714".equals(strRiskCode) || "2742".equals(strRiskCode)){//计算增员的数量和方案类型（'A','B','C','D'）
						rationType = data[i][6];
						if("A".equals(rationType)){
							rationTypeA =rationTypeA +1;
						} else if("B".equals(rationType)){
							rationTypeB =rationTypeB +1;
						} else if("C".equals(rationType)){
							rationTypeC =rationTypeC +1;
						} else if("D".equals(rationType)){
							rationTypeD =rationTypeD +1;
						}
					}
					int count = blPrpCvirturlItem.getCountInsured(strSQL);
					if (count > 0) {
						String message = "第" + (i + 1) + "行分户信息重复！";
						errors.add(message);
					}
				}
				// Any error from the loop ends the request with a failure page before the file is
				// deleted or anything is imported.
				if(errors != null && errors.size() > 0){
					OutputStream out = response.getOutputStream();
					if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)
							&& ("insert".equals(strInsuredEndorFlag) || "supply".equals(strInsuredEndorFlag)) && ComCode.startsWith("31")) {
						out.write(getResponseInsuredEndorse(bizType, bizNo, "", errors, strInsuredEndorFlag).getBytes());
					} else {
						out.write(getResponse(bizType, bizNo, "", errors).getBytes());
					}
					out.close();
					return;	
				}
				//已存在的虚拟分户数量
				countV = blPrpCvirturlItem.getCountInsured(iWherePart);
				//判断是否进入分户增员导入的方式
				if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)
						&& "insert".equals(strInsuredEndorFlag)) {
					// Insert mode loads every virtual record of the policy and raises each
					// quantity by the added rows. The increase is the full row count, or for 2714
					// and 2742 the count for the record's plan letter. For 2714, addAmount starts
					// at zero, so a record with another plan gets nothing. For 2742, such a record
					// keeps the value set for the previous record.
					blPrpCvirturlItem.query(iWherePart);
					calculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));
					int addAmount = 0;
					if(!"2714".equals(strRiskCode)){
						addAmount = data.length;
					}
					//更新各虚拟分户的数量、保额和保费
					for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
						PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
						//按方案类型取增员数量
						if("2714".equals(strRiskCode) || "2742".equals(strRiskCode)){
							if("A".equals(prpCvirturlItemSchema.getRationType())){
								addAmount = rationTypeA;
							} else if("B".equals(prpCvirturlItemSchema.getRationType())){
								addAmount = rationTypeB;
							} else if("C".equals(prpCvirturlItemSchema.getRationType())){
								addAmount = rationTypeC;
							} else if("D".equals(prpCvirturlItemSchema.getRationType())){
								addAmount = rationTypeD;
							}
						}
						// Amount is unit amount times the new quantity, and premium is amount
						// divided by the risk's calculator times rate. For example, quantity 10
						// plus 2 added, unit amount 1000, calculator 1000 and rate 5 give quantity
						// 12.0, amount 12000.0 and premium 60.0, stored as double strings.
						double dbQuantity1 = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity())) + addAmount;
						double Amount1 = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()));
						prpCvirturlItemSchema.setQuantity(dbQuantity1 + "");
						prpCvirturlItemSchema.setAmount(Amount1 * dbQuantity1 + "");
						premium = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / calculator
								* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate()));
						prpCvirturlItemSchema.setPremium(premium + "");
						blPrpCvirturlItem.update();
					}
				}
				//	判断是否进入补充客户资料导入的方式
				if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)
						&& "supply".equals(strInsuredEndorFlag)) {
					// Supply mode refuses a list longer than the existing virtual record count:
					// with 5 records, 6 rows fail and 5 rows pass.
					if (countV < data.length) {
						OutputStream out = response.getOutputStream();
						String message = "补充的客户资料清单不能大于虚拟分户的数量！请重新导入！";
						errors.add(message);
						if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)
								&& ("insert".equals(strInsuredEndorFlag) || "supply".equals(strInsuredEndorFlag)) && ComCode.startsWith("31")) {
							out.write(getResponseInsuredEndorse(bizType, bizNo, "", errors, strInsuredEndorFlag).getBytes());
						}
						out.write(message.getBytes());
						out.close();
						return;
					}
				}
			}
			// The early returns above leave the uploaded file in place; it is removed only once
			// the import is about to run, because the rows are already held in data.
			FileUtils.deleteFile(file);
			List errors = new ArrayList();
			// Only the configured proposal and policy business types are imported; any other type
			// throws, and the catch block writes out that exception before rethrowing it.
			if (bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))
					|| bizType.equals(SysConfig.getProperty("BIZTYPE_POLICY"))) {
				UIVirturlItemUpload virturlItemUpload = new UIVirturlItemUpload();
				// uploadFamily reports row problems through errors, and whether that list is empty
				// decides if the page says saved or failed.
				virturlItemUpload.uploadFamily(paramUtils, data, errors);
			} else {
				throw new Exception("未知的编辑类型！");
			}
			OutputStream out = response.getOutputStream();
			if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)
					&& ("insert".equals(strInsuredEndorFlag) || "supply".equals(strInsuredEndorFlag)) && ComCode.startsWith("31")) {
				out.write(getResponseInsuredEndorse(bizType, bizNo, "", errors, strInsuredEndorFlag).getBytes());
			} else {
				out.write(getResponse(bizType, bizNo, "", errors).getBytes());
			}
			out.close();
		} catch (Exception e) {
			try {
				OutputStream out = response.getOutputStream();
				// An exception whose stack trace text starts with the Invalid header signature
				// IOException gets a hint to resave the file in Excel 97-2003 format; any other
				// exception is written as its stack trace.
				if (ExceptionUtils.getExceptionStackTraceString(e).trim().startsWith("java.io.IOException: Invalid header signature")) {
					List errors = new ArrayList();
					String bizNo = paramUtils.getParameter("BizNo");
					String bizType = paramUtils.getParameter("BIZTYPE");
					errors.add("请将要导入的excel另存为excel97-excel2003格式即可导入成功或使用标准模板导入！");
					out.write(getResponse(bizType, bizNo, "", errors).getBytes());
				} else {
					out.write(ExceptionUtils.getExceptionStackTraceString(e).getBytes());
				}
				out.close();
			} catch (Exception e1) {
				throw e1;
			}
			// Rethrown after the response is closed, so the error page has already been sent when
			// the caller sees the exception.
			throw e;

		}
	}

	/** 转义SQL字符串常量中的单引号 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value remains one SQL string literal, e.g. O'Neil
		// becomes O''Neil; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/** 转义HTML文本及属性值中的特殊字符 */
	private static String escapeHtml(String value) {
		// The ampersand is replaced first so the entities added afterwards are not encoded a
		// second time, e.g. a<b becomes a&lt;b.
		return value == null ? null : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/** 转义JavaScript字符串常量中的特殊字符 */
	private static String escapeJs(String value) {
		// Backslashes are doubled first so the ones added for quotes and line breaks are not
		// doubled again; angle brackets become hex escapes so the text cannot close a script tag.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3c").replace(">", "\\x3e");
	}

	/**
	 * Lists each error line when errors is non-empty, otherwise prints a success line with the
	 * escaped bizNo, then adds a continue-import button that reloads the item kind input page for
	 * the same number. riskCode goes into the URL unchanged; execute always passes an empty
	 * string.
	 */
	public String getResponse(String strBizType, String bizNo, String riskCode, List errors) {
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("<html>\n");
		buffer.append("<head>\n");
		// submitImport blanks the fraInterface frame before loading the URL and resets the
		// fraRight row sizes.
		buffer.append("<script language=\"javascript\">\n function submitImport(url) \n"
				+ "{\n" + "  top.fraInterface.location=\"about:blank\";"
				+ "\n  top.fraInterface.location=url;\n" + "  top.fraRight.rows = \"100%,0%,*\";\n" + "}");// 前台面对的页面改回原样
		buffer.append("\n</script>\n");
		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body class=\"interface\">\n");
		buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		if (errors.size() > 0) {
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		} else {
			buffer.append("保存成功，单号为:");
			buffer.append(escapeHtml(bizNo));
			buffer.append("<br>");

		}
		// 继续导入按钮跳转的URL
		String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonItemKindInput.jsp?EDITTYPE=New&DataNo=" + bizNo
				+ "&BizNo=" + bizNo + "&RiskCode=" + riskCode;
		// Any type other than POLICY, including PROPOSAL, is sent back as PROPOSAL.
		if (strBizType.equals("POLICY")) {
			url += "&BIZTYPE=POLICY";
		} else {
			url += "&BIZTYPE=PROPOSAL";
		}
		
		buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo) + "'>");
		buffer.append("\n<input type=hidden name=BIZTYPE value='" + "PROPOSAL" + "'>");
		// The URL is JavaScript-escaped for the quoted argument, then HTML-escaped because it sits
		// in an onclick attribute; the browser removes the HTML layer before running the script,
		// so this order is required.
		buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + escapeHtml(escapeJs(url)) + "')\"  >");
		
		// The page is logged at debug level before the closing tags are appended.
		if (logger.isDebugEnabled()) {
            logger.debug("getResponse() - **************  转向的URL  ***********==  " + buffer.toString());
        }
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");

		return buffer.toString();
	}
	
	/**
	 * Builds the same page as getResponse plus a goHome script that posts the form to the
	 * endorsement input page with bizNo as PolicyNo. A non-empty flag is also carried in the
	 * continue URL and adds a close button with a red notice.
	 */
	public String getResponseInsuredEndorse(String strBizType, String bizNo, String riskCode, List errors,
			String strInsuredEndorFlag) {

		StringBuffer buffer = new StringBuffer(200);

		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer.append("<script language=\"javascript\">\n function submitImport(url) \n"
				+ "{\n" + "  top.fraInterface.location=\"about:blank\";"
				+ "\n  top.fraInterface.location=url;\n" + "  top.fraRight.rows = \"100%,0%,*\";\n" + "}"
				+ "\n function goHome(bizNo) \n"
				+ "{\n" + "  fm.action=\"/prpall/commonship/pg/UIEndorseInputNew.jsp?InsuredEndorType=insert&PolicyNo=\"+bizNo;\n"
				+ "  fm.submit();\n" + "}");// 前台面对的页面改回原样
		buffer.append("\n</script>\n");
		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body class=\"interface\">\n");
		buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		if (errors.size() > 0) {
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		} else {
			buffer.append("保存成功，单号为:");
			buffer.append(escapeHtml(bizNo));
			buffer.append("<br>");

		}
		// 继续导入按钮跳转的URL
		String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonItemKindInput.jsp?EDITTYPE=New&DataNo=" + bizNo
				+ "&BizNo=" + bizNo + "&RiskCode=" + riskCode;
		if (strBizType.equals("POLICY")) {
			url += "&BIZTYPE=POLICY";
		} else {
			url += "&BIZTYPE=PROPOSAL";
		}
		// The flag is escaped together with the rest of the URL when the button is written below.
		if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)) {
			url += "&InsuredEndorFlag=" + strInsuredEndorFlag;
		}
		buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo) + "'>");
		buffer.append("\n<input type=hidden name=BIZTYPE value='" + "PROPOSAL" + "'>");
		buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + escapeHtml(escapeJs(url)) + "')\"  >");
		if (strInsuredEndorFlag != null && !"".equals(strInsuredEndorFlag)) {
			// bizNo becomes a quoted script argument, which goHome appends to the endorsement URL.
			buffer.append("\n<input type=\"button\" class=\"button\" value=\"关闭\" onclick=\"goHome('" + escapeHtml(escapeJs(bizNo)) + "')\"  >");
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
}
