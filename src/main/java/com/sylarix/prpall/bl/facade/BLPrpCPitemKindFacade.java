/*
 * Subclass of BLPrpCPitemKindFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCPitemKindFacade extends BLPrpCPitemKindFacadeBase{
  private static Logger logger = Logger.getLogger(BLPrpCPitemKindFacade.class);	

}
