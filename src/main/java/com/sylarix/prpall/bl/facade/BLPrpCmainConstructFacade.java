/*
 * Subclass of BLPrpCmainConstructFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCmainConstructFacade extends BLPrpCmainConstructFacadeBase{
   private static Logger logger = Logger.getLogger(BLPrpCmainConstructFacade.class);
}
