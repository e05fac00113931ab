/*
 * Inherits every operation from BLPrpCPfeeFacadeBase, adding only a static commons-logging logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCPfeeFacade extends BLPrpCPfeeFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCPfeeFacade.class);

}
