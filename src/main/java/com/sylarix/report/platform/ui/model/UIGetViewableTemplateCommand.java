/*
 * Lists the report templates a user may view by invoking BLTemplateFacade.getViewableTemplate
 * through reflection. It passes only the user code and grade collection, with no company code.
 */
package com.sylarix.report.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 调用业务层方法，获取用户可查看的报表模板信息
 */
public class UIGetViewableTemplateCommand extends BaseCommand {
    private Class[] paramTypes;
    
    private Object[] params;

    public UIGetViewableTemplateCommand(String usercode, Collection usergrade) throws Exception {
        params = new Object[] { usercode, usergrade };
        paramTypes = new Class[] { String.class, Collection.class };
    }

    public Object executeCommand() throws Exception {
        // This command targets BLTemplateFacade, and the lookup needs getViewableTemplate declared
        // as (String, Collection).
        Class temp = Class.forName("com.sylarix.report.platform.bl.facade.BLTemplateFacade");
        Object obj = temp.newInstance();
        Method method = temp.getMethod("getViewableTemplate", paramTypes);
        return method.invoke(obj, params);
    }
}
