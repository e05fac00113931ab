/*
 * Subclass of BLPrpCmainPropFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCmainPropFacade extends BLPrpCmainPropFacadeBase{
	  private static Logger logger = Logger.getLogger(BLPrpCmainPropFacade.class);
	 
}
