/*
 * Stops a statistics task by invoking BLTaskFacade.stopTask through reflection, passing the task
 * code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务逻辑，停止统计任务
 */
public class UIStopTaskCommand extends BaseCommand {
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 获取参数信息
    public UIStopTaskCommand(String taskcode) throws Exception {
        params = new Object[] { taskcode };
        paramTypes = new Class[] { String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // Looks up stopTask with one String parameter on a freshly created facade and passes back
        // its return value unchanged.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("stopTask", paramTypes);
        return method.invoke(obj, params);
    }
}
