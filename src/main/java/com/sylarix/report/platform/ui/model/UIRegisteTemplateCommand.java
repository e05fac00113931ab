/*
 * Registers a report template by invoking BLTemplateFacade.registeTemplate through reflection,
 * passing the template DTO given to the constructor.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 调用业务层方法注册模板信息
 */
public class UIRegisteTemplateCommand extends BaseCommand 
{
    private Class[] paramTypes;
    private Object[] params;

    public UIRegisteTemplateCommand(StatReportTemplateDto template) throws Exception {
        params = new Object[] { template };
        // getMethod matches the declared parameter type exactly, so registeTemplate must take
        // StatReportTemplateDto itself and not a supertype.
        paramTypes = new Class[] { StatReportTemplateDto.class};
    }

    public Object executeCommand() throws Exception {
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTemplateFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("registeTemplate", paramTypes);
        return method.invoke(obj, params);
    }
}
