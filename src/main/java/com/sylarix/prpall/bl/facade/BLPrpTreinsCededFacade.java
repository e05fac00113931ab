/*
 * Subclass of BLPrpTreinsCededFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpTreinsCededFacade extends BLPrpTreinsCededFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpTreinsCededFacade.class);

}
