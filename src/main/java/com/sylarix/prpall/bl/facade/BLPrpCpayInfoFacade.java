/*
 * Inherits every operation from BLPrpCpayInfoFacadeBase, adding only a static commons-logging
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class    BLPrpCpayInfoFacade extends BLPrpCpayInfoFacadeBase {
  
  private static Log logger = LogFactory.getLog(BLPrpCpayInfoFacade.class);

  
}
