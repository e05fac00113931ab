/*
 * Subclass of BLPrpCmainLiabFacadeBase that adds only a class logger and inherits all its
 * behaviour.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;


public class BLPrpCmainLiabFacade extends BLPrpCmainLiabFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpCmainLiabFacade.class);
}
