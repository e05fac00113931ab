/*
 * Processes an uploaded Excel list and builds an HTML result page. execute checks the file name,
 * reads the sheet into a string grid through PlantExcelUtils, deletes the file, and passes the
 * grid and a new error list to UINyxPolicylistUpload.uploadFamily for the endorsement business
 * type. Any exception writes its stack trace to the response and is then rethrown. getResponse is
 * separate: it turns a business number, risk code and error list into a page whose button reloads
 * an import screen.
 */
package com.sylarix.prpall.ui;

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

public class UINyxInsureListUpload {
    private static final Log logger = LogFactory
            .getLog(UINyxInsureListUpload.class);

    /**
     * Reads NyxListFile and BIZTYPE from paramUtils. The suffix check lower-cases the name first,
     * so "LIST.XLS" passes; a null name throws NullPointerException, which the catch below
     * reports.
     */
    public void execute(HttpServletRequest request,
            HttpServletResponse response, ParamUtils paramUtils)
            throws IOException, Exception {
        try {
        	
        	System.err.println("11");
            String nyxListFile = paramUtils.getParameter("NyxListFile");
            paramUtils.getParameter("PolicyNo");
            String bizType = paramUtils.getParameter("BIZTYPE");
            paramUtils.getParameter("strRiskCode");

            // A rejected name gets a plain message written to the response, and the method returns
            // without touching the file.
            if (!nyxListFile.toLowerCase().endsWith(".xls")) {
                OutputStream out = response.getOutputStream();
                String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
                out.write(message.getBytes());
                out.close();
                return;
            }
            // Excel文件读取
            File file = new File(nyxListFile);
            String[][] data = null;

            // The file is deleted only after parsing succeeds; if getDataNyx throws, deleteFile is
            // skipped and the catch runs.
            data = PlantExcelUtils.getDataNyx(file);
            FileUtils.deleteFile(file);
            // uploadFamily receives this list and the request, so any error strings it adds stay
            // with that call.
            List errors = new ArrayList();
            // Only a value equal to the BIZTYPE_ENDORSE config property is handled; any other
            // value throws, and the catch reports it.
            if (bizType.equals(SysConfig.getProperty("BIZTYPE_ENDORSE"))) {
                UINyxPolicylistUpload uINyxPolicylistUpload = new UINyxPolicylistUpload();
                uINyxPolicylistUpload.uploadFamily(request,paramUtils, data, errors);
            } else {
                throw new Exception("未知的编辑类型！");
            }
            // the list goes on to the action's result page (request attributes), which shows it
        } catch (Exception e) {
            // The stack trace goes into the response body before the rethrow. If writing it fails,
            // that second exception is thrown instead of the original.
            try {
                OutputStream out = response.getOutputStream();
                out.write(ExceptionUtils.getExceptionStackTraceString(e)
                        .getBytes());
                out.close();
            } catch (Exception e1) {
                throw e1;
            }
            throw e;
        }
    }

    /**
     * With a non-empty errors list, each element is cast to String and printed on its own line;
     * otherwise bizNo is shown as the saved number.
     */
    public String getResponse(String strBizType, String bizNo, String riskCode,
            List errors) {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("<html>\n");
        buffer.append("<head>\n");
        // submitImport blanks fraInterface before loading the url, then resets the rows of the
        // fraRight frameset.
        buffer.append("<script language=\"javascript\">\n function submitImport(url) \n"
                + "{\n"
                + "  top.fraInterface.location=\"about:blank\";"
                + "\n  top.fraInterface.location=url;\n"
                + "  top.fraRight.rows = \"100%,0%,*\";\n" + "}"); // 前台面对的页面改回原样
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
            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                String element = (String) iter.next();
                buffer.append(element);
                buffer.append("<br>");
            }
        } else {
            buffer.append("保存成功，单号为:");
            buffer.append(bizNo);
            buffer.append("<br>");
            
        }
        // 继续导入按钮跳转的URL
        String url = "/prpall/commonship/virturlitem/UIPrPoEnCommonItemKindInput.jsp?EDITTYPE=New&DataNo="
                + bizNo + "&BizNo=" + bizNo + "&RiskCode=" + riskCode;
        // For example, "POLICY", bizNo "P1" and riskCode "R" give
        // ...?EDITTYPE=New&DataNo=P1&BizNo=P1&RiskCode=R&BIZTYPE=POLICY. Any other type appends
        // PROPOSAL, and a null strBizType throws.
        if (strBizType.equals("POLICY")) {
            url += "&BIZTYPE=POLICY";
        } else {
            url += "&BIZTYPE=PROPOSAL";
        }
        buffer.append("\n<input type=hidden name=checkboxAssess value='" + bizNo
                + "'>");
        // The hidden BIZTYPE field is PROPOSAL whatever strBizType is.
        buffer
                .append("\n<input type=hidden name=BIZTYPE value='"
                        + "PROPOSAL" + "'>");
        buffer
        .append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"
                        + url + "')\"  >");
        // The debug log runs before the closing tags are appended, so the logged page lacks them.
        if (logger.isDebugEnabled()) {
            logger.debug("getResponse() - **************  转向的URL  ***********==  "
                    + buffer.toString());
        }
        buffer.append("\n</form>");
        buffer.append("\n</body>");
        buffer.append("\n</html>");
        System.out.println("==========="+buffer.toString());
        return buffer.toString();
    }
}
