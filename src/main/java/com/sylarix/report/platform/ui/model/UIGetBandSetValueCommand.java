/*
 * Fetches a report task's BandSet setting by invoking BLBandSetFacade.getBandSetValue through
 * reflection, passing the report task code given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层获取报表任务的 BandSet 设置值
 */
public class UIGetBandSetValueCommand extends BaseCommand {
    private Class[] paramTypes;

    private Object[] params;

    public UIGetBandSetValueCommand(String reportTaskCode) throws Exception {
        params = new Object[] { reportTaskCode };
        paramTypes = new Class[] { String.class };
    }

    public Object executeCommand() throws Exception {
        // Unlike most sibling commands, this one targets BLBandSetFacade. That facade needs a
        // public no-argument constructor for newInstance to succeed.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLBandSetFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getBandSetValue", paramTypes);
        return method.invoke(obj, params);
    }
}
