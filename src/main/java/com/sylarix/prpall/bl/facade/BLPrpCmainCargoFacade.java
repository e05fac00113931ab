/*
 * Subclass of BLPrpCmainCargoFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCmainCargoFacade extends BLPrpCmainCargoFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpCmainCargoFacade.class);
}
