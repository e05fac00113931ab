/*
 * Runs the same upload flow as the 1544 variant but builds PRPTCARINFOSchema rows. executeUpload
 * checks each plate against a character pattern and against plates already seen, parses the driver
 * and passenger seat counts, and writes marker values into the schema. checkInsured then turns
 * those markers into messages in errors. Valid seat counts are summed into intDriverCount and
 * intPassengerCount, which execute passes to the JSP together with their sum. The constructor is
 * the only place that resets these counters and LicenseNoHash, so a second upload on the same
 * instance starts from the earlier totals and plates.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.tb.BLPRPTCARINFO;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.regex.Pattern;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * 专门用于处理车辆信息的上传
 * 
 */
public class UICarInfoUpload2728 {
	private String[][] data;
	private ArrayList<String> errors;
	private long intDriverCount = 0 ;//司机数量
	private long intPassengerCount = 0 ;//乘客数量
	/**
	 * Holds the plates seen so far, with the plate text as both key and value; it is used only to
	 * spot duplicates.
	 */
	private Hashtable<String, String> LicenseNoHash = new Hashtable<String, String>();

	public UICarInfoUpload2728() {
		intDriverCount = 0 ;//司机数量
		intPassengerCount = 0 ;//乘客数量
		LicenseNoHash.clear();
	}

	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils param) {
		try {
            String key = "UploadFile";
            String fileName = param.getParameter(key);

            if (!fileName.toLowerCase().endsWith(".xls")) {
                    OutputStream out = response.getOutputStream();
                    String msg = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                    out.write((msg).getBytes());
                    out.close();
                    return;
            }
    		File uploadFile = new File(fileName);
            if (!param.isInRepository(uploadFile)) {
                    OutputStream out = response.getOutputStream();
                    String msg = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                    out.write((msg).getBytes());
                    out.close();
                    return;
            }
            BLPRPTCARINFO blPrpTCarInfo = executeUpload(uploadFile);
            if (errors.size() > 0) {
                    OutputStream out = response.getOutputStream();
                    out.write((errorMessage()).getBytes());
                    out.close();
                    return;
            }

            request.setAttribute("UploadCarInfo", blPrpTCarInfo);
            request.setAttribute("DriverCount", String.valueOf(intDriverCount));
            request.setAttribute("PassengerCount", String.valueOf(intPassengerCount));
            // MainCount is the driver total plus the passenger total, e.g. 3 drivers and 40
            // passengers give 43.
            request.setAttribute("MainCount", String.valueOf(intPassengerCount+intDriverCount));
    		RequestDispatcher rd = request.getRequestDispatcher("/2728/tbcbpg/UIPrPoEnUploadCarInfo.jsp");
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

	public BLPRPTCARINFO executeUpload(File uploadFile) throws Exception{
//		校验：第四列、第五列须为数字（司机座位数、乘客座位数），号牌号码做重复校验
        String[][] data = ExcelUtils.getData(uploadFile);//从上传的文件中获取塞满内容的数组;
        FileUtils.deleteFile(uploadFile);
        this.data = data;
        errors = new ArrayList<String>();
        

		BLPRPTCARINFO blPrpTCarInfo = new BLPRPTCARINFO(); 
        PRPTCARINFOSchema prpTCARINFOSchema = null;
        for (int i = 0; i < data.length; i++) {

            prpTCARINFOSchema = new PRPTCARINFOSchema();

            //正则表达校验 车牌号码
            if (Pattern.compile("^[\u4E00-\u9FFF0-9_A-Za-z]+$").matcher(data[i][0]).matches()) {
            	prpTCARINFOSchema.setLICENSENO(data[i][0]);
				//检测上传文件中是否有重复的号牌号码
				if (LicenseNoHash.containsKey(data[i][0])) {
					// Only the second and later occurrences get "^^"; the first occurrence is
					// stored in LicenseNoHash and passes.
					prpTCARINFOSchema.setLICENSENO("^^"); //号牌号码重复
				} else {
					// 使用hashtable的方式查重：
					LicenseNoHash.put(data[i][0], data[i][0]);
				}
            } else {
            	// checkInsured compares trimmed values exactly, so "^^" and "^^^^" stay distinct
            	// markers, and neither can come from real input because the pattern excludes '^'.
            	prpTCARINFOSchema.setLICENSENO("^^^^");//车牌号码不合法
            }
            
            prpTCARINFOSchema.setENGINENO(data[i][1]); //发动机号码
            prpTCARINFOSchema.setCARTYPENAME(data[i][2]);//车型全称
            //司机座位数    
            if (Pattern.compile("^[0-9]+$").matcher(data[i][3]).matches()) {
                prpTCARINFOSchema.setDRIVERSEATNUM(String.valueOf(Long
                        .parseLong(data[i][3])));	
                intDriverCount+=Long
                        .parseLong(prpTCARINFOSchema.getDRIVERSEATNUM());	
            } else {
            	// An empty string is the marker checkInsured reports as a missing or non-numeric
            	// seat count; such rows add nothing to the totals.
            	prpTCARINFOSchema.setDRIVERSEATNUM("");
            }
            //乘客座位数   
            if (Pattern.compile("^[0-9]+$").matcher(data[i][4]).matches()) {
            	prpTCARINFOSchema.setPASSENGERSEATNUM(String.valueOf(Long
                        .parseLong(data[i][4])));	
            	intPassengerCount+=Long
                        .parseLong(prpTCARINFOSchema.getPASSENGERSEATNUM());	
            } else {
            	prpTCARINFOSchema.setPASSENGERSEATNUM("");
            }

            checkInsured(i, prpTCARINFOSchema);
            // Rows are added even when invalid; only the errors list decides whether the upload is
            // rejected.
            blPrpTCarInfo.setArr(prpTCARINFOSchema);
        }
        return blPrpTCarInfo;
	}
	
	private void checkInsured(int index, PRPTCARINFOSchema prpTCARINFOSchema) throws UserException {

    	if (prpTCARINFOSchema.getLICENSENO().trim().equals(""))
    		errors.add("第" + (index + 1) + "条车辆信息的\"号牌号码\"不能为空");
    	
    	// Each check runs on its own, so one row can add several messages, e.g. a duplicate plate
    	// with a blank driver seat cell gives two lines.
    	if (prpTCARINFOSchema.getLICENSENO().trim().equals("^^"))
    		errors.add("第" + (index + 1) + "条车辆信息的\"号牌号码\"与其他车辆重复");
    	
    	if (prpTCARINFOSchema.getLICENSENO().trim().equals("^^^^"))
    		errors.add("第" + (index + 1) + "条车辆信息的\"号牌号码\"车牌号码中有非法字符！车牌号只能有汉字、字母、数字组成");
    	
    	if (prpTCARINFOSchema.getDRIVERSEATNUM().trim().equals(""))
    		errors.add("第" + (index + 1) + "条车辆信息中驾驶员\"座位数\"不能为空或非数字");
    	
    	if (prpTCARINFOSchema.getPASSENGERSEATNUM().trim().equals(""))
    		errors.add("第" + (index + 1) + "条车辆信息中乘客\"座位数\"不能为空或非数字");
    	
    }	
	
	
	/**
	 * 将校验错误包装成页面，显示在客户端
	 */
	private String errorMessage() {
		// Called only when errors is non-empty, so the page always lists at least one reason
		// before the retry notice and the close button.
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
