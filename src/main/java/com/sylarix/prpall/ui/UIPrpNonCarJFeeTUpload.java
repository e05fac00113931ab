/*
 * Handles a multipart upload in the same way as the common JSP transfer-upload servlet, but
 * forwards to the result page under /commonship. Inside a transaction on "paymentDataSource" it
 * loads transfer data keyed by the uploaded file's name, saves the file to a generated temp path,
 * and passes the paper number, a new business number, the path and the live DBManager and DbPool
 * to the JSP. On failure it rolls back, closes the manager, and replies 500 if nothing was sent
 * yet.
 */
package com.sylarix.prpall.ui;

import com.jspsmart.upload.SmartUpload;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfersMain;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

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

public class UIPrpNonCarJFeeTUpload extends HttpServlet {
	/**
	 * Holds every temp path saved by any request; destroy deletes those files that still exist.
	 */
	private ArrayList<String> fileList = new ArrayList<String>();
	  private ServletConfig config;
	  private static final long serialVersionUID = 1L;

	  @Override
	  public final void init(ServletConfig config) throws ServletException {
	    this.config = config;
	  }

	  @Override
	  public void destroy() {

	    super.destroy();
	    for (String filePath : fileList) {
	      File file = new File(filePath);
	      if (file.exists()) {
	        file.delete();
	      }
	    }
	  }

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		DBManager dbManager = new DBManager();
		DbPool dbPool = new DbPool();
		try{
			// The pool is bound after the transaction begins, so queries through dbPool and the
			// JSP share it.
			dbManager.open("paymentDataSource"); 
			dbManager.beginTransaction();
			dbPool.setDBManager(dbManager);
			String txtFilePath = ""; // 获取期望生成的txt文件名
			String PaperNO = "";
			SmartUpload mySmartUpload = new SmartUpload(); // 初始化smartupload组件
			
			BLPrpCard blPrpCard=new BLPrpCard();
	        String strBusinessNo=blPrpCard.createBusinessNo();

			mySmartUpload.initialize(config,request,response);
			mySmartUpload.upload(); // 文件上传
			// Only the first uploaded file is read.
			com.jspsmart.upload.File myfile = mySmartUpload.getFiles().getFile(
					0);
			PaperNO = myfile.getFileName();

			BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
			blPrpJFeeTransfersMain.getDataN(dbPool,PaperNO);
			 // Temp name joins the current millisecond count with a random 0 to 9999 suffix.
			 File file = new File(
					 System.getProperty("java.io.tmpdir"), "PrpJFeeTrans" + String.valueOf(new Date().getTime()) + new Random().nextInt(10000)
		              + ".txt");
			txtFilePath = file.getAbsolutePath();
			myfile.saveAs(txtFilePath, 2);
			fileList.add(txtFilePath);
			// When data exists for the paper number the path sent to the JSP is emptied; otherwise
			// the saved temp path is sent.
			if(blPrpJFeeTransfersMain.getSize() > 0){
			    txtFilePath="";
			    request.setAttribute("PaperNO", PaperNO);

		        request.setAttribute("BusinessNo", strBusinessNo);
				request.setAttribute("txtFilePath", txtFilePath);
				request.setAttribute("dbManager", dbManager);
				request.setAttribute("dbPool", dbPool);
				request.getRequestDispatcher("/commonship/tb/UIPrpJFeeTUploadResult.jsp").forward(
							request,response);
			}else{
		        request.setAttribute("PaperNO", PaperNO);

		        request.setAttribute("BusinessNo", strBusinessNo);
				request.setAttribute("txtFilePath", txtFilePath);
				request.setAttribute("dbManager", dbManager);
				request.setAttribute("dbPool", dbPool);
				request.getRequestDispatcher("/commonship/tb/UIPrpJFeeTUploadResult.jsp").forward(
							request,response);
			}
			
            // Commits only after the JSP has run inside the open transaction.
            dbManager.commitTransaction();			
		}
		catch (Exception e) {
			e.printStackTrace();
			try {				
				dbPool.rollbackTransaction();
				dbManager.rollbackTransaction();
				dbManager.close();
			} catch (Exception e1) {				
				e1.printStackTrace();
			}
			// Once the JSP forward has written and committed output, a status can no longer be
			// sent, so the 500 is skipped in that case.
			if (!response.isCommitted()) {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
	}
	
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
