/*
 * Subclass of BLPrpCmainFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCmainFacade extends BLPrpCmainFacadeBase{
	  private static Logger logger = Logger.getLogger(BLPrpCmainFacade.class);

}
