/*
 * Searches reports by a condition string by invoking BLTaskFacade.findReportByConditions through
 * reflection. The user code, company code, grade collection and condition string are passed on
 * unchanged.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务逻辑按条件查找报表
 */
public class UIReportListFindByConditionsCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIReportListFindByConditionsCommand(String UserCode, String ComCode, Collection UserGrade, String conditions)
            throws Exception {
        params = new Object[] { UserCode, ComCode, UserGrade, conditions };
        // The condition string is passed through as received, with no parsing here. Its format is
        // left to findReportByConditions.
        paramTypes = new Class[] { String.class, String.class, Collection.class, String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // A new facade is made per call. Exceptions from findReportByConditions arrive wrapped in
        // InvocationTargetException.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("findReportByConditions", paramTypes);
        return method.invoke(obj, params);
    }
}
