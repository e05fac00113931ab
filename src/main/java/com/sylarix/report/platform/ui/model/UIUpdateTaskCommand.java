/*
 * Defers a task update: the constructor captures the task and two collections, and executeCommand
 * loads BLTaskFacade by name, builds it with its no-argument constructor and reflectively calls
 * its public updateTask(StatReportTaskDto, Collection, Collection).
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 命令作用：通过BLTaskFacade的updateTask方法更新任务
 */
public class UIUpdateTaskCommand extends BaseCommand {

    private Object[] params;
    private Class[] paramTypes;

    public UIUpdateTaskCommand(StatReportTaskDto task, Collection plist,
                               Collection clist) throws Exception {
        super();
        params = new Object[]{task, plist, clist};
        paramTypes = new Class[]{StatReportTaskDto.class, Collection.class, Collection.class};
    }

    public Object executeCommand() throws Exception {
        Class superclass = Class.forName(
                "com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object object = superclass.newInstance();
        // getMethod matches declared parameter types exactly, so these classes must stay in step
        // with the signature of updateTask.
        Method m = superclass.getMethod("updateTask", paramTypes);
        return m.invoke(object, params);
    }
}
