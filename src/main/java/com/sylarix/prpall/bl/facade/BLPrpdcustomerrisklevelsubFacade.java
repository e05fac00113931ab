/*
 * Inherits every operation from BLPrpdcustomerrisklevelsubFacadeBase, adding only a static class
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpdcustomerrisklevelsubFacade extends BLPrpdcustomerrisklevelsubFacadeBase {

    private static Logger logger = Logger.getLogger(BLPrpdcustomerrisklevelsubFacade.class);
}
