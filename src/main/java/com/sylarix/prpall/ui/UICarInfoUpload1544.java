/*
 * Handles an uploaded spreadsheet of vehicle rows. execute checks that the file name ends in .xls
 * and that ParamUtils reports the file as in its repository, then calls executeUpload.
 * executeUpload reads the rows, deletes the file, and builds one PrpTitemKindSchema per row, while
 * checkInsured records problems in the shared errors list. If errors is non-empty, errorMessage
 * renders it as an HTML page written straight to the response; otherwise the built BLPrpTitemKind
 * is stored as a request attribute and the request is forwarded to a JSP.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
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

/**
 * 
 * 专门用于处理车辆信息的上传
 * 
 */
public class UICarInfoUpload1544 {
	private String[][] data;
	/**
	 * Holds the validation messages for the latest executeUpload call; it is null until
	 * executeUpload creates it, so execute reads it only after that call.
	 */
	private ArrayList errors;

	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils param) {
		try {
            String key = "UploadFile";
            String fileName = param.getParameter(key);

            // The comparison is case-insensitive, so "cars.XLS" passes; a missing parameter would
            // throw here and end in the catch block below.
            if (!fileName.toLowerCase().endsWith(".xls")) {
                    OutputStream out = response.getOutputStream();
                    String msg = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                    out.write((msg).getBytes());
                    out.close();	                
                    return;
            }
            
    		File uploadFile = new File(fileName);
            // Each rejection path writes a bare message using the platform default charset and
            // closes the stream without forwarding.
            if (!param.isInRepository(uploadFile)) {
                    OutputStream out = response.getOutputStream();
                    String msg = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                    out.write((msg).getBytes());
                    out.close();
                    return;
            }
            BLPrpTitemKind blPrpTitemKind = executeUpload(uploadFile);
            if (errors.size() > 0) {
                    OutputStream out = response.getOutputStream();
                    out.write((errorMessage()).getBytes());
                    out.close();
                    return;
            }

            request.setAttribute("1544CarInfoUpload", blPrpTitemKind);
    		RequestDispatcher rd = request.getRequestDispatcher("/1544/tbcbpg/UploadCarInfo1544.jsp");
    		rd.forward(request, response);
		} catch (Exception e) {
			e.printStackTrace();
			try {
                OutputStream out = response.getOutputStream();
                String msg = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                out.write((msg).getBytes());
                out.close();				
			}catch(Exception e1){
				
			}
		    
		}
	}

	public BLPrpTitemKind executeUpload(File uploadFile) throws Exception{
        String[][] data = ExcelUtils.getData(uploadFile);//从上传的文件中获取塞满内容的数组;
        // The file is removed as soon as its contents are in memory, so it is gone whether or not
        // validation later passes.
        FileUtils.deleteFile(uploadFile);
        this.data = data;
        errors = new ArrayList();
        
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind(); 
        PrpTitemKindSchema prpTitemKindSchema = null;
        // Cells are taken by fixed column index 0 to 4. Every row is added to the result even if
        // it fails a check, since rejection is decided afterwards from errors.
        for (int i = 0; i < data.length; i++) {
            prpTitemKindSchema = new PrpTitemKindSchema();
            prpTitemKindSchema.setModeName(data[i][0]);
            prpTitemKindSchema.setModel(data[i][1]);
            prpTitemKindSchema.setCurrency(data[i][2]);
            prpTitemKindSchema.setAmount(data[i][3]);
            prpTitemKindSchema.setRate(data[i][4]);

            checkInsured(i, prpTitemKindSchema);

            blPrpTitemKind.setArr(prpTitemKindSchema);
        }
        return blPrpTitemKind;
	}
	
	private void checkInsured(int index, PrpTitemKindSchema prpTitemKindSchema) throws UserException {

    	// Row numbers in messages are 1-based, e.g. index 0 is reported as row 1; an all-blank
    	// cell counts as empty because of trim().
    	if (prpTitemKindSchema.getModeName().trim().equals(""))
    		errors.add("第" + (index + 1) + "条车辆信息的\"号牌号码\"不能为空");
    	
    	if (prpTitemKindSchema.getModel().trim().equals(""))
    		errors.add("第" + (index + 1) + "条车辆信息的\"厂牌类型\"不能为空");
    }	
	
	/**
	 * 将校验错误包装成页面，显示在客户端
	 */
	private String errorMessage() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("<html>\n");
		sb.append("<head>\n");
		sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
	    sb.append("\n</head>\n");
	    sb.append("<body>");
	    sb.append("\n<form>");
	    if (errors.size() > 0) {
	        sb.append("导入失败，原因为:");
	        sb.append("<br>");
	        for (Iterator iter = errors.iterator(); iter.hasNext(); ) {

	            String element = (String) iter.next();

	            sb.append(element);
	            sb.append("<br>");
	        }
	    }
	    
	    sb.append("<br><font color=\"red\">请修改要导入的文件,并请重新进行导入操作!</font><br>");
	    
	    sb.append("\n<table>");
	    sb.append("\n<tr>");
	    sb.append("\n<td class=\"input\">");
	    sb.append("\n<input type=\"button\" name=\"close\" class=\"button\" alt=\"关闭窗口\" value=\"关闭窗口\" onclick=\"javascript:parent.window.close()\">");
	    sb.append("\n</td>");
	    sb.append("\n</tr>");
	    sb.append("\n</table>\n");
		sb.append("\n</form>");
		sb.append("\n</body>");
		sb.append("\n</html>");
		return sb.toString();
	}
	
}
