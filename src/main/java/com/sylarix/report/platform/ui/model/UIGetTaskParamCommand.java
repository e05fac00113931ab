/*
 * Fetches a task's page parameter information by invoking BLTaskFacade.getTaskPageParamInfo
 * through reflection, passing the task code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层方法获取任务页面参数信息
 */
public class UIGetTaskParamCommand extends BaseCommand {
    private Class[] paramTypes;

    private Object[] params;

    public UIGetTaskParamCommand(String taskcode) throws Exception {
        params = new Object[] { taskcode };
        paramTypes = new Class[] { String.class };
    }

    public Object executeCommand() throws Exception {
        // The target method name is given as a string, so getTaskPageParamInfo is found by name
        // and by its single String parameter at run time.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getTaskPageParamInfo", paramTypes);
        return method.invoke(obj, params);
    }
}
