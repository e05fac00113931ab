/*
 * Inherits all behaviour from BLEndorsementTempFacadeBase, adding only a class-scoped static
 * logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLEndorsementTempFacade extends BLEndorsementTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLEndorsementTempFacade.class);
}
