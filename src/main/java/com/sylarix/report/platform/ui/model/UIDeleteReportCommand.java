/*
 * Deletes a report by invoking BLTaskFacade.deleteReport through reflection, passing the report
 * code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层方法删除报表信息
 */
public class UIDeleteReportCommand extends BaseCommand {
    // 声明类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIDeleteReportCommand(String reportcode) throws Exception {
        params = new Object[] { reportcode };
        paramTypes = new Class[] { String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // The facade class is resolved by name at run time. A misspelled class name fails only
        // here, with ClassNotFoundException, and not at compile time.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("deleteReport", paramTypes);
        return method.invoke(obj, params);
    }
}
