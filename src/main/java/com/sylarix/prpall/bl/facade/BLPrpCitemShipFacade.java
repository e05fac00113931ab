/*
 * Subclass of BLPrpCitemShipFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCitemShipFacade extends BLPrpCitemShipFacadeBase{
  private static Logger logger = Logger.getLogger(BLPrpCitemShipFacade.class);

}
