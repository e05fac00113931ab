package com.sylarix.prpall.bl.action;

import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.utility.error.UserException;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  功能：将指定编号的投保单标记为删除
 */
public class DelProposalServlet extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public DelProposalServlet() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		// GET is handled exactly like POST, so either method marks the proposal as deleted.
		doPost(request,response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String BizNo=request.getParameter("bizNo");//获得投保单号
		BLPrpTmain bltTmain=new BLPrpTmain();//构造BLPrpTmain
		// Single quotes are doubled so the number stays inside the SQL string literal; a missing
		// bizNo parameter becomes the text null inside the quotes.
		String iWherePart="Proposalno='"+(BizNo==null?null:BizNo.replace("'","''"))+"'";//查询条件，转义单引号
		String url="commonship/pub/UIMessagePage.jsp";//提示信息页面
		RequestDispatcher requestDispatcher=null;
		try
		{
			bltTmain.query(iWherePart);//查询投保单信息
			// When no proposal matches, nothing is updated, yet the success message below is still
			// forwarded.
			if(bltTmain.getSize()>0)//如果存在
			{
				String OthFlag= bltTmain.getArr(0).getOthFlag();//获得投保单的状态OthFlag
				// OthFlag must hold at least 4 characters; a shorter or null value throws and ends
				// in the failure page. Only the 4th character is replaced, e.g. "10011" becomes
				// "10021".
				String OthFlag1=OthFlag.substring(0,3);//获得OthFlag的前3位
				String OthFlag2=OthFlag.substring(4);//获得OthFlag第5位及以后
				OthFlag=OthFlag1+"2"+OthFlag2;//使得OthFlag的第4位为2
				bltTmain.getArr(0).setOthFlag(OthFlag);//设置标志位
				bltTmain.update();				
			}
		    //提交投保单删除成功
			url=url+"?Picture='S'&Content=编号为"+BizNo+"的投保单，投保单删除成功";
			requestDispatcher=request.getRequestDispatcher(url);
		}catch(UserException e1)
		{
			// A UserException gets the same failure page as any other exception.
			e1.printStackTrace();//打印异常信息
		    //提交投保单删除失败
			url=url+"?Picture='F'&Content=编号为"+BizNo+"的投保单，投保单删除失败";    
			requestDispatcher=request.getRequestDispatcher(url);
		}catch(Exception e1)
		{
			e1.printStackTrace();//打印异常信息
		    //提交投保单删除失败
			url=url+"?Picture='F'&Content=编号为"+BizNo+"的投保单，投保单删除失败";    
			requestDispatcher=request.getRequestDispatcher(url);
		}
		// Every path through the try or a catch assigns the dispatcher before this forward.
		requestDispatcher.forward(request,response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
