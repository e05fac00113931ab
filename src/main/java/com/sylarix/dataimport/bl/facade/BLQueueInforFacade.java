/*
 * Subclass of BLQueueInforFacadeBase that adds only a static logger for its class.
 */
package com.sylarix.dataimport.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLQueueInforFacade extends BLQueueInforFacadeBase {
    private static Logger logger = Logger.getLogger(BLQueueInforFacade.class);
}
