/*
 * Inherits every operation from BLPrpCmainFacadeBase, adding only a static commons-logging logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCmainFacade extends BLPrpCmainFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCmainFacade.class);

}
