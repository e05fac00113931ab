/*
 * Subclass of BLPrpCPreinsCededFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCPreinsCededFacade extends BLPrpCPreinsCededFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpCPreinsCededFacade.class);
}
