/*
 * Inherits every operation from BLPrpCmainOriginFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCmainOriginFacade extends BLPrpCmainOriginFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCmainOriginFacade.class);

}
