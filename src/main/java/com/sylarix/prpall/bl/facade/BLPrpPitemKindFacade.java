/*
 * Subclass of BLPrpPitemKindFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpPitemKindFacade extends BLPrpPitemKindFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpPitemKindFacade.class);

}
