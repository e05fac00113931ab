/*
 * Accepts a multipart upload through SmartUpload, stores the first uploaded file in the JVM temp
 * directory under a unique .xls name, and forwards to a result JSP. Each saved path goes into
 * fileList, an instance field shared by every request, and destroy deletes those files when the
 * servlet is taken out of service. The ServletConfig kept by init is what SmartUpload.initialize
 * needs. Failures are only printed, and nothing is written to the response.
 */
package com.sylarix.prpall.ui;

import com.jspsmart.upload.SmartUpload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIEndorseExcelLicenseNoUpload extends HttpServlet {
    /**
     * Paths accumulate for the servlet's lifetime and are removed only in destroy.
     */
    private ArrayList<String> fileList = new ArrayList<String>();
    private ServletConfig config;
	private static final long serialVersionUID = 1L;

    public final void init(ServletConfig config) throws ServletException {
        this.config = config;
    }

    public void destroy() {
        super.destroy();
        for (String filePath : fileList) {
            File file = new File(filePath);
            if (file.exists()) file.delete();
        }
    }

    protected void doGet(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException,
    IOException {
        try {
           String licenseExcelPath=""; //上传后保存的EXCEL文件路径
           //定义示例化一个smartupload对象
           SmartUpload mySmartUpload = new SmartUpload();
           //初始化
           mySmartUpload.initialize(this.config, request, response);
           // upload must run before getFiles or getRequest can return the parsed multipart data.
           mySmartUpload.upload();
           com.jspsmart.upload.File myfile = mySmartUpload.getFiles().getFile(0);
           // The name joins the current millis and a random number from 0 to 9999, for example
           // time 1000 and random 42 give LicenseNoTemp100042.xls.
           File file = new File(System.getProperty("java.io.tmpdir"), "LicenseNoTemp"+String.valueOf(new Date().getTime())+new Random().nextInt(10000)+".xls");
           licenseExcelPath = file.getAbsolutePath();
           myfile.saveAs(licenseExcelPath, 2);
           fileList.add(licenseExcelPath);
           request.setAttribute("licenseExcelPath", licenseExcelPath);
           // EndorType is read from SmartUpload's request, because the parameters arrive inside
           // the multipart body.
           request.setAttribute("EndorType", mySmartUpload.getRequest().getParameter("EndorType"));
           request.getRequestDispatcher("/common/pg/UIEndorseLicenseNoExcelSaveResult.jsp").forward(request, response);
        } catch (Exception e) {
          // A failure leaves the response uncommitted with no forward, so the client gets an empty
          // reply.
          System.out.println("----------------------文件上传失败-----------------------");
          e.printStackTrace();
        }
    }

    protected void doPost(HttpServletRequest request,
                          HttpServletResponse response) throws ServletException,
    IOException {
        doGet(request, response);
    }
}
