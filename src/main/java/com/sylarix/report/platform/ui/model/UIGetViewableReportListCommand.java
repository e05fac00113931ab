/*
 * Lists the reports a user may view by invoking BLTaskFacade.getViewableReportList through
 * reflection. The user code, company code and grade collection given to the constructor are passed
 * on.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层方法，获取用户可查看的报表信息
 */
public class UIGetViewableReportListCommand extends BaseCommand {
    private Class[] paramTypes;
    
    private Object[] params;

    public UIGetViewableReportListCommand(String usercode, String comcode, Collection userGrade) throws Exception {
        params = new Object[] { usercode, comcode, userGrade };
        paramTypes = new Class[] { String.class, String.class, Collection.class };
    }

    public Object executeCommand() throws Exception {
        // Finds getViewableReportList by the exact signature (String, String, Collection) and
        // invokes it on a new facade instance.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getViewableReportList", paramTypes);
        return method.invoke(obj, params);
    }
}
