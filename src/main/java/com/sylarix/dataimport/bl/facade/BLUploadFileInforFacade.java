/*
 * Subclass of BLUploadFileInforFacadeBase that adds only a static logger for its class.
 */
package com.sylarix.dataimport.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUploadFileInforFacade extends BLUploadFileInforFacadeBase {
    private static Logger logger = Logger.getLogger(BLUploadFileInforFacade.class);
}
