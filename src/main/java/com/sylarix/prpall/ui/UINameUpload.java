/*
 * Processes an uploaded Excel sheet of employees. execute checks the file name suffix and that the
 * parameter repository accepts the file, then calls executeUpload, which reads the rows into
 * schema records, deletes the file and fills the instance's errors list with one message per
 * missing required value. execute reads errors only after executeUpload has rebuilt it for this
 * upload. If any message exists, the response is an HTML page from errorMessage; otherwise the
 * filled BLPrpTname is stored on the request and the request is forwarded to a JSP. Any exception
 * gives a short format-error fragment instead.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.tb.BLPrpTname;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UINameUpload {
    /**
     * Cell strings of the last sheet read, by row and then column, set by executeUpload.
     */
    private String[][] data;

    /**
     * Validation messages for the current upload in row order, created fresh by each executeUpload
     * call.
     */
    private ArrayList errors;

    public void execute(HttpServletRequest request,
            HttpServletResponse response, ParamUtils param) {
        try {
            String filename = param.getParameter("UploadFile");
            // The suffix test ignores case, so "A.XLS" passes, while a name ending in ".xlsx" is
            // rejected here.
            if (!filename.toLowerCase().endsWith(".xls")) {
                OutputStream out = response.getOutputStream();
                String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
                out.write(message.getBytes());
                out.close();
                return;
            }
            File file = new File(filename);
            // Nothing is parsed unless isInRepository accepts the file; otherwise the format-error
            // fragment is written and the method returns.
            if (!param.isInRepository(file)) {
                OutputStream out = response.getOutputStream();
                String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                out.write(message.getBytes());
                out.close();
                return;
            }
            BLPrpTname blPrpName = executeUpload(file);
            // A single message from any row rejects the whole upload, so none of the records reach
            // the JSP.
            if (errors.size() > 0) {
                OutputStream out = response.getOutputStream();
                out.write(errorMessage().getBytes());
                out.close();
                return;
            } else {
                request.setAttribute("UploadEmployee", blPrpName);
                RequestDispatcher dispatcher = request
                        .getRequestDispatcher("/commonship/tbcbpg/UploadEmployee.jsp");
                dispatcher.forward(request, response);
                return;
            }
        } catch (Exception e) {
            // This also catches a missing UploadFile parameter, since a null name fails at
            // toLowerCase, plus parse and forward failures; if writing the fragment fails too, the
            // error is dropped.
            try {
                OutputStream out = response.getOutputStream();
                out
                        .write("<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>"
                                .getBytes());
                out.close();
                return;
            } catch (Exception e1) {
                return;
            }
        }
    }

    /**
     * Expects six columns in the order name, sex, age, ID number, job name and monthly wage; a
     * shorter row throws an index exception, which execute turns into the format-error fragment.
     * The file is deleted once getData returns, before any record is built.
     */
    public BLPrpTname executeUpload(File file) throws Exception {
        String[][] data = ExcelUtils.getData(file);
        FileUtils.deleteFile(file);
        this.data = data;
        errors = new ArrayList();
        BLPrpTname blPrpTname = new BLPrpTname();
        PrpTnameSchema prpTnameSchema = null;
        String strCode = "";
        String strName = "";
        int j = 0;
        for (int i = 0; i < data.length; i++) {
            // Resetting j makes each row start reading at column 0.
            j = 0;
            prpTnameSchema = new PrpTnameSchema();
            prpTnameSchema.setEmployeeName(data[i][j++]);
            prpTnameSchema.setSex(getSex(data[i][j++]));
            prpTnameSchema.setAge(data[i][j++]);
            prpTnameSchema.setIdentifyNumber(data[i][j++]);
            prpTnameSchema.setJobName(data[i][j++]);

            // 进行信息校验和转换
            prpTnameSchema.setJobCode(getJobCode(prpTnameSchema.getJobName()));
            // Health is stored as 0 and currency as CNY for every row; neither value comes from
            // the sheet.
            prpTnameSchema.setHealth("0");
            prpTnameSchema.setCurrency("CNY");
            prpTnameSchema.setMonthWage(data[i][j++]);
            // Validation runs after all fields are set, and the record is added even when it has
            // errors, since execute decides from the errors list.
            checkInsured(i, prpTnameSchema);
            blPrpTname.setArr(prpTnameSchema);
        }
        return blPrpTname;
    }

    /**
     * Maps 男 to 1 and 女 to 2; null, empty or any other text gives "", which checkInsured reports
     * as a missing sex.
     */
    private String getSex(String sexName) {
        if (sexName == null || sexName.equals("")) {
            return "";
        }
        String sexCode = "";
        if (sexName.equals("男"))
            sexCode = "1";
        else if (sexName.equals("女"))
            sexCode = "2";
        return sexCode;
    }

    // 如果身份证有效，自动计算生日
    private String getBirthday(String identifyNumber) {
        String birthday = "";
        // A 15-digit number holds a two-digit year at positions 6 to 11, so "19" is prefixed; an
        // 18-digit number holds eight digits at 6 to 13. Any other length returns "".
        if (identifyNumber.length() == 15) {
            birthday = "19" + identifyNumber.substring(6, 12);
        }
        if (identifyNumber.length() == 18) {
            birthday = identifyNumber.substring(6, 14);
        }
        // Splits yyyyMMdd with the platform delimiter, so "19850312" becomes "1985", "03" and "12"
        // joined by it.
        if (birthday.length() > 0) {
            birthday = birthday.substring(0, 4)
                    + DateTime.getDateDelimiter()
                    + birthday.substring(4, 6)
                    + DateTime.getDateDelimiter()
                    + birthday.substring(6, 8);
        }
        return birthday;
    }

    // 如果身份证有效，自动计算年龄
    private int getAge(String identifyNumber) {
        int age = 0;
        String birthday = getBirthday(identifyNumber);
        if (birthday.length() > 0) {
            DateTime birthdayDate = new DateTime(birthday, 13);
            DateTime now = new DateTime(new Date(), 13);
            age = now.getYear() - birthdayDate.getYear();
            // Takes the year difference and subtracts one if this year's birthday is still ahead:
            // born in month 5 on day 20 and checked in month 5 on day 19, a difference of 30
            // becomes 29, while on day 20 it stays 30.
            if (now.getMonth() <= birthdayDate.getMonth()) {
                if (now.getMonth() < birthdayDate.getMonth())
                    age--;
                else if (now.getDay() <= birthdayDate.getDay()) {
                    if (now.getDay() < birthdayDate.getDay())
                        age--;
                }
            }
        }
        return age;
    }

    /**
     * Unknown job names give "" without a message, because checkInsured tests only the job name,
     * not this code.
     */
    private String getJobCode(String jobName) {
        String jobCode = "";
        if (jobName.equals("高层管理人员"))
            jobCode = "077";
        else if (jobName.equals("管理人员（文职）"))
            jobCode = "078";
        else if (jobName.equals("管理人员（现场）"))
            jobCode = "079";
        else if (jobName.equals("普通员工（文职）"))
            jobCode = "080";
        else if (jobName.equals("普通员工（生产）"))
            jobCode = "081";
        else if (jobName.equals("外勤人员（销售、技术服务等）"))
            jobCode = "082";
        else if (jobName.equals("临时工"))
            jobCode = "083";
        return jobCode;
    }

    private String getHealthCode(String healthName) {
        String healthCode = "";
        if (healthName.equals("好"))
            healthCode = "0";
        else if (healthName.equals("优良"))
            healthCode = "1";
        else if (healthName.equals("一般"))
            healthCode = "2";
        else if (healthName.equals("差"))
            healthCode = "3";
        return healthCode;
    }

    /**
     * Each of the five checks adds its own message, so one row can add up to five, numbered from 1
     * by i + 1.
     */
    private void checkInsured(int i, PrpTnameSchema prpTnameSchema)
            throws UserException {
        // 参数必须之一：人员姓名
        if (prpTnameSchema.getEmployeeName().equals(""))
            this.errors.add("第" + (i + 1) + "条客户资料的人员姓名不能为空");
        // 参数必须之二：性别
        if (prpTnameSchema.getSex().equals(""))
            this.errors.add("第" + (i + 1) + "条客户资料的性别不能为空");
        // 参数必须之三：身份证号
        if (prpTnameSchema.getIdentifyNumber().equals(""))
            this.errors.add("第" + (i + 1) + "条客户资料的身份证号不能为空");
        // 参数必须之四：职务/工作类型
        if (prpTnameSchema.getJobName().equals(""))
            this.errors.add("第" + (i + 1) + "条客户资料的职务/工作类型不能为空");
        // 参数必须之五：年龄
        if (prpTnameSchema.getAge().equals(""))
            this.errors.add("第" + (i + 1) + "条客户资料的年龄不能为空");
    }

    /**
     * Lists every message followed by a line break, then adds a reminder and a button that closes
     * the parent window.
     */
    private String errorMessage() {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("<html>\n");
        buffer.append("<head>\n");
        buffer.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
        buffer.append("\n</head>\n");
        buffer.append("<body>");
        buffer.append("\n<form>");
        if (errors.size() > 0) {
            buffer.append("导入失败，原因为:");
            buffer.append("<br>");
            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                String element = (String) iter.next();
                buffer.append(element);
                buffer.append("<br>");
            }
        }
        buffer
                .append("<br><font color=\"red\">请修改要导入的文件,并请重新进行导入操作!</font><br>");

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
