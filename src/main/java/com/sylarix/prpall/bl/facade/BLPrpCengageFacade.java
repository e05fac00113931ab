/*
 * Subclass of BLPrpCengageFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCengageFacade extends BLPrpCengageFacadeBase {
	  private static Logger logger = Logger.getLogger(BLPrpCengageFacade.class);
}
