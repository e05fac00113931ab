/*
 * Inherits every operation from BLPrpCPengageFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCPengageFacade extends BLPrpCPengageFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCPengageFacade.class);

}
