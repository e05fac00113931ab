/*
 * Inherits all behaviour from BLPremiumTempFacadeBase, adding only a class-scoped static logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPremiumTempFacade extends BLPremiumTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPremiumTempFacade.class);
}
