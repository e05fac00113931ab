/*
 * Inherits every operation from BLPrpPVirturlItemFacadeBase, adding only a static class logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpPVirturlItemFacade extends BLPrpPVirturlItemFacadeBase {

    private static Logger logger = Logger.getLogger(BLPrpPVirturlItemFacade.class);
}
