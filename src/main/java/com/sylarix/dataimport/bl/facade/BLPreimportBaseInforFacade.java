/*
 * Subclass of BLPreimportBaseInforFacadeBase that adds nothing beyond a static logger for its own
 * class.
 */
package com.sylarix.dataimport.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPreimportBaseInforFacade extends BLPreimportBaseInforFacadeBase {
    private static Logger logger = Logger.getLogger(BLPreimportBaseInforFacade.class);
}
