/*
 * Subclass of BLPrpCitemKindFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCitemKindFacade extends BLPrpCitemKindFacadeBase{
  private static Logger logger = Logger.getLogger(BLPrpCitemKindFacade.class);

}
