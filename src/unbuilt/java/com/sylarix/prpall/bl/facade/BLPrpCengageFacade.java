/*
 * Inherits every operation from BLPrpCengageFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCengageFacade extends BLPrpCengageFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCengageFacade.class);

}
