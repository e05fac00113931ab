/*
 * Subclass of BLPrpCitemKindOriginFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCitemKindOriginFacade extends BLPrpCitemKindOriginFacadeBase{
  private static Logger logger = Logger.getLogger(BLPrpCitemKindOriginFacade.class);
}
