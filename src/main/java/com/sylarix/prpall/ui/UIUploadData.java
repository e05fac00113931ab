/*
 * Routes a file-upload request to one upload handler, chosen by the actionType request parameter.
 * GET and POST requests are handled the same way. doPost wraps execute and logs every failure
 * before passing it on. execute trims actionType and compares it against a fixed chain of names.
 * For each name it creates a new handler object and calls its execute with the request, the
 * response and the ParamUtils already built from the request. A blank actionType ends the request
 * with no handler run, and an unknown one raises a ServletException.
 */
package com.sylarix.prpall.ui;

import com.sylarix.sysframework.common.perf.Stopwatch;
import com.sylarix.sysframework.common.util.ParamUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UIUploadData extends HttpServlet
{

//------------------------------------------------------------------------------------------------------------
// 静态成员变量

    // 定义日志记录器
    private static final Log logger = LogFactory.getLog(UIUploadData.class);

//------------------------------------------------------------------------------------------------------------
// 方法

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        // GET is forwarded to doPost, so a link or a form can use either method and reach the same
        // dispatch.
        doPost(request, response);
    }

    /**
     * Every failure is printed and logged under the same message before it leaves the servlet.
     * ServletException and IOException are rethrown unchanged, while any other exception is
     * wrapped as in the last catch.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        try
        {
            execute(request,response);
        }
        catch(ServletException e)
        {
            e.printStackTrace();
            UIUploadData.logger.error(
                    "doPost(HttpServletRequest, HttpServletResponse)", e);
            throw e;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            UIUploadData.logger.error(
                    "doPost(HttpServletRequest, HttpServletResponse)", e);
            throw e;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            UIUploadData.logger.error(
                    "doPost(HttpServletRequest, HttpServletResponse)", e);
            // Exceptions other than servlet or I/O ones are wrapped in a ServletException that
            // carries the cause, because doPost may only declare those two checked types.
            throw new ServletException(e);
        }
    }

    // 根据actionType分派上传处理
    private void execute(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException,Exception
    {
        // 创建ParamUtils对象
        ParamUtils paramUtils = new ParamUtils(request);

        // 获取actionType
        String actionType = paramUtils.getParameter("actionType");

        // 当actionType为空，不作任何处理
        if(actionType == null || actionType.trim().equals("")) return;

        // The name is trimmed before matching, and matching uses equals, so it is case-sensitive.
        // For example, " CarInfoUpload " reaches the CarInfoUpload branch, but "carinfoupload"
        // falls through to the exception at the end.
        actionType = actionType.trim();
        // 当actionType为"itemKindUpload"时，进行险别上传
        if(actionType.equals("itemKindUpload"))
        {
            //记录数据开始准备时间
            Stopwatch watch = new Stopwatch();
            watch.start();

            // 创建险别上传对象
            UIItemKindUpload itemKindUpload = new UIItemKindUpload();
            // 执行险别上传处理
            try
            {
                // The handler gets the same ParamUtils instance that was used to read actionType,
                // together with the original request and response.
                itemKindUpload.execute(request, response, paramUtils);
            }
            catch(Exception e)
            {
                // This catch only rethrows, so a handler failure reaches doPost unchanged and is
                // logged there.
                throw e;
            }

        } else if (actionType.equals("itemKindCarUpload"))
        {
            //记录数据开始准备时间
            Stopwatch watch = new Stopwatch();
            watch.start();

            // 创建车险险别上传对象
            UIItemKindCarUpload itemKindCarUpload = new UIItemKindCarUpload();
            // 执行险别上传处理
            try
            {
                itemKindCarUpload.execute(request, response, paramUtils);
            }
            catch(Exception e)
            {
                throw e;
            }

        } else if (actionType.equals("itemKindInsuredUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindInsuredUpload itemKindInsuredUpload = new UIItemKindInsuredUpload();
            itemKindInsuredUpload.execute(request, response, paramUtils);
            // Only this branch and the EmployeeUpload branch report the elapsed time from their
            // Stopwatch. They print it to standard output rather than to the logger.
            System.out.println("Process file use " + watch.getElapsedTime());
        }else if (actionType.equals("EmployeeUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            // Action names do not always match handler class names. EmployeeUpload is served by
            // UINameUpload here, and the AddressNNNNUpload names below are served by
            // UIItemKindNNNNUpload classes.
            UINameUpload uiNameUpload = new UINameUpload();
            uiNameUpload.execute(request, response, paramUtils);
            System.out.println("Process file use " + watch.getElapsedTime());         
        }
        else if (actionType.equals("StudentUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            StudentUpload StudentUpload1 = new StudentUpload();
            StudentUpload1.execute(request, response, paramUtils);
        }
        else if (actionType.equals("itemKind03Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind03Upload uiItemKind03Upload = new UIItemKind03Upload();
            uiItemKind03Upload.execute(request, response, paramUtils);
        }
         else if (actionType.equals("CarInfoUpload2728")) {
             // Every comparison is an exact equals, so CarInfoUpload2728 and CarInfoUpload never
             // overlap, and the order of the branches does not affect which handler runs.
             Stopwatch watch = new Stopwatch();
             watch.start();
             UICarInfoUpload2728 uiCarInfoUpload = new UICarInfoUpload2728();
             uiCarInfoUpload.execute(request, response, paramUtils);
         } 
        else if (actionType.equals("CarInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload uiCarInfoUpload = new UICarInfoUpload();
            uiCarInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("InsuredUpload2728")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindUpload2728 uiItemKindUpload = new UIItemKindUpload2728();
            uiItemKindUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("CarInfoUpload1506")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload1506 uiCarInfoUpload = new UICarInfoUpload1506();
            uiCarInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0301Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0301Upload uiItemKind0301Upload = new UIItemKind0301Upload();
            uiItemKind0301Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0305Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0305Upload uiItemKind0305Upload = new UIItemKind0305Upload();
            uiItemKind0305Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0306Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0306Upload uiItemKind0306Upload = new UIItemKind0306Upload();
            uiItemKind0306Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0307Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0307Upload uiItemKind0307Upload = new UIItemKind0307Upload();
            uiItemKind0307Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0308Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0308Upload uiItemKind0308Upload = new UIItemKind0308Upload();
            uiItemKind0308Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address2736Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind2736Upload uiItemKind2736Upload = new UIItemKind2736Upload();
            uiItemKind2736Upload.execute(request, response, paramUtils);
        } 
        else if (actionType.equals("1544CarInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload1544 UICarInfoUpload15441 = new UICarInfoUpload1544();
            UICarInfoUpload15441.execute(request, response, paramUtils);
        }
        else if (actionType.equals("DeclareInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIDeclareInfoUpload uiDeclareInfoUpload = new UIDeclareInfoUpload();
            uiDeclareInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("7577Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind7577Upload uiItemKind7577Upload = new UIItemKind7577Upload();
            uiItemKind7577Upload.execute(request, response, paramUtils);
        } else { // 当actionType为未定义时，抛出异常
            // An actionType that none of the names match ends here. doPost logs this exception and
            // rethrows it as it is.
            throw new ServletException("actionType " + actionType + " 尚未实现！");
        }
    }
}
