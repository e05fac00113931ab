/*
 * Saves a new statistics task by invoking BLTaskFacade.addTask through reflection, passing the
 * task DTO and two collections in the order given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层功能，保存用户在前台新增的统计任务信息
 */
public class UIAddTaskCommand extends BaseCommand {
    // 声明参数类型
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIAddTaskCommand(StatReportTaskDto task, Collection plist, Collection clist) throws Exception {
        params = new Object[] { task, plist, clist };
        // getMethod looks up by these declared types, so addTask must declare exactly
        // (StatReportTaskDto, Collection, Collection). An instance of a subclass still passes at
        // invoke time.
        paramTypes = new Class[] { StatReportTaskDto.class, Collection.class, Collection.class };
    }

    // 调用业务逻辑类中的相关方法
    public Object executeCommand() throws Exception {
        // A new facade instance is made on each call, and the value addTask returns is passed back
        // unchanged.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("addTask", paramTypes);
        return method.invoke(obj, params);
    }
}
