/*
 * Subclass of BLPrpPreinsCededFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpPreinsCededFacade extends BLPrpPreinsCededFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpPreinsCededFacade.class);

}
