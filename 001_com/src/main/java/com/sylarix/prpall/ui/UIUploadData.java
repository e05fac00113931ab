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
        doPost(request, response);
    }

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
        }
        catch(IOException e)
        {
            e.printStackTrace();
            UIUploadData.logger.error(
                    "doPost(HttpServletRequest, HttpServletResponse)", e);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            UIUploadData.logger.error(
                    "doPost(HttpServletRequest, HttpServletResponse)", e);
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
                itemKindUpload.execute(request, response, paramUtils);
            }
            catch(Exception e)
            {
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

        } else { // 当actionType为未定义时，抛出异常
            throw new ServletException("actionType " + actionType + " 尚未实现！");
        }
    }
}
