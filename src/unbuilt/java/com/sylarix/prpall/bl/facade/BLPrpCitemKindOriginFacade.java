/*
 * Inherits every operation from BLPrpCitemKindOriginFacadeBase, adding only a static
 * commons-logging logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCitemKindOriginFacade extends BLPrpCitemKindOriginFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCitemKindOriginFacade.class);
}
