/*
 * Inherits every operation from BLPrpPitemKindFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPitemKindFacade extends BLPrpPitemKindFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpPitemKindFacade.class);

}
