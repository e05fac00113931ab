/*
 * Subclass of BLPrpCPfeeFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCPfeeFacade extends BLPrpCPfeeFacadeBase{
	  private static Logger logger = Logger.getLogger(BLPrpCPfeeFacade.class);
}
