/*
 * Inherits every operation from BLPrpCPitemKindFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCPitemKindFacade extends BLPrpCPitemKindFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCPitemKindFacade.class);

}
