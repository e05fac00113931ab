/*
 * Fetches a task's basic information by invoking BLTaskFacade.getTaskBasicInfo through reflection,
 * passing the task code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 获取统计任务对象的基本信息数据
 */
public class UIGetTaskInfoCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIGetTaskInfoCommand(String taskcode) throws Exception {
        params = new Object[] { taskcode };
        paramTypes = new Class[] { String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // The facade method invoked here is getTaskBasicInfo, not a method named after this
        // command. Renaming either side breaks the lookup at run time.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getTaskBasicInfo", paramTypes);
        return method.invoke(obj, params);
    }
}
