/*
 * Lists the reports a user may view under one task by invoking
 * BLTaskFacade.getViewableReportListByTask through reflection. The user code, company code, grade
 * collection and task code given to the constructor are passed on.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层方法根据统计任务获取用户可查看的配置报表
 */
public class UIGetViewableReportListByTaskCommand extends BaseCommand {
    // 声明类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIGetViewableReportListByTaskCommand(String usercode, String comcode, Collection usergrade, String taskcode)
            throws Exception {
        params = new Object[] { usercode, comcode, usergrade, taskcode };
        // The order (String, String, Collection, String) must match both the declared signature
        // and the order of values in params. Otherwise getMethod fails, or invoke gets mismatched
        // arguments.
        paramTypes = new Class[] { String.class, String.class, Collection.class, String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // A fresh facade is created per call, and the collection it returns is passed back as an
        // Object for the caller to cast.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getViewableReportListByTask", paramTypes);
        return method.invoke(obj, params);
    }
}
