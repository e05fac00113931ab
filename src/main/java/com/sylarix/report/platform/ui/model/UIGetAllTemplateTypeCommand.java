/*
 * Fetches all report template types by invoking the no-argument method getAllTemplateType on
 * BLTemplateFacade through reflection.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务逻辑功能查询报表模板类型信息
 */
public class UIGetAllTemplateTypeCommand extends BaseCommand {
    // 声明参数类型
    private Class[] paramTypes;

    // 参数数组
    private Object[] params;

    // 对象初始化，无参数
    public UIGetAllTemplateTypeCommand() throws Exception {
        // The empty arrays make getMethod look up the version of getAllTemplateType with no
        // parameters, and make invoke call it with no arguments.
        params = new Object[] {};
        paramTypes = new Class[] {};
    }

    // 调用业务层方法
    public Object executeCommand() throws Exception {
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTemplateFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getAllTemplateType", paramTypes);
        return method.invoke(obj, params);
    }
}
