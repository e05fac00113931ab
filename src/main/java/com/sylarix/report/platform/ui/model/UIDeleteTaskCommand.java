/*
 * Deletes a statistics task by invoking BLTaskFacade.deleteTask through reflection, passing the
 * task code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层方法删除统计任务
 */
public class UIDeleteTaskCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIDeleteTaskCommand(String taskcode) throws Exception {
        params = new Object[] { taskcode };
        paramTypes = new Class[] { String.class };
    }

    // 调用业务逻辑方法
    public Object executeCommand() throws Exception {
        // Each call builds a fresh facade through its no-argument constructor. If deleteTask
        // returns void, invoke returns null.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("deleteTask", paramTypes);
        return method.invoke(obj, params);
    }
}
