/*
 * Subclass of BLPrpCreinsCededFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCreinsCededFacade extends BLPrpCreinsCededFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpCreinsCededFacade.class);
}
