/*
 * Searches statistics tasks by a condition string by invoking BLTaskFacade.findTaskByConditions
 * through reflection. The user code, company code, grade collection and condition string are
 * passed on unchanged.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层按条件查找统计任务信息
 */
public class UITaskListFindByConditionsCommand extends BaseCommand {
    // 声明参数类型数组
    private Class[] paramTypes;

    // 声明参数数组
    private Object[] params;

    // 对象初始化，获取参数
    public UITaskListFindByConditionsCommand(String UserCode, String ComCode, Collection UserGrade, String conditions)
            throws Exception {
        params = new Object[] { UserCode, ComCode, UserGrade, conditions };
        // Declared types and values must stay in the same order, because getMethod matches
        // findTaskByConditions by this exact signature.
        paramTypes = new Class[] { String.class, String.class, Collection.class, String.class };
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        // Each call creates its own facade instance and passes back the result of
        // findTaskByConditions as an Object.
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTaskFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("findTaskByConditions", paramTypes);
        return method.invoke(obj, params);
    }
}
