/*
 * Subclass of BLPrpCaddressFacadeBase that adds only a class logger and inherits all behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCaddressFacade extends BLPrpCaddressFacadeBase{
   private static Logger logger = Logger.getLogger(BLPrpCaddressFacade.class);
}
