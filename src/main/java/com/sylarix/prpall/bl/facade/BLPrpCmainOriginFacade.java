/*
 * Subclass of BLPrpCmainOriginFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCmainOriginFacade extends BLPrpCmainOriginFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpCmainOriginFacade.class);
}
