/*
 * Subclass of BLLogFileInforFacadeBase that adds only a static logger for its class.
 */
package com.sylarix.dataimport.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLLogFileInforFacade extends BLLogFileInforFacadeBase {
    private static Logger logger = Logger.getLogger(BLLogFileInforFacade.class);
}
