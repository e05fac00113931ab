/*
 * Lists the statistics tasks a user may view by invoking BLTaskFacade.getViewableTaskList through
 * reflection. The user code, company code and grade collection given to the constructor are passed
 * on.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务方法，获取用户有权查看的任务列表
 */
public class UIGetViewableTaskListCommand extends BaseCommand {
    private Class[] paramTypes;
    
    private Object[] params;

    public UIGetViewableTaskListCommand(String usercode, String comcode, Collection userGrade) throws Exception {
        params = new Object[] { usercode, comcode, userGrade };
        paramTypes = new Class[] { String.class, String.class, Collection.class };
    }

    public Object executeCommand() throws Exception {
        // Resolves the facade by name and builds it with its no-argument constructor. A missing
        // class or method fails here rather than at compile time.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getViewableTaskList", paramTypes);
        return method.invoke(obj, params);
    }
}
