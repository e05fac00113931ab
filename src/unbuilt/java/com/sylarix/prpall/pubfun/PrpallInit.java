/*
 * Reads two XML configuration files when the servlet container initialises this servlet, under a
 * config folder beneath the directory named by a system property. Each file is loaded only if its
 * holder reports it is not loaded yet. GET writes no response body, and POST forwards to GET.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: 系统初始化</p>
 * <p>Description: 处理系统初始化工作,Servlet方式实现
 * 包括
 * 1、系统参数初始化(加载SysConstConfig.xml),
 * 2、错误码初始化(加载UserExceptionConfig.xml)
 * </p>
 */
public class PrpallInit extends HttpServlet {
    private static final Log logger = LogFactory.getLog(PrpallInit.class);

    public void init() throws ServletException {

        String strWrkSlash = File.separator;
        // If the ddccallwebHome property is unset, getProperty returns null and string
        // concatenation turns it into the literal text null at the start of both paths.
        String strPSBWebHome = System.getProperty("ddccallwebHome");

        String strConfigPath = strPSBWebHome +strWrkSlash+ "config";
        String strSysConstPath =strConfigPath +
                                strWrkSlash+
                                "SysConstConfig.xml"; //系统参数配置XML
        String strUserExceptionPath =strConfigPath +
                                    strWrkSlash +
                                    "UserExceptionConfig.xml"; //用户 业务错误 配置XML
        try {

            if (!SysConst.isInited()) {
                SysConst.init(strSysConstPath, false);
            }
            if (!UserException.isInited()) {
                UserException.init(strUserExceptionPath, false);
            }

        } catch (Exception exception) {
            // The exception is logged and swallowed, so the servlet still starts. If the first
            // load throws, the second load is never attempted.
            logger.error(
                    "init() - 初始化配置出错,请与系统管理员联系.  " + "The data returned with the error is "+exception.getMessage(), exception);
        }
    }

    public void doGet(HttpServletRequest request,
                      HttpServletResponse response) throws ServletException,
            IOException {
    }

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response) throws ServletException,
            IOException {
        doGet(request, response);
    }

    public void destroy() {

    }

}
