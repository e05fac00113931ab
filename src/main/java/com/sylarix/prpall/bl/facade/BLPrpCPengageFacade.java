/*
 * Subclass of BLPrpCPengageFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCPengageFacade extends BLPrpCPengageFacadeBase{
	  private static Logger logger = Logger.getLogger(BLPrpCPengageFacade.class);
}
