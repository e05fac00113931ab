/*
 * Reaches BLTaskFacade.getAcquiescentTaskList through reflection. The constructor stores user
 * code, company code and the grade collection. executeCommand loads the facade by name and invokes
 * the method with those values.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层，获取用户的默认统计任务列表信息
 */
public class UIAcquiescentTaskListCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UIAcquiescentTaskListCommand(String usercode, String comcode, Collection userGrade) throws Exception {
        // The values in params must line up with paramTypes, because getMethod matches the exact
        // signature (String, String, Collection). A mismatch raises NoSuchMethodException.
        params = new Object[] { usercode, comcode, userGrade };
        paramTypes = new Class[] { String.class, String.class, Collection.class };
    }

    // 调用业务层功能
    public Object executeCommand() throws Exception {
        // Creates a new facade through its no-argument constructor on every call. An exception
        // from the target method arrives wrapped in InvocationTargetException.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getAcquiescentTaskList", paramTypes);
        return method.invoke(obj, params);
    }
}
