/*
 * Subclass of BLUtiPrintPageFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiPrintPageFacade extends BLUtiPrintPageFacadeBase  {
  private static Logger logger=Logger.getLogger(BLUtiPrintPageFacade.class);
}
