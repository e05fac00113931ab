/*
 * Inherits every operation from BLPrpCreinsCededFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCreinsCededFacade extends BLPrpCreinsCededFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCreinsCededFacade.class);

}
