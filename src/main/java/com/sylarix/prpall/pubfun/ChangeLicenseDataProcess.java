/*
 * A servlet that runs an uploaded license-number spreadsheet through three stages in turn:
 * required-field parsing, business checks, then the license change itself. It reads a file path
 * and a request schema from the session and removes both before any work. At the first stage that
 * yields any failing rows, it forwards to the error page with only those rows. If every row passes
 * all three stages, it forwards to the success list. POST is handled exactly as GET.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.ChangeLicenseNoRequestSchema;
import com.sylarix.prpall.schema.ChangeLicenseNoSchema;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ChangeLicenseDataProcess extends HttpServlet {

	private static final long serialVersionUID = 1L;
    
    public ChangeLicenseDataProcess() {
        super();
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	//获得前台要处理的数据文件在服务器上的存放路径
    	String licenseExcelPath = (String) request.getSession().getAttribute("licenseExcelPath");//获得文件名
    	//获得前台传来的参数,放置在session中
    	ChangeLicenseNoRequestSchema requestData = 
    		(ChangeLicenseNoRequestSchema) request.getSession().getAttribute("requestData");
    	//将传来的文件名和参数从session中清除
    	request.getSession().removeAttribute("licenseExcelPath");
    	request.getSession().removeAttribute("requestData");
    	// A refresh after the import finds neither: nothing is run again and no row is shown.
    	if (licenseExcelPath == null || requestData == null) {
    		// The empty list gives the error page a non-null dataList to render.
    		request.setAttribute("dataList", new ArrayList<ChangeLicenseNoSchema>());
    		request.getRequestDispatcher("/common/pg/UIEndorseLicenseExcelErrorDisplay.jsp").forward(request, response);
    		return;
    	}
    	
    	// The constructor parses the file and deletes it before returning, so both lists below are
    	// already filled.
    	ChangeLicenseNoExcelProcess excelProcess = new ChangeLicenseNoExcelProcess(licenseExcelPath);
    	//获得EXCEL导入不通过的list（必录项，格式等）
    	ArrayList<ChangeLicenseNoSchema> inValideList = excelProcess.getInValideList();
    	//获得EXCEL导入通过的list（必录项，格式验证）
    	ArrayList<ChangeLicenseNoSchema> valideList = excelProcess.getValideList();
    	// Any single bad row stops the whole batch. For example, with 10 rows where one lacks a
    	// license number, the page shows that one row and the other 9 are neither business-checked
    	// nor changed.
    	if (inValideList.size()>0) {//必录项错误
        	request.setAttribute("dataList", inValideList);
            request.getRequestDispatcher("/common/pg/UIEndorseLicenseExcelErrorDisplay.jsp").forward(request, response);
		}else{
			//业务校验
	    	ChangeLicenseNoYWCheck YWCheck = new ChangeLicenseNoYWCheck(valideList,requestData);
	    	ArrayList<ChangeLicenseNoSchema> YWvalideList = YWCheck.getYWValideList();//业务验证通过的list
	    	ArrayList<ChangeLicenseNoSchema> YWInValideList = YWCheck.getYWInValideList();//业务验证失败的list
	    	// Business-check failures likewise stop the batch before the change step runs, so no
	    	// row from this upload reaches ExcuteExcelChangeLicenseNo.
	    	if (YWInValideList.size() > 0) {//业务验证失败
	    		request.setAttribute("dataList", YWInValideList);
				request.getRequestDispatcher("/common/pg/UIEndorseLicenseExcelErrorDisplay.jsp")
						.forward(request, response);
			}else{
				//执行车牌号批改
		    	ExcuteExcelChangeLicenseNo excuteChange = new ExcuteExcelChangeLicenseNo(YWvalideList,requestData);
		    	ArrayList<ChangeLicenseNoSchema> OKList = excuteChange.getSaveOKList();//保存成功的list
		    	ArrayList<ChangeLicenseNoSchema> NOList = excuteChange.getSaveNOList();//保存失败的list
		    	// Only the rows that failed to save are shown here; the rows that saved are not
		    	// listed on this page.
		    	if (NOList.size()>0) {//有记录保存错误
		    		request.setAttribute("dataList", NOList);
					request.getRequestDispatcher("/common/pg/UIEndorseLicenseExcelErrorDisplay.jsp")
							.forward(request, response);
				}else{
					// Unlike the error branches, the success list goes into the session rather
					// than the request, so it is still there for later requests in the same
					// session.
					request.getSession().setAttribute("dataList", OKList);
					request.getRequestDispatcher("/common/pg/UIEndorseLicenseExcelSuccessList.jsp")
							.forward(request, response);
				}
			}
		}
    	
    	
        
    }
    
    /**
     * POST is delegated unchanged, so both methods share one code path.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	doGet(request, response);
    	
    }
}
