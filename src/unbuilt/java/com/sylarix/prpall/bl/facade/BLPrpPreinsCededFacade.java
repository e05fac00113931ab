/*
 * Inherits every operation from BLPrpPreinsCededFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPreinsCededFacade extends BLPrpPreinsCededFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpPreinsCededFacade.class);

}
