/*
 * Subclass of BLPrpClimitFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpClimitFacade extends BLPrpClimitFacadeBase {
	  private static Logger logger = Logger.getLogger(BLPrpClimitFacade.class);

}
