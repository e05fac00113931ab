/*
 * Fetches basic report information by invoking BLTaskFacade.getReportInfo through reflection,
 * passing the report code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层获取报表基本信息
 */

public class UIGetReportInfoCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化获取传入后台的字符串
    public UIGetReportInfoCommand(String reportcode) throws Exception {
        params = new Object[] { reportcode };
        paramTypes = new Class[] { String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // Looks up getReportInfo with one String parameter on a newly created facade. Exceptions
        // thrown inside it arrive wrapped in InvocationTargetException.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getReportInfo", paramTypes);
        return method.invoke(obj, params);
    }
}
