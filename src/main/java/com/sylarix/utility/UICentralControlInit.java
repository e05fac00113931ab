/*
 * Initialization hook that passes a configuration file path to UICentralControl.init with false as
 * the second argument, logging and swallowing any failure so startup carries on. main builds the
 * class by name through reflection and runs init against a fixed local file path.
 */
package com.sylarix.utility;

import com.sylarix.prpall.ui.UICentralControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UICentralControlInit implements InitComponent {

    //日志记录工具
    private static final Log logger = LogFactory.getLog(UICentralControlInit.class);

    /**
     * 初始化
     *
     * @param configFile String
     */
    @Override
    public void init(String configFile) {
        if (logger.isInfoEnabled()) {
            logger.info("UICentralControlInit#init(String):begin");
        }
        try {
            // Any exception is caught below, so callers of init cannot tell whether setup
            // succeeded.
            UICentralControl.init(configFile,false);
        } catch (Exception e) {
            if (logger.isInfoEnabled()) {
                logger.info("UICentralControlInit#init(String):UICentralControl fail to init!");
            }
            logger.error("init(String)", e);
        }
    }
public static void main(String[] args){
	InitComponent initComponent = null;
	 try {
		 // newInstance needs the public no-argument constructor.
		 initComponent = (InitComponent) Class.forName("com.sylarix.utility.UICentralControlInit").newInstance();
} catch (InstantiationException e) {
	logger.error("main(String[])", e);
} catch (IllegalAccessException e) {
	logger.error("main(String[])", e);
} catch (ClassNotFoundException e) {
	logger.error("main(String[])", e);
}
	
	initComponent.init("E:\\airlink\\workspace_m\\prpall\\src\\main\\webapp\\WEB-INF\\config\\UICentralControlConfig.xml");
	
	
}
}
